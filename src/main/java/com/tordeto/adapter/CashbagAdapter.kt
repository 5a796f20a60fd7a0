/*
 * Lists cashbag wallet transactions, one row each, with details, amount, utilization type and
 * date. onBindViewHolder hands the item to the holder's setData, which hides each field whose
 * string is empty and otherwise shows it title-cased. The outer setData swaps in a new list and
 * redraws all rows. The amount's colour is chosen from the transaction type.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowCashbagHistoryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.network.model.cashbag.CashbagWalletTransaction

class CashbagAdapter(var mContext: Context, var mList: List<CashbagWalletTransaction>) :
    RecyclerView.Adapter<CashbagAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowCashbagHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CashbagAdapter.ViewHolder, position: Int) {
        holder.setData(mList[position], position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces the list reference and then rebinds every row, because no finer-grained change set
     * is computed.
     */
    fun setData(mList: List<CashbagWalletTransaction>) {
        this.mList = mList
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: RowCashbagHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each field is either shown or hidden on every bind, which clears any state left over
         * from the previous item when views are recycled.
         */
        fun setData(history: CashbagWalletTransaction, position: Int) {

            if (history.details.isEmpty()) {
                binding.linearDetails.gone()
            } else {
                binding.tvDetails.text = Utility.toTitleCase(history.details)
                binding.linearDetails.visible()
            }
            if (history.amountUsed.isEmpty()) {
                binding.tvAmountused.gone() } else {
                binding.tvAmountused.visible()
                // For example, an amountUsed of "250" becomes the rupee symbol, a space, then
                // "250"; toTitleCase runs on the amount text as well.
                binding.tvAmountused.text =
                    mContext.resources.getString(R.string.rupees_symbol) + " " + Utility.toTitleCase(
                        history.amountUsed
                    )

                // Only a type of exactly "1" colours the amount green; any other value, including
                // an empty one, colours it red.
                if (history.transactionType.equals("1")) {
                    binding.tvAmountused.setTextColor(
                        ContextCompat.getColor(mContext, R.color.green_color_new)
                    )
                } else {
                    binding.tvAmountused.setTextColor(
                        ContextCompat.getColor(mContext, R.color.red_not_synced)
                    )
                }
            }

            if (history.utilizationType.isEmpty()) {
                binding.tvUtilization.gone()
            } else {
                binding.tvUtilization.visible()
                binding.tvUtilization.text =
                    "(" + Utility.toTitleCase(history.utilizationType) + ")"
            }

            if (history.date.isEmpty()) {
                binding.tvAppointmentDate.gone()
            } else {
                binding.tvAppointmentDate.visible()
                binding.tvAppointmentDate.text = Utility.toTitleCase(history.date)
            }
        }
    }
}
