/*
 * Shows available checkups as cards with a title, an icon loaded through Glide, an optional nested
 * bullet-point list and an optional rotating discount text. Tapping a card passes its model to the
 * diagnostics fragment's selectedItem. mItems is set through updateList and read with non-null
 * assertions, so it has to be set before the RecyclerView asks for the count or binds rows. All
 * rotating texts run on one main-thread Handler: each TextView keeps its current Runnable in its
 * tag so a rebind stops the old loop first, and detaching from the RecyclerView cancels every
 * loop.
 */
package com.tordeto.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemDiagnosticsBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.AvailableCheckupModel
import com.tordeto.ui.fragment.diagnostics.DiagnosticsFragment

class AvailableCheckupAdapter(
    private val mContext: Context,
    private val diagnosticsFragment: DiagnosticsFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var SELECTED_POSITION = -1
    var mItems: ArrayList<AvailableCheckupModel>? = null
    /**
     * Shared by every row's flicker loop, so one call in onDetachedFromRecyclerView can cancel
     * them all.
     */
    private val flickerHandler = Handler(Looper.getMainLooper())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DiagnosticsViewHolder(
            ItemDiagnosticsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mItems!![position]
        val viewHolder = holder as DiagnosticsViewHolder
        viewHolder.bind(item)
    }

    // Cycles the item's flash messages in the given view every two seconds
    private fun textFlicker(tvDiscount: TextView, item: AvailableCheckupModel) {
        // A one-element array lets the anonymous Runnable advance the index between runs; the
        // index restarts at 0 on every bind.
        val currentIndex = intArrayOf(0)
        // Cancels any loop an earlier bind left on this recycled view; otherwise two loops would
        // write alternating texts into the same view.
        stopFlicker(tvDiscount)
        val handler = flickerHandler
        val runnable: Runnable = object : Runnable {
            override fun run() {
                tvDiscount.setText(item.flashMessage?.get(currentIndex[0]))
                // Wraps around, so with three messages the shown index goes 0, 1, 2, 0, and so on.
                currentIndex[0] = (currentIndex[0] + 1) % item.flashMessage!!.size
                handler.postDelayed(this, 2000)
            }
        }
        // stopFlicker reads this tag later to find and remove this loop.
        tvDiscount.tag = runnable
        handler.post(runnable)
    }

    private fun stopFlicker(tvDiscount: TextView) {
        (tvDiscount.tag as? Runnable)?.let { flickerHandler.removeCallbacks(it) }
        tvDiscount.tag = null
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // A null token removes every pending callback and message on this handler, ending all
        // rows' loops.
        flickerHandler.removeCallbacksAndMessages(null)
    }


    override fun getItemCount(): Int {
        return mItems!!.size
    }


    fun updateList(list: List<AvailableCheckupModel>) {
        // The list is stored as given, and no change notification is sent here; a List that is not
        // a java.util.ArrayList makes this cast throw ClassCastException.
        mItems = list as java.util.ArrayList<AvailableCheckupModel>
    }

    fun onItemClick(data: AvailableCheckupModel) {
        diagnosticsFragment.selectedItem(data)

    }

    inner class DiagnosticsViewHolder(var binding: ItemDiagnosticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: AvailableCheckupModel
        ) {
            binding.tvTitle.text = item.name

            // The adapter is cleared when there are no bullet points, so a recycled row doesn't
            // keep showing the previous item's bullets.
            if (item.bulletPoints != null && item.bulletPoints?.size!! > 0) {
                binding.rvBulletPoint.adapter =
                    BulletPointAdapter(item, item.bulletPoints!!, this@AvailableCheckupAdapter)
            } else {
                binding.rvBulletPoint.adapter = null
            }

            Glide.with(mContext).load(item.iconLink).into(binding.imgLogo)

            if (item?.flashMessage != null && item.flashMessage?.size!! > 0) {
                binding.tvDiscount.visible()
                textFlicker(binding.tvDiscount, item)
            } else {
                // Stopped before hiding, so a recycled view that flickered for an earlier item no
                // longer rewrites its text.
                stopFlicker(binding.tvDiscount)
                binding.tvDiscount.gone()
            }

            binding.root.onClick {
                onItemClick(item)

            }
        }
    }
}
