/*
 * Shows the diagnostic labs for the selected package or tests and lets the user narrow them by
 * home collection versus centre visit, by name search and by price or rating sort. onCreateView
 * builds the view once, registers this fragment as the presenter's LabView and requests labs; the
 * presenter answers through setVisitorLabs, hideProgressBar and onError. labList keeps the server
 * list, and updatedList is a working copy that sorting reorders in place. Each change flows
 * through filterListBySearchInput and then showTests, which applies the tab filter before handing
 * the rows to the adapter. Picking a lab calls selectedVisitorLab, which stores it on
 * DiagnosticsActivity and opens a cart screen.
 */
package com.tordeto.ui.fragment.diagnostics

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.adapter.DiagnosticLabNewFlowAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentSelectLabTestBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.VisitorLabResponse
import com.tordeto.mvp.view.LabView
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

class DiagnosticLabNewFlowFragment : BaseFragment(), LabView
{
    // Holds the shared flow state (selected city, package, tests, add-ons, address, presenter);
    // set from requireActivity() in onCreateView and read with !! almost everywhere after that.
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    var selectLabAdapter: DiagnosticLabNewFlowAdapter? = null
    var page = 0
    var binding: FragmentSelectLabTestBinding? = null
    // The labs as received in setVisitorLabs; tab clicks and the reset sort rebuild the working
    // list from it, so it stays null until the first response arrives.
    var labList: ArrayList<VisitorLabResponse.Labs>? = null
    // Chooses which labs showTests keeps: true keeps labs with isHomeVisitAvailable, false keeps
    // the rest; setVisitorLabs resets it from the response.
    private var isHomeVisitSelected = true
    // Only updated while labList has items, so typing before labs load leaves it empty.
    private var searchedText = ""
    // Working copy that sortLab reorders in place; updateList and the reset sort refill it, and
    // filtering reads from it without changing it.
    var updatedList: ArrayList<VisitorLabResponse.Labs> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    {
        // The binding is kept across view recreation, so setup, analytics, listeners and the lab
        // request run only the first time the view is created; later calls just return the cached
        // root.
        if (binding == null)
        {
            diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            binding = FragmentSelectLabTestBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            // The AHC flow hides the sort icon and logs its own loading event; other flows show
            // the icon and pick the event name by whether SERVICE_TYPE equals SERVICE_TYPE_TEST.
            if (diagnosticsActivityInstance!!.isAHCFLow)
            {
                diagnosticsActivityInstance?.binding?.ivSort?.visibility = View.GONE
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName(
                        "ahc_lab_loading_newflow"
                    )
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Select Lab",
                    "ahc_lab_loading_newflow",
                    GarvalorEvents.LOADING
                )
            }
            else
            {
                diagnosticsActivityInstance?.binding?.ivSort?.visibility = View.VISIBLE
                if (diagnosticsActivityInstance?.SERVICE_TYPE == diagnosticsActivityInstance?.SERVICE_TYPE_TEST)
                {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName(
                            "ind_diag_lab_loading_newflow"
                        )
                    )
                    Garvalor.logEvent(
                        mContext!!,
                        "Select Lab",
                        "ind_diag_lab_loading_newflow",
                        GarvalorEvents.LOADING
                    )
                }
                else
                {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName(
                            "diag_lab_loading_newflow"
                        )
                    )
                    Garvalor.logEvent(
                        mContext!!,
                        "Select Lab",
                        "diag_lab_loading_newflow",
                        GarvalorEvents.LOADING
                    )
                }
            }

            // Marks on the activity that the lab screen is open.
            diagnosticsActivityInstance!!.isLabScreenOpened = true
            // Listeners are wired before the request so the tabs, sort panel and search field
            // exist before any response comes back.
            onClick()
            // Without a connection no request is sent and the spinner is never shown; only the
            // empty adapter below is attached.
            if (ConnectivityReceiver.isConnected())
            {
                // Blocks touches on the whole window while labs load; hideProgressBar or onPause
                // clears the flag again.
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
                binding!!.loadingSpinner.visible()
                page = 0
                // Registers this fragment before the request so setVisitorLabs, hideProgressBar
                // and onError of this instance receive the reply.
                diagnosticsActivityInstance!!.diagnosticPresenter!!.setLabView(this)
                val jsonArray: ArrayList<Any> = arrayListOf()
                // Collects the ids of the selected add-ons; below they are sent comma-joined, for
                // example ids 4 and 9 become "4,9", or null when none are selected.
                diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST?.forEach {
                    jsonArray.add(it.add_on_id)
                }
                // No request is made unless a city is selected; a selected package takes priority
                // over a test list.
                if (diagnosticsActivityInstance!!.selectedCityObject != null)
                {
                    // Package path: the package, partner package, partner and category ids come
                    // from SELECTED_PACKAGE and both test id arguments are null.
                    if (diagnosticsActivityInstance!!.SELECTED_PACKAGE != null)
                    {
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getVisitLabs(
                            diagnosticsActivityInstance!!.selectedCityObject!!,
                            UserPref.getInstance(mContext!!).productId,
                            diagnosticsActivityInstance!!.SELECTED_TYPE,
                            diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId,
                            diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId,
                            null,
                            null,
                            diagnosticsActivityInstance?.selectedAddress?.latitude.toString(),
                            diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                            diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerId,
                            diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.categoryId,
                            jsonArray.ifEmpty { null }?.joinToString(separator = ",")
                        )
                    }
                    else if (diagnosticsActivityInstance!!.selectedTestList != null && diagnosticsActivityInstance!!.selectedTestList!!.size > 0)
                    {
                        // Test path: builds comma-separated id strings in list order, so tests
                        // with ids 11, 12 and 13 give "11,12,13", and partner test ids are joined
                        // the same way; partner and category ids come from the city object.
                        var testIds: String? = diagnosticsActivityInstance!!.selectedTestList!![0].testId
                        var partnereTestIds: String? =
                            diagnosticsActivityInstance!!.selectedTestList!![0].partnerTestId
                        for (i in 1 until diagnosticsActivityInstance!!.selectedTestList!!.size)
                        {
                            testIds += "," + diagnosticsActivityInstance!!.selectedTestList!![i].testId
                            partnereTestIds += "," + diagnosticsActivityInstance!!.selectedTestList!![i].partnerTestId
                        }
                        diagnosticsActivityInstance!!.diagnosticPresenter!!.getVisitLabs(
                            diagnosticsActivityInstance!!.selectedCityObject!!,
                            UserPref.getInstance(mContext!!).productId,
                            diagnosticsActivityInstance!!.SELECTED_TYPE,
                            null,
                            null,
                            testIds,
                            partnereTestIds,
                            diagnosticsActivityInstance?.selectedAddress?.latitude.toString(),
                            diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
                            diagnosticsActivityInstance!!.selectedCityObject!!.partnerId,
                            diagnosticsActivityInstance!!.selectedCityObject!!.categoryId,
                            jsonArray.ifEmpty { null }?.joinToString(separator = ",")
                        )
                    }
                }
            }
            // The adapter is created and attached on every first creation, connected or not, and
            // is given this fragment so a tapped lab reaches selectedVisitorLab.
            selectLabAdapter =
                DiagnosticLabNewFlowAdapter(mContext!!, diagnosticsActivityInstance!!.isAHCFLow)
            selectLabAdapter!!.setiLabView(this)
            binding!!.rvLabTest.adapter = selectLabAdapter
        }
        return binding!!.root
    }

    override fun onResume()
    {
        super.onResume()
    }
    // Wires the home and centre tabs, the sort panel hosted in the activity layout, and the search
    // field; it is called once from onCreateView.
    fun onClick()
    {

        binding!!.tvHome.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("lab_home_visit_click_newflow")
            )
            Garvalor.logEvent(
                mContext!!,
                "Test",
                "lab_home_visit_click_newflow",
                GarvalorEvents.CLICK
            )
            // Switching tabs restyles both buttons and rebuilds the working list from labList,
            // which resets any sort order applied before.
            isHomeVisitSelected = true
            binding!!.tvHome.setBackgroundResource(R.drawable.btn_round_blue)
            binding!!.tvHome.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvLab.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvLab.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
            updateList(labList!!)
        }

        binding!!.tvLab.onClick {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("lab_centre_visit_click_newflow")
            )
            Garvalor.logEvent(
                mContext!!,
                "Test",
                "lab_centre_visit_click_newflow",
                GarvalorEvents.CLICK
            )
            isHomeVisitSelected = false
            binding!!.tvLab.setBackgroundResource(R.drawable.btn_round_blue)
            binding!!.tvLab.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvHome.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvHome.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
            updateList(labList!!)
        }

        // The sort panel belongs to the activity binding, not this fragment's layout, so it is
        // shared with the activity's sort icon.
        val sortLabBinding = diagnosticsActivityInstance!!.binding!!.sortLab

        // Tapping the panel's own root dismisses it without changing the order.
        sortLabBinding.root.setOnClickListener {
            diagnosticsActivityInstance!!.binding!!.sortLab.root.gone()
        }

        // Each sort option closes the panel, shows only its own check mark and then calls sortLab
        // with its code.
        sortLabBinding.llReset.setOnClickListener {
            sortLabBinding.root.gone()
            sortLabBinding.imgCheckReset.visible()
            sortLabBinding.imgCheckHighToLow.gone()
            sortLabBinding.imgCheckLowToHigh.gone()
            sortLabBinding.imgCheckLowToHighRating.gone()
            sortLabBinding.imgCheckHighToLowRating.gone()
            sortLab(1)
        }

        sortLabBinding.llLowToHighSort.setOnClickListener {
            sortLabBinding.root.gone()
            sortLabBinding.imgCheckReset.gone()
            sortLabBinding.imgCheckHighToLow.gone()
            sortLabBinding.imgCheckLowToHigh.visible()
            sortLabBinding.imgCheckLowToHighRating.gone()
            sortLabBinding.imgCheckHighToLowRating.gone()
            sortLab(2)
        }

        sortLabBinding.llHighToLowSort.setOnClickListener {
            sortLabBinding.root.gone()
            sortLabBinding.imgCheckReset.gone()
            sortLabBinding.imgCheckHighToLow.visible()
            sortLabBinding.imgCheckLowToHigh.gone()
            sortLabBinding.imgCheckLowToHighRating.gone()
            sortLabBinding.imgCheckHighToLowRating.gone()
            sortLab(3)
        }

        sortLabBinding.llLowToHighRating.setOnClickListener {
            sortLabBinding.root.gone()
            sortLabBinding.imgCheckReset.gone()
            sortLabBinding.imgCheckHighToLow.gone()
            sortLabBinding.imgCheckLowToHigh.gone()
            sortLabBinding.imgCheckLowToHighRating.visible()
            sortLabBinding.imgCheckHighToLowRating.gone()
            sortLab(4)
        }

        sortLabBinding.llHighToLowRating.setOnClickListener {
            sortLabBinding.root.gone()
            sortLabBinding.imgCheckReset.gone()
            sortLabBinding.imgCheckHighToLow.gone()
            sortLabBinding.imgCheckLowToHigh.gone()
            sortLabBinding.imgCheckLowToHighRating.gone()
            sortLabBinding.imgCheckHighToLowRating.visible()
            sortLab(5)
        }

        // The sort icon only reveals the panel; the order changes when an option inside it is
        // chosen.
        diagnosticsActivityInstance!!.binding?.ivSort?.onClick {
            diagnosticsActivityInstance!!.binding?.sortLab?.root!!.visibility = View.VISIBLE
        }

        binding!!.etLabSearch.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            // Filtering runs on each keystroke against the full labList, not the sorted working
            // copy, and scrolls back to the top first.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
                if (labList != null && labList!!.isNotEmpty())
                {
                    searchedText = s?.toString()!!
                    binding!!.rvLabTest.scrollToPosition(0)
                    filterListBySearchInput(labList!!)
                }
                else
                {
                    // With no labs loaded, typing only hides the keyboard.
                    if (binding != null && mContext != null)
                    {
                        Utility.hideKeyboard(binding!!.root, mContext!!)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?)
            {
            }
        })
    }

    // 1: reset, 2/3: low to high / high to low, 4/5: rating low to high / high to low
    private fun sortLab(sortType: Int) {
        // Sorting works on updatedList, the unfiltered copy, and the sorted result goes through
        // the current search text and home or centre tab filter before reaching the adapter.
        when (sortType) {
            // Reset copies labList back into the working list, dropping any applied order.
            1 -> {
                updatedList.clear()
                updatedList.addAll(labList ?: arrayListOf())
                filterListBySearchInput(updatedList)
                binding?.rvLabTest?.smoothScrollToPosition(0)
            }
            2 -> {
                // Lists of zero or one lab skip the comparator but are still run through the
                // filters.
                if (updatedList.size > 1)
                {
                    updatedList.sortWith(DiagnosticLabNewFlowFragmentPayableAmountComparator())
                }
                filterListBySearchInput(updatedList)
            }
            3 -> {
                if (updatedList.size > 1)
                {
                    updatedList.sortWith(DiagnosticLabNewFlowFragmentPayableAmountDescendingComparator())
                }
                filterListBySearchInput(updatedList)
            }
            4 -> {
                if (updatedList.size > 1)
                {
                    updatedList.sortWith(DiagnosticLabNewFlowFragmentRatingComparator())
                }
                filterListBySearchInput(updatedList)
            }
            5 -> {
                if (updatedList.size > 1)
                {
                    updatedList.sortWith(DiagnosticLabNewFlowFragmentRatingDescendingComparator())
                }
                filterListBySearchInput(updatedList)
            }
        }
    }

    // Matching is a case-insensitive substring test on the lab name using the default locale; for
    // example "path" matches a lab named "City Pathology", and labs with a null name never match.
    // With an empty search every lab in the given list goes on to showTests.
    private fun filterListBySearchInput(filterList: ArrayList<VisitorLabResponse.Labs>)
    {
        if (searchedText.isNotEmpty())
        {
            val updatedFilterList = ArrayList<VisitorLabResponse.Labs>()
            for (labs in filterList)
            {
                if (labs.name?.lowercase(Locale.getDefault())?.contains(searchedText.lowercase(Locale.getDefault())) == true)
                    updatedFilterList.add(labs)
            }
            // An empty match list shows the empty-data view instead of calling showTests.
            if (updatedFilterList.isNotEmpty())
            {
                showTests(updatedFilterList)
            }
            else
            {
                hideTests()
            }
        }
        else if (filterList.isNotEmpty())
        {
            showTests(filterList)
        }
        else
        {
            hideTests()
        }
    }

    private fun hideTests()
    {
        binding!!.llEmptyData.visible()
        binding!!.rvLabTest.gone()
    }

    // Makes the list visible and scrolls to the top, then keeps only labs whose
    // isHomeVisitAvailable equals the selected tab and hands that new list to the adapter.
    private fun showTests(updatedFilterList: ArrayList<VisitorLabResponse.Labs>)
    {
        binding!!.rvLabTest.scrollToPosition(0)
        binding!!.llEmptyData.gone()
        binding!!.rvLabTest.visible()
        val filteredMapList = ArrayList<VisitorLabResponse.Labs>()

        updatedFilterList.forEach {
            if (isHomeVisitSelected)
            {
                if (it.isHomeVisitAvailable)
                {
                    filteredMapList.add(it)
                }
            }
            else
            {
                if (!it.isHomeVisitAvailable)
                {
                    filteredMapList.add(it)
                }
            }
        }

        selectLabAdapter!!.setList(filteredMapList)
    }

    override fun onDestroy()
    {
        // Stopping the presenter on destroy ends pending work once this fragment is gone, so a
        // request still running while the app is in the background can complete.
        diagnosticsActivityInstance?.diagnosticPresenter?.stop()
        super.onDestroy()
    }

    // Always hides the spinner; the touch block is cleared through the activity only while the
    // fragment is still attached.
    override fun hideProgressBar()
    {
        binding!!.loadingSpinner.gone()
        if (diagnosticsActivityInstance != null && isAdded)
        {
            diagnosticsActivityInstance!!.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    // Stores the chosen lab and its home visit charges info on the activity so later screens can
    // read them.
    override fun selectedVisitorLab(lab: VisitorLabResponse.Labs?)
    {
        diagnosticsActivityInstance!!.selectedVisitorLab = lab
        diagnosticsActivityInstance!!.deliveryChargeInfo = lab?.homeVisitChargesInfo
        // The analytics event name follows the same three-way choice as the loading event in
        // onCreateView.
        if (diagnosticsActivityInstance!!.isAHCFLow)
        {
            FAnalytics.logEvent(
                mContext!!, FAnalytics.getEventName(
                    "ahc_lab_select_newflow"
                )
            )
            Garvalor.logEvent(
                mContext!!,
                "Select Lab",
                "ahc_lab_select_newflow",
                GarvalorEvents.CLICK
            )
        }
        else
        {
            if (diagnosticsActivityInstance!!.SERVICE_TYPE == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST)
            {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName(
                        "ind_diag_lab_select_newflow"
                    )
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Select Lab",
                    "ind_diag_lab_select_newflow",
                    GarvalorEvents.CLICK
                )
            }
            else
            {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName(
                        "diag_lab_select_newflow"
                    )
                )
                Garvalor.logEvent(
                    mContext!!, "Select Lab", "diag_lab_select_newflow",
                    GarvalorEvents.CLICK
                )
            }
        }
        // The next screen depends only on SERVICE_TYPE, not on the AHC flag: the diagnostic cart
        // for tests, the visit cart otherwise.
        if (diagnosticsActivityInstance?.SERVICE_TYPE == diagnosticsActivityInstance?.SERVICE_TYPE_TEST)
        {
            diagnosticsActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.DIAGNOSTIC_CART,
                null
            )
        }
        else
        {
            diagnosticsActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.DIAG_VISIT_CART,
                null
            )
        }

    }

    // Ignores replies that arrive after the fragment is detached, since the binding and context
    // would then be unusable.
    override fun setVisitorLabs(data: VisitorLabResponse?)
    {
        if (!isAdded) return
        if (data?.labs != null && data.labs!!.isNotEmpty())
        {
            labList = data.labs as ArrayList<VisitorLabResponse.Labs>
            // Splitting the labs by isHomeVisitAvailable decides the default tab and whether a tab
            // is shown at all: for example, three home labs and no centre labs select the home tab
            // and show the "Home Collection" label.
            val filterTypeHomeCollection = data.labs!!.filter { it.isHomeVisitAvailable }
            val filterTypeCentreCollection = data.labs!!.filter { !it.isHomeVisitAvailable }
            isHomeVisitSelected = filterTypeHomeCollection.isNotEmpty()
            // The tab card appears only when both kinds of lab exist; otherwise a single label
            // names the only kind present.
            if (filterTypeHomeCollection.isNotEmpty() && filterTypeCentreCollection.isNotEmpty())
            {
                binding!!.cvTab.visibility = View.VISIBLE
                binding!!.tvType.visibility = View.INVISIBLE
            }
            else
            {
                binding!!.tvType.visibility = View.VISIBLE
                if (filterTypeHomeCollection.isNotEmpty())
                    binding!!.tvType.text = "Home Collection"
                else
                    binding!!.tvType.text = "Centre Visit"
            }
            updateList(data.labs!! as ArrayList<VisitorLabResponse.Labs>)
            binding!!.llEmptyData.gone()
        }
        else
        {
            // An empty or missing lab list shows the empty-data view and leaves labList unchanged.
            binding!!.llEmptyData.visible()
        }
    }

    // Copies the given labs into updatedList so later sorts reorder the copy while labList keeps
    // the server order, then runs the search and tab filters on it.
    private fun updateList(testModelArrayList: ArrayList<VisitorLabResponse.Labs>)
    {
        updatedList.clear()
        testModelArrayList.forEach {item->
            updatedList.add(item)
        }
        if (updatedList.isNotEmpty())
        {
            filterListBySearchInput(updatedList)
        }
        else
        {
            binding!!.llEmptyData.visible()
            binding!!.rvLabTest.gone()
        }
    }

    // Shows the message only while attached with a binding; a null message is shown as an empty
    // string.
    override fun onError(message: String?)
    {
        if (isAdded && binding != null)
        {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

    override fun onPause()
    {
        // Clears the touch block in case the fragment is left while a request is still loading, so
        // the activity window does not stay unresponsive.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onPause()
    }
}
