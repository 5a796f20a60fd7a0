/*
 * Runs the guest home screen, which keeps one fragment at a time in the fl_home container and
 * switches between them through onFragmentChange, which maps a FragmentType to a new fragment and
 * hands it to changeFragment. The address flow runs from the address list to the map fragment,
 * then through getMapData to the diagnostic presenter, and its answer arrives in
 * setCityDataGeneric, which opens the edit-address screen. The member flow runs from the member
 * list to the detail fragment, and userListSaveClick then starts CDMActivity. manager must be set
 * in onCreate before any fragment change, and mapData, selectedAddress and isFromEditAddress carry
 * state from getMapData to the city callback.
 */
package com.tordeto.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.databinding.ActivityGuestHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.MapData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.userModel.UserList
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment
import com.tordeto.ui.fragment.commonFragments.EditAddressFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.guest.GuestAboutUsFragment
import com.tordeto.ui.fragment.guest.GuestContactFragment
import com.tordeto.ui.fragment.guest.GuestHomeFragment
import java.util.UUID

/**
 * Each fragment callback here that leads to another screen ends in onFragmentChange, and the
 * presenter reports back through the DiagSelectCityView methods.
 */
class GuestHomeActivity : BaseActivity(), IFragmentCallback, MapDataProvider,
    UserListDetailClick, AddressClick, DiagSelectCityView {
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * The member list shows its save button while this is false, since
     * shouldShowSaveButtonOnUserList returns its negation; moveToFragment resets it to false
     * before opening that list.
     */
    var IS_MANAGE_USER = false
    /**
     * Stored by getMapData and read back in setCityDataGeneric, where it is serialized into the
     * edit-address bundle.
     */
    var mapData: MapData? = null
    var isFromEditAddress = false
    var selectedAddress = ""
    var diagnosticPresenter: DiagnosticPresenter? = null
    /**
     * Set to true when an address is edited or when add is pressed with a non-empty list, and sent
     * on as Constants.IS_UPDATE_REQUIRED.
     */
    var hasAddressListData = false
    var binding: ActivityGuestHomeBinding? = null
    var isApplicationDataAvailable = false
    private var manager: FragmentManager? = null
    /**
     * Sent to CDMActivity as the "type" extra on each member save.
     */
    var cdmType = "active"
    /**
     * Holds the last fragment passed to changeFragment.
     */
    var mFragment: Fragment? = null

    // BackPress Interception
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // While the no-network fragment is visible, back presses are swallowed, and with an empty
        // back stack nothing is popped.
        override fun handleOnBackPressed() {
            if (!isNoNetworkFragmentVisible()) {
                try {
                    // The edit-address screen is opened from the map fragment, so popping twice
                    // also removes the map entry under it.
                    if (getVisibleFragment() is EditAddressFragment) {
                        for (i in 0..1) {
                            // Each pop goes through popupBackStack, so it is skipped when
                            // allowFragmentCommit returns false.
                            popupBackStack()
                        }
                    } else {
                        if (manager!!.backStackEntryCount > 0) {
                            manager!!.popBackStack()
                        }
                    }
                } catch (ex: Exception) {
                    Utility.log(
                        "onBackPressed: ",
                        ex.localizedMessage
                    )
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        diagnosticPresenter = DiagnosticPresenter(this)
        diagnosticPresenter!!.setSelectCityView(this)
        requestIntegrityToken()
        checkAppVersion()

        manager = supportFragmentManager
        // Register Back Press Callback
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        MyApplication.getInstance().setConnectivityListener(this)
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragments itself; the home fragment is added without a back stack entry, so it is the
        // base that back presses cannot pop.
        if (savedInstanceState == null) changeFragment(GuestHomeFragment(), "GuestHome", true)
        NetworkHit.getInstance(this).getApplicationData(this, null)
        askNotificationPermission()
    }

    /**
     * @param mFragment    : Need to pass the fragment.
     * @param fragmentname : For Back stack managements.
     * @param initialLoad  : Handle initial load here.
     */
    private fun changeFragment(mFragment: Fragment, fragmentname: String, initialLoad: Boolean) {
        // On the initial load the fragment is added untagged and off the back stack. Otherwise it
        // replaces the current one under a tag and a back stack entry both named fragmentname,
        // with slide animations for every fragment except GuestContactFragment.
        // commitAllowingStateLoss lets the commit go through after state is saved, where commit
        // would throw, at the cost of losing it on restore.
        try {
            val mTransaction = manager!!.beginTransaction()
            this@GuestHomeActivity.mFragment = mFragment
            if (initialLoad) {
                mTransaction.add(R.id.fl_home, mFragment)
            } else {
                if (mFragment !is GuestContactFragment)
                    mTransaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                mTransaction.replace(R.id.fl_home, mFragment, fragmentname).addToBackStack(
                    fragmentname
                )
            }
            mTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFragmentChange(fragmentType: FragmentType?, bundle: Bundle?) {
        // A null or unlisted type leaves fragment null, so the call does nothing.
        var fragment: Fragment? = null
        when (fragmentType) {
            FragmentType.GUEST_CONTACT -> fragment = GuestContactFragment()
            FragmentType.GUEST_ABOUT -> fragment = GuestAboutUsFragment()
            FragmentType.GUEST_MEMBER_LIST -> fragment = UserInfoListFragment()
            FragmentType.GUEST_MEMBER_DETAIL -> fragment = UserDetailFragment()
            FragmentType.MAP -> fragment = MapsFragment()
            FragmentType.ADDRESS_LIST -> fragment = AddressListCommonFragment()
            FragmentType.EDIT_ADDRESS_COMMON -> fragment = EditAddressFragment()
            else -> {}
        }
        fragment?.let {
            if (bundle != null) it.arguments = bundle
            // The tag is the enum's toString, for example "MAP" for FragmentType.MAP.
            changeFragment(it, fragmentType.toString(), false)
        }
    }

    override fun getMapData(mapData: MapData, isFromEditAddress: Boolean, selectedAddress: String) {
        this.mapData = mapData
        // Only a six-character pincode goes to the presenter: "560001" continues, while "5600"
        // shows the error and stores nothing but mapData.
        if (mapData.pincode.length == 6) {
            this.isFromEditAddress = isFromEditAddress
            this.selectedAddress = selectedAddress
            // The waiting dialog stays up until setCityDataGeneric hides it.
            showWaitingDialog()
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(
                mapData.pincode,
                mapData.latitude.toString(),
                mapData.longitude.toString()
            )
        } else onError("Pincode is required to continue.")
    }

    override fun fromAddressMoveToFragment() {
        onFragmentChange(FragmentType.ADDRESS_LIST, null)
    }


    /**
     * There are three outcomes. Data with a non-empty city opens edit address, data with an empty
     * city shows a generic error, and null data shows msg in a message dialog.
     */
    override fun setCityDataGeneric(data: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (data != null) {
            if (data.city.isNotEmpty()) {
                val mBundle = Bundle()
                // Gson turns both objects into JSON strings so they fit in the Bundle, and the
                // receiving fragment must read them back under these exact keys.
                mBundle.putString("City Data", Gson().toJson(data));
                mBundle.putString("Map Data", Gson().toJson(mapData));
                mBundle.putString("ADDRESS_OBJECT", selectedAddress)
                mBundle.putBoolean("IS_EDIT_ADDRESS", isFromEditAddress)
                mBundle.putBoolean(Constants.IS_UPDATE_REQUIRED, hasAddressListData)
                onFragmentChange(FragmentType.EDIT_ADDRESS_COMMON, mBundle)
            } else {
                onError(resources.getString(R.string.something_went_wrong))
            }
        } else {
            if (msg != null) {
                mDialog = AsDialog.showMessageDialog(
                    this,
                    resources.getString(R.string.app_name1),
                    msg,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog!!.dismiss()
                        }

                        override fun onDialogCancel() {

                        }
                    },
                    "OK", "Cancel"
                )
            }
            mDialog!!.show()
        }
    }

    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return !IS_MANAGE_USER
    }

    override fun userListAddClick() {
        // An empty bundle, with no "update" key, opens the detail screen to add a member, while
        // userListEditClick passes the user as JSON under "update".
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, Bundle())
    }

    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    override fun userListSaveClick(
        name: String, age: String, gender: String,
        dob: String, email: String, mobile: String, memberId: String
    ) {
        // The entered fields are copied into a Member and sent as JSON, and each save gets a new
        // random UUID as its transaction id.
        val cdmIntent = Intent(this, CDMActivity::class.java)
        val member = Member()
        member.membername = name
        member.memberno = memberId
        member.gender = gender
        member.membeR_AGE = age
        member.memberdateofbirth = dob
        member.custemail = email
        member.mobileno = mobile
        cdmIntent.putExtra("selected_member", Gson().toJson(member))
        cdmIntent.putExtra(Constants.TRANSACTION_ID, UUID.randomUUID().toString())
        cdmIntent.putExtra("type", cdmType)
        cdmIntent.putExtra("IS_FROM_BANNER", false)
        startActivity(cdmIntent)
        // Pops the top back stack entry, so when the user comes back from CDMActivity the detail
        // screen is gone.
        manager?.popBackStack()
    }

     fun openContact() {
        onFragmentChange(FragmentType.GUEST_CONTACT, null)
    }

    override fun onFragmentResult(key: String?, bundle: Bundle?) {
        // Any key other than "popup" is ignored.
        if (key == "popup")
            popupBackStack()
    }

    private fun popupBackStack() {
        if (allowFragmentCommit())
            manager!!.popBackStack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer toggle consumes the item when it handles it, and otherwise the base class
        // decides.
        return if (actionBarDrawerToggle?.onOptionsItemSelected(item) == true) {
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun askNotificationPermission() {
        // Runtime notification permission only exists from API level 33 (TIRAMISU)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Compares the constant against the check result, so the first branch runs only when
            // the permission is already granted.
            when (PackageManager.PERMISSION_GRANTED) {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    // FCM SDK (and your app) can post notifications.
                }

                else -> {
                    // This is registered during onCreate, before the activity starts, and the
                    // result callback is empty, so a denial is not acted on.
                    registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions()
                    ) { }.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                }
            }
        }
    }

    override fun addressListEditClick(address: AddressList) {
        this.hasAddressListData = true
        val bundle = Bundle()
        // The latitude and longitude strings are parsed to doubles, so a null value throws at the
        // non-null assertion and a non-numeric one throws NumberFormatException.
        bundle.putDouble(Constants.LATITUDE, address.latitude?.toDouble()!!)
        bundle.putDouble(Constants.LONGITUDE, address.longitude?.toDouble()!!)
        bundle.putString("BUNDLE_ADDRESS", address.address)
        bundle.putString("ADDRESS_OBJECT", Gson().toJson(address))
        // Marks the map fragment as editing an existing address, and the full address travels as
        // JSON under ADDRESS_OBJECT.
        bundle.putBoolean("IS_EDIT_ADDRESS", true)
        onFragmentChange(FragmentType.MAP, bundle)
    }

    override fun addressListAddClick(addresses: ArrayList<AddressList>?) {
        // A null or empty list leaves hasAddressListData unchanged.
        if (!addresses.isNullOrEmpty()) {
            this.hasAddressListData = true
        }
        val bundle = Bundle()
        bundle.putBoolean("IS_EDIT_ADDRESS", false)
        onFragmentChange(FragmentType.MAP, bundle)
    }

    override fun moveToFragment() {
        IS_MANAGE_USER = false
        onFragmentChange(FragmentType.GUEST_MEMBER_LIST, Bundle())
    }

    /**
     * The address list never shows a save button from this screen.
     */
    override fun shouldShowSaveButtonOnAddressList(): Boolean {
        return false
    }

    override fun shouldShowToolBarAddressList(): Boolean {
        return true
    }

    /**
     * Both list fragments are always told to show their toolbar here.
     */
    override fun shouldShowToolbarOnUserList(): Boolean {
        return true
    }
}
