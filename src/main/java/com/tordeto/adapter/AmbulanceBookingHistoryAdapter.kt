/*
 * Shows ambulance booking history rows: a coloured status chip, the member name, an optional
 * appointment date, the booking ID and the ambulance type. A View detail button hands the booking
 * and its position back to AmbulanceBookingHistoryFragment.openBookingDetail. The chip colour is
 * picked by comparing the status text case-insensitively, and setList swaps the backing list and
 * redraws every row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemAmbulanceBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.ui.fragment.ambulanceService.AmbulanceBookingHistoryFragment

class AmbulanceBookingHistoryAdapter(val fragment: AmbulanceBookingHistoryFragment,var mList : ArrayList<AmbulanceHistoryModel.BookingModel> ) :RecyclerView.Adapter<AmbulanceBookingHistoryAdapter.ViewHolder>(){

    inner class ViewHolder(val view: ItemAmbulanceBookingHistoryBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAmbulanceBookingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        val view = holder.view
        // Comparison is case-insensitive, so "CANCELLED" or "cancelled" match; a null status makes
        // equals return false and falls through to the blue default.
        if ((item.bookingStatus?.status)
                .equals("Cancelled", ignoreCase = true)
        ) {
            view.tvStatus.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.orange_light) //orange_light
            view.tvStatus.setTextColor(
                ContextCompat.getColor(fragment.requireContext(),R.color.revamp_red)
            )
        } else if ((item.bookingStatus?.status)
                .equals("Failed", ignoreCase = true)
        ) {
            view.tvStatus.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.orange_light)
            view.tvStatus.setTextColor(
                ContextCompat.getColor(fragment.requireContext(),R.color.revamp_red)
            )
        } else if ((item.bookingStatus?.status)
                .equals("Report uploaded", ignoreCase = true)
        ) {
            view.tvStatus.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.revamp_light_green)
            view.tvStatus.setTextColor(
                ContextCompat.getColor(fragment.requireContext(),R.color.revamp_dark_green)
            )
        } else {
            view.tvStatus.backgroundTintList =
                ContextCompat.getColorStateList(fragment.requireContext(),R.color.revamp_blue_with_opacity) //revamp_blue_with_opacity
            view.tvStatus.setTextColor(
                ContextCompat.getColor(fragment.requireContext(),R.color.revamp_blue)
            )
        }
        // The chip text is title-cased separately from the colour check, so the colour choice
        // always works on the raw status.
        view.tvStatus.text = Utility.toTitleCase(item.bookingStatus?.status)
        view.tvName.text = Utility.toTitleCase(item.memberDetails?.name)
        // The date row is set visible or gone on each bind, so a recycled row never keeps the
        // previous booking's date.
        if (item.bookingDisplayDateTime.isNullOrEmpty().not()) {
            view.llAppointmentDate.visible()
            view.tvAppointmentDate.text = item.bookingDisplayDateTime
        } else {
            view.llAppointmentDate.gone()
        }
        view.tvBookingId.text = "Booking ID: ${item.bookingId}"

        // The button shows only when the booking flags isDetailAvailable.
        if (item.isDetailAvailable) view.btnViewDetail.visible() else view.btnViewDetail.gone()
        // When the service name is null, both the type value and its heading are hidden.
        if(item.serviceDetails?.service?.name != null){
            view.tvAmbulanceType.text = item.serviceDetails?.service?.name
        }else{
            view.tvAmbulanceType.gone()
            view.tvAmbulanceTypeHeading.gone()
        }

        // The handler passes the position captured at bind time along with the booking.
        view.btnViewDetail.onClick(){
            fragment.openBookingDetail(item,position)
        }
    }

    /**
     * Replaces the reference rather than copying, so the adapter then reads the caller's list
     * directly.
     */
    fun setList(mlist:ArrayList<AmbulanceHistoryModel.BookingModel>){
        mList = mlist
        notifyDataSetChanged()
    }
}
