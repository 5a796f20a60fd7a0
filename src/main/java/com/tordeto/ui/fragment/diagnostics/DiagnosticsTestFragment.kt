/*
 * Lists diagnostic tests fetched through the host DiagnosticsActivity's presenter, lets the user
 * switch between home-visit and lab tests, narrow them by category chip and search text, and
 * continue with the selected tests. onCreateView registers the fragment as the presenter's
 * LabTestView and requests data. testsPackagesList then stores the full list, updateList keeps
 * only the current mode's items in updatedList, addCategory builds the chips, and
 * filterListByCategory and filterListBySearchInput narrow the list before showTests hands it to
 * the adapter. Continue and cart clicks call handleContinueClick, whose getSmartTest result
 * arrives in onGettingAddons and leads to an add-on dialog or straight to the test route; either
 * route can show a fasting dialog before onFragmentChange moves on. Selection and routing state
 * (selectedTestList, SELECTED_PACKAGE, IS_HOME_VISIT, IS_OLD_FLOW) lives on the activity, so later
 * screens read what this fragment writes there.
 */
package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.adapter.DiagnosticTestAdapter
import com.tordeto.adapter.DiagnosticTestCategoryAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagnosticTestBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.Utility.Companion.hideKeyboard
import com.tordeto.helper.Utility.Companion.log
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.SmartTestResponse
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.mvp.view.LabTestView
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DiagnosticsActivity.Companion.member
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

/**
 * As LabTestView, it receives the presenter's results through testsPackagesList, hideProgressBar,
 * onGettingAddons and onSelectpackage; the presenter gets this instance in onCreateView.
 */
class DiagnosticsTestFragment : BaseFragment(), LabTestView {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so coming back
     * to the fragment reuses the same views, listeners and filter state.
     */
    var binding: FragmentDiagnosticTestBinding? = null

    /**
     * Host activity, cast in onCreateView; most of the selection and routing state read and
     * written here belongs to it.
     */
    var diagnosticsActivityInstance: DiagnosticsActivity? = null

    private var popularTestAdapter: DiagnosticTestAdapter? = null

