/*
 * Shows the user's saved addresses in the diagnostics flow, lets them add, edit, delete or pick
 * one, and then turns the chosen address into a city configuration that decides the next screen.
 * Addresses arrive either as a JSON argument or from CommonPresenter.addressList(), which calls
 * back into addressListResponse. setAdapter merges them with the policy details into
 * updatedAddressList, with the policy address first. The selection lives on the host
 * DiagnosticsActivity's selectedAddress field, which the adapter callbacks, Save, delete and the
 * confirmation dialog all read or change. Save checks that selection, may ask the user to confirm
 * the policy location, and then calls getCityAndStateFromPincode, whose answer comes back through
 * setCityConfiguration.
 */
package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.AddressListAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAddressListBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.getAddressFromList
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements CommonView and DiagSelectCityView so the two presenters can call back with address
 * lists, delete results and city configuration.
 */
class AddressListFragment : BaseFragment(), CommonView, DiagSelectCityView {
    /**
     * The binding is kept across view recreation, so coming back from the back stack reuses the
     * same view, list and click listeners instead of rebuilding them.
     */
    var binding: FragmentAddressListBinding? = null
    var presenter: CommonPresenter? = null
    var diagnosticPresenter: DiagnosticPresenter? = null
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    var policyDetail: PolicyDetail? = null
    var messageDialog: Dialog? = null

