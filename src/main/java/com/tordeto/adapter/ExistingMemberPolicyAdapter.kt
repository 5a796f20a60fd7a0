/*
 * Lists existing policies by name, number and proposer name, and hands a tapped policy's insured
 * persons to the owning fragment. The list starts empty and is replaced wholesale by setList,
 * which rebinds every row. Each bind attaches a fresh click handler capturing that row's policy,
 * so a recycled row reports the policy it currently shows.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemExistingMemberPolicyBinding
import com.tordeto.helper.onClick
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy
import com.tordeto.ui.fragment.ExisitingMemberPolicyFragment

class ExistingMemberPolicyAdapter(
   var mContext: Context,
   var existingMember: ExisitingMemberPolicyFragment,
) :
   RecyclerView.Adapter<ExistingMemberPolicyAdapter.ViewHolder>() {

   var policyList: List<ExistingMemberPolicy> = ArrayList()

   fun getList(): List<ExistingMemberPolicy> = policyList

   fun setList(policyList: List<ExistingMemberPolicy>) {
      this.policyList = policyList
      notifyDataSetChanged()
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding: ItemExistingMemberPolicyBinding =
         ItemExistingMemberPolicyBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
      return ViewHolder(binding)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The row is taken by the holder's adapter position rather than the position argument.
      holder.bind(policyList!![holder.adapterPosition], existingMember)
   }

   override fun getItemCount(): Int {
      return if (policyList == null) {
         0
      } else policyList!!.size
   }

   class ViewHolder(var binding: ItemExistingMemberPolicyBinding) :
      RecyclerView.ViewHolder(binding.root) {
      fun bind(data: ExistingMemberPolicy, existingMember: ExisitingMemberPolicyFragment) {
         binding.tvPolicyName.text = data.policyName
         binding.tvPolicynumber.text = data.policyNumber
         // A missing proposer sets null text, which the TextView shows as empty.
         binding.tvMemberAssured.text = data.proposerDetails?.name
         binding.root.onClick {
            // A policy with no insured persons list sends an empty list instead of null.
            existingMember.onItemClick(data.personsAssured ?: emptyList())
         }

      }

   }
}
