package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemGuestHomeBinding
import com.tordeto.network.model.HomeItemModel
import com.tordeto.ui.fragment.prospect.ProspectHomeFragment
import java.util.ArrayList
import kotlin.math.ceil

/**
 * Shows home tiles, each with an image and a title, in rows of column items. Divider views are
 * hidden on the right-hand column and on the bottom row, and a tap passes the item to
 * fragment.selectedId.
 */
class ProspectHomeAdapter(
    var fragment: ProspectHomeFragment,
    var itemModels: ArrayList<HomeItemModel>
) : RecyclerView.Adapter<ProspectHomeAdapter.ViewHolder>() {
    /**
     * The number of tiles per row, used only for the divider checks in onBindViewHolder.
     */
    var column = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProspectHomeAdapter.ViewHolder {
        val binding = ItemGuestHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProspectHomeAdapter.ViewHolder, position: Int) {
        // With column 3, positions 2, 5 and 8 leave remainder 2, so they are the right-hand tiles
        // and lose their vertical divider.
        if (position % column == 2)
            holder.binding.viewVertical.visibility = View.GONE
        // Rows and the tile's row are both rounded up. With 7 items and 3 columns there are
        // ceil(7/3) = 3 rows; position 6 is in row ceil(7/3) = 3 and loses its bottom divider,
        // while position 5 is in row ceil(6/3) = 2 and keeps it.
        val noOfRows = ceil(itemCount.toDouble() / column).toInt()
        val selectRow = ceil(((position + 1).toDouble()) / column).toInt()
        if (noOfRows == selectRow)
            holder.binding.viewHorizontal.visibility = View.GONE
        holder.binding.ivItem.setImageResource(itemModels[position].drawable)
        holder.binding.tvTitle.text = itemModels[position].title
        // The listener captures the position given at bind time, so it looks up the item at that
        // index when tapped.
        holder.itemView.setOnClickListener {
            fragment.selectedId(itemModels[position])
        }
    }

    private fun isInLastRow(position: Int): Boolean {
        return (position >= (itemModels.size / column) * column)
    }

    override fun getItemCount(): Int {
        return itemModels.size
    }

    class ViewHolder(var binding: ItemGuestHomeBinding) : RecyclerView.ViewHolder(binding.root)
}
