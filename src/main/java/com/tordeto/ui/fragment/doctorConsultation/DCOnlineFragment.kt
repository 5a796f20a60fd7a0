/*
 * Shows the specialists available for online consultation, grouped by category chips and narrowed
 * by a search box. The presenter fetches the list and calls back into specialistResponse, which
 * copies it into updatedList, builds the category list and runs the category filter, then the
 * search filter, then showTests. Category taps and typing re-run the same chain against
 * updatedList, using the shared selectedCategory and searchedText fields. Picking a specialist
 * stores it on the host DocConsultActivity and asks the activity to switch to the symptom screen.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.ExpertTestCategoryAdaptor
import com.tordeto.adapter.OnlineTestAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentOnlineConsultantBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.docConsult.SpecialModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

class DCOnlineFragment : BaseFragment(), DocConsultationView {

    /**
     * Every specialist received from the presenter is appended here and never cleared, so a second
     * response adds to the first.
     */
    var specialList: MutableList<SpecialModel> = mutableListOf()
    /**
     * Working copy of specialList that both filters read; showTests sorts it in place when it is
     * shown unfiltered.
     */
    var updatedList: ArrayList<SpecialModel> = ArrayList<SpecialModel>()
    /**
     * Starts at "All", which skips category filtering until a chip reports another category
     * through selectedCategory.
     */
    private var selectedCategory: String = "All"
    private var searchedText: String = ""
    var binding: FragmentOnlineConsultantBinding? = null
    private var docConsultActivityInstance: DocConsultActivity? = null

    private var docConsultPresenter: DocConsultPresenter? = null

    /**
     * Passed to the category adapter's setPopular together with the selected category.
     */
    private var isGeneralDataAvailable = false
    var testCategoryAdapter: ExpertTestCategoryAdaptor? = null
    private var popularTestAdapter: OnlineTestAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view re-creation, so the inflation, analytics event and API
        // call run only on the first onCreateView.
        if (binding == null) {
            binding = FragmentOnlineConsultantBinding.inflate(inflater, container, false)
            this.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            this.mContext = activity
            // Guest is checked before prospect, so a user flagged as both logs only the guest
            // event.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_speclst_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_speclst_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_speclst_loading"
                )
            }

            docConsultActivityInstance = activity as DocConsultActivity?

            docConsultPresenter = DocConsultPresenter(mContext!!)

            docConsultPresenter!!.setConsultationView(this)
            // The matching hideWatingDialog runs in specialistResponse, but only while the
            // fragment is still added.
            showWaitingDialog()

            popularTestAdapter = OnlineTestAdapter(this)
            binding!!.rvTest.adapter = popularTestAdapter
            // The host must be a DocConsultActivity, since its SELECTED_TYPE is read here without
            // a null check.
            docConsultPresenter!!.getSpecialistApi(docConsultActivityInstance!!.SELECTED_TYPE)
            onClickViews()
            setEditTextChangeListener()
        }
        return binding!!.root
    }

    @SuppressLint("WrongConstant")
    override fun specialistResponse(model: SpecialistResponseModel?, message: String?) {
        // Skips the response if the fragment has been detached, where binding and adapters could
        // not be updated.
        if (isAdded) {
            hideWatingDialog()
            if (model != null && model.specialists != null) {
                // Appends rather than replaces, then hands the whole accumulated list to
                // updateList.
                specialList.addAll(model.specialists!!)
                updateList(specialList)

            }
        }
    }

    private fun updateList(specialModelList: MutableList<SpecialModel>) {
        // Clearing first keeps updatedList an exact copy of the list passed in.
        updatedList.clear()
        updatedList.addAll(specialModelList)

        // The category chips are built only when there is data; an empty list goes straight to the
        // no-result view.
        if (updatedList.isNotEmpty()) {
            addCategory(updatedList)
            filterListByCategory(updatedList)
        } else {
            visible(binding!!.tvNoResultFound)
            gone(binding!!.rvTest)
        }
    }

    // add category from specialists list in arraylist
    @SuppressLint("WrongConstant", "DefaultLocale")
    private fun addCategory(updatedList: List<SpecialModel>) {
        // "All" is always at index 0, with the sorted real categories after it.
        val allTestCategoryList: java.util.ArrayList<String> = java.util.ArrayList<String>()
        val testCategoryListWithoutAll: java.util.ArrayList<String> = java.util.ArrayList<String>()
        allTestCategoryList.add("All")
        for (i in updatedList.indices) {
            if (updatedList[i].category.isNullOrEmpty().not()) {
                // A category such as "Heart, Skin" is split on commas and each part trimmed, so
                // "Heart" and "Skin" become separate chips; categories are deduplicated.
                val trimmedCategory = updatedList[i].category.trim { it <= ' ' }
                if (!testCategoryListWithoutAll.contains(trimmedCategory)) {
                    if (!updatedList[i].category.contains(",")) {
                        testCategoryListWithoutAll.add(updatedList[i].category.trim { it <= ' ' })
                    } else {
                        if (updatedList[i].category.contains(",")) {
                            for (value in updatedList[i].category.split(",".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()) {
                                if (!testCategoryListWithoutAll.contains(value.trim { it <= ' ' })) {
                                    testCategoryListWithoutAll.add(value.trim { it <= ' ' })
                                }
                            }
                        }
                    }
                }
            }
        }

        // Plain String.compareTo ordering is case-sensitive, so "Zoo" sorts before "apple".
        testCategoryListWithoutAll.sortWith { o: String, o1: String ->
            o.compareTo(o1)
        }
        // Removes one "All" coming from the data so it does not appear twice next to the one added
        // first.
        testCategoryListWithoutAll.remove("All")

        allTestCategoryList.addAll(testCategoryListWithoutAll)

        // With no real categories the adapter is not created, so the category row is left without
        // an adapter.
        if (allTestCategoryList.size > 1) {
            testCategoryAdapter = ExpertTestCategoryAdaptor(
                this,
                allTestCategoryList,
                0
            )
            binding!!.rvTestCategory.adapter = testCategoryAdapter
        }
    }

    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    private fun filterListByCategory(updatedList: ArrayList<SpecialModel>) {
        // After filtering, the category row scrolls to one before the selected chip; for the first
        // chip that is position -1.
        if (updatedList.isNotEmpty()) {
            // Any category other than "All" clears the search box first, so category and search
            // filters are not combined.
            if (!selectedCategory.equals("All", ignoreCase = true)) {
                // Clearing the text fires onTextChanged with empty input, which re-shows
                // updatedList and hides the keyboard before the category filter below runs.
                binding!!.etLabSearch.text.clear()
                searchedText = ""
                val filterListWithGeneral: ArrayList<SpecialModel> = ArrayList()
                val updatedFilterList: ArrayList<SpecialModel> = ArrayList<SpecialModel>()

                // category all and general data available
                if (selectedCategory.equals("All", ignoreCase = true)) {
                    for (i in updatedList.indices) {
                        if (updatedList[i].category.equals("Yes", ignoreCase = true)) {
                            filterListWithGeneral.add(updatedList[i])
                        }
                    }
                }

                // no general data: filter by selected category
                if (filterListWithGeneral.isEmpty()) {
                    isGeneralDataAvailable = false
                    for (i in updatedList.indices) {
                        // This is a case-sensitive substring test, so "Skin" matches "Skin, Hair"
                        // and also "Skincare".
                        if (updatedList[i].category.contains(selectedCategory)) {
                            // selected category in updatedList

                            updatedFilterList.add(updatedList[i])
                        }
                    }
                } else {
                    // general data available
                    isGeneralDataAvailable = true
                    updatedFilterList.addAll(filterListWithGeneral)
                }

                /*
                 * update the adapter with isGeneralDataAvailable and the selected category
                 * for displaying and managing (MOST POPULAR TEXT VIEW)
                 */
                testCategoryAdapter!!.setPopular(isGeneralDataAvailable, selectedCategory)
                // The category result still goes through the search filter, which with
                // searchedText now empty just shows or hides it.
                filterListBySearchInput(updatedFilterList)
            } else {
                // category all
                filterListBySearchInput(updatedList)
            }

            // scroll to the selected test category
            testCategoryAdapter?.let { binding!!.rvTestCategory.scrollToPosition(it.selectedPosition - 1) }
        } else {
            visible(binding!!.tvNoResultFound)
            gone(binding!!.rvTest)
        }
    }

    // filter list by user input search
    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    private fun filterListBySearchInput(filterList: ArrayList<SpecialModel>) {

        if (searchedText.isNotEmpty()) {
            val updatedSearchList: ArrayList<SpecialModel> = ArrayList<SpecialModel>()
            // Matching is a case-insensitive substring test on searchableNames using the default
            // locale, so "card" matches "Cardiology".
            for (singleLab in filterList) {
                // check searchedText contain in searchableNames or not
                if (singleLab.searchableNames.lowercase(Locale.getDefault())
                        .contains(searchedText.lowercase(Locale.getDefault()))
                ) {
                    updatedSearchList.add(singleLab)
                }
            }
            if (updatedSearchList.isNotEmpty()) {
                showTests(updatedSearchList)
            } else {
                hideTests()
            }
        } else {
            // With no search text the list passed in is shown as is, after sorting in showTests.
            if (filterList.isNotEmpty()) {
                showTests(filterList)
            } else {
                hideTests()
            }
        }
    }

    @SuppressLint("WrongConstant", "NotifyDataSetChanged")
    private fun hideTests() {
        visible(binding!!.tvNoResultFound)
        gone(binding!!.rvTest)
    }

    @SuppressLint("WrongConstant")
    private fun showTests(updatedFilterList: ArrayList<SpecialModel>) {
        // Jumps back to the top so a new result set is not shown at an old scroll position.
        binding!!.rvTest.scrollToPosition(0)

        // Sorts the passed list itself in natural String order of searchableNames.
        val compare: Comparator<SpecialModel> = Comparator.comparing { o -> o.searchableNames }
        updatedFilterList.sortWith(compare)

        gone(binding!!.tvNoResultFound)
        visible(binding!!.rvTest)
        popularTestAdapter!!.setList(updatedFilterList)
    }

    fun selectedCategory(category: String) {
        // The new category replaces the old one, and filtering always restarts from the full
        // updatedList.
        selectedCategory = category
        filterListByCategory(updatedList)
    }

    fun selectedSpecialization(specialModel: SpecialModel?) {
        // Uses the same guest, then prospect, then regular order as the loading event.
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            clickEventsFirebase(
                mContext!!,
                "Online Consultation Home",
                "guest_onl_cons_speciality_click"
            )
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            clickEventsFirebase(
                mContext!!,
                "Online Consultation Home",
                "prospect_onl_cons_speciality_click"
            )
        } else {
            clickEventsFirebase(
                mContext!!,
                "Online Consultation Home",
                "onl_cons_speciality_click"
            )
        }

        // The chosen specialist is stored on the activity before the fragment switch is requested.
        docConsultActivityInstance!!.SELECTED_SPECIALIZATION = specialModel
        val args = Bundle()
        args.putString("orderId", "xxxxxx")
        // Hands the bundle with its orderId entry to the activity, which performs the switch to
        // the SYMPTOM fragment.
        docConsultActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.SYMPTOM, args)
    }

    private fun onClickViews() {
    }


    @SuppressLint("WrongConstant")
    private fun setEditTextChangeListener() {
        binding!!.etLabSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only non-empty input re-filters, and only after specialists have loaded.
                // Clearing the box resets the search text, shows the full list and hides the
                // keyboard.
                if (specialList.isNotEmpty() && s.isNotEmpty()) {
                    // The search text is stored before filtering because filterListBySearchInput
                    // reads the field, not its argument.
                    searchedText = s.toString()
                    // Moves the chip selection back to index 0, while the selectedCategory field
                    // keeps its old value.
                    testCategoryAdapter?.updateSelectedPosition(0)
                    binding!!.rvTest.scrollToPosition(0)
                    // Searching always starts from the full updatedList, ignoring any category
                    // filter applied earlier.
                    filterListBySearchInput(updatedList)
                } else {
                    searchedText = ""
                    if (specialList.isNotEmpty()) {
                        filterListBySearchInput(updatedList)
                    }
                    if (binding != null && mContext != null) {
                        Utility.hideKeyboard(binding!!.root, mContext!!)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

}
