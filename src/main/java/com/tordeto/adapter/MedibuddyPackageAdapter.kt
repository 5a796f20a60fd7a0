/*
 * Shows MedibuddyPackage cards with prices, a radio and expandable details, and reports selection
 * to a LabTestView set through setPackageView. The selection lives in selectedPackageList, and
 * each bind writes a package's membership there back into its isSelected flag. On the first bind
 * of position 0 with nothing selected, the first package is toggled into the list once. Taps on a
 * card or on its details area flip the model flags, then redraw all rows with
 * notifyDataSetChanged. setLabTestArray and setSelectedLabList swap the package list in the same
 * way.
 */
package com.tordeto.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.ItemMedibuddyPackageBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.mvp.view.LabTestView
import com.tordeto.network.model.MedibuddyPackage

class MedibuddyPackageAdapter(var mContext: Context, var packages: List<MedibuddyPackage>) : RecyclerView.Adapter<MedibuddyPackageAdapter.ViewHolder>() {
    /**
     * During preselection the listener is called with ?., but the card tap calls it with !!, so it
     * must be set before the user can tap.
     */
    private var iLabTestView: LabTestView? = null
    /**
     * Holds the selected packages passed to the listener. contains and remove rely on
     * MedibuddyPackage equality.
     */
    private val selectedPackageList = ArrayList<MedibuddyPackage>()
    /**
     * A one-time flag, so preselection does not run again when row 0 is rebound after the user
     * clears the selection.
     */
    private var firstPackagePreselected = false
    fun setPackageView(iLabTestView: LabTestView?) {
        this.iLabTestView = iLabTestView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMedibuddyPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The package is read through holder.adapterPosition, while bind receives the position
        // RecyclerView passed in.
        holder.bind(packages[holder.adapterPosition], position)
    }

    inner class ViewHolder(var binding: ItemMedibuddyPackageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(medibuddyPackage: MedibuddyPackage?, position: Int) {

            // Preselect the first package when nothing is selected yet
            if (!firstPackagePreselected && selectedPackageList.isEmpty() && position == 0){
                // Set before the toggle, so preselection happens at most once in the adapter's
                // life.
                firstPackagePreselected = true
                // This toggles rather than sets. A package that arrives with isSelected already
                // true becomes false, goes to the remove branch, and leaves the list empty.
                if (medibuddyPackage != null) medibuddyPackage.isSelected = !medibuddyPackage.isSelected
                // The !! requires a non-null package at row 0.
                if (medibuddyPackage?.isSelected!!) {
                    selectedPackageList.add(packages[position])
                } else selectedPackageList.remove(packages[position])
                iLabTestView?.onSelectpackage(medibuddyPackage, selectedPackageList)
            }

            val resources = mContext.resources
            binding.tvTitle.text = medibuddyPackage?.packageName
            binding.tvSubtitle.text = medibuddyPackage?.packageDescription
            // A discount of exactly 0 shows only the full price, with no struck-out line. For
            // example, a price of 1500 with a discount of 1200 shows tvCost2 as the Rs string plus
            // 1500 struck through and tvCost as the Rs string plus 1200. A null discountedPrice
            // takes the else branch.
            if (medibuddyPackage != null && medibuddyPackage.discountedPrice != null && medibuddyPackage.discountedPrice == 0) {
                binding.tvCost2.gone()
                binding.tvCost.text = resources.getString(R.string.Rs) + " " + medibuddyPackage.packagePrice
            } else {
                binding.tvCost2.visible()
                binding.tvCost2.text = resources.getString(R.string.Rs) + " " + medibuddyPackage?.packagePrice.toString()
                binding.tvCost.text = resources.getString(R.string.Rs) + " " + medibuddyPackage?.discountedPrice.toString()
            }
            // A crmFlag of "Yes" overrides the price text with a fixed sentence and hides the
            // struck-out price.
            if (medibuddyPackage?.crmFlag.equals("Yes", ignoreCase = true)) {
                binding.tvCost2.gone()
                binding.tvCost.text = "Package price based on applicable tests."

            } else if (medibuddyPackage?.discountedPrice != 0) binding.tvCost2.visible()

            // Turns literal backslash-n pairs into line breaks. The !! requires detailDescription
            // to be non-null, and from here on medibuddyPackage is smart-cast to non-null.
            val removedDescription = medibuddyPackage?.detailDescription?.replace("\\n", "\n")!!
            binding.tvPackageDetail.text = removedDescription
            // The strike flag is added on every bind, and it only shows when tvCost2 is visible.
            binding.tvCost2.paintFlags = binding.tvCost2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Drawing comes from list membership, and isSelected is rewritten to match, so the
            // flag and the list agree after each bind.
            if (selectedPackageList.contains(medibuddyPackage)) {
                binding.rbCheckPackage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.radio_button_selected))
                binding.llPackage.setBackgroundResource(R.drawable.card_background_selected)
                medibuddyPackage.isSelected = true
            } else {
                binding.llPackage.setBackgroundResource(R.drawable.card_background_unselected)
                binding.rbCheckPackage.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.radio_button_unselected))
                medibuddyPackage.isSelected = false
            }
            // homeVisit picks both the icon and the subtitle colour.
            if (medibuddyPackage.homeVisit) {
                binding.ivHomeVisit.setImageResource(R.drawable.home)
                binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            } else {
                binding.ivHomeVisit.setImageResource(R.drawable.microscope)
                binding.tvSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
            }
            // Expansion is kept on the model, so it follows the package when holders are recycled.
            if (medibuddyPackage.isExpanded) {
                binding.tvPackageDetail.visibility = View.VISIBLE
                setExpanded(true, binding)
            } else {
                binding.tvPackageDetail.visibility = View.GONE
                setExpanded(false, binding)
            }
            binding.llPackage.onClick {
                // Skips the tap if the packages list has shrunk below the captured position.
                if (packages.size > position) {
                    medibuddyPackage.isSelected = !medibuddyPackage.isSelected
                    // Clearing first keeps at most one selected package. Tapping the chosen card
                    // flips it to false, so the list stays empty and the listener receives an
                    // empty list.
                    selectedPackageList.clear()
                    if (medibuddyPackage.isSelected) {
                        selectedPackageList.add(packages[position])
                    } else selectedPackageList.remove(packages[position])
                    notifyDataSetChanged()
                    // The listener receives the tapped package along with the updated list.
                    iLabTestView!!.onSelectpackage(medibuddyPackage, selectedPackageList)
                }
            }
            binding.llTestDetail.onClick {
                // The arrow set on the next line is replaced when the refresh rebinds the row and
                // calls setExpanded from the new isExpanded.
                medibuddyPackage.isExpanded = !medibuddyPackage.isExpanded
                setExpanded(!medibuddyPackage.isExpanded, binding)
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Shows the up arrow when expanded and the down arrow otherwise.
     */
    fun setExpanded(expanded: Boolean, holder: ItemMedibuddyPackageBinding) {
        if (expanded) {
            holder.ivDropdown.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24)
        } else {
            holder.ivDropdown.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
        }
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    /**
     * Replaces the packages, and selectedPackageList is kept, so existing selections redraw
     * wherever equal packages appear.
     */
    fun setLabTestArray(selectedLabList: ArrayList<MedibuddyPackage>) {
        packages = selectedLabList
        notifyDataSetChanged()
    }

    /**
     * Replaces the packages in the same way as setLabTestArray.
     */
    fun setSelectedLabList(selectedMedibuddyPackage: ArrayList<MedibuddyPackage>) {
        packages = selectedMedibuddyPackage
        notifyDataSetChanged()
    }
}
