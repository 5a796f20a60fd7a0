/*
 * Shows FAQ rows whose answers expand and collapse: each item's isSelected flag decides whether
 * the answer is visible and whether the minus or plus icon appears. Tapping the icon flips that
 * flag in the shared list and redraws every row, so the open or closed state lives in the model
 * objects, not in the views, and survives row recycling.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemCmpFaqBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.cmp.CDMProgramDetailResponse

class CMPFaqAdapter(
    val list: ArrayList<CDMProgramDetailResponse.FAQ>,
    val mContext: Context
) : RecyclerView.Adapter<CMPFaqAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCmpFaqBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemCmpFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].question
        holder.binding.tvDescription.text = list[position].answer

        // Both branches set the icon and the visibility, since a recycled holder may still carry
        // the other state.
        if (list[position].isSelected) {
            holder.binding.ivAdd.setImageResource(R.drawable.ic_minimize_24)
            holder.binding.tvDescription.visible()
        } else {
            holder.binding.ivAdd.setImageResource(R.drawable.ic_add_24)
            holder.binding.tvDescription.gone()
        }

        // Only the tapped item's flag is toggled, so several answers can be open at the same time.
        holder.binding.ivAdd.onClick {
            list[position].isSelected = !list[position].isSelected
            notifyDataSetChanged()
        }
    }
}
