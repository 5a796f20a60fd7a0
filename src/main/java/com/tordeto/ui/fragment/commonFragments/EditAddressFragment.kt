package com.tordeto.ui.fragment.commonFragments

import android.content.Context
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
import com.tordeto.interfaces.AddressClick
import com.tordeto.model.MapData
import com.tordeto.model.StateData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.kotlinView.AddressView
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.BaseFragment

/**
 * Address form shown after a point is picked on the map: the street comes from the map, city,
 * state and pincode from the pincode lookup ("City Data"), and an edited address keeps its id and
 * type ("ADDRESS_OBJECT"). Saving creates or edits the address, tells the address list to reload
 * and goes back past the map; when there was no list under the map (IS_UPDATE_REQUIRED) the host
 * opens the list instead.
 */
class EditAddressFragment : BaseFragment(), CommonView, AddressView {

    var binding: FragmentEditAddressBinding? = null
    private var presenter: CommonPresenter? = null
    private var diagnosticPresenter: DiagnosticPresenter? = null
    private var addressClick: AddressClick? = null

    private var cityData: LabCityList? = null
    private var mapData: MapData? = null
    private var editAddress: AddressList? = null
    private var isEditAddress = false
    private var isUpdateRequired = false

    private val addressTypes = listOf("Select Address Type", "Home", "Office", "Other")
    private var selectedType = ""
    private val states = ArrayList<StateData.State>()
    private var selectedState = ""
    private var isStateFromList = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddressClick) addressClick = context
    }

    override fun onDetach() {
        super.onDetach()
        addressClick = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentEditAddressBinding.inflate(inflater, container, false)
            mContext = activity
            presenter = CommonPresenter(mContext!!).apply { setView(this@EditAddressFragment) }
            val gson = Gson()
            cityData = gson.fromJson(arguments?.getString("City Data"), LabCityList::class.java)
            mapData = gson.fromJson(arguments?.getString("Map Data"), MapData::class.java)
            editAddress = gson.fromJson(arguments?.getString("ADDRESS_OBJECT"), AddressList::class.java)
            isEditAddress = arguments?.getBoolean("IS_EDIT_ADDRESS", false) ?: false
            isUpdateRequired = arguments?.getBoolean(Constants.IS_UPDATE_REQUIRED, false) ?: false
            setUpViews()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpViews() {
        val b = binding!!
        b.toolbar.gone()
        b.etEmail.gone()
        b.etMobileNumber.gone()
        b.tvPincodeStar.visible()

        val street = mapData?.addressBeforeCity?.takeIf { it.isNotBlank() } ?: mapData?.address
        b.etFlatBuilding.setText(if (isEditAddress) editAddress?.address ?: street else street)
        if (isEditAddress) {
            b.etLocality.setText(editAddress?.loacality)
            b.etLandmark.setText(editAddress?.landmark)
        }
        b.etCity.setText(cityData?.city)
        b.etCity.isEnabled = cityData?.city.isNullOrEmpty()
        b.etPincode.setText(mapData?.pincode?.takeIf { it.isNotEmpty() } ?: cityData?.pinCode)
        b.etPincode.isEnabled = true

        // Address type: Home, Office or Other; Other lets the user name it.
        b.spinnerType.adapter = EditAddressFragmentAddressTypeSpinnerAdapter(addressTypes, requireContext())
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

        // A city the lookup could not place in a state (or the catch-all city "100000") picks the
        // state from the state list; otherwise the state comes with the city.
        if (cityData?.state.isNullOrEmpty() || cityData?.cityId == "100000") {
            isStateFromList = true
            b.etState.gone()
            b.spnState.visible()
            diagnosticPresenter = DiagnosticPresenter(mContext!!).also {
                it.addressView = this
                it.stateList()
            }
        } else {
            b.spnState.gone()
            b.etState.visible()
            b.etState.isEnabled = false
            b.etState.setText(cityData?.state)
        }
    }

    override fun stateList(stateData: StateData?) {
        val list = stateData?.state
        if (!isAdded || list.isNullOrEmpty()) return
        states.clear()
        states.add(StateData.State().apply { stateId = "-1"; state = "Select State" })
        states.addAll(list)
        val spinner = binding!!.spnState
        spinner.adapter = EditAddressFragmentStateSpinnerAdapter(requireContext(), states)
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
            clickEventsFirebase(mContext!!, "Edit Address", if (isEditAddress) "edit_address_save_click" else "add_address_save_click")
            val map = HashMap<String, Any>()
            map["addressType"] = type
            map["address"] = address
            map["locality"] = locality
            map["landmark"] = landmark
            map["city"] = city
            map["state"] = state
            map["pincode"] = pincode
            map["cityId"] = cityData?.cityId ?: ""
            map["latitude"] = (mapData?.latitude ?: 0.0).toString()
            map["longitude"] = (mapData?.longitude ?: 0.0).toString()
            showWaitingDialog()
            presenter?.createAddress(map, isEditAddress && editAddress != null, editAddress?.addressId)
        }
    }

    override fun createUserResponse(createUserResponse: NetworkResponse<CreateUserResponse>?) {
        hideWatingDialog()
        if (!isAdded || createUserResponse == null || createUserResponse.statusCode != Constants.SUCCESS) return
        parentFragmentManager.setFragmentResult("addressList", Bundle().apply { putBoolean("shouldRefreshList", true) })
        // This screen sits on the map screen: both go, back to whatever opened the map.
        parentFragmentManager.popBackStack()
        parentFragmentManager.popBackStack()
        if (isUpdateRequired) addressClick?.fromAddressMoveToFragment()
    }

    override fun onError(message: String?) {
        hideWatingDialog()
        if (isAdded && binding != null) Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
    }
}
