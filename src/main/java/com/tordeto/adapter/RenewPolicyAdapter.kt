/*
 * Shows a fragment's policies as cards, each with a name, a picture chosen by policy_type, a
 * description, a member name, a grace-period countdown and a formatted expiry date. setList swaps
 * in a new list and redraws every row, and each bind reads straight from policyList by position.
 * The renew button hands the bound Policy back to the fragment's renewPolicy. Tapping a card logs
 * the click to FAnalytics and Garvalor, then opens ProfileActivity with a bundle keyed by the
 * policy number. Glide loads go through the fragment, so they follow its lifecycle.
 */
package com.tordeto.adapter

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
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.network.model.Policy
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.fragment.ActivePolicyFragment

/**
 * mFragment does three jobs here: it is the Glide lifecycle owner, it receives renewPolicy, and it
 * launches ProfileActivity; requireActivity in the card tap throws if the fragment is no longer
 * attached.
 */
class RenewPolicyAdapter(var mFragment: ActivePolicyFragment) : RecyclerView.Adapter<RenewPolicyAdapter.ViewHolder>() {

    /**
     * Starts as an empty list, so the adapter shows zero rows until setList is called.
     */
    var policyList: List<Policy> = ArrayList()

    fun getList(): List<Policy> = policyList

    /**
     * Keeps the caller's list reference as it is and calls notifyDataSetChanged, which rebinds
     * every visible row because no diff is worked out.
     */
    fun setList(list: List<Policy>) {
        this.policyList = list
        notifyDataSetChanged()
    }

    class ViewHolder(var binding: ItemPolicyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPolicyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {

            // ======== Policy Title Section ========
            tvPolicyName.text = policyList[position].policyName

            // ======== Product Image Setup ========
            when {
                // Types are compared ignoring case, and "1" and "6" share one drawable; any other
                // value matches no branch, so nothing is loaded into ivPolicy on this bind.
                policyList[position].policy_type.equals("1", true) ||
                        policyList[position].policy_type.equals("6", true) -> {
                    Glide.with(mFragment)
                        .load(R.drawable.health_type_1)
                        .into(ivPolicy)
                }
                policyList[position].policy_type.equals("2", true) -> {
                    Glide.with(mFragment)
                        .load(R.drawable.health_type_2)
                        .into(ivPolicy)
                }
                policyList[position].policy_type.equals("3", true) -> {
                    Glide.with(mFragment)
                        .load(R.drawable.health_type_3)
                        .into(ivPolicy)
                }
                policyList[position].policy_type.equals("4", true) -> {
                    Glide.with(mFragment)
                        .load(R.drawable.health_type_4)
                        .into(ivPolicy)
                }
                policyList[position].policy_type.equals("5", true) -> {
                    Glide.with(mFragment)
                        .load(R.drawable.health_type_5)
                        .into(ivPolicy)
                }
            }

            // ======== Policy Details Section ========
            tvPremiumAmount.text = policyList[position].policyDesc
            // The member-assured field shows the policy's userName, and the premium field above
            // shows policyDesc.
            tvMemberAssured.text = policyList[position].userName

            // ======== Grace Period & Days Left Section ========
            if (policyList[position].policyInGracePeriod == true) {
                // Reached only when policyInGracePeriod is exactly true; a null or false value
                // takes the else branch.
                tvDaysLeft.visible()
                tvDaysLeft.text = policyList[position].countdownDays
            } else {
                // Hidden explicitly because a recycled holder may still show the countdown of an
                // earlier row.
                tvDaysLeft.gone()
            }

            // ======== Expiry Date Section ========
            tvExpireOn.text = "Expiry On " +
                    Utility.formatBookingDateWithoutDay(policyList[position].expiryDate)

            // ======== Renew Button ========
            llRenewNow.visible()
            // The lambda captures position at bind time, so a tap renews whatever policyList holds
            // at that index when it fires.
            llRenewNow.onClick {
                mFragment.renewPolicy(policyList[position])
            }

            // ======== Policy Card Click - Opens Profile Activity ========
            holder.itemView.onClick {
                // The click is logged to both analytics helpers before navigation, under the same
                // "active_policy_click" name.
                FAnalytics.logEvent(mFragment.requireActivity(), FAnalytics.getEventName("active_policy_click"))
                Garvalor.logEvent(mFragment.requireActivity(),"My Policy","active_policy_click", GarvalorEvents.CLICK)
                // Every extra is a String, including "policy_flag" as the text "false" and
                // "flagEdit" as "1"; "policy_id" carries the policyNumber of the tapped row.
                val bundle = Bundle()
                bundle.putString("from", "My Policy")
                bundle.putString("policy_id", policyList[position].policyNumber)
                bundle.putString("policy_flag", "false")
                bundle.putString("flagEdit", "1")

                // Started from the fragment, with the Intent built on the fragment's host
                // activity.
                mFragment.startActivity(Intent(mFragment.activity, ProfileActivity::class.java)
                    .putExtras(bundle))
            }
        }
    }

    /**
     * Gives the same count as policyList.size: an empty list yields 0 either way.
     */
    override fun getItemCount(): Int {
        return if (policyList.isNotEmpty()) policyList.size else 0
    }
}
