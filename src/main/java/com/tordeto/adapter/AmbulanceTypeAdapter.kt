/*
 * Shows ambulance types as a single-choice list. Each row has a price prefixed by the rupee-symbol
 * string, a name, an optional type label and a Picasso-loaded icon. selectedPosition marks the row
 * that gets the blue background, and tapping a row moves it there and rebinds every row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemAmbulanceTypeBinding
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.ui.fragment.ambulanceService.AmbulanceTypeFragment
import com.squareup.picasso.Picasso
import java.util.ArrayList

class AmbulanceTypeAdapter(
    val fragment: AmbulanceTypeFragment,
    val list: ArrayList<AmbulanceServiceResponse.Services>?
) :
    RecyclerView.Adapter<AmbulanceTypeAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row is selected before any tap; the bind check treats -1 as no
     * selection.
     */
    var selectedPosition = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAmbulanceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list?.get(position)
        val view = holder.view

        view.tvPrice.text = fragment.requireContext().resources.getString(R.string.rupees_symbol) +
                " " + data?.price
        view.tvTitle.text = data?.name

        if (data?.type != null && data.type!!.isNotEmpty()) {
            visible(view.tvType)
            view.tvType.text = data.type
        }
        // The icon must be non-null because the !! throws otherwise, and an empty string skips
        // loading.
        val icon = data?.icon!!
        if (icon.isNotEmpty()) {
            Picasso.get().load(icon)
                .into(view.ivType)
        }

        // The selected row reports its data to the fragment on every bind, so after a tap the
        // notifyDataSetChanged rebind hands the newly chosen service to selectedAmbulanceType.
        if (selectedPosition != -1 && selectedPosition == holder.adapterPosition) {
            holder.view.llMain.setBackgroundResource(R.drawable.edit_bg_medium_blue)
            fragment.selectedAmbulanceType(data)
        } else {
            holder.view.llMain.setBackgroundResource(R.drawable.edit_bg_medium)
        }


        holder.itemView.onClick {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }


    inner class ViewHolder(val view: ItemAmbulanceTypeBinding) : RecyclerView.ViewHolder(view.root)
}
