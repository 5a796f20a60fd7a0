/*
 * Lists a booking's sessions, one row per session with remarks, appointment date, appointment id
 * and a title-cased status. Each field's value is also passed through visibleOrHide to its label
 * view. The divider under a row is hidden only on the last row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemPhysiotherapySessionDetailBinding
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.helper.visibleOrHide
import com.tordeto.helper.Utility
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel

import java.util.ArrayList

class PhysiotherapySessionAdapter(
    val list:ArrayList<PhysiotherapyHistoryDetailModel.BookingDetails.SessionDetail>
):RecyclerView.Adapter<PhysiotherapySessionAdapter.ViewHolder>(){

    inner class ViewHolder(val binding: ItemPhysiotherapySessionDetailBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(ItemPhysiotherapySessionDetailBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvSessionRemark.text = list[position].remarks
        holder.binding.tvDate.text = list[position].appointmentDate
        holder.binding.tvAppointmentId.text = list[position].appointmentId
        holder.binding.tvStatus.text = Utility.toTitleCase(list[position].status)

        // With 4 sessions only position 3 loses its divider; the else branch restores it on
        // recycled rows.
        if (position ==list.size-1){
            holder.binding.view.gone()
        } else {
            holder.binding.view.visible()
        }

        // The trimmed remark is passed here, while the untrimmed one is shown as text.
        holder.binding.tvRemark.visibleOrHide(list[position].remarks.trim())
        holder.binding.txtDate.visibleOrHide(list[position].appointmentDate)
        holder.binding.txtappointment.visibleOrHide(list[position].appointmentId)
        // The raw status is passed here, not the title-cased text shown in the row.
        holder.binding.tvStatus.visibleOrHide(list[position].status)

    }
}
