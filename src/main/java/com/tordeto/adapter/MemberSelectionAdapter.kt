/*
 * Shows a list of member names as a single-choice radio list. Every row reads the shared, public
 * selectedPostion to pick its radio icon, and tapping a row stores that row's position there and
 * redraws all rows. A negative starting value means nothing is chosen yet, and in that case
 * binding row 0 makes it the selection.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.HealthPrimaUsersBinding

class MemberSelectionAdapter(
    val member: List<String>?,
    var selectedPostion: Int,
) :
    RecyclerView.Adapter<MemberSelectionAdapter.ViewHolder>() {

    class ViewHolder(var binding: HealthPrimaUsersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            HealthPrimaUsersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // member is only read when getItemCount is positive, which can only happen when the list
        // is non-null.
        val data = member!![holder.adapterPosition]
        holder.binding.apply {
            tvUserName.text = data
        }
        // Both icons are set explicitly because views are recycled. For example, with
        // selectedPostion 2, row 2 gets the selected icon and every other row gets the unselected
        // one.
        if (selectedPostion >= 0) {
            if (position == selectedPostion) {
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_selected)
            } else {
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_unselected)
            }
        } else {
            // No selection yet: the first member becomes the selected one
            if (position == 0) {
                // Writing 0 here means every later bind takes the branch above.
                selectedPostion = 0
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_selected)
            }
        }

        holder.binding.apply {
            // The position is captured at bind time. A full redraw is needed because both the old
            // and the new selected rows change.
            rlMember.setOnClickListener {
                selectedPostion = position
                notifyDataSetChanged()

            }
        }
    }

    override fun getItemCount() = member?.size ?: 0
}
