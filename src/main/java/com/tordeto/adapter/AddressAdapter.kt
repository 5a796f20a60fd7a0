/*
 * Shows one row built from a PolicyDetail's current address, with the pincode in tvName and the
 * city and state in tvAddress. Tapping the row's radio image flips the adapter-wide isChecked
 * flag, swaps between the selected and unselected drawables, and then asks the list to rebind.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowAddressBinding
import com.tordeto.helper.onClick
import com.tordeto.network.model.policy_detail.PolicyDetail

class AddressAdapter(
    var mContext: Context,
    var policyDetail: PolicyDetail
) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * Kept on the adapter rather than on each row, but with a single item it tracks that one row's
     * checked state. It starts false, so the first tap selects.
     */
    var isChecked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(policyDetail)
    }

    /**
     * The list always has exactly one row, whatever PolicyDetail holds.
     */
    override fun getItemCount() = 1

    inner class ViewHolder(var binding: RowAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(policyDetail: PolicyDetail) {
            binding.tvName.text = policyDetail.getcURRENTADDRESSPINCODE()
            // City and state are joined with a comma, so city "Pune" and state "Maharashtra" give
            // "Pune, Maharashtra".
            binding.tvAddress.text = policyDetail.getcURRENTADDRESSCITY() +", " +policyDetail.getcURRENTADDRESSSTATE()


            binding.rbCheckAddress.onClick {
                // Each tap toggles the flag. An unchecked row becomes selected and a checked row
                // goes back to unselected, and the flag changes in the same branch as the drawable
                // so the two stay in step.
                if (!isChecked) {
                    isChecked = true
                    binding.rbCheckAddress.setImageDrawable(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.radio_button_selected
                        )
                    )
                } else {
                    binding.rbCheckAddress.setImageDrawable(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.radio_button_unselected
                        )
                    )
                    isChecked = false
                }
                notifyDataSetChanged()
            }


        }

    }
}
