package com.tordeto.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemAmbulanceServiceBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyDashboardFragment

import java.util.ArrayList

class PhysiotherapyServiceAdapter(val fragment:PhysiotherapyDashboardFragment,val list:ArrayList<DashboardServiceModel.Services>):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val handler = Handler(Looper.getMainLooper())
    inner  class ViewHolder(var view:ItemAmbulanceServiceBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return  ViewHolder(ItemAmbulanceServiceBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder){
            val data = list[position]
            // Throws if bulletPoints is null; an empty list clears any adapter from a recycled row.
            if (data.bulletPoints?.size!! > 0) {
              val adapter =  BulletPointAdapter(data,data.bulletPoints!!,this@PhysiotherapyServiceAdapter)
                view.rvBulletPoint.adapter = adapter
            } else {
                view.rvBulletPoint.adapter = null
            }
            Glide.with(fragment).load(data.iconLink).error(R.drawable.ic_physician).into(view.imgLogo)

            view.tvTitle.text = data.name

            // Throws if flashMessage is null.
            if (data.flashMessage?.size!! >0) {
                view.tvDiscount.visible()
                // Each bind starts a new repeating loop and stops any loop started earlier for
                // a recycled view.
                textFlicker(view.tvDiscount, data)
            }else{
                stopFlicker(view.tvDiscount)
                view.tvDiscount.gone()
            }
            view.root.onClick {
                fragment.selectedItem(data) // Pass the selected service
            }
        }
    }
    /**
     * Cycles the flash messages in tvDiscount every 2000 ms on the main thread. With 3 messages,
     * the index goes 0, 1, 2, 0 and so on. The loop pauses while the view is detached.
     */
    private fun textFlicker(tvDiscount: TextView, item: DashboardServiceModel.Services) {

        stopFlicker(tvDiscount)
        var currentIndex = 0

        // Define the runnable for text flicker
        val textFlickerRunnable = object : Runnable {
            override fun run() {
                // Set text to the TextView
                tvDiscount.text = item?.flashMessage?.get(currentIndex)

                // Move to the next index
                currentIndex = (currentIndex + 1) % item.flashMessage?.size!!

                // Schedule the next execution after 2 seconds
                if (tvDiscount.isAttachedToWindow) handler.postDelayed(this, 2000)
            }
        }

        // Start the text flicker
        tvDiscount.tag = textFlickerRunnable
        handler.post(textFlickerRunnable)
    }

    private fun stopFlicker(tvDiscount: TextView) {
        (tvDiscount.tag as? Runnable)?.let { handler.removeCallbacks(it) }
        tvDiscount.tag = null
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        ((holder as ViewHolder).view.tvDiscount.tag as? Runnable)?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }
    /**
     * Same effect as tapping a row; BulletPointAdapter receives this adapter and can forward
     * clicks to it.
     */
    fun onItemClick(data: DashboardServiceModel.Services) {
        fragment.selectedItem(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
