/*
 * Shows benefit rows, each with a title of up to three lines, an image loaded by Glide and a
 * nested bullet list built from the benefit's description. The layout is shared with diagnostics
 * items, so the arrow and the discount views are hidden on every bind.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemDiagnosticsBinding
import com.tordeto.helper.gone
import com.tordeto.model.cmp.CDMProgramDetailResponse

class CMPBenefitsAdapter(
    val list: ArrayList<CDMProgramDetailResponse.Benefits>,
    val mContext: Context
) : RecyclerView.Adapter<CMPBenefitsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemDiagnosticsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CMPBenefitsAdapter.ViewHolder {
        return ViewHolder(
            ItemDiagnosticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CMPBenefitsAdapter.ViewHolder, position: Int) {
        val benefits = list[position]
        holder.binding.ivArrow.gone()
        // Titles are capped at three lines in this list.
        holder.binding.tvTitle.maxLines = 3
        holder.binding.tvTitle.text = benefits.title
        // A null or empty description clears any adapter that a recycled row already had.
        val description = benefits.description
        if (description != null && description.size > 0) {
            // A new bullet adapter is made for each bind, holding that benefit's description list.
            val bulletPointAdapter = BulletPointAdapter(description)
            holder.binding.rvBulletPoint.adapter = bulletPointAdapter
        } else {
            holder.binding.rvBulletPoint.adapter = null
        }
        // The image_url is loaded with the adapter's own context into the logo view, and Glide
        // replaces whatever image a recycled row held.
        Glide.with(mContext)
            .load(benefits.image_url)
            .into(holder.binding.imgLogo);
        holder.binding.tvDiscount.gone();
    }
}
