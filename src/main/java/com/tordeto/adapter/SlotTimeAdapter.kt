/*
 * Applies the date list's selection scheme to time slots: one highlighted index is reported to the
 * hosting activity through selectedTimeObject each time that row binds. updateList swaps in the
 * times for a new date and redraws all rows.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemTimeBinding
import com.tordeto.helper.onClick
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.PhysiotherapyActivity

class SlotTimeAdapter(
    var timeList: ArrayList<String>,
     var activity: BaseActivity?
) : RecyclerView.Adapter<SlotTimeAdapter.ViewHolder>() {

    var selectedPosition = 0

    class ViewHolder(var binding: ItemTimeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = ItemTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the position from the holder instead of the bind argument; during an ordinary bind
        // both give the same index.
        holder.binding.tvTime.text = timeList[holder.adapterPosition]

        if (selectedPosition == holder.adapterPosition) {
            activity?.let {
                holder.binding.llTime.background =
                    ContextCompat.getDrawable(it, R.drawable.slot_selected)
                if (it is DiagnosticsActivity) {
                    it.selectedTimeObject(holder.adapterPosition)
                } else if (it is AmbulanceServiceActivity) {
                    it.selectedTimeObject(holder.adapterPosition)
                } else if (it is PhysiotherapyActivity) {
                    it.selectedTimeObject(holder.adapterPosition)
                }
            }
        } else {
            activity?.let { holder.binding.llTime.background = ContextCompat.getDrawable(it, R.drawable.edit_bg_light) }
        }

        // Tapping records the holder's current position and redraws all rows, which rebinds the
        // new selection and fires selectedTimeObject with that index.
        holder.itemView.onClick {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = timeList.size

    /**
     * selectedPosition is kept, so after a swap the same index stays highlighted and is reported
     * for the new list. With index 2 and a new list of one time, no row matches and nothing is
     * reported.
     */
    fun updateList(timeList: ArrayList<String>){
        this.timeList = timeList
        notifyDataSetChanged()
    }

}
