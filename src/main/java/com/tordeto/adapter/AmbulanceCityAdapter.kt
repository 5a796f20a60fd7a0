/*
 * Shows each city as a row with "city, state" and its pin code, and hands a tapped row back to the
 * owning fragment. A tap also records which row was tapped and then rebinds the whole list.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemAmbulanceCityBinding
import com.tordeto.helper.onClick
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.ui.fragment.ambulanceService.AmbulanceCityFragment

class AmbulanceCityAdapter(
    val list: ArrayList<CityResponse>,
    val fragment: AmbulanceCityFragment
) : RecyclerView.Adapter<AmbulanceCityAdapter.ViewHolder>() {

    /**
     * Holds -1 until a row is tapped, then the tapped row's adapter position.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAmbulanceCityBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // For example, city "Pune" and state "MH" show as "Pune, MH".
        holder.binding.tvCity.text = model.city + ", " + model.state
        holder.binding.tvPincode.text = model.pinCode

        // The listener captures this row's model, but reads the position only at tap time, so it
        // matches where the row sits then.
        holder.itemView.onClick {
            fragment.onCityClick(model)
            selectedPosition = holder.adapterPosition
            // Rebinds every visible row, not only the tapped one.
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ItemAmbulanceCityBinding) :
        RecyclerView.ViewHolder(binding.root)

}
