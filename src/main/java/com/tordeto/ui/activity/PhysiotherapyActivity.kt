/*
 * Runs the whole physiotherapy-at-home booking flow in one activity, whose single container swaps
 * screens by fragment type. Screens ask for the next step through onFragmentChange, and the
 * toolbar title and icons follow whichever fragment is visible. The activity also holds the shared
 * booking state the screens read and write: service, claim, city, pincode, address, member and
 * time slot. Three presenters do the network work, and their results arrive in the view callbacks
 * here, which open the next screen. Slot data kept in visitSlots feeds a bottom sheet, and
 * confirming a time there opens the order summary. A deep link first loads the policy and only
 * then builds the first screen; the toolbar back button and the system back callback both pop the
 * back stack before leaving the activity.
 */
package com.tordeto.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.SlotDateAdapter
import com.tordeto.adapter.SlotTimeAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityPhysiotherapyBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.getAddressFromList
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.MapData
import com.tordeto.model.MemberData
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.VisitorLabResponse
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.bookingHistoryOrderSummary.BookingDetails
import com.tordeto.model.physiotherapy.DocModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.service.GpsTracker
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ambulanceService.PhysiotherapyOrderSummaryFragment
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment
import com.tordeto.ui.fragment.commonFragments.CouponsFragment
import com.tordeto.ui.fragment.commonFragments.EditAddressFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.PolicyAddressMapFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.diagnostics.AhcLabConfirmationFragment
import com.tordeto.ui.fragment.diagnostics.BookingHistoryFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyBookingDetailFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyBookingHistoryFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyDashboardFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapyMemberClaimsFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySpecialityFragment
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySurgeryDetailFragment
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Implements the callback interfaces that the hosted fragments and the presenters call, so each
 * screen reports back here and the activity decides which fragment comes next.
 */
