/*
 * Lets the user pick one diagnostic test package, then any add-ons, before the host activity moves
 * on to the next step. On its first view creation it logs a loading event, sets up the package
 * adapter and asks the host activity's presenter for tests and packages. The presenter answers
 * through testsPackagesList, which fills packagelist, builds category chips and reveals the list.
 * Picking a package in the adapter calls onSelectpackage, which stores it on the host. The
 * tvSelectLab button then requests add-ons, whose answer in onGettingAddons either opens the
 * add-on sheet or goes straight to manageNavigation. Most flow state lives on the host activity,
 * such as SELECTED_PACKAGE, IS_HOME_VISIT, IS_OLD_FLOW and SELECTED_ADD_ON_LIST.
 */
package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.CDMAddonsAdapter
import com.tordeto.adapter.DiagVisitorPackageAdapter
import com.tordeto.adapter.DiagnosticTestCategoryAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagTestPackagesBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.SmartTestResponse
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.mvp.view.LabTestView
import com.tordeto.mvp.view.OrderView
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements LabTestView and OrderView so the host activity's presenter can deliver package,
 * add-on and error results back into this fragment.
 */
class DiagVisitTestPackagesFragment : BaseFragment(), LabTestView, OrderView {
    /**
     * Kept across view recreation, so onCreateView inflates and loads data only the first time,
     * and a return to this fragment reuses the same view and list without a new request.
     */
    var binding: FragmentDiagTestPackagesBinding? = null
    /**
     * Cast of the host activity, which owns the presenter, the selected city, member and policy
     * data, and the navigation between fragments.
     */
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var labView: LabTestView? = null
    /**
     * Full package list as received from the presenter; category filtering reads from it and
     * passes subsets to the adapter, but never removes items from it.
     */
    private val packagelist = ArrayList<TestsPackagesResponse.Package>()
    private var diagLabPackageAdapter: DiagVisitorPackageAdapter? = null
    private var testCategoryAdapter: DiagnosticTestCategoryAdapter? = null
    /**
     * Held so that showAddOnDialog can refuse to open a second sheet while one is already showing.
     */
    var addOnDialog: Dialog? = null
    /**
     * Stays null until the category adapter calls selectedCategory.
     */
    private var selectedCategory: String? = null
    /**
     * Held for the same reason as addOnDialog, and so the dialog callback can dismiss it.
     */
    var mfastingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Everything inside runs once per fragment instance, because later calls find binding
        // already set and just return its root.
        if (binding == null) {
            binding = FragmentDiagTestPackagesBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            // Clears any lab chosen earlier in the host activity, so an old choice does not carry
            // into this package selection.
            diagnosticsActivityInstance!!.selectedLabList.clear()
            // The loading event name depends on the flow: isAHCFLow first, then guest, then
            // prospect, then a regular user.
            if (diagnosticsActivityInstance!!.isAHCFLow) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_test_loading"))
                Garvalor.logEvent(
                    mContext!!,
                    "Select Package",
                    "ahc_new_test_loading",
                    GarvalorEvents.LOADING
                )
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    loadingEventsFirebase(
                        mContext!!, "Select Package", "guest_diag_new_test_loading"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    loadingEventsFirebase(
                        mContext!!, "Select Package", "prospect_diag_new_test_loading"
                    )
                } else {
                    loadingEventsFirebase(mContext!!, "Select Package", "diag_new_test_loading")
                }
            }
            diagnosticsActivityInstance!!.isLabScreenOpened = false
            // Keeps this fragment as the LabTestView that is handed to the presenter below.
            labView = this
            onClick()
            diagLabPackageAdapter = DiagVisitorPackageAdapter(
                mContext!!, packagelist, diagnosticsActivityInstance!!.isAHCFLow
            )
            diagLabPackageAdapter!!.setPackageView(this)
            // Hides the host activity's location row while this screen is shown.
            diagnosticsActivityInstance!!.binding!!.rlLocation.gone()
            binding!!.rvPackage.adapter = diagLabPackageAdapter
            // With no connection no spinner is shown and no request is made, so the list stays
            // empty until the fragment is created again.
            if (ConnectivityReceiver.isConnected) {
                binding!!.loadingSpinner.visible()
                diagnosticsActivityInstance!!.totalLabList.clear()
                // Registers this fragment for both callback roles, so testsPackagesList,
                // onGettingAddons, hideProgressBar and onError arrive here.
                diagnosticsActivityInstance!!.diagnosticPresenter!!.labTestView = labView
                diagnosticsActivityInstance!!.diagnosticPresenter!!.orderView = this
                binding!!.tvSelectLab.text = resources.getString(R.string.SELECT_LAB)
                try {
                    // The balance stays 0 outside the isAHCFLow flow; inside it the value is read
                    // from Const.ahcDiagnosticData, and a null there throws into the catch below.
                    var availableBalance = 0
                    if (diagnosticsActivityInstance!!.isAHCFLow) {
                        availableBalance = Const.ahcDiagnosticData!!.diagnostics.availableBalance
                    }
                    // A registered user sends the member's age, computed from the birth date
                    // against the server time, plus the policy sum insured and a null category ID.
                    // When isSelectedOther is set, the guest age and gender are sent instead.
                    if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                        var strAge = Utility.getAgeFromDate(
                            DiagnosticsActivity.member!!.memberdateofbirth,
                            UserPref.getInstance(mContext!!).serverTime
                        ).toString()
                        var gender = DiagnosticsActivity.member?.gender
                        if (DiagnosticsActivity.member!!.isSelectedOther) {
                            strAge = diagnosticsActivityInstance?.guestAge.toString()
                            gender = diagnosticsActivityInstance?.guestGender
                        }
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getDiagnosticTestAndPackages(
                            diagnosticsActivityInstance!!.selectedCityObject!!,
                            gender,
                            strAge,
                            UserPref.getInstance(mContext!!).productId,
                            diagnosticsActivityInstance!!.SELECTED_TYPE,
                            diagnosticsActivityInstance!!.policyDetail!!.contracts.contract.suminsured,
                            availableBalance,
                            diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                            diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                            null,
                            diagnosticsActivityInstance!!.isAHCFLow
                        )
                    } else {
                        // A guest or prospect sends the guest age and gender, no sum insured, and
                        // categoryIDPPMC as the category.
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getDiagnosticTestAndPackages(
                            diagnosticsActivityInstance!!.selectedCityObject!!,
                            diagnosticsActivityInstance!!.guestGender,
                            diagnosticsActivityInstance!!.guestAge,
                            UserPref.getInstance(mContext!!).productId,
                            diagnosticsActivityInstance!!.SELECTED_TYPE,
                            null,
                            availableBalance,
                            diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                            diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                            diagnosticsActivityInstance?.categoryIDPPMC,
                            diagnosticsActivityInstance!!.isAHCFLow
                        )
                    }
                } catch (e: Exception) {
                    // Any failure while building the request, such as a null member, policy or
                    // city, is logged and the spinner is hidden, which leaves the screen without
                    // packages or a message.
                    Utility.log("exception", e.localizedMessage)
                    hideProgressBar()
                }
            }
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Resets isLabScreenOpened each time the screen returns to the foreground, the same as on
        // first creation.
        diagnosticsActivityInstance!!.isLabScreenOpened = false
        // Both branches hide the location row, so it is hidden on resume whatever the selected
        // city is.
        if (diagnosticsActivityInstance!!.selectedCityObject != null && diagnosticsActivityInstance!!.selectedCityObject!!.cityId.equals(
                diagnosticsActivityInstance!!.REST_OF_INDIA, ignoreCase = true
            )
        ) {
            diagnosticsActivityInstance?.binding!!.rlLocation.gone()
        } else {
            diagnosticsActivityInstance?.binding!!.rlLocation.gone()
        }
    }


    /**
     * Sets up both click handlers and is called once, from the first onCreateView.
     */
    fun onClick() {
        binding!!.llAssisstance.root.onClick {
            diagnosticsActivityInstance!!.needAssisstance()
        }
        // This button continues with the chosen package by asking the presenter for add-ons. The
        // answer arrives in onGettingAddons. SELECTED_PACKAGE must already be set by
        // onSelectpackage, or the !! below throws into the catch.
        binding!!.tvSelectLab.onClick {
            try {
                // The lead is started before the add-on request, and only outside the isAHCFLow
                // flow.
                if (!diagnosticsActivityInstance!!.isAHCFLow) {
                    diagnosticsActivityInstance?.initiateLead()
                }
                var availableBalance = 0
                if (diagnosticsActivityInstance!!.isAHCFLow) {
                    availableBalance = Const.ahcDiagnosticData!!.diagnostics.availableBalance
                }
                // The wait dialog is closed either by onGettingAddons or by the catch block below.
                showWaitingDialog("Please Wait..")
                if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                    var strAge = Utility.getAgeFromDate(
                        DiagnosticsActivity.member!!.memberdateofbirth,
                        UserPref.getInstance(mContext!!).serverTime
                    ).toString()
                    var gender = DiagnosticsActivity.member?.gender
                    if (DiagnosticsActivity.member!!.isSelectedOther) {
                        strAge = diagnosticsActivityInstance?.guestAge.toString()
                        gender = diagnosticsActivityInstance?.guestGender
                    }
                    // Sends the same user data as the package request, plus the selected package's
                    // package, partner package, category and partner IDs.
                    diagnosticsActivityInstance!!.diagnosticPresenter!!.getSmartTest(
                        diagnosticsActivityInstance!!.selectedCityObject!!,
                        gender,
                        strAge,
                        UserPref.getInstance(mContext!!).productId,
                        diagnosticsActivityInstance!!.SELECTED_TYPE,
                        diagnosticsActivityInstance!!.policyDetail!!.contracts.contract.suminsured,
                        availableBalance,
                        diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                        diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                        null,
                        diagnosticsActivityInstance!!.isAHCFLow,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId,
                        null,
                        null,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.categoryId,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerId,
                    )
                } else {
                    // The guest form differs from the registered one only in the sum insured,
                    // given as the string "0", and in categoryIDPPMC taking the category slot.
                    diagnosticsActivityInstance!!.diagnosticPresenter!!.getSmartTest(
                        diagnosticsActivityInstance!!.selectedCityObject!!,
                        diagnosticsActivityInstance!!.guestGender,
                        diagnosticsActivityInstance!!.guestAge,
                        UserPref.getInstance(mContext!!).productId,
                        diagnosticsActivityInstance!!.SELECTED_TYPE,
                        "0",
                        availableBalance,
                        diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                        diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                        diagnosticsActivityInstance?.categoryIDPPMC,
                        diagnosticsActivityInstance!!.isAHCFLow,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId,
                        null,
                        null,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.categoryId,
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerId,
                    )
                }
            } catch (e: Exception) {
                Utility.log("exception", e.localizedMessage)
                // Closes the wait dialog so a failed request does not leave it on screen.
                hideWatingDialog()
            }
        }
    }

    /**
     * Builds a new bottom sheet on each call, unless one is already showing. The user can dismiss
     * it by touching outside or going back, and then no navigation happens.
     */
    private fun showAddOnDialog(data: ArrayList<CDMAddons>) {
        if (addOnDialog?.isShowing == true) {
            return
        }
        val _view: View =
            layoutInflater.inflate(R.layout.bottom_sheet_addon, null)
        addOnDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        addOnDialog!!.setContentView(_view)
        addOnDialog!!.setCanceledOnTouchOutside(true)
        addOnDialog!!.setCancelable(true)
        val btn_continue: Button =
            _view.findViewById(R.id.btn_continue)
        val rv_addons: RecyclerView? =
            _view.findViewById(R.id.rv_addons)
        // The adapter gets this fragment, so it can report the chosen add-ons through
        // updateAddOns. It works on a mutable copy of the list.
        val adapter = CDMAddonsAdapter(this, data.toMutableList())
        rv_addons?.adapter = adapter
        // Continue navigates whether or not any add-on was chosen; the choice is already stored on
        // the host through updateAddOns.
        btn_continue.onClick {
            addOnDialog!!.dismiss()
            manageNavigation()
        }
        addOnDialog!!.show()
    }

    /**
     * Routes to the next screen based on the selected package. A fasting package first shows the
     * prerequisite dialog. Otherwise a package outside the isAHCFLow flow and not isOldFlow goes
     * to SELECT_VISITOR_LAB. Any other package forces IS_OLD_FLOW on and goes to DIAG_VISIT_CART
     * for a home visit, or DIAGNOSTIC_LAB if not. Example: isAHCFLow set, homeVisit "Yes" and
     * fasting "No" lead to DIAG_VISIT_CART.
     */
    private fun manageNavigation() {
        // Clears any earlier visitor-lab choice on the host before the next screen opens.
        diagnosticsActivityInstance!!.selectedVisitorLab = null
        // Throws if there is no selected package or its isOldFlow is null.
        diagnosticsActivityInstance?.IS_OLD_FLOW =
            diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!
        if (diagnosticsActivityInstance!!.isAHCFLow) {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("ahc_new_test_continue_click")
            )
            Garvalor.logEvent(
                mContext!!,
                "Select Package",
                "ahc_new_test_continue_click",
                GarvalorEvents.CLICK
            )
        } else {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsGarvalorAndFirebase("guest_diag_new_test_continue_click")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsGarvalorAndFirebase("prospect_diag_new_test_continue_click")
            } else {
                clickEventsGarvalorAndFirebase("diag_new_test_continue_click")
            }
        }
        val selectePkg = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!
        // The match ignores case, so "yes" also triggers the fasting dialog.
        if (selectePkg.fasting.equals("Yes", ignoreCase = true)) {
            showFastingDialog(selectePkg.fastingMessage)
        } else {
            if (!diagnosticsActivityInstance!!.isAHCFLow && !diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!) {
                diagnosticsActivityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.SELECT_VISITOR_LAB,
                    null
                )
            } else {
                diagnosticsActivityInstance?.IS_OLD_FLOW = true
                if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                    diagnosticsActivityInstance!!.onFragmentChange(
                        IFragmentCallback.FragmentType.DIAG_VISIT_CART,
                        null
                    )
                } else {
                    diagnosticsActivityInstance!!.onFragmentChange(
                        IFragmentCallback.FragmentType.DIAGNOSTIC_LAB, null
                    )
                }
            }
        }
    }


    /**
     * Sends the click event through clickEventsFirebase under the "Select Package" screen name.
     */
    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(mContext!!, "Select Package", events)
    }


    /**
     * Asks the user to confirm the fasting prerequisite before navigation. Proceed applies the
     * same routing as the non-fasting branch of manageNavigation. Cancel leaves the user here with
     * the package still selected.
     */
    private fun showFastingDialog(message: String?) {
        if (mfastingDialog?.isShowing == true) {
            return
        }
        mfastingDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Prerequisite",
            message, true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    // The dialog is dismissed for either button, before any navigation.
                    mfastingDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        if (diagnosticsActivityInstance!!.isAHCFLow || diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!) {
                            diagnosticsActivityInstance?.IS_OLD_FLOW = true
                            if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                                diagnosticsActivityInstance!!.onFragmentChange(
                                    IFragmentCallback.FragmentType.DIAG_VISIT_CART,
                                    null
                                )
                            } else {
                                diagnosticsActivityInstance!!.onFragmentChange(
                                    IFragmentCallback.FragmentType.DIAGNOSTIC_LAB, null
                                )
                            }
                        } else {
                            diagnosticsActivityInstance!!.onFragmentChange(
                                IFragmentCallback.FragmentType.SELECT_VISITOR_LAB,
                                null
                            )
                        }
                    }
                }

                // Cancelling the dialog takes no action, so the user stays on this screen.
                override fun onDialogCancel() {}
            },
            "Proceed",
            "Cancel"
        )
        mfastingDialog!!.show()
    }


    /**
     * Hides the host's location row and stops the presenter each time the fragment leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        diagnosticsActivityInstance!!.binding!!.rlLocation.gone()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
    }

    /**
     * Called by the presenter when loading ends, and by the catch in onCreateView.
     */
    override fun hideProgressBar() {
        binding!!.loadingSpinner.gone()
    }

    /**
     * Presenter callback with the package list. The isAdded check drops results that arrive after
     * the fragment has been detached. Packages are appended to packagelist rather than replacing
     * it.
     */
    override fun testsPackagesList(data: TestsPackagesResponse?, message: String) {
        if (!isAdded) return
        // A null response counts as not needing assistance; the flag is kept on the host so
        // onSelectpackage can restore the assistance row later.
        diagnosticsActivityInstance?.needAssisstanceRequired = data?.isNeedAssistance ?: false
        if (diagnosticsActivityInstance?.needAssisstanceRequired!!) {
            binding!!.llAssisstance.root.visibility = View.VISIBLE
        }
        if (data?.packages != null && data.packages!!.isNotEmpty()) {
            data.packages?.let { packagelist.addAll(it) }
            // Sorts by isRecommended in descending, case-insensitive order, with null treated as
            // empty. For values "No", "", "Yes" the order becomes "Yes", "No", "", so recommended
            // packages come first.
            packagelist.sortWith { aPackage, otherPackage ->
                val a: String = aPackage.isRecommended ?: ""
                val b: String = otherPackage.isRecommended ?: ""
                b.compareTo(a, ignoreCase = true)
            }
            // The host gets the same list object, not a copy, so later additions to packagelist
            // are visible there too.
            diagnosticsActivityInstance!!.totalPackageList = packagelist
            // Category chips are built only outside the isAHCFLow flow.
            if (!diagnosticsActivityInstance!!.isAHCFLow) {
                addCategory(packagelist)
            }
            diagLabPackageAdapter!!.setLabTestArray(packagelist)
            binding!!.llPackages.visible()
            // Shows the continue button as soon as a recommended package is found, even before the
            // user selects anything.
            for (i in 0 until packagelist.size - 1) {
                if (packagelist[i].isRecommended.equals("Yes", ignoreCase = true)) {
                    binding!!.tvSelectLab.visible()
                    break
                }
            }
        } else {
            // A null or empty package list shows the presenter's message in place of the list.
            binding!!.tvNoResultFound.visible()
            binding!!.tvNoResultFound.text = message
            binding!!.llPackages.gone()
        }
        // Benefits reach the host only when isShowBenefit is true; otherwise any earlier value
        // stays as it was.
        if (data?.benefits != null && data.benefits!!.isShowBenefit) {
            diagnosticsActivityInstance!!.benfits = data.benefits
        }
    }

    /**
     * Builds the category chip list: "All" first, then "Full Body" if any package category
     * contains that text in any case, then every other category split on commas, trimmed,
     * de-duplicated and sorted. Example: categories "Diabetes, Heart", "Full Body" and "Heart"
     * give All, Full Body, Diabetes, Heart, with index 1 preselected.
     */
    private fun addCategory(updatedList: ArrayList<TestsPackagesResponse.Package>) {
        val categoryList: MutableList<String> = ArrayList()
        val splitCatList: MutableList<String> = ArrayList()
        categoryList.add("All")
        updatedList.forEach {
            // A package with a null category is skipped here, as in the next loop.
            if (it.packageCategory?.contains("Full Body", true) == true && !categoryList.contains("Full Body")) {
                categoryList.add("Full Body")
            }
        }
        for (i in updatedList.indices) {
            // Skips a package whose trimmed category string is already in the list, which avoids
            // splitting the same string twice.
            if (!updatedList[i].packageCategory.isNullOrEmpty()
                && !splitCatList.contains(updatedList[i].packageCategory?.trim { it <= ' ' })
            ) {
                if (!updatedList[i].packageCategory!!.contains(",")) {
                    splitCatList.add(updatedList[i].packageCategory!!.trim { it <= ' ' })
                } else {
                    // Splits on commas; dropLastWhile removes only trailing empty pieces, so
                    // "A,B," gives A and B.
                    val categories =
                        updatedList[i].packageCategory!!.split(",".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in categories) {
                        if (!splitCatList.contains(s.trim { it <= ' ' })) {
                            splitCatList.add(s.trim { it <= ' ' })
                        }
                    }
                }
            }
        }
        // Uses plain String ordering, which is case-sensitive, so "Heart" sorts before "heart".
        splitCatList.sort()
        // Removes the entries already placed at fixed positions, so they are not repeated after
        // the sorted names.
        splitCatList.remove("All")
        splitCatList.remove("Full Body")
        categoryList.addAll(splitCatList)
        // Preselects "Full Body" when it is present; otherwise "All" at index 0 is preselected.
        val selected = if (categoryList.contains("Full Body")) {
            categoryList.indexOf("Full Body")
        } else {
            0
        }
        // With "All" as the only entry, no chip row is set up.
        if (categoryList.size > 1) {
            testCategoryAdapter = DiagnosticTestCategoryAdapter(this, categoryList as ArrayList<String>, selected)
            binding!!.rvLabTestCategory.adapter = testCategoryAdapter
        }
    }

    /**
     * Shows the full packagelist for "All" (any case). Any other category shows the packages whose
     * category string contains it as a case-sensitive substring. An empty input list leaves the
     * adapter unchanged.
     */
    private fun filterListByCategory(updatedList: ArrayList<TestsPackagesResponse.Package>) {
        if (updatedList.isNotEmpty()) {
            if (!selectedCategory.equals("All", ignoreCase = true)) {
                val newFilteredList = ArrayList<TestsPackagesResponse.Package>()
                for (i in updatedList.indices) {
                    if (updatedList[i].packageCategory?.contains(selectedCategory!!) == true) {
                        newFilteredList.add(updatedList[i])
                    }
                }
                diagLabPackageAdapter!!.setLabTestArray(newFilteredList)
            } else {
                diagLabPackageAdapter!!.setLabTestArray(packagelist)
            }
        }
    }


    /**
     * Adapter callback for a package selection. A non-empty selection stores the package and its
     * home-visit flag on the host, copies its partner and category IDs onto the selected city, and
     * shows the button as Continue. An empty selection clears both values, hides the button and
     * brings back the assistance row if it is needed.
     */
    override fun onSelectpackage(
        medibuddyPackage: TestsPackagesResponse.Package?,
        selectedPackageList: ArrayList<TestsPackagesResponse.Package>?,
    ) {

        if (!selectedPackageList?.isEmpty()!!) {
            binding!!.llAssisstance.root.gone()
            diagnosticsActivityInstance!!.IS_HOME_VISIT =
                medibuddyPackage?.homeVisit.equals("Yes", true)
            binding!!.tvSelectLab.text = mContext!!.resources.getString(R.string.btn_continue_text)
            diagnosticsActivityInstance!!.selectedCityObject?.partnerId =
                medibuddyPackage?.partnerId!!
            diagnosticsActivityInstance!!.selectedCityObject!!.categoryId =
                medibuddyPackage?.categoryId!!
            diagnosticsActivityInstance!!.SELECTED_PACKAGE = medibuddyPackage
            binding!!.tvSelectLab.visible()
        } else {
            // Brings back the assistance row only if the last package response asked for it.
            if (diagnosticsActivityInstance?.needAssisstanceRequired!!) {
                binding!!.llAssisstance.root.visibility = View.VISIBLE
            }
            binding!!.tvSelectLab.gone()
            diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
            diagnosticsActivityInstance!!.IS_HOME_VISIT = false
        }
    }

    /**
     * Shows the message only while the fragment is attached and its view exists; a null message
     * becomes an empty string.
     */
    override fun onError(msg: String?) {
        if (isAdded) {
            binding?.let {
                Utility.showErrorMessage(
                    mContext!!, binding!!.root, msg ?: ""
                )
            }
        }
    }

    /**
     * Called by the category adapter when a chip is chosen; it stores the category and re-filters
     * from the full packagelist.
     */
    fun selectedCategory(category: String?) {
        selectedCategory = category
        filterListByCategory(packagelist)
    }

    /**
     * Called by CDMAddonsAdapter with the current add-on choice, which replaces the host's list;
     * the list is logged as JSON.
     */
    fun updateAddOns(selectedAddonList: ArrayList<CDMAddons>) {
        diagnosticsActivityInstance?.SELECTED_ADD_ON_LIST = selectedAddonList
        Utility.log("listSize", Gson().toJson(selectedAddonList))
    }

    /**
     * Presenter callback for the add-on request. It closes the wait dialog and clears the previous
     * add-on choice. A null response ends there and leaves the user on this screen. A non-empty
     * smartTests list opens the add-on sheet; an empty one goes straight to manageNavigation.
     */
    override fun onGettingAddons(data: SmartTestResponse?) {
        hideWatingDialog()
        diagnosticsActivityInstance?.SELECTED_ADD_ON_LIST?.clear()
        if (data != null) {
            if (!data.smartTests.isNullOrEmpty()) {
                showAddOnDialog(data.smartTests!!)
            } else {
                manageNavigation()
            }
        }
    }

}
