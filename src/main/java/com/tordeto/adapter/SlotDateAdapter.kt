/*
 * Shows slot dates with one highlighted, and tells the hosting booking activity which date is
 * picked so it can load times for it. selectedPosition starts at 0, so the first date is selected
 * when the list first appears. A tap stores the tapped position and rebinds every row. The bind of
 * the newly selected row is what calls getTimeByDate on the activity.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.constants.Utils
import com.tordeto.databinding.ItemDateBinding
import com.tordeto.helper.onClick
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.PhysiotherapyActivity

class SlotDateAdapter(
    var dateList: ArrayList<String>,
    var activity: BaseActivity?
) : RecyclerView.Adapter<SlotDateAdapter.ViewHolder>() {

    var selectedPosition = 0

    class ViewHolder(var binding: ItemDateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = ItemDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val formatDate = Utils.formatSlotDate(dateList[position])
        // Splits the formatted date into two lines: the first three characters, then the rest,
        // each trimmed of spaces and control characters. For "abc 12" the text becomes "abc" over
        // "12". A formatted value shorter than three characters makes substring throw.
        holder.binding.tvDate.text = """
            ${formatDate.substring(0, 3).trim { it <= ' ' }}
            ${formatDate.substring(3).trim { it <= ' ' }}
            """.trimIndent()

        // The time lookup runs inside bind, so it repeats whenever the selected row is rebound, as
        // after a tap or when it scrolls back into view. Only the three listed activity types
        // receive it, and a null activity skips both the highlight and the lookup.
        if (selectedPosition == holder.adapterPosition) {
            activity?.let {
                holder.binding.llDate.background =
                    ContextCompat.getDrawable(it, R.drawable.slot_selected)
                if (it is DiagnosticsActivity) {
                    it.getTimeByDate(dateList[position])
                } else if (it is AmbulanceServiceActivity) {
                    it.getTimeByDate(dateList[position])
                } else if (it is PhysiotherapyActivity) {
                    it.getTimeByDate(dateList[position])
                }
            }
        } else {
            activity?.let { holder.binding.llDate.background = ContextCompat.getDrawable(it, R.drawable.edit_bg_light) }
        }

        holder.itemView.onClick {
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dateList.size

}
