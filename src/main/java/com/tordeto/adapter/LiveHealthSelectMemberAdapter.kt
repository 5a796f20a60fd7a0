/*
 * Shows members in a RecyclerView as a single-choice list, keeping the chosen row as an index in
 * selectedPostion. The first constructor sets the starting index by matching member numbers
 * against a given member, and the second starts at row 0. Each bind draws the radio from that
 * index and shows a sync note, an availed label or neither, depending on lastSyncDate. A tap moves
 * the index and redraws every row, except on rows whose lastSyncDate is "Sync required".
 */
package com.tordeto.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.ItemLiveHealthyMemberBinding
import com.tordeto.helper.onClick
import com.tordeto.helper.Utility
import com.tordeto.network.model.policy_detail.Member

public class LiveHealthSelectMemberAdapter : RecyclerView.Adapter<LiveHealthSelectMemberAdapter.ViewHolder> {
    /**
     * Nullable list. getItemCount treats null as zero rows, but onBindViewHolder and bind
     * dereference it with !!.
     */
    private val membersList: List<Member>?
    var selectedPostion = -1;

    constructor(member: List<Member>, reassuranceMember: Member?) : super() {
        membersList = member
        if(reassuranceMember != null)
            // The loop visits every member, so a later match overwrites an earlier one. For
            // example, numbers ["", "A1", "B2"] with a reassurance number of "b2" give 0 at i=0
            // and then 2 at i=2, ending at 2. With a null reassurance member the loop never runs
            // and the index stays -1, so no row starts checked.
            for (i in 0 until member.size) {
                // A member with an empty number resets the choice to row 0.
                if (TextUtils.isEmpty(member[i].getMEMBERNO()))
                    selectedPostion = 0
                else if (!TextUtils.isEmpty(member[i].getMEMBERNO()) && member[i].getMEMBERNO().equals(
                        reassuranceMember.getMEMBERNO(),
                        ignoreCase = true
                    )
                )
                    selectedPostion = i
            }
    }

    /**
     * reassuranceMember and isAll are not read here; the first row always starts selected.
     */
    constructor(member: List<Member>?, reassuranceMember: Member?, isAll: Boolean?) : super() {
        membersList = member
        selectedPostion = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveHealthSelectMemberAdapter.ViewHolder {
        val binding = ItemLiveHealthyMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveHealthSelectMemberAdapter.ViewHolder, position: Int) {
        // The position is passed along so bind can compare it with selectedPostion.
        holder.bind(membersList!![position], position)
    }


    override fun getItemCount(): Int {
        return membersList?.size ?: 0
    }


    inner class ViewHolder(var binding: ItemLiveHealthyMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(member: Member, position: Int) {
            // The last row hides its divider, and every other row shows it.
            if (position == membersList!!.size - 1)
                binding.border.visibility = View.GONE
            else
                binding.border.visibility = View.VISIBLE
            binding.tvUserName.text = member.getMEMBERNAME()


            // The radio is drawn from the shared index alone, before the sync rules below may
            // override it.
            if (position == selectedPostion)
                binding.ibChecked.setImageResource(R.drawable.radio_button_selected)
            else
                binding.ibChecked.setImageResource(R.drawable.radio_button_unselected)

            if(!TextUtils.isEmpty(membersList!![position].lastSyncDate))
            {
                // "Sync required", matched without regard to case, forces the radio to unselected
                // even on the chosen index and shows the availed label instead of the sync text.
                if(membersList!![position].lastSyncDate.equals("Sync required",true))
                {
                    binding.tvSync.visibility = View.GONE
                    binding.ibChecked.setImageResource(R.drawable.radio_button_unselected)
                    binding.tvAvailed.visibility = View.VISIBLE
                }
                else if(membersList!![position].getMEMBERNAME().equals("all members",true))
                {
                    // The "all members" row shows neither label.
                    binding.tvAvailed.visibility = View.GONE
                    binding.tvSync.visibility = View.GONE
                }
                else
                {
                    binding.tvSync.visibility = View.VISIBLE
                    binding.tvAvailed.visibility = View.GONE
                    // lastSyncDate is known to be non-empty here because of the check above, so !!
                    // holds.
                    val lastSyncDate = Utility.formatDateWithoutComma(member.lastSyncDate!!)
                    binding.tvSync.text = "Steps are being recorded in the app basis the last login of the member - "+lastSyncDate
                }
            }
            else{
                // A null or empty lastSyncDate hides both labels.
                binding.tvAvailed.visibility = View.GONE
                binding.tvSync.visibility = View.GONE
            }

            // The click handler captures the position from the time of binding.
            binding.rlMember.onClick {
                // Members that still need a sync cannot be selected
                if(!TextUtils.isEmpty(membersList!![position].lastSyncDate) && membersList!![position].lastSyncDate.equals("Sync required",true))
                {

                }else {
                    selectedPostion = position
                    // A full refresh is needed so the previously chosen row also redraws as
                    // unselected.
                    notifyDataSetChanged()
                }
            }
        }
    }

}
