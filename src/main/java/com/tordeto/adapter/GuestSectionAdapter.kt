/*
 * Shows the guest dashboard entries as tiles in a grid, loading each tile's image with Glide and
 * its title from the list. Dividers are hidden on the last column and the last row. Tapping a tile
 * passes its Details item back to the owning GuestHomeFragment through openLink.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemGuestHomeBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.model.GuestDashboardModel
import com.tordeto.ui.fragment.guest.GuestHomeFragment
import kotlin.math.ceil

class GuestSectionAdapter(var fragment: GuestHomeFragment, var list: ArrayList<GuestDashboardModel.Details>) :
    RecyclerView.Adapter<GuestSectionAdapter.ViewHolder>() {
    /**
     * The check `position % column == 2` below matches the last column only while column stays 3.
     */
    var column = 3
    class ViewHolder(var binding: ItemGuestHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGuestHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // no vertical divider after the last column
        if (position % column == 2){
            holder.binding.viewVertical.gone()
        }

        // no horizontal divider below the last row
        val totalRows=ceil(itemCount.toDouble()/column).toInt()
        val currentRow=ceil((position+1).toDouble()/column).toInt()
        if( currentRow == totalRows){
            holder.binding.viewHorizontal.gone()
        }
        Glide.with(fragment).load(list[position].image).into(holder.binding.ivItem)
        holder.binding.tvTitle.text = list[position].text
        // The position captured at bind time picks the item that is sent to the fragment.
        holder.itemView.onClick {
            fragment.openLink(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
