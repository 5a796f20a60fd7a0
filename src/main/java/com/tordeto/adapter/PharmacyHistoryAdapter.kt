/*
 * Binds pharmacy order history into cards. The constructor copies the given orders into
 * mFilteredList, which the count and every bound row read from, and setList replaces both lists
 * and redraws. For each row, setData colours the status badge, shows the date, city and medicine
 * sections only when their data is present, and joins the medicines into one line. Tapping the
 * detail button passes the position, the button and the order to the fragment given as callback,
 * if that fragment implements IRecyclerViewClick.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowPharmacyHistoryBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.pharmacy.Orders

class PharmacyHistoryAdapter(mContext: Context, callback: Fragment?, mList: List<Orders>) :
    RecyclerView.Adapter<PharmacyHistoryAdapter.ViewHolder>() {
    /**
     * Set only when the fragment passed in implements IRecyclerViewClick; otherwise it stays null.
     */
    private var mCallback: IRecyclerViewClick? = null
    private val mContext: Context
    private var mList: List<Orders> = ArrayList()
    /**
     * Rows and the item count are read from this copy rather than from mList.
     */
    private val mFilteredList: MutableList<Orders> = ArrayList()

    init {
        this.mContext = mContext
        this.mList = mList
        mFilteredList.addAll(this.mList)

        if (callback is IRecyclerViewClick) {
            mCallback = callback
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowPharmacyHistoryBinding = RowPharmacyHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(mFilteredList[position], position)
    }

    override fun getItemCount(): Int {
        return mFilteredList.size
    }

    /**
     * Clearing first keeps the new orders from being appended after the old ones; afterwards mList
     * and the copy hold the same orders.
     */
    fun setList(list: List<Orders>) {
        mFilteredList.clear()
        mList = list
        mFilteredList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: RowPharmacyHistoryBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        var binding: RowPharmacyHistoryBinding = binding

        fun setData(history: Orders?, position: Int) {
            // A null order leaves the row's views as they were.
            if (history != null) {

                val memberDetails = history.memberDetails
                val orderDetails = history.orderDetails
                val medicines = orderDetails?.medicines
                val address = history.memberDetails?.address

                // The detail button is shown or hidden here.
                if (history.detailsAvailable) {
                    // Each optional part of the card is set in both branches, because a recycled
                    // row may still carry the visibility chosen for the order it showed before.
                    binding.btnViewDetail.visible()
                } else {
                    binding.btnViewDetail.gone()
                }

                //Status
                if (history.status.equals("Cancelled", true)) {
                    // Status matching ignores case, so "cancelled" or "CANCELLED" also gets this
                    // orange tint with red text.
                    binding.tvStatus.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            mContext,
                            R.color.orange_light
                        )
                    )
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_red))
                } else if (history.status.equals("Confirmed", true) || history.status.equals("Delivered", true)) {
                    // Confirmed and Delivered share the light green tint with dark green text.
                    binding.tvStatus.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            mContext,
                            R.color.revamp_light_green
                        )
                    )
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_dark_green))
                } else {
                    // Any other status value falls through to the blue tint and blue text.
                    binding.tvStatus.setBackgroundTintList(
                        ContextCompat.getColorStateList(
                            mContext,
                            R.color.revamp_blue_with_opacity
                        )
                    )
                    binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_blue))
                }
                binding.tvStatus.text = Utility.toTitleCase(history.status)

                //Name
                binding.tvName.text = Utility.toTitleCase(memberDetails?.name)

                //Date
                if (orderDetails != null && orderDetails.orderDate?.isNotEmpty() == true) {
                    // isNotEmpty() == true turns a null date into false, so the date row shows
                    // only for a present, non-empty orderDate.
                    binding.llAppointmentDate.visible()
                    binding.tvAppointmentDate.text = orderDetails.orderDate
                } else {
                    binding.llAppointmentDate.gone()
                }

                // The same rule applies to the city: a null address, a null city or an empty city
                // hides the row.
                if (address != null && address.city?.isNotEmpty() == true) {
                    binding.llCity.visible()
                    binding.tvCity.text = address.city
                } else {
                    binding.llCity.gone()
                }

                //Order ID
                binding.tvBookingId.text = "Order ID: ${history.bookingId}"

                //Order Date
                binding.tvDate.text = "Order Date"

                if (history.detailsAvailable) binding.btnViewDetail.visible()

                //Medicine Detail
                if (medicines == null || medicines.isEmpty()) {
                    // A null or empty medicine list hides the whole package section, and the text
                    // below is rebuilt only when there is something to show.
                    binding.llPackageDetail.gone()
                } else {
                    binding.llPackageDetail.visible()
                }
                if (medicines != null && medicines.isNotEmpty()) {
                    // Builds "name(quantity)" pairs joined by ", ". For example, Paracetamol with
                    // quantity 2 and Syrup with quantity 1 give "Paracetamol(2), Syrup(1)". The
                    // first entry starts a fresh builder and each later one is appended.
                    var medicineString = StringBuilder()
                    for (i in medicines.indices) {
                        if (i == 0) {
                            medicineString = StringBuilder(medicines[i].name + "(" + medicines[i].quantity + ")")
                        } else {
                            medicineString.append(", ").append(medicines[i].name + "(" + medicines[i].quantity + ")")
                        }
                    }
                    binding.tvPackageDetail.text = medicineString
                }

                binding.btnViewDetail.onClick {
                    // The position passed on is the one captured when this row was bound.
                    mCallback!!.onItemClick(position, binding.btnViewDetail, history)
                }


            }
        }
    }
}
