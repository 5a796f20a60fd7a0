/*
 * Renders claim rows with member, status, submission date and rupee amounts, and forwards button
 * taps to the hosting fragment. The fragment is kept as mCallback only when it implements
 * IRecyclerViewClick. The holder's click handlers look up the current item by adapterPosition and
 * pass it through one of two onItemClick overloads. notifyMList swaps the whole list and redraws
 * every row.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.constants.Utils
import com.tordeto.databinding.RowClaimsBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.ClaimListResponse

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class TrackClaimAdapter(
    callback: Fragment?,
    private var mClaimDetailsList: List<ClaimListResponse>?,
    private val mContext: Context
) : RecyclerView.Adapter<TrackClaimAdapter.ViewHolder>() {
    /**
     * Stays null unless the fragment passed to the constructor implements IRecyclerViewClick.
     */
    private var mCallback: IRecyclerViewClick? = null
    
    fun notifyMList(data: List<ClaimListResponse>?) {
        mClaimDetailsList = data
        // Full refresh with no diffing, so every visible row is rebound from the new list.
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowClaimsBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mClaimDetailsList?.get(position)
        holder.bind(model!!)
    }
    
    // Returns the input unchanged when it cannot be parsed
    private fun formatBookingDate(strDate: String): String {
        var outputDate = strDate
        val date: Date
        try {
            // Turns yyyy-MM-dd into a weekday, day, short month name and year, with the names
            // taken from the device's default locale.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormat = SimpleDateFormat("EEE dd MMM, yyyy")
            // A malformed string makes parse throw, which the catch below handles by keeping the
            // original text.
            date = inputFormat.parse(strDate)!!
            outputDate = outputFormat.format(date)
        } catch (e: Exception) {
            outputDate = strDate
        }
        return outputDate
    }
    
    override fun getItemCount(): Int = mClaimDetailsList?.size!!
    
    inner class ViewHolder(var binding: RowClaimsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        init {
            
            // Listeners are set once per holder rather than in bind, so they read adapterPosition
            // at click time to find the row's current item.
            binding.btnViewDetail.onClick {
                // The detail button passes only the item, while the letter and download buttons
                // use the three-argument overload with the clicked view, so the receiver can tell
                // those two apart.
                mCallback!!.onItemClick(mClaimDetailsList?.get(this.adapterPosition))
            }
            binding.btnClaimLetter.onClick {
                mCallback!!.onItemClick(
                    this.adapterPosition,
                    this.binding.btnClaimLetter,
                    mClaimDetailsList?.get(this.adapterPosition)
                )
            }
            binding.imgDownload.onClick {
                mCallback!!.onItemClick(
                    this.adapterPosition,
                    this.binding.imgDownload,
                    mClaimDetailsList?.get(this.adapterPosition)
                )
            }
            
        }
        
        fun bind(claimListResponse: ClaimListResponse) {
            binding.tvMemberName.visibility = View.VISIBLE
            // The claim-letter button and the download icon are always shown or hidden together.
            if (claimListResponse.isDownloadAvailable) {
                binding.btnClaimLetter.visibility = View.VISIBLE
                binding.imgDownload.visibility = View.VISIBLE
            } else {
                binding.btnClaimLetter.visibility = View.GONE
                binding.imgDownload.visibility = View.GONE
            }
            val doubleApprovedAmount = Utils.getStringToDouble(claimListResponse.approvedAmount!!)
            val doubleClaimedAmount = Utils.getStringToDouble(claimListResponse.claimedAmount!!)
            // At most two decimals, and trailing zeros are dropped: 1500.5 gives "1500.5" and
            // 1200.0 gives "1200".
            val df = DecimalFormat("##.##")
            val rupeeSymbol = mContext.resources.getString(R.string.rupees_symbol)
            val approvedString =
                rupeeSymbol + " " + Utility.commaSepratedFormaterDouble(df.format(doubleApprovedAmount))
            val liabilityAmount =
                mContext.resources.getString(R.string.rupees_symbol) + " " + Utility.commaSepratedFormaterDouble(
                    df.format(doubleClaimedAmount)
                )
            binding.tvApproved.text = approvedString
            binding.tvClaimedAmount.text = liabilityAmount
            val claimId = claimListResponse.claimId
            val memberName = claimListResponse.memberName
            binding.tvClaimStatus.text = "Status: " + claimListResponse.status
            binding.tvMemberName.text = memberName
            binding.tvClaimRegistDate.text =
                formatBookingDate(claimListResponse.submissionDateTime)
            binding.tvClaimNumber.text = claimId
            
            // Tests the raw string, not the parsed number, so "0" or an empty value hides the
            // amount and its heading, while "0.00" still shows it.
            if (claimListResponse.approvedAmount.equals("0", true) || claimListResponse.approvedAmount.length == 0) {
                binding.tvApproved.visibility = View.GONE
                binding.tvApprovedAmountHeading.visibility = View.GONE
            } else {
                binding.tvApproved.visibility = View.VISIBLE
                binding.tvApprovedAmountHeading.visibility = View.VISIBLE
            }
        }
    }
    
    
    /**
     * Kotlin runs initializers in their written order, so this block runs after the null
     * initializer of mCallback; if it were placed above that field, the assignment would be
     * overwritten.
     */
    init {
        if (callback is IRecyclerViewClick) {
            mCallback = callback
        }
    }
}
