/*
 * Lists consultation specialities, each row showing its title-cased name, a "Starts from" rupee
 * line built from startFrom, and an image that Picasso loads from imageUrl. The list is fixed when
 * the adapter is built, and nothing here swaps it later.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemOnlineConsultationDiagnosticBinding
import com.tordeto.helper.Utility
import com.tordeto.model.docConsult.SpecialModel
import com.squareup.picasso.Picasso

class BookingHistoryOnlineConsultAdapter(
    transactionHistory: List<SpecialModel>,
    val mContext: Context,
) : RecyclerView.Adapter<BookingHistoryOnlineConsultAdapter.ViewHolder>() {
    private var mList: List<SpecialModel> = transactionHistory

    inner class ViewHolder(var binding: ItemOnlineConsultationDiagnosticBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setData(history: SpecialModel) {

            // Passes the name through Utility.toTitleCase, so casing in the source data does not
            // reach the screen as is.
            binding.tvMedicine.text = Utility.toTitleCase(history.specializationName)
            binding.tvMedicineComment.text =
                "Starts from " + mContext.resources.getString(R.string.Rs) + " " + history.startFrom
            // Picasso loads asynchronously, so the image can appear after setData has returned.
            Picasso.get().load(history.imageUrl).into(binding.imgMedicine)


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOnlineConsultationDiagnosticBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mList[position])

    }

    /**
     * The count always follows the list given to the constructor.
     */
    override fun getItemCount(): Int {
        return mList.size
    }
}
