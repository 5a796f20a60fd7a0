/*
 * Renders lab test packages so that tapping a row selects exactly one package. The choice is kept
 * in selectedPosition and a one-element selectedPackageList, and it is reported to the LabTestView
 * set through setPackageView. The first recommended row that gets bound is selected automatically
 * once. Packages marked inconvenient need a "Yes" on a confirmation dialog before they are
 * selected, and a details link opens a description dialog. Both dialogs share one field, so
 * neither opens while the other is showing.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemAddonPackageBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.mvp.view.LabTestView
import java.text.DecimalFormat

class AddonPackageAdapter(
    var mContext: Context,
    var packages: List<TestsPackagesResponse.Package>,
    var isAHCFlow: Boolean
) :
    RecyclerView.Adapter<AddonPackageAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected; it is set by a row tap, by a confirmed inconvenient selection
     * and by the recommended auto-select.
     */
    var selectedPosition = -1
    /**
     * Must be set before a recommended row is bound or a row is tapped, since those paths call it
     * with !!.
     */
    private var iLabTestView: LabTestView? = null
    /**
     * Latches to true after the first auto-select and no method here clears it, so auto-selection
     * runs at most once per adapter, even after the list is replaced.
     */
    var isRecommended = false

    fun setPackageView(iLabTestView: LabTestView?) {
        this.iLabTestView = iLabTestView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAddonPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both the lookup and the position captured by the click handlers use
        // holder.adapterPosition.
        holder.bind(packages[holder.adapterPosition], holder.adapterPosition)
    }

    /**
     * Every selection path clears it before adding, so it holds at most one package.
     */
    private val selectedPackageList: ArrayList<TestsPackagesResponse.Package> = arrayListOf()
    /**
     * Shared by the description dialog and the inconvenient-package dialog; each path checks
     * isShowing so a second dialog is not stacked on the first.
     */
    var dialog: Dialog? = null

    inner class ViewHolder(var binding: ItemAddonPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(testPackages: TestsPackagesResponse.Package?, position: Int) {

            if (isAHCFlow) {
                binding.tvCost2.visibility = View.GONE
            } else {
                binding.tvCost2.visibility = View.VISIBLE
            }

            //select by default the recommended pckage and display it
            if (selectedPackageList.isEmpty() && testPackages?.isRecommended.equals(
                    "Yes",
                    true
                ) && !isRecommended
            ) {
                // Happens only during bind, so a recommended package at index 5 is selected only
                // once its row is first laid out.
                selectedPosition = position
                isRecommended = true
                selectedPackageList.add(packages[position])
                iLabTestView!!.onSelectpackage(testPackages, selectedPackageList)
            }



            binding.tvTitle.text = testPackages?.packageName
            if (testPackages?.packageDescription.isNullOrEmpty()) {
                binding.tvTestDetail.visibility = View.GONE
            } else {
                binding.tvTestDetail.visibility = View.VISIBLE
            }

            if (testPackages?.startFrom.isNullOrEmpty()) {
                binding.tvCost2.visibility = View.GONE

            } else {
                binding.tvCost2.visibility = View.VISIBLE
                // DecimalFormat "##.##" keeps at most two decimals and drops trailing zeros: a
                // discountedPrice of 499.0 shows "499", and 499.456 shows "499.46". The amount
                // comes from priceDetails.discountedPrice, while visibility depends on startFrom.
                binding.tvCost2.text =
                    "Starts from " + mContext.getString(R.string.Rs) + " " + DecimalFormat(
                        "##.##"
                    ).format(
                        testPackages?.priceDetails?.discountedPrice
                    )
            }

            // The detail row collapses only when both the description link and the price line are
            // hidden.
            if (testPackages?.packageDescription.isNullOrEmpty() && testPackages?.startFrom.isNullOrEmpty()) {
                binding.llTestDetail.visibility = View.GONE
            }
            else {
                binding.llTestDetail.visibility = View.VISIBLE
            }

            // The comparison ignores case, so "yes" also counts; any other value, including null,
            // shows the centre-visit icon and text.
            if (testPackages?.homeVisit.equals("Yes", true)) {
                Glide.with(mContext).load(R.drawable.home_package).into(binding.ivHomeVisit)
                binding.tvSubtitle.text = "Home Collection"
            } else {
                Glide.with(mContext).load(R.drawable.lab_visit).into(binding.ivHomeVisit)
                binding.tvSubtitle.text = "Centre Visit Required"
            }

            //Additional logic for status info
            if (testPackages?.isRecommended.equals("Yes", true)) {
                // Shows the booking percentage only when it is present.
                if (!testPackages?.bookingPercentage.isNullOrEmpty())
                    with(binding) {
                        tvStatus.visible()
                        tvStatus.text = testPackages?.bookingPercentage
                    }
                else
                    binding.tvStatus.gone()
            } else {
                binding.tvStatus.gone()
            }
            // Requires testPackages and its isExpanded to be non-null. After this check Kotlin
            // treats testPackages as non-null, which the click handlers below rely on.
            if (testPackages?.isExpanded!!) {
                binding.llPackageDetail.visible()
                setExpanded(true, binding)

            } else {
                binding.llPackageDetail.gone()
                setExpanded(false, binding)
            }
            onClick(binding.llPackage) {
                // The position is captured at bind time, so this skips a tap that arrives after
                // the list was replaced by a shorter one.
                if (packages.size > position) {
                    if (testPackages.isInconvenient.equals("Yes", true)) {
                        displayInconvenientDialog(testPackages, position)
                    } else {
                        selectedPosition = position
                        selectedPackageList.clear()
                        selectedPackageList.add(packages[position])
                        // Redraws every row so each rebinds against the new selection.
                        notifyDataSetChanged()
                        iLabTestView!!.onSelectpackage(testPackages, selectedPackageList)
                    }
                }
            }
            // A tap is ignored while any dialog from this adapter is showing.
            onClick(binding.tvTestDetail) {
                if (dialog != null && dialog!!.isShowing) {
                } else {
                    dialog = AsDialog.showPackageDescription(
                        mContext, testPackages,
                        null
                    )
                    dialog!!.show()
                }
            }


        }
    }

    private fun displayInconvenientDialog(
        testPackages: TestsPackagesResponse.Package,
        position: Int
    ) {
        val dialogCallback: IDialogCallback = object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                dialog!!.dismiss()
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    selectedPosition = position
                    // Confirming marks the inconvenient package as selected.
                    testPackages.isSelected = true
                    selectedPackageList.clear()
                    // isSelected was just set to true, so this always adds, leaving the list
                    // holding only this package.
                    if (testPackages.isSelected) selectedPackageList.add(packages[position]) else selectedPackageList.remove(
                        packages[position]
                    )
                    notifyDataSetChanged()
                    // Unlike the tap path, this one checks the view for null.
                    if (iLabTestView != null)
                        iLabTestView!!.onSelectpackage(testPackages, selectedPackageList)
                }
            }

            override fun onDialogCancel() {

            }
        }
        // Tapping an inconvenient package that is already selected opens nothing; for example,
        // with selectedPosition 2, a tap on row 2 does nothing.
        if (selectedPosition != position) {
            if (dialog != null && dialog!!.isShowing) {

            } else {
                dialog = AsDialog.showMessageDialog(
                    mContext, "Centre Visit Required",
                    testPackages.inconvenientMessage, true, dialogCallback, "Yes", "No"
                )
                dialog!!.show()
            }
        }
    }


    /**
     * Only swaps the arrow icon; the caller sets the visibility of the detail section.
     */
    fun setExpanded(expanded: Boolean, holder: ItemAddonPackageBinding) {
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
     * Does not reset selectedPosition, selectedPackageList or isRecommended, so an earlier index
     * can point at a different package in the new list.
     */
    fun setLabTestArray(selectedLabList: ArrayList<TestsPackagesResponse.Package>) {
        packages = selectedLabList
        notifyDataSetChanged()
    }

    /**
     * Has the same effect as setLabTestArray.
     */
    fun setSelectedLabList(selectedtestPackage: ArrayList<TestsPackagesResponse.Package>) {
        packages = selectedtestPackage
        notifyDataSetChanged()
    }
}
