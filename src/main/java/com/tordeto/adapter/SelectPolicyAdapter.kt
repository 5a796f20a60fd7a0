/*
 * Lists the user's policies inside HomeActivity so one can be switched to. The policy whose number
 * matches the one stored in UserPref is marked as selected, and other policies show a delete icon
 * where detachment is allowed. Each row picks a drawable by policy_type and a number label by lob,
 * and the divider under the last row is hidden. Row taps and delete taps cast context to
 * HomeActivity and call updateSelectPolicyList or deleteSelectedPolicy, so the context has to be
 * that activity. setmList swaps the list and redraws.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.PolicyItemBinding
import com.tordeto.helper.onClick
import com.tordeto.network.model.PolicyForSwitchNew
import com.tordeto.ui.activity.HomeActivity

import java.text.MessageFormat

class SelectPolicyAdapter(private var mList: List<PolicyForSwitchNew>?, private val context: Context) :
    RecyclerView.Adapter<SelectPolicyAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is built; a later change to the stored policy number does not
     * reach this field unless it is assigned again.
     */
    var policyNumbe: String = UserPref.getInstance(context)!!.getPolicyNumber()
    var showDelete = true

    class ViewHolder(var binding: PolicyItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PolicyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = mList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val policy = mList!![holder.adapterPosition]
        // Both markers are reset to GONE first, so a recycled row never keeps the previous
        // policy's state; the branches below only turn them on.
        holder.binding.tvSelected.visibility = View.GONE
        holder.binding.ivDelete.visibility = View.GONE
        if (policy != null) {
            // Matching is exact and case-sensitive; "6" reuses the type 1 drawable, and any other
            // type hides ivPolicy.
            when (policy.policy_type) {
                "1" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_1)
                        .into(holder.binding.ivPolicy)
                }
                "2" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_2)
                        .into(holder.binding.ivPolicy)
                }
                "3" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_3)
                        .into(holder.binding.ivPolicy)
                }
                "4" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_4)
                        .into(holder.binding.ivPolicy)
                }
                "5" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_5)
                        .into(holder.binding.ivPolicy)
                }
                "6" -> {
                    Glide.with(context)
                        .load(R.drawable.health_type_1)
                        .into(holder.binding.ivPolicy)
                }
                else -> holder.binding.ivPolicy.visibility = View.GONE
            }

            // The current policy shows the selected label and never offers delete.
            if (policyNumbe == policy.policyNumber) {
                holder.binding.tvSelected.visibility = View.VISIBLE
                holder.binding.ivDelete.visibility = View.GONE
            } else {
                // A policy that is not current and not detachable keeps both markers hidden from
                // the reset above.
                if(policy.isDetachmentAllowed) {
                    holder.binding.tvSelected.visibility = View.GONE
                    holder.binding.ivDelete.visibility = View.VISIBLE
                }
            }

            // The listener is attached on every row, but the icon is visible only where detachment
            // is allowed; a tap passes both the policy number and the member ID.
            holder.binding.ivDelete.onClick{
                (context as HomeActivity).deleteSelectedPolicy(policy.policyNumber,policy.memberID)
            }

            holder.binding.tvName.text = policy.name
            holder.binding.tvPolicyType.text = policy.policyName
            // A null lob clears tvPolicyNumber; any lob
            // besides B2C/B2B shows the COI label.
            if (policy.lob != null) {
                if (policy.lob.equals("B2C", ignoreCase = true)) {
                    // The B2C label uses policyNumber and the b2b label uses memberID; for
                    // example, lob "B2b" with memberID M1 gives "Membership No: M1".
                    holder.binding.tvPolicyNumber.text = MessageFormat.format("Policy No: {0}", policy.policyNumber)
                } else if (policy.lob.equals("b2b", ignoreCase = true)) {
                    holder.binding.tvPolicyNumber.text = MessageFormat.format("Membership No: {0}", policy.memberID)
                } else {
                    holder.binding.tvPolicyNumber.text = MessageFormat.format("COI No: {0}", policy.policyNumber)
                }
            } else {
                holder.binding.tvPolicyNumber.text = ""
            }

            // The adapter does not change policyNumbe on a tap; it only passes the tapped policy
            // number to the activity.
            holder.binding.llMain.onClick {
                (context as HomeActivity).updateSelectPolicyList(policy.policyNumber)
            }

            // With three items, only position 2 hides the divider, and every earlier row shows it.
            if (position == mList!!.size - 1) {
                holder.binding.view.visibility = View.GONE
            } else holder.binding.view.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the list reference and redraws every row; a null list gives zero rows.
     */
    fun setmList(mList: List<PolicyForSwitchNew>?) {
        this.mList = mList
        notifyDataSetChanged()
    }

    /**
     * Sets showDelete to true and rebinds every row.
     */
    fun updateDeleteStatus(){
        showDelete = true
        notifyDataSetChanged()
    }
}
