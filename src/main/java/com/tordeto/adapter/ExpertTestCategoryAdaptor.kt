/*
 * Shows category names as a row of pill buttons and highlights the one at selectedPosition.
 * Tapping a row stores its position and rebinds every row, so the highlight moves. The selected
 * row's bind then reports its category to the host fragment when that fragment is a
 * DCOnlineFragment or a PhysiotherapySpecialityFragment. The host can also move the selection
 * through updateSelectedPosition or setPopular.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemDiagnosticCategoryBinding
import com.tordeto.ui.fragment.doctorConsultation.DCOnlineFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySpecialityFragment

class ExpertTestCategoryAdaptor(var mFragment: Fragment, var list: ArrayList<String>, selectedPosition: Int) :
    RecyclerView.Adapter<ExpertTestCategoryAdaptor.ViewHolder>() {

    var isPopularDataAvailable = false
    /**
     * Index into list of the highlighted row; a value outside 0 until list.size highlights
     * nothing.
     */
    var selectedPosition = selectedPosition
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDiagnosticCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(private val binding: ItemDiagnosticCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: String?, position: Int) {
            binding.tvName.text = category


            // This branch runs on every bind of the selected row, so the fragment callback below
            // fires on rebinds and scrolling, not only on taps.
            if (selectedPosition == position) {
                binding.tvName.background =
                    mFragment.requireContext().getDrawable(R.drawable.btn_round_orange)
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        mFragment.requireContext(),
                        R.color.white
                    )
                )
                // category is force-unwrapped, so a null entry at the selected position throws
                // when the host is one of these fragments.
                if (mFragment is DCOnlineFragment) {
                    (mFragment as DCOnlineFragment).selectedCategory(category!!)
                } else if (mFragment is PhysiotherapySpecialityFragment) {
                    (mFragment as PhysiotherapySpecialityFragment).selectedCategory(category!!)
                }

            } else {
                binding.tvName.background = mFragment.requireActivity()
                    .getDrawable(R.drawable.btn_bg_grey_unselected)
                binding.tvName.setTextColor(
                    ContextCompat.getColor(
                        mFragment.requireContext(),
                        R.color.revamp_grey8
                    )
                )

            }
            binding.tvName.setOnClickListener {
                // The position comes from this bind; notifyDataSetChanged redraws both the old and
                // the new highlight.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Popular data selects index 1; otherwise the first row equal to selectedCategory, or -1 if
     * none, which highlights nothing. No redraw is requested here.
     */
    fun setPopular(popular: Boolean, selectedCategory: String) {
        isPopularDataAvailable = popular
        if (isPopularDataAvailable) {
            selectedPosition = 1
        } else {
            selectedPosition = list.indexOf(selectedCategory)
        }
    }

    fun updateSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }
}
