/*
 * Shows hospitalization reasons as cards that the user can toggle when the host is
 * PhysiotherapySurgeryDetailFragment. Selection is stored on each MedicalReason's isSelected flag.
 * A tap flips the flag, redraws the row (white text on colorPrimary when selected, black on grey_3
 * when not) and passes the item to the fragment's updateList. Under any other host, cards show
 * only their names and taps do nothing. Only the two-argument constructor initialises mItems and
 * fragment.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemMedicalConditionBinding
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySurgeryDetailFragment

class PhysiotherapyHospitalizationReasonAdapter() :
    RecyclerView.Adapter<PhysiotherapyHospitalizationReasonAdapter.ViewHolder>() {

    /**
     * Holds the caller's list without copying it, and isSelected is changed in place, so the
     * caller sees each selection.
     */
    lateinit var mItems: List<PhysiotherapyMedicalConditionResponse.MedicalReason>
    lateinit var fragment: Fragment

    constructor(
        fragment: Fragment,
        mItems: List<PhysiotherapyMedicalConditionResponse.MedicalReason>
    ) : this() {
        this.fragment = fragment
        this.mItems = mItems
    }

    inner class ViewHolder(val binding: ItemMedicalConditionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PhysiotherapyMedicalConditionResponse.MedicalReason,
            position: Int
        ) {
            binding.tvTitle.text = item.name
            // Colours are set only for this host, and both branches set them, so a recycled card
            // never keeps another item's state.
            if (fragment is PhysiotherapySurgeryDetailFragment) {
                if (!item.isSelected) {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.black
                        )
                    )
                    binding.cardSymptom.setCardBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(), R.color.grey_3
                        )
                    )

                } else {
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white
                        )
                    )
                    binding.cardSymptom.setCardBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.colorPrimary
                        )
                    )
                }
            }
            // Each bind replaces the listener on the recycled view, so it always acts on the item
            // now shown.
            itemView.setOnClickListener {
                if (fragment is PhysiotherapySurgeryDetailFragment) {
                    // The flag flips before the notify and before updateList, so both the redraw
                    // and the fragment see the new state.
                    item.isSelected = !item.isSelected
                    // This uses the position captured at bind time. notifyItemChanged rebinds the
                    // row, which reapplies the colours from the flipped flag.
                    notifyItemChanged(position)
                    (fragment as PhysiotherapySurgeryDetailFragment).updateList(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMedicalConditionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed through so the click handler can refresh just this row.
        holder.bind(mItems[position], position)
    }

    override fun getItemCount(): Int = mItems.size

}
