/*
 * Shows the ambulance service types and add-ons passed in the fragment arguments, and stores the
 * user's choices on the host AmbulanceServiceActivity. onCreateView builds the view once, logs a
 * loading event for the user kind, then fills both lists from the "serviceResponse" parcelable.
 * selectedAmbulanceType and updateAddOns write into the activity's SELECTED_SERVICE and
 * SELECTED_ADD_ON_LIST. The Continue button reads SELECTED_SERVICE and only opens the slot step
 * once it is set.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.gson.Gson
import com.tordeto.adapter.AmbulanceAdditionalRequirementAdapter
import com.tordeto.adapter.AmbulanceTypeAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceTypeBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.ArrayList

class AmbulanceTypeFragment : BaseFragment(), AmbulanceServiceView {
    var presenter: AmbulancePresenter? = null
    var binding: FragmentAmbulanceTypeBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so analytics, presenter and list setup run only on
        // first creation; later calls return the same root.
        if (binding == null) {
            binding = FragmentAmbulanceTypeBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = (activity as AmbulanceServiceActivity?)
            // Guest is checked before prospect, so a user flagged as both logs the guest event.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_service_loading")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_service_loading")
            }
            else {
                loadingEventsFirebase(mContext!!, "Ambulance", "ambulance_service_loading")
            }
            presenter = AmbulancePresenter(this, mContext!!)
            setData()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setData() {
        // API 33 added the typed getParcelable overload; older versions use the untyped call.
        // requireArguments throws when no bundle was set, and a missing key yields null, which
        // skips all of setData.
        val serviceModel = if (Build.VERSION.SDK_INT >= 33) requireArguments().getParcelable(
            "serviceResponse", AmbulanceServiceResponse::class.java
        ) else requireArguments().getParcelable<AmbulanceServiceResponse>("serviceResponse")

        serviceModel?.apply {
            // The activity's paymentInfo is only overwritten when the response carries one.
            paymentInfo?.also {
                activityInstance?.paymentInfo = it
            }
            // The main layout is shown, and the add-on list bound, only when services is
            // non-empty, so add-ons alone are never displayed.
            if(!serviceModel.services.isNullOrEmpty()){
                binding!!.clMain.visible()
                val serviceList = serviceModel.services
                binding?.rvType?.apply {
                    adapter = AmbulanceTypeAdapter(this@AmbulanceTypeFragment, serviceList)
                }
                val addonsList = serviceModel.addons
                binding?.rvAdditionalSource?.apply {
                    adapter = AmbulanceAdditionalRequirementAdapter(this@AmbulanceTypeFragment, addonsList)
                }
            }
            // Slots are copied to the activity even when services is empty, and this line assumes
            // slots is never null.
            if(serviceModel.slots.isNotEmpty()){
                val slots = serviceModel.slots
                activityInstance!!.visitSlots = slots
            }
        }
    }

    private fun setUpClick() {
        binding!!.btnContinue.onClick {
            // A null activityInstance also lands in the null branch, so the toast shows instead of
            // a crash.
            when (activityInstance?.SELECTED_SERVICE) {
                null -> {
                    showToast("Please Select any of the Service to Continue.", binding!!.root)
                }
                else -> {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_service_continue")
                    }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                        clickEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_service_continue")
                    }
                    else {
                        clickEventsFirebase(mContext!!, "Ambulance", "ambulance_service_continue")
                    }
                    activityInstance?.showSlots()
                }
            }
        }
    }

    override fun onError(message: String?) {
        // A null message produces an empty toast rather than being skipped.
        showToast(message ?: "", binding?.root)
    }

    /**
     * Passing null clears the selection, which makes Continue show the toast again.
     */
    fun selectedAmbulanceType(model: AmbulanceServiceResponse.Services?) {
        activityInstance?.apply {
            SELECTED_SERVICE = model
        }
    }

    fun updateAddOns(selectedAddonList: ArrayList<AmbulanceServiceResponse.Services>) {
        // Each add-on is marked as not a service before the list is stored on the activity.
        selectedAddonList.forEach {
           it?.isService = false
        }
        activityInstance?.apply { SELECTED_ADD_ON_LIST = selectedAddonList }
        Utility.log("listSize", Gson().toJson(selectedAddonList))
    }
}
