/*
 * Shows the chosen lab tests with name, struck-through MRP and discounted price in rupees, and
 * hides the bottom divider on the last row.
 */
package com.tordeto.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemSelectedLabTestBinding
import com.tordeto.model.VisitorLabResponse

import java.text.DecimalFormat

class LabTestAdapter(val list: ArrayList<VisitorLabResponse.Test>,
                     val isAHCFlow: Boolean) : RecyclerView.Adapter<LabTestAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectedLabTestBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=list[position]
        holder.binding.tvTitle.text=item.name
        if(position==list.size-1)
            holder.binding.bottomBorder.visibility= View.GONE
        // ORs in the strike-through flag so the view's other paint flags are kept.
        holder.binding.tvCost.paintFlags= holder.binding.tvCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The pattern ##.## prints at most two decimals and drops trailing zeros: 499.5 gives ₹
        // 499.5 and 1200.0 gives ₹ 1200.
        holder.binding.tvCost.text="₹ ${DecimalFormat("##.##").format(item.mrp)}"
        holder.binding.tvPrice.text="₹ ${DecimalFormat("##.##").format(item.discountedPrice)}"

    }

    inner class ViewHolder(val binding: ItemSelectedLabTestBinding) : RecyclerView.ViewHolder(binding.root)
}
