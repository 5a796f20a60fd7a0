/*
 * Lists claims as radio-style rows that show the reported date and the claim id, with at most one
 * row marked as selected. A tap reports the position to onClickItem, then marks that row and
 * redraws all rows.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowClaimListBinding
import com.tordeto.model.digitalSBU.ClaimList

class ClaimListAdapter(
    var mContext: Context,
    var list: ArrayList<ClaimList>,
    var onClickItem: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<ClaimListAdapter.ViewHolder>() {
     /**
      * Index of the chosen row in list; -1 matches no position, so no row starts out selected.
      */
     var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            RowClaimListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvDate.text = list[position]?.claimReportedDate
        holder.binding.tvClaimId.text = list[position]?.claimId

        // The icon is set in both branches so that a recycled row does not keep another row's
        // selection mark.
        if (selectedPosition == position) {
            holder.binding.imgSelected.setImageResource(R.drawable.radio_button_selected)
        } else {
            holder.binding.imgSelected.setImageResource(R.drawable.radio_button_unselected)
        }

        holder.itemView.setOnClickListener {
            onClickItem(position)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(var binding: RowClaimListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
