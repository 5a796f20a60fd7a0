/*
 * Lists nominee details (name and date of birth) with a single-selection tick driven by each
 * item's isSelected flag. The constructor clears every flag on the caller's NomineeDetails
 * objects, so nothing starts selected. A row tap moves the flag through setSelected, redraws all
 * rows, and then reports the position to the optional IRecyclerViewClick, passing null for its
 * other two arguments.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowUserBinding
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.network.model.NomineeDetails

class MultipleUserPolicyAdapter(
    callback: IRecyclerViewClick?,
    private var mUsers: List<NomineeDetails>,
) : RecyclerView.Adapter<MultipleUserPolicyAdapter.ViewHolder>() {
    /**
     * Holds the index of the one item whose isSelected is true, or -1 when none is. This lets
     * setSelected clear the old item without scanning the list.
     */
    private var positionSelected = -1
    private var mCallback: IRecyclerViewClick? = null

    init {
        positionSelected = -1
        if (callback != null) {
            mCallback = callback
        }
        positionSelected = -1
        // This mutates the shared objects, so any other holder of this list also sees the flags
        // cleared.
        for (i in 0 until mUsers.size) {
            mUsers[i].isSelected = false
        }
    }

    inner class ViewHolder(var binding: RowUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setUi(position: Int) {
            val details = mUsers[position]
            binding.apply {
                tvName.text = details.name
                tvDob.text = details.dob
                // INVISIBLE keeps the tick's space, so row layout does not shift between selected
                // and unselected rows.
                imSelected.visibility =
                    if (details.isSelected) View.VISIBLE else View.INVISIBLE
                itemView.setOnClickListener {
                    // The selection is updated before the callback, so the listener already sees
                    // the new flags.
                    setSelected(position)
                    if (mCallback != null) {
                        mCallback?.onItemClick(position, null, null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //Inflating Layout
        val itemBinding =
            RowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUi(position)
    }

    override fun getItemCount(): Int {
        return mUsers.size
    }

    /**
     * Example: with positionSelected 1, tapping row 3 sets item 1 false and item 3 true, stores 3,
     * then rebinds every row. Tapping the same row again leaves it selected.
     */
    private fun setSelected(position: Int) {
        if (positionSelected != -1) mUsers[positionSelected].isSelected = false
        mUsers[position].isSelected = true
        positionSelected = position
        notifyDataSetChanged()
    }

}
