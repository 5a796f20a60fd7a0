/*
 * Shows a list of service requests as cards, colouring each status badge and choosing which date
 * and detail fields to reveal from the record's own fields. The hosting screen passes in the list
 * and a click callback. notifyMList swaps the whole list and redraws every row. Each bind goes
 * from onBindViewHolder into ViewHolder.setData, which sets each view it touches on every branch,
 * so a recycled row does not keep an earlier card's look. A tap on the details button hands back
 * the row's position and record.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowDcBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.model.digitalSBU.ServiceRequestListResult

class ServiceRequestAdapter(
    var mContext: Context,
    var mList: List<ServiceRequestListResult>,
    private val onCategoryClick: (position: Int, categories:ServiceRequestListResult) -> Unit) :
    RecyclerView.Adapter<ServiceRequestAdapter.ViewHolder>() {

    /**
     * Replaces the backing list rather than merging into it; because this is reported as a full
     * data set change, RecyclerView rebinds all visible rows and runs no per-item animations.
     */
    fun notifyMList(data : List<ServiceRequestListResult>){
        mList = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: RowDcBookingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(history: ServiceRequestListResult, position: Int) {

            // Status matching ignores case, so "CANCELLED" and "cancelled" both get the
            // red-on-orange badge; any status other than the two named ones falls into the blue
            // style.
            if (history.status.equals("Cancelled", true)) {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.orange_light)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_red))
            } else if (history.status.equals("Report uploaded", true)) {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.revamp_light_green)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_dark_green))
            } else {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.revamp_blue_with_opacity)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_blue))
            }

            binding.tvStatus.text = Utility.toTitleCase(history.status)
            binding.tvName.text = Utility.toTitleCase(history.subject)

            // An empty creation date hides the whole date row instead of showing a blank label.
            if (history.createdOn.isNotEmpty()) {
                binding.llAppointmentDate.visibility = View.VISIBLE
                binding.tvDate.text = "Created Date"
                binding.tvAppointmentDate.text = history.createdOn
            } else {
                binding.llAppointmentDate.visibility = View.GONE
            }

            binding.tvBookingId.text = "Case ID: " + history.caseId
            if (history.isViewDetails) {
                binding.btnViewDetail.visibility = View.VISIBLE
            } else {
                binding.btnViewDetail.visibility = View.GONE
            }
            binding.llPackageDetail.visibility = View.GONE
            // The closure date and the TAT share one label pair, and the closure date wins: a
            // record with closureDate "C" and tat "T" shows "Closure Date" with "C", and the TAT
            // shows only when the closure date is empty.
            if (history.closureDate.isNotEmpty()) {
                binding.tvSpcl.visibility = View.VISIBLE
                binding.tvSpecialization.visibility = View.VISIBLE
                binding.tvSpcl.text = "Closure Date"
                binding.tvSpecialization.text = history.closureDate
            }else if(history.tat.isNotEmpty()) {
                binding.tvSpcl.visibility = View.VISIBLE
                binding.tvSpecialization.visibility = View.VISIBLE
                binding.tvSpcl.text = "TAT"
                binding.tvSpecialization.text = history.tat
            } else {
                binding.tvSpcl.visibility = View.GONE
                binding.tvSpecialization.visibility = View.GONE
            }

            // The position is captured at bind time, so the callback receives the index the row
            // had when it was last bound.
            binding.btnViewDetail.setOnClickListener {
                onCategoryClick(position, history)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowDcBookingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mList[position], position)

    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
