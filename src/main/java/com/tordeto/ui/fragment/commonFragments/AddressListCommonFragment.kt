/*
 * Shows the user's saved addresses, lets them pick, add, edit or delete one, and passes the chosen
 * address to the host activity through AddressClick. Addresses come first from the "ADDRESS_LIST"
 * argument, and if that is empty they come from CommonPresenter, whose result returns through
 * addressListResponse. setAdapter builds the displayed list, putting an address made from the
 * optional "policy_detail" argument first and preselecting it. Deletes go through a confirmation
 * dialog, then the presenter, then deleteAddressResponse, which trims the shown list. When the
 * host asks through the "addressList" fragment result, the list is fetched again.
 */
package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.gson.Gson
import com.tordeto.adapter.AddressListAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAddressListBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.fragment.BaseFragment

class AddressListCommonFragment : BaseFragment(), CommonView {
    /**
     * Kept across view recreation, so the layout and its listeners are built only once per
     * fragment instance.
     */
    var binding: FragmentAddressListBinding? = null
    var presenter: CommonPresenter? = null
    private var addressClick: AddressClick? = null

    var messageDialog: Dialog? = null
    /**
     * The raw list, from the arguments or the last successful server response; it may contain the
     * "A_DEFAULT_ADDRESS" entry.
     */
    private var userList: ArrayList<AddressList>? = null
    private lateinit var adapter: AddressListAdapter
    /**
     * The current choice: set by the adapter's onSelect, preselected to the policy address, and
     * cleared on reload or when it is deleted.
     */
    var selectedAddress: AddressList? = null
    var policyDetail: PolicyDetail? = null
    var defaultAddress: AddressList? = null

    /**
     * The raw list without its "A_DEFAULT_ADDRESS" entry, sorted by the default-first comparator.
     */
    var updatedList: ArrayList<AddressList> = arrayListOf()

