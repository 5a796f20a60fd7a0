/*
 * Shows one tile per scored category, with the title, a score out of 100 and an image. An info
 * icon appears only when the item has an info message. Tapping it calls back into the owning
 * HRAResultFragment to show that message as a tooltip anchored on the icon.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemHraProgressTileBinding
import com.tordeto.helper.onClick
import com.tordeto.model.HRASubmitResponse
import com.tordeto.ui.fragment.healthRiskAssessment.HRAResultFragment
import java.util.ArrayList

class HRAProgressTileAdapter(
    var fragment: HRAResultFragment, var section1ArrayList: ArrayList<HRASubmitResponse.Section1>
) :
    RecyclerView.Adapter<HRAProgressTileAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: ItemHraProgressTileBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemHraProgressTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: HRASubmitResponse.Section1 = section1ArrayList[holder.adapterPosition]
        val title = item.categoryName
        holder.binding.tvTitle.text = title
        // The score is printed before a fixed "/100" suffix, so a score of 72 shows as "72/100".
        holder.binding.tvScore.text = "${item.score}/100"
        // Glide is bound to the fragment, so image loads follow the fragment's lifecycle.
        Glide.with(fragment).load(item.categoryImage).into(holder.binding.ivProgress)
        // The click listener is set only when there is a message. In the other branch the icon is
        // hidden, so a listener left over from a recycled row cannot be tapped.
        if (item.infoMessage.isNotEmpty()) {
            holder.binding.ivInfo.visibility = View.VISIBLE
            holder.binding.ivInfo.onClick {
                fragment.showTooltip(holder.binding.ivInfo, item.infoMessage)
            }
        } else {
            holder.binding.ivInfo.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return section1ArrayList.size
    }
}
