/*
 * Shows category names as tappable chips and keeps exactly one index, selectedPosition, drawn in
 * orange with white text while the rest are grey. Tapping a chip stores its index and redraws
 * every row. Binding the selected row then passes its name to the owning fragment's
 * selectedCategory. The two constructors accept either fragment type but keep it as a plain
 * Fragment, so bind-time `is` checks choose which callback runs. setPopular changes the selection
 * without redrawing, so a later notify is needed before the change shows.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.R
import com.tordeto.databinding.ItemDiagnosticCategoryBinding
import com.tordeto.ui.fragment.diagnostics.DiagVisitTestPackagesFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticsTestFragment

class DiagnosticTestCategoryAdapter : RecyclerView.Adapter<DiagnosticTestCategoryAdapter.ViewHolder> {
    lateinit var list: java.util.ArrayList<String>
    /**
     * A value outside 0 until list.size, such as -1 from setPopular, matches no row, so nothing is
     * highlighted and no fragment callback runs.
     */
    var selectedPosition = 0
    var isPopularDataAvailable = false
    lateinit var mFragment: Fragment

    constructor(fragment: DiagnosticsTestFragment, list: java.util.ArrayList<String>, selectedIndex: Int) {
        mFragment = fragment
        this.list = list
        selectedPosition = selectedIndex
    }

    constructor(fragment: DiagVisitTestPackagesFragment, list: java.util.ArrayList<String>, selectedIndex: Int) {
        mFragment = fragment
        this.list = list
        selectedPosition = selectedIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDiagnosticCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = list[position]
        // This branch runs on every bind of the selected row, including rebinds after scrolling or
        // notifyDataSetChanged, so the fragment can receive the same category more than once.
        if (selectedPosition == position) {
            holder.binding.tvName.background = AppCompatResources.getDrawable(mFragment.requireContext(), R.drawable.btn_round_orange)
            holder.binding.tvName.setTextColor(ContextCompat.getColor(mFragment.requireContext(), R.color.white))
            // Only one of these checks can match, because the two constructors store only these
            // two fragment types.
            if (mFragment is DiagnosticsTestFragment) {
                (mFragment as DiagnosticsTestFragment).selectedCategory(list[position])
            }
            if (mFragment is DiagVisitTestPackagesFragment) {
                (mFragment as DiagVisitTestPackagesFragment).selectedCategory(list[position])
            }
        } else {
            holder.binding.tvName.background = AppCompatResources.getDrawable(mFragment.requireContext(), R.drawable.btn_bg_grey_unselected)
            holder.binding.tvName.setTextColor(ContextCompat.getColor(mFragment.requireContext(), R.color.grey1))
        }

        holder.binding.tvName.setOnClickListener {
            // The captured position is current because notifyDataSetChanged rebinds every visible
            // row and registers fresh listeners.
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * When isPopular is true the second entry is forced as the selection. Otherwise the index
     * comes from the name: with list ["A","B","C"] and "C" it is 2, and with an unknown name it is
     * -1.
     */
    fun setPopular(isPopular: Boolean, selectedCategory: String) {
        isPopularDataAvailable = isPopular
        if (isPopular) {
            selectedPosition = 1
        } else {
            selectedPosition = list.indexOf(selectedCategory)
        }
    }

    fun updateSelectedPosition(newPosition: Int) {
        selectedPosition = newPosition
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ItemDiagnosticCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
