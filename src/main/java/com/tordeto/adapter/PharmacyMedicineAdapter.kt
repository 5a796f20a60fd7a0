/*
 * Lists the medicines of one pharmacy order, one row each, with a "name (xquantity)" label and a
 * price prefixed by the R.string.Rs text. The list comes from the constructor, and the item count
 * is always its size.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowPharmacyMedicinesBinding
import com.tordeto.model.pharmacy.PharmacyHistoryDetailModel

class PharmacyMedicineAdapter(
    var mContext: Context,
    var medicineList: List<PharmacyHistoryDetailModel.Data.Orders.OrderDetails.Medicine>
) : RecyclerView.Adapter<PharmacyMedicineAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowPharmacyMedicinesBinding = RowPharmacyMedicinesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A medicine named Aspirin with quantity 3 gets the label "Aspirin (x3)"; the price gets
        // the Rs string and a space in front.
        holder.binding.tvMedicine.text =
            medicineList[position].name + " (x" + medicineList[position].quantity + ")"
        holder.binding.tvPrice.text =
            mContext.resources.getString(R.string.Rs) + " " + medicineList[position].price

        // Only the row at the last index hides viewBottom, so no separator follows the final
        // medicine.
        if (position == medicineList.size - 1) {
            holder.binding.viewBottom.visibility = View.GONE
        }
    }

    class ViewHolder(var binding: RowPharmacyMedicinesBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return medicineList.size
    }
}
