/*
 * Shows contact rows for a booking, each with a name, a type and an info line that appears only
 * when it has text. The rows carry no click handling or state.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemAmbulanceContactBinding
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.AmbulanceContactModel
import com.tordeto.ui.fragment.ambulanceService.AmbulanceHistoryDetailFragment

/**
 * The fragment parameter is a plain constructor argument, not a property, so the adapter keeps no
 * reference to it.
 */
class AmbulanceContactAdapter(ambulanceHistoryDetailFragment: AmbulanceHistoryDetailFragment, val list: ArrayList<AmbulanceContactModel>) :
    RecyclerView.Adapter<AmbulanceContactAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemAmbulanceContactBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAmbulanceContactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val view = holder.view

        // The info line is shown only when it has text. An empty info value hides the view.
        if(item.info.isNotEmpty()){
            view.tvInfo.visible()
            view.tvInfo.text = item.info
        } else {
            // The text is cleared as well as hidden, so a recycled row keeps no stale info.
            view.tvInfo.text = ""
            view.tvInfo.visibility = View.GONE
        }

        // Name and type are set on each bind, whatever the info branch did.
        view.tvName.text = item.name
        view.tvType.text = item.type

    }

    override fun getItemCount(): Int {

        return list.size
    }
}