    var testCategoryAdapter: DiagnosticTestCategoryAdapter? = null
    /**
     * Limit and message from the last response, passed to the adapter with every list shown.
     */
    private var maxTestCount = 0
    /**
     * Full test list from the last response, before the home/lab split. It is empty until data
     * arrives, which the search watcher uses to tell whether anything has loaded.
     */
    var testModelArrayList: ArrayList<DiagnosticTestModel>? = null
    /**
     * Last non-empty search text; choosing a category other than "All" clears it together with the
     * search box.
     */
    private var searchedText = ""
    private var fastingMessage: String? = ""
    private var maxTestMessage = ""
    /**
     * Category choice is remembered separately for home and lab mode. It falls back from "Popular"
     * to "All" in addCategory when the mode has no popular tests.
     */
    private var homeSelectedCategory = "Popular"
    private var labSelectedCategory = "Popular"
    private var isHomeVisitSelected = true
    private var isPopularDataAvailable = false
    /**
     * The current mode's subset of testModelArrayList, rebuilt in place by updateList; the
     * category and search filters both start from it.
     */
    var updatedList = ArrayList<DiagnosticTestModel>()
    /**
     * Kept so a second fasting dialog is not opened while one is showing; the test and package
     * fasting dialogs share this field.
     */
    var mfastingDialog: Dialog? = null
    var addOnDialog: Dialog? = null
    private var labView: LabTestView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, analytics, the data request and the listener setup run only on the first
        // creation of the view.
        if (binding == null) {
            binding = FragmentDiagnosticTestBinding.inflate(inflater, container, false)
            mContext = requireContext()
            // The event name depends on the user type: guest first, then guest prospect, otherwise
            // the regular name. The same three-way choice is repeated for every click event below.
            if(UserPref.getInstance(mContext!!).isGuestUser()){
                mContext!!.loadingEventsFirebase("Test","guest_ind_diag_test_screen_loading")
            }
            else{
                if(UserPref.getInstance(mContext!!).isGuestProspectUser()){
                    mContext!!.loadingEventsFirebase("Test","prospect_ind_diag_test_screen_loading")
                }
                else {
                    mContext!!.loadingEventsFirebase("Test", "ind_diag_test_screen_loading")
                }
            }
            diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            diagnosticsActivityInstance?.isLabScreenOpened = false
            // Passed to setLabTestView so that the presenter's results come back to this fragment.
            labView = this
            // When offline, no request is made and the spinner stays hidden, but the adapter and
            // listeners below are still set up, so the screen stays usable with an empty list.
            if (ConnectivityReceiver.isConnected()) {
                binding!!.loadingSpinner.visible()
                // Clears the activity's lab list before a new request is made.
                diagnosticsActivityInstance?.totalLabList?.clear()
                diagnosticsActivityInstance!!.diagnosticPresenter!!.setLabTestView(labView!!)
                binding!!.tvSelectLab.text =
                    resources.getString(R.string.Continue)
                // Any missing value in the chain below (AHC data, member, city, policy) throws;
                // the exception is logged, the spinner hidden, and no home visit choice is set.
                try {
                    // Outside the AHC flow the balance sent is 0; inside it, a null anywhere in
                    // the Const.ahcDiagnosticData chain throws into the catch.
                    var availableBalance = 0
                    if (diagnosticsActivityInstance!!.isAHCFLow) {
                        availableBalance =
                            Const.ahcDiagnosticData!!.diagnostics!!.availableBalance!!
                    }
                    // For registered members, the age is worked out from the date of birth against
                    // the stored server time, and guest age and gender entered on the activity
                    // replace both when isSelectedOther is set. Guests and prospects always send
                    // the guest values, no sum insured, and categoryIDPPMC instead of null.
                    if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                        var memberAge =
                            Utility.getAgeFromDate(
                                member!!.memberdateofbirth, UserPref.getInstance(
                                    mContext!!
                                ).serverTime
                            ).toString()
                        var memberGender = member?.gender
                        if (member!!.isSelectedOther) {
                            memberAge = diagnosticsActivityInstance?.guestAge.toString()
                            memberGender = diagnosticsActivityInstance?.guestGender
                        }
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getDiagnosticTestAndPackages(
                            diagnosticsActivityInstance!!.selectedCityObject!!,
                            memberGender,
                            (memberAge),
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
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getDiagnosticTestAndPackages(
                            diagnosticsActivityInstance?.selectedCityObject!!,
                            diagnosticsActivityInstance?.guestGender,
                            diagnosticsActivityInstance?.guestAge,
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
                    // This runs after the request is started. A city with homeVisit "Yes" in any
                    // case shows the home/lab switch and starts in home mode; any other value
                    // hides the switch and starts in lab mode. If an exception is thrown earlier,
                    // isHomeVisitSelected keeps its default of true.
                    if (diagnosticsActivityInstance?.selectedCityObject!!.homeVisit.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        binding!!.llHomeOption.visible()
                        isHomeVisitSelected = true
                    } else {
                        binding!!.llHomeOption.gone()
                        isHomeVisitSelected = false
                    }
                } catch (e: Exception) {
                    log("exception", e.localizedMessage)
                    hideProgressBar()
                }
            }
            // The adapter is given this fragment, and the list starts empty until
            // testsPackagesList fills it.
            popularTestAdapter = DiagnosticTestAdapter(this)
            binding!!.rvLabTestPopular.adapter = popularTestAdapter
            testModelArrayList = ArrayList()
            setUpClick()
            setEditTextChangeListener()
        }
        return binding!!.root
    }

    private fun setEditTextChangeListener() {
        binding!!.etLabSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // Filtering runs only when data has arrived and the text is not empty; clearing
                // the box resets searchedText, shows the current mode's list and hides the keyboard.
                if (testModelArrayList!!.isEmpty().not() && charSequence.isNotEmpty()) {
                    searchedText = charSequence.toString()
                    // A new search resets the highlighted chip to the first position and searches
                    // the whole current-mode list rather than the category subset. Typing "thy",
                    // for example, keeps the tests whose testSynonyms contain "thy" in any case.
                    testCategoryAdapter!!.updateSelectedPosition(0)
                    binding!!.rvLabTestCategory.scrollToPosition(0)
                    filterListBySearchInput(updatedList)
                } else if (binding != null && mContext != null) {
                    // The list is redrawn only if a search was active, so an empty box with no
                    // earlier search does not refilter.
                    if (charSequence.isEmpty() && searchedText.isNotEmpty()) {
                        searchedText = ""
                        filterListBySearchInput(updatedList)
                    }
                    hideKeyboard(binding!!.root, mContext!!)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * The home and lab tabs swap their styles, set the mode and rebuild updatedList from the full
     * list; the cart and continue buttons log an event and then run the same handleContinueClick.
     */
    private fun setUpClick() {
        if (binding != null) {
            // The assistance row is shown only when the response asks for it and no test is
            // selected; see testsPackagesList and updateBottomView.
            binding!!.llAssisstance.root.onClick {
                diagnosticsActivityInstance!!.needAssisstance()
            }
            binding!!.tvHome.onClick {
                if(UserPref.getInstance(mContext!!).isGuestUser()){
                    clickEventsGarvalorAndFirebase("guest_ind_diag_pathology_click")
                }
                else{
                    if(UserPref.getInstance(mContext!!).isGuestProspectUser()){
                        clickEventsGarvalorAndFirebase("prospect_ind_diag_pathology_click")
                    }
                    else {
                        clickEventsGarvalorAndFirebase("ind_diag_pathology_click")
                    }
                }
                isHomeVisitSelected = true
                binding!!.tvHome.setBackgroundResource(R.drawable.btn_round_blue)
                binding!!.tvHome.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                binding!!.tvLab.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                binding!!.tvLab.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
                // Before data arrives testModelArrayList is empty, so switching tabs then only
                // shows the no-result text.
                updateList(testModelArrayList!!)
            }
            binding!!.tvLab.onClick {
                if(UserPref.getInstance(mContext!!).isGuestUser()){
                    clickEventsGarvalorAndFirebase("guest_ind_diag_radiology_click")
                }
                else{
                    if(UserPref.getInstance(mContext!!).isGuestProspectUser()){
                        clickEventsGarvalorAndFirebase("prospect_ind_diag_radiology_click")
                    }
                    else {
                        clickEventsGarvalorAndFirebase("ind_diag_radiology_click")
                    }
                }
                isHomeVisitSelected = false
                binding!!.tvLab.setBackgroundResource(R.drawable.btn_round_blue)
                binding!!.tvLab.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                binding!!.tvHome.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
                binding!!.tvHome.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
                updateList(testModelArrayList!!)
            }
            // The handler is attached to a view in the activity's binding, so the cart badge
            // outside this fragment's layout also starts the continue flow.
            diagnosticsActivityInstance!!.binding!!.rlCart.onClick {
                if(UserPref.getInstance(mContext!!).isGuestUser()){
                    clickEventsGarvalorAndFirebase("guest_diag_test_cartclick")
                }
                else{
                    if(UserPref.getInstance(mContext!!).isGuestProspectUser()){
                        clickEventsGarvalorAndFirebase("prospect_diag_test_cartclick")
                    }
                    else {
                        clickEventsGarvalorAndFirebase("ind_diag_test_screen_cartclick")
                    }
                }
                handleContinueClick()
            }
            binding!!.tvSelectLab.onClick {
                // In the AHC flow a fixed event name is logged directly to FAnalytics and
                // Garvalor; otherwise the name depends on the user type.
                if (diagnosticsActivityInstance!!.isAHCFLow) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_test_continue_click"))
                    Garvalor.logEvent(
                        mContext!!,
                        "Select Package",
                        "ahc_new_test_continue_click",
                        GarvalorEvents.CLICK
                    )
                } else {
                    if (UserPref.getInstance(mContext!!).isGuestUser()) {
                        clickEventsGarvalorAndFirebase("guest_ind_diag_test_continue")
                    } else {
                        if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                            clickEventsGarvalorAndFirebase("prospect_ind_diag_test_continue")
                        }
                        else {
                            clickEventsGarvalorAndFirebase("ind_diag_test_continue")
                        }
                    }
                }
                handleContinueClick()
            }
        }
    }

    /**
     * Clears any earlier package choice, starts the lead, shows a waiting dialog and asks the
     * presenter for smart-test add-ons for the selected tests. The dialog is hidden in
     * onGettingAddons, or in the catch if anything on the way throws.
     */
    private fun handleContinueClick() {
        try {
            diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
            diagnosticsActivityInstance?.initiateLead()
            var availableBalance = 0
            if (diagnosticsActivityInstance!!.isAHCFLow) {
                // The safe calls still end in !!, so a missing balance in the AHC flow throws and
                // is caught below.
                availableBalance = Const.ahcDiagnosticData?.diagnostics?.availableBalance!!
            }
            showWaitingDialog("Please Wait..")

            var testId = diagnosticsActivityInstance!!.selectedTestList!![0].testId
            var partnerTestId = diagnosticsActivityInstance!!.selectedTestList!![0].partnerTestId
            diagnosticsActivityInstance!!.selectedTestList!![0].categoryId
            // testId and partnerTestId become comma-joined lists in selection order, e.g. selected
            // ids 11, 12, 13 give "11,12,13". The first element seeds the string, so an empty
            // selectedTestList throws here and the catch below logs it and closes the waiting
            // dialog.
            for (index in 1 until diagnosticsActivityInstance!!.selectedTestList!!.size) {
                testId = testId + "," + diagnosticsActivityInstance!!.selectedTestList!![index].testId
                partnerTestId =
                    partnerTestId + "," + diagnosticsActivityInstance!!.selectedTestList!![index].partnerTestId
            }
            // Age and gender are chosen the same way as in onCreateView, except that the guest
            // branch sends "0" as the sum insured where onCreateView sends null. Both branches
            // also send the city's categoryId and partnerId with the joined ids.
            if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                var memberAge =
                    Utility.getAgeFromDate(
                        member!!.memberdateofbirth, UserPref.getInstance(mContext!!).serverTime
                    ).toString()
                var memberGender = member?.gender
                if (member!!.isSelectedOther) {
                    memberAge = diagnosticsActivityInstance?.guestAge.toString()
                    memberGender = diagnosticsActivityInstance?.guestGender
                }
                diagnosticsActivityInstance!!.diagnosticPresenter!!.getSmartTest(
                    diagnosticsActivityInstance!!.selectedCityObject!!,
                    memberGender,
                    memberAge,
                    UserPref.getInstance(mContext!!).productId,
                    diagnosticsActivityInstance!!.SELECTED_TYPE,
                    diagnosticsActivityInstance!!.policyDetail!!.contracts.contract.suminsured,
                    availableBalance,
                    diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                    diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                    null,
                    diagnosticsActivityInstance!!.isAHCFLow, null, null,
                    testId, partnerTestId, diagnosticsActivityInstance!!.selectedCityObject!!.categoryId, diagnosticsActivityInstance!!.selectedCityObject!!.partnerId
                )

            } else {

                diagnosticsActivityInstance!!.diagnosticPresenter!!.getSmartTest(
                    diagnosticsActivityInstance?.selectedCityObject!!,
                    diagnosticsActivityInstance?.guestGender,
                    diagnosticsActivityInstance?.guestAge,
                    UserPref.getInstance(mContext!!).productId,
                    diagnosticsActivityInstance!!.SELECTED_TYPE,
                    "0",
                    availableBalance,
                    diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
                    diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                    diagnosticsActivityInstance?.categoryIDPPMC,
                    diagnosticsActivityInstance!!.isAHCFLow, null, null,
                    testId, partnerTestId, diagnosticsActivityInstance!!.selectedCityObject!!.categoryId, diagnosticsActivityInstance!!.selectedCityObject!!.partnerId
                )
            }
        } catch (e: Exception) {
            log("exception", e.localizedMessage)
            hideWatingDialog()
        }

    }

