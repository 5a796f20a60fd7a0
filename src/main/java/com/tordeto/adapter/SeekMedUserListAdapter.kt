/*
 * Lists a policy's members as single-choice radio rows and labels each with the member name and a
 * short gender code. Which row is chosen lives only in selectedPostion. While it is -1, binding
 * position 0 claims the choice. A tap stores the tapped position and redraws all rows, so only one
 * shows the selected icon. The member list is fixed when the adapter is built, and a null list
 * gives zero rows.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.HealthPrimaUsersBinding
import com.tordeto.helper.onClick
import com.tordeto.network.model.policy_detail.Member

class SeekMedUserListAdapter(val member: List<Member>?) :
    RecyclerView.Adapter<SeekMedUserListAdapter.ViewHolder>() {

    /**
     * -1 means no member chosen yet; the value changes only when position 0 is bound with nothing
     * chosen, or when a row is tapped.
     */
    var selectedPostion: Int = -1

    class ViewHolder(var binding: HealthPrimaUsersBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            HealthPrimaUsersBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount(): Int = member?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Binding happens only when getItemCount is positive, and that requires member to be
        // non-null.
        val currentMember = member!![holder.adapterPosition]
        // Short gender code shown next to the member name
        var memberGenderMapping =""
        // Matching ignores case: "Male" gives "M", "FEMALE" gives "F", "na" gives "NA", null gives
        // "Not Specified", and any other text such as "unknown" falls to "O".
        memberGenderMapping = when {
            currentMember.gender == null -> {
                "Not Specified"
            }
            currentMember.gender.equals("male", true) -> {
                "M"
            }
            currentMember.gender.equals("female", true) -> {
                "F"
            }
            currentMember.gender.equals("other", true) -> {
                "O"
            }
            currentMember.gender.equals("NA", true) -> {
                "NA"
            }else -> {
            "O"
        }

        }
        // Only the "NA" code leaves the name bare; every other result is added in brackets, for
        // example "name (M)" or "name (Not Specified)".
        if(memberGenderMapping!="NA")
            holder.binding.tvUserName.text = String.format("%s (%s)",currentMember.membername,memberGenderMapping)
        else holder.binding.tvUserName.text = currentMember.membername

        // Once a choice exists, every row sets its icon explicitly, which clears icons left behind
        // by recycling.
        if (selectedPostion >= 0) {

            if (position == selectedPostion) {
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_selected)
            } else {
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_unselected)
            }
        } else {
            // Nothing selected yet: default to the first member
            if (position == 0) {
                // Storing 0 here during binding makes the first member the default; later binds
                // then take the branch above.
                selectedPostion = 0
                holder.binding.ibDone.setImageResource(R.drawable.radio_button_selected)
            }
        }

        holder.binding.rlMember.onClick {
            // Uses the position captured at bind time, then redraws every row so the earlier
            // choice turns unselected.
            selectedPostion = position
            notifyDataSetChanged()
        }
    }


}
