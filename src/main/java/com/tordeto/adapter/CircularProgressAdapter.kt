/*
 * Draws one circular progress ring per HRA section, together with the category name and the score
 * shown with at most two decimals. The two score thresholds passed in are handed to each ring
 * unchanged, with the good score first and the bad score second.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemCircularProgressBinding
import com.tordeto.model.HRASubmitResponse
import java.text.DecimalFormat

class CircularProgressAdapter(
    var mContext: Context,
    var list: ArrayList<HRASubmitResponse.Section1>,
    var BAD_SCORE: Int,
    var GOOD_SCORE: Int
) :
    RecyclerView.Adapter<CircularProgressAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =

        ViewHolder(
            ItemCircularProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The score string is parsed as a float and then truncated toward zero for the ring, so
        // "72.9" gives 72; a non-numeric score throws here.
        holder.binding.progress.setPercentage(
            list[position].score.toFloat().toInt(),
            GOOD_SCORE,
            BAD_SCORE
        )
        holder.binding.tvHeading.text = list[position].categoryName
        holder.binding.tvProgress.text = DecimalFormat("##.##").format(
                list[position].score.toFloat()
            )
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(var binding: ItemCircularProgressBinding) :
        RecyclerView.ViewHolder(binding.root)
}
