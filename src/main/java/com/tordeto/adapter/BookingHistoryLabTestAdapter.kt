/*
 * Shows booked lab tests in a RecyclerView, filling each row from a Test's name and, on the
 * booking-history detail screen, a rupee price line. Callers push tests in through one of the two
 * setters, and the fromBookingHistoryDetail flag decides whether the price is written. The remove
 * icon is hidden on every row.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemCartSelectedTestBinding
import com.tordeto.helper.gone
import com.tordeto.model.bookingHistory.Testdetail
import com.tordeto.model.bookingHistoryOrderSummary.Test
import java.text.MessageFormat

class BookingHistoryLabTestAdapter(
    private val mContext: Context,
    private val fromCart: Boolean
) : RecyclerView.Adapter<BookingHistoryLabTestAdapter.CartLabViewHolder>() {
    /**
     * Read only by getItemCount when fromCart is false; rows themselves are always bound from
     * selectedLabList.
     */
    val labList = ArrayList<Testdetail>()
    private val FROM_CART = 1
    private val FROM_LAB_TEST_LIST = 0
    /**
     * When true, bind writes the price subtitle; otherwise the subtitle text is left unchanged.
     */
    var fromBookingHistoryDetail = false
    private var isAhc = false
    private var selectedLabList: List<com.tordeto.model.bookingHistoryOrderSummary.Test> =
        ArrayList()

    /**
     * Replaces the list without calling notifyDataSetChanged, so rows refresh only on a later
     * notify, unlike setSelectedLabList.
     */
    fun setSelectedLabListFromSearch(selectedLabList: ArrayList<com.tordeto.model.bookingHistoryOrderSummary.Test>) {
        this.selectedLabList = selectedLabList
    }

    fun setSelectedLabList(selectedLabList: List<com.tordeto.model.bookingHistoryOrderSummary.Test>) {
        this.selectedLabList = selectedLabList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartLabViewHolder {
        val binding =
            ItemCartSelectedTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartLabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartLabViewHolder, position: Int) {
        holder.bind(selectedLabList[position])
    }

    /**
     * Every position gets the same type within one adapter, and onCreateViewHolder ignores it, so
     * all rows share one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (fromCart) FROM_CART else FROM_LAB_TEST_LIST
    }

    override fun getItemCount(): Int {
        return if (fromCart) {
            selectedLabList.size
        } else {
            labList.size
        }
    }

    inner class CartLabViewHolder(var binding: ItemCartSelectedTestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(test: com.tordeto.model.bookingHistoryOrderSummary.Test) {
            binding.tvTitle.text = test.name
            if (fromBookingHistoryDetail) {
                if (isAhc) {
                    binding.tvSubtitle.gone()
                } else {
                    // The discounted price wins when present: discountedPrice 450 and price 600
                    // gives the Rs string, a space, then 450. If discountedPrice is null, price is
                    // shown instead.
                    if (test.discountedPrice != null) {
                        val price = MessageFormat.format(
                            "{0}{1}",
                            mContext.getString(R.string.Rs) + " ",
                            test.discountedPrice
                        )
                        binding.tvSubtitle.text = price
                    } else {
                        val price = MessageFormat.format(
                            "{0}{1}",
                            mContext.getString(R.string.Rs) + " ",
                            test.price
                        )
                        binding.tvSubtitle.text = price
                    }
                }
            }
            binding.ivRemove.gone()
        }
    }
}
