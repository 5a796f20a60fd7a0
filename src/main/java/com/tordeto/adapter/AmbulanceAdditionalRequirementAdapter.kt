/*
 * Lists ambulance add-on services with a price and an Add/Added toggle, and keeps the chosen
 * services in a private selection list. Binding checks that list to style each row's button. A tap
 * toggles the service in the list and sets its isSelected flag. If the host fragment is an
 * AmbulanceTypeFragment, the tap then passes the whole selection to updateAddOns and redraws every
 * row. The selection lives only in this adapter instance, so a newly created adapter starts with
 * nothing selected.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemAmbulanceAdditionalInfoBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.ui.fragment.ambulanceService.AmbulanceTypeFragment

class AmbulanceAdditionalRequirementAdapter(
    val fragment: Fragment,
    val list: ArrayList<AmbulanceServiceResponse.Services>?
) : RecyclerView.Adapter<AmbulanceAdditionalRequirementAdapter.ViewHolder>() {

    /**
     * The single record of which add-ons are chosen, in tap order; contains and remove match
     * entries by the Services type's equals.
     */
    private val selectedAddonList:ArrayList<AmbulanceServiceResponse.Services> = ArrayList<AmbulanceServiceResponse.Services>()

    inner class ViewHolder(val view: ItemAmbulanceAdditionalInfoBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAmbulanceAdditionalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // Expects a non-null list: the !! throws when list is null instead of reporting zero rows.
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list?.get(position)
        val view = holder.view
        // the divider is hidden below the last item
        if(holder.adapterPosition == list?.size!!-1) view.view.gone() else view.view.visible()

        view.tvTitle.text = item?.name
        view.tvCost.text = fragment.resources.getString(R.string.rupees_symbol) + " " +item?.price

        // The button style comes from membership in selectedAddonList, not from item.isSelected,
        // so both branches set background, text and colour to overwrite a recycled row's previous
        // state.
        if(selectedAddonList.contains(item)){
            view.tvAdd.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.btn_round_orange)
            view.tvAdd.text = "Added"
            view.tvAdd.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
        }else{
            view.tvAdd.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.btn_round_stroke_max)
            view.tvAdd.text = "Add"
            view.tvAdd.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange))
        }

        // The handler is replaced on each bind and captures this row's item, so a tap toggles
        // whatever service the row currently shows.
        view.tvAdd.onClick(){
           addAddonToList(item!!)
            notifyDataSetChanged()
        }

    }

    private fun addAddonToList(addon: AmbulanceServiceResponse.Services) {
        // isSelected is set from membership in selectedAddonList, and its new value decides
        // whether the service is added to or removed from the list.
        addon.isSelected = !selectedAddonList.contains(addon)

        if (addon.isSelected)
            selectedAddonList.add(addon)
        else
            selectedAddonList.remove(addon)

        // Only an AmbulanceTypeFragment host is told about changes, and it receives the same list
        // object this adapter keeps mutating.
        if (fragment is AmbulanceTypeFragment) {
                fragment.updateAddOns(selectedAddonList)
        }
        notifyDataSetChanged()
    }
}
