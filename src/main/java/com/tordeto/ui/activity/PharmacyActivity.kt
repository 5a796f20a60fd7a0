package com.tordeto.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityPharmacyBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.MapData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.presenter.PharmacyPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment
import com.tordeto.ui.fragment.commonFragments.EditAddressFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.pharmacy.PharmacyFragment
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryDetailFragment
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryFragment

/**
 * Host of the pharmacy screens: the landing screen (member picker), the common member and address
 * screens, and the order history with its detail. Once a member and an address are chosen, the
 * partner's redirection link is fetched and opened in WebViewActivity. The settings entries open
 * the address list ("from" = SETTINGS_FLOW) or the user list (MANAGE_USERS_SETTINGS_FLOW) alone.
 */
class PharmacyActivity : BaseActivity(), IFragmentCallback, PharmacyView, CommonView,
    DiagSelectCityView, MapDataProvider, UserListDetailClick, AddressClick {

    @JvmField
    var binding: ActivityPharmacyBinding? = null
    var pharmacyPresenter: PharmacyPresenter? = null
    var commonPresenter: CommonPresenter? = null
    var diagnosticPresenter: DiagnosticPresenter? = null
    private var manager: FragmentManager? = null
    var mFragment: Fragment? = null

    var policyDetail: PolicyDetail? = null
    var members: MEMBERS? = null
    var selectedMember: Member? = null
    var selectedAddress: AddressList? = null

    var mapData: MapData? = null
    var isFromEditAddress = false
    var editAddressObject = ""
    var isUpdateRequired = false
    private var isManageUsers = false
    private var isSettingsFlow = false

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isNoNetworkFragmentVisible()) return
            try {
                if (getVisibleFragment() is EditAddressFragment) {
                    // The edit screen is reached through the map screen; both are left together.
                    for (index in 0 until 2) {
                        manager?.popBackStack()
                    }
                } else if (manager!!.backStackEntryCount > 0) {
                    manager!!.popBackStack()
                } else if (intent.getStringExtra("intent_msg").equals("deep_link", true)) {
                    startActivity(Intent(this@PharmacyActivity, HomeActivity::class.java))
                    finishAffinity()
                } else {
                    finish()
                }
            } catch (e: Exception) {
                Utility.log("onBackPressed: ", e.localizedMessage)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmacyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        manager = supportFragmentManager
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        pharmacyPresenter = PharmacyPresenter(this)
        pharmacyPresenter!!.view = this
        commonPresenter = CommonPresenter(this)
        commonPresenter!!.view = this
        diagnosticPresenter = DiagnosticPresenter(this)
        diagnosticPresenter!!.selectCityView = this
        MyApplication.getInstance().setConnectivityListener(this)

        if (isUserIsLoggedOut(this)) {
            finish()
            return
        }
        onClick()

        if (intent.getStringExtra("policy_detail") != null) {
            policyDetail = Gson().fromJson(intent.getStringExtra("policy_detail"), PolicyDetail::class.java)
        }
        if (intent.getStringExtra("member_detail") != null) {
            members = Gson().fromJson(intent.getStringExtra("member_detail"), MEMBERS::class.java)
        } else if (policyDetail != null) {
            members = policyDetail!!.getMEMBERS()
        }

        // A member who came without policy data (deep link, guest-style entries) fetches it first;
        // the member picker needs the policy's members.
        if (members == null && !Utility.getInstance(this).isGuestOrProspect()) {
            showWaitingDialog()
            hitPolicyApi(UserPref.getInstance(this).policyNumber, "activity")
        } else {
            setData()
        }
    }

    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        if (policyDetail != null) {
            this.policyDetail = policyDetail
            members = policyDetail.getMEMBERS()
        }
        setData()
    }

    private fun setData() {
        when (intent.getStringExtra("from")) {
            Constants.SETTING_FLOWS -> {
                isSettingsFlow = true
                binding!!.tvTitle.text = "Address Details"
                val bundle = Bundle()
                bundle.putString("policy_detail", Gson().toJson(policyDetail))
                val fragment = AddressListCommonFragment()
                fragment.arguments = bundle
                changeFragment(fragment, IFragmentCallback.FragmentType.ADDRESS_LIST.toString(), true)
            }

            Constants.MANGE_USERS_SETTING_FLOWS -> {
                isManageUsers = true
                binding!!.tvTitle.text = "User Details"
                changeFragment(
                    UserInfoListFragment(),
                    IFragmentCallback.FragmentType.GUEST_MEMBER_LIST.toString(),
                    true
                )
            }

            else -> {
                binding!!.tvTitle.text = "Pharmacy"
                binding!!.cardHistory.visible()
                changeFragment(PharmacyFragment(), IFragmentCallback.FragmentType.PHARMACY.toString(), true)
            }
        }

        manager!!.addOnBackStackChangedListener {
            val fragment = manager!!.findFragmentById(R.id.fl_container)
            binding!!.cardHistory.gone()
            if (fragment !is PharmacyHistoryDetailFragment) {
                binding!!.llReport.gone()
                binding!!.ivHelp.gone()
                binding!!.ivRefresh.gone()
            }
            when (fragment) {
                is PharmacyFragment -> {
                    binding!!.cardHistory.visible()
                    binding!!.tvTitle.text = "Pharmacy"
                }

                is PharmacyHistoryFragment -> binding!!.tvTitle.text = "Bookings"
                is PharmacyHistoryDetailFragment -> binding!!.tvTitle.text = "Order Details"
                is UserInfoListFragment, is UserDetailFragment -> binding!!.tvTitle.text = "User Details"
                is AddressListCommonFragment -> binding!!.tvTitle.text = "Address Details"
                is MapsFragment -> binding!!.tvTitle.text = "Select Location"
                is EditAddressFragment -> binding!!.tvTitle.text = "Edit Address"
            }
        }
    }

    private fun onClick() {
        binding!!.imBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding!!.cardHistory.onClick {
            val bundle = Bundle()
            bundle.putBoolean("intent_msg", true)
            onFragmentChange(IFragmentCallback.FragmentType.TRANSACTION, bundle)
        }
    }

    override fun onFragmentChange(fragmentType: IFragmentCallback.FragmentType?, extras: Bundle?) {
        var fragment: Fragment? = null
        when (fragmentType) {
            IFragmentCallback.FragmentType.PHARMACY -> {
                binding!!.tvTitle.text = "Pharmacy"
                fragment = PharmacyFragment()
            }

            IFragmentCallback.FragmentType.TRANSACTION -> {
                binding!!.tvTitle.text = "Bookings"
                fragment = PharmacyHistoryFragment()
            }

            IFragmentCallback.FragmentType.PHARMACY_HISTORY_DETAIL -> {
                binding!!.tvTitle.text = "Order Details"
                fragment = PharmacyHistoryDetailFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_LIST -> {
                binding!!.tvTitle.text = "User Details"
                fragment = UserInfoListFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL -> {
                binding!!.tvTitle.text = "User Details"
                fragment = UserDetailFragment()
            }

            IFragmentCallback.FragmentType.ADDRESS_LIST -> {
                binding!!.tvTitle.text = "Address Details"
                fragment = AddressListCommonFragment()
            }

            IFragmentCallback.FragmentType.MAP -> {
                binding!!.tvTitle.text = "Select Location"
                fragment = MapsFragment()
            }

            IFragmentCallback.FragmentType.EDIT_ADDRESS -> {
                binding!!.tvTitle.text = "Edit Address"
                fragment = EditAddressFragment()
            }

            else -> {}
        }
        fragment?.let {
            if (extras != null) it.arguments = extras
            changeFragment(it, fragmentType.toString(), false)
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if (from == "popup" && allowFragmentCommit()) manager!!.popBackStack()
    }

    private fun changeFragment(fragment: Fragment, tag: String, isAdd: Boolean) {
        binding!!.cardHistory.gone()
        try {
            val ft = manager!!.beginTransaction()
            mFragment = fragment
            if (isAdd) {
                if (fragment is PharmacyFragment) binding!!.cardHistory.visible()
                // A recreated activity (a rotation) keeps the screen it restored.
                if (manager!!.findFragmentById(R.id.fl_container) != null) return
                ft.add(R.id.fl_container, fragment)
            } else {
                ft.replace(R.id.fl_container, fragment, tag).addToBackStack(tag)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }

    // ---- member ----

    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList != null && userList.statusCode == Constants.SUCCESS) {
            val list = userList.data?.userList
            if (!list.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("USER_LIST", Gson().toJson(list))
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("redirectToList", true)
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
            }
        } else {
            onError(userList?.message)
        }
    }

    override fun userListAddClick() {
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, Bundle())
    }

    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    override fun moveToFragment() {
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, Bundle())
    }

    override fun userListTitle(title: String) {
        binding!!.tvTitle.text = title
    }

    /** The user chosen on the user list orders for themselves: they become the selected member. */
    override fun userListSaveClick(
        name: String, age: String, gender: String,
        dob: String, email: String, mobile: String, memberId: String
    ) {
        val member = Member()
        member.membername = name
        member.memberno = memberId
        member.gender = gender
        member.membeR_AGE = age
        member.memberdateofbirth = dob
        member.custemail = email
        member.mobileno = mobile
        selectedMember = member
        moveToAddress()
    }

    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return !isManageUsers
    }

    override fun shouldShowToolbarOnUserList(): Boolean {
        return false
    }

    // ---- address ----

    fun moveToAddress() {
        showWaitingDialog()
        commonPresenter?.addressList()
    }

    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        val list = response?.data?.addressList
        if (Utility.getInstance(this).isGuestOrProspect() && list.isNullOrEmpty()) {
            isUpdateRequired = true
            onFragmentChange(IFragmentCallback.FragmentType.MAP, null)
        } else {
            val bundle = Bundle()
            bundle.putString("ADDRESS_LIST", Gson().toJson(list))
            bundle.putString("policy_detail", Gson().toJson(policyDetail))
            onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
        }
    }

    /**
     * The chosen address's pincode is looked up first (setCityConfiguration); the policy row
     * carries the policy's own address fields.
     */
    override fun addressListSaveClick(selectedAddress: AddressList?) {
        if (selectedAddress == null) return
        if (selectedAddress.addressId == "A_DEFAULT_ADDRESS" && policyDetail != null) {
            selectedAddress.address = listOf(
                policyDetail!!.getCURRENTADDRESS1(), policyDetail!!.getcURRENTADDRESS2()
            ).filter { !it.isNullOrEmpty() }.joinToString(", ")
            selectedAddress.city = policyDetail!!.getCURRENTADDRESSCITY() ?: ""
            selectedAddress.state = policyDetail!!.getCURRENTADDRESSSTATE() ?: ""
            selectedAddress.pincode = policyDetail!!.getCURRENTADDRESSPINCODE() ?: ""
        }
        this.selectedAddress = selectedAddress
        showWaitingDialog()
        pharmacyPresenter?.view = this
        pharmacyPresenter?.getCityAndStateFromPincode(selectedAddress.pincode)
    }

    override fun addressListEditClick(address: AddressList) {
        val bundle = Bundle()
        bundle.putDouble(Constants.LATITUDE, address.latitude.toDoubleOrNull() ?: 0.0)
        bundle.putDouble(Constants.LONGITUDE, address.longitude.toDoubleOrNull() ?: 0.0)
        bundle.putString("BUNDLE_ADDRESS", address.address)
        bundle.putString("ADDRESS_OBJECT", Gson().toJson(address))
        bundle.putBoolean("IS_EDIT_ADDRESS", true)
        onFragmentChange(IFragmentCallback.FragmentType.MAP, bundle)
    }

    override fun addressListAddClick(addresses: ArrayList<AddressList>?) {
        val bundle = Bundle()
        bundle.putBoolean("IS_EDIT_ADDRESS", false)
        onFragmentChange(IFragmentCallback.FragmentType.MAP, bundle)
    }

    override fun fromAddressMoveToFragment() {
        val bundle = Bundle()
        bundle.putString("policy_detail", Gson().toJson(policyDetail))
        onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
    }

    override fun shouldShowSaveButtonOnAddressList(): Boolean {
        return !isSettingsFlow
    }

    override fun shouldShowToolBarAddressList(): Boolean {
        return false
    }

    override fun getMapData(mapData: MapData, isFromEditAddress: Boolean, selectedAddress: String) {
        this.mapData = mapData
        if (mapData.pincode.length == 6) {
            this.isFromEditAddress = isFromEditAddress
            editAddressObject = selectedAddress
            showWaitingDialog()
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(
                mapData.pincode, mapData.latitude.toString(), mapData.longitude.toString()
            )
        } else {
            onError("Pincode is required to continue.")
        }
    }

    override fun setCityDataGeneric(data: LabCityList?, message: String?) {
        hideWatingDialog()
        if (data != null) {
            val bundle = Bundle()
            bundle.putString("City Data", Gson().toJson(data))
            bundle.putString("Map Data", Gson().toJson(mapData))
            bundle.putString("ADDRESS_OBJECT", editAddressObject)
            bundle.putBoolean("IS_EDIT_ADDRESS", isFromEditAddress)
            bundle.putBoolean(Constants.IS_UPDATE_REQUIRED, isUpdateRequired)
            onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, bundle)
        } else if (message != null) {
            showMessage(message)
        }
    }

    // ---- partner redirection ----

    /**
     * Pincode lookup of the chosen address: the partner link is asked for with the selected
     * member's details and the address.
     */
    override fun setCityConfiguration(data: LabCityList?, message: String?) {
        hideWatingDialog()
        val address = selectedAddress
        if (data != null && address != null) {
            showWaitingDialog("Please Wait..")
            val map = HashMap<String, Any>()
            if (Utility.getInstance(this).isGuestOrProspect()) {
                map["userType"] = if (UserPref.getInstance(this).isGuestUser) "0" else "1"
            }
            map["address"] = listOf(address.address, address.loacality, address.landmark)
                .filter { it.isNotEmpty() }.joinToString(", ")
            map["city"] = data.city ?: address.city
            map["state"] = data.state ?: address.state
            map["pincode"] = address.pincode
            map["latitude"] = address.latitude.ifEmpty { "0.0" }
            map["longitude"] = address.longitude.ifEmpty { "0.0" }
            selectedMember?.let {
                map["secondaryMobile"] = AES256Encrypt.encrpytECB(it.mobileno ?: "")
                map["name"] = it.membername ?: ""
                map["email"] = it.custemail
                map["memberId"] = it.memberno
                map["gender"] = it.gender ?: ""
                map["dob"] = it.memberdateofbirth
            }
            pharmacyPresenter?.view = this
            pharmacyPresenter?.hitPharmacyRedirection(map)
        } else if (message != null) {
            showMessage(message)
        }
    }

    override fun pharmacyResponse(url: String?) {
        hideWatingDialog()
        if (url != null) {
            // Back from the partner page lands on the pharmacy landing screen.
            manager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val intent = Intent(this, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", url)
            bundle.putString("title", "Pharmacy")
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun pharmacyResponseError(statusCode: Int, message: String?) {
        hideWatingDialog()
        showMessage(message)
    }

    private fun showMessage(message: String?) {
        if (mDialog != null && mDialog!!.isShowing) return
        mDialog = AsDialog.showMessageDialog(this, resources.getString(R.string.app_name1), message, false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                }

                override fun onDialogCancel() {
                }
            }, "OK", "Cancel")
        mDialog!!.show()
    }

    override fun onError(message: String?) {
        hideWatingDialog()
        Utility.showErrorMessage(this, binding!!.flContainer, message ?: "")
    }
}
