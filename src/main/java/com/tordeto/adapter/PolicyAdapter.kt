/*
 * Lists policies as rows showing the policy name, an icon picked by policy type, the description,
 * the member name and a formatted expiry date. Data comes in through the list property, whose
 * setter replaces policyList and redraws every row. A row tap logs the click to both FAnalytics
 * and Garvalor, then opens ProfileActivity. The intent carries the policy number and fixed string
 * flags as extras.
 */
package com.tordeto.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.ItemPolicyBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.network.model.Policy
import com.tordeto.ui.activity.ProfileActivity

class PolicyAdapter(var mContext: Context) :
    RecyclerView.Adapter<PolicyAdapter.ViewHolder>() {

    /**
     * Starts empty, so no rows are shown until list is assigned.
     */
    var policyList: List<Policy> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPolicyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPolicyName.setText(policyList[position].policyName)
        // Types "1" and "6" share the first icon, and "2" to "5" each have their own. Any other
        // type value starts no icon load for this row.
        if (policyList[position].policy_type.equals("1", ignoreCase = true)
            || policyList[position].policy_type.equals("6", ignoreCase = true)
        ) {
            Glide.with(mContext).load(R.drawable.health_type_1)
                .into(holder.binding.ivPolicy)
        } else if (policyList[position].policy_type.equals("2", ignoreCase = true)
        ) {
            Glide.with(mContext).load(R.drawable.health_type_2)
                .into(holder.binding.ivPolicy)
        } else if (policyList[position].policy_type.equals("3", ignoreCase = true)
        ) {
            Glide.with(mContext).load(R.drawable.health_type_3)
                .into(holder.binding.ivPolicy)
        } else if (policyList[position].policy_type.equals("4", ignoreCase = true)
        ) {
            Glide.with(mContext).load(R.drawable.health_type_4)
                .into(holder.binding.ivPolicy)
        } else if (policyList[position].policy_type.equals("5", ignoreCase = true)
        ) {
            Glide.with(mContext).load(R.drawable.health_type_5)
                .into(holder.binding.ivPolicy)
        }

        holder.binding.tvPremiumAmount.text = policyList[position].policyDesc
        holder.binding.tvMemberAssured.text = policyList[position].userName
        holder.binding.tvExpireOn.text =
            "Expiry On " + Utility.formatBookingDateWithoutDay(policyList[position].expiryDate)

        // The handler looks up policyList when the tap happens, using the position captured at
        // bind time.
        holder.itemView.onClick {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("active_policy_click"))
            Garvalor.logEvent(
                mContext,
                "My Policy",
                "active_policy_click",
                GarvalorEvents.CLICK
            )
            // Every extra is a string: "My Policy" as the source, the policy number as policy_id,
            // "false" as policy_flag and "1" as flagEdit.
            val bundle = Bundle()
            bundle.putString("from", "My Policy")
            bundle.putString("policy_id", policyList[position].policyNumber)
            bundle.putString("policy_flag", "false")
            bundle.putString("flagEdit", "1")
            mContext.startActivity(
                Intent(
                    mContext,
                    ProfileActivity::class.java
                ).putExtras(bundle)
            )
        }

    }

    override fun getItemCount(): Int {
        // An empty list gives zero, which is the same result as its size.
        return if (policyList.isNotEmpty()) {
            policyList.size
        } else {
            0
        }


    }

    /**
     * Reading list returns policyList. Assigning through list also calls notifyDataSetChanged,
     * which a direct write to policyList does not.
     */
    var list: List<Policy>
        get() = policyList
        set(policyList) {
            this.policyList = policyList
            notifyDataSetChanged()
        }

    class ViewHolder(var binding: ItemPolicyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
