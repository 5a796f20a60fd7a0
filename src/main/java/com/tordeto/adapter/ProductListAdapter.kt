package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowProductListBinding

/**
 * Lists a plan's features, one row each; a null list shows nothing.
 */
class ProductListAdapter(private val features: List<String>?) :
    RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RowProductListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMessage.text = features!![position]
    }

    override fun getItemCount(): Int {
        return features?.size ?: 0
    }

    class ViewHolder(var binding: RowProductListBinding) : RecyclerView.ViewHolder(binding.root)
}
