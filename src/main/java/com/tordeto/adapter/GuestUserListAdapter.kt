/*
 * Lists guest members as cards, with selection kept in the isSelected flag on each UserList. A tap
 * on a card clears every flag except the tapped row's, reports that user through onSelect and
 * redraws the whole list. The selected card then shows an orange border and its edit and remove
 * actions, while the other cards hide them. Edit and remove taps only forward the row's user to
 * the supplied callbacks, and the adapter leaves userList unchanged for them.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowGuestMemberListBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.userModel.UserList

class GuestUserListAdapter(
    var mContext: Context,
    val userList:  ArrayList<UserList>,
    private val onSelect: (item:UserList) -> Unit,
    private val onEdit: (item:UserList) -> Unit,
    private val onDelete: (item:UserList) -> Unit,
) : RecyclerView.Adapter<GuestUserListAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: RowGuestMemberListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: UserList) {
            // The heading reads as "Name (Gender)".
            binding.tvName.text = "${user.name} (${user.gender})"
            binding.tvMobile.text = user.mobile
            binding.tvEmail.text = user.email
            // Both branches set visibility and background explicitly, so a recycled holder doesn't
            // keep the look of the row it showed before.
            if (user.isSelected){
                binding.linearEditRemove.visible()
                binding.divider.visible()
                binding.conUser.setBackgroundResource(R.drawable.card_background_orange_stroke)
            }else{
                binding.linearEditRemove.gone()
                binding.divider.gone()
                binding.conUser.setBackgroundResource(R.drawable.card_background)
            }

            // single selection: only the tapped row stays selected
            binding.conUser.onClick {
                // adapterPosition is read at tap time, so the comparison uses the row's current
                // position rather than the one it had when it was bound.
                userList.forEachIndexed{index,it->
                    it.isSelected = index==adapterPosition
                }
                onSelect.invoke(user)
                // A full refresh is used because the row that was selected before also has to
                // redraw, and its position isn't tracked.
                notifyDataSetChanged()
            }

            binding.txtEdit.setOnClickListener {
                onEdit.invoke(user)
            }

            binding.txtRemove.setOnClickListener {
                onDelete.invoke(user)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowGuestMemberListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userList[position])
    }

    override fun getItemCount() = userList.size
}
