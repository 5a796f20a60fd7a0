/*
 * Binds doctor-consultation booking history rows into a RecyclerView. The adapter keeps a source
 * list and a separate displayed list, and every count and bind reads only the displayed list.
 * setList refills the displayed list from the newest non-null source and redraws everything. Each
 * ViewHolder colours a status badge from the status text, shows or hides the appointment date, the
 * view-detail button and the doctor block, and sends view-detail taps to the constructor callback
 * with the bound position and item.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowDcBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.docConsult.DCBHListModel
import java.text.SimpleDateFormat

class DCBookingHistoryAdapter(
    private val mContext: Context,
    transactionHistory: MutableList<DCBHListModel>,
    private val onCategoryClick: (Int, DCBHListModel) -> Unit
) : RecyclerView.Adapter<DCBookingHistoryAdapter.ViewHolder>() {

    /**
     * Holds the caller's list object itself, not a copy, so changes the caller later makes to it
     * appear after the next setList call.
     */
    private var mList: MutableList<DCBHListModel> = transactionHistory

    /**
     * Displayed rows. It starts as a copy of mList, so caller changes to the source don't reach it
     * until setList refills it. It is nullable, but the code here never assigns null to it.
     */
    private var mFilteredList: MutableList<DCBHListModel>? = ArrayList(mList)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            RowDcBookingHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mFilteredList!![position], position)

    }


    override fun getItemCount(): Int {
        return if (mFilteredList == null) 0 else mFilteredList!!.size
    }

    /**
     * Passing null keeps the current source and only rebuilds the displayed copy from it;
     * otherwise newItems becomes the source. Clearing before addAll stops rows from piling up as
     * duplicates across calls. notifyDataSetChanged redraws every row because no finer change set
     * is computed.
     */
    fun setList(newItems: MutableList<DCBHListModel>?){
        if(mFilteredList==null) mFilteredList= arrayListOf()
        mFilteredList!!.clear()
        newItems?.let{
            mList=newItems
        }
        mFilteredList!!.addAll(mList)
        notifyDataSetChanged()
    }


    inner class ViewHolder(var binding: RowDcBookingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The when branches are checked in order and ignore case. A status of CANCELLED gets the
         * orange badge with red text, either upload status gets green, and anything else,
         * including an empty status, falls through to blue.
         */
        fun setData(history: DCBHListModel, position: Int) {
            when {
                history.consultationStatus.status.equals("Cancelled", true) -> {
                    binding.tvStatus.backgroundTintList =
                        ContextCompat.getColorStateList(mContext, R.color.orange_light)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.revamp_red
                        )
                    )
                }
                history.consultationStatus.status.equals(
                    "Report uploaded",
                    true
                ) || history.consultationStatus.status.equals("Prescription Uploaded", true) -> {
                    binding.tvStatus.backgroundTintList =
                        ContextCompat.getColorStateList(mContext, R.color.revamp_light_green)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.revamp_dark_green
                        )
                    )
                }
                else -> {
                    binding.tvStatus.backgroundTintList =
                        ContextCompat.getColorStateList(mContext, R.color.revamp_blue_with_opacity)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.revamp_blue
                        )
                    )
                }
            }

            // The badge shows the title-cased status, while the colour match above used the raw
            // text.
            binding.tvStatus.text = Utility.toTitleCase(history.consultationStatus.status)
            binding.tvName.text = Utility.toTitleCase(history.memberDetails.name)

            // An empty display time hides the whole date row instead of leaving a blank field.
            if (history.consultationDisplayTime.isNotEmpty()) {
                binding.llAppointmentDate.visible()
                binding.tvAppointmentDate.text =
                    formatBookingDate(history.consultationDisplayTime)
            } else {
                binding.llAppointmentDate.gone()
            }


            // Both branches set the same booking ID and label text. Only the view-detail button's
            // visibility depends on isDetailAvailable, and the click listener below is attached
            // either way.
            if (history.isDetailAvailable) {
                binding.tvBookingId.text = "Booking ID: ${history.consultationId}"
                binding.tvDate.text = "Consultation Date"
                binding.btnViewDetail.visible()
            } else {
                binding.tvBookingId.text = "Booking ID: ${history.consultationId}"
                binding.tvDate.text = "Consultation Date"
                binding.btnViewDetail.gone()
            }

            // Hiding the block when doctorDetails is null stops a recycled row from keeping the
            // doctor of an earlier booking.
            val doctorDetails = history.doctorDetails
            if (doctorDetails != null) {
                binding.llPackageDetail.visible()
                binding.tvDoctorname.text = doctorDetails.name
                binding.tvSpecialization.text = doctorDetails.specializationName
            } else {
                binding.llPackageDetail.gone()
            }

            binding.btnViewDetail.setOnClickListener {
                // position is the value captured when the row was bound; it is not re-read at
                // click time.
                onCategoryClick(position, history)
            }

        }

        /**
         * Turns year-month-day text into weekday, two-digit day, short month name and year, using
         * the default locale. SimpleDateFormat.parse(String) reads from the start of the text and
         * may ignore what follows, so a value with a time after the date still formats. Any
         * exception returns the input unchanged.
         */
        private fun formatBookingDate(dateString: String): String {
            return try {
                // Parse the initial date string
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val date = inputFormat.parse(dateString)

                // Define the desired output format
                val outputFormat = SimpleDateFormat("EEE dd MMM, yyyy")
                outputFormat.format(date)
            } catch (e: Exception) {
                dateString // Return the original string if parsing fails
            }
        }
    }
}
