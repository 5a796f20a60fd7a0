/*
 * Shows a list of physiotherapy bookings, one row per booking with member city, title-cased name,
 * an optional booking date and the booking id, and hands a row tap to the owning fragment. The
 * adapter keeps only a reference to the list in mList. setList swaps that reference and rebinds
 * every row, so callers replace the data rather than patch single rows.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.constants.Utils
import com.tordeto.databinding.ItemPhysiotherapyBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyBookingHistoryFragment

class PhysiotherapyBookingHistoryAdapter(
    val fragment: PhysiotherapyBookingHistoryFragment,
    var mList: ArrayList<PhysiotherapyHistoryModel.BookingModel>
) : RecyclerView.Adapter<PhysiotherapyBookingHistoryAdapter.ViewHolder>() {


    inner class ViewHolder(val view: ItemPhysiotherapyBookingHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhysiotherapyBookingHistoryBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        val view = holder.view
        // A null memberDetails or city prints as the word null here, because Kotlin string
        // templates format null that way.
        view.tvCity.text = "City : ${model.memberDetails?.city}"
        view.tvName.text = Utility.toTitleCase(model.memberDetails?.name)
        // Rows are recycled, so the date view must be hidden again in the else branch, or a date
        // from an earlier booking would stay on this row.
        if (model.appointmentDetails?.appointmentDate?.isNotEmpty() == true){
            view.tvAppointmentDate.visible()
            view.tvAppointmentDate.text = "Booking Date : ${Utils.formatBookingDate(model.appointmentDetails?.appointmentDate ?: "")}"
        }else {
            view.tvAppointmentDate.gone()
        }

        view.tvBookingId.text = "Booking ID : ${model.bookingId}"
        // The listener captures the position at bind time, and the fragment receives both the
        // model and that index.
        view.root.onClick {
            fragment.openBookingDetail(model, position)
        }
    }

    /**
     * Assigns the given list without copying it, so later changes to it by the caller appear after
     * the next notify.
     */
    fun setList(mlist: ArrayList<PhysiotherapyHistoryModel.BookingModel>) {
        mList = mlist
        notifyDataSetChanged()
    }

}