    /**
     * Despite its name, it calls only clickEventsFirebase, with the "Test" category and the given
     * event name.
     */
    private fun clickEventsGarvalorAndFirebase(events: String){
        mContext!!.clickEventsFirebase("Test", events)
    }

    /**
     * If any selected test has fasting "Yes" in any case, for example flags "No" and "YES", the
     * fasting dialog is shown and the method stops there; Proceed in that dialog then calls
     * navigateToNextScreen. Otherwise it navigates at once.
     */
    private fun manageNavigation() {
        for (item in diagnosticsActivityInstance!!.selectedTestList!!) {
            if (item.fasting.equals("Yes", ignoreCase = true)) {
                showFastingDialog()
                return
            }
        }
        navigateToNextScreen()
    }

    /**
     * One selected test with isOldFlow set is enough to take the old route: the lab screen when
     * IS_HOME_VISIT is false, the cart otherwise. Without such a test the route is
     * SELECT_VISITOR_LAB. IS_OLD_FLOW is recorded on the activity either way.
     */
    private fun navigateToNextScreen() {
        var isOldFlow = false
        if (diagnosticsActivityInstance != null && diagnosticsActivityInstance?.selectedTestList != null) {
            for (item in diagnosticsActivityInstance!!.selectedTestList!!) {
                if (item.isOldFlow) {
                    isOldFlow = true
                }
            }
        }

        if (isOldFlow) {
            diagnosticsActivityInstance?.IS_OLD_FLOW = true
            if (!diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                (requireActivity() as DiagnosticsActivity).onFragmentChange(FragmentType.DIAGNOSTIC_LAB, null)
            } else {
                (requireActivity() as DiagnosticsActivity).onFragmentChange(FragmentType.DIAGNOSTIC_CART, null)
            }
            return
        }
        diagnosticsActivityInstance?.IS_OLD_FLOW = false
        (requireActivity() as DiagnosticsActivity).onFragmentChange(FragmentType.SELECT_VISITOR_LAB, null)
    }