    /**
     * The list the adapter shows: the policy address (if any) first, then updatedList. The adapter
     * gets this exact list object.
     */
    val updatedAddressList = arrayListOf<AddressList>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // initViews and onClickViews run only when no binding exists yet, which avoids a second
        // parse, load or set of listeners when the view is recreated.
        if (binding == null) {
            binding = FragmentAddressListBinding.inflate(inflater, container, false)

            // The policy detail arrives as a JSON string and is parsed before initViews, because
            // setAdapter reads it.
            if (arguments?.getString("policy_detail") != null) {
                val gson = Gson()
                policyDetail = gson.fromJson(
                    arguments?.getString("policy_detail"), PolicyDetail::class.java
                )
            }

            initViews()
            onClickViews()
        }
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity supplies the address callbacks; if it does not implement
            // AddressClick every callback here is skipped.
            if (context is AddressClick) {
                addressClick = context
            }
        } catch (ex: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        addressClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is decided by the host each time the view is created. With no AddressClick
        // host, the Save button and toolbar stay hidden.
        if (addressClick?.shouldShowSaveButtonOnAddressList() == true) {
            binding!!.btnSave.visible()
        } else {
            binding!!.btnSave.gone()
        }

        if (addressClick?.shouldShowToolBarAddressList() == true) {
            binding!!.toolbar.visible()
        } else {
            binding!!.toolbar.gone()
        }

        // A result under "addressList" with "shouldRefreshList" set to true checks the Save button
        // visibility again and reloads from the server. Results are received only while this
        // view's lifecycle is active.
        parentFragmentManager.setFragmentResultListener(
            "addressList",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("shouldRefreshList", false)) {
                if (addressClick?.shouldShowSaveButtonOnAddressList() == true) {
                    binding!!.btnSave.visible()
                } else {
                    binding!!.btnSave.gone()
                }

                loadUser()
            }
        }
    }


    private fun initViews() {
        // The loading event name depends on the user kind, checked in order: guest, then guest
        // prospect, then regular.
        if (UserPref.getInstance(mContext!!).isGuestUser) {
            loadingEventsFirebase(mContext!!, "Address List", "guest_address_list_loading")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            loadingEventsFirebase(mContext!!, "Address List", "prospect_address_list_loading")
        } else {
            loadingEventsFirebase(mContext!!, "Address List", "address_list_loading")
        }
        presenter = CommonPresenter(mContext!!).apply {
            setView(this@AddressListCommonFragment)
        }

        val addressListJson = arguments?.getString("ADDRESS_LIST")
        // A type token is needed so Gson can build an ArrayList of AddressList and not a list of
        // untyped maps.
        val addressListType = AddressListCommonFragmentAddressListTypeToken().type
        userList = Gson().fromJson<ArrayList<AddressList>>(addressListJson, addressListType)

        // If the arguments already hold addresses, no request is made; otherwise a waiting dialog
        // covers the fetch, and addressListResponse hides it.
        if (!userList.isNullOrEmpty()) {
            setAdapter()
        } else {
            showWaitingDialog()
            loadUser()
        }
    }

    private fun setAdapter() {
        // Handle the selected address and add Policy Address if exists
        policyDetail?.let { policy ->
            val currentAddress = arrayOf(policy.getCURRENTADDRESS1(), policy.getCURRENTADDRESS2())
                .filter { !it.isNullOrEmpty() }
                .joinToString(", ")

            // Find existing default address to reuse its ID, type and coordinates if it exists
            val existingDefaultAddress = userList?.find { it.addressId == "A_DEFAULT_ADDRESS" }


            // The id, type, coordinates, category and serviceability come from the server's
            // "A_DEFAULT_ADDRESS" entry when one exists. The text fields always come from the
            // policy.
            val policyAddress = AddressList(
                addressId = existingDefaultAddress?.addressId ?: "A_DEFAULT_ADDRESS",
                addressType = existingDefaultAddress?.addressType ?: "Policy Address",
                address = currentAddress,
                landmark = policy.landmark ?: "",
                loacality = policy.locality ?: "",
                city = policy.getCURRENTADDRESSCITY() ?: "",
                state = policy.getCURRENTADDRESSSTATE() ?: "",
                pincode = policy.getCURRENTADDRESSPINCODE() ?: "",
                latitude = existingDefaultAddress?.latitude ?: "",
                longitude = existingDefaultAddress?.longitude ?: "",
                categoryId = existingDefaultAddress?.categoryId ?: "",
                isServiceable = existingDefaultAddress?.isServiceable ?: "",
                isSelected = true
            )
            selectedAddress = policyAddress
            // Added before the server entries, so the policy address appears at the top.
            updatedAddressList.add(policyAddress)
        }

         // This appends to the existing lists, so a caller that calls setAdapter again must clear
         // updatedList and updatedAddressList first, as addressListResponse does.
         userList?.takeIf { it.isNotEmpty() }?.let {
             updatedList.addAll(it)
            // The server's default entry is dropped here because the policy address above stands
            // in for it; without this, the address would appear twice.
            updatedList.removeIf { it.addressId == "A_DEFAULT_ADDRESS" }
             if (updatedList.size > 1) {
                 updatedList.sortWith(AddressListCommonFragmentDefaultAddressFirstComparator())
             }
             updatedAddressList.addAll(updatedList)
        }

        // Initialize the adapter
        adapter = AddressListAdapter(
            mContext!!,
            updatedAddressList,
            onSelect = { item -> selectedAddress = item },
            onEdit = { user ->
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    // The analytics event is logged before the isClickedOnce check, so it fires
                    // even when the click itself is then ignored.
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_edit_click")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Address List", "prospect_address_list_edit_click")
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_edit_click")
                }
                if (Utility.isClickedOnce()) return@AddressListAdapter
                addressClick?.addressListEditClick(user)

            },
            onDelete = { user ->
                if (Utility.isClickedOnce()) return@AddressListAdapter
                showDeleteDialog(user)
            }
        )

        binding?.rvUsers?.adapter = adapter
    }


    /**
     * The waiting dialog is hidden for every response. A null response or a non-success status
     * leaves the list as it was.
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        if (response != null) {
            if (response.statusCode == Constants.SUCCESS) {
                // All three lists are cleared before the new data arrives, so setAdapter starts
                // from empty instead of appending to old rows.
                userList?.clear()
                updatedList.clear()
                updatedAddressList.clear()
                userList = response.data?.addressList

                // Tell the host that the list has entries
                if (!userList.isNullOrEmpty()) {
                    // Only the non-empty case is reported here. The empty case is reported after a
                    // delete, in deleteAddressResponse.
                    addressClick?.isAddressListEmpty(false)
                }

                // Show the list adapter with the available data
                setAdapter()
            }
        }
    }

    private fun loadUser() {
        // The old selection is cleared so a stale address cannot be saved while the reload runs.
        // setAdapter preselects the policy address again if there is one.
        selectedAddress = null
        presenter?.addressList()
    }

    private fun onClickViews() {
        binding!!.apply {
            imgAddUser.setOnClickListener {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_add_click")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Address List", "prospect_address_list_add_click")
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_add_click")
                }
                if (Utility.isClickedOnce()) return@setOnClickListener
                // The host receives the raw userList, not the sorted list that is shown.
                addressClick?.addressListAddClick(userList)
            }

            ibBack.setOnClickListener {
                if (Utility.isClickedOnce()) return@setOnClickListener
                requireActivity().onBackPressed()
            }

            btnSave.setOnClickListener {
                // The check runs before any analytics, so no continue event is logged when nothing
                // is selected.
                if (selectedAddress == null) {
                    Toast.makeText(requireContext(), "Please select an address", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener
                }
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(mContext!!, "Address List", "guest_address_list_continue_clk")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(mContext!!, "Address List", "prospect_address_list_continue_clk")
                } else {
                    clickEventsFirebase(mContext!!, "Address List", "address_list_continue_clk")
                }
                if (Utility.isClickedOnce()) return@setOnClickListener
                // When the policy address is selected and has coordinates, those coordinates came
                // from the server's default entry. In that case the server's entry is sent from
                // userList instead of the address built from the policy. Otherwise the selection
                // is sent as it is.
                if (selectedAddress!!.addressId == "A_DEFAULT_ADDRESS" && !selectedAddress!!.latitude.isNullOrEmpty() && !selectedAddress!!.longitude.isNullOrEmpty()) {
                    addressClick?.addressListSaveClick(
                        if (selectedAddress!!.addressId == "A_DEFAULT_ADDRESS") userList?.find { it.addressId == "A_DEFAULT_ADDRESS" } else selectedAddress
                    )
                } else {
                    addressClick?.addressListSaveClick(selectedAddress)
                }
            }
        }
    }


    /**
     * The dialog is dismissed on any button. The save callback is sent only when the pressed
     * button is not BUTTON_OK.
     */
    fun showConfirmationDialog() {
        messageDialog = AsDialog.showPolicyLocationChangeDialog(requireActivity(),
            iDialogCallback = object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, data: Any?) {
                    if (messageDialog != null && messageDialog!!.isShowing) {
                        messageDialog!!.dismiss()
                    }
                    if (buttonId != IDialogCallback.BUTTON_OK) {
                        addressClick?.addressListSaveClick(
                            selectedAddress
                        )
                    }
                }

                override fun onDialogCancel() {}
            })
        messageDialog?.show()
    }

    /**
     * Shows a confirmation dialog before deleting an address
     * @param user The address to be deleted
     */
    private fun showDeleteDialog(user: AddressList) {
        // mDialog comes from BaseFragment. The delete request is sent only after OK is pressed,
        // and its result returns in deleteAddressResponse.
        mDialog =
            AsDialog.showMessageDialog(mContext!!,
                "Delete Address",
                "Are you sure you want to delete this address?",
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, data: Any?) {
                        mDialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            if (UserPref.getInstance(mContext!!).isGuestUser) {
                                clickEventsFirebase(mContext!!, "Address List", "guest_address_list_delete_click")
                            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                                clickEventsFirebase(mContext!!, "Address List", "prospect_address_list_delete_click")
                            } else {
                                clickEventsFirebase(mContext!!, "Address List", "address_list_delete_click")
                            }
                            showWaitingDialog()
                            // The waiting dialog shown just before this call is hidden by
                            // deleteAddressResponse.
                            presenter?.deleteAddress(user.addressId)
                        }
                    }

                    override fun onDialogCancel() {}
                })
        mDialog!!.show()
    }

    override fun deleteAddressResponse(
        createUserResponse: NetworkResponse<CreateUserResponse>?,
        id: String?
    ) {
        hideWatingDialog()
        if (createUserResponse != null) {
            if (createUserResponse.statusCode == Constants.SUCCESS) {
                // Only the displayed list is trimmed by the returned id. userList and updatedList
                // keep the entry.
                updatedAddressList.removeIf { it.addressId == id }
                if (selectedAddress?.addressId == id) {
                    selectedAddress = null
                }
                adapter.updateList(updatedAddressList)

                // Posting to the main looper runs the empty-list check after the adapter update
                // has been handled. The isAdded guard skips popBackStack once the fragment has
                // been detached.
                Handler(Looper.getMainLooper()).post {
                    if (updatedAddressList.isNotEmpty() || !isAdded) return@post
                    addressClick?.isAddressListEmpty(true)
                    binding!!.btnSave.gone()
                    selectedAddress = null
                    // When the last address is gone, the host is told the list is empty and this
                    // screen is popped off the back stack.
                    parentFragmentManager.popBackStack()
                }

            }
        }
    }

    override fun onError(message: String?) {
        // Errors are shown only while the fragment is attached and has a binding. A null message
        // is shown as an empty string.
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext!!, binding!!.root, message ?: "")
        }
    }
}
