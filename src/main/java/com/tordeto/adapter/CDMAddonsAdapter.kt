/*
 * Shows add-on rows that the user can toggle, and reports the current selection to the host
 * fragment. Tapping a row's button flips the model's isSelected flag, adds the model to or removes
 * it from selectedAddonList, restyles the button, and passes that list to the host if the host is
 * CDMTenureFragment or DiagVisitTestPackagesFragment. The button's look comes from membership in
 * selectedAddonList on every bind, so the list and the views have to stay in step. The host type
 * also decides which prices are shown and what a selected button says.
 */
package com.tordeto.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemCdmAddonsBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.ui.fragment.conditionManagementProgram.CDMTenureFragment
import com.tordeto.ui.fragment.diagnostics.DiagVisitTestPackagesFragment

class CDMAddonsAdapter(val fragment: Fragment, val list: List<CDMAddons>?) :
    RecyclerView.Adapter<CDMAddonsAdapter.ViewHolder>() {
    /**
     * Owned by the adapter and empty at first; membership checks here use the CDMAddons equals,
     * and each toggle hands this same list object to the host.
     */
    private val selectedAddonList: ArrayList<CDMAddons> = ArrayList()
    inner class ViewHolder(val view: ItemCdmAddonsBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCdmAddonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list?.get(position)

        val view = holder.view

        // The divider is hidden only on the last row, so with 4 items only position 3 loses it;
        // other rows set it visible again, because recycled holders may carry the hidden state.
        if (holder.adapterPosition == list?.size!! - 1)
            view.view.gone()
        else
            view.view.visible()

        view.tvTitle.text = data?.name

        if (!data?.product_desc.isNullOrEmpty())
            view.tvDescription.visible()

        // The description collapses to three lines, with "Read More" and "Read Less" as the labels
        // for expanding and collapsing it.
        view.tvDescription.setCollapsedText("Read More")
        view.tvDescription.setExpandedText("Read Less")
        view.tvDescription.setTrimLines(3)
        view.tvDescription.text = data?.product_desc


        // A tenure host shows the list price struck through beside the discounted price, so price
        // 500 and discounted_price 400 show as the rupee symbol resource, a space and 500 struck
        // out, then the same with 400. Other hosts hide the list price and show the starts_with
        // text.
        if (fragment is CDMTenureFragment) {
            view.tvActualCost.visible()
            view.tvActualCost.text =
                fragment.resources.getString(R.string.rupees_symbol) + " " + data?.price
            // The flag is OR-ed in, so any paint flags the view already has are kept.
            view.tvActualCost.paintFlags = view.tvActualCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            view.tvCost.text =
                fragment.resources.getString(R.string.rupees_symbol) + " " + data?.discounted_price
        } else {
            view.tvActualCost.gone()
            view.tvCost.text = data?.starts_with
        }

        // The button is restyled on every bind because holders are recycled and may show another
        // item's state.
        data?.let { updateAddon(it, view) }
        view.tvAdd.onClick {
            addAddonToList(data!!, view)
        }

    }

    /**
     * Toggles one item and sends the whole current selection to the host straight away, so the
     * host never waits for a separate confirm step.
     */
    private fun addAddonToList(data: CDMAddons, itemCdmAddonsBinding: ItemCdmAddonsBinding) {
        data.isSelected = !data.isSelected
        if (data.isSelected)
            selectedAddonList.add(data)
        else
            selectedAddonList.remove(data)

        updateAddon(data, itemCdmAddonsBinding)
        if (fragment is CDMTenureFragment)
            fragment.updateAddOns(selectedAddonList)
        else if(fragment is DiagVisitTestPackagesFragment)
            fragment.updateAddOns(selectedAddonList)
    }

    /**
     * Selected items get the orange rounded background and white text, labelled "Remove" for the
     * diagnostics host and "Added" otherwise. Unselected items get the stroked background, orange
     * text and "Add".
     */
    private fun updateAddon(model: CDMAddons, binding: ItemCdmAddonsBinding) {
        if (selectedAddonList.contains(model)) {
            binding.tvAdd.background =
                AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.btn_round_orange)
            if(fragment is DiagVisitTestPackagesFragment){
                binding.tvAdd.text = "Remove"
            }else{
                binding.tvAdd.text = "Added"
            }
            binding.tvAdd.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
        } else {
            binding.tvAdd.background = AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.btn_round_stroke_max
            )
            binding.tvAdd.text = "Add"
            binding.tvAdd.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.orange
                )
            )
        }
    }
}
