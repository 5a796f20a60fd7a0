/*
 * Lists saved addresses as cards and sends the user's choices back through three callbacks: a card
 * tap calls onSelect, and the Edit and Remove buttons call onEdit and onDelete with that row's
 * item. Selection is stored in each AddressList's isSelected flag inside userList. A tap marks
 * only the tapped index, calls onSelect, and rebinds every row so each card redraws from its own
 * flag. The card with addressId "A_DEFAULT_ADDRESS" is drawn as the policy address, with a plain
 * type label and no edit/remove bar. updateList swaps in a new list and redraws.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.RowAddressListBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.addressModel.AddressList

class AddressListAdapter(
    var mContext: Context,
    var userList: ArrayList<AddressList>,
    private val onSelect: (AddressList) -> Unit,
    private val onEdit: (AddressList) -> Unit,
    private val onDelete: (AddressList) -> Unit
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userList[position])
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    inner class ViewHolder(var binding: RowAddressListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * with(binding) lets bare view names such as linearEditRemove, divider, conUser and
         * txtEdit resolve to this row's binding.
         */
        fun bind(savedAddress: AddressList) = with(binding) {
            binding.tvAddressType.text = Utility.toTitleCase(savedAddress.addressType.trim())
            // Joins the filled parts in order and always ends with "India". Null or empty fields
            // are dropped, so no ", ," gaps appear. For example, address "12 MG Road", city "Pune"
            // and pincode "411001", with the rest empty, give "12 MG Road, Pune, 411001, India"
            // before title-casing.
            val address = listOf(
                savedAddress.address,
                savedAddress.loacality,
                savedAddress.landmark,
                savedAddress.city,
                savedAddress.state,
                savedAddress.pincode,
                "India"
            )
                .filter { !it.isNullOrEmpty() }
                .joinToString(", ")
                binding.tvAddress.text = Utility.toTitleCase(address)
                binding.tvPolicyAddressType.text = savedAddress.addressType

            // Runs for every row, so a view reused from another row gets its type label, badge,
            // bar and background reset for this address before the selection check.
            checkIfPolicyAddress(savedAddress)

            if (savedAddress.isSelected) {
                checkIfPolicyAddress(savedAddress)
            } else {
                // Unselected cards lose the edit/remove bar and divider and take the plain card
                // background, overriding what checkIfPolicyAddress just set.
                linearEditRemove.gone()
                divider.gone()
                binding.conUser.setBackgroundResource(R.drawable.card_background)
            }

            // adapterPosition is read when the tap happens, so the index matches the row's current
            // place in userList. onSelect runs before the full rebind.
            conUser.onClick {
                // only the tapped row stays selected
                userList.forEachIndexed { index, item ->
                    item.isSelected = index == this@ViewHolder.adapterPosition
                }
                onSelect(savedAddress)
                notifyDataSetChanged()
            }

            txtEdit.setOnClickListener {
                onEdit(savedAddress)
            }

            txtRemove.setOnClickListener {
                onDelete(savedAddress)
             }
        }

        /**
         * Chooses between two looks by addressId, using a case-sensitive comparison. Any id other
         * than "A_DEFAULT_ADDRESS" gets the edit/remove bar, the type badge and the orange-stroke
         * card. That one id gets the plain type label, no bar, and the light orange background.
         */
        private fun checkIfPolicyAddress(address: AddressList) {
         if (!address.addressId.equals("A_DEFAULT_ADDRESS")) {
            binding.linearEditRemove.visible()
            binding.divider.visible()
            binding.tvPolicyAddressType.gone()
            binding.cardAddressType.visible()
            binding.conUser.setBackgroundResource(R.drawable.card_background_orange_stroke)
        } else {
            binding.linearEditRemove.gone()
            binding.divider.gone()
            binding.tvPolicyAddressType.visible()
            binding.cardAddressType.gone()
            binding.conUser.setBackgroundResource(R.drawable.bg_orange_light_with_stroke)
        }
        }
    }

    // show popup menu
    private fun showPopup(v: View, savedAddress: AddressList) {
        // Inflates R.menu.user_menu anchored to v. The Edit and Delete items forward savedAddress
        // to the same callbacks as the row buttons, and returning true marks every item click as
        // handled.
        val menu = PopupMenu(v.context, v)
        val inflater = menu.menuInflater
        inflater.inflate(R.menu.user_menu, menu.menu)

        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_edit -> {
                    onEdit(savedAddress)
                }
                R.id.menu_delete -> {
                    onDelete(savedAddress)
                }
            }

            true
        }
        menu.show()
    }

    /**
     * Replaces the list reference rather than its contents, so later taps set isSelected on the
     * new list's items.
     */
    fun updateList(userList: ArrayList<AddressList>) {
        this.userList = userList
        notifyDataSetChanged()
    }
}
