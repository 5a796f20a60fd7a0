package com.tordeto.ui.fragment.diagnostics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.Utils
import com.tordeto.databinding.FragmentEditAddressBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.StateData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.kotlinView.AddressView
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Address form of the diagnostics journey. Opened after a point is picked on the map ("City Data"
 * from the pincode lookup, street from the activity's map data) it adds the address, or edits the
 * one chosen for editing, and goes back past the map to a refreshed address list. Opened without
 * city data it edits the address selected for the booking and goes back one screen.
 */
class DiagEditAddressFragment : BaseFragment(), CommonView, AddressView {

    var binding: FragmentEditAddressBinding? = null
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var presenter: CommonPresenter? = null
    private var cityData: LabCityList? = null
    private var editAddress: AddressList? = null
    private var fromMap = false

    private val addressTypes = listOf("Select Address Type", "Home", "Office", "Other")
    private var selectedType = ""
    private val states = ArrayList<StateData.State>()
    private var selectedState = ""
    private var isStateFromList = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        if (binding == null) {
            binding = FragmentEditAddressBinding.inflate(inflater, container, false)
            mContext = requireActivity()
            presenter = CommonPresenter(mContext!!)
            presenter!!.setView(this)
            cityData = Gson().fromJson(arguments?.getString("City Data"), LabCityList::class.java)
            fromMap = cityData != null
            val activity = diagnosticsActivityInstance!!
            if (fromMap) {
                editAddress = if (activity.isEditAddress) activity.SELECTED_EDIT_ADDRESS else null
            } else {
                cityData = activity.selectedCityObject
                editAddress = activity.selectedAddress
            }
            setUpViews()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpViews() {
        val b = binding!!
        val mapData = diagnosticsActivityInstance!!.mapData
        b.toolbar.gone()
        b.etEmail.gone()
        b.etMobileNumber.gone()
        b.tvPincodeStar.visible()

        if (fromMap) {
            val street = mapData?.addressBeforeCity?.takeIf { it.isNotBlank() } ?: mapData?.address
            b.etFlatBuilding.setText(street)
            b.etPincode.setText(mapData?.pincode?.takeIf { it.isNotEmpty() } ?: cityData?.pinCode)
            b.etCity.setText(cityData?.city)
        } else {
            b.etFlatBuilding.setText(editAddress?.address)
            b.etPincode.setText(editAddress?.pincode)
            b.etCity.setText(editAddress?.city?.takeIf { it.isNotEmpty() } ?: cityData?.city)
        }
        if (editAddress != null) {
            b.etLocality.setText(editAddress!!.loacality)
            b.etLandmark.setText(editAddress!!.landmark)
        }
        b.etCity.isEnabled = b.etCity.text.isNullOrEmpty()

        b.spinnerType.adapter = DiagEditAddressFragmentAddressTypeSpinnerAdapter(addressTypes, requireContext())
        b.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedType = if (position == 0) "" else addressTypes[position]
                if (selectedType == "Other") b.etAddressType.visible() else b.etAddressType.gone()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val oldType = editAddress?.addressType ?: ""
        val typeIndex = addressTypes.indexOfFirst { it.equals(oldType, true) }
        if (typeIndex > 0) {
            b.spinnerType.setSelection(typeIndex)
        } else if (oldType.isNotEmpty()) {
            b.spinnerType.setSelection(addressTypes.size - 1)
            b.etAddressType.setText(oldType)
        } else {
            b.etAddressType.gone()
        }

        // Without a state from the lookup (or for the catch-all city) the state is picked from the
        // state list.
        val knownState = if (fromMap) cityData?.state else editAddress?.state
        if (knownState.isNullOrEmpty() || cityData?.cityId == diagnosticsActivityInstance!!.REST_OF_INDIA) {
            isStateFromList = true
            b.etState.gone()
            b.spnState.visible()
            showWaitingDialog()
            diagnosticsActivityInstance!!.diagnosticPresenter!!.addressView = this
            diagnosticsActivityInstance!!.diagnosticPresenter!!.stateList()
        } else {
            b.spnState.gone()
            b.etState.visible()
            b.etState.isEnabled = false
            b.etState.setText(knownState)
        }
    }

    override fun stateList(stateData: StateData?) {
        hideWatingDialog()
        val list = stateData?.state
        if (!isAdded || list.isNullOrEmpty()) return
        states.clear()
        states.add(StateData.State().apply { stateId = "-1"; state = "Select State" })
        states.addAll(list)
        val spinner = binding!!.spnState
        spinner.adapter = DiagEditAddressFragmentStateSpinnerAdapter(requireContext(), states)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedState = if (position == 0) "" else states[position].state ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val old = editAddress?.state ?: cityData?.state ?: ""
        val index = states.indexOfFirst { it.state.equals(old, true) }
        if (index > 0) spinner.setSelection(index)
    }

    private fun setUpClick() {
        binding!!.ibBack.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding!!.btnSave.onClick {
            if (Utility.isClickedOnce()) return@onClick
            val b = binding!!
            val address = b.etFlatBuilding.text.toString().trim()
            val locality = b.etLocality.text.toString().trim()
            val landmark = b.etLandmark.text.toString().trim()
            val city = b.etCity.text.toString().trim()
            val state = if (isStateFromList) selectedState else b.etState.text.toString().trim()
            val pincode = b.etPincode.text.toString().trim()
            val type = if (selectedType == "Other") b.etAddressType.text.toString().trim() else selectedType
            val pleaseEnter = getString(R.string.please_enter)
            val message = when {
                address.isEmpty() -> "$pleaseEnter address details."
                Utils.isEmoji(address) || Utils.onlySpecialCharacters(address) -> "$pleaseEnter correct Street."
                locality.isNotEmpty() && Utils.isEmoji(locality) -> "$pleaseEnter correct locality."
                landmark.isNotEmpty() && (Utils.isEmoji(landmark) || Utils.onlySpecialCharacters(landmark)) -> "$pleaseEnter correct landmark."
                city.isEmpty() -> "$pleaseEnter city."
                state.isEmpty() -> "$pleaseEnter state."
                pincode.isEmpty() -> "$pleaseEnter pincode."
                pincode.length != 6 -> "Please enter valid pincode."
                type.isEmpty() -> "Please select address type."
                else -> null
            }
            if (message != null) {
                showToast(message, b.root)
                return@onClick
            }
            clickEventsFirebase(mContext!!, "Edit Address", if (editAddress != null) "edit_address_save_click" else "add_address_save_click")
            val mapData = diagnosticsActivityInstance!!.mapData
            val map = HashMap<String, Any>()
            map["addressType"] = type
            map["address"] = address
            map["locality"] = locality
            map["landmark"] = landmark
            map["city"] = city
            map["state"] = state
            map["pincode"] = pincode
            map["cityId"] = cityData?.cityId ?: ""
            map["latitude"] = if (fromMap) (mapData?.latitude ?: 0.0).toString() else editAddress?.latitude ?: ""
            map["longitude"] = if (fromMap) (mapData?.longitude ?: 0.0).toString() else editAddress?.longitude ?: ""
            showWaitingDialog()
            presenter?.createAddress(map, editAddress != null, editAddress?.addressId)
        }
    }

    override fun createUserResponse(createUserResponse: NetworkResponse<CreateUserResponse>?) {
        hideWatingDialog()
        if (!isAdded || createUserResponse == null || createUserResponse.statusCode != Constants.SUCCESS) return
        val activity = diagnosticsActivityInstance!!
        val manager = parentFragmentManager
        if (fromMap) {
            activity.isEditAddress = false
            manager.setFragmentResult("addressList", Bundle().apply { putBoolean("shouldRefreshList", true) })
            // This screen sits on the map screen: both go. Without an address list under them
            // (a first address), the list is opened now.
            val listOpen = manager.fragments.any { it is AddressListFragment }
            manager.popBackStack()
            manager.popBackStack()
            if (!listOpen) activity.moveToAddress()
        } else {
            val b = binding!!
            activity.selectedAddress = editAddress?.copy(
                address = b.etFlatBuilding.text.toString().trim(),
                loacality = b.etLocality.text.toString().trim(),
                landmark = b.etLandmark.text.toString().trim(),
                city = b.etCity.text.toString().trim(),
                state = if (isStateFromList) selectedState else b.etState.text.toString().trim(),
                pincode = b.etPincode.text.toString().trim()
            )
            manager.popBackStack()
        }
    }

    override fun onError(message: String?) {
        hideWatingDialog()
        if (isAdded && binding != null) Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
    }
}
