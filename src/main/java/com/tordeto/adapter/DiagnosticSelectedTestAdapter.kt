/*
 * Shows the tests already chosen as rows with a name, a struck-through original price, the price
 * actually charged and a divider. Either the diagnostic cart fragment or the visitor order summary
 * fragment hosts it, and each constructor stores the list reference that fragment passes in. Row
 * controls depend on two flags. isFromCart hides the costing block and the remove icon. isOldFlow
 * hides the remove icon and the struck price. A remove tap calls the cart fragment with the row
 * position, then rebinds every row.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.ItemSelectedCartBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.ui.fragment.diagnostics.DiagVisitorOrderSummaryFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticCartFragment

import java.text.DecimalFormat
import java.util.ArrayList

class DiagnosticSelectedTestAdapter : RecyclerView.Adapter<DiagnosticSelectedTestAdapter.ViewHolder> {

    /**
     * When false, bind hides the costing block and the remove icon for every row.
     */
    var isFromCart = false
    lateinit var fragment: Fragment
    lateinit var arrayList: ArrayList<DiagnosticTestModel>
    /**
     * Only the cart constructor sets this, so rows built for the order summary keep it false.
     */
    var isOldFlow = false

    constructor(
        fragment: DiagnosticCartFragment,
        list: ArrayList<DiagnosticTestModel>,
        isFromCart: Boolean,
        isOldFlow: Boolean
    ) {
        this.fragment = fragment
        this.arrayList = list
        this.isFromCart = isFromCart
        this.isOldFlow = isOldFlow
    }

    constructor(
        fragment: DiagVisitorOrderSummaryFragment,
        list: ArrayList<DiagnosticTestModel>?,
        isFromCart: Boolean
    ) {
        this.fragment = fragment
        // A null list throws NullPointerException here instead of showing an empty list.
        this.arrayList = list!!
        this.isFromCart = isFromCart
    }

    inner class ViewHolder(_binding: ItemSelectedCartBinding) :
        RecyclerView.ViewHolder(_binding.root) {
        var binding: ItemSelectedCartBinding = _binding

        @SuppressLint("SetTextI18n")
        fun bind(data: DiagnosticTestModel, position: Int) {
            binding.tvTitle.text = data.testName

            // The paint flags are copied from tvCost2 and strike-through is added, so the original
            // price is drawn crossed out in the same style.
            binding.tvCost.paintFlags = binding.tvCost2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // testPrice!! throws if priceDetails or testPrice is null; the "##.##" pattern drops
            // trailing zeros, so 499.0 shows as "499" and 499.5 as "499.5".
            binding.tvCost.text =
                fragment.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    data.priceDetails?.testPrice!!
                )

            // The struck-through original price is hidden when there is no discount
            if (data.priceDetails?.discountedPrice!! == 0.0 || data.priceDetails?.discountedPrice == data.priceDetails?.testPrice) {
                binding.tvCost.visibility = View.GONE
            }

            binding.tvCost2.text =
                fragment.resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    data.priceDetails?.discountedPrice
                )

            // With three items only position 2 loses its divider, so the list ends without a
            // trailing line.
            if (position == arrayList.size - 1) {
                binding.bottomBorder.gone()
            } else {
                binding.bottomBorder.visible()
            }

            if (!isFromCart) {
                binding.llCosting.gone()
                binding.ivRemove.gone()
            }

            // The summary constructor leaves isOldFlow false, so the remove icon is never shown
            // there and the cast in the click handler below is only reached from the cart.
            if (!isOldFlow) {
                binding.ivRemove.gone()
                binding.tvCost.visibility = View.GONE
            }

            // The position is captured at bind time; notifyDataSetChanged rebinds all rows so each
            // listener gets its new index after an item is removed.
            binding.ivRemove.onClick {
                (fragment as DiagnosticCartFragment).updateItems(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectedCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder's adapterPosition is used for both the lookup and the divider check, not the
        // position argument.
        val data = arrayList[holder.adapterPosition]

        holder.bind(data, holder.adapterPosition)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
