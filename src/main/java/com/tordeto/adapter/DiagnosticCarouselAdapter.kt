/*
 * Shows one image per string in list, loading each with Glide into a carousel row; the row count
 * is the list size.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemDiagnosticCarouselBinding

class DiagnosticCarouselAdapter(val mContext: Context,val list: ArrayList<String>) :
RecyclerView.Adapter<DiagnosticCarouselAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDiagnosticCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       // Glide takes the string as the image source, and mContext ties the request to that
       // context's lifecycle.
       Glide.with(mContext).load(list[position]).into(holder.view.titleImage)
    }

    class ViewHolder(val view : ItemDiagnosticCarouselBinding ) : RecyclerView.ViewHolder(view.root)
}