    private fun showFastingDialog() {
        // Repeated triggers do not stack dialogs while one is showing.
        if (mfastingDialog != null && mfastingDialog!!.isShowing) return
        mfastingDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Prerequisite",
            fastingMessage,
            true,
            object : IDialogCallback {
                // The dialog is dismissed first; only BUTTON_OK goes on, and the other button
                // leaves the user on this screen.
                override fun onButtonClick(buttonId: Int, `object`: Any?) {
                    mfastingDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        navigateToNextScreen()
                    }
                }

                override fun onDialogCancel() {}
            },
            "Proceed",
            "Cancel"
        )
        mfastingDialog!!.show()
    }

    /**
     * Splits the full list by mode: home mode keeps items with homeVisit "Yes" in any case, and
     * lab mode keeps every other item. For example, A "Yes", B "No" and C "yes" give A and C for
     * home and B for lab. An empty result hides both lists and keeps the old category adapter.
     */
    private fun updateList(testModelArrayList: ArrayList<DiagnosticTestModel>) {
        updatedList.clear()
        testModelArrayList.forEach { item ->
            if (isHomeVisitSelected) {
                if (item.homeVisit.equals("Yes", true)) {
                    updatedList.add(item)
                }
            } else {
                if (!item.homeVisit.equals("Yes", true)) {
                    updatedList.add(item)
                }
            }
        }
        if (updatedList.isNotEmpty()) {
            addCategory(updatedList)
            filterListByCategory(updatedList)
        } else {
            binding!!.tvNoResultFound.visible()
            binding!!.rvLabTestPopular.gone()
            binding!!.rvLabTestCategory.gone()
        }
    }

    /**
     * The chips are "All", then "Popular" if any item has isPopular "Yes", then the distinct
     * categories sorted in natural String order, where uppercase sorts before lowercase. For
     * example, "Blood", "Liver, Kidney" and "Blood" give All, Blood, Kidney, Liver, with Popular
     * second if present.
     */
    private fun addCategory(updatedList: java.util.ArrayList<DiagnosticTestModel>) {

        val commaSeperatedCategoryArray = ArrayList<String?>()
        val categoryList = ArrayList<String?>()
        categoryList.add("All")
        updatedList.forEach { item ->
            if (item.isPopular.equals("Yes", true)) {
                if (!categoryList.contains("Popular"))
                    categoryList.add("Popular")
            }
        }

        // A test may belong to several categories given as a comma separated list
        for (model in updatedList) {
            // This checks the raw testCategory string, so a comma list is compared whole and its
            // parts are deduplicated one by one below.
            if (!commaSeperatedCategoryArray.contains(model.testCategory)) {
                if (model.testCategory != null && model.testCategory!!.isNotEmpty() &&
                    !model.testCategory!!.contains(",")
                ) {
                    commaSeperatedCategoryArray.add(model.testCategory)
                } else if (model.testCategory != null && model.testCategory!!.isNotEmpty() && model.testCategory!!.contains(",")) {
                    val categoryParts =
                        model.testCategory!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (s in categoryParts) {
                        val category = s.trim { it <= ' ' }
                        if (!commaSeperatedCategoryArray.contains(category)) commaSeperatedCategoryArray.add(
                            category
                        )
                    }
                }
            }
        }
        commaSeperatedCategoryArray.sortBy { it }
        categoryList.addAll(commaSeperatedCategoryArray)

        // "Popular" is always at index 1 when present, because "All" is added first. Without it,
        // the chip at index 0 ("All") is highlighted and a stored "Popular" choice for the current
        // mode becomes "All", so filterListByCategory does not look for a missing category.
        val selectedPosition = if (categoryList.contains("Popular")){
            categoryList.indexOf("Popular")
        } else {
            if (isHomeVisitSelected && homeSelectedCategory == "Popular") homeSelectedCategory = "All"
            if (!isHomeVisitSelected && labSelectedCategory == "Popular") labSelectedCategory = "All"
            0
        }

        // A new adapter is built on every call, starting from selectedPosition.
        testCategoryAdapter = DiagnosticTestCategoryAdapter(this, categoryList as ArrayList<String>, selectedPosition)
        binding!!.rvLabTestCategory.adapter = testCategoryAdapter
    }

    /**
     * The stored category for the current mode decides the filter. "All" keeps the current search
     * and applies it to the whole list. Any other category clears the search first and then
     * filters by category.
     */
    private fun filterListByCategory(updatedList: java.util.ArrayList<DiagnosticTestModel>) {
        if (updatedList.isNotEmpty()) {
            val selectedCategory = if (isHomeVisitSelected) {
                homeSelectedCategory
            } else {
                labSelectedCategory
            }
            if (!selectedCategory.equals("All", ignoreCase = true)) {
                // Clearing the box fires the text watcher while searchedText is still set, so it
                // briefly shows the whole updatedList; the category result computed below then
                // replaces it.
                binding!!.etLabSearch.text.clear()
                searchedText = ""
                val popularList = ArrayList<DiagnosticTestModel>()
                val filterList = ArrayList<DiagnosticTestModel>()
                if (selectedCategory.equals("Popular", ignoreCase = true)) {
                    for (i in updatedList.indices) {
                        if (updatedList[i].isPopular.equals("Yes", ignoreCase = true)) {
                            popularList.add(updatedList[i])
                        }
                    }
                }
                // popularList is filled only for "Popular", so other categories, and "Popular"
                // with no popular items, fall through to a case-sensitive substring match on
                // testCategory. Choosing "Liver", for example, also keeps a test with category
                // "Liver Function, Kidney".
                if (popularList.isEmpty()) {
                    isPopularDataAvailable = false
                    for (i in updatedList.indices) {
                        if (updatedList[i].testCategory?.contains(selectedCategory) == true) {
                            filterList.add(updatedList[i])
                        }
                    }
                } else {
                    isPopularDataAvailable = true
                    filterList.addAll(popularList)
                }
                // Tells the adapter whether the popular subset was used and which category is
                // active.
                testCategoryAdapter!!.setPopular(isPopularDataAvailable, selectedCategory)
                filterListBySearchInput(filterList)
            } else {
                filterListBySearchInput(updatedList)
            }
            // Scrolls to the chip one place before the selected one.
            binding!!.rvLabTestCategory.scrollToPosition(testCategoryAdapter!!.selectedPosition - 1)
        } else {
            binding!!.tvNoResultFound.visible()
            binding!!.rvLabTestPopular.gone()
            binding!!.rvLabTestCategory.gone()
        }
    }

    /**
     * Search text is matched only against testSynonyms, case-insensitively using the default
     * locale; tests with null synonyms never match. With no search text, the given list is shown
     * as it is, and an empty result shows the no-result text.
     */
    private fun filterListBySearchInput(filterList: java.util.ArrayList<DiagnosticTestModel>) {
        if (searchedText.isNotEmpty()) {
            val updatedFilterList = ArrayList<DiagnosticTestModel>()
            for (model in filterList) {
                if (model.testSynonyms?.lowercase(Locale.getDefault())
                        ?.contains(searchedText.lowercase(Locale.getDefault())) == true
                ) {
                    updatedFilterList.add(model)
                }
            }
            if (updatedFilterList.isNotEmpty()) {
                showTests(updatedFilterList)
            } else {
                hideTests()
            }
        } else if (filterList.isNotEmpty()) {
            showTests(filterList)
        } else {
            hideTests()
        }
    }

    /**
     * The category strip is hidden as well, so an empty search result also hides the chips until a
     * non-empty list is shown.
     */
    private fun hideTests() {
        binding!!.tvNoResultFound.visible()
        binding!!.rvLabTestPopular.gone()
        binding!!.rvLabTestCategory.gone()
    }

    /**
     * Sorts the given list in place by testName, so when updatedList itself is passed, updatedList
     * stays sorted afterwards.
     */
    private fun showTests(updatedFilterList: java.util.ArrayList<DiagnosticTestModel>) {
        binding!!.rvLabTestPopular.scrollToPosition(0)
        updatedFilterList.sortBy {
            it.testName
        }
        binding!!.tvNoResultFound.gone()
        binding!!.rvLabTestPopular.visible()
        binding!!.rvLabTestCategory.visible()
        popularTestAdapter!!.setList(updatedFilterList, maxTestCount, maxTestMessage)
    }

    /**
     * Replaces the activity's selectedTestList with the given list and switches the bottom area.
     * With a selection, the cart count, cart and continue button are shown and IS_HOME_VISIT
     * follows the first item's homeVisit flag. With none, the cart and continue button are hidden
     * and the assistance row comes back only if needAssisstanceRequired is true.
     */
    fun updateBottomView(selectedPackageList: java.util.ArrayList<DiagnosticTestModel>) {
        diagnosticsActivityInstance!!.selectedTestList = selectedPackageList
        if (selectedPackageList.isNotEmpty()) {
            binding!!.llAssisstance.root.gone()
            diagnosticsActivityInstance!!.binding!!.tvCartCount.text = "" + selectedPackageList.size
            diagnosticsActivityInstance!!.binding!!.rlCart.visible()
            binding!!.tvSelectLab.visible()
            diagnosticsActivityInstance!!.IS_HOME_VISIT =
                selectedPackageList[0].homeVisit.equals("Yes", ignoreCase = true)
        } else {
            // needAssisstanceRequired must be non-null here; testsPackagesList sets it to false
            // when the response omits it.
            if (diagnosticsActivityInstance?.needAssisstanceRequired!!) {
                binding!!.llAssisstance.root.visibility = View.VISIBLE
            }
            diagnosticsActivityInstance!!.binding!!.rlCart.gone()
            binding!!.tvSelectLab.gone()
        }
    }

    /**
     * Stores the chosen category for the current mode only and reapplies the filters to
     * updatedList; the other mode keeps its own choice.
     */
    fun selectedCategory(category: String) {
        if (isHomeVisitSelected) {
            homeSelectedCategory = category
        } else {
            labSelectedCategory = category
        }
        filterListByCategory(updatedList)
    }

    /**
     * A null response changes nothing. Otherwise it stores the assistance flag (false when
     * absent), the fasting message and the max-test limit, and, when tests are present, the order
     * and delivery info, then builds the list. Benefits replace the activity's value only when
     * isShowBenefit is true.
     */
    override fun testsPackagesList(dataInList: TestsPackagesResponse?, message: String) {
        if (dataInList != null) {
            if (diagnosticsActivityInstance != null) {
                diagnosticsActivityInstance!!.needAssisstanceRequired = dataInList.isNeedAssistance
                    ?: false
            }
            if (diagnosticsActivityInstance?.needAssisstanceRequired!!) {
                binding!!.llAssisstance.root.visibility = View.VISIBLE
            }
            fastingMessage = dataInList.fastingMessage
            maxTestCount = dataInList.maxTestsCount
            // The infix "and" evaluates both sides, which holds up here because both use safe
            // calls.
            if ((dataInList.maxTestsDetails != null) and
                (dataInList.maxTestsDetails?.message != null)
            ) {
                maxTestMessage = dataInList.maxTestsDetails?.message!!
            }
            if ((dataInList.tests != null)) {
                // Whenever tests is present, info and its minimumOrderAmount and charges must be
                // non-null, or this throws outside any catch.
                diagnosticsActivityInstance!!.minimumOrderAmount = dataInList.info?.minimumOrderAmount!!
                diagnosticsActivityInstance!!.deliveryCharges = dataInList.info?.charges!!
                diagnosticsActivityInstance!!.deliveryChargeInfo = dataInList.info?.message
                // The response's own list object is kept; the cast throws if tests is any List
                // other than an ArrayList.
                testModelArrayList = dataInList.tests as ArrayList<DiagnosticTestModel>
                updateList(dataInList.tests as ArrayList<DiagnosticTestModel>)
            }
            if ((dataInList.benefits != null)) {
                if ((dataInList.benefits?.isShowBenefit == true)) {
                    diagnosticsActivityInstance!!.benfits = dataInList.benefits
                }
            }
        }
    }

    override fun hideProgressBar() {
        binding!!.loadingSpinner.gone()
    }

    /**
     * Coming back from later screens resets isLabScreenOpened, shows the continue button only
     * while tests are selected, and redraws the adapter rows. selectedTestList must be non-null by
     * now.
     */
    override fun onResume() {
        super.onResume()
        diagnosticsActivityInstance?.isLabScreenOpened = false
        if (diagnosticsActivityInstance!!.selectedTestList!!.isEmpty())
            binding!!.tvSelectLab.gone()
        else
            binding!!.tvSelectLab.visible()

        popularTestAdapter?.notifyDataSetChanged()
    }

    /**
     * The waiting dialog from handleContinueClick is closed first. Null data leaves the user on
     * this screen; offered packages open the add-on dialog; with no packages, the selected tests
     * go ahead as a test order.
     */
    override fun onGettingAddons(data: SmartTestResponse?) {
        hideWatingDialog()
        if (data != null) {
            if (!data.packages.isNullOrEmpty()) {
                showAddOnDialog(data)
            } else {
                diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
                diagnosticsActivityInstance!!.SERVICE_TYPE = diagnosticsActivityInstance!!.SERVICE_TYPE_TEST
                manageNavigation()
            }
        }
    }

    /**
     * Title and description must be non-null. OK stores the first offered package and routes as a
     * package order, while the other button clears the package and routes the selected tests as
     * before.
     */
    private fun showAddOnDialog(data: SmartTestResponse) {
        if (addOnDialog != null && addOnDialog!!.isShowing) return
        addOnDialog = AsDialog.showPackageSelectionDialog(
            this,
            data.title!!,
            data.description!!,
            data.packages,
            this@DiagnosticsTestFragment,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, `object`: Any?) {
                    addOnDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE = data.packages?.get(0)
                        diagnosticsActivityInstance!!.SERVICE_TYPE = diagnosticsActivityInstance!!.SERVICE_TYPE_PACKAGE
                        managePackageNavigation()
                    } else {
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
                        diagnosticsActivityInstance!!.SERVICE_TYPE = diagnosticsActivityInstance!!.SERVICE_TYPE_TEST
                        manageNavigation()
                    }
                }

                override fun onDialogCancel() {}
            })
        addOnDialog!!.show()
    }

    /**
     * Clears any chosen visitor lab and copies the package's isOldFlow flag to the activity. A
     * fasting package shows its own message and routes from that dialog. A new-flow package
     * outside AHC goes to visitor-lab selection. Otherwise the flow is marked old and goes to
     * DIAG_VISIT_CART for home visits or DIAGNOSTIC_LAB, whereas the test route in
     * navigateToNextScreen uses DIAGNOSTIC_CART.
     */
    private fun managePackageNavigation() {
        diagnosticsActivityInstance!!.selectedVisitorLab = null
        diagnosticsActivityInstance?.IS_OLD_FLOW = diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!
        if (diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.fasting.equals("Yes", ignoreCase = true)) {
            showPackageFastingDialog(diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.fastingMessage)
            return
        }
        if (!diagnosticsActivityInstance!!.isAHCFLow && !(diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!)) {
            diagnosticsActivityInstance!!.onFragmentChange(FragmentType.SELECT_VISITOR_LAB, null)
            return
        }
        diagnosticsActivityInstance?.IS_OLD_FLOW = true
        if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
            diagnosticsActivityInstance!!.onFragmentChange(FragmentType.DIAG_VISIT_CART, null)
        } else {
            diagnosticsActivityInstance!!.onFragmentChange(FragmentType.DIAGNOSTIC_LAB, null)
        }
    }

    private fun showPackageFastingDialog(message: String?) {
        // The dialog field is shared with showFastingDialog, so either fasting dialog blocks the
        // other while it is showing.
        if (mfastingDialog != null && mfastingDialog!!.isShowing) return
        mfastingDialog =
            AsDialog.showMessageDialog(mContext!!, "Prerequisite", message, true,
                object : IDialogCallback {
                    override fun onButtonClick(id: Int, `object`: Any?) {
                        mfastingDialog!!.dismiss()
                        if (id == IDialogCallback.BUTTON_OK) {
                            // Proceed routes the same way as managePackageNavigation.
                            if (diagnosticsActivityInstance!!.isAHCFLow || diagnosticsActivityInstance?.SELECTED_PACKAGE?.isOldFlow!!) {
                                diagnosticsActivityInstance?.IS_OLD_FLOW = true
                                if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                                    diagnosticsActivityInstance!!.onFragmentChange(
                                        FragmentType.DIAG_VISIT_CART,
                                        null
                                    )
                                } else {
                                    diagnosticsActivityInstance!!.onFragmentChange(
                                        FragmentType.DIAGNOSTIC_LAB,
                                        null
                                    )
                                }
                            } else {
                                diagnosticsActivityInstance!!.onFragmentChange(
                                    FragmentType.SELECT_VISITOR_LAB,
                                    null
                                )
                            }
                        }
                    }

                    override fun onDialogCancel() {}
                },
                "Proceed",
                "Cancel"
            )
        mfastingDialog!!.show()
    }

    /**
     * selectedPackageList must be non-null, since the !! on the null-safe result throws otherwise.
     * A non-empty list stores the given package, sets IS_HOME_VISIT from its homeVisit flag (false
     * for a null package) and relabels the continue button; an empty list clears the package and
     * IS_HOME_VISIT.
     */
    override fun onSelectpackage(
        medibuddyPackage: TestsPackagesResponse.Package?,
        selectedPackageList: ArrayList<TestsPackagesResponse.Package>?
    ) {
        if (selectedPackageList?.isNotEmpty()!!) {
            binding!!.llAssisstance.root.gone()
            diagnosticsActivityInstance!!.IS_HOME_VISIT = (medibuddyPackage?.homeVisit.equals("Yes", ignoreCase = true))
            binding!!.tvSelectLab.text = mContext!!.resources.getString(R.string.btn_continue_text)
            diagnosticsActivityInstance!!.SELECTED_PACKAGE = medibuddyPackage
        } else {
            diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
            diagnosticsActivityInstance!!.IS_HOME_VISIT = false
        }
    }

}
