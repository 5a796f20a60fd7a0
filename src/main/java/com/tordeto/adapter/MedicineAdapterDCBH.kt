/*
 * Lists medicines from the DCBHDetailMedicinesList entries given at construction. Each row shows
 * the name and the instructions, both passed through Utility.toTitleCase.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.RowMedicineDcbhBinding
import com.tordeto.helper.Utility
import com.tordeto.model.docConsult.DCBHDetailMedicinesList

import java.util.ArrayList

class MedicineAdapterDCBH(transactionHistory: List<DCBHDetailMedicinesList>) : RecyclerView.Adapter<MedicineAdapterDCBH.ViewHolder>() {
    /**
     * Assigned in the init block below, and nothing in the class replaces it afterwards.
     */
    private var mList: List<DCBHDetailMedicinesList>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMedicineDcbhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(var binding: RowMedicineDcbhBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(history: DCBHDetailMedicinesList) {
            // Both text fields go through the same title-case formatting before display.
            binding.tvMedicine.text = Utility.toTitleCase(history.name)
            binding.tvMedicineComment.text = Utility.toTitleCase(history.instructions)
        }
    }

    init {
        // The empty ArrayList is overwritten at once by the constructor argument, which becomes
        // the list the adapter shows.
        mList = ArrayList()
        mList = transactionHistory
    }

}
