/*
 * Shows one string per row in the tvHead1 text of a RowPharmacyBinding layout. updateList only
 * stores the list reference, so rows redraw only after the adapter is notified. A non-null list
 * must be set before the RecyclerView asks for the count, because getItemCount dereferences
 * mItems.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowPharmacyBinding
import java.util.ArrayList

class PharmacyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var SELECTED_POSITION: Int = -1
    var mItems: ArrayList<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowPharmacyBinding = RowPharmacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HealthAssessmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems!![position]
        holder as HealthAssessmentViewHolder
        holder.binding.tvHead1.text = item
    }

    override fun getItemCount(): Int {
        return mItems!!.size
    }

    fun updateList(list: ArrayList<String>?) {
        mItems = list
    }


    class HealthAssessmentViewHolder(var binding: RowPharmacyBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
