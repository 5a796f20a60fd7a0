/*
 * Fills each plan-of-action row with an image loaded through Glide, puts the item's name in the
 * month label and puts its description in the note text. Rows are inflated from the item layout
 * and bound by position from the list passed in, which the adapter never modifies.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tordeto.R
import com.tordeto.databinding.ItemCmpPlanOfActionBinding
import com.tordeto.model.cmp.CDMProgramDetailResponse

class CMPPlanOfActionAdapter(
    val list: ArrayList<CDMProgramDetailResponse.PlanOfActions>,
    val mContext: Context,
) : RecyclerView.Adapter<CMPPlanOfActionAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCmpPlanOfActionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCmpPlanOfActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // On a load failure Glide falls back to the stress index drawable, the same fallback the
        // expected outcome rows use.
        Glide.with(mContext)
            .applyDefaultRequestOptions(RequestOptions()
                .error(R.drawable.ic_stress_index_revamp))
            .load(list[position].imageUrl)
            .into(holder.binding.ivImage)
        holder.binding.tvNoteDescription.text = list[position].description
        holder.binding.tvMonth.text = list[position].name
    }
}
