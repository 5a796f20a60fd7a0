/*
 * Shows a list of bullet-point strings, optionally tied to a parent item and its adapter. Each
 * three-argument constructor stores the strings, one model and the parent adapter. A tap on any
 * bullet then hands that model to the parent's onItemClick, so the bullets behave as part of the
 * parent item. With only strings, rows get a green tick and taps do nothing.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemDiagnosticBulletPointBinding
import com.tordeto.helper.onClick
import com.tordeto.model.AvailableCheckupModel
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.cmp.CDMProgramResponse

class BulletPointAdapter() : RecyclerView.Adapter<BulletPointAdapter.ViewHolder>() {

    var ambulanceServiceData: DashboardServiceModel.Services?=null
    var physiotherapyModel: DashboardServiceModel.Services? = null
    var serviceData: AvailableCheckupModel?=null
    var cmpModel: CDMProgramResponse.Program? = null
    var bulletPoints: ArrayList<String>?=null
    /**
     * Kept under a widened type so one field can hold any of the parent adapters; the when in
     * onBindViewHolder recovers the real type at runtime.
     */
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?=null
    constructor(model: CDMProgramResponse.Program, description: ArrayList<String>, adapter: ConditionProgramAdapter) : this() {
        this.cmpModel = model
        this.bulletPoints = description
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }
    constructor(data: AvailableCheckupModel,bulletPoints:ArrayList<String>, adapter: AvailableCheckupAdapter) : this() {
        this.serviceData=data
        this.bulletPoints = bulletPoints
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    constructor(data: DashboardServiceModel.Services,bulletPoints:ArrayList<String>, adapter: AmbulanceServiceAdapter) : this() {
        this.ambulanceServiceData=data
        this.bulletPoints = bulletPoints
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }

    /**
     * The parameter types match the previous constructor except for the adapter, so the adapter's
     * static type decides whether the model lands in ambulanceServiceData or physiotherapyModel.
     */
    constructor(data: DashboardServiceModel.Services,bulletPoints:ArrayList<String>, adapter: PhysiotherapyServiceAdapter) : this() {
        this.physiotherapyModel=data
        this.bulletPoints = bulletPoints
        this.adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    }
    constructor(description: ArrayList<String>) : this()
    {
        this.bulletPoints=description
    }
    inner class ViewHolder(val view: ItemDiagnosticBulletPointBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemDiagnosticBulletPointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * The no-argument constructor leaves bulletPoints null, and the !! then throws, so the list
     * must be supplied before the adapter is used.
     */
    override fun getItemCount(): Int {
        return bulletPoints?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.tvHead2.text=bulletPoints?.get(position)
        // Only bullets with no parent adapter get the green tick; otherwise the layout's own image
        // stays.
        if (adapter==null) {
            holder.view.ivTick.setImageResource(R.drawable.ic_tick_green)
        }
        holder.itemView.onClick {
            val adapters= adapter
            // Each branch reads the model set by the matching constructor. With no parent adapter,
            // no branch matches and the tap is ignored.
            when(adapters) {
                is AvailableCheckupAdapter -> {
                    adapters.onItemClick(serviceData!!)
                }
                is AmbulanceServiceAdapter -> {
                    adapters.onItemClick(ambulanceServiceData!!)
                }
                is PhysiotherapyServiceAdapter -> {
                    adapters.onItemClick(physiotherapyModel!!)
                }
                is ConditionProgramAdapter -> {
                    adapters.onItemClick(cmpModel!!)
                }
            }
        }




    }


}
