/*
 * Lets the user pick a hospital as one end of an ambulance trip, after entering a pincode that is
 * resolved into a city. A pincode goes to DiagnosticPresenter; its setCityConfiguration callback
 * starts the AmbulancePresenter hospital request, and onGettingHospitals stores the reply in
 * hospitalList. Each redraw runs sortHospitals, which keeps the current tab's hospitals (preferred
 * or not), then filterHospitals, which applies the search text and builds the adapter.
 * hospitalList, sortPosition, isPreferredSelected, searchText and selectedHospital are shared by
 * all these steps. Continue writes the chosen hospital into the host activity's pickup or drop
 * fields and goes back.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.HospitalListAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHospitalListBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.network.model.LabCityList
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

/**
 * Receives hospital results through AmbulanceServiceView and pincode/city results through
 * DiagSelectCityView.
 */
class HospitalListFragment: BaseFragment(),AmbulanceServiceView,
    DiagSelectCityView {

    /**
     * Created once and kept, so returning to this fragment reuses the same views and their state.
     */
    var binding: FragmentHospitalListBinding? = null
    var presenter: AmbulancePresenter?=null
    var activityInstance: AmbulanceServiceActivity?=null
    var diagnosticPresenter: DiagnosticPresenter?=null
    /**
     * Tab currently shown: 0 keeps hospitals whose isPreferred is "YES" (any case), 1 keeps all
     * others; the search listener reuses it on every keystroke.
     */
    var sortPosition=0
    var hasCashlessAndPreferredData=false
    /**
     * True when this screen fills the trip's "from" end, false for the "to" end; read from the
     * IS_FROM_LOCATION argument, defaulting to false.
     */
    var isFrom=false
    /**
     * Hospital handed to the activity on Continue; null until one is chosen.
     */
    var selectedHospital: HospitalListResponse.Hospital?=null
    /**
     * Full, unfiltered hospitals of the last response; cleared at the start of each new response
     * and filtered copies are built from it.
     */
    var hospitalList: ArrayList<HospitalListResponse.Hospital>? = ArrayList<HospitalListResponse.Hospital>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on the first call, so presenters, listeners and analytics events are not
        // created twice when the view is recreated.
        if (binding==null){
            binding= FragmentHospitalListBinding.inflate(inflater, container, false)
            // The flag is set on the activity's window, so the screen stays on for the activity,
            // not just this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext=activity
            activityInstance=(activity as AmbulanceServiceActivity?)
            presenter=AmbulancePresenter(this,mContext!!)
            diagnosticPresenter = DiagnosticPresenter(mContext!!)
            // Routes the diagnostic presenter's pincode and city callbacks back into this
            // fragment.
            diagnosticPresenter!!.selectCityView = this
            // Guest is checked before prospect, so a user flagged as both logs the guest event.
            if (UserPref.getInstance(mContext!!).isGuestUser){
                loadingEventsFirebase(mContext!!, "Ambulance","guest_ambulance_hospital_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(mContext!!, "Ambulance","prospect_ambulance_hospital_loading")
            } else {
                loadingEventsFirebase(mContext!!, "Ambulance","ambulance_hospital_loading")
            }
            isFrom=arguments?.getBoolean("IS_FROM_LOCATION")?:false
            // Starts in pincode-entry mode: input and edit buttons shown, city label and
            // change-city icon hidden.
            binding!!.etPincode.visible()
            binding!!.tvCity.invisible()
            binding!!.llEdit.visible()
            binding!!.ivChangeCity.gone()
            setUpClick()
            setEditTextChangeListener()
        }
        return binding!!.root
    }

    private fun setUpClick(){
        binding!!.tvPreferred.onClick {
            selectPreferredHospitals()
        }
        binding!!.tvcashless.onClick {
            selectCashlessHospitals()
        }
        binding!!.btnContinue.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser){
                clickEventsFirebase(mContext!!, "Ambulance","guest_ambulance_hospital_continue")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                clickEventsFirebase(mContext!!, "Ambulance","prospect_ambulance_hospital_continue")
            } else {
                clickEventsFirebase(mContext!!, "Ambulance","ambulance_hospital_continue")
            }
            // Only the chosen end of the trip is changed; its map point and city fields are
            // cleared so the hospital replaces them.
            if (isFrom){
                activityInstance?.fromHospitalAddressData= selectedHospital
                activityInstance?.fromMapData=null
                activityInstance?.FROM_CITY=null
                activityInstance?.SELECTED_CITY_DATA_FROM=null
            } else {
                activityInstance?.toHospitalAddressData= selectedHospital
                activityInstance?.toMapData=null
                activityInstance?.TO_CITY=null
                activityInstance?.SELECTED_CITY_DATA_TO=null
            }
            performBackPress(this)
        }
        binding!!.ivYes.onClick {
            // Looks up the typed pincode; the activity must already have SELECTED_AMBULANCE_TYPE
            // set, since its category is read with a non-null assertion.
            if (binding!!.etPincode.text.isNotEmpty()){
                diagnosticPresenter?.getCityAndStateFromPincode(binding!!.etPincode.text.toString(),null,null,"","",activityInstance?.SELECTED_AMBULANCE_TYPE!!.category)
            } else {
                showToast("Please Enter Pincode",binding!!.root)
            }
        }
        // Switches to the city display without any lookup, leaving the currently shown city in
        // place.
        binding!!.ivNo.onClick {
            binding!!.tvCity.visible()
            binding!!.llEdit.gone()
            binding!!.etPincode.invisible()
            binding!!.ivChangeCity.visible()
        }
        // Reverses ivNo, returning to pincode entry.
        binding!!.ivChangeCity.onClick {
            binding!!.etPincode.visible()
            binding!!.tvCity.invisible()
            binding!!.llEdit.visible()
            binding!!.ivChangeCity.gone()
        }
        // The keyboard's Done key runs the same lookup as ivYes; other editor actions do nothing.
        binding!!.etPincode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Handle the Done key action here
                if (binding!!.etPincode.text.isNotEmpty()){
                    diagnosticPresenter?.getCityAndStateFromPincode(binding!!.etPincode.text.toString(),null,null,"","",activityInstance?.SELECTED_AMBULANCE_TYPE!!.category)
                } else {
                    showToast("Please Enter Pincode",binding!!.root)
                }

            }
            // Returning false leaves the event unconsumed, so the default Done handling still
            // runs.
            false
        }
    }

    /**
     * Highlights the preferred tab, then redraws the list with sortPosition 0; isPreferredSelected
     * records the tab for later responses and for filterHospitals.
     */
    private fun selectPreferredHospitals(){
        binding!!.tvPreferred.setBackgroundResource(R.drawable.btn_round_blue)
        binding!!.tvPreferred.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))

        binding!!.tvcashless.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
        binding!!.txtPolicyNo.text = "Preferred Network"
        binding!!.tvcashless.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
        isPreferredSelected=true
        sortPosition=0
        sortHospitals(0)
    }

    /**
     * Mirror of selectPreferredHospitals for the non-preferred tab, sortPosition 1.
     */
    private fun selectCashlessHospitals(){
        binding!!.tvcashless.setBackgroundResource(R.drawable.btn_round_blue)
        binding!!.tvcashless.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
        binding!!.txtPolicyNo.text = "All Cashless"

        binding!!.tvPreferred.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
        binding!!.tvPreferred.setTextColor(ContextCompat.getColor(mContext!!, R.color.black_new))
        isPreferredSelected=false
        sortPosition=1
        sortHospitals(1)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Current search text; empty matches every hospital, because any string contains "".
     */
    var searchText: String = ""

    private fun setEditTextChangeListener() {
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty input becomes "", after which the list is redrawn for the current
                // tab.
                searchText = if (s != null && s.isNotEmpty())
                    s.toString()
                else
                    ""
                sortHospitals(sortPosition)
            }

            override fun afterTextChanged(s: Editable?) {
                
            }

        })
    }

    /**
     * Shows the hospitals of list whose combined name, address, city, state and pincode contain
     * searchText, ignoring case. The tab header is decided from the whole hospitalList, not only
     * from list.
     */
    private fun filterHospitals(list: ArrayList<HospitalListResponse.Hospital>) {
        // Example: searching "pune" keeps a hospital whose city is "Pune" even if its name does
        // not contain it.
        var filteredList = list.filter { hospital ->
            // Include hospital if searchText is empty or if any of the relevant fields contain searchText
            val hospitalName = (hospital.name
                    +" "+hospital.locationDetails.address
                    +" "+hospital.locationDetails.city
                    +" "+hospital.locationDetails.state
                    +" "+hospital.locationDetails.pincode).lowercase(Locale.getDefault())
            hospitalName.contains(searchText.lowercase(Locale.getDefault()))
        }
        var publicList=ArrayList<HospitalListResponse.Hospital>()
        var privateList=ArrayList<HospitalListResponse.Hospital>()
        var hasPreferredHospital=false
        // Scans every hospital, from both tabs, to see which categories match the search.
        for (hospital in hospitalList.orEmpty()) {
            val hospitalName = (hospital.name
                    +" "+hospital.locationDetails.address
                    +" "+hospital.locationDetails.city
                    +" "+hospital.locationDetails.state
                    +" "+hospital.locationDetails.pincode).lowercase(Locale.getDefault())

            if (hospitalName.contains(searchText.lowercase(Locale.getDefault()))){
                // Only "Yes" and "No" (any case) are sorted into the two lists; other values land
                // in neither, but still mark a match.
                if (hospital.isPreferred.equals("Yes",ignoreCase = true)){
                    publicList.add(hospital)
                }
                if (hospital.isPreferred.equals("No",ignoreCase = true)){
                    privateList.add(hospital)
                }
                // Set for any matching hospital, whatever its isPreferred value.
                hasPreferredHospital=true
            }
        }

        Utility.log("filteredList",Gson().toJson(filteredList))
        if (filteredList.isNotEmpty()){

            binding!!.rvHospital.visible()
            binding!!.rlNoResult.gone()
            binding!!.txtPolicyNo.gone()


            // Tabs appear only when both categories match the search; otherwise a single label
            // names the category that has matches.
            if (publicList.isNotEmpty() && privateList.isNotEmpty()){
                binding!!.tabLayout.visible()
            } else {
                binding!!.txtPolicyNo.visible()
                if (publicList.isNotEmpty()) {
                    binding!!.txtPolicyNo.text = "Preferred Network"
                } else{
                    binding!!.txtPolicyNo.text = "All Cashless"
                }
                binding!!.tabLayout.gone()
            }
            // A new adapter gets a copy of the matches plus the current selection, so the
            // selection is passed in again after every filter.
            val adapter=HospitalListAdapter(this,ArrayList(filteredList),selectedHospital)
            binding?.rvHospital?.adapter=adapter
        } else {
            binding!!.rvHospital.gone()
            binding!!.rlNoResult.visible()
            binding!!.tabLayout.gone()
            binding!!.txtPolicyNo.gone()
            // The current tab has no match but the other tab does. Example: on the preferred tab,
            // searching a cashless-only name calls selectCashlessHospitals, which redraws that tab
            // with the same search.
            if (hasPreferredHospital){
                binding!!.rvHospital.visible()
                binding!!.rlNoResult.gone()
                if (isPreferredSelected){
                    selectCashlessHospitals()
                } else {
                    selectPreferredHospitals()
                }
            }
        }

    }


    /**
     * Which tab the user is on; reset to true whenever a new city is resolved.
     */
    var isPreferredSelected=true
    /**
     * Switches the header to show the resolved city, then requests its hospitals. Missing ids are
     * sent as empty strings; the reply comes back through onGettingHospitals.
     */
    private fun getHospitals(data: LabCityList?) {
        if (data!=null){
            binding?.tvCity?.visible()
            binding?.ivChangeCity?.visible()
            binding!!.llEdit.gone()
            binding?.etPincode?.invisible()
            binding?.tvCity?.text=data.city
            val cityId=data.cityId
            val partnerId=data.partnerId
            showWaitingDialog("Loading")
            presenter?.getHospitals(
                activityInstance?.SELECTED_AMBULANCE_TYPE!!,cityId?:"",partnerId?:"", data.pinCode?:""
            )
        }

    }

    /**
     * Builds the current tab's subset of hospitalList (0 = "YES", else everything not "YES") and
     * passes it to filterHospitals. An empty subset only shows the no-result view.
     */
    private fun sortHospitals(i: Int) {
        var filteredList=ArrayList<HospitalListResponse.Hospital>()
        if (i==0){
            filteredList = hospitalList?.filter { hospital ->
                hospital.isPreferred.equals("YES",ignoreCase = true)
            }  as ArrayList<HospitalListResponse.Hospital>
        } else {
            filteredList = hospitalList?.filter { hospital ->
                !hospital.isPreferred.equals("YES",ignoreCase = true)
            }  as ArrayList<HospitalListResponse.Hospital>
        }

        if (filteredList.isNotEmpty()){
            binding!!.rvHospital.visible()
            binding!!.rlNoResult.gone()
            filterHospitals(filteredList)
        } else {
            binding!!.rvHospital.gone()
            binding!!.rlNoResult.visible()
        }

    }

    /**
     * Hides the loading dialog, replaces hospitalList with the new results, chooses the starting
     * tab, then draws it through sortHospitals.
     */
    override fun onGettingHospitals(result: HospitalListResponse?) {
        hideWatingDialog()
        hospitalList?.clear()
        if (result!=null){

            var publicList = result.hospitals.filter { hospital ->
                hospital.isPreferred.equals("YES",ignoreCase = true)
            }
            var privateList = result.hospitals.filter { hospital ->
                !hospital.isPreferred.equals("YES",ignoreCase = true)
            }

            // With both categories, the tab follows isPreferredSelected. With one category, the
            // tabs are hidden and sortPosition is forced to the category present; an empty result
            // gives 1.
            if (publicList.isNotEmpty() && privateList.isNotEmpty()){
                binding!!.tabLayout.visibility = View.VISIBLE
                hasCashlessAndPreferredData=true
                if (isPreferredSelected){
                    sortPosition=0
                } else {
                    sortPosition=1
                }
                binding!!.txtPolicyNo.gone()
                binding!!.etSearch.hint = "Search hospital"
            } else {
                binding!!.tabLayout.visibility = View.GONE
                hasCashlessAndPreferredData=false
                binding!!.txtPolicyNo.visible()
                if (publicList.isNotEmpty()){
                    binding!!.txtPolicyNo.text="Preferred Network"
                    binding!!.etSearch.hint = "Search Preferred Network"
                    sortPosition=0
                } else {
                    binding!!.etSearch.hint = "Search Cashless Hospital"
                    binding!!.txtPolicyNo.text="All Cashless"
                    sortPosition=1
                }

            }

            // hospitalList is filled only here, after sortPosition is chosen, so sortHospitals
            // draws the new data.
            if (result.hospitals!=null && result.hospitals.isNotEmpty()){
                hospitalList?.addAll(result.hospitals)
                binding!!.rlMain.visible()
                sortHospitals(sortPosition)
            } else {
                binding!!.rlMain.gone()
                binding!!.rlNoResult.visible()
            }
        } else {
            binding!!.rvHospital.gone()
            binding!!.rlNoResult.visible()
        }
    }

    /**
     * Shows the presenter's message in the no-result area; the list and the loading dialog are
     * left as they are.
     */
    override fun onError(message: String?) {
        binding!!.rlNoResult.visible()
        binding!!.tvNoResult.text=message
    }

    /**
     * Records the hospital that Continue will hand over and reveals Continue; the same value is
     * passed to each adapter built later.
     */
    fun selectedHospital(model: HospitalListResponse.Hospital) {
        selectedHospital=model
        binding!!.btnContinue.visible()
    }

    /**
     * A resolved pincode only resets the tab to preferred here; the hospital fetch starts from
     * setCityConfiguration.
     */
    override fun onGettingCityDetailFromPincode(result: CityResponse?) {
        if (result!=null){
            isPreferredSelected=true
        }
    }

    /**
     * A city result stores its partnerId on the activity, resets the tab and fetches hospitals.
     * Otherwise a message, if present, is shown in a one-button dialog.
     */
    override fun setCityConfiguration(data: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (data!=null){
            activityInstance?.partnerId=data.partnerId
            isPreferredSelected=true
            getHospitals(data)
            return
        } else if (msg!=null){
            mDialog=AsDialog.showMessageDialog(
                mContext!!,
                mContext!!.resources.getString(R.string.app_name1),
                msg,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(btnId: Int, `object`: Any?) {
                        mDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {
                    }
                },
                "OK",
                "Cancel"
            )
        }
        // Reached only when data is null; it shows the dialog built in the message branch.
        mDialog!!.show()
    }

}
