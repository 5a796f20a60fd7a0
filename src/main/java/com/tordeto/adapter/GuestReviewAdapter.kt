/*
 * Shows review images from a list of detail entries, one per row, loading each with Glide through
 * the context passed to the constructor rather than the parent view's context.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemGuestReviewBinding
import com.tordeto.model.GuestDashboardModel

class GuestReviewAdapter(
    private val context: Context,
    var list: ArrayList<GuestDashboardModel.Details>
) :
    RecyclerView.Adapter<GuestReviewAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemGuestReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGuestReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only the image is bound; the entry's other fields are not shown and rows have no click
     * handling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(list[position].image).into(holder.binding.ivHomeGuest)
    }
}
