/*
 * Lists labs in a RecyclerView with each lab's name, address and price, plus an optional add-on
 * section whose price breakup can be expanded. setLabs replaces the list and redraws it. bind
 * decides which price goes in the main cost field and which in the struck-through one, and fills a
 * nested LabTestAdapter with add-on items. All holders share expandedItemIndex, so at most one row
 * is expanded, and a tap on a row's breakup toggles it and rebinds every row. A tap on Select
 * passes the lab to the LabView set through setiLabView.
 */
package com.tordeto.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemVisitorLabBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.VisitorLabResponse
import com.tordeto.mvp.view.LabView
import java.text.DecimalFormat

class DiagOldFlowLabAdapter(var mcontext: Context, var isAHCFlow: Boolean) :
    RecyclerView.Adapter<DiagOldFlowLabAdapter.ViewHolder>() {
    var labResponses: ArrayList<VisitorLabResponse.Labs> = ArrayList()
    /**
     * -1 means no row is expanded; any other value is the adapter position of the single expanded
     * row.
     */
    private var expandedItemIndex = -1
    var iLabview: LabView? = null

    fun setiLabView(iLabView: LabView?) {
        iLabview = iLabView
    }

    fun setLabs(labs: List<VisitorLabResponse.Labs>) {
        // The cast keeps the caller's object rather than copying it. It throws ClassCastException
        // at runtime unless the list really is an ArrayList.
        labResponses = labs as ArrayList<VisitorLabResponse.Labs>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemVisitorLabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labResponse = labResponses[position]
        holder.bind(labResponse)
    }

    override fun getItemCount(): Int {
        return labResponses.size
    }

    inner class ViewHolder(var binding: ItemVisitorLabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(lab: VisitorLabResponse.Labs) {
            val resources = mcontext.resources
            // llCosting is hidden on every bind, whatever the lab's data.
            binding.llCosting.gone()

            binding.tvTitle.text = lab.name
            binding.tvSubtitle.text = lab.address
            binding.tvCost2.paintFlags = binding.tvCost2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The !! makes priceDetails and discountedPrice required, and a null throws. With a
            // discount of 450.0 and a package price of 500.0, tvCost shows the Rs string and 450,
            // and the struck-through tvCost2 shows 500. DecimalFormat ##.## drops trailing zeros
            // and keeps at most two decimals, so 99.5 prints as 99.5.
            if (lab.priceDetails?.discountedPrice!! > 0) {
                binding.tvCost.text =
                    resources.getString(R.string.Rs) + " " + DecimalFormat(
                        "##.##"
                    ).format(lab.priceDetails?.discountedPrice!!)
                binding.tvCost2.visible()
            } else {
                // With no discount, the package price is used if it is non-zero, otherwise the
                // test price, and the struck-through field is hidden.
                if (lab.priceDetails?.packagePrice != 0.0) {
                    binding.tvCost.setText(
                        resources.getString(R.string.Rs) + " " + DecimalFormat(
                            "##.##"
                        ).format(lab.priceDetails?.packagePrice)
                    )
                } else {
                    binding.tvCost.setText(
                        resources.getString(R.string.Rs) + " " + DecimalFormat(
                            "##.##"
                        ).format(lab.priceDetails?.testPrice!!)
                    )
                }
                binding.tvCost2.gone()
            }
            // tvCost2 gets its text in both cases, even when it was hidden above, using the same
            // package-else-test choice.
            if (lab.priceDetails?.packagePrice != 0.0) {
                binding.tvCost2.setText(
                    resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        lab.priceDetails?.packagePrice
                    )
                )
            } else {
                binding.tvCost2.setText(
                    resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        lab.priceDetails?.testPrice
                    )
                )
            }

            if (lab.addonInfo != null) {
                binding.llTotalAmount.visible()
                // The expanded state comes from the shared index, so the rebind after a toggle
                // updates the arrow icon and the test pricing section on every row.
                if (adapterPosition == expandedItemIndex) {
                    binding.llTestPricing.visible()
                    Glide.with(mcontext).load(R.drawable.ic_dropup_black)
                        .into(binding.ivDropdown)
                } else {
                    binding.llTestPricing.gone()
                    binding.llDiscount.visibility = View.GONE
                    Glide.with(mcontext).load(R.drawable.ic_dropdown_black)
                        .into(binding.ivDropdown)
                }
                val addonInfo = lab.addonInfo

                if (!addonInfo!!.items.isNullOrEmpty()) {
                    // The nested list gets a new LabTestAdapter on each bind whose add-on has
                    // items.
                    binding.rvTest.adapter = LabTestAdapter(addonInfo.items!!, isAHCFlow)
                }

                // The struck-through MRP is filled and shown only when it is positive. The !!
                // throws if the value is null.
                if (addonInfo?.addonMrpForStrikeThrough!! > 0) {
                    binding.tvActualPrice.visibility = View.VISIBLE
                    binding.tvActualPrice.paintFlags =
                        binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.tvActualPrice.text =
                        mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            addonInfo?.addonMrpForStrikeThrough
                        )
                }

                // The percent appears in the form (12.5%) and is written only when it is non-zero.
                if (addonInfo?.discountPercent != 0.0) {
                    binding.tvDiscountPercent.text =
                        "(" + DecimalFormat("##.##").format(addonInfo?.discountPercent) + "%)"
                }

                // The total row and the expanded total both show addonMrp.
                binding.tvTotalAmount.text =
                    mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        addonInfo?.addonMrp
                    )
                binding.tvTotal.text =
                    mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        addonInfo?.addonMrp
                    )
                // adapterPosition is read at tap time, so the toggle targets the row's current
                // position. Tapping the expanded row sets -1 to collapse it, and tapping another
                // row moves the expansion there. The full redraw then collapses the previously
                // expanded row.
                binding.llPriceBreakup.onClick {
                    if (expandedItemIndex == adapterPosition) {
                        expandedItemIndex = -1
                    } else {
                        expandedItemIndex = adapterPosition
                    }
                    notifyDataSetChanged()
                }
            } else {
                binding.llTotalAmount.gone()
            }
            binding.tvSelect.onClick {
                // iLabview!! throws if setiLabView hasn't supplied a LabView before the tap.
                iLabview!!.selectedVisitorLab(lab)
            }
        }
    }
}
