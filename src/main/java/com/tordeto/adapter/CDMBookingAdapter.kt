/*
 * Lists bookings, each row showing the member name, expiry date, title-cased program name, an
 * optional purchase date and the booking ID. Tapping a row hands the booking and its bound
 * position to CDMBookingsFragment.openBookingDetail. setList swaps in a new list and redraws every
 * row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordeto.constants.Utils
import com.tordeto.databinding.ItemPhysiotherapyBookingHistoryBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.ui.fragment.conditionManagementProgram.CDMBookingsFragment
import androidx.recyclerview.widget.RecyclerView

class CDMBookingAdapter(
    val fragment: CDMBookingsFragment,
    var mList: ArrayList<CDMBookingResponse.Booking>
) : RecyclerView.Adapter<CDMBookingAdapter.ViewHolder>() {
    inner class ViewHolder(val view: ItemPhysiotherapyBookingHistoryBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhysiotherapyBookingHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = mList[position]
        val view = holder.view
        // The row layout is a shared booking-history layout, so the arrow is hidden and the
        // member-name line is shown explicitly.
        view.ivArrow.gone()
        view.tvMemberName.visible()
        view.tvMemberName.text = "Member Name : " + booking.name
        view.tvCity.text = "Expiry Date : " + booking.expiryDate
        view.tvName.text = Utility.toTitleCase(booking.programName)
        // The purchase date appears only when bookingDate is neither null nor empty, and is hidden
        // otherwise so a recycled row shows no stale date. The `?: ""` only meets the non-null
        // parameter after that check.
        if (!booking.bookingDate.isNullOrEmpty()) {
            view.tvAppointmentDate.visible()
            view.tvAppointmentDate.text =
                "Purchase Date : " + Utils.formatBookingDate(booking.bookingDate ?: "")
        } else view.tvAppointmentDate.gone()
        view.tvBookingId.text =
            "Booking ID : " + booking.bookingId
        // The position is captured when the row is bound and passed along unchanged.
        view.root.onClick {
            fragment.openBookingDetail(booking, position)
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and rebinds all rows without
     * per-item change events.
     */
    fun setList(mlist: ArrayList<CDMBookingResponse.Booking>) {
        mList = mlist
        notifyDataSetChanged()
    }
}
