/*
 * Shows plan features as an accordion, where each row has a heading and content that is shown or
 * hidden. Each Features object stores its own isExpand flag, so the open or closed state stays
 * with the data rather than the recycled view. A tap on a heading flips that flag and redraws the
 * whole list, which rebinds every row from its flag.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.RowParentViewBinding
import com.tordeto.model.PlanData
import java.util.ArrayList

internal class HeartBeatFeatureAdapter(
    private val context: Context,
    featureList: ArrayList<PlanData.Features>
) : RecyclerView.Adapter<HeartBeatFeatureAdapter.ViewHolder>() {
    /**
     * Starts as the list passed in, not a copy, so toggling isExpand changes the caller's Features
     * objects.
     */
    var keyFeatures: List<PlanData.Features> = featureList

    inner class ViewHolder(var binding: RowParentViewBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(features: PlanData.Features) {
            binding.tvParent.text = features.heading
            binding.tvChildDesc.text = features.content
            // An expanded row shows its content with a blue arrow and a primary-colour heading; a
            // collapsed row hides the content entirely (GONE, taking no space) with a gray arrow
            // and a black heading.
            if (features.isExpand) {
                binding.tvChildDesc.setVisibility(View.VISIBLE)
                Glide.with(context)
                    .load(R.drawable.ic_dropdown_blue)
                    .into(binding.imArrow)
                binding.tvParent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
            } else {
                binding.tvChildDesc.setVisibility(View.GONE)
                Glide.with(context)
                    .load(R.drawable.ic_dropdown_gray)
                    .into(binding.imArrow)
                binding.tvParent.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            // The flag is flipped on the model, and the full list is redrawn rather than just this
            // row, so the new state shows only after the rebind.
            binding.llParent.setOnClickListener { v: View? ->
                features.isExpand = !features.isExpand
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row use the parent's layout params,
        // while RecyclerView attaches the view itself.
        val binding =
            RowParentViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(keyFeatures[position])
    }

    override fun getItemCount(): Int {
        return keyFeatures.size
    }
}
