/*
 * Shows the available consultation options, each with a name, up to two bullet points, an icon and
 * an optional rotating flash message. Tapping a row sends its item to
 * dashboardFragment.selectedItem. The flash rotation is a self-reposting Runnable kept in
 * tvDiscount's tag. Rebinding a recycled row removes that Runnable before starting a new one or
 * hiding the view. updateList does not notify, and getItemCount dereferences mItems with !!, so
 * updateList must run before the RecyclerView asks for a count.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.RowDocConsltBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.docConsult.ConsultationAvailableModel
import com.tordeto.ui.fragment.doctorConsultation.DCDashboardFragment

class DoctorConsultAdapter(
    private val mContext: Context,
    private val dashboardFragment: DCDashboardFragment
) : RecyclerView.Adapter<DoctorConsultAdapter.DiagnosticsViewHolder>() {

    var mItems: ArrayList<ConsultationAvailableModel>? = null
    var SELECTED_POSITION = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiagnosticsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowDocConsltBinding.inflate(inflater, parent, false)
        return DiagnosticsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: DiagnosticsViewHolder, position: Int) {
        holder.bind(mItems!![position], position)
    }

    override fun getItemCount(): Int {
        // Throws a NullPointerException if the adapter is laid out before updateList has set
        // mItems.
        return mItems!!.size
    }

    /**
     * Stores the index and redraws all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedPosition(newPosition: Int) {
        SELECTED_POSITION = newPosition
        notifyDataSetChanged()
    }

    /**
     * Only swaps the reference. The caller must trigger a redraw itself.
     */
    fun updateList(listItems: ArrayList<ConsultationAvailableModel>) {
        this.mItems = listItems
    }

    inner class DiagnosticsViewHolder(val binding: RowDocConsltBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConsultationAvailableModel, position: Int) {
            binding.apply {
                tvTitle.text =item.name

                // Empty text is set explicitly so a recycled row never keeps an earlier item's
                // bullets. With a single bullet, tvHead1 shows it and tvHead2 is cleared.
                if (!item.bulletPoints.isNullOrEmpty()) {
                    tvHead1.text = item.bulletPoints!![0]
                } else {
                    tvHead1.text = ""
                }

                if (item.bulletPoints != null && item.bulletPoints!!.size > 1) {
                    tvHead2.text = item.bulletPoints!![1]
                } else {
                    tvHead2.text = ""
                }

                Glide.with(mContext).load(item.iconLink).into(imgLogo)


                // A recycled row may still be cycling another item's messages, so that loop is
                // cancelled before the view is hidden.
                if (item.flashMessage.isNullOrEmpty()) {
                    (tvDiscount.tag as? Runnable)?.let { tvDiscount.removeCallbacks(it) }
                    tvDiscount.gone()
                } else {
                    tvDiscount.visible()
                    textFlicker(tvDiscount, item)
                }

                itemView.onClick {
                    dashboardFragment.selectedItem(item)
                }

            }
        }
    }

    /**
     * Cycles through flashMessage on the main thread, showing the first entry at once and the next
     * every 2000 ms. Each call replaces the self-repeating runnable previously posted for the view.
     */
    private fun textFlicker(tvDiscount: TextView, item: ConsultationAvailableModel) {
        (tvDiscount.tag as? Runnable)?.let { tvDiscount.removeCallbacks(it) }

        // Each call gets its own counter, captured by the runnable, so rows do not share rotation
        // state.
        var currentIndex = 0

        val runnable = object : Runnable {
            override fun run() {
                tvDiscount.setText(item.flashMessage?.get(currentIndex))

                // The modulo wraps the index. With three messages it runs 0, 1, 2, 0, and with one
                // message it stays at 0.
                currentIndex = (currentIndex + 1) % item.flashMessage?.size!!

                // Post the next update after 2000 milliseconds (2 seconds)
                tvDiscount.postDelayed(this, 2000)
            }
        }
        // Keeping the runnable in the tag lets the next bind of this view find and remove it.
        tvDiscount.tag = runnable
        // post runs the first update on the main thread's queue, and each run schedules the next
        // one.
        tvDiscount.post(runnable)
    }



}
