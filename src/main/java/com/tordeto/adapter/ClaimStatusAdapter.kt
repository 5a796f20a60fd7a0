/*
 * Binds StatusSequence steps to rows that form a status timeline: each row gets the status text, a
 * date line, a done or grey icon, and a connector below it chosen from whether this step and the
 * next are completed. Dates go through formatBookingDate. claimList is force-unwrapped in
 * getItemCount and onBindViewHolder, so it must be non-null whenever the RecyclerView asks for
 * items.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemClaimStatusBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.claimDetail.StatusSequence
import java.text.SimpleDateFormat

class ClaimStatusAdapter(
    var claimList: List<StatusSequence>?
) : RecyclerView.Adapter<ClaimStatusAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ItemClaimStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(claim: StatusSequence, position: Int) {
            binding.tvStatus.text=claim.claimStatus
            // The date line is hidden only when the string is empty; its text is still set below
            // in both branches.
            if(claim.claimStatusDateTime.isEmpty().not()){
                    binding.tvDate.visible()
            }else{
                binding.tvDate.gone()
            }
            if (claim.isCompleted) {
                binding.tvDate.text="Date: ${formatBookingDate(claim.claimStatusDateTime)}"
                binding.cvRound.setImageResource(R.drawable.ic_done_detail)
                // Connector rule for a completed step: the last row shows none, a row whose next
                // step is also completed shows viewSelected, and a row whose next step is not
                // completed shows viewUnselected. With three steps where the first two are done,
                // row 0 gets viewSelected, row 1 viewUnselected and row 2 nothing.
                if (position == claimList?.size!! - 1) {
                    binding.viewSelected.gone()
                }else{
                    binding.viewSelected.visible()
                }
                binding.viewUnselected.gone()
                if(position != claimList?.size!! - 1 && !claimList!![position + 1].isCompleted){
                    binding.viewSelected.gone()
                    binding.viewUnselected.visible()
                }
            }
            else{
                binding.cvRound.setImageResource(R.drawable.ic_done_grey)
                binding.tvDate.text= "Expected Date: ${formatBookingDate(claim.claimStatusDateTime)}"
                if (position == claimList?.size!! - 1) {
                    binding.viewSelected.gone()
                    binding.viewUnselected.gone()
                }
                else{
                    binding.viewSelected.gone()
                    binding.viewUnselected.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemClaimStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val claim = claimList?.get(position)!!
        holder.bind(claim, position)
    }

    /**
     * Parses day-month-year text and renders it as weekday, day, short month and year; any parse
     * error returns the input unchanged.
     */
    private fun formatBookingDate(dateString: String): String{
        return try {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy")
            val outputFormat = SimpleDateFormat("EEE dd MMM, yyyy")
            val date = inputFormat.parse(dateString)
            outputFormat.format(date)
        }catch (e: Exception){
            dateString
        }
    }

    override fun getItemCount(): Int = claimList?.size!!
}
