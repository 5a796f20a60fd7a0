/*
 * Lists a policy's insured persons as single-choice rows, each showing a name with a gender letter
 * and a radio icon. selectedPostion is the shared state: it starts at -1 and the first bind of row
 * 0 claims the selection. Each tap logs analytics events, moves the selection to the tapped row
 * and rebinds all rows so the icons follow it.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.HealthPrimaUsersBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy

class ExistingMembersAdapter(private val context: Context,
                             val member: List<ExistingMemberPolicy.PersonsAssureds>?) :
   RecyclerView.Adapter<ExistingMembersAdapter.ViewHolder>() {
   /**
    * -1 means nothing is chosen yet; every view holder's bind and click handler reads and writes
    * this field.
    */
   var selectedPostion = -1


   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val binding =
         HealthPrimaUsersBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

      return ViewHolder(binding)
   }

   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // member is non-null here whenever getItemCount returned more than zero.
      holder.bind(member!![position], position)
   }

   override fun getItemCount(): Int {
      return member?.size ?: 0
   }

   inner class ViewHolder(var binding: HealthPrimaUsersBinding) :
      RecyclerView.ViewHolder(binding.root) {
      fun bind(member: ExistingMemberPolicy.PersonsAssureds, position: Int) {
         // Gender is matched case-insensitively: "Male" gives M, "female" gives F and empty gives
         // Not Specified. "other" or any unrecognised value gives O.
         val gender: String = when {
            member.gender.isEmpty() -> {
               "Not Specified"
            }
            member.gender.equals("male", ignoreCase = true) -> {
               "M"
            }
            member.gender.equals("female", ignoreCase = true) -> {
               "F"
            }
            member.gender.equals("other", ignoreCase = true) -> {
               "O"
            }
            else -> {
               "O"
            }
         }

         if (gender.isEmpty()) {
            binding.tvUserName.text = member.name
         } else {
            // For example, a person with gender "male" shows as the name followed by " (M)".
            binding.tvUserName.text = (String.format("%s (%s)",
               member.name,
               gender))
         }
         // Once a selection exists, icons load through Glide; before that only row 0 is marked,
         // and it becomes the default selection.
         if (selectedPostion >= 0) {
            if (position == selectedPostion) {
               Glide.with(context).load(R.drawable.radio_button_selected)
                  .into(binding.ibDone)
            } else {
               Glide.with(context).load(R.drawable.radio_button_unselected)
                  .into(binding.ibDone)
            }
         } else if (position == 0) {
            selectedPostion = 0
            binding.ibDone.setImageResource(R.drawable.radio_button_selected)
         }


         binding.rlMember.setOnClickListener {
            FAnalytics.logEvent(context, FAnalytics.getEventName("guest_member_select_click"))
            Garvalor.logEvent(context,
               "Guest Member Policy List",
               "guest_member_select_click",
               GarvalorEvents.CLICK)
            // The position is the one captured at bind time; rebinding every row redraws all radio
            // icons.
            selectedPostion = position
            notifyDataSetChanged()
         }

      }


   }


}
