/*
 * Lays out home menu items as grid cells, each with a Glide-loaded image and a title, and passes
 * the tapped item to the fragment's selectedId. Divider views are hidden along the grid's edges:
 * the vertical one in the last column and the horizontal one in the last row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemGuestHomeBinding
import com.tordeto.network.model.HomeItemModel
import com.tordeto.ui.fragment.guest.GuestHomeFragment

class GuestHomeAdapter(var fragment: GuestHomeFragment, var itemModels: ArrayList<HomeItemModel>) :
    RecyclerView.Adapter<GuestHomeAdapter.ViewHolder>() {
    var column = 3

    class ViewHolder(var binding: ItemGuestHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGuestHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Remainder 2 marks the third column, which is the last one only while column is 3.
        if (position % column == 2) {
            holder.binding.viewVertical.visibility = View.GONE
        }
        // Number of rows, rounded up: 7 items over 3 columns gives ceil(2.33) = 3. A cell's row,
        // ceil((position + 1) / 3), equals 3 for positions 6 and up, so those cells are in the
        // last row.
        val size = Math.ceil((itemCount.toDouble() / column)).toInt()


        if (Math.ceil(((position + 1).toDouble() / column)).toInt() == size) {
            holder.binding.viewHorizontal.visibility = View.GONE
        }

        Glide.with(fragment).load(itemModels[position].drawable).into(holder.binding.ivItem)
        holder.binding.tvTitle.text = itemModels[position].title


        holder.itemView.setOnClickListener {
            fragment.selectedId(itemModels[position])
        }

    }

    private fun isInLastRow(position: Int): Boolean {
        return position >= itemModels.size / column * column
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }
}
