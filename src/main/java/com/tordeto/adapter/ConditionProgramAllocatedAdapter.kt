/*
 * Shows programs as cards whose colors alternate by row position, blue on even rows and orange on
 * odd ones, and fills each card with the program's name, duration and expiry date. A tap hands the
 * program at that position to CDMDashboardFragment.selectedProgram, so the fragment passed in must
 * be that type when the row is clicked. It must also be attached while rows bind, because every
 * color lookup calls requireContext.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemAllotedProgramBinding
import com.tordeto.helper.onClick
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.ui.fragment.conditionManagementProgram.CDMDashboardFragment

class ConditionProgramAllocatedAdapter(
    val fragment: Fragment,
    val list: ArrayList<CDMProgramResponse.Program>
) :
    RecyclerView.Adapter<ConditionProgramAllocatedAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemAllotedProgramBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAllotedProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Parity picks the theme: positions 0, 2 and 4 take the blue stroke background with
        // colorPrimary text, and positions 1, 3 and 5 take the orange one. Both branches set the
        // same five properties, so a recycled holder never keeps colors from its previous row.
        if (position % 2 == 0) {
            binding.clRoot.setBackgroundResource(R.drawable.bg_blue_with_stroke)
            binding.tvmonth.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimary)
            )
            binding.tvDuration.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.tvPlanName.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
            // The arrow icon is tinted with the strong color and its background with the light
            // shade of the same theme.
            binding.ivContinue.setImageTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.colorPrimary
                )
            )
            binding.ivContinue.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.light_blue
                )
            )
        } else {
            binding.clRoot.setBackgroundResource(R.drawable.bg_orange_with_stroke)
            binding.tvmonth.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.orange
                )
            )
            binding.tvDuration.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.orange
                )
            )
            binding.tvPlanName.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.orange
                )
            )
            binding.ivContinue.setImageTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.orange
                )
            )
            binding.ivContinue.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.orange_light_new1
                )
            )
        }
        // Text is set after styling, and these fields come straight from the program with no
        // formatting.
        binding.tvPlanName.text = list[position].programName
        binding.tvDuration.text = list[position].duration
        binding.tvExpiryDate.text = list[position].programExpiryDate
        // The listener is replaced on each bind, so a recycled row reports the program for its
        // current position.
        binding.root.onClick {
            (fragment as CDMDashboardFragment).selectedProgram(list[position])
        }
    }
}
