package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemPhysiotherapyBulletPointBinding

/**
 * The bullet points of a physiotherapy description dialog, one line each.
 */
class PhysiotherapyBulletPointAdapter(private val bulletPoints: ArrayList<String>) :
    RecyclerView.Adapter<PhysiotherapyBulletPointAdapter.ViewHolder>() {

    inner class ViewHolder(val view: ItemPhysiotherapyBulletPointBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhysiotherapyBulletPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = bulletPoints.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.tvBulletPoint.text = bulletPoints[position]
    }
}
