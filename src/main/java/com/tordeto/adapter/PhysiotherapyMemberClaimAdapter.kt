/*
 * Shows claims as a single-choice list. Each row has a claim id, hospital name, discharge date and
 * a radio icon loaded through Glide. selectedPosition marks the one chosen row. A tap stores that
 * row's adapter position and rebinds every row, and binding the matching row sets the selected
 * icon and background and passes its claim to the fragment's onSelectingClaim.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemPhysiotherapyMemberClaimBinding
import com.tordeto.helper.onClick
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyMemberClaimsFragment

import java.util.ArrayList

class PhysiotherapyMemberClaimAdapter(
    val list:ArrayList<PhysiotherapyClaimResponse.Claim>,
    val fragment:PhysiotherapyMemberClaimsFragment
): RecyclerView.Adapter<PhysiotherapyMemberClaimAdapter.ViewHolder>() {

    /**
     * Zero means the first claim is preselected and reported as soon as its row binds, before any
     * tap.
     */
    var selectedPosition =0

    inner class ViewHolder(val bindinq: ItemPhysiotherapyMemberClaimBinding):RecyclerView.ViewHolder(bindinq.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return  ViewHolder(ItemPhysiotherapyMemberClaimBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindinq.tvClaimId.text = "Claim Id: "+list[position].claimId
        holder.bindinq.tvHospitalName.text = list[position].hospitalName
        holder.bindinq.tvDischargeDate.text = "Discharge  Date: "+list[position].dischargeDate

        if (selectedPosition == holder.adapterPosition){
            Glide.with(fragment.requireContext())
                .load(AppCompatResources.getDrawable(fragment.requireContext(),R.drawable.radio_button_selected))
                .into(holder.bindinq.rbCheckPackage)
            holder.bindinq.llPackage.setBackgroundResource(R.drawable.bg_blue_with_stroke)

            // This runs on every bind of the selected row, so the fragment can get the same claim
            // again after a tap or a scroll back.
            fragment.onSelectingClaim(list[position])
        } else {
            // Resource id 0 clears any highlight left on a recycled row.
            holder.bindinq.llPackage.setBackgroundResource(0)
            Glide.with(fragment.requireContext())
                .load(fragment.requireContext().getDrawable(R.drawable.radio_button_unselected))
                .into(holder.bindinq.rbCheckPackage)
        }

        holder.bindinq.llPackage.onClick {
            selectedPosition =  holder.adapterPosition
            // Rebinds every row so the previous choice turns unselected; tapping row 3 sets
            // selectedPosition to 3 and row 3's bind then reports its claim.
            notifyDataSetChanged()
        }
    }
}
