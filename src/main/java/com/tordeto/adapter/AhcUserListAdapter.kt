/*
 * Lists policy members and ticks the chosen one, in one of two modes set by isAhc. In AHC mode,
 * members whose isAhcNotAvailed is false are faded, labelled as availed, and cannot be picked. In
 * the other mode any row can be picked, and row 0 is ticked by default while nothing is chosen.
 * The choice lives in selectedPostion, which is read during bind and written on tap (and, in the
 * other mode, by the default pick). Each accepted tap triggers a full rebind so the old tick
 * clears. Callers read selectedPostion directly, where -1 means none.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemAhcUsersBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.network.model.policy_detail.Member

class AhcUserListAdapter(
    context: Context?,
    @JvmField val member: List<Member>?,
    private var isAhc: Boolean
) :
    RecyclerView.Adapter<AhcUserListAdapter.ViewHolder>() {

    /**
     * Holds -1 when no row is chosen. In non-AHC mode, binding row 0 sets it to 0. In AHC mode it
     * stays -1 until an eligible row is tapped.
     */
    @JvmField
    var selectedPostion = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAhcUsersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this force-unwrap is only reached when member
        // is non-null.
        holder.bind(
            member!![holder.adapterPosition],
            holder.adapterPosition
        )
    }

    override fun getItemCount() = member?.size ?: 0

    inner class ViewHolder(var binding: ItemAhcUsersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rowMember: Member, position: Int) {
            // The gender match ignores case: "MALE" gives "M", "Female" gives "F", and anything
            // else adds no suffix. So a row reads "Name (F)" or just "Name".
            val gender = if (rowMember.getGENDER().equals("male", true)) {
                "M"
            } else if (rowMember.getGENDER().equals("female", true)) {
                "F"
            } else {
                ""
            }
            if (gender.isEmpty()) {
                binding.tvUserName.text = rowMember.membername
            } else
                binding.tvUserName.text = "${rowMember.membername} ($gender)"
            // The last row hides its bottom border, so with 3 members only position 2 does.
            if (position == member!!.size - 1) {
                binding.border.gone()
            } else {
                binding.border.visible()
            }
            if (isAhc) { //for ahc member section if ahc already availed by user
                // Members who have already availed are faded to 30% opacity and show the availed
                // label, and their tick is hidden whatever selectedPostion holds.
                if (!member[position].isAhcNotAvailed) {
                    binding.rlMember.alpha = 0.3f
                    binding.tvAvailed.visible()
                    binding.ibDone.gone()
                } else {
                    binding.rlMember.alpha = 1f
                    binding.tvAvailed.gone()
                    if (selectedPostion >= 0) {
                        if (position == selectedPostion) {
                            binding.ibDone.visible()
                        } else
                            binding.ibDone.gone()
                    } else
                        binding.ibDone.gone()
                }
            } else {
                if (selectedPostion >= 0) {
                    if (position == selectedPostion) {
                        binding.ibDone.visible()
                    } else
                        binding.ibDone.gone()

                } else {
                    // Default pick: row 0 becomes selected the first time it binds while nothing
                    // is chosen. Rows other than 0 are not changed in this branch.
                    if (position == 0) {
                        selectedPostion = 0
                        binding.ibDone.visible()
                    }
                }
            }
            // position comes from this bind call. The listener is replaced on every bind, so it
            // follows the row's latest position.
            binding.rlMember.onClick {
                if (isAhc) {
                    // Taps on availed members are ignored, so the selection can only move to a
                    // member who is still eligible.
                    if (member[position].isAhcNotAvailed) {
                        selectedPostion = position
                        notifyDataSetChanged()
                    }
                } else {
                    selectedPostion = position
                    notifyDataSetChanged()
                }
            }
        }
    }
}
