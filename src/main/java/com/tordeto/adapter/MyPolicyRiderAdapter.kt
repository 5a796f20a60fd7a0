/*
 * Shows one row per rider, filling the row's pdName field with that rider's benefitName.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowRiderDetailBinding
import com.tordeto.model.policy.RiderDetails

class MyPolicyRiderAdapter(
    private val riderList: List<RiderDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AssuredPersonHolder(
        var binding: RowRiderDetailBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowRiderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssuredPersonHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds, because onCreateViewHolder only ever creates
        // AssuredPersonHolder.
        val assuredHolder = holder as AssuredPersonHolder
        assuredHolder.binding.pdName?.setText(riderList[position].benefitName)
    }

    override fun getItemCount(): Int {
        return riderList?.size ?: 0
    }

}