class PhysiotherapyActivity : BaseActivity(), IFragmentCallback, PhysiotherapyView, MapDataProvider,
    UserListDetailClick, CommonView,DiagSelectCityView, AddressClick {

    lateinit var binding: ActivityPhysiotherapyBinding

    var commonPresenter: CommonPresenter? = null

    /**
     * Holds the fragment last chosen in onFragmentChange or passed to changeFragment, so
     * onFragmentChange keeps it between calls rather than recreating it.
     */
    var mFragment: Fragment? = null
    /**
     * Set to supportFragmentManager in onCreate; the back handlers and changeFragment dereference
     * it with !!, so they rely on onCreate having run first.
     */
    private var manager: FragmentManager? = null

    /**
     * The address picked in the address list; getCityAndStateFromPincode reads its pincode and
     * coordinates, and onPolicyAddressUpdate fills in its coordinates.
     */
    var selectedAddress: AddressList? = null

    /**
     * Cleared whenever the dashboard becomes visible again, together with deliveryChargeInfo, so a
     * new booking does not carry them over.
     */
    var needAssisstanceRequired: Boolean = false

    /**
     * Cleared in setCityConfiguration each time a new pincode resolves, together with
     * selectedPhysiotherapyService, so selections made for a previous city are dropped.
     */
    var SELECTED_CLAIM: PhysiotherapyClaimResponse.Claim? = null
    var SELECTED_SERVICE: DashboardServiceModel.Services? = null
    var selectedPhysiotherapyService: PhysiotherapyListResponse.Physiotherapy? = null
    var deliveryChargeInfo: String? = null

    var SELECTED_TYPE = 0
    var otherReason: String = ""

    var SERVICES: ArrayList<DashboardServiceModel.Services> = ArrayList()
    var SELECTED_MEDICAL_CONDITION: ArrayList<PhysiotherapyMedicalConditionResponse.MedicalReason> =
        ArrayList()
    var diagnosticPresenter: DiagnosticPresenter? = null

    var bookingDetails: BookingDetails? = null
    @JvmField
    var isFromBannerOrDeepLink: Boolean = false
    var selectedCityObject: LabCityList? = null

    var updatedPolicyDetail: PolicyDetail? = null
    /**
     * Slot labels for the selected date, in the same order as that date's slot list in the
     * container; selectedTimeObject relies on this to use one position for both.
     */
    private var timeList: ArrayList<String> = ArrayList()
    private var dialogBookSlot: BottomSheetDialog? = null
    var displaySlot: String? = null
    private var collectionTime: String? = null
    private var slotTimeAdapter: SlotTimeAdapter? = null
    private var slotDateAdapter: SlotDateAdapter? = null
    /**
     * Built in selectDateAndTimeSlots from visitSlots, keyed by date; getTimeByDate and
     * selectedTimeObject do nothing with it until then.
     */
    private var dateTimeSlotContainer: DateTimeSlotContainer? = null
    var selectedDate: String? = null
    /**
     * selectedTime, collectionTime and seletedSlotId describe one chosen slot; they are set
     * together by convertVisitTimeSlotToStringList or selectedTimeObject.
     */
    var selectedTime: String? = null
    var seletedSlotId: String? = null
    var dialog: Dialog? = null
    /**
     * City, state and pincode are filled from a successful city lookup in setCityConfiguration;
     * SELECTED_PINCODE is first seeded from the policy address when the address sheet opens.
     */
    var SELECTED_CITY: String = ""
    var SELECTED_STATE: String = ""
    var SELECTED_PINCODE: String = ""
    /**
     * Slots returned for the chosen city; selectAddressDialog sets this to null, and
     * selectDateAndTimeSlots shows an error instead of a sheet while it is still null.
     */
    var visitSlots: ArrayList<VisitSlotsResponse.Slot>? = null
    var visitslotResponse: NetworkResponse<VisitSlotsResponse?>? = null
    private var selectAddressDialog: BottomSheetDialog? = null
    var userInfoList: ArrayList<UserList>? = null


    private var strAddress: String? = null
    private var dialogConfirmAddress: BottomSheetDialog? = null
    /**
     * isFromEditAddress and editAddressObject are saved by getMapData and passed on, unchanged, to
     * the edit-address screen in setCityDataGeneric.
     */
    var isFromEditAddress: Boolean = false
    var editAddressObject: String = ""
    /**
     * Set when a guest or prospect user has no saved address, and passed to the edit-address
     * screen under Constants.IS_UPDATE_REQUIRED.
     */
    var isUpdateRequired: Boolean = false
    var deepLinkId: String = ""
    /**
     * Last map selection from getMapData; it is stored even when its pincode is rejected, and
     * setCityDataGeneric serialises it for the edit-address screen.
     */
    var mapData: MapData? = null
    var mContext: Context? = null
    /**
     * Pincode field of the current address sheet, kept as a field so that the location lookup in
     * getAddress can write the detected postal code into it.
     */
    private var etPincode: EditText? = null
    var policyDetail: PolicyDetail? = null
    var members: MEMBERS? = null
    var selectedMember: Member? = null
    /**
     * Details saved in userListSaveClick just before the address list is requested.
     */
    var memberData: MemberData? = null
    var selectedDocsArray: ArrayList<DocModel> = ArrayList()
    var mAddressDialog: Dialog? = null
    /**
     * Which option the address sheet has selected: 0 uses the policy's current address pincode, 1
     * uses the pincode typed into etPincode.
     */
    var selectedLocation = 0
    var messageDialog: Dialog? = null
    var selectedVisitorLab: VisitorLabResponse.Labs? = null
    /**
     * Created in onCreate and created again each time the address sheet's continue button sends a
     * request.
     */
    var presenter: PhysiotherapyPresenter? = null

    /**
     * Handles the system back press with the same rules as the toolbar button in onClick, except
     * that an AhcLabConfirmationFragment closes the activity at once.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Both guards consume the press and do nothing, so back has no effect while the
            // no-network screen is up or while a booking cancellation is still waiting for its
            // response.
            if (isNoNetworkFragmentVisible()) return
            if (BookingHistoryFragment.isCancelBookingResponeNOTGot && getVisibleFragment() is BookingHistoryFragment) return
            try {

                when (getVisibleFragment()) {
                    is AhcLabConfirmationFragment -> {
                        finish()
                    }
                    is EditAddressFragment -> {
                        // EditAddressFragment is opened from the map screen on the getMapData
                        // path, so two pops return past the map to the screen that came before it.
                        for (index in 0 until 2) {
                            manager?.popBackStack()
                        }
                    }
                    else -> {
                        // Screens added through changeFragment with isAdd set are not on the back
                        // stack, so an empty stack means the base screen is visible and back
                        // leaves the activity.
                        if (manager!!.backStackEntryCount > 0) {
                            manager!!.popBackStack()
                        }
                        else {
                            // A deep-linked session has no caller to return to, so it starts
                            // HomeActivity and finishAffinity clears this task's activities
                            // instead of simply finishing.
                            if (intent.hasExtra("intent_msg")) {
                                if (intent.getStringExtra("intent_msg").equals("deep_link", true)) {
                                    startActivity(Intent(this@PhysiotherapyActivity, HomeActivity::class.java))
                                    finishAffinity()
                                }
                            }
                            else {
                                finish()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Utility.log("onBackPressed: ", e.localizedMessage)
            }
        }
    }

    /**
     * Order matters here: the binding and presenters exist before the logout check, and the back
     * callback is registered before any fragment is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhysiotherapyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        // Passing the activity as view routes the presenters' results back into the overrides
        // below, such as userListResponse and setCityConfiguration.
        presenter = PhysiotherapyPresenter(this, mContext!!)
        commonPresenter = CommonPresenter(mContext!!)
        diagnosticPresenter = DiagnosticPresenter(this)
        commonPresenter!!.setView(this)
        diagnosticPresenter!!.selectCityView = this

        manager = supportFragmentManager

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        MyApplication.getInstance().setConnectivityListener(this)

        // A logged-out user gets no screen; the activity finishes before onClick wires the toolbar
        // or any fragment is added.
        if (isUserIsLoggedOut(mContext)) {
            finish()
            return
        }

        onClick()
        if (intent.hasExtra("intent_msg")) {

            // Deep links carry no policy, so the activity shows the waiting dialog, fetches the
            // policy for the stored policy number and builds its first screen only when
            // getPolicyDetail gets a non-null result.
            if (intent.getStringExtra("intent_msg") != null && intent.getStringExtra(
                    "intent_msg"
                ).equals("deep_link", true)
            ) {
                showWaitingDialog()
                isFromBannerOrDeepLink = true
                deepLinkId = intent.getStringExtra("deep_link_id").toString()
                hitPolicyApi(
                    UserPref.getInstance(this).policyNumber,
                    "activity"
                )
            }
        }
        else {
            // A normal launch may pass the policy as JSON under "policy_detail"; when that extra
            // is absent policyDetail stays null, and selectAddressDialog then opens no sheet.
            if (intent.getStringExtra("policy_detail") != null) {
                policyDetail = Gson().fromJson(intent.getStringExtra("policy_detail"), PolicyDetail::class.java)
            }
            isFromBannerOrDeepLink = intent.getBooleanExtra("IS_FROM_BANNER", false)
            setData()
        }
    }

    /**
     * The waiting dialog is hidden either way, but setData only runs when a policy arrived, so a
     * null result leaves the container empty.
     */
    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        if (policyDetail != null) {
            this.policyDetail = policyDetail
            setData()
        }
    }

    /**
     * Shows the waiting dialog and asks for the user list; the response comes back in
     * userListResponse, which hides the dialog.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * A successful response with at least one user opens the member list; an empty or missing list
     * opens the member detail form with "redirectToList" set. A failure shows its message, and a
     * failure with no message shows nothing.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList != null && userList.statusCode == Constants.SUCCESS) {
            // userInfoList is only replaced when the response has a list, so a response without
            // data keeps the previous list.
            val responseList = if (userList.data != null) userList.data!!.userList else null
            if (responseList != null) {
                userInfoList = responseList
            }
            if (!responseList.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("USER_LIST", Gson().toJson(responseList))
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
            }
            else {
                val bundle = Bundle()
                bundle.putBoolean("redirectToList", true)
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
            }
        } else if (userList != null && userList.message != null) {
            onError(userList.message.toString())
        }
    }

    /**
     * Adds the first screen and registers the back stack listener that keeps the toolbar in step
     * with the visible fragment; it runs once the policy is known, either straight from onCreate
     * or from getPolicyDetail.
     */
    fun setData()
    {
        if (intent.getStringExtra("intent_msg") == "deep_link")
        {

            // Deep links are only honoured when the stored flag is "Y", in any case; otherwise the
            // user is sent home and this task is cleared.
            if (UserPref.getInstance(mContext!!).isPhysioAvailable.equals("Y", true))
            {
                // With a booking id the booking history screen opens first and gets the id under
                // "deep_link_id"; without one the normal dashboard opens.
                if (deepLinkId.isNotEmpty())
                {
                    val bookingHistoryFragment =
                        PhysiotherapyBookingHistoryFragment()
                    val bundle = Bundle()
                    bundle.putString("deep_link_id", deepLinkId)
                    bookingHistoryFragment.arguments = bundle
                    binding.tvTitle.text = resources.getString(R.string.bookings_title)
                    binding.llBookingHistory.gone()

                    // Added with isAdd true, so this first screen is the container's base and is
                    // not on the back stack.
                    changeFragment(bookingHistoryFragment, IFragmentCallback.FragmentType.PHYSIOTHERAPY_BOOKING_HISTORY.toString(), true)

                }
                else
                {
                    binding.llBookingHistory.visible()
                    changeFragment(
                        PhysiotherapyDashboardFragment(),
                        IFragmentCallback.FragmentType.PHYSIOTHERAPY_DASHBOARD.toString(),
                        true
                    )
                }
            }
            else
            {
                startActivity(Intent(mContext, HomeActivity::class.java))
                finishAffinity()
            }
        }
        else
        {
            changeFragment(
                PhysiotherapyDashboardFragment(),
                IFragmentCallback.FragmentType.PHYSIOTHERAPY_DASHBOARD.toString(),
                true
            )
        }

        binding.llBookingHistory.visible()

        // Runs after every back stack change, both push and pop; the titles set here overwrite
        // those from onFragmentChange, while the else branch keeps whatever title was already
        // shown.
        manager!!.addOnBackStackChangedListener {

            when (val fragment = getVisibleFragment()) {

                is PhysiotherapyDashboardFragment -> {

                        binding.rlCart.gone()
                    binding.llBookingHistory.visible()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    deliveryChargeInfo = null
                    needAssisstanceRequired = false
                    binding.tvTitle.text = "Physiotherapy at Home"
                }

                is PhysiotherapySpecialityFragment ->
                {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Speciality"
                }

                is PhysiotherapySurgeryDetailFragment ->
                {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Supporting Details"
                }

                is PhysiotherapyOrderSummaryFragment ->
                {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Order Summary"
                }

                is PhysiotherapyBookingHistoryFragment ->
                {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Bookings"
                }

                is PhysiotherapyMemberClaimsFragment ->
                {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Surgery Details"
                }


                is UserInfoListFragment -> {

                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "User Details"
                }

                is AddressListCommonFragment -> {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                    binding.tvTitle.text = "Address Details"
                }

                else -> {
                    binding.rlCart.gone()
                    binding.llBookingHistory.gone()
                    binding.ivSort.gone()
                    binding.sortLab.root.gone()
                    binding.ivHelp.gone()
                }
            }
        }
    }

    /**
     * Maps a fragment type to a new screen and toolbar title, copies extras into the new
     * fragment's arguments when extras are not null, and pushes it on the back stack under the
     * type's name. For example, PHYSIOTHERAPY_ORDER_SUMMARY with a bundle opens the order summary
     * titled "Order Summary", and back returns to the previous screen.
     */
    override fun onFragmentChange(
        fragment: IFragmentCallback.FragmentType?,
        extras: Bundle?
    ) {
        // The sort bar is hidden before every screen change; no branch here shows it again.
        binding.sortLab.root.visibility = View.GONE

        when (fragment) {
            IFragmentCallback.FragmentType.PHYSIOTHERAPY_DASHBOARD -> {
                binding.tvTitle.text = "Physiotherapy at Home"
                mFragment = PhysiotherapyDashboardFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_TYPE -> {
                binding.tvTitle.text = "Speciality"
                mFragment = PhysiotherapySpecialityFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_SURGERY_DETAIL -> {
                binding.tvTitle.text = "Supporting Details"
                mFragment = PhysiotherapySurgeryDetailFragment()
            }

            IFragmentCallback.FragmentType.ADDRESS_LIST -> {
                binding.tvTitle.text = "Address Details"
                mFragment = AddressListCommonFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_LIST -> {
                binding.tvTitle.text = "User Details"
                mFragment = UserInfoListFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL -> {
                binding.tvTitle.text = "User Details"
                mFragment = UserDetailFragment()
            }

            IFragmentCallback.FragmentType.MAP -> {
                binding.tvTitle.text = "Select Location"
                mFragment = MapsFragment()
            }

            IFragmentCallback.FragmentType.EDIT_ADDRESS -> {
                binding.tvTitle.text = "Edit Address"
                mFragment = EditAddressFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_ORDER_SUMMARY -> {
                binding.tvTitle.text = "Order Summary"
                mFragment = PhysiotherapyOrderSummaryFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_BOOKING_HISTORY -> {
                binding.tvTitle.text = "Bookings"
                mFragment = PhysiotherapyBookingHistoryFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_HISTORY_DETAIL -> {
                binding.tvTitle.text = "Booking Details"
                mFragment = PhysiotherapyBookingDetailFragment()
            }

            IFragmentCallback.FragmentType.PHYSIOTHERAPY_MEMBER_CLAIMS -> {
                binding.tvTitle.text = "Surgery Details"
                mFragment = PhysiotherapyMemberClaimsFragment()
            }

            IFragmentCallback.FragmentType.POLICY_ADDRESS_MAP -> {
                binding.tvTitle.text = "Select Location"
                mFragment = PolicyAddressMapFragment()
            }
            IFragmentCallback.FragmentType.COUPONS -> {
                binding.tvTitle.text = "Coupons"
                mFragment = CouponsFragment()
            }

            else -> {

            }
        }

        mFragment?.let { newFragment ->
            extras?.let {
                newFragment.arguments = it
            }
            changeFragment(newFragment, fragment.toString(), false)
        }
    }

    /**
     * Wires the toolbar back button and the booking history link; the back button repeats the back
     * callback's rules apart from the AhcLabConfirmationFragment case.
     */
    fun onClick() {
        binding.ibBack.onClick {
            if (isNoNetworkFragmentVisible()) return@onClick
            if (BookingHistoryFragment.isCancelBookingResponeNOTGot && getVisibleFragment() is BookingHistoryFragment)
                return@onClick
            if (getVisibleFragment() is EditAddressFragment) {
                for (index in 0 until 2) {
                    manager?.popBackStack()
                }
            }
            else {
                if (manager!!.backStackEntryCount > 0) {
                    manager!!.popBackStack()
                }
                else {
                    if (intent.hasExtra("intent_msg")) {
                        if (intent.getStringExtra("intent_msg").equals("deep_link", true)) {
                            startActivity(Intent(this@PhysiotherapyActivity, HomeActivity::class.java))
                            finishAffinity()
                        }
                    }
                    else {
                        finish()
                    }
                }
            }
        }

        // The analytics event name depends on the user type: guest, then prospect, then anyone
        // else, checked in that order.
        binding.llBookingHistory.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser)
            {
                clickEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_db_history_click")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_db_history_click")
            } else {
                clickEventsFirebase(mContext!!, "Physiotherapy", "physio_db_history_click")
            }

            onFragmentChange(
                IFragmentCallback.FragmentType.PHYSIOTHERAPY_BOOKING_HISTORY, null)
        }
    }

    /**
     * With isAdd the fragment is added with no tag and no back stack entry, which makes it a base
     * screen; otherwise it replaces the container and is pushed under fragmentToken, so back
     * returns to the screen below.
     */
    private fun changeFragment(mFragment: Fragment, fragmentToken: String, isAdd: Boolean) {
        binding.rlCart.gone()
        try {
            val ft = manager!!.beginTransaction()
            this.mFragment = mFragment

            if (isAdd) {
                ft.add(R.id.fl_container, mFragment)
            } else {
                ft.replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // commitAllowingStateLoss lets the change go through after the activity state has been
            // saved, where commit would throw; the container's latest state may then be lost on
            // restore.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }

    /**
     * Prompts for address details; OK dismisses the dialog and opens the edit-address screen,
     * while Cancel or dismissing only closes it.
     */
    fun showEditAddressDialog() {
        // Returns early so that repeated calls do not stack a second dialog over one already
        // showing.
        if (mAddressDialog != null && mAddressDialog?.isShowing == true) return

        mAddressDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Confirm your Details",
            "Please provide your address details.",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mAddressDialog!!.dismiss()
                    when (buttonId) {
                        IDialogCallback.BUTTON_OK -> navigateToEditAddressFragment()
                    }
                }

                override fun onDialogCancel() {
                }
            }, "OK", "Cancel"
        )

        mAddressDialog!!.show()
    }

    /**
     * Logs the user-type specific event with the selected service's psId appended, then opens the
     * slot sheet.
     */
    fun showSlots() {
        if (UserPref.getInstance(mContext!!).isGuestUser)
        {
            clickEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_adrspopupcont_" + SELECTED_SERVICE?.psId)
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser)
        {
            clickEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_adrspopupcont_" + SELECTED_SERVICE?.psId)
        } else {
            clickEventsFirebase(mContext!!, "Physiotherapy", "physio_adrspopupcont_" + SELECTED_SERVICE?.psId)
        }
        selectDateAndTimeSlots()
    }


    @SuppressLint("InflateParams")
    private fun selectDateAndTimeSlots() {
        // Dismisses a sheet that is already open before building a new one, so only one slot sheet
        // is ever shown.
        if (dialogBookSlot != null && dialogBookSlot!!.isShowing) {
            dialogBookSlot!!.dismiss()
        }

        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.bottom_sheet_booking_slot, null)
        dialogBookSlot = BottomSheetDialog(mContext!!)

        val tvPrecautions = view.findViewById<TextView>(R.id.tv_precaution)!!
        val tvPartnerCall = view.findViewById<TextView>(R.id.remember)!!
        val tvApproxTime = view.findViewById<TextView>(R.id.tvApproxTime)!!
        val tvSelectTime = view.findViewById<TextView>(R.id.tvselectTime)!!
        dialogBookSlot!!.setContentView(view)
        dialogBookSlot!!.setCanceledOnTouchOutside(true)
        // Not cancelable, so the back key does not close the sheet, while
        // setCanceledOnTouchOutside still lets a tap outside it close it.
        dialogBookSlot!!.setCancelable(false)
        tvPartnerCall.gone()
        tvPrecautions.gone()
        tvApproxTime.gone()
        tvSelectTime.text = "Select the time of service"


        val btDone: Button = view.findViewById<Button>(R.id.btn_continue)!!

        val tvSlotMessage: TextView = view.findViewById<TextView>(R.id.tvSlotMessage)!!
        tvSlotMessage.text = "Please Confirm Your Booking Slot"
        // The sheet closes and the event is logged on every tap, but the order summary opens only
        // when a time is set; with no time chosen the user is left on the current screen.
        btDone.onClick {
            dialogBookSlot!!.dismiss()

            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "guest_physio_slotpopupcont_" + SELECTED_SERVICE?.psId
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "prospect_physio_slotpopupcont_" + SELECTED_SERVICE?.psId
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "Physiotherapy",
                    "physio_slotpopupcont_" + SELECTED_SERVICE?.psId
                )
            }

            if (!selectedTime.isNullOrEmpty()) {
                navigateToOrderSummary()
            }
        }

        val datesList = ArrayList<String>()

        // This check runs after the sheet and its continue handler are built, so with no slot data
        // the new sheet is never shown and only the error appears.
        if (visitSlots == null) {
            onError(resources.getString(R.string.alert_time_slote_unavailable))
            return
        }
        // Copies each date's times into a map keyed by date, while datesList keeps the server
        // order for the date picker; a repeated date keeps only its last time list.
        val visitDateTimeNetworkMap = hashMapOf<String, ArrayList<VisitSlotsResponse.Slot.Time>>()
        for (i in 0 until this.visitSlots!!.size) {
            visitDateTimeNetworkMap[this.visitSlots!![i].date] = ArrayList(this.visitSlots!![i].time)
            datesList.add(this.visitSlots!![i].date)
        }

        dateTimeSlotContainer = DateTimeSlotContainer(datesList, "0", visitDateTimeNetworkMap)

        /**
         * Initialize selected date
         */

        var currentAvailableDateIndex = 0
        // Stops at the first date with a non-empty slot list. For dates [d1, d2, d3] where d1 has
        // no slots and d2 has three, the index ends at 1, so d2 is preselected.
        for (i in 0 until dateTimeSlotContainer!!.dateTimeHashMap.size) {

            if (dateTimeSlotContainer!!.dateTimeHashMap[datesList[i]] != null) {
                if (!Objects.requireNonNull(dateTimeSlotContainer!!.dateTimeHashMap[datesList[i]])
                        !!.isEmpty()

                ) {
                    /**
                     * Get time list with date from hash map
                     */
                    timeList = convertVisitTimeSlotToStringList(
                        dateTimeSlotContainer!!.visitDateTimeHashMap[datesList[i]]
                    )
                    currentAvailableDateIndex = i
                    if (timeList.isNotEmpty()) {
                        break
                    }
                }
            }
        }

        // nothing to select when no dates are available
        if (datesList.isEmpty()) return

        // If no date has slots, the index stays 0 and the first date is still preselected with an
        // empty time list.
        selectedDate = datesList[currentAvailableDateIndex]
        val mRvPickerDate = view.findViewById<RecyclerView>(R.id.picker_date)!!
        val mRvPickerTime = view.findViewById<RecyclerView>(R.id.picker_time)!!
        slotDateAdapter = SlotDateAdapter(datesList, this)

        // The list is rebuilt for the chosen date; selectedTime was already set by the search
        // above, so the default time does not change here.
        timeList = convertVisitTimeSlotToStringList(
            dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]
        )
        slotTimeAdapter = SlotTimeAdapter(timeList, this)

        mRvPickerDate.adapter = slotDateAdapter
        mRvPickerTime.adapter = slotTimeAdapter

        val ivBack = view.findViewById<ImageButton>(R.id.ib_back)!!
        ivBack.onClick {
            dialogBookSlot!!.dismiss()

        }
        dialogBookSlot!!.show()
    }

    /**
     * Opens the address sheet that decides which pincode the booking uses: the policy's current
     * address or a typed or detected pincode. Opening it discards any earlier slots and updated
     * policy data, and without a policy no sheet appears.
     */
    fun selectAddressDialog() {
        if (selectAddressDialog != null && selectAddressDialog?.isShowing == true) return

        if (policyDetail != null) {
            updatedPolicyDetail = null
            visitSlots = null
            SELECTED_PINCODE = policyDetail!!.getcURRENTADDRESSPINCODE()
            selectedLocation = 0
            val view = layoutInflater.inflate(R.layout.bottom_sheet_address, null)

            selectAddressDialog = BottomSheetDialog(this)
            selectAddressDialog!!.setContentView(view)
            selectAddressDialog!!.setCanceledOnTouchOutside(true)
            selectAddressDialog!!.setCancelable(true)
            val btContinue: Button = view.findViewById<Button>(R.id.btn_continue)!!
            etPincode = view.findViewById(R.id.et_pincode)
            val llCurrentLocation = view.findViewById<LinearLayout>(R.id.ll_currentLocation)!!
            val rbAnotherAddress: ImageView = view.findViewById<ImageView>(R.id.rb_another_address)!!
            val rbCheckAddress: ImageView = view.findViewById<ImageView>(R.id.rb_check_address)!!
            val tvName: TextView = view.findViewById<TextView>(R.id.tvName)!!
            val tvAddress: TextView = view.findViewById<TextView>(R.id.tvAddress)!!
            val tvCurrentLocation: TextView = view.findViewById<TextView>(R.id.tv_currentLocation)!!
            // Joins the non-empty address lines with ", ". For example, lines "12 Park Rd", "",
            // "Block B" and "" give "12 Park Rd, Block B".
            var currentAddress: String = policyDetail!!.getCURRENTADDRESS1()

            if (policyDetail!!.getcURRENTADDRESS2().isNotEmpty()) currentAddress =
                currentAddress + ", " + policyDetail!!.getcURRENTADDRESS2()

            if (policyDetail!!.getCURRENT_ADDRESS_3().isNotEmpty()) currentAddress =
                currentAddress + ", " + policyDetail!!.getCURRENT_ADDRESS_3()

            if (policyDetail!!.getCURRENT_ADDRESS_4().isNotEmpty()) currentAddress =
                currentAddress + ", " + policyDetail!!.getCURRENT_ADDRESS_4()

            tvName.text = currentAddress
            tvAddress.text =
                policyDetail!!.getcURRENTADDRESSCITY() + ", " + policyDetail!!.getcURRENTADDRESSSTATE() + ", " + policyDetail!!.getCURRENTADDRESSPINCODE()
            // Returning false lets the keyboard action still run after the short-pincode error has
            // been shown.
            etPincode?.setOnEditorActionListener { textView, i, keyEvent ->
                if (etPincode?.length()!! < 6) etPincode?.error = "Pincode should be of 6 digits."
                false
            }

            // Choosing the policy address hides the current-location row and clears any typed
            // pincode, so continue uses the policy pincode.
            rbCheckAddress.onClick {
                selectedLocation = 0
                rbCheckAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.radio_button_selected
                    )
                )
                rbAnotherAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.radio_button_unselected
                    )
                )
                llCurrentLocation.gone()
                etPincode?.text?.clear()
            }

            // Choosing another address shows the current-location row, whose tap starts the
            // location permission check.
            rbAnotherAddress.onClick {
                selectedLocation = 1
                rbCheckAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.radio_button_unselected
                    )
                )
                rbAnotherAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.radio_button_selected
                    )
                )
                llCurrentLocation.visible()
            }

            tvCurrentLocation.onClick {
                checkPermission()
            }

            // Offline, continue just closes the sheet. Online, it is ignored while another dialog
            // is showing, and otherwise it checks the chosen pincode before asking the presenter
            // for its city.
            btContinue.onClick {

                if (!ConnectivityReceiver.isConnected()) {
                    selectAddressDialog!!.dismiss()
                }
                else {
                    if (mDialog != null && mDialog?.isShowing == true) return@onClick
                    presenter = PhysiotherapyPresenter(this, this)
                    // Reads the pincode for the selected option; both sources are dereferenced
                    // with !!, so a missing policy pincode or field text throws here.
                    SELECTED_PINCODE = if (selectedLocation == 0) {
                        policyDetail?.getcURRENTADDRESSPINCODE()!!
                    } else {
                        etPincode?.text?.toString()!!
                    }
                    // Exactly 6 characters sends the lookup; 1 to 5 marks the field with an error;
                    // any other length, empty included, reports that a pincode is required.
                    if (SELECTED_PINCODE.length == 6) {

                        showWaitingDialog()
                        val map = HashMap<String, Any?>()
                        map["psId"] = SELECTED_SERVICE?.psId
                        map["pincode"] = SELECTED_PINCODE
                        presenter?.getCityAndStateFromPincode(map as HashMap<String, Any>)
                    }
                    else if (SELECTED_PINCODE.isNotEmpty() && SELECTED_PINCODE.length < 6) {
                        etPincode?.error = "Pincode should be of 6 digits."
                    }
                    else {
                        onError("Pincode is required to continue.")
                    }
                }
            }
            selectAddressDialog!!.show()
        }
    }

    /**
     * Switches the sheet to another date. Clearing selectedTime first makes the converter choose
     * that date's middle slot, so the time, collectionTime and slot id always belong to the date
     * on screen.
     */
    fun getTimeByDate(date: String?) {
        selectedDate = date
        selectedTime = null
        dateTimeSlotContainer?.let {
            timeList = convertVisitTimeSlotToStringList(
                it.visitDateTimeHashMap[selectedDate]
            )
            slotTimeAdapter!!.updateList(timeList)
        }
    }

    /**
     * Asks for fine and coarse location when fine location is not granted, sends the user to
     * Settings when the platform will no longer ask, and reads the location right away when
     * permission is already held.
     */
    private fun checkPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    applicationContext!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When the system will not show the prompt again, requestPermissions would return
                // a denial without asking, so the Settings dialog is shown instead.
                if (PermissionUtils.neverAskAgainSelected(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    displayNeverAskAgainDialog()
                    return
                }
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                getLocation()
            }
        } catch (e: Exception) {
            Utility.log("checkPermission: ", e.localizedMessage)
        }
    }

    /**
     * Opens this app's details page in system Settings, where the permission can be granted by
     * hand; Cancel just closes the dialog.
     */
    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Location Permission Required")
        builder.setMessage("Please allow the permission through Settings screen.\n\nSelect Permission -> Enable permission")
        builder.setCancelable(false)

        builder.setPositiveButton("Allow Manually") { dialog, _ ->
            dialog.dismiss()

            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext!!.packageName, null)
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    /**
     * Turns the tracker's current position into a pincode through getAddress; if location is
     * unavailable the tracker shows its own settings prompt instead.
     */
    fun getLocation() {
        val gpsTracker = GpsTracker(this)
        if (gpsTracker.canGetLocation()) {
            val latitude = gpsTracker.latitude
            val longitude = gpsTracker.longitude
            getAddress(latitude, longitude)
        }
        else {
            gpsTracker.showSettingsAlert()
        }
    }

    /**
     * Reverse-geocodes one result and writes its postal code into the pincode field, or an empty
     * text when the address has no postal code. Failures are caught and ignored, so the field
     * keeps its old value.
     */
    fun getAddress(latitude: Double?, longitude: Double?) {

        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            // API 33 and later offer a callback form of getFromLocation; older versions only have
            // the blocking call, which therefore runs on a new thread. Both paths go through
            // runOnUiThread before touching the view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    latitude!!, longitude!!, 1
                ) { addresses: List<Address> ->
                    if (addresses.isNotEmpty()) {
                        val address = addresses[0]
                        runOnUiThread {
                            etPincode?.setText(
                                address.postalCode ?: ""
                            )
                        }
                    }
                }
            } else {
                Thread {
                    try {
                        val addressList =
                            @Suppress("DEPRECATION") geocoder.getFromLocation(latitude!!, longitude!!, 1)
                        addressList?.let {
                            if (it.isNotEmpty()) {
                                val address = it[0]
                                runOnUiThread {
                                    etPincode?.setText(address.postalCode ?: "")
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }.start()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Extracts the slot labels in order and, as a side effect, fills the selected time, collection
     * time and slot id when no time is chosen yet. For example, 5 slots pick index 2, the third
     * slot, and 4 slots pick index 2 as well.
     */
    private fun convertVisitTimeSlotToStringList(dateTimeSlots: ArrayList<VisitSlotsResponse.Slot.Time>?): ArrayList<String> {
        val slots: ArrayList<String> = ArrayList()
        if (dateTimeSlots != null) {
            for (index in dateTimeSlots.indices) {
                slots.add(
                    dateTimeSlots[index].slot
                )
            }
            // default to the middle slot of the day
            if (selectedTime == null && slots.isNotEmpty()) {
                selectedTime = slots[slots.size / 2]
                collectionTime = dateTimeSlots[slots.size / 2].slot
                seletedSlotId = dateTimeSlots[slots.size / 2].slotId.toString()
            }
        }
        return slots
    }

    /**
     * Uses one position for both the time list and the slot list of the selected date, which share
     * an order because timeList is built from that list; it also stores the display text, which
     * the default selection leaves unset.
     */
    fun selectedTimeObject(position: Int) {
        if (dateTimeSlotContainer != null) {
            collectionTime =
                dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]?.get(position)?.slot
            displaySlot =
                dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]?.get(position)?.displaySlot

            selectedTime = timeList[position]
            seletedSlotId =
                dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]?.get(position)?.slotId.toString()
        }
    }

    /**
     * Passes the address text, date, time label and collection time to the order summary screen.
     */
    private fun navigateToOrderSummary() {
        dialogBookSlot!!.dismiss()
        val bundle = Bundle()
        bundle.putString("BUNDLE_ADDRESS", strAddress)
        bundle.putString("bundle_date", selectedDate)
        bundle.putString("bundle_time", selectedTime)
        bundle.putString("collection_time", collectionTime)
        onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_ORDER_SUMMARY, bundle)
    }

    /**
     * Dismisses the confirm-address sheet when there is one, then opens the edit-address screen
     * with "intent_msg" set to true in its bundle.
     */
    fun navigateToEditAddressFragment() {
        if (dialogConfirmAddress != null) {
            dialogConfirmAddress!!.dismiss()
        }
        val bundle = Bundle()
        bundle.putBoolean("intent_msg", true)
        onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, bundle)
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        when (from) {
            "diagnostics" -> onFragmentChange(IFragmentCallback.FragmentType.DIAGNOSTICS, null)
        }
    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    /**
     * A null message is shown as empty text, anchored to the fragment container.
     */
    override fun onError(message: String?) {
        Utility.showErrorMessage(mContext, binding.flContainer, message ?: "")
    }

    /**
     * Only the location request is handled. The first result belongs to fine location, the first
     * permission requested in checkPermission; when it is denied, that permission is recorded
     * through PermissionUtils.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (permissions.isNotEmpty() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocation()
                } else if (permissions.isNotEmpty()) {
                    Utility.log("permission", permissions[0])
                    PermissionUtils.setShouldShowStatus(mContext!!, permissions[0])
                }
            }
        }
    }

    /**
     * Result of the pincode lookup from the address sheet. On success it closes the sheet, stores
     * city, state and pincode, clears earlier claim and service choices and opens the next screen;
     * on failure it shows the server message in a dialog.
     */
    override fun setCityConfiguration(data: LabCityList?, message: String?) {
        hideWatingDialog()
        if (data != null) {
            selectAddressDialog?.dismiss()
            selectedCityObject = data
            SELECTED_CLAIM = null
            selectedPhysiotherapyService = null
            SELECTED_CITY = data.city!!
            SELECTED_STATE = data.state!!
            SELECTED_PINCODE = data.pinCode!!
            // Service "PS01" goes to the member claims screen first, and every other service goes
            // straight to the speciality list.
            if (SELECTED_SERVICE?.psId == "PS01") {
                onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_MEMBER_CLAIMS, null)
            }
            else {
                onFragmentChange(IFragmentCallback.FragmentType.PHYSIOTHERAPY_TYPE, null)
            }
        }

        else if (message != null) {
            mDialog = AsDialog.showMessageDialog(
                mContext!!,
                mContext!!.resources.getString(R.string.app_name1),
                message,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {

                    }

                }, "OK", "Cancel"
            )
            mDialog!!.show()
        }
    }

    /**
     * Requests slots for the selected city's partner and category, the stored product id and the
     * service psId; selectedCityObject should already be set by setCityConfiguration.
     */
    fun getSlots()
    {
        val map = HashMap<String, Any?>()
        map["partnerId"] = selectedCityObject?.partnerId
        map["categoryId"] = selectedCityObject?.categoryId
        map["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        map["psId"] = SELECTED_SERVICE?.psId
        presenter?.getPhysiotherapistSlots(map as HashMap<String, Any>)
    }
    /**
     * Falls back to the dashboard after a deep link whose booking id matched nothing. It queues
     * one pop per back stack entry, which empties the stack, and then adds the dashboard as a base
     * screen.
     */
    fun noIdFoundBookingHistory() {
        isFromBannerOrDeepLink = true
        binding.tvTitle.text = "Physiotherapy"
        val fm = supportFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        changeFragment(PhysiotherapyDashboardFragment(),
            IFragmentCallback.FragmentType.PHYSIOTHERAPY_DASHBOARD.toString(), true)
    }

    override fun userListAddClick() {
        val bundle = Bundle()
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    override fun moveToFragment() {
        val bundle = Bundle()
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
    }

    /**
     * The user is sent as JSON under "update", which opens the member detail form for that user
     * rather than a blank one.
     */
    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    /**
     * Stores the entered member and then loads the address list, so the member step always comes
     * before the address step.
     */
    override fun userListSaveClick(
        name: String,
        age: String,
        gender: String,
        dob: String,
        email: String,
        mobile: String,
        memberId: String,
    ) {
        memberData = MemberData(name, dob, gender, age, email, mobile, memberId)
        moveToAddress()
    }

    fun moveToAddress() {
        showWaitingDialog()
        commonPresenter?.addressList()
    }

    /**
     * Guests and prospects with no saved address go straight to the map to create one, with
     * isUpdateRequired set. All others, and guests who have addresses, get the address list along
     * with the policy as JSON.
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        if (Utility.getInstance(this).isGuestOrProspect()) {
            val addressListArray =
                if (response != null && response.data != null) response.data!!.addressList else null
            if (addressListArray.isNullOrEmpty()) {
                isUpdateRequired = true
                onFragmentChange(IFragmentCallback.FragmentType.MAP, null)

            } else {
                val bundle = Bundle()
                bundle.putString(
                    "ADDRESS_LIST",
                    Gson().toJson(if (response != null && response.data != null) response.data!!.addressList else null)
                )
                bundle.putString(
                    "policy_detail", Gson().toJson(
                        policyDetail
                    )
                )
                onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
            }
        } else {
            val bundle = Bundle()
            bundle.putString(
                "ADDRESS_LIST",
                Gson().toJson(if (response != null && response.data != null) response.data!!.addressList else null)
            )
            bundle.putString(
                "policy_detail", Gson().toJson(
                    policyDetail
                )
            )
            onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
        }
    }

    /**
     * Takes the chosen address. One path looks up its city from the pincode and coordinates; the
     * other fills it from the policy address, clears its coordinates and asks whether to pin the
     * policy address on a map. Any exception is caught and dropped.
     */
    override fun addressListSaveClick(selectedAddress: AddressList?) {
        try {
            this.selectedAddress = selectedAddress
            // && binds tighter than ||: the lookup path is taken when the id is not
            // "A_DEFAULT_ADDRESS", or when at least one coordinate is present and the policy
            // address text equals the list address, ignoring case. A default address with no
            // coordinates takes the else branch.
            if (!selectedAddress?.addressId.equals("A_DEFAULT_ADDRESS")
                || !(selectedAddress?.latitude.isNullOrEmpty() && selectedAddress?.longitude.isNullOrEmpty())
                && getPolicyAddress(policyDetail).equals(getAddressFromList(
                    selectedAddress ), true)
            ) {
                // The lookup still needs a non-null latitude; otherwise nothing happens, including
                // no waiting dialog.
                if (selectedAddress != null && selectedAddress.latitude != null) {
                    showWaitingDialog()
                    getCityAndStateFromPincode()
                }
            }
            else {
                selectedAddress?.address = listOf(
                    policyDetail?.getCURRENTADDRESS1(),
                    policyDetail?.getCURRENTADDRESS2()
                ).filter { !it.isNullOrEmpty() }.joinToString(", ")
                selectedAddress?.city = policyDetail?.getCURRENTADDRESSCITY() ?: ""
                selectedAddress?.state = policyDetail?.getCURRENTADDRESSSTATE() ?: ""
                selectedAddress?.pincode = policyDetail?.getCURRENTADDRESSPINCODE() ?: ""
                selectedAddress?.latitude = ""
                selectedAddress?.longitude = ""
                showConfirmationDialog()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the map centred on the address being edited; a coordinate is passed only when it
     * parses as a number, so text that is not a number leaves that key out of the bundle.
     */
    override fun addressListEditClick(address: AddressList) {
        val bundle = Bundle()
        address.latitude.toDoubleOrNull()?.let { bundle.putDouble(Constants.LATITUDE, it) }
        address.longitude.toDoubleOrNull()?.let { bundle.putDouble(Constants.LONGITUDE, it) }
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
        bundle.putString(
            "policy_detail", Gson().toJson(
                policyDetail
            )
        )
        onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, null)
    }

    /**
     * Called with the place chosen on the map. A 6-digit pincode starts a city lookup with the
     * coordinates as text, keeping the edit flag and address JSON for setCityDataGeneric; any
     * other length shows an error.
     */
    override fun getMapData(
        mapData: MapData,
        isFromEditAddress: Boolean,
        selectedAddress: String
    ) {
        this.mapData = mapData

        if (mapData.pincode.length == 6) {
            this.isFromEditAddress = isFromEditAddress
            editAddressObject = selectedAddress
            showWaitingDialog()
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(mapData.pincode, mapData.latitude.toString(), mapData.longitude.toString())
        }
        else {
            onError("Pincode is required to continue.")
        }
    }

    /**
     * On success it opens the edit-address screen with the city data, the map data, the edited
     * address JSON and both flags; on failure it shows the server message in a dialog.
     */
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
        }

        else if (message != null) {
            mDialog = AsDialog.showMessageDialog(mContext!!, mContext!!.resources.getString(R.string.app_name1), message, false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {

                    }

                }, "OK", "Cancel")
            mDialog!!.show()
        }
    }

    /**
     * Asks whether to pin the policy address on a map. OK opens the policy map with the policy
     * address lines, city, state and pincode; the other button looks up the city with the
     * coordinates cleared earlier.
     */
    private fun showConfirmationDialog() {
        messageDialog = AsDialog.showPolicyLocationChangeDialog(this,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    if ((messageDialog != null) && messageDialog!!.isShowing) messageDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_ADDRESS", listOf(
                            policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2())
                            .filter { !it.isNullOrEmpty() }.joinToString(", "))
                        bundle.putString("CITY_ADDRESS", policyDetail!!.getCURRENTADDRESSCITY())
                        bundle.putString("STATE_ADDRESS", policyDetail!!.getCURRENTADDRESSSTATE())
                        bundle.putString("PINCODE_ADDRESS", policyDetail!!.getCURRENTADDRESSPINCODE())
                        onFragmentChange(IFragmentCallback.FragmentType.POLICY_ADDRESS_MAP, bundle)
                    }
                    else {
                        getCityAndStateFromPincode()
                    }
                }

                override fun onDialogCancel() {

                }
            })
        messageDialog?.show()
    }

    /**
     * Uses the selected address's pincode and coordinates and the selected service's category;
     * selectedAddress and SELECTED_SERVICE must both be set, because they are dereferenced with
     * !!.
     */
    fun getCityAndStateFromPincode() {
        diagnosticPresenter?.getCityAndStateFromPincode(
            selectedAddress!!.pincode,
            null,
            null,
            selectedAddress!!.latitude,
            selectedAddress!!.longitude,
            SELECTED_SERVICE!!.categoryId
        )
    }


    /**
     * Receives the coordinates pinned for the policy address and then runs the city lookup with
     * them.
     */
    override fun onPolicyAddressUpdate(latitude: String, longitude: String) {
        this.selectedAddress?.longitude = longitude
        this.selectedAddress?.latitude = latitude
        getCityAndStateFromPincode()
    }

    /**
     * Fixed answers that the shared list screens ask for: the address and user lists both get a
     * save button, and neither gets its own toolbar.
     */
    override fun shouldShowSaveButtonOnAddressList(): Boolean {
        return true
    }

    override fun shouldShowToolbarOnUserList(): Boolean {
        return false
    }

    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return true
    }

    override fun shouldShowToolBarAddressList(): Boolean {
        return false
    }
}
