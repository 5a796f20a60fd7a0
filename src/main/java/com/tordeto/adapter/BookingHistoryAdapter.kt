/*
 * Lists booking history entries as cards, bound from a filtered copy of the list. The copy is
 * filled in the constructor and refilled by setList. Each card tints its status badge by status
 * text and shows the appointment date and city only when they are present. It switches labels
 * depending on whether details are available, and joins package and test names into one line.
 * Tapping "view detail" sends the position, button and entry to the hosting fragment through
 * IRecyclerViewClick.
 */
package com.tordeto.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowBookingHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.bookingHistoryNew.Data
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class BookingHistoryAdapter(
    mContext: Context,
    callback: Fragment?,
    transactionHistory: List<Data>
) :
    RecyclerView.Adapter<BookingHistoryAdapter.ViewHolder>() {

    /**
     * mList keeps the last full list supplied, while mFilteredList is what the adapter actually
     * counts and binds.
     */
    private var mList: List<Data>? = ArrayList()
    private var mFilteredList: MutableList<Data>? = ArrayList()
    private val mContext: Context
    private var isAHhcDiagnosticAdapter: Boolean = false
    private var mCallback: IRecyclerViewClick? = null

    init {
        this.mList = transactionHistory
        this.mContext = mContext
        mFilteredList?.addAll(transactionHistory)
        // The callback is kept only when the passed fragment implements IRecyclerViewClick;
        // otherwise it stays null.
        if (callback is IRecyclerViewClick) {
            mCallback = callback
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowBookingHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds from mFilteredList, so this must stay in step with getItemCount.
        holder.setData(mFilteredList!![position], position)
    }

    override fun getItemCount(): Int {
        // A null filtered list counts as zero rows.
        return mFilteredList?.size ?: 0
    }

    /**
     * Replaces the contents in place instead of swapping the reference; it recreates the list
     * first if it has become null, then redraws all rows.
     */
    fun setList(list: List<Data>) {
        if (mFilteredList == null)
            mFilteredList = ArrayList()

        mFilteredList!!.clear()

        mList = list
        mFilteredList!!.addAll(list)
        notifyDataSetChanged()
    }

    fun setAHhcDiagnosticAdapter(isAHhcDiagnosticAdapter: Boolean) {
        this.isAHhcDiagnosticAdapter = isAHhcDiagnosticAdapter
    }

    inner class ViewHolder(var binding: RowBookingHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Badge colours are chosen by status, ignoring case: "Cancelled" or "Failed" get orange on
         * red, "Report uploaded" gets green, and any other status gets blue.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun setData(history: Data, position: Int) {
            if (history.status.equals("Cancelled", true) || history.status.equals(
                    "Failed",
                    true
                )
            ) {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.orange_light)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.revamp_red
                    )
                )
            } else if (history.status.equals("Report uploaded", true)) {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.revamp_light_green)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.revamp_dark_green
                    )
                )
            } else {
                binding.tvStatus.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.revamp_blue_with_opacity)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.revamp_blue
                    )
                )
            }

            // Status and member name are shown in title case whatever colour branch was taken.
            binding.tvStatus.text = Utility.toTitleCase(history.status)
            binding.tvName.text = Utility.toTitleCase(history.memberName)

            // An empty appointment time hides the whole date row instead of showing an empty
            // value.
            if(history.appointmentTime!!.isNotEmpty()){
                visible(binding.llAppointmentDate)
                binding.tvAppointmentDate.text = formatBookingDate(history.appointmentTime)
            } else {
                gone(binding.llAppointmentDate)
            }

            if(history.city!!.isNotEmpty()){
                visible(binding.llCity)
                binding.tvCity.text = history.city
            } else {
                gone(binding.llCity)
            }

            // When details are available the card reads "Booking ID" and "Appointment Date" and
            // shows the button; otherwise it reads "Service Request No." and "SR Date" and hides
            // the button.
            if (history.isDetailAvailable) {
                binding.tvBookingId.text = ("Booking ID: " + history.orderId)
                binding.tvDate.text = "Appointment Date"
                visible(binding.btnViewDetail)
            } else {
                binding.tvBookingId.text = "Service Request No. : " + history.orderId
                binding.tvDate.text = "SR Date"
                gone(binding.btnViewDetail)
            }

            // The package section is hidden only when both packages and tests are empty.
            if (history.packages!!.isEmpty()) {
                if (history.tests!!.isEmpty())
                    gone(binding.llPackageDetail)
                else
                    visible(binding.llPackageDetail)
            } else {
                visible(binding.llPackageDetail)
            }


            // Package names come first, then test names, all separated by ", "; packages [A, B]
            // with tests [C] give "A, B, C".
            val data = StringBuilder()
            if (history.packages != null && history.packages!!.isNotEmpty()) {
                for (i in history.packages!!.indices) {
                    val name = history.packages?.get(i)?.name
                    if (i == 0)
                        data.append(name!!)
                    else
                        data.append(", ").append(name)
                }
            }
            if (history.tests != null && history.tests!!.isNotEmpty()) {
                for (i in history.tests!!.indices) {
                    val name = history.tests?.get(i)?.name!!
                    // Checks emptiness, not the index, so that with no packages the first test
                    // name gets no leading comma.
                    if (data.isEmpty())
                        data.append(name)
                    else
                        data.append(", ").append(name)
                }
            }
            binding.tvPackageDetail.text = data

            // Binds the click with this row's position and entry, so the handler gets the values
            // from the latest bind.
            onClick(binding.btnViewDetail) {
                mCallback!!.onItemClick(position, binding.btnViewDetail, history)
            }



        }

        /**
         * Same conversion as in the application detail adapter, but it parses "yyyy-MM-dd" input;
         * on any exception it returns the raw value.
         */
        private fun formatBookingDate(value: String?): String? {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date: Date? = sdf.parse(value)
                return SimpleDateFormat("EEE dd MMM, yyyy").format(date!!)
            } catch (e: Exception) {
            }
            return value
        }
    }
}
