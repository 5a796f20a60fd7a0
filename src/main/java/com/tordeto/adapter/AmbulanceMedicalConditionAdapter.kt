/*
 * Shows medical conditions as tappable cards whose colours follow each model's isSelected flag:
 * unselected rows get black text on grey_3, and selected rows get white text on colorPrimary. The
 * selection is stored in the list's model objects. A tap flips that model's flag, redraws the row
 * and passes the model to the fragment's updateList, so any number of rows can be selected at
 * once.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemMedicalConditionBinding
import com.tordeto.helper.onClick
import com.tordeto.model.ambulance.MedicalConditionModel
import com.tordeto.ui.fragment.ambulanceService.MedicalConditionFragment
import java.util.ArrayList

class AmbulanceMedicalConditionAdapter(
    val fragment: MedicalConditionFragment,
    val list: ArrayList<MedicalConditionModel>
) :
    RecyclerView.Adapter<AmbulanceMedicalConditionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMedicalConditionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val binding = holder.view
        binding.tvTitle.text = model.name
        // Both branches set both colours, so a recycled card never keeps the look of the other
        // state.
        if (!model.isSelected) {
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            binding.cardSymptom.setCardBackgroundColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.grey_3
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

        binding.root.onClick {
            // The flag is flipped before the redraw so the rebind that follows reads the new
            // state, and the fragment receives the model after the change.
            model.isSelected = !model.isSelected
            notifyItemChanged(position)
            fragment.updateList(model)
        }
    }

    /**
     * Keeps the inflated binding so each bind reaches the title and card views directly.
     */
    inner class ViewHolder(var view: ItemMedicalConditionBinding) :
        RecyclerView.ViewHolder(view.root)
}
