/*
 * Shows a scrollable list of labs, with each row filling in the name, earliest slot, rating,
 * report time, certification, address and prices, plus a nested list of the lab's tests or
 * packages. The adapter holds the lab list and one expanded-row index. Tapping a row's
 * price-breakup area toggles that index and redraws every row, so at most one row shows its
 * pricing details. Selecting a lab is passed to the LabView set through setiLabView. The locate
 * action opens map directions to the lab's coordinates, and the charges-info icon shows a tooltip
 * stored in an adapter-wide field.
 */
package com.tordeto.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.ItemDiagnosticLabBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.VisitorLabResponse.Labs
import com.tordeto.mvp.view.LabView
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.text.DecimalFormat

class DiagnosticLabNewFlowAdapter(
    var mcontext: Context,
    var isAHCFlow: Boolean
) :
    RecyclerView.Adapter<DiagnosticLabNewFlowAdapter.ViewHolder>() {

    /**
     * Receives selectedVisitorLab calls from the select button and must be set before any row's
     * select is tapped, because the call uses a non-null assertion.
     */
    var iLabview: LabView? = null
    var tooltip: SimpleTooltip? = null
    var labResponses: ArrayList<Labs> = ArrayList()

    /**
     * Adapter position of the single row whose pricing section is open, or -1 when every row is
     * collapsed.
     */
    private var expandedItemIndex = -1

    fun setiLabView(iLabView: LabView?) {
        this.iLabview = iLabView
    }

    /**
     * Unlike setList, this keeps the current expanded index, so whatever lab now sits at that
     * position stays open.
     */
    fun setLabs(labs: List<Labs>) {
        labResponses = labs as ArrayList<Labs>
        notifyDataSetChanged()
    }


    fun setList(testList: ArrayList<Labs>) {
        // Clears the expansion so an open state does not carry over to a different lab landing at
        // the same position.
        expandedItemIndex = -1
        labResponses = testList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiagnosticLabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(labResponses[position])
    }

    override fun getItemCount(): Int {
        return labResponses.size
    }


    inner class ViewHolder(var binding: ItemDiagnosticLabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view is set on both branches of each check because ViewHolders are recycled and
         * would otherwise keep state from an earlier lab.
         */
        fun bind(lab: Labs) {

            if (!lab.name.isNullOrEmpty()) {
                binding.tvLabName.visibility = View.VISIBLE
                binding.tvLabName.text = lab.name
            } else {
                binding.tvLabName.visibility = View.GONE
            }

            if (!lab.earliestSlot.isNullOrEmpty()) {
                binding.llSlot.visibility = View.VISIBLE
                binding.tvSlot.text = lab.earliestSlot.toString()
            } else {
                binding.llSlot.visibility = View.GONE
            }

            if (!lab.rating.isNullOrEmpty()) {
                binding.llRating.visibility = View.VISIBLE
                binding.tvRating.text = lab.rating.toString()
            } else {
                binding.llRating.visibility = View.GONE
            }

            if (!lab.reportTAT.isNullOrEmpty()) {
                binding.llReport.visibility = View.VISIBLE
                binding.tvReport.text = lab.reportTAT.toString()
            } else {
                binding.llReport.visibility = View.GONE
            }

            // The discount text is cleared when disPercent is empty.
            if (!lab.disPercent.isNullOrEmpty()) {
                binding.tvDiscountPercent.text = "(" + lab.disPercent + ")"
            } else {
                binding.tvDiscountPercent.text = ""
            }

            // Tests take precedence over packages; packages are shown only when the tests list is
            // null or empty.
            if (lab.tests?.isNotEmpty() == true) {
                binding.rvTest.adapter = LabTestAdapter(lab.tests!!, isAHCFlow)
            } else if (lab.packages?.isNotEmpty() == true) {
                binding.rvTest.adapter = LabTestAdapter(lab.packages!!, isAHCFlow)
            }
            // Only hides these views and never shows them again, which holds because isAHCFlow is
            // fixed for the adapter's lifetime.
            if (isAHCFlow) {
                binding.llTotalAmount.gone()
                binding.ivDropdown.gone()
            }

            if (!lab.certification.isNullOrEmpty()) {
                binding.llCertified.visibility = View.VISIBLE
                binding.tvCertified.text = lab.certification
            } else {
                binding.llCertified.visibility = View.GONE
            }

            if (lab.latitude.isNullOrEmpty() || lab.longitude.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the locate view's space in the layout when
                // coordinates are missing.
                binding.tvLocate.visibility = View.INVISIBLE
            } else {
                binding.tvLocate.visibility = View.VISIBLE
            }

            if (lab.address.length > 0) {
                binding.tvAddress.text = lab.address
                binding.llAddress.visibility = View.VISIBLE
            } else
                binding.llAddress.visibility = View.GONE

            // For example, if expandedItemIndex is 2, the row at position 2 shows pricing and the
            // up arrow, and shows the home-visit line only if that charge is above 0.0.
            if (adapterPosition == expandedItemIndex) {
                binding.llTestPricing.visible()
                Glide.with(mcontext).load(R.drawable.ic_dropup_black).into(binding.ivDropdown)
                if (lab.homeVisitCharges > 0.0) {
                    binding.llHomeVisitCharge.visible()
                } else {
                    binding.llHomeVisitCharge.gone()
                }

            } else {
                binding.llTestPricing.gone()
                binding.llHomeVisitCharge.gone()
                binding.llDiscount.visibility = View.GONE

                // In the AHC flow, pricing stays visible even on collapsed rows, while the
                // home-visit and discount lines stay hidden.
                if (isAHCFlow)
                    binding.llTestPricing.visible()

                Glide.with(mcontext).load(R.drawable.ic_dropdown_black).into(binding.ivDropdown)
            }

            if (!lab.homeVisitChargesInfo.isNullOrEmpty()) {
                binding.ivChargesInfo.visibility = View.VISIBLE
                // The click lambda captures this lab, so a recycled row shows the info text of the
                // lab most recently bound to it.
                binding.ivChargesInfo.onClick {
                    showTooltip(
                        binding.ivChargesInfo,
                        lab.homeVisitChargesInfo,
                        mcontext
                    )
                }
            } else {
                binding.ivChargesInfo.visibility = View.GONE
            }

            // Toggles expansion. With index -1, tapping row 2 sets it to 2, and tapping row 2
            // again sets it back to -1. Tapping row 4 while row 2 is open sets it to 4, and the
            // full refresh rebinds row 2 as collapsed.
            binding.llPriceBreakup.onClick {
                if (expandedItemIndex == adapterPosition) {
                    expandedItemIndex = -1
                } else
                    expandedItemIndex = adapterPosition
                notifyDataSetChanged()
            }

            // Shown only when the strike-through price is positive; otherwise it is hidden and
            // its text cleared.
            if (lab.totalMrpForStrikeThrough > 0) {
                binding.tvActualPrice.visibility = View.VISIBLE
                binding.tvActualPrice.paintFlags = binding.tvActualPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The "##.##" pattern prints at most two decimals and drops trailing zeros, so
                // 499.0 becomes "499" and 499.5 becomes "499.5", each prefixed by the Rs string
                // and a space.
                binding.tvActualPrice.text =
                    mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        lab.totalMrpForStrikeThrough
                    )
            } else {
                binding.tvActualPrice.visibility = View.GONE
                binding.tvActualPrice.text = ""
            }

            binding.tvTotalAmount.text =
                mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    lab.totalPayableAmount
                )

            // The same payable total is written to two views, tvTotalAmount and tvTotal.
            binding.tvTotal.text =
                mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    lab.totalPayableAmount
                )

            binding.tvHomeVisitCharges.text =
                mcontext.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    lab.homeVisitCharges
                )

            binding.tvSelect.onClick {
                // Hands the whole lab object to the view and throws if setiLabView was never given
                // a non-null LabView.
                iLabview!!.selectedVisitorLab(lab)
            }

            binding.tvLocate.onClick {
                FAnalytics.logEvent(mcontext, FAnalytics.getEventName("lab_map_click_newflow"))
                Garvalor.logEvent(mcontext, "Select Lab", "lab_map_click_newflow", GarvalorEvents.CLICK)

                // Builds the maps directions path with api=1 and destination "latitude,longitude".
                // The empty path segment adds a trailing slash after "dir". The locate view is
                // only visible when both coordinates are present.
                val uri = Uri.Builder()
                    .scheme("https")
                    .authority("www.google.com")
                    .appendPath("maps")
                    .appendPath("dir")
                    .appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter(
                        "destination",
                        lab.latitude + "," + lab.longitude
                    ).build()
                // Starts the viewing activity from the adapter's context, which therefore must be
                // able to launch activities.
                mcontext.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }


        /**
         * Builds a new tooltip on each call, anchored to the given view with a width of 450 and a
         * grey arrow, and stores it in the adapter's tooltip field before showing it.
         */
        fun showTooltip(view: View?, message: String?, mcontext: Context) {

            tooltip =
                SimpleTooltip.Builder(mcontext).contentView(R.layout.tooltip_charges, R.id.tvTooltip)
                    .margin(6F)
                    .setWidth(450)
                    .arrowColor(ContextCompat.getColor(mcontext, R.color.grey2))
                    .arrowWidth(30F)
                    .arrowHeight(16F)
                    .anchorView(view).text(message)
                    .build()

            tooltip?.show()

        }
    }
}
