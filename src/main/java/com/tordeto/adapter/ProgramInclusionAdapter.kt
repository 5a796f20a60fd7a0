/*
 * Shows each string of the list as one row in tvProgram, reading the list directly by position.
 * Changes made to the list later appear only after the owner notifies the adapter.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemProgramInclusionBinding
import java.util.ArrayList

class ProgramInclusionAdapter(val list: ArrayList<String>) :
    RecyclerView.Adapter<ProgramInclusionAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = ItemProgramInclusionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return Viewholder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.view.tvProgram.text = list[position]
    }

    inner class Viewholder(val view: ItemProgramInclusionBinding) : RecyclerView.ViewHolder(view.root)
}
