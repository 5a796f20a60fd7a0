/*
 * Lets the user pick a serviceable city for the ambulance type already chosen in the host
 * activity. On first view creation it inflates the layout once, keeps the screen on, logs a
 * loading event to two analytics sinks and asks the presenter for cities behind a waiting dialog.
 * The presenter answers through onGettingCities or onError, and both close the dialog. The
 * received list is kept, and each search keystroke builds a fresh adapter from it. Tapping a city
 * stores it on the activity and goes back.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.AmbulanceCityAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentAmbulanceCityBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.performBackPress
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ambulance.AmbulanceCityResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment

class AmbulanceCityFragment : BaseFragment(), AmbulanceServiceView {

    var binding: FragmentAmbulanceCityBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null
    var presenter: AmbulancePresenter? = null
    var cityList: ArrayList<CityResponse>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding outlives the view, so setup and the fetch run only on the first call. Later
        // calls reuse the same root view.
        if (binding == null) {
            binding = FragmentAmbulanceCityBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // mContext must be set here, because the logging and getCities below dereference it
            // with !!.
            mContext = activity
            activityInstance = activity as AmbulanceServiceActivity?

            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ambulance_city_loading"))
            Garvalor.logEvent(mContext!!, "Ambulance","ambulance_city_loading",GarvalorEvents.LOADING)

            getCities()
            setEditTextChangeListener()

        }


        return binding!!.root
    }


    private fun setEditTextChangeListener() {
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is treated as empty, which matches every city.
                filterCity(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }


    private fun getCities() {
        showWaitingDialog("Please Wait..")
        presenter = AmbulancePresenter(this, mContext!!)
        // Throws if the activity has no ambulance type selected.
        presenter!!.getServiceableCities(activityInstance?.SELECTED_AMBULANCE_TYPE!!)
    }


    override fun onGettingCities(result: AmbulanceCityResponse?) {
        hideWatingDialog()
        if (result != null) {
            cityList = result.cities
            // An empty query shows the full list.
            filterCity("")
        }
    }

    /**
     * Case-insensitive substring match on the city name or pin code only, not the state. For
     * example, "pu" matches "Pune" and "411" matches pin "411001". Before any cities arrive,
     * cityList is null and the list shows empty. A new adapter is built each call, so the stored
     * tapped position starts over at -1.
     */
    private fun filterCity(s: String) {
        val filtered = ArrayList<CityResponse>()
        cityList?.forEach {
            if (it.city.contains(s, true) || it.pinCode.contains(s, true)) {
                filtered.add(it)
            }
        }

        val adapter = AmbulanceCityAdapter(filtered, this)
        binding!!.rvCity?.adapter = adapter

    }

    fun onCityClick(model: CityResponse) {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ambulance_city_select"))
        Garvalor.logEvent(mContext!!, "Ambulance","ambulance_city_select",GarvalorEvents.CLICK)
        // Stored before going back, so the previous screen can read the chosen city.
        activityInstance?.SELECTED_CITY = model
        activityInstance?.performBackPress()
    }

    override fun onError(message: String?) {
        hideWatingDialog()
        // A null message becomes an empty toast.
        showToast(message ?: "", binding?.root)
    }


}
