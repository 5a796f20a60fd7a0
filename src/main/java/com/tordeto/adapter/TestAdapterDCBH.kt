/*
 * Displays a fixed list of DCBHTestList entries in the cart test row layout, showing only each
 * entry's name in title case. The list is given once at construction and never swapped, so the
 * adapter always reflects that snapshot. Each bind sets the title and hides the subtitle and
 * remove icon.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemCartSelectedTestBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.model.docConsult.DCBHTestList

class TestAdapterDCBH(transactionHistory: List<DCBHTestList>) :
    RecyclerView.Adapter<TestAdapterDCBH.ViewHolder>() {
    private var mList = listOf<DCBHTestList>()
    
    /**
     * The constructor list replaces the empty default before any binding, and no method changes it
     * afterwards.
     */
    init {
        mList = transactionHistory
    }
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemCartSelectedTestBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val model = mList[position]
        holder.setData(model)
    }
    
    override fun getItemCount(): Int {
        return mList.size
    }
    
    inner class ViewHolder(var binding: ItemCartSelectedTestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        
        fun setData(
            history: DCBHTestList
        ) {
            binding.apply {
                tvTitle.text = Utility.toTitleCase(history.name)
                // These are hidden on every bind, so this list never shows a subtitle or a way to
                // remove an entry.
                tvSubtitle.gone()
                ivRemove.gone()
                
            }
        }
    }
}
