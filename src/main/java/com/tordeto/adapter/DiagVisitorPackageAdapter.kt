/*
 * Shows test packages as selectable cards, of which at most one is chosen at a time. Each bind
 * reads the shared selectedPackageList to pick the radio icon and colours, and writes isSelected
 * back onto that package. While nothing is selected, the first recommended package to be bound is
 * picked once. Tapping a card replaces the selection, redraws every row and reports the list to
 * the LabTestView; "inconvenient" packages first need a Yes in a dialog. setPackageView must come
 * before binding, since the auto-pick and card taps call iLabTestView with !!.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemVisitorPackageBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.model.TestsPackagesResponse.Package
import com.tordeto.mvp.view.LabTestView

class DiagVisitorPackageAdapter(
    var mContext: Context,
    var packages: List<TestsPackagesResponse.Package>,
var isAHCFlow: Boolean
) : RecyclerView.Adapter<DiagVisitorPackageAdapter.ViewHolder>() {
    /**
     * Holds -1 until a package is picked, then that row's position. displayInconvenientDialog
     * compares against it so tapping the already-selected row does not prompt again.
     */
    var selectedPosition = -1
    private var iLabTestView: LabTestView? = null
    /**
     * Holds at most one package, because every path either clears it before adding or adds only
     * when it is empty. Rows check membership with contains, so this list alone decides which card
     * is styled as selected.
     */
    private val selectedPackageList = ArrayList<Package>()
    /**
     * One field is shared by the confirmation dialog and the description dialog, so a second
     * dialog is not opened while either is showing.
     */
    var dialog: Dialog? = null
    /**
     * Flips to true after the first automatic pick and is never reset in this class, so the
     * auto-pick happens once per adapter.
     */
    var isRecommended = false

    /**
     * Until this is called, iLabTestView is null: the OK path in the dialog quietly skips
     * reporting, but the !! calls in bind throw.
     */
    fun setPackageView(iLabTestView: LabTestView?) {
        this.iLabTestView = iLabTestView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVisitorPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiagVisitorPackageAdapter.ViewHolder, position: Int) {
        // Uses the position argument, which always matches the item being bound.
        val pack = packages[position]
        holder.bind(pack, position)
    }

    /**
     * Opens only when the row is not already selected and no dialog is showing. For example, with
     * selectedPosition 2, tapping row 2 does nothing.
     */
    private fun displayInconvenientDialog(testPackage: Package, position: Int) {
        if (selectedPosition != position && (dialog == null || dialog?.isShowing == false)) {
            dialog = AsDialog.showMessageDialog(
                mContext,
                "Centre Visit Required",
                testPackage.inconvenientMessage,
                true,
                object : IDialogCallback {
                    override fun onDialogCancel() {
                        //nothing
                    }

                    // The dialog is dismissed first, so "No" only closes it and leaves the
                    // selection unchanged.
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        dialog!!.dismiss()
                        when (buttonId) {
                            IDialogCallback.BUTTON_OK -> {
                                selectedPosition = position
                                // Confirming marks the package as selected; the list is cleared,
                                // so after a "Yes" it holds this package only.
                                testPackage.isSelected = true
                                selectedPackageList.clear()
                                if (testPackage.isSelected) {
                                    selectedPackageList.add(packages[position])
                                } else {
                                    selectedPackageList.remove(packages[position])
                                }
                                // The whole list is redrawn so that the previously selected row
                                // also loses its highlight.
                                notifyDataSetChanged()
                                iLabTestView?.onSelectpackage(testPackage, selectedPackageList)
                            }
                        }
                    }

                }, "Yes", "No"
            )
            dialog!!.show()
        }
    }

    inner class ViewHolder(var binding: ItemVisitorPackageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(testPackage: Package?, position: Int) {

            if(isAHCFlow) binding.tvCost2.visibility = View.GONE else binding.tvCost2.visibility = View.VISIBLE

            if(selectedPackageList!=null)
            // Runs before the styling below, so the auto-picked row is drawn as selected in this
            // same bind. Rows bind as they scroll into view, so the first recommended row bound is
            // the one picked, not necessarily the first in the list.
            if(selectedPackageList.isEmpty()&&testPackage?.isRecommended.equals("Yes",true)&&!isRecommended) {
                selectedPosition=position
                isRecommended=true
                selectedPackageList.add(packages[position])
                iLabTestView!!.onSelectpackage(testPackage, selectedPackageList)
            }
            binding.tvTitle.text = testPackage?.packageName
            if (testPackage?.packageDescription?.isNotEmpty()==true) {
                binding.tvTestDetail.visibility = View.VISIBLE
            } else {
                binding.tvTestDetail.visibility = View.GONE
            }

            if (testPackage?.startFrom?.isNotEmpty()==true) {
                binding.tvCost2.visibility = View.VISIBLE
                binding.tvCost2.text = testPackage?.startFrom

            } else {
                binding.tvCost2.visibility = View.GONE
            }

            // The detail strip stays visible if either a description or a starting price exists,
            // and is hidden only when both are empty.
            if (testPackage?.packageDescription?.isNotEmpty()==true||testPackage?.startFrom?.isNotEmpty()==true) {
                binding.llTestDetail.visibility = View.VISIBLE
            } else {
                binding.llTestDetail.visibility = View.GONE
            }

            // Writing isSelected here keeps each package's flag in step with selectedPackageList
            // after every bind.
            if (selectedPackageList.contains(testPackage)) {
                Glide.with(mContext)
                    .load(
                        AppCompatResources.getDrawable(
                            mContext,
                            R.drawable.radio_button_selected
                        )
                    ).into(binding.rbCheckPackage)
                binding.llPackage.setBackgroundResource(R.drawable.bg_blue_with_stroke)
                binding.llTestDetail.setBackgroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
                binding.tvTestDetail.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                binding.tvCost2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                testPackage?.isSelected = true
            } else {
                binding.llPackage.setBackgroundResource(0)
                Glide.with(mContext).load(mContext.getDrawable(R.drawable.radio_button_unselected))
                    .into(binding.rbCheckPackage)
                binding.llTestDetail.setBackgroundColor(ContextCompat.getColor(mContext,R.color.revamp_blue_with_opacity))
                binding.tvTestDetail.setTextColor(ContextCompat.getColor(mContext,R.color.black))
                binding.tvCost2.setTextColor(ContextCompat.getColor(mContext,R.color.black))

                testPackage?.isSelected = false
            }


            // The match ignores case, and a null homeVisit falls through to the centre-visit
            // branch, because String?.equals returns false for a null receiver.
            if (testPackage?.homeVisit.equals("Yes", true)) {
                Glide.with(mContext).load(R.drawable.home_package).into(binding.ivHomeVisit)
                binding.tvSubtitle.text = "Home Collection"
            } else {
                Glide.with(mContext).load(R.drawable.lab_visit).into(binding.ivHomeVisit)
                binding.tvSubtitle.text = "Centre Visit Required"
            }

            // bookingPercentage is shown only on recommended packages, and only when it is present
            // and non-empty.
            if (testPackage?.isRecommended.equals("Yes", true)) {
                binding.tvRecommended.visible()

                if (testPackage != null && testPackage?.bookingPercentage?.isEmpty() == false) {
                    binding.tvStatus.visible()
                    binding.tvStatus.text = testPackage?.bookingPercentage
                } else {
                    binding.tvStatus.gone()
                }

            } else {
                binding.tvRecommended.gone()
                binding.tvStatus.gone()
            }

            // Both testPackage and isExpanded must be non-null here; otherwise the !! throws while
            // the row is being bound.
            if (testPackage?.isExpanded!!) {
                binding.llPackageDetail.visible()
                setExpanded(true, binding)
            } else {
                binding.llPackageDetail.gone()
                setExpanded(false, binding)
            }

            // The size check covers a list that was swapped for a shorter one after this row was
            // bound. Inconvenient packages return early, so the selection changes only once the
            // dialog is confirmed.
            binding.llPackage.onClick {
                if (packages.size > position) {
                    if (testPackage.isInconvenient.equals("Yes", true)) {
                        displayInconvenientDialog(testPackage, position)
                        return@onClick
                    }
                    selectedPosition = position

                    selectedPackageList.clear()
                    selectedPackageList.add(packages[position])
                    notifyDataSetChanged()
                    iLabTestView!!.onSelectpackage(testPackage, selectedPackageList)
                }
            }

            // Reuses the shared dialog field, so the description does not open while the
            // confirmation dialog is up, and the reverse.
            binding.tvTestDetail.onClick {
                if (this@DiagVisitorPackageAdapter.dialog == null || this@DiagVisitorPackageAdapter.dialog?.isShowing == false) {
                    dialog =
                        AsDialog.showPackageDescription(mContext, testPackage, null)
                    dialog!!.show()
                }
            }
        }
    }

    /**
     * Changes only the arrow icon; the caller shows or hides llPackageDetail.
     */
    fun setExpanded(
        expanded: Boolean,
        holder: ItemVisitorPackageBinding
    ) {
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
     * The list is replaced but selectedPackageList is kept, so a card stays highlighted if the new
     * list holds a package equal to the selected one.
     */
    fun setLabTestArray(selectedLabList: ArrayList<Package>) {
        this.packages = selectedLabList
        notifyDataSetChanged()
    }

    /**
     * Does exactly what setLabTestArray does: it swaps the list and redraws.
     */
    fun setSelectedLabList(selectedtestPackage: ArrayList<Package>) {
        this.packages = selectedtestPackage
        notifyDataSetChanged()
    }
}
