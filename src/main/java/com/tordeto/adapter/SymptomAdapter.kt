/*
 * Shows SymptomModelLocal entries as cards whose text and background colours follow each item's
 * isSelected flag, and flips that flag in place when a row is tapped. onBindViewHolder hands the
 * item and its position to the holder, which paints the colours and installs a click listener. The
 * listener changes the entry inside mItems and asks the adapter to rebind that position, so the
 * selection state lives in mItems itself.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.RowSymptomsBinding
import com.tordeto.model.SymptomModelLocal

class SymptomAdapter(
    private val mContext: Context, var mItems: ArrayList<SymptomModelLocal>,
) :
    RecyclerView.Adapter<SymptomAdapter.SymptomViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder {
        val rowSymptomsBinding =
            RowSymptomsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SymptomViewHolder(rowSymptomsBinding)
    }
    
    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        holder.bind(mItems[position], position)
    }
    
    override fun getItemCount(): Int {
        return mItems.size
    }
    
    inner class SymptomViewHolder(private val binding: RowSymptomsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SymptomModelLocal, position: Int) {
            binding.txtSymptom.text = item.symptom
            // Only an explicit false gets the black-on-grey style, and every other value takes the
            // white-on-primary branch.
            if (item.isSelected == false) {
                binding.txtSymptom.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                binding.cardSymptom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext, R.color.grey_3
                    )
                )
            } else {
                binding.txtSymptom.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                binding.cardSymptom.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            }
            // Toggle the selection and redraw this row
            itemView.setOnClickListener {
                item.isSelected = !item.isSelected!!
                // Rebinding calls bind again, which repaints from the flipped flag and replaces
                // this listener with a fresh one.
                notifyItemChanged(position)
            }
        }
    }
}
