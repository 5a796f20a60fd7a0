/*
 * Lists DateWithSteps entries, and each row shows its date and step text. The divider view is
 * hidden on the last row.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemManualDatesBinding
import com.raltenex.helper.DateWithSteps

class ManualStepAdapter(var mContext : Context, var list : ArrayList<DateWithSteps>?) : RecyclerView.Adapter<ManualStepAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemManualDatesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvManualDate.text = list?.get(position)?.date
        holder.binding.tvManualSteps.text = list?.get(position)?.steps

        // The position is compared with the list size, so the list must be non-null here.
        if(position== list!!.size-1)
            holder.binding.view.visibility = View.GONE

    }

    override fun getItemCount(): Int {
        // With !!, the adapter needs a non-null list whenever it is asked for a count.
        return list!!.size
    }

    inner class ViewHolder(var binding : ItemManualDatesBinding) : RecyclerView.ViewHolder(binding.root)
}
