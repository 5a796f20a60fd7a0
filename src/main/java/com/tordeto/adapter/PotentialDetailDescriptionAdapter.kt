/*
 * Shows each string of the given array as one description row, with the row count equal to the
 * array length. The array is a public var, and reassigning it does not notify the adapter, so the
 * rows already shown are not redrawn until the caller does so.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemPotentialDetailDescriptionBinding

class PotentialDetailDescriptionAdapter(var list: Array<String>) :
    RecyclerView.Adapter<PotentialDetailDescriptionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPotentialDetailDescriptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvDescription.text = list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(var binding: ItemPotentialDetailDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
