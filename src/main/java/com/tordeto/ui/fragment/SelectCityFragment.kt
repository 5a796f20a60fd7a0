/*
 * Shows a searchable list of city names and, when a row is tapped, opens a web page built from the
 * chosen city. onCreateView inflates the binding once and calls initViewsAndVariables, which wires
 * the adapter, logs a loading event, asks HospitalPresenter for cities and shows a spinner. The
 * presenter reports back through set, hideProgressBar or onError, since this fragment is its
 * SelectCityView. allCitiesList is the master list. Typing in the search box swaps the adapter's
 * list for a prefix-filtered copy, or back to the master list. A tap logs an event chosen by user
 * type and starts WebViewActivity.
 */
package com.tordeto.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.adapter.CityListAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentSelectLocationBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.RecyclerTouchListener
import com.tordeto.helper.Utility
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.mvp.presenter.HospitalPresenter
import com.tordeto.mvp.view.SelectCityView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.CityList
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.WebViewActivity
import java.util.ArrayList
import java.util.Locale

class SelectCityFragment : BaseFragment(), SelectCityView {

    companion object {
        /**
         * Set to true in initViewsAndVariables and again in onResume; nothing in this class sets
         * it back to false.
         */
        var isHospitalLocatorOpened = false
    }

    /**
     * Master list, filled only by set; the adapter is constructed with this same instance.
     */
    private var allCitiesList: MutableList<String>? = null
    private var citieslist: List<LabCityList>? = null

    var cityListAdapter: CityListAdapter? = null
    var binding: FragmentSelectLocationBinding? = null

    var type = 0
    private var searchedText: String? = null

    var city = ""

    private var hospitalPresenter: HospitalPresenter? = null

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so inflation, the touch listener and the city
        // request happen only on the first call; later calls return the same root view.
        if (binding == null) {
            binding = FragmentSelectLocationBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            this.initViewsAndVariables()

            // handling city click
            binding!!.rvLocation.addOnItemTouchListener(
                RecyclerTouchListener(
                    mContext!!,
                    binding!!.rvLocation,
                    object : RecyclerTouchListener.ClickListener {

                        override fun onClick(view: View, position: Int) {
                            // A negative position, such as when no row lies under the touch, is
                            // ignored, so nothing is logged or opened.
                            if (position < 0) return

                            // The user type picks one event name, checking guest first, then
                            // prospect, then everyone else; each name goes to both FAnalytics and
                            // Garvalor.
                            if (UserPref.getInstance(mContext!!).isGuestUser) {
                                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hospitalnetwork_city_click")
                                )
                                Garvalor.logEvent(mContext!!, "Select City","guest_hospitalnetwork_city_click", GarvalorEvents.CLICK)
                            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hospitalnetwork_city_click")
                                )
                                Garvalor.logEvent(mContext!!, "Select City","prospect_hospitalnetwork_city_click", GarvalorEvents.CLICK)
                            } else {
                                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("cashlesshospital_city_click")
                                )
                                Garvalor.logEvent(mContext!!, "Select City","cashlesshospital_city_click", GarvalorEvents.CLICK)
                            }

                            val intent = Intent(mContext!!, WebViewActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString(
                                "title",
                                "Hospital Network"
                            )
                            // The URL joins the hospitalLocator prefix, the city name and
                            // rulesEncryptedValue. The index reads the adapter's current list,
                            // which may be filtered: after typing "pu", position 0 is the first
                            // city starting with "pu", not the first city of the master list.
                            bundle.putString("html_url",
                                (UserPref.getInstance(mContext!!).hospitalLocator
                                        + cityListAdapter!!.getmList()[position]
                                        + UserPref.getInstance(mContext!!).rulesEncryptedValue))
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }

                        override fun onLongClick(view: View, position: Int) {}
                    }))
        }
        return binding!!.getRoot()
    }

    private fun initViewsAndVariables() {
        // Fresh empty state for each inflation; the adapter below shares allCitiesList, so later
        // additions to it reach the adapter.
        searchedText = ""
        allCitiesList = ArrayList()
        citieslist = ArrayList()
        cityListAdapter = CityListAdapter(requireActivity(), allCitiesList!!)
        binding!!.rvLocation.adapter = cityListAdapter
        binding!!.rvLocation.layoutManager = LinearLayoutManager(requireActivity())
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_hospitalnetwork_loading")
            )
            Garvalor.logEvent(mContext!!, "Select City","guest_hospitalnetwork_loading",GarvalorEvents.LOADING)
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_hospitalnetwork_loading")
            )
            Garvalor.logEvent(mContext!!, "Select City","prospect_hospitalnetwork_loading",GarvalorEvents.LOADING)
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("cashlesshospital_loading")
            )
            Garvalor.logEvent(mContext!!, "Select City","cashlesshospital_loading",GarvalorEvents.LOADING)
        }
        // The presenter gets this fragment as its view, so results arrive through set,
        // hideProgressBar or onError.
        hospitalPresenter = HospitalPresenter(this, mContext!!)
        hospitalPresenter!!.getCityListFromService()
        isHospitalLocatorOpened = true
        // The spinner stays visible until hideProgressBar runs, which set always calls.
        binding!!.loadingSpinner.root.visible()
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Text changes are ignored while the master list is empty, so no filtering happens
                // before cities arrive.
                if (allCitiesList?.size!! > 0) {
                    searchedText = charSequence.toString()
                    // An empty query restores the full master list; any other text rebuilds a
                    // filtered list.
                    if (searchedText!!.isEmpty()) cityListAdapter!!.setmList(allCitiesList!!) else filter(
                        searchedText!!
                    )
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    override fun onStop() {
        super.onStop()
        // Stops the presenter whenever the fragment leaves the foreground; onCreateView does not
        // request the cities again, because the binding already exists.
        hospitalPresenter!!.stop()
    }

    override fun set(cityList: CityList?) {
        cityList?.data?.let {
            // Cities are appended rather than replacing the list, so a second delivery would add
            // the same names again. Null data leaves the list unchanged, but the spinner is still
            // hidden.
            allCitiesList!!.addAll(it);
            cityListAdapter!!.setmList(allCitiesList!!)
        }
        hideProgressBar()
    }

    override fun hideProgressBar() {
        binding!!.loadingSpinner.root.visibility = View.GONE
    }

    /**
     * Case-insensitive prefix match, with both sides lowercased in the default locale. For
     * example, "del" matches "Delhi" but not "New Delhi". If nothing matches, the adapter gets an
     * empty list.
     */
    fun filter(text: String) {
        //new array list that will hold the filtered data
        val filteredNames: ArrayList<String> = ArrayList()
        //looping through existing elements

        for (s: String in allCitiesList!!) {
            //if the existing element starts with the search input
            if (s.lowercase(Locale.getDefault())
                    .startsWith(text.lowercase(Locale.getDefault()))
            ) {
                //adding the element to filtered list
                filteredNames.add(s)
            }
        }

        //calling a method of the adapter class and passing the filtered list
        cityListAdapter!!.setmList(filteredNames)
    }

    override fun onPause() {
        // Hides the keyboard before the pause completes, while the search field is still
        // available.
        Utility.hideKeyboard(binding!!.etSearch, mContext!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Raises the shared flag again each time the fragment returns to the foreground.
        isHospitalLocatorOpened = true
    }

    @SuppressLint("SetTextI18n")
    override fun onError(message: String?) {
        // Shows the message only while the fragment is attached and its view exists. A null
        // message is shown as an empty string.
        if (isAdded && binding != null)
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
    }
}
