/*
 * Shows booking-history Data items as notification rows: member name, formatted appointment time,
 * a gender icon, a details button, and one line combining package and test names. updateList
 * replaces the whole list and redraws every row. A row click goes to the listener registered with
 * setListener, passing the position and the Data item. Because iCallback is read at click time,
 * setListener works whether it is called before or after data arrives.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.constants.Utils
import com.tordeto.databinding.ItemNotificationBinding
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.bookingHistoryNew.Data

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mHistory: Data, position: Int
        ) {
            when {
                // INVISIBLE rather than GONE keeps the button's space, so rows align whether or
                // not details exist.
                mHistory.isDetailAvailable -> binding.btnDetails.visibility = View.VISIBLE
                else -> binding.btnDetails.visibility = View.INVISIBLE
            }
            when {
                // Gender is matched ignoring case. Any other value, including null, falls through
                // to the other-gender icon.
                mHistory.gender.equals("Male", true) -> binding.ivBooking.setImageResource(R.drawable.ic_man_small)
                mHistory.gender.equals("Female", true) -> binding.ivBooking.setImageResource(R.drawable.ic_woman_small)
                else -> binding.ivBooking.setImageResource(R.drawable.ic_other_gender_large)
            }
            // Comma-separated names of all packages
            if (mHistory.packages != null && mHistory.packages.isNullOrEmpty() == false) {
                var builder = StringBuilder()
                for (i in mHistory.packages?.indices!!) {
                    if (i == 0) {
                        // The first name starts the builder, and each later name is appended after
                        // ", ". For example, packages A and B give "A, B".
                        builder = StringBuilder(mHistory.packages?.get(i)?.name)
                    } else {
                        builder.append(", ").append(mHistory.packages?.get(i)?.name)
                    }
                }
                // tvTest is only written when at least one of packages or tests is non-empty.
                binding.tvTest.text = builder
            }
            // Comma-separated names of all tests
            if (mHistory.tests != null && mHistory.tests.isNullOrEmpty() == false) {
                var builder = StringBuilder()
                for (i in mHistory.tests?.indices!!) {
                    if (i == 0) {
                        builder = StringBuilder(mHistory.tests?.get(i)?.name)
                    } else {
                        builder.append(", ").append(mHistory.tests?.get(i)?.name)
                    }
                }
                // When packages exist, test names follow them. For example, packages "A, B" and
                // test "C" give "A, B, C". Without packages, the test names replace the field's
                // text.
                binding.tvTest.text = if (mHistory.packages.isNullOrEmpty()) builder else StringBuilder(binding.tvTest.text).append(", ").append(builder)
            }


            // The position is captured at bind time and handed to the callback together with the
            // row's Data.
            binding.root.onClick {
                iCallback?.let {
                    it.onItemClick(position, null, mHistory)
                }
            }
            binding.apply {
                tvName.text = mHistory.memberName
                tvTime.text = Utils.formatBookingDate(mHistory.appointmentTime)
            }
        }
    }

    /**
     * This listener is optional; while it is null, row clicks do nothing.
     */
    private var iCallback: IRecyclerViewClick? = null
    /**
     * updateList is the path that also redraws the rows; assigning this property directly does not
     * notify the RecyclerView.
     */
    var list: ArrayList<Data>? = null

    /**
     * Inflating Layout
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Binds the item at the given position to the view holder
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get is only called when getItemCount is positive, which requires the list to be
        // non-null.
        val mHistory = list?.get(position)
        holder.bind(mHistory!!, position)
    }

    /**
     * Return the size of your itemsData (invoked by the layout manager)
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * update RV items
     */
    fun updateList(dataList: ArrayList<Data>?) {
        // The caller's list is stored as given, and notifyDataSetChanged rebinds every visible
        // row.
        list = dataList
        notifyDataSetChanged()
    }

    /**
     * Register for callback on RV item click
     */
    fun setListener(mItemClick: IRecyclerViewClick?) {
        iCallback = mItemClick
    }

}
