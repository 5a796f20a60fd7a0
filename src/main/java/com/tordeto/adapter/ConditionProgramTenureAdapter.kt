/*
 * Renders CDMTenureResponse rows with tenure name, prices (original struck through when a discount
 * exists), a "Save N%" label and a recommended badge, and keeps one highlighted row in
 * selectedPosition. The selection reaches the fragment during binding: whenever the selected row
 * is bound, the item is written to mFragment.activityInstance?.SELECTED_TENURE and passed to
 * mFragment.selectedItem. A tap only changes selectedPosition and calls notifyDataSetChanged, and
 * the rebind that follows moves the highlight and reports the new item. Because selectedPosition
 * starts at 0, the first item is reported as selected as soon as it is first bound.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemCmpTenureNewBinding
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.mvp.view.LabTestView
import com.tordeto.ui.fragment.conditionManagementProgram.CDMTenureFragment

class ConditionProgramTenureAdapter(
    var mFragment: CDMTenureFragment,
    var list: List<CDMTenureResponse>
) :
    RecyclerView.Adapter<ConditionProgramTenureAdapter.ViewHolder>() {
    private var iLabTestView: LabTestView? = null
    var isRecommended = false
    var dialog: Dialog? = null
    /**
     * Index of the highlighted row; it is changed only by the row click handler, and every bind
     * compares its position against it.
     */
    var selectedPosition = 0
    fun setPackageView(iLabTestView: LabTestView?) {
        this.iLabTestView = iLabTestView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemCmpTenureNewBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[holder.adapterPosition]
        holder.bind(item, holder.adapterPosition)
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(var binding: ItemCmpTenureNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tenureDetail: CDMTenureResponse, position: Int) = with(binding) {
            tvDuration.text = tenureDetail.tenureName

            // Discounted case: both labels are shown and tvPrice is struck through, e.g.
            // discountedPrice "799" and price "999" give the rupee symbol string plus "799", and
            // the same plus a struck-through "999".
            if (!tenureDetail.discountedPrice.isNullOrEmpty()) {
                tvDiscountedPrice.text = "${mFragment.requireActivity().resources.getString(R.string.rupees_symbol)} ${tenureDetail.discountedPrice}"
                tvDiscountedPrice.visible()
                tvPrice.apply {
                    visible()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else if (!tenureDetail.price.isNullOrEmpty()) {
                binding.tvPrice.text = "${mFragment.requireActivity().resources.getString(R.string.rupees_symbol)} ${tenureDetail.price}"
                // The flag is masked out rather than left alone because a recycled view may still
                // carry the strike-through from a discounted row.
                tvPrice.paintFlags = tvPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvDiscountedPrice.visibility = View.GONE
            }

            // This runs after the branch above and decides tvPrice's final text and visibility
            // from price alone, so tvPrice is hidden whenever price is null or empty, even if a
            // discount is present.
            if (!tenureDetail.price.isNullOrEmpty()) {
                binding.tvPrice.text = "${mFragment.requireActivity().resources.getString(R.string.rupees_symbol)} ${tenureDetail.price}"
                binding.tvPrice.visibility= View.VISIBLE
            }else{
                binding.tvPrice.visibility= View.GONE
            }

            tvDiscount.text = "Save ${tenureDetail.discountPercent}%"

            // This runs on every bind of the selected row, including rebinds on scroll, so
            // selectedItem can be called more than once for the same item.
            if (selectedPosition == position) {

                mFragment.activityInstance?.SELECTED_TENURE = list[position]

                // Recommended rows put the border on clMain and other rows put it on llTenure; the
                // other container is reset to 0 so a recycled view does not keep an earlier row's
                // background.
                if(tenureDetail.isRecommended?.equals("Y", ignoreCase = true)!!) {
                    clMain.setBackgroundResource(R.drawable.bg_blue_with_stroke)
                    llTenure.setBackgroundResource(0)
                }else{
                    llTenure.setBackgroundResource(R.drawable.bg_blue_with_stroke)
                    clMain.setBackgroundResource(0)
                }
                mFragment.selectedItem(list[position])
            }else{
                if(tenureDetail.isRecommended?.equals("Y", ignoreCase = true)!!) {
                    clMain.setBackgroundResource(R.drawable.bg_grey_round)
                    llTenure.setBackgroundResource(0)
                }else{
                    llTenure.setBackgroundResource(R.drawable.bg_grey_round)
                    clMain.setBackgroundResource(0)
                }
            }

            if (tenureDetail.isRecommended.equals("Y", ignoreCase = true)) {
                tvRecommended.visible()
            } else {
                tvRecommended.invisible()
            }

            // The size check skips stale positions; notifyDataSetChanged rebinds every row, so the
            // old row loses its border and the new one reports itself through selectedItem.
            root.onClick {
                if(list.size > position) {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }
}
