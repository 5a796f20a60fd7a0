/*
 * Shows each plan feature as a row with a heading and its content text, one row per element of the
 * list given to the constructor. The list is read by position at bind time, so changes to it show
 * only after the caller notifies the adapter.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemPlanContentBinding
import com.tordeto.model.PlanData
import java.util.ArrayList

class PlanContentAdapter(var content: ArrayList<PlanData.Features>) :
    RecyclerView.Adapter<PlanContentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPlanContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHeading.text = content[position].heading
        holder.binding.tvContent.text = content[position].content
    }

    override fun getItemCount(): Int {
        return content.size
    }

    class ViewHolder(var binding: ItemPlanContentBinding) : RecyclerView.ViewHolder(binding.root)
}
