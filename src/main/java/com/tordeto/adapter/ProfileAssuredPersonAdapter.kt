/*
 * Lists insured members as cards. The owner calls setECardData, which replaces the list and the
 * membership flag and refreshes every row; until then the list is null and nothing is shown. Each
 * AssuredPersonHolder fills one card and picks the label and value by policy type and the
 * background by the flag.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemProfileAssuredPersonBinding
import com.tordeto.helper.Utility
import com.tordeto.model.AllMemberPolicyResponse

class ProfileAssuredPersonAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, getItemCount returns zero, so onBindViewHolder runs only after
     * setECardData has supplied a list.
     */
    private var eCardData: List<AllMemberPolicyResponse.Datum>? = null
    /**
     * Applies to every card. Assigning it directly does not redraw the rows; setECardData assigns
     * it and notifies the list.
     */
    var isHealthMembership = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemProfileAssuredPersonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AssuredPersonHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only ever creates AssuredPersonHolder.
        val eCard = eCardData!![position]
        (holder as AssuredPersonHolder).bind(eCard, isHealthMembership)
    }

    override fun getItemCount(): Int {
        return eCardData?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setECardData(eCardData: List<AllMemberPolicyResponse.Datum>?, isHealthMembership: Boolean = false) {
        this.eCardData = eCardData
        this.isHealthMembership = isHealthMembership
        notifyDataSetChanged()
    }

    class AssuredPersonHolder(var binding: ItemProfileAssuredPersonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(policy: AllMemberPolicyResponse.Datum, isHealthMembership: Boolean) {

            // The lob check ignores case, so "B2B" and "b2b" both show the corporate policy
            // number; any other lob shows the member's relation.
            if (policy.lob.equals("b2b", ignoreCase = true)) {
                binding.tvProfileMemberNo.setText(R.string.corporate_policy_no)
                binding.tvProfileMemberNoValue.text = policy.CORPORATE_POLICY_NO
            } else {
                binding.tvProfileMemberNo.setText(R.string.relation)
                binding.tvProfileMemberNoValue.text = policy.relation
            }

            val background = if (isHealthMembership) R.drawable.bg_new_health_card else R.drawable.bg_member_card
            binding.rlTest.setBackgroundResource(background)

            binding.tvProfileUsername.text = Utility.titleCase(policy.name)
            binding.tvProfileCutomerIdValue.text = policy.memberID
            // Utility turns the ISO dates into dashed dates for display.
            binding.tvProfileDobValue.text = Utility.getIsoDateToDashedDate(policy.dob)
            binding.tvProfileValidFromValue.text = Utility.getIsoDateToDashedDate(policy.commencementDate)
            binding.tvProfileGenderValue.text = policy.gender
        }
    }
}
