/*
 * Shows the physiotherapy specialities for the service and location chosen in
 * PhysiotherapyActivity, and lets the user narrow them by category chip or by search text.
 * onCreateView sets things up once and asks PhysiotherapyPresenter for the list. The presenter
 * answers through onGettingPhysiotherapyList, which stores the items and builds the category
 * strip. Category taps arrive through selectedCategory and typing through the TextWatcher; both
 * re-filter updatedList and end in showTests or hideTests, sharing selectedCategory and
 * searchedText as filter state. Tapping an item stores it on the activity and moves to the detail
 * fragment.
 */
package com.tordeto.ui.fragment.physiotherapy

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.adapter.ExpertTestCategoryAdaptor
import com.tordeto.adapter.PhysiotherapyTypeAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPhysiotherapyTypeBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

class PhysiotherapySpecialityFragment : BaseFragment(), PhysiotherapyView{
    /**
     * Setup in onCreateView runs only while this is null, so a re-created view reuses the same
     * binding, adapters and listener and does not request the list again.
     */
    var binding: FragmentPhysiotherapyTypeBinding? = null
    private var popularTestAdapter: PhysiotherapyTypeAdapter? = null
    var dialog: BottomSheetDialog? = null
    var activityInstance: PhysiotherapyActivity? = null
    var testCategoryAdapter: ExpertTestCategoryAdaptor? = null
    /**
     * Passed to the category adapter's setPopular; true only when the popular list built in
     * filterListByCategory is non-empty.
     */
    private var isGeneralDataAvailable = false
    /**
     * Working copy that every filter starts from; it is refilled from specialList by updateList
     * and is never narrowed itself.
     */
    var updatedList: ArrayList<PhysiotherapyListResponse.Physiotherapy> = ArrayList()
    /**
     * Every item received from the presenter, appended on each reply; the search watcher treats an
     * empty list as no data yet.
     */
    var specialList: MutableList<PhysiotherapyListResponse.Physiotherapy> = ArrayList()
    /**
     * Current category filter; "All", in any case, means no category filtering.
     */
    private var selectedCategory = "All"
    /**
     * Current search query; empty means no text filtering.
     */
    private var searchedText = ""
    var presenter: PhysiotherapyPresenter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentPhysiotherapyTypeBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Unchecked cast: the host must be PhysiotherapyActivity, whose selected service, city
            // and address feed the request and which receives the chosen item.
            activityInstance = activity as PhysiotherapyActivity
            presenter = PhysiotherapyPresenter(this, requireContext())
            getPhysiotherapistList()
            // The event name depends on the user kind plus the service psId. For example, psId 12
            // gives physio_spclty_load_12 for a regular user, and a null psId is concatenated as
            // "null".
            if (UserPref.getInstance(mContext!!).isGuestUser){
                loadingEventsFirebase(mContext!!,  "Physiotherapy", "guest_physio_spclty_load_"+activityInstance?.SELECTED_SERVICE?.psId)
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(mContext!!,  "Physiotherapy", "prospect_physio_spclty_load_"+activityInstance?.SELECTED_SERVICE?.psId)
            }else{
                loadingEventsFirebase(mContext!!,  "Physiotherapy", "physio_spclty_load_"+activityInstance?.SELECTED_SERVICE?.psId)
            }
            popularTestAdapter = PhysiotherapyTypeAdapter(this)
            binding!!.rvTest.adapter = popularTestAdapter
            setEditTextChangeListener()
        }
        return binding!!.root
    }

    private fun getPhysiotherapistList(){
        val params = HashMap<String, String?>()
        // Values come straight from the activity's current selections and are null when a
        // selection is missing.
        params["psId"] = activityInstance?.SELECTED_SERVICE?.psId
        params["categoryId"] = activityInstance?.selectedCityObject?.categoryId
        params["partnerId"] = activityInstance?.selectedCityObject?.partnerId
        params["pincode"] = activityInstance?.selectedCityObject?.pinCode
        // Coordinates fall back to "0.0" when the address or its value is null or empty, so both
        // keys always carry a value.
        params["latitude"] = if (activityInstance?.selectedAddress?.latitude.isNullOrEmpty()) "0.0" else activityInstance?.selectedAddress?.latitude
        params["longitude"] = if (activityInstance?.selectedAddress?.longitude.isNullOrEmpty()) "0.0" else activityInstance?.selectedAddress?.longitude
        // The cast does not convert anything; null entries from above stay in the map.
        presenter?.getPhysiotherapistList(params as HashMap<String, Any>)
    }

    private fun updateList(physiotherapyListResponseList: List<PhysiotherapyListResponse.Physiotherapy>) {
        // Clearing first means a repeat call replaces the contents rather than appending to them.
        updatedList.clear()
        updatedList.addAll(physiotherapyListResponseList)
        if (updatedList.isNotEmpty()) {
            addCategory(updatedList)
            filterListByCategory(updatedList)
        } else {
            binding!!.tvNoResultFound.visible()
            binding!!.rvTest.gone()
        }
    }

    /**
     * Builds the category strip: "All" first, then each distinct trimmed category name in sorted
     * order. A category field holds either one name or a comma-separated list. Example: fields
     * "Ortho", "Neuro, Ortho" and "Sports" give All, Neuro, Ortho, Sports.
     */
    private fun addCategory(updatedList: List<PhysiotherapyListResponse.Physiotherapy>) {
        val mCategoryNames: ArrayList<String> = ArrayList()
        val mCategoryIds: MutableList<String> = ArrayList()
        mCategoryNames.add("All")
        for (i in updatedList.indices) {
                if (updatedList[i].category.isNotEmpty()) {
                    // trim { it <= ' ' } strips spaces and control characters from both ends.
                    val categories = updatedList[i].category.trim { it <= ' ' }
                    // This check is on the whole field, so for a comma list it only skips a field
                    // already stored as one name; each split name is checked again below.
                    if (!mCategoryIds.contains(categories)) {
                        if (!updatedList[i].category.contains(",")) { //for only single category
                            mCategoryIds.add(categories)
                        } else { //for multiple categories
                            // dropLastWhile removes empty pieces left by trailing commas;
                            // "Neuro,Ortho," yields only Neuro and Ortho.
                            val splitCategories = updatedList[i].category.split(",".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            for (j in splitCategories.indices) {
                                if (!mCategoryIds.contains(splitCategories[j].trim { it <= ' ' })) {
                                    mCategoryIds.add(splitCategories[j].trim { it <= ' ' })
                                }
                            }
                        }
                    }
                }
        }
        // String natural order is case-sensitive, so names starting with an uppercase letter sort
        // before lowercase ones.
        mCategoryIds.sort()
        // Drops an "All" taken from the data so the fixed first entry is not repeated.
        mCategoryIds.remove("All")
        mCategoryNames.addAll(mCategoryIds)
        // The adapter is only created when at least one real category exists; otherwise
        // testCategoryAdapter keeps its earlier value, which is null on first load. It starts with
        // position 0, the All entry, selected.
        if (mCategoryNames.size > 1) {
            testCategoryAdapter = ExpertTestCategoryAdaptor(
                this,
                mCategoryNames,
                0
            )
            binding!!.rvTestCategory.adapter = testCategoryAdapter
        }
    }

    private fun filterListByCategory(updatedList: ArrayList<PhysiotherapyListResponse.Physiotherapy>) {
        if (updatedList.isNotEmpty()) {
            if (!selectedCategory.equals("All", ignoreCase = true)) {
                // Clearing the box fires the TextWatcher, which may reset the list and hides the
                // keyboard. searchedText is also set to "" here so that the search step below sees
                // no query.
                binding!!.etLabSearch.text.clear()

                searchedText = ""
                val popularList: ArrayList<PhysiotherapyListResponse.Physiotherapy> = ArrayList()
                val filterList: ArrayList<PhysiotherapyListResponse.Physiotherapy> = ArrayList()
                if (selectedCategory.equals("All", ignoreCase = true)) {
                    for (i in updatedList.indices) {
                        if (updatedList[i].category.equals("Yes", ignoreCase = true)) {
                            popularList.add(updatedList[i])
                        }
                    }
                }
                if (popularList.isEmpty()) {
                    isGeneralDataAvailable = false
                    for (i in updatedList.indices) {
                        // This is a case-sensitive substring test on the raw field, so "Ortho"
                        // matches "Neuro, Ortho" as well as any longer name that contains it.
                        if (updatedList[i].category.contains(selectedCategory)) {
                            filterList.add(updatedList[i])
                        }
                    }
                } else {
                    isGeneralDataAvailable = true
                    filterList.addAll(popularList)
                }
                // Because of the !!, this branch needs the strip adapter that addCategory created.
                testCategoryAdapter!!.setPopular(isGeneralDataAvailable, selectedCategory)
                filterListBySearchInput(filterList)
            } else {
                // With All selected, the whole list goes straight to the search step and any
                // current query still applies.
                filterListBySearchInput(updatedList)
            }
            // Scrolls the strip to one entry before the adapter's selected position; nothing
            // happens when no strip adapter exists.
            testCategoryAdapter?.let { binding!!.rvTestCategory.scrollToPosition(it.selectedPosition - 1) }
        } else {
            binding!!.tvNoResultFound.visible()
            binding!!.rvTest.gone()
        }
    }

    /**
     * Matching is a case-insensitive substring test in the default locale against searchableNames
     * or physiotherapyName, and a null field never matches. For example, the query "KNEE" matches
     * "Knee Pain". An empty query passes the list through unchanged.
     */
    private fun filterListBySearchInput(filterList: ArrayList<PhysiotherapyListResponse.Physiotherapy>) {
        if (searchedText.isNotEmpty()) {
            val updatedFilterList: ArrayList<PhysiotherapyListResponse.Physiotherapy> = ArrayList()
            for (physiotherapy in filterList) {
                if (physiotherapy.searchableNames?.lowercase(Locale.getDefault())?.contains(
                        searchedText.lowercase(
                            Locale.getDefault()
                        )
                    ) == true
                    ||
                    physiotherapy.physiotherapyName?.lowercase(Locale.getDefault())
                        ?.contains(searchedText.lowercase(Locale.getDefault())) == true
                ) {
                    updatedFilterList.add(physiotherapy)
                }
            }
            if (updatedFilterList.isNotEmpty()) {
                showTests(updatedFilterList)
            } else {
                hideTests()
            }
        } else {
            if (filterList.isNotEmpty()) {
                showTests(filterList)
            } else {
                hideTests()
            }
        }
    }

    private fun hideTests() {
        binding!!.tvNoResultFound.visible()
        binding!!.rvTest.gone()
    }

    private fun showTests(updatedFilterList: ArrayList<PhysiotherapyListResponse.Physiotherapy>) {
        binding!!.rvTest.scrollToPosition(0)
        binding!!.tvNoResultFound.gone()
        binding!!.rvTest.visible()
        popularTestAdapter!!.setList(updatedFilterList)
    }

    /**
     * Stores the chip's name and always restarts from updatedList, so successive category picks
     * never compound.
     */
    fun selectedCategory(category: String) {
        selectedCategory = category
        filterListByCategory(updatedList)
    }

    /**
     * Logs a click event by user kind, then hands the chosen item to the activity. The item
     * travels only through selectedPhysiotherapyService, because onFragmentChange receives null as
     * its second argument.
     */
    fun selectedSpecialization(physiotherapy: PhysiotherapyListResponse.Physiotherapy?) {
        if (UserPref.getInstance(mContext!!).isGuestUser){
            clickEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_spclty_click")
        }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
            clickEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_spclty_click")
        }else{
            clickEventsFirebase(mContext!!, "Physiotherapy", "physio_spclty_click")
        }
        activityInstance?.selectedPhysiotherapyService = physiotherapy
        activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_SURGERY_DETAIL, null)
    }

    private fun setEditTextChangeListener() {
        binding!!.etLabSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Search runs only after data has arrived and while the box is non-empty; clearing
                // the box resets searchedText, shows the full list again and hides the keyboard.
                if (specialList.isNotEmpty() && s.isNotEmpty()) {
                    // The search runs over the full updatedList rather than the current category
                    // subset. The strip's highlight goes back to position 0, but the
                    // selectedCategory field is left unchanged.
                    searchedText = s.toString()
                    testCategoryAdapter?.updateSelectedPosition(0)
                    binding!!.rvTest.scrollToPosition(0)
                    filterListBySearchInput(updatedList)
                } else {
                    if (s.isEmpty() && searchedText.isNotEmpty()) {
                        searchedText = ""
                        filterListBySearchInput(updatedList)
                    }
                    binding?.let {
                        mContext?.let {
                            Utility.hideKeyboard(binding!!.root, mContext!!)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onGettingPhysiotherapyList(result: PhysiotherapyListResponse?) {
        // Ignores empty replies and replies that arrive after the fragment is detached, so binding
        // and mContext are not used then.
        if (result == null || !isAdded) {
            return
        }

        hideWatingDialog()
        if (result.physiotherapyList != null){
            // Each reply is appended to what earlier replies stored. A null list leaves the screen
            // unchanged, although the waiting dialog is already hidden.
            specialList.addAll(result.physiotherapyList!!)
            updateList(specialList)
        }

    }
}
