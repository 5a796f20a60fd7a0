/*
 * Lists the insured members of a policy, showing each member's name, relation, date of birth and
 * age. An edit icon passes the tapped Member to onItemClick. The lob value, compared ignoring
 * case, controls visibility: "b2b" hides both the edit icon and the relation, "b2o" hides only the
 * edit icon, and any other value shows both. Because lob is a var, a change only shows after rows
 * are rebound.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemAssuredBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member

class NomineeAndAssuredPersonAdapter(
    private val assuredList: MEMBERS?,
    var lob: String,
    private val onItemClick: (Member) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AssuredPersonHolder(
        var binding: ItemAssuredBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAssuredBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssuredPersonHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val assuredHolder = holder as AssuredPersonHolder
        // assuredList is only read when getItemCount is positive, which requires both the list and
        // its member list to be non-null.
        val data = assuredList!!.member[assuredHolder.adapterPosition]
        // Both visibility branches are set on every bind because recycled rows may carry the
        // previous row's state. For example, "B2O" hides the edit icon but keeps the relation
        // visible.
        if (lob.equals("b2b", true) || lob.equals("b2o", true)) {
            assuredHolder.binding.policyDetailAssured.imgEdit?.visibility = View.GONE
        } else {
            assuredHolder.binding.policyDetailAssured.imgEdit?.visibility = View.VISIBLE
        }
        if (lob.equals("b2b", true)) {
            assuredHolder.binding.policyDetailAssured.tvRelation?.gone()
        } else {
            assuredHolder.binding.policyDetailAssured.tvRelation?.visible()
        }
        // The relation text is filled in even when the field is hidden.
        assuredHolder.binding.policyDetailAssured.tvRelation?.text = data.relation
        // The raw memberdateofbirth value is passed through Utility.getIsoDateToDashedDate before
        // display.
        assuredHolder.binding.policyDetailAssured.tvDOB?.text =
            Utility.getIsoDateToDashedDate(data.memberdateofbirth)
        assuredHolder.binding.policyDetailAssured.tvAge?.text = data.membeR_AGE
        assuredHolder.binding.policyDetailAssured.tvTitle?.text = data.membername
        // The click captures this bind's Member, and each rebind replaces the listener.
        assuredHolder.binding.policyDetailAssured.imgEdit?.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int {
        return assuredList?.member?.size ?: 0
    }

}