    /**
     * Holds the list from the argument or the server, including any entry whose id is
     * A_DEFAULT_ADDRESS. Save compares that entry's text against the policy address.
     */
    private var userList: ArrayList<AddressList>? = null
    /**
     * Holds the list the adapter shows. setAdapter only appends to it, so it must be cleared
     * before each rebuild, as addressListResponse does.
     */
    val updatedAddressList = ArrayList<AddressList>()
    /**
     * Assigned only in setAdapter. deleteAddressResponse relies on it, and a delete can only start
     * from a row of this adapter.
     */
    private lateinit var adapter: AddressListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates and wires the view only the first time, so listeners are not attached twice
        // when the fragment returns from the back stack.
        if (binding == null) {
            binding = FragmentAddressListBinding.inflate(inflater, container, false)
            initViews()
            onClickViews()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Another screen can post to the "addressList" key with shouldRefreshList set to true to
        // force a reload. Save is shown again first because loadUser hides it when the flow was
        // opened from settings.
        parentFragmentManager.setFragmentResultListener("addressList", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("shouldRefreshList", false)) {
                binding!!.btnSave.visible()
                loadUser()
            }
        }
    }

    private fun initViews() {
        // The analytics event name depends on the kind of user: guest, prospect, or anyone else.
        // The same three-way choice repeats for every event in this fragment.
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            loadingEventsFirebase(mContext!!, "Address List", "guest_address_list_loading")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            loadingEventsFirebase(mContext!!, "Address List", "prospect_address_list_loading")
        } else {
            loadingEventsFirebase(mContext!!, "Address List", "address_list_loading")
        }
        // The cast throws if this fragment is hosted by any other activity, because all shared
        // flow state is read from and written to DiagnosticsActivity.
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        diagnosticsActivityInstance?.binding!!.tvTitle.text = "Address Details"
        policyDetail = diagnosticsActivityInstance!!.policyDetail
        presenter = CommonPresenter(mContext!!)
        diagnosticPresenter = DiagnosticPresenter(mContext!!)
        presenter?.setView(this)
        diagnosticPresenter!!.setSelectCityView(this)
        // The ADDRESS_LIST argument is a JSON array of AddressList. When it is absent, Gson yields
        // null and the list is fetched from the server instead.
        val listString = arguments?.getString("ADDRESS_LIST")
        val listType = AddressListFragmentAddressListTypeToken().type
        userList = Gson().fromJson(listString, listType)
        if (userList.isNullOrEmpty()) {
            // The waiting dialog shown here is hidden in addressListResponse once the presenter
            // answers.
            showWaitingDialog()
            loadUser()
        } else {
            setAdapter()
        }
    }

    private fun setAdapter() {
        // Clears any earlier choice so a rebuilt list never keeps a stale selection. The policy
        // address below becomes the selection when present; otherwise nothing is selected until
        // the user taps a row.
        diagnosticsActivityInstance?.selectedAddress = null
        // The policy's own address is listed first and selected by default
        if (policyDetail != null) {
            // Joins the two policy address lines and skips blank ones. For example, "12 Main St"
            // and null give "12 Main St", while "A" and "B" give "A, B".
            val addresses = listOf(
                policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2()
            ).filterNot { it.isNullOrEmpty() }.joinToString(", ")

            // A server entry with the default id supplies the id, type, coordinates, category and
            // serviceability. The text fields always come from the policy. Without such an entry
            // the coordinates stay empty, which makes Save ask for confirmation.
            val defaultAddress =
                userList?.firstOrNull { it.addressId == "A_DEFAULT_ADDRESS" }

            val policyAddressObj = AddressList(
                addressId = defaultAddress?.addressId ?: "A_DEFAULT_ADDRESS",
                addressType = defaultAddress?.addressType ?: "Policy Address",
                address = addresses,
                landmark = policyDetail?.landmark ?: "",
                loacality = policyDetail?.locality ?: "",
                city = policyDetail?.currentaddresscity ?: "",
                state = policyDetail?.currentaddressstate ?: "",
                pincode = policyDetail?.currentaddresspincode ?: "",
                latitude = defaultAddress?.latitude ?: "",
                longitude = defaultAddress?.longitude ?: "",
                categoryId = defaultAddress?.categoryId ?: "",
                isServiceable = defaultAddress?.isServiceable ?: "",
                isSelected = true
            )
            // The policy address starts selected and is always the first row.
            diagnosticsActivityInstance!!.selectedAddress = policyAddressObj
            updatedAddressList.add(policyAddressObj)
        }
        if (!userList.isNullOrEmpty()) {
            // Works on a copy so userList keeps the server's default entry for Save's comparison.
            // The default entry is dropped here because it was already shown as the policy
            // address. If there is no policy detail, that entry does not appear at all.
            val otherAddresses = ArrayList(userList!!)
            otherAddresses.removeAll { it.addressId == "A_DEFAULT_ADDRESS" }
            // Sorting is skipped for zero or one remaining entries.
            if (otherAddresses.size > 1) {
                otherAddresses.sortWith(AddressListFragmentDefaultAddressFirstComparator())
            }
            updatedAddressList.addAll(otherAddresses)
        }
        // The three callbacks handle selection, edit and delete. Selection only records the tapped
        // entry on the activity; the adapter is given the list and the callbacks.
        adapter = AddressListAdapter(
            mContext!!, updatedAddressList, { user ->
                diagnosticsActivityInstance?.selectedAddress = user
            }, { user ->
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_edit_click")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!, "Address List", "prospect_address_list_edit_click"
                    )
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_edit_click")
                }
                diagnosticsActivityInstance?.isEditAddress = true
                val fragmentBundle = Bundle()
                fragmentBundle.putDouble(Constants.LATITUDE, user.latitude.toDouble())
                fragmentBundle.putDouble(Constants.LONGITUDE, user.longitude.toDouble())
                fragmentBundle.putString("BUNDLE_ADDRESS", user.address)
                // isEditAddress set to true, together with SELECTED_EDIT_ADDRESS, tells the map
                // screen which saved entry it is changing rather than adding a new one.
                diagnosticsActivityInstance?.SELECTED_EDIT_ADDRESS = user
                diagnosticsActivityInstance?.onFragmentChange(
                    IFragmentCallback.FragmentType.MAP, fragmentBundle
                )
            }, { user ->
                showDeleteDialog(user)
            })
        binding?.rvUsers?.adapter = adapter
    }

    /**
     * On success both lists are emptied and rebuilt from the server data. On failure with a
     * message it throws IllegalStateException carrying that message. A null response, or one
     * without a message, only hides the waiting dialog.
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        if (response != null && response.statusCode == Constants.SUCCESS) {
            userList?.clear()
            updatedAddressList.clear()
            userList = response.data?.addressList
            setAdapter()
        } else {
            response?.message?.let { throw IllegalStateException(it) }
        }
    }

    private fun loadUser() {
        // When the flow was opened from settings, Save is hidden. The selection is cleared until
        // the new list arrives and setAdapter picks the policy address again.
        if (diagnosticsActivityInstance?.IS_FROM_SETTING!!) {
            binding!!.btnSave.gone()
        }
        diagnosticsActivityInstance?.selectedAddress = null
        presenter?.addressList()
    }

    private fun onClickViews() {
        binding!!.imgAddUser.setOnClickListener {
            // Utility.isClickedOnce debounces rapid taps so the map screen is not pushed twice.
            if (!Utility.isClickedOnce()) {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_add_click")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!, "Address List", "prospect_address_list_add_click"
                    )
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_add_click")
                }
                // isEditAddress set to false with an empty bundle opens the map to add a new
                // address rather than edit one.
                diagnosticsActivityInstance?.isEditAddress = false
                diagnosticsActivityInstance?.onFragmentChange(
                    IFragmentCallback.FragmentType.MAP, Bundle()
                )
            }
        }
        binding!!.btnSave.setOnClickListener {
            if (!Utility.isClickedOnce()) {
                // Continue requires a selection. One may be missing after a delete or a reload
                // with no policy detail.
                if (diagnosticsActivityInstance?.selectedAddress == null) {
                    Toast.makeText(
                        requireContext(), "Please select an address", Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_continue_clk")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!, "Address List", "prospect_address_list_continue_clk"
                    )
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_continue_clk")
                }
                // The policy address needs confirmation in two cases: when it has neither latitude
                // nor longitude, or when the policy's address text differs, ignoring case, from
                // the server's default entry. Any other address goes straight to the pincode
                // lookup.
                if (diagnosticsActivityInstance?.selectedAddress?.addressId == "A_DEFAULT_ADDRESS" && diagnosticsActivityInstance?.selectedAddress?.latitude.isNullOrEmpty() && diagnosticsActivityInstance?.selectedAddress?.longitude.isNullOrEmpty()) {
                    showConfirmationDialog()
                    return@setOnClickListener
                } else if (diagnosticsActivityInstance?.selectedAddress?.addressId == "A_DEFAULT_ADDRESS") {
                    val policyAddress = getPolicyAddress(policyDetail)
                    val defaultAddressList =
                        userList?.firstOrNull { it.addressId == "A_DEFAULT_ADDRESS" }
                    if (!policyAddress.equals(defaultAddressList.getAddressFromList(), true)) {
                        showConfirmationDialog()
                        return@setOnClickListener
                    }
                }
                getCityAndStateFromPincode()
            }
        }
    }

    /**
     * Looks up the service configuration for the selected pincode and coordinates. Coordinates are
     * sent as strings, so a null value becomes "null" through Kotlin's nullable toString. The
     * result arrives in setCityConfiguration, which hides the waiting dialog.
     */
    private fun getCityAndStateFromPincode() {
        showWaitingDialog()
        diagnosticPresenter!!.getCityAndStateFromPincode(
            diagnosticsActivityInstance!!.selectedAddress?.pincode,
            diagnosticsActivityInstance!!.SELECTED_TYPE,
            diagnosticsActivityInstance!!.SERVICE_TYPE,
            diagnosticsActivityInstance!!.selectedAddress?.latitude.toString(),
            diagnosticsActivityInstance!!.selectedAddress?.longitude.toString(),
            diagnosticsActivityInstance!!.CATEGORY_AVAILABLE_HEALTh
        )
    }

    /**
     * Asks whether to pin the policy address on a map. OK opens the policy address map with the
     * address text, city, state and pincode. The other button blanks the selected entry's
     * coordinates in place and continues with a lookup by pincode alone.
     */
    private fun showConfirmationDialog() {
        messageDialog = AsDialog.showPolicyLocationChangeDialog(
            diagnosticsActivityInstance!!, object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    // The dialog is dismissed before branching so it does not stay over the next
                    // screen.
                    if (messageDialog != null && messageDialog!!.isShowing) messageDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        val fragmentBundle = Bundle()
                        val selectAddress = diagnosticsActivityInstance!!.selectedAddress!!
                        fragmentBundle.putString(
                            "BUNDLE_ADDRESS", selectAddress.address
                        )
                        fragmentBundle.putString("CITY_ADDRESS", selectAddress.city)
                        fragmentBundle.putString("STATE_ADDRESS", selectAddress.state)
                        fragmentBundle.putString("PINCODE_ADDRESS", selectAddress.pincode)
                        diagnosticsActivityInstance?.SELECTED_EDIT_ADDRESS = selectAddress
                        diagnosticsActivityInstance?.onFragmentChange(
                            IFragmentCallback.FragmentType.POLICY_ADDRESS_MAP, fragmentBundle
                        )
                    } else {
                        diagnosticsActivityInstance?.selectedAddress?.latitude = ""
                        diagnosticsActivityInstance?.selectedAddress?.longitude = ""
                        getCityAndStateFromPincode()
                    }
                }

                override fun onDialogCancel() {}
            })
        messageDialog?.show()
    }

    /**
     * A non-null configuration with a city stores city, state and locality on the activity and
     * routes by its categoryId. A configuration with an empty city shows the generic error. When
     * data is null, the server message, if any, is shown in a dialog.
     */
    override fun setCityConfiguration(data: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (data != null) {
            diagnosticsActivityInstance?.selectedCityObject = data

            if (data.city.isNotEmpty()) {
                diagnosticsActivityInstance?.SELECTED_CITY = data.city
                diagnosticsActivityInstance?.SELECTED_STATE = data.state
                diagnosticsActivityInstance?.SELECTED_LOCALITY = data.locality
                // This shared flag records that the address changed, for code outside this
                // fragment.
                Const.IS_ADDRESS_UPDATED = true

                if (diagnosticsActivityInstance?.isAHCFLow == true) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_locality_click"))
                    Garvalor.logEvent(
                        mContext!!, "Diagnostic", "ahc_new_locality_click", GarvalorEvents.CLICK
                    )
                } else {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_diag_new_locality_click")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_diag_new_locality_click")
                    } else {
                        clickEventsGarvalorAndFirebase("diag_new_locality_click")
                    }
                }
                // The categoryId becomes the selected partner and decides the next step, unless
                // the selected type is TYPE_SR, which is handled in the else branch below.
                val partnerId = diagnosticsActivityInstance?.selectedCityObject!!.categoryId
                diagnosticsActivityInstance?.SELECTED_PARTNER = partnerId
                diagnosticsActivityInstance?.IS_VISIT_FLOW = false
                // For users who are neither guests nor prospects, locality and landmark are
                // cleared on the activity's policy detail, so a later rebuild of the policy
                // address row shows them empty.
                if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                    diagnosticsActivityInstance?.policyDetail!!.locality = null
                    diagnosticsActivityInstance?.policyDetail!!.landmark = null
                }
                if (diagnosticsActivityInstance?.SELECTED_TYPE != diagnosticsActivityInstance?.TYPE_SR) {
                    // "1003" shows the SR callback message and "9001" or "9002" show the
                    // activity's alert dialog; both keep IS_VISIT_FLOW false. Any other value
                    // starts the visit flow with a fresh package, test and add-on selection.
                    when (partnerId) {
                        "1003" -> diagnosticsActivityInstance?.showSrDialog(
                            "Since you\u2019ve selected non serviceable area, we will call you back in 24 hours on your registered mobile number to schedule your appointment."
                        )

                        "9001", "9002" -> diagnosticsActivityInstance?.showAlertDialog()
                        else -> {
                            diagnosticsActivityInstance?.IS_VISIT_FLOW = true
                            diagnosticsActivityInstance?.isEditAddress = false
                            diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
                            diagnosticsActivityInstance!!.selectedTestList!!.clear()
                            diagnosticsActivityInstance?.SELECTED_ADD_ON_LIST?.clear()
                            // The test service type opens the test list; any other type opens the
                            // package list.
                            if (diagnosticsActivityInstance?.SERVICE_TYPE == diagnosticsActivityInstance?.SERVICE_TYPE_TEST) {
                                diagnosticsActivityInstance?.onFragmentChange(
                                    IFragmentCallback.FragmentType.DIAG_TESTS, null
                                )
                            } else {
                                diagnosticsActivityInstance?.onFragmentChange(
                                    IFragmentCallback.FragmentType.DIAG_TEST_PACKAGES, null
                                )
                            }
                        }
                    }
                    // The header is refreshed for every non-SR outcome, including the dialog
                    // cases.
                    diagnosticsActivityInstance?.updateHeader()
                } else {
                    // When the selected type is TYPE_SR, only an SR event is logged and the
                    // callback dialog is shown. No partner screen opens here.
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_raiseahcsr_crm_sr")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_raiseahcsr_crm_sr")
                    } else {
                        clickEventsGarvalorAndFirebase("raiseahcsr_crm_sr")
                    }
                    diagnosticsActivityInstance?.showSrDialog(
                        "We will call you back in 24 hours on your registered mobile number to schedule your annual health check-up appointment."
                    )
                }
            } else onError(mContext!!.resources.getString(R.string.something_went_wrong))
            return
        }
        if (msg != null) {
            mDialog = (
                AsDialog.showMessageDialog(
                    mContext!!,
                    mContext!!.resources.getString(R.string.app_name1),
                    msg,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog!!.dismiss()
                        }

                        override fun onDialogCancel() {}
                    },
                    "OK",
                    "Cancel"
                )
            )
        }
        mDialog!!.show()
    }

    /**
     * Logs to Firebase under the "Diagnostic" screen name.
     */
    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(mContext!!, "Diagnostic", events)
    }

    /**
     * Deleting needs a yes from the user. OK logs the event, shows the waiting dialog and asks the
     * presenter to delete by addressId. The row itself is removed only in deleteAddressResponse.
     */
    private fun showDeleteDialog(user: AddressList) {
        mDialog = (
            AsDialog.showMessageDialog(mContext!!, "Delete Address",
                "Are you sure you want to delete this address?", true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {

                            if (UserPref.getInstance(mContext!!).isGuestUser) {
                                clickEventsFirebase(
                                    mContext!!, "Address List", "guest_address_list_delete_click"
                                )
                            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                                clickEventsFirebase(
                                    mContext!!, "Address List", "prospect_address_list_delete_click"
                                )
                            } else {
                                clickEventsFirebase(
                                    mContext!!, "Address List", "address_list_delete_click"
                                )
                            }
                            showWaitingDialog()
                            presenter?.deleteAddress(user.addressId)
                            // A selected entry is deselected at once, before the server answers,
                            // so Save cannot continue with an address that is being deleted.
                            if (user.isSelected) {
                                diagnosticsActivityInstance?.selectedAddress = null
                            }
                        }
                    }

                    override fun onDialogCancel() {}
                }))
        mDialog!!.show()
    }

    /**
     * On success every row with the returned id is removed and the adapter gets the new list. An
     * empty list hides Save, clears the selection and pops back. When 1 to 4 rows remain, the add
     * button is shown again. A failure only hides the waiting dialog.
     */
    override fun deleteAddressResponse(createUserResponse: NetworkResponse<CreateUserResponse>?, id: String?) {
        hideWatingDialog()
        if (createUserResponse != null && createUserResponse.statusCode == Constants.SUCCESS) {
            updatedAddressList.removeAll { it.addressId == id }
            adapter.updateList(updatedAddressList)
            if (updatedAddressList.isEmpty()) {
                binding!!.btnSave.gone()
                diagnosticsActivityInstance?.selectedAddress = null
                parentFragmentManager.popBackStack()
            }
            if (updatedAddressList.size in (1..4)) {
                binding!!.imgAddUser.visible()
            }
        }
    }

    /**
     * Messages from late callbacks are dropped when the fragment is detached or has no binding,
     * since the error view needs both the context and the root view.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }

}
