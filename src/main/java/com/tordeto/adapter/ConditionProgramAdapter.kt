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
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.ui.fragment.conditionManagementProgram.CDMDashboardFragment

/**
 * Lists condition programs as cards. A card tap goes to the fragment's selectedItem.
 */
class ConditionProgramAdapter(
    val fragment: CDMDashboardFragment,
    val list: ArrayList<CDMProgramResponse.Program>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(var view: ItemAmbulanceServiceBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemAmbulanceServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = holder as ViewHolder
        val view = holder.view
        val item = list[position]
        view.llPrice.visible()
        view.tvMonthlyPrice.text = item.daily_price
        // description and flash_message are force-unwrapped, so a null list throws here. A
        // recycled holder drops its old bullet adapter when the description is empty.
        if (item.description!!.size > 0) {
            val bulletPointAdapter = BulletPointAdapter(
                item,
                item.description,
                this
            )
            view.rvBulletPoint.setAdapter(bulletPointAdapter)
        } else {
            view.rvBulletPoint.setAdapter(null)
        }

        Glide.with(fragment)
            .load(item.imageUrl)
            .error(R.drawable.ic_appointment_history)
            .into(view.imgLogo)

        view.tvTitle.text = item.programName
        view.tvDiscount.gone()
        if (item.flash_message!!.size > 0) {
            view.tvDiscount.visible()
            // Every bind starts a new rotation loop on this TextView and stops the loop from the
            // earlier bind.
            textFlicker(view.tvDiscount, item)
        } else {
            stopFlicker(view.tvDiscount)
            view.tvDiscount.gone()
        }

        view.root.onClick {
            fragment.selectedItem(item)
        }
    }

    /**
     * Cycles through flash_message every 2000 ms on the main thread. The index wraps with modulo,
     * so with 3 messages it goes 0,1,2,0. The loop reposts itself through the TextView, so it pauses
     * while the view is detached and stops on rebind, and an
     * empty list would make the modulo divide by zero.
     */
    private fun textFlicker(
        tvDiscount: TextView,
        item: CDMProgramResponse.Program
    ) {
        // A one-element array lets the anonymous Runnable change the index between runs.
        val currentIndex = intArrayOf(0)
        stopFlicker(tvDiscount)
        val runnable = object : Runnable {
            override fun run() {
                tvDiscount.text = item.flash_message?.get(currentIndex[0])
                currentIndex[0] = (currentIndex[0] + 1) % item.flash_message!!.size
                tvDiscount.postDelayed(this, 2000) // Change the interval (ms) as needed
            }
        }
        tvDiscount.tag = runnable
        tvDiscount.post(runnable)
    }

    private fun stopFlicker(tvDiscount: TextView) {
        (tvDiscount.tag as? Runnable)?.let { tvDiscount.removeCallbacks(it) }
        tvDiscount.tag = null
    }

    fun onItemClick(data: CDMProgramResponse.Program) {
        fragment.selectedItem(data)
    }

}
