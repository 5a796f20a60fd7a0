/*
 * Lists the available diagnostic tests, each with an Add button that toggles the test in a
 * selection this adapter keeps itself. The selection holds at most maxTestCount tests, and every
 * test in it must share the same homeVisit value. Choosing a test with a different value opens a
 * confirm dialog, which on OK empties the selection and then adds the new test. Each accepted
 * change sends the whole selection to the fragment's updateBottomView and rebinds all rows. No
 * rows appear until setList supplies the list, the cap and the over-limit message.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tordeto.R
import com.tordeto.databinding.ItemDiagnosticTestBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.ui.fragment.diagnostics.DiagnosticsTestFragment

import java.text.DecimalFormat
import java.util.ArrayList

class DiagnosticTestAdapter(var fragment: DiagnosticsTestFragment) :
    RecyclerView.Adapter<DiagnosticTestAdapter.ViewHolder>() {

    /**
     * Stays null until setList; getItemCount reports 0 meanwhile.
     */
    var testList: ArrayList<DiagnosticTestModel>? = null
    var formatter = DecimalFormat("##.##")
    /**
     * Holds the one dialog that may be open, shared by the detail popup and the replace prompt so
     * they cannot stack.
     */
    var dialog: Dialog? = null
    /**
     * At the default of 0, every Add tap is refused with the toast until setList sets a positive
     * cap.
     */
    var maxTestCount = 0
    var selectedPosition = -1
    /**
     * Membership uses the model's equals through contains and remove; index 0 decides which visit
     * type the whole selection has.
     */
    private val selectedPackageList = ArrayList<DiagnosticTestModel>()
    var maxTestMessage = ""

    inner class ViewHolder(_binding: ItemDiagnosticTestBinding) :
        RecyclerView.ViewHolder(_binding.root) {
        var binding: ItemDiagnosticTestBinding = _binding

        fun bind(diagnosticTestModel: DiagnosticTestModel, position: Int) {
            binding.tvTitle.text = diagnosticTestModel.testName

            if (diagnosticTestModel.testDescription.isNotEmpty()) {
                binding.tvTestDescription.visible()
                binding.tvTestDescription.text = diagnosticTestModel.testDescription
            } else {
                binding.tvTestDescription.gone()
            }


            if (diagnosticTestModel.detailDescription.isNotEmpty()) {
                binding.tvTestDetail.visible()
            } else {
                binding.tvTestDetail.gone()
            }

            if (diagnosticTestModel.startFrom.isNullOrEmpty()) {
                binding.tvCost2.visibility = View.GONE
            } else {
                binding.tvCost2.visibility = View.VISIBLE
                binding.tvCost2.text = diagnosticTestModel.startFrom
            }

            // The bottom row is hidden only when there is neither a detail description nor a
            // starting price.
            binding.rlBottomView.visibility = if (diagnosticTestModel.detailDescription.isNullOrEmpty() &&
                (diagnosticTestModel.startFrom.isNullOrEmpty())
            ) View.GONE else View.VISIBLE

            // The button look comes from membership in selectedPackageList, not from the model's
            // isSelected flag.
            if (selectedPackageList.contains(diagnosticTestModel)) {
                binding.tvAdd.background =
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.btn_round_orange)
                binding.tvAdd.text = "Added"
                binding.tvAdd.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            } else {
                binding.tvAdd.background =
                    AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.btn_round_stroke_max)
                binding.tvAdd.text = "Add"
                binding.tvAdd.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange))
            }

            // "Yes" in any letter case means home collection; any other value, including null, is
            // shown as needing a centre visit.
            if (diagnosticTestModel.homeVisit.equals("Yes", ignoreCase = true)) {
                binding.ivHomeVisit.setImageResource(R.drawable.home_package)
                binding.tvSubtitle.text = "Home Collection"
            } else {
                binding.ivHomeVisit.setImageResource(R.drawable.lab_visit)
                binding.tvSubtitle.text = "Centre Visit Required"
            }

            binding.tvAdd.setOnClickListener {
                // Ignores taps whose bound position no longer fits the current list, for example
                // after setList swapped in a shorter one.
                if (testList!!.size > position) {
                    selectedPosition = position
                    // Tests with a different visit type than the cart ask before replacing it
                    if (selectedPackageList.isNotEmpty() && selectedPackageList[0].homeVisit != diagnosticTestModel.homeVisit) {
                        displayDifferentTestDialog(diagnosticTestModel, position)
                    } else {
                        addTestToList(diagnosticTestModel, position)
                    }
                }
            }

            binding.tvTestDetail.setOnClickListener {
                // A second tap while the detail dialog is open does nothing.
                if (dialog != null && dialog!!.isShowing) return@setOnClickListener
                dialog = AsDialog.showPackageDescription(
                    fragment.requireContext(),
                    null,
                    diagnosticTestModel
                )
                dialog!!.show()
            }
        }
    }

    private fun addTestToList(diagnosticTestModel: DiagnosticTestModel, position: Int) {
        // Toggles the test: it becomes selected only if it is not already in the list.
        diagnosticTestModel.isSelected = !selectedPackageList.contains(diagnosticTestModel)
        if (diagnosticTestModel.isSelected) {
            // With maxTestCount 3 and three tests chosen, a fourth tap reverts the flag, shows
            // maxTestMessage and returns before the fragment is updated or rows are rebound.
            if (selectedPackageList.size >= maxTestCount) {
                diagnosticTestModel.isSelected = !diagnosticTestModel.isSelected
                Toast.makeText(fragment.context, maxTestMessage, Toast.LENGTH_SHORT).show()
                return
            }
            selectedPackageList.add(diagnosticTestModel)
        } else {
            selectedPackageList.remove(diagnosticTestModel)
        }
        // The fragment receives this adapter's own list object, not a snapshot.
        fragment.updateBottomView(selectedPackageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDiagnosticTestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = testList!![position]

        holder.bind(data, position)
    }

    private fun displayDifferentTestDialog(
        diagnosticTestModel: DiagnosticTestModel,
        position: Int
    ) {
        // Guards against opening the replace prompt over another visible dialog.
        if (dialog != null && dialog!!.isShowing) return

        dialog = AsDialog.showMessageDialog(
            fragment.requireContext(),
            "Important", "Radiology and Pathology tests can't be booked together. Do you wish to replace this test with existing cart?",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        // Clears isSelected on the old tests before emptying the list, so none
                        // stays flagged once it is dropped.
                        val size = selectedPackageList.size
                        for (i in 0 until size) {
                            selectedPackageList[i].isSelected = false
                        }
                        selectedPackageList.clear()
                        // With the list now empty, contains is false, so the new test is added
                        // unless maxTestCount is 0.
                        addTestToList(diagnosticTestModel, position)
                    }
                }

                // Cancelling leaves the current selection untouched.
                override fun onDialogCancel() {

                }
            },
            "Yes",
            "No"
        )
        dialog!!.show()

    }

    override fun getItemCount(): Int {
        // A null or empty list both give 0 rows.
        return if (testList != null && testList!!.size > 0) testList!!.size else 0

    }

    /**
     * Replaces the list, the cap and the message; selectedPackageList is not cleared, so earlier
     * choices carry over to the new list.
     */
    fun setList(
        testList: ArrayList<DiagnosticTestModel>?,
        maxTestCount: Int,
        maxTestMessage: String
    ) {
        this.testList = testList
        this.maxTestCount = maxTestCount
        this.maxTestMessage = maxTestMessage
        notifyDataSetChanged()
    }
}
