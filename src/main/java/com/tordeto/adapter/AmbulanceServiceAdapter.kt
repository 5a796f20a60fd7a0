/*
 * Lists ambulance dashboard services. Each row shows a Glide-loaded icon, a name and a nested
 * bullet-point list, plus a discount label that rotates through the service's flash messages when
 * there are any. Tapping a row, or calling onItemClick, hands the service to the fragment's
 * selectedItem. The rotating label keeps its current Runnable in the TextView's tag, so a rebind,
 * or a row without messages, removes the old loop before the label is reused.
 */
package com.tordeto.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemAmbulanceServiceBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.ui.fragment.ambulanceService.AmbulanceDashboardFragment
import java.util.ArrayList

class AmbulanceServiceAdapter(
    val fragment: AmbulanceDashboardFragment,
    val list: ArrayList<DashboardServiceModel.Services>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAmbulanceServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val services = list[position]
        val binding = holder.view

        // Expects bulletPoints to be present, because the !! throws when it is null.
        val size = services.bulletPoints?.size!!
        // With no bullet points any adapter that a recycled row already had is cleared.
        if (size > 0) {
            val adapter = BulletPointAdapter(services, services.bulletPoints!!, this)
            binding.rvBulletPoint.adapter = adapter
        } else {
            binding.rvBulletPoint.adapter = null
        }

        Glide.with(fragment).load(services.iconLink).into(binding.imgLogo)
        binding.tvTitle.text = services.name
        if (services.flashMessage?.size!! > 0) {
            visible(binding.tvDiscount)
            textFlicker(binding.tvDiscount, services)
        } else {
            (binding.tvDiscount.tag as? Runnable)?.let { binding.tvDiscount.removeCallbacks(it) }
            gone(binding.tvDiscount)
        }
        binding.root.onClick {
            fragment.selectedItem(services)
        }
    }

    // Cycles the flash messages through the discount label
    private fun textFlicker(tvDiscount: TextView, item: DashboardServiceModel.Services) {
        // Each call gets its own counter, captured by the Runnable, so every bind restarts at the
        // first message.
        var currentIndex = 0
        (tvDiscount.tag as? Runnable)?.let { tvDiscount.removeCallbacks(it) }

        val runnable = object : Runnable {
            override fun run() {
                tvDiscount.text = item.flashMessage?.get(currentIndex)
                // Wraps the index: with three messages the label shows index 0, 1, 2, then 0
                // again.
                currentIndex = (currentIndex + 1) % item.flashMessage?.size!!

                // Reposts itself every 2000 ms through the label while it is attached; a new bind
                // replaces the label's previous loop.
                tvDiscount.postDelayed(this, 2000) // 2 seconds delay
            }
        }
        // Stored before posting so the next bind can find and cancel exactly this loop.
        tvDiscount.tag = runnable
        tvDiscount.post(runnable)
    }

    inner class ViewHolder(var view: ItemAmbulanceServiceBinding) :
        RecyclerView.ViewHolder(view.root)


    /**
     * Forwards a service to the fragment in the same way a row tap does; the adapter passes itself
     * to BulletPointAdapter together with the service.
     */
    fun onItemClick(data: DashboardServiceModel.Services) {
        fragment.selectedItem(data)
    }

}
