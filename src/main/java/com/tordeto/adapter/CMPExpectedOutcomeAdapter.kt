/*
 * Binds each expected outcome to one RecyclerView row: the image is loaded from its URL through
 * Glide, and the description and value texts are copied straight into the row's views. The list is
 * held as passed in and is read only by position, so changes made to it from outside appear once
 * the adapter is notified.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tordeto.R
import com.tordeto.databinding.ItemCmpExpectedOutcomeBinding
import com.tordeto.model.cmp.CDMProgramDetailResponse

class CMPExpectedOutcomeAdapter(
    val list: ArrayList<CDMProgramDetailResponse.ExpectedOutcomes>,
    val mContext: Context,
) : RecyclerView.Adapter<CMPExpectedOutcomeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCmpExpectedOutcomeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemCmpExpectedOutcomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the URL fails to load, Glide shows the stress index drawable instead, and the request
        // is scoped to mContext rather than to the row's view.
        Glide.with(mContext)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .error(R.drawable.ic_stress_index_revamp)
            )
            .load(list[position].imageUrl)
            .into(holder.binding.ivImage)

        holder.binding.tvDescription.text = list[position].description
        // value is shown as it is, so no percent sign or rounding is added here.
        holder.binding.tvPercent.text = list[position].value
    }
}
