/*
 * Hosts the diagnostics and health check-up booking screens in one container, swapping fragments
 * into fl_container and keeping the toolbar title, cart badge and sort panel in step with
 * whichever fragment is on top. Fragments call back through IFragmentCallback and the view
 * interfaces, and the public fields here hold the state of one booking: city, address, package or
 * tests, slot and member. Startup either waits for a policy fetch or goes straight to setData,
 * which picks the root fragment. A chosen location goes through the presenters to
 * setCityConfiguration, which routes to test or package selection, a service-request dialog or an
 * alert. The slot bottom sheet then leads to the order summary or a reschedule call, and
 * initiateLead builds the lead payload from the shared fields.
 */
package com.tordeto.ui.activity

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.SlotDateAdapter
import com.tordeto.adapter.SlotTimeAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityDiagnosticsBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.MapData
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.PackageDataModel
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.SrResponse
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.VisitorLabResponse
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.bookingHistoryOrderSummary.BookingDetails
import com.tordeto.model.bookingHistoryReschedule.Data
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.mvp.view.OrderView
import com.tordeto.network.model.CityList
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlot
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.service.GpsTracker
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.CouponsFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.PolicyAddressMapFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.diagnostics.AddressListFragment
import com.tordeto.ui.fragment.diagnostics.AhcLabConfirmationFragment
import com.tordeto.ui.fragment.diagnostics.BookingHistoryDetailFragment
import com.tordeto.ui.fragment.diagnostics.BookingHistoryFragment
import com.tordeto.ui.fragment.diagnostics.DiagEditAddressFragment
import com.tordeto.ui.fragment.diagnostics.DiagVisitTestPackagesFragment
import com.tordeto.ui.fragment.diagnostics.DiagVisitorCartFragment
import com.tordeto.ui.fragment.diagnostics.DiagVisitorOrderSummaryFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticCartFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticLabNewFlowFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticLabOldFlowFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticsFragment
import com.tordeto.ui.fragment.diagnostics.DiagnosticsTestFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import org.json.JSONObject

class DiagnosticsActivity : BaseActivity(),IFragmentCallback,DatePickerDialog.OnDateSetListener,OrderView, DiagSelectCityView, MapDataProvider,
    UserListDetailClick, CommonView {


    @JvmField
    var binding: ActivityDiagnosticsBinding? = null
    /**
     * The supportFragmentManager, assigned in onCreate. Both back handlers, every transaction and
     * the back-stack listener go through it.
     */
    private var manager: FragmentManager? = null
    /**
     * Most recently committed fragment. changeFragment overwrites it, and each branch of
     * onFragmentChange replaces it before committing.
     */
    var mFragment: Fragment? = null
    var mContext: Context? = null
    var categoryIDPPMC = ""
    /**
     * Compared with TYPE_AHC (0) and TYPE_SR (2) to choose analytics names and the service-request
     * path, and sent as "type" in the callback, SR and lead payloads. Its default of 0 equals
     * TYPE_AHC, so until it is changed the slot and date handlers log the ahc event names.
     */
    var SELECTED_TYPE = 0
    /**
     * Compared only with SERVICE_TYPE_TEST in setCityConfiguration: a value of 1 opens the test
     * list, and any other value opens the package list.
     */
    var SERVICE_TYPE = 0

    var IS_FROM_TEST_FLOW = false
    /**
     * Selects the branch in getAppointmentDetails, getTests and getPackages.
     */
    var IS_OLD_FLOW = false
    /**
     * Sent in appointment details as "Yes" or "No". In getPackages it also decides whether package
     * prices come from the selected package or from the selected visitor lab.
     */
    var IS_HOME_VISIT = false
    var IS_HOME_VISIT_CHARGED = false
    /**
     * setCityConfiguration resets this to false and sets it to true only on its default partner
     * branch.
     */
    var IS_VISIT_FLOW = false
    var SERVICE_TYPE_PACKAGE = 0
    /**
     * When true, back on the test and package screens pops normally with no exit prompt, the lab
     * sort icon stays hidden, and the AHC locality event is logged.
     */
    var isAHCFLow = false
    var TYPE_AHC = 0
    var IS_FROM_SETTING = false

    /**
     * Replaced only when a successful user-list response carries a non-null list. An empty list is
     * still stored.
     */
    var userInfoList: ArrayList<UserList>? = null

    var rescheduleData: Data? = null

    var diagnosticPresenter: DiagnosticPresenter? = null


    var commonPresenter: CommonPresenter? = null
    var visitslotResponse: NetworkResponse<VisitSlotsResponse>? = null

    var minimumOrderAmount = 0.0
    /**
     * Comes from the "policy_detail" intent JSON or from getPolicyDetail. setCityConfiguration
     * dereferences it with !! for members who are not guests or prospects, so members need it set
     * before a location is confirmed.
     */
    var policyDetail: PolicyDetail? = null

    private var slotDateAdapter: SlotDateAdapter? = null
    private var slotTimeAdapter: SlotTimeAdapter? = null
    /**
     * When non-null, requestCallback and the appointment details describe this package instead of
     * the selected tests. setCityConfiguration's default branch clears it so a new location starts
     * without a package.
     */
    var SELECTED_PACKAGE: TestsPackagesResponse.Package? = null
    var SELECTED_ADD_ON_LIST = ArrayList<CDMAddons>()
    var benfits: TestsPackagesResponse.Benefits? = null


    // For the cases when category available is HEALTh
    var CATEGORY_AVAILABLE_HEALTh = ""
    var ID_AVAILABLE_HEALTh = ""
    var NAME_AVAILABLE_HEALTh = ""

    /**
     * Chooses the callback dialog over the plain exit confirmation when backing out of test or
     * package selection. The back-stack listener resets it whenever DiagnosticsFragment is on top.
     */
    var needAssisstanceRequired = false

    /**
     * Supplies latitude, longitude and the whole memberAddress for the callback and lead payloads.
     * getMemberAddress dereferences it with !!, so it must be set before initiateLead runs.
     */
    var selectedAddress: AddressList? = null
    var SELECTED_EDIT_ADDRESS: AddressList? = null

    var isEditAddress = false
    var deliveryCharges = 0.0
    var SERVICE_TYPE_TEST = 1
    /**
     * Declared nullable but initialised empty. The back-stack listener shows its size as the cart
     * badge, and setCityConfiguration clears it when routing to a new selection.
     */
    var selectedTestList: ArrayList<DiagnosticTestModel>? = ArrayList()
    var selectedLabList: ArrayList<LabTest> = ArrayList()
    var totalLabList: ArrayList<LabTest> = ArrayList()
    var totalPackageList: ArrayList<TestsPackagesResponse.Package> = ArrayList()
    private var timeList: ArrayList<String> = ArrayList()
    var testPackageDetail: TestPackageDetail? = null
    /**
     * Rebuilt on every call to selectVisitTestsDateAndTimeSlot. Continue, back and
     * navigateToOrderSummary all dismiss it.
     */
    private var dialogBookSlot: BottomSheetDialog? = null
    var dialog: Dialog? = null
    /**
     * When non-null, the slot sheet's back button shows it again, and
     * navigateToEditAddressFragment dismisses it first.
     */
    private var dialogConfirmAddress: BottomSheetDialog? = null
    var selectedVisitorLab: VisitorLabResponse.Labs? = null
    /**
     * Toolbar titles. Both onFragmentChange and the back-stack listener set tvTitle from these, so
     * the title still matches the screen after a pop.
     */
    var DIAGNOSTIC = "Health Check-up"
    private var ORDER_SUMMARY = "Order Summary"
    private var CART = "Cart"
    private var SELECT_LAB = "Select Lab"
    private var EDITADDRESS = "Edit Address"
    private var BOOKINGS = "Bookings"
    private var SELECT_PACKAGE = "Select Package"
    private var SELECT_TEST = "Select Test"
    private var BOOKING_DETAILS = "Booking Details"
    /**
     * Copied from selectedCityObject.categoryId in setCityConfiguration and switched on there to
     * pick the route.
     */
    var SELECTED_PARTNER = ""
    /**
     * Built from visitSlots each time the slot sheet opens. getTimeByDate and selectedTimeObject
     * do nothing while it is null.
     */
    private var dateTimeSlotContainer: DateTimeSlotContainer? = null
    private var collectionTime: String? = null
    var seletedSlotId: String? = null
    /**
     * Holds either a date string taken from the slot list or a dd-MM-yyyy string from onDateSet.
     * It is sent as appointmentDate on reschedule and as bundle_date to the order summary.
     */
    var selectedDate: String? = null
    var bookingDetails: BookingDetails? = null
    private var strAddress: String? = null
    /**
     * A null value means no time has been chosen yet. The conversion helpers fill in a default
     * only while it is null, so a time chosen earlier survives reopening the sheet until
     * getTimeByDate clears it.
     */
    var selectedTime: String? = null
    var selectedLocation = 0
    /**
     * Type codes compared with SELECTED_TYPE. TYPE_SR routes a confirmed location straight to the
     * service-request dialog.
     */
    var TYPE_DIAGONSTIC = 1
    var TYPE_SR = 2
    var SELECTED_CITY = ""
    var SELECTED_STATE = ""
    var SELECTED_PINCODE = ""
    /**
     * Set from the city lookup results. It supplies categoryId and partnerId to the payloads, and
     * its cityId controls whether updateHeader shows the pincode.
     */
    var selectedCityObject: LabCityList? = null

    var SELECTED_LOCALITY = ""
    /**
     * Holds the same literal that updateHeader compares cityId against.
     */
    var REST_OF_INDIA = "100000"
    /**
     * Read once in onCreate. Most methods query UserPref again at the time of use instead of
     * reading these fields.
     */
    var isGuestUser = false
    var isProspectUser = false

    @JvmField
    var isFromBanner = false
    var isLabScreenOpened = false
    var isAhcDiagDataRefreshRequire = false


    /**
     * Filled by userListSaveClick. getMemberDetails and requestCallback use them for guest or
     * prospect users, and for members when member.isSelectedOther is true.
     */
    var guestMemberName = ""
    var guestAge = ""
    var guestGender = ""
    var guestDOB = ""
    var guestEmail = ""
    var guestmobile = ""
    var guestMemberId = ""
    var deliveryChargeInfo: String? = null
    var mapData: MapData? = null
    /**
     * getMapData sets this to null. While it is null the slot sheet shows the unavailable-slot
     * error and never opens.
     */
    var visitSlots: VisitSlotsResponse? = null
    private lateinit var selectAddressDialog: BottomSheetDialog

    /**
     * Enabled from construction and registered in onCreate, so it handles system back. The ibBack
     * handler in onClick repeats most of this tree, so the two must be changed together. This one
     * also finishes on AhcLabConfirmationFragment and checks the edit-address screen before the
     * test screens.
     */
    private var onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible no-network fragment swallows back entirely.
                if (isNoNetworkFragmentVisible()) {
                    return
                } else if (BookingHistoryFragment.isCancelBookingResponeNOTGot && getVisibleFragment() is BookingHistoryFragment) {
                    // do nothing
                } else {
                    try {
                        // The AHC lab confirmation screen is terminal: back closes the activity
                        // instead of returning to the booking steps.
                        if (getVisibleFragment() is AhcLabConfirmationFragment) {
                            finish()
                        } else if (getVisibleFragment() is DiagEditAddressFragment) {
                            // Pops two entries so that back also skips the screen beneath the
                            // edit-address screen. In the map flow, MAP is followed by
                            // EDIT_ADDRESS, and both are removed together.
                            for (i in 0..1) {
                                manager?.popBackStack()
                            }
                        } else if ((getVisibleFragment() is DiagnosticsTestFragment ||
                                    getVisibleFragment() is DiagVisitTestPackagesFragment) &&
                            !isAHCFLow
                        ) {
                            // On test or package selection outside the AHC flow, back asks first.
                            // It offers a callback when assistance is flagged and a plain exit
                            // confirmation otherwise.
                            if (needAssisstanceRequired) {
                                showCallbackDialog()
                            } else {
                                showBackConfirmationDialog()
                            }
                        } else {
                            // With entries left it pops one. With none left, the root fragment,
                            // which was added outside the back stack, is showing, so the activity
                            // itself closes.
                            if (manager!!.backStackEntryCount > 0) {
                                manager!!.popBackStack()
                            } else {
                                // A deep-link launch has no caller to return to, so it starts
                                // HomeActivity and finishes the whole task. An intent_msg with any
                                // other value leaves back with no effect here.
                                if (intent.hasExtra("intent_msg")) {
                                    if (intent.getStringExtra("intent_msg")
                                            .equals("deep_link", ignoreCase = true)
                                    ) {
                                        startActivity(Intent(
                                            this@DiagnosticsActivity,
                                            HomeActivity::class.java
                                        ))
                                        finishAffinity()
                                    }
                                } else {
                                    finish()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Exceptions during navigation are logged and dropped, so back leaves the
                        // screen unchanged.
                        Utility.log("onBackPressed: ", e.localizedMessage)
                    }
                }
            }
        }

    /**
     * Inflates the layout, wires both presenters to this activity as their view, and then decides
     * whether the first fragment can be shown now or must wait for a policy fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiagnosticsBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        mContext = this
        manager = supportFragmentManager
        // Tying the callback to this lifecycle owner removes it automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        diagnosticPresenter = DiagnosticPresenter(mContext!!)
        commonPresenter = CommonPresenter(mContext!!)
        // Both presenters report back through this activity's OrderView, DiagSelectCityView and
        // CommonView methods. Later calls set the order view again before making requests.
        diagnosticPresenter!!.setOrderView(this)
        commonPresenter!!.setView(this)
        diagnosticPresenter!!.setSelectCityView(this)
        MyApplication.getInstance().setConnectivityListener(this)
        isGuestUser = UserPref.getInstance(this@DiagnosticsActivity).isGuestUser
        isProspectUser = UserPref.getInstance(this@DiagnosticsActivity).isGuestProspectUser

        // A logged-out user leaves before any fragment is added or listener is installed.
        if (isUserIsLoggedOut(mContext)) {
            finish()
            return
        }
        // The city and pincode fields are still empty at this point, so the header starts blank
        // until a city lookup fills them.
        updateHeader()
        onClick()
        // Any intent_msg extra ends onCreate here. A deep link fetches the policy, and its result
        // reaches getPolicyDetail, which calls setData. Any other value leaves the container
        // empty.
        if (intent.hasExtra("intent_msg")) {
            if(intent.getStringExtra("intent_msg") != null
                && intent!!.getStringExtra("intent_msg")!!
                    .equals("deep_link", ignoreCase = true)){
                hitPolicyApi(UserPref.getInstance(this@DiagnosticsActivity).policyNumber,"activity")
            }
            return
        }
        isFromBanner = intent.getBooleanExtra("isFromBanner", false)
        // A missing extra becomes the four-letter string "null". initiateLead compares this value
        // with "APP_FT_11".
        categoryIDPPMC = intent.getStringExtra("category") ?: "null"
        // The policy either arrives as JSON in the intent or is fetched for members who are
        // neither guests nor prospects. Guests and prospects reach setData with policyDetail still
        // null.
        if (intent.getStringExtra("policy_detail") != null) {
            policyDetail = Gson().fromJson(
                intent.getStringExtra("policy_detail"),
                PolicyDetail::class.java
            )
        } else if (!UserPref.getInstance(this@DiagnosticsActivity).isGuestUser
            && !UserPref.getInstance(this@DiagnosticsActivity).isGuestProspectUser
        ) {
            hitPolicyApi(UserPref.getInstance(this@DiagnosticsActivity).policyNumber,"activity")
            // setData is deferred until getPolicyDetail receives the fetched policy.
            return
        }
        setData()

    }

    /**
     * Result of hitPolicyApi. Null data leaves the container without a fragment. Otherwise it
     * stores the policy, clears isFromBanner and builds the first screen.
     */
    override fun getPolicyDetail(data: PolicyDetail?, from: String?) {
        if (data != null) {
            policyDetail = data
            isFromBanner = false
            setData()
        }
    }

    /**
     * Picks the root fragment from the "from" extra and installs the back-stack listener that
     * keeps the toolbar in step. The root is added with isAdd true, so it never enters the back
     * stack and is what remains once every entry is popped.
     */
    fun setData() {
        val from: String? = intent.getStringExtra("from")
        // Opening directly on a booking forwards the order identifiers from the intent and sets
        // intent_msg to true in the fragment's arguments.
        if (from != null && from.equals("bookings", ignoreCase = true)) {
            val fragment = BookingHistoryDetailFragment()
            val b = Bundle()
            b.putString("orderId", intent.getStringExtra("orderId"))
            b.putString("partnerId", intent.getStringExtra("partnerId"))
            b.putString("productId", intent.getStringExtra("productId"))
            b.putString("categoryId", intent.getStringExtra("categoryId"))
            b.putString("type", intent.getStringExtra("type"))
            b.putBoolean("intent_msg", true)
            fragment.setArguments(b)
            changeFragment(
                fragment,
                IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY.toString(),
                true
            )
            binding!!.tvTitle.text = BOOKING_DETAILS
        } else if (from.equals("SETTINGS_FLOW")) {
            IS_FROM_SETTING = true
            changeFragment(
                AddressListFragment(),
                IFragmentCallback.FragmentType.ADDRESS_LIST.toString(),
                true
            )
        } else {
            visible(binding!!.llBookingHistory)
            changeFragment(
                DiagnosticsFragment(),
                IFragmentCallback.FragmentType.DIAGNOSTICS.toString(),
                true
            )
        }
        // Runs after every back-stack change. It first hides the cart, booking history, sort icon
        // and sort panel, and then shows only what the new top fragment needs. A new fragment type
        // that needs toolbar controls must be handled here as well as in onFragmentChange.
        manager!!.addOnBackStackChangedListener {
            val fragment = getVisibleFragment()
            gone(binding!!.rlCart)
            gone(binding!!.llBookingHistory)
            binding!!.ivSort.visibility = View.GONE
            binding!!.sortLab.root.visibility = View.GONE
            if (fragment is DiagnosticsFragment) {
                visible(binding!!.llBookingHistory)
                // Returning to the landing screen clears the assistance flag and delivery info
                // carried over from the previous booking.
                deliveryChargeInfo = null
                needAssisstanceRequired = false
                binding!!.tvTitle.text = DIAGNOSTIC
            } else if (fragment is DiagnosticCartFragment) {
                binding!!.tvTitle.text = CART
            } else if (fragment is DiagEditAddressFragment) {
                binding!!.tvTitle.text = EDITADDRESS
            } else if (fragment is BookingHistoryFragment) {
                binding!!.tvTitle.text = BOOKINGS
            } else if (fragment is BookingHistoryDetailFragment) {
                binding!!.tvTitle.text = BOOKING_DETAILS
            } else if (fragment is DiagVisitorOrderSummaryFragment) {
                binding!!.tvTitle.text = ORDER_SUMMARY
            } else if (fragment is DiagVisitorCartFragment) {
                binding!!.tvTitle.text = CART
            } else if (fragment is UserInfoListFragment) {
                binding!!.tvTitle.text = "User Details"
            } else if (fragment is UserDetailFragment) {
                binding!!.tvTitle.text = "User Details"
            } else if (fragment is DiagnosticLabNewFlowFragment) {
                // The sort icon appears only outside the AHC flow. Its panel resets to having only
                // the Reset option checked each time this screen comes back to the top.
                if (!isAHCFLow) {
                    visible(binding!!.ivSort)
                    binding!!.sortLab.imgCheckReset.visibility = View.VISIBLE
                    binding!!.sortLab.imgCheckLowToHigh.visibility = View.GONE
                    binding!!.sortLab.imgCheckHighToLow.visibility = View.GONE
                    binding!!.sortLab.imgCheckLowToHighRating.visibility = View.GONE
                    binding!!.sortLab.imgCheckHighToLowRating.visibility = View.GONE
                }
                binding!!.tvTitle.text = SELECT_LAB
            } else if (fragment is DiagnosticLabOldFlowFragment) {
                binding!!.tvTitle.text = SELECT_LAB
            } else if (fragment is DiagVisitTestPackagesFragment) {
                binding!!.tvTitle.text = SELECT_PACKAGE
                // IS_FROM_TEST_FLOW follows whichever selection screen is on top: false for
                // packages and true for tests.
                IS_FROM_TEST_FLOW = false
            } else if (fragment is DiagnosticsTestFragment) {
                binding!!.tvTitle.text = SELECT_TEST
                IS_FROM_TEST_FLOW = true
                // The badge shows the number of selected tests as text, so three selected tests
                // display "3". An empty selection hides the cart.
                if (selectedTestList!!.isNotEmpty()) {
                    visible(binding!!.rlCart)
                    binding!!.tvCartCount.text =
                        "" + selectedTestList!!.size
                } else {
                    gone(binding!!.rlCart)
                }
            } else if (fragment is MapsFragment) {
                binding!!.tvTitle.text = "Select Location"
            } else if (fragment is AddressListFragment) {
                binding!!.tvTitle.text = "Address Details"
            }

        }

    }

    /**
     * Passes straight to the interface's own implementation. All navigation in this class goes
     * through the two-argument overload below.
     */
    override fun onFragmentChange(
        frag: IFragmentCallback.FragmentType?,
        mBundle: Bundle?,
        addToBackStack: Boolean
    ) {
        super.onFragmentChange(frag, mBundle, addToBackStack)

    }

    /**
     * Maps a FragmentType to a new fragment and title, attaches mBundle as its arguments, and
     * replaces the container with it on the back stack. The type's name is used as both the
     * transaction tag and the back-stack name, which is how onPolicyAddressUpdate later finds
     * POLICY_ADDRESS_MAP.
     */
    override fun onFragmentChange(frag: IFragmentCallback.FragmentType?, mBundle: Bundle?) {
        // The sort panel is hidden before every navigation. Only the back-stack listener or the
        // lab branch below shows sort controls again.
        binding!!.sortLab.root.visibility = View.GONE
        when (frag) {
            IFragmentCallback.FragmentType.DIAGNOSTICS -> {
                binding!!.tvTitle.text = DIAGNOSTIC
                mFragment = DiagnosticsFragment()
            }

            IFragmentCallback.FragmentType.DIAG_TEST_PACKAGES -> {
                binding!!.tvTitle.text = SELECT_PACKAGE
                mFragment = DiagVisitTestPackagesFragment()
            }

            IFragmentCallback.FragmentType.DIAG_TESTS -> {
                binding!!.tvTitle.text = SELECT_TEST
                IS_FROM_TEST_FLOW = true
                mFragment = DiagnosticsTestFragment()
            }

            // Takes the title from a string resource and resets the sort panel to Reset checked.
            // The sort icon itself is shown later by the back-stack listener.
            IFragmentCallback.FragmentType.SELECT_VISITOR_LAB -> {
                binding!!.tvTitle.setText(R.string.select_lab)
                binding!!.sortLab.imgCheckReset.visibility = View.VISIBLE
                binding!!.sortLab.imgCheckLowToHigh.visibility = View.GONE
                binding!!.sortLab.imgCheckHighToLow.visibility = View.GONE
                binding!!.sortLab.imgCheckLowToHighRating.visibility = View.GONE
                binding!!.sortLab.imgCheckHighToLowRating.visibility = View.GONE
                mFragment = DiagnosticLabNewFlowFragment()
            }

            IFragmentCallback.FragmentType.AHC_LAB_CONFIRMATION -> {
                // The AHC confirmation screen shows an empty title.
                binding!!.tvTitle.text = ""
                mFragment = AhcLabConfirmationFragment()
            }

            IFragmentCallback.FragmentType.DIAGNOSTIC_CART -> {
                binding!!.tvTitle.text = CART
                mFragment = DiagnosticCartFragment()
            }

            IFragmentCallback.FragmentType.DIAGNOSTIC_LAB -> {
            binding!!.tvTitle.text = SELECT_LAB
                mFragment = DiagnosticLabOldFlowFragment()
        }

            IFragmentCallback.FragmentType.DIAG_VISIT_CART -> {
                binding!!.tvTitle.text = CART
                mFragment = DiagVisitorCartFragment()
            }

            IFragmentCallback.FragmentType.DIAG_VISIT_ORDER_SUMMARY -> {
                binding!!.tvTitle.text = ORDER_SUMMARY
                mFragment = DiagVisitorOrderSummaryFragment()
            }

            IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY -> {
                binding!!.tvTitle.text = BOOKING_DETAILS
                mFragment = BookingHistoryDetailFragment()
            }

            IFragmentCallback.FragmentType.EDIT_ADDRESS -> {
                binding!!.tvTitle.text = EDITADDRESS
                mFragment = DiagEditAddressFragment()
            }

            IFragmentCallback.FragmentType.TRANSACTION -> {
                binding!!.tvTitle.text = BOOKINGS
                mFragment = BookingHistoryFragment()
            }

            IFragmentCallback.FragmentType.MAP -> {
                binding!!.tvTitle.text = "Select Location"
                mFragment = MapsFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL -> {
                binding!!.tvTitle.text = "User Details"
                mFragment = UserDetailFragment()
            }

            IFragmentCallback.FragmentType.GUEST_MEMBER_LIST -> {
                binding!!.tvTitle.text = "User Details"
                mFragment = UserInfoListFragment()
            }
            IFragmentCallback.FragmentType.ADDRESS_LIST -> {
                binding!!.tvTitle.text = "Address Details"
                mFragment = AddressListFragment()
            }
            IFragmentCallback.FragmentType.POLICY_ADDRESS_MAP -> {
                binding!!.tvTitle.text = "Select Location"
                mFragment = PolicyAddressMapFragment()
            }
            IFragmentCallback.FragmentType.COUPONS -> {
                binding!!.tvTitle.text = "Coupons"
                mFragment = CouponsFragment()
            }
            else -> {}
        }
        // Each navigation uses isAdd false, so it replaces the current fragment and can be popped.
        if (mFragment != null) {
            if (mBundle != null) mFragment!!.setArguments(mBundle)
            changeFragment(mFragment!!, frag.toString(), false)
        }
    }

    /**
     * Shows the pincode unless the city id equals the REST_OF_INDIA literal. With cityId "100000"
     * the locality text is blank; with any other id, or with no city object, it shows
     * SELECTED_PINCODE. The city name is always shown.
     */
    fun updateHeader() {
        visible(binding!!.tvLocality)
        if (selectedCityObject != null) {
            if (selectedCityObject!!.cityId.equals("100000", ignoreCase = true))
                binding!!.tvLocality.text = ""
            else
                binding!!.tvLocality.text = SELECTED_PINCODE
        } else
            binding!!.tvLocality.text = SELECTED_PINCODE
        binding!!.tvCity.text = SELECTED_CITY
    }

    /**
     * The presenter is started again on every onStart, not only on the first.
     */
    override fun onStart() {
        super.onStart()
        diagnosticPresenter!!.start()
    }

    /**
     * Wires the toolbar back button. Its branches mirror the system-back callback, except that
     * there is no AHC confirmation branch, the test screens are checked before the edit-address
     * screen, and each pop is null-guarded.
     */
    fun onClick() {
        onClick(binding!!.ibBack) {
            if (isNoNetworkFragmentVisible()) {
                return@onClick
            } else if (BookingHistoryFragment.isCancelBookingResponeNOTGot && getVisibleFragment() is BookingHistoryFragment) {
                // do nothing
            } else {
                if ((getVisibleFragment() is DiagnosticsTestFragment ||
                            getVisibleFragment() is DiagVisitTestPackagesFragment) &&
                    !isAHCFLow
                ) {
                    if (needAssisstanceRequired) {
                        showCallbackDialog()
                    } else {
                        showBackConfirmationDialog()
                    }
                } else if (getVisibleFragment() is DiagEditAddressFragment) {
                    for (i in 0..1) {
                        if (manager != null)
                            manager!!.popBackStack()
                    }

                } else {
                    if (manager!!.backStackEntryCount > 0) {
                        manager!!.popBackStack()
                    } else {
                        if (intent.hasExtra("intent_msg")) {
                            if (intent.getStringExtra("intent_msg")
                                    .equals("deep_link", ignoreCase = true)
                            ) {
                                startActivity(Intent(this, HomeActivity::class.java))
                                finishAffinity()
                            }
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }


    /**
     * isAdd adds the fragment with no tag and no back-stack entry, and is used only for the root.
     * Otherwise it replaces the fragment and records the tag on the back stack.
     * commitAllowingStateLoss lets this run after onSaveInstanceState, such as from a network
     * callback, at the cost that the change may be lost if state is restored. Exceptions are
     * logged, leaving the screen as it was.
     */
    private fun changeFragment(fragment: Fragment, tag: String, isAdd: Boolean) {
        // The cart badge is hidden on every change. The back-stack listener shows it again only
        // for the test screen.
        gone(binding!!.rlCart)
        try {
            val fragmentTransaction = manager!!.beginTransaction()
            mFragment = fragment
            if (isAdd) {
                fragmentTransaction.add(R.id.fl_container, fragment)
            } else {
                fragmentTransaction.replace(R.id.fl_container, fragment, tag)
                    .addToBackStack(tag)
            }
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }

    var mAddressDialog: Dialog? = null

    /**
     * Returns early while a previous prompt is still open, so repeated calls never stack dialogs.
     * OK leads to the edit-address screen.
     */
    fun showEditAddressDialog() {
        if (mAddressDialog != null && mAddressDialog!!.isShowing) {
            return
        }
        mAddressDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Confirm your Details",
            "Please provide your address details.",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mAddressDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        navigateToEditAddressFragment()
                    }
                }

                override fun onDialogCancel() {}
            },
            "OK",
            "Cancel"
        )
        mAddressDialog!!.show()
    }

    /**
     * Public entry point for opening the slot sheet.
     */
    fun showSlots() {
            selectVisitTestsDateAndTimeSlot()
    }
    // for visit
    fun selectVisitTestsDateAndTimeSlot() {
        // Any open sheet is dismissed first, because each call inflates new views and adapters.
        if (dialogBookSlot != null) {
            if (dialogBookSlot!!.isShowing) {
                dialogBookSlot!!.dismiss()
            }
        }
        val view = layoutInflater.inflate(R.layout.bottom_sheet_booking_slot, null)
        dialogBookSlot = BottomSheetDialog(mContext!!)
        val tvPrecaution = view.findViewById<TextView>(R.id.tv_precaution)
        val tvRemember = view.findViewById<TextView>(R.id.remember)
        dialogBookSlot!!.setContentView(view)
        dialogBookSlot!!.setCanceledOnTouchOutside(true)
        dialogBookSlot!!.setCancelable(false)
        gone(tvRemember)
        gone(tvPrecaution)

        val mContinue = view.findViewById<Button>(R.id.btn_continue)
        val tvMsg: TextView = view.findViewById(R.id.tvSlotMessage)
        tvMsg.text = "Please Confirm Your Booking Slot"
        // Continue always dismisses the sheet. With no selected time nothing else happens.
        // Otherwise it logs the slot event for the user type and then either reschedules an
        // existing booking or moves on to the order summary.
        onClick(mContinue) {
            dialogBookSlot!!.dismiss()
            if (selectedTime != null && selectedTime!!.isNotEmpty()) {
                if (SELECTED_TYPE == TYPE_AHC) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_slot_click"))
                    Garvalor.logEvent(
                        this@DiagnosticsActivity,
                        "Diagnostic",
                        "ahc_new_slot_click",
                        GarvalorEvents.CLICK
                    )
                } else {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_diag_new_slot_click")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_diag_new_slot_click")
                    } else {
                        clickEventsGarvalorAndFirebase("diag_new_slot_click")
                    }
                }
                // A static flag on BookingHistoryDetailFragment puts the sheet in reschedule mode.
                // The presenter's reply arrives in onGettingRescheduleData.
                if (BookingHistoryDetailFragment.isBookingOrderSummarySlotBooking) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_booking_hist_detail_resdl_slot")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_booking_hist_detail_resdl_slot")
                    } else {
                        clickEventsGarvalorAndFirebase("booking_hist_detail_resdl_slot")
                    }
                    showWaitingDialog()
                    val map = HashMap<String, Any?>()
                    // The reschedule payload joins the booking's ids with the date, time and slot
                    // id picked in this sheet. userType is added only for a guest ("0") or a
                    // prospect ("1").
                    if(bookingDetails!=null){
                        map["partnerId"] = bookingDetails!!.partnerId
                        map["productId"] = bookingDetails!!.productId
                        map["type"] = bookingDetails!!.type
                        map["orderId"] = bookingDetails!!.orderId
                        map["appointmentDate"] = selectedDate
                        map["appointmentTime"] = selectedTime
                        map["slotId"] = seletedSlotId
                        map["categoryId"] = bookingDetails!!.categoryId
                        val userType =
                            if (UserPref.getInstance(mContext!!).isGuestUser) "0" else "1"
                        if (UserPref.getInstance(this).isGuestUser || UserPref.getInstance(this)
                                .isGuestProspectUser
                        ) {
                            map["userType"] = userType
                        }
                        diagnosticPresenter!!.setOrderView(this)
                        diagnosticPresenter!!.hitRescheduleApi(map)
                    }
                } else {
                    // Outside reschedule mode the chosen slot is carried into the visit order
                    // summary.
                    navigateToOrderSummary("Visit")
                }
            }
        }
        // The continue listener is already attached, but when visitSlots is null the error is
        // shown and the sheet is never displayed.
        val slotDates = ArrayList<String>()
        // bind slot
        if (visitSlots == null) {
            onError(mContext!!.resources.getString(R.string.alert_time_slote_unavailable))
            return
        }
        val dateTimeHashMap = HashMap<String, Any>()
        // slots is dereferenced with !!. Each date becomes both a map key and an entry in the
        // ordered list the date picker shows.
        for (index in 0 until visitSlots!!.slots!!.size) {
            dateTimeHashMap[visitSlots!!.slots!![index].date] = visitSlots!!.slots!![index].time
            slotDates.add(visitSlots!!.slots!![index].date)
        }
        dateTimeSlotContainer = DateTimeSlotContainer(slotDates, "0", dateTimeHashMap)
        // picks the first date with available time slots, else the last date that had entries
        var index = 0
        var slotIndex = 0
        // Each conversion can set the default selectedTime as a side effect, so that default comes
        // from the first date in the scan that has any times.
        while (slotIndex < dateTimeSlotContainer!!.dateTimeHashMap.size) {
            if (dateTimeSlotContainer!!.dateTimeHashMap[slotDates[slotIndex]] != null &&
                !Objects.requireNonNull(dateTimeSlotContainer!!.dateTimeHashMap[slotDates[slotIndex]])!!
                    .isEmpty()
            ) {
                timeList =
                    convertVisitTimeSlotToStringList(dateTimeSlotContainer!!.visitDateTimeHashMap[slotDates[slotIndex]])
                index = slotIndex
                if (timeList.isNotEmpty()) break
            }
            slotIndex++
        }

        // With no dates at all the sheet stays hidden and selectedDate is not changed.
        if(slotDates.isEmpty()){
            return
        }
        // The time list is converted again for the chosen date. selectedTime is defaulted only if
        // it is still null, so the scan above usually fixes it already.
        selectedDate = slotDates[index]
        val datePicker = view.findViewById<RecyclerView>(R.id.picker_date)!!
        val timePicker = view.findViewById<RecyclerView>(R.id.picker_time)!!

        slotDateAdapter = SlotDateAdapter(slotDates, this as BaseActivity)
        timeList =
            convertVisitTimeSlotToStringList(dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate])
        slotTimeAdapter = SlotTimeAdapter(timeList, this as BaseActivity)
        datePicker.adapter = slotDateAdapter
        timePicker.adapter = slotTimeAdapter

        val ibBack =
            view.findViewById<ImageButton>(R.id.ib_back)
        // Back on the sheet returns to the confirm-address sheet unless the sheet is rescheduling
        // an existing booking.
        onClick(ibBack) {
            dialogBookSlot!!.dismiss()
            if (dialogConfirmAddress != null && !BookingHistoryDetailFragment.isBookingOrderSummarySlotBooking) {
                dialogConfirmAddress!!.show()
            }
        }
        dialogBookSlot!!.show()
    }

    /**
     * Copies each slot label in order. When no time has been chosen yet it defaults to the middle
     * slot and records that slot's label and id. With 5 slots the default is index 2; with 4 slots
     * it is also index 2, the later of the two middle slots.
     */
    private fun convertVisitTimeSlotToStringList(dateTimeSlots: ArrayList<VisitSlotsResponse.Slot.Time>?): ArrayList<String> {
        val timeList = ArrayList<String>()
        if (dateTimeSlots != null) {
            for (dateTimeSlot in dateTimeSlots) {
                timeList.add(dateTimeSlot.slot)
            }
            if (selectedTime == null && timeList.isNotEmpty()) {
                selectedTime = timeList[timeList.size / 2]
                collectionTime = dateTimeSlots[timeList.size / 2].slot
                seletedSlotId =
                    dateTimeSlots[timeList.size / 2].slotId.toString()
            }
        }
        return timeList
    }

    /**
     * Opens an empty member form with an empty bundle, so the form has no "update" JSON.
     */
    override fun userListAddClick() {
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, Bundle())
    }

    override fun moveToFragment() {
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, Bundle())
    }

    /**
     * Passes the member as JSON under "update" so the detail form opens on that member.
     */
    override fun userListEditClick(user: UserList) {
        val b = Bundle()
        b.putString("update", Gson().toJson(user))
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, b)
    }

    /**
     * Stores the guest member's details for later payloads and then fetches saved addresses. The
     * result arrives in addressListResponse.
     */
    override fun userListSaveClick(
        name: String,
        age: String,
        gender: String,
        dob: String,
        email: String,
        mobile: String,
        memberId: String
    ) {

        this.guestMemberName = name
        this.guestAge = age
        this.guestGender = gender
        this.guestDOB = dob
        this.guestEmail = email
        this.guestmobile = mobile
        this.guestMemberId = memberId
        moveToAddress()
    }

    fun moveToAddress() {
        // The waiting dialog stays up until addressListResponse hides it.
        showWaitingDialog()
        commonPresenter?.addressList()
    }

    /**
     * Guests and prospects with no saved addresses go to the map with isEditAddress false.
     * Everyone else goes to the address list, even when it is empty. In that case Gson writes the
     * missing list as the JSON text "null".
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        if (Utility.getInstance(mContext).isGuestOrProspect()) {
            if (!response?.data?.addressList.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("ADDRESS_LIST", Gson().toJson(response?.data?.addressList))
                bundle.putString("policy_detail", Gson().toJson(policyDetail))
                onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
            } else {
                isEditAddress = false
                onFragmentChange(IFragmentCallback.FragmentType.MAP, Bundle())
            }
        } else {
            val bundle = Bundle()
            bundle.putString("ADDRESS_LIST", Gson().toJson(response?.data?.addressList))
            bundle.putString("policy_detail", Gson().toJson(policyDetail))
            onFragmentChange(IFragmentCallback.FragmentType.ADDRESS_LIST, bundle)
        }
    }

    /**
     * The result arrives in userListResponse.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * On success, a non-empty list opens the member list, while an empty or missing list opens the
     * detail form with redirectToList set. On failure, the server message is shown when there is
     * one. A null response only hides the waiting dialog.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()

        if (userList != null && userList.statusCode == Constants.SUCCESS) {
            val responseList = userList.data?.userList
            if (responseList != null) {
                userInfoList = responseList
            }
            if (responseList != null && responseList.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("USER_LIST", Gson().toJson(responseList))
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("redirectToList", true)
                onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
            }

        } else {
            if (userList != null) {
                userList.message?.let { onError(it) }
            }
        }

    }

    /**
     * Clears visitSlots so that slots from a previous location cannot appear. Only a pincode of
     * exactly 6 characters is looked up; "56001", with 5, shows the error instead. The lookup
     * result arrives in setCityDataGeneric.
     */
    override fun getMapData(data: MapData, isEditAddress: Boolean, selectedAddress: String) {
        mapData = data
        visitSlots = null
        if (mapData!!.pincode.length == 6) {
            showWaitingDialog()
            diagnosticPresenter!!.setSelectCityView(this)
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(
                mapData!!.pincode,
                mapData!!.latitude.toString(), mapData!!.longitude.toString()
            )
        } else {
            onError("Pincode is required to continue.")
        }

    }

    /**
     * Reads one fix from GpsTracker and reverse-geocodes it. If no location can be read, the
     * tracker's settings prompt is shown instead.
     */
    fun getLocation() {
        val gpsTracker = GpsTracker(this)
        if (gpsTracker.canGetLocation()) {
            val latitude: Double = gpsTracker.getLatitude()
            val longitude: Double = gpsTracker.getLongitude()
            getAddress(latitude, longitude)
        } else {
            gpsTracker.showSettingsAlert()
        }
    }

    /**
     * Puts the postal code of the first geocoder match into etPincode. From API 33 it uses the
     * listener overload of getFromLocation. Older versions call the blocking overload on a new
     * thread and post the result back with runOnUiThread. Every exception, including null
     * coordinates, is caught and ignored.
     */
    fun getAddress(lat: Double?, lon: Double?) {
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat!!, lon!!, 1) {
                    if (it.isNotEmpty()) {
                        val address = it[0] //get current address here from getFromLocation
                        etPincode?.setText(address.postalCode)
                    }
                }
            } else {
                Thread {
                    try {
                        val address = geocoder.getFromLocation(lat!!, lon!!, 1)
                        if (!address.isNullOrEmpty()) {
                            if (address != null) {
                                runOnUiThread { etPincode?.setText(address[0].getPostalCode()) }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }.start()
            }
        } catch (e: Exception) {

        }
    }

    private var etPincode: EditText? = null

    /**
     * Carries address, date, time and collection time to the summary. Only the "Visit" type
     * navigates; any other type just dismisses the sheet.
     */
    private fun navigateToOrderSummary(type: String) {
        dialogBookSlot!!.dismiss()
        val bundle = Bundle()
        bundle.putString("BUNDLE_ADDRESS", strAddress)
        bundle.putString("bundle_date", selectedDate)
        bundle.putString("bundle_time", selectedTime)
        bundle.putString("collection_time", collectionTime)

        if (type == "Visit") {
            onFragmentChange(
                IFragmentCallback.FragmentType.DIAG_VISIT_ORDER_SUMMARY,
                bundle
            )
        }
    }

    /**
     * Closes the confirm-address sheet if it exists and opens the editor with intent_msg set to
     * true.
     */
    fun navigateToEditAddressFragment() {
        if (dialogConfirmAddress != null) {
            dialogConfirmAddress!!.dismiss()
        }
        val bundle = Bundle()
        bundle.putBoolean("intent_msg", true)
        onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, bundle)
    }

    /**
     * Uses the same middle-slot default as the visit converter, but stores the slot's epochSlot as
     * collectionTime and leaves seletedSlotId unchanged.
     */
    private fun convertTimeSlotToStringList(dateTimeSlots: ArrayList<DateTimeSlot>?): ArrayList<String> {
        val timeList = ArrayList<String>()
        if (dateTimeSlots != null) {
            for (dateTimeSlot in dateTimeSlots) {
                timeList.add(dateTimeSlot.slot)
            }
            if (selectedTime == null) {
                selectedTime = timeList[timeList.size / 2]
                collectionTime = dateTimeSlots[timeList.size / 2].epochSlot
            }
        }
        return timeList
    }

    /**
     * Request Callback sends the assistance request. Exit pops every back-stack entry:
     * popBackStack is asynchronous, so calling it backStackEntryCount times queues one pop per
     * entry and returns to the root.
     */
    private fun showCallbackDialog() {

        val msg: String? =
            resources?.getString(R.string.couldn_t_find_what_you_re_looking_for)
        dialog = AsDialog.showCallbackDialog(
            mContext!!,
            resources?.getString(R.string.confirmation),
            msg, true, object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        requestCallback()
                    } else if (buttonId == IDialogCallback.BUTTON_CANCEL) {
                        for (i in 0 until manager!!.backStackEntryCount) {
                            manager!!.popBackStack()
                        }
                    }
                }

                override fun onDialogCancel() {}
            }, "Request Callback",
            "Exit"
        )
        dialog!!.show()

    }

    /**
     * Returns early while the shared dialog is open. Yes empties the back stack the same way as
     * Exit in the callback dialog, and No only dismisses.
     */
    private fun showBackConfirmationDialog() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog =
            AsDialog.showMessageDialog(mContext!!,
                "Confirmation",
                "Do you want to exit?",
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        dialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            for (i in 0 until manager!!.backStackEntryCount) {
                                manager!!.popBackStack()
                            }
                        }
                    }

                    override fun onDialogCancel() {}
                }, "Yes", "No")
        dialog!!.show()

    }


    /**
     * mDialog is shared with the other message dialogs, so any of them being open suppresses this
     * prompt.
     */
    fun needAssisstance() {
        if (mDialog != null && mDialog?.isShowing == true) {
            return
        }
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Need Assistance",
            "Talk to our health advisor to book check-up. Click Yes to raise callback.",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog?.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        requestCallback()
                    }
                }

                override fun onDialogCancel() {}
            },
            "Yes", "No"
        )
        mDialog?.show()
    }

    /**
     * Sends package ids when a package is selected, and otherwise only the city's partner and
     * category. Selected tests are joined with commas, so tests A, B and C give "A,B,C" and their
     * partner ids are joined the same way. A missing or empty coordinate is sent as "0.0".
     */
    private fun requestCallback() {
        val payload = HashMap<String, Any?>()
        payload["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        if (SELECTED_PACKAGE != null) {
            payload["partnerId"] = SELECTED_PACKAGE?.partnerId
            payload["categoryId"] = SELECTED_PACKAGE?.categoryId
            payload["packageId"] = SELECTED_PACKAGE?.packageId
            payload["partnerPackageId"] = SELECTED_PACKAGE?.partnerPackageId
        } else {
            payload["partnerId"] = selectedCityObject?.partnerId
            payload["categoryId"] = selectedCityObject?.categoryId
        }
        if (!selectedTestList.isNullOrEmpty()) {
            var testIds = selectedTestList!![0].testId
            var partnerTestIds = selectedTestList!![0].partnerTestId
            for (i in 1 until selectedTestList!!.size) {
                testIds = testIds + "," + selectedTestList!![i].testId
                partnerTestIds = partnerTestIds + "," + selectedTestList!![i].partnerTestId
            }
            payload["testIds"] = testIds
            payload["partnerTestIds"] = partnerTestIds
        }
        payload["type"] = SELECTED_TYPE
        payload["latitude"] = if (selectedAddress?.latitude.isNullOrEmpty()) "0.0" else selectedAddress?.latitude
        payload["longitude"] =  if (selectedAddress?.longitude.isNullOrEmpty()) "0.0" else selectedAddress?.longitude

        // Guests and prospects are identified by the saved guest fields plus userType, a member
        // who chose another person by the guest fields, and anyone else by the static member's own
        // name and number.
        val userType = if(UserPref.getInstance(mContext!!).isGuestUser) "0" else "1"
        if (UserPref.getInstance(this).isGuestUser || UserPref.getInstance(this)
                .isGuestProspectUser
        ) {
            payload["userType"] = userType
            payload["customerName"] = guestMemberName
            payload["memberId"] = guestMemberId
        } else if (member != null && member!!.isSelectedOther) {
            payload["isOtherUser "] = true
            payload["customerName"] = guestMemberName
            payload["memberId"] = guestMemberId
        } else {
            payload["customerName"] = member?.membername
            payload["memberId"] = member?.memberno
        }
        showWaitingDialog("Please Wait")
        diagnosticPresenter!!.setOrderView(this)
        diagnosticPresenter!!.needAssisstance(payload)
    }

    /**
     * OK on the result dialog empties the back stack, returning to the root screen. A null
     * response shows a generic toast instead.
     */
    override fun onNeedAssisstanceResponse(data: NeedAssisstanceResponse?) {
        hideWatingDialog()

        if(data != null){
            mDialog = AsDialog.showMessageDialog(mContext!!, data.title, data.message, false, object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog?.dismiss()
                    if(buttonId == IDialogCallback.BUTTON_OK){
                        val manager = supportFragmentManager;
                        val backStackEntryCount = manager.backStackEntryCount;
                        for (i in 0 until backStackEntryCount) {
                            manager.popBackStack()
                        }
                    }

                }
                override fun onDialogCancel() {
                }
            }, "OK", "Cancel")
            mDialog!!.show()
        } else {
            showToast("Something went wrong")
        }
    }


    /**
     * Only the "diagnostics" tag is acted on, and it opens a new landing fragment on the back
     * stack.
     */
    override fun onFragmentResult(tag: String?, data: Bundle?) {
        if (tag == "diagnostics") {
            onFragmentChange(IFragmentCallback.FragmentType.DIAGNOSTICS, null)
        }
    }

    /**
     * The indexed set c[year, month] = dayOfMonth is Kotlin's operator form of Calendar.set(year,
     * month, day). The month passes through unchanged because DatePicker and Calendar both count
     * months from zero. The date is then stored as dd-MM-yyyy.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val c = Calendar.getInstance()
        c[year, month] = dayOfMonth
        selectedDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.time)
        Utility.log("selectedDate", selectedDate)

        if (SELECTED_TYPE == TYPE_AHC) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_mb_dateselect"))
            Garvalor.logEvent(
                this@DiagnosticsActivity,
                "Diagnostic",
                "ahc_mb_dateselect",
                GarvalorEvents.CLICK
            )
        } else {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("diag_mb_dateselect"))
            Garvalor.logEvent(
                this@DiagnosticsActivity,
                "Diagnostic",
                "diag_mb_dateselect",
                GarvalorEvents.CLICK
            )
        }
        onFragmentChange(IFragmentCallback.FragmentType.MEDIBUDDY_ORDER_SUMMARY, null)
    }

    /**
     * Returns early while the shared dialog is showing. OK logs the continue event for the user
     * type and creates the request; any other button logs the cancel event.
     */
    fun showSrDialog(message: String?) {
        if (dialog != null && dialog!!.isShowing) return
        dialog = AsDialog.showMessageDialog(mContext!!, "Raise SR", message, true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        if (UserPref.getInstance(mContext!!).isGuestUser) {
                            clickEventsGarvalorAndFirebase("guest_raiseahcsr_crm_sr_continue")
                        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                            clickEventsGarvalorAndFirebase("prospect_raiseahcsr_crm_sr_continue")
                        } else {
                            clickEventsGarvalorAndFirebase("raiseahcsr_crm_sr_continue")
                        }
                        createSR()
                    } else {
                        if (UserPref.getInstance(mContext!!).isGuestUser) {
                            clickEventsGarvalorAndFirebase("guest_raiseahcsr_crm_sr_cancel")
                        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                            clickEventsGarvalorAndFirebase("prospect_raiseahcsr_crm_sr_cancel")
                        } else {
                            clickEventsGarvalorAndFirebase("raiseahcsr_crm_sr_cancel")
                        }
                    }
                }

                override fun onDialogCancel() {}
            }, "OK", "Cancel")
        dialog!!.show()

    }

    /**
     * Forwards the event name to clickEventsFirebase under the "Diagnostic" screen name.
     */
    private fun clickEventsGarvalorAndFirebase(lemikScreen: String) {
        clickEventsFirebase(mContext!!, "Diagnostic", lemikScreen)
    }

    /**
     * Builds the request JSON from the static member and the saved product data. When member is
     * null, the !! throws inside the try and the generic error message is shown instead. The
     * result arrives in srCreated.
     */
    private fun createSR() {
        diagnosticPresenter!!.start()
        diagnosticPresenter!!.setOrderView(this)
        try {
            val jsonObject: JSONObject = JSONObject()
            jsonObject.put(
                "memberName",
                member!!.membername
            )
            jsonObject.put(
                "memberID",
                member!!.memberno
            )
            jsonObject.put("email", member!!.custemail)
            jsonObject.put("selectedTest", "")
            jsonObject.put("address", "")
            jsonObject.put("city", SELECTED_CITY)
            jsonObject.put("pinCode", "")
            jsonObject.put("date", "")
            jsonObject.put("time", "")
            jsonObject.put("notes", "")
            jsonObject.put("type", SELECTED_TYPE)
            jsonObject.put(
                "product_name",
                UserPref.getInstance(mContext!!).productName
            )
            jsonObject.put(
                "version_number",
                UserPref.getInstance(
                    mContext!!
                ).versionNumber
            )
            jsonObject.put(
                "variant",
                UserPref.getInstance(mContext!!).variant
            )
            jsonObject.put(
                "product_id",
                UserPref.getInstance(mContext!!).productId
            )

            showWaitingDialog("Please wait..")
            diagnosticPresenter!!.createSR(jsonObject)
        } catch (e: Exception) {
            onError(mContext!!.resources.getString(R.string.something_went_wrong))

        }
    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    override fun set(data: CityList?) {
        super.set(data)
    }

    /**
     * Result of the map flow's pincode lookup. A city with a name fills every header field,
     * including the pincode, and opens the address editor with the city as JSON. A city with an
     * empty name shows the generic error. A null city with a message shows that message in a
     * dialog.
     */
    override fun setCityDataGeneric(cityList: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (cityList != null) {
            selectedCityObject = cityList
            if (cityList.city.isNotEmpty()) {
                SELECTED_CITY = cityList.city
                SELECTED_STATE = cityList.state
                SELECTED_PINCODE = cityList.pinCode
                SELECTED_LOCALITY = cityList.locality
                val bundle = Bundle()
                bundle.putString("City Data", Gson().toJson(cityList))
                onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, bundle)
            } else {
                onError(mContext!!.resources.getString(R.string.something_went_wrong))
            }
            return
        } else if (msg != null) {
            mDialog = AsDialog.showMessageDialog(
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
        }
        mDialog!!.show()
    }

    /**
     * Returns early while the shared dialog is showing. The dialog has only an informational role:
     * OK just dismisses it.
     */
    fun showAlertDialog() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = AsDialog.showMessageDialog(
            this@DiagnosticsActivity,
            "Feature Unavailable",
            "Currently this feature is not available on this pincode.",
            false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    dialog!!.dismiss()
                }

                override fun onDialogCancel() {}
            },
            "OK", "Cancel"
        )
        dialog!!.show()
    }

    /**
     * A null response is ignored. Otherwise the server message is passed to the AHC confirmation
     * screen, where back finishes the activity.
     */
    override fun srCreated(srResponse: SrResponse?) {
        if (srResponse != null) {
            val bundle = Bundle()
            bundle.putString("sr_message", srResponse.message)
            onFragmentChange(IFragmentCallback.FragmentType.AHC_LAB_CONFIRMATION, bundle)
        }

    }


    /**
     * Shows the message against the fragment container. A null message is shown as an empty
     * string.
     */
    override fun onError(message: String?) {
        Utility.showErrorMessage(mContext, binding!!.flContainer, message ?: "")
    }

    /**
     * Lets fragments show or hide the report section in the activity layout.
     */
    fun showReports(show: Boolean) {
        if (show) {
            visible(binding!!.llReport)
        } else {
            gone(binding!!.llReport)
        }
    }


    /**
     * Only the first permission result is checked. When it is granted, the pincode is looked up
     * from the current location; otherwise the denial is recorded through PermissionUtils.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.isNotEmpty() && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                getLocation()
            } else if (permissions.isNotEmpty()) {
                Utility.log(
                    "permission",
                    permissions[0]
                )
                PermissionUtils.setShouldShowStatus(mContext!!, permissions[0])
            }
        }
    }

    /**
     * Any message is shown even when data is also present. Data is stored, and it is pushed to the
     * detail screen only if that screen is currently on top.
     */
    override fun onGettingRescheduleData(data: Data?, message: String?) {
        hideWatingDialog()
        if (!(message == null || message.isEmpty())) {
            onError(message)
        }
        if (data != null) {
            rescheduleData = data
            val frag = getVisibleFragment()
            if (frag is BookingHistoryDetailFragment) {
                frag.updateRescheduleData(rescheduleData!!)
            }
        }

    }

    /**
     * Clears selectedTime so that the converter picks the middle slot of the new date, and then
     * refreshes the time adapter in place.
     */
    fun getTimeByDate(date: String) {
        selectedDate = date
        selectedTime = null
        if (dateTimeSlotContainer != null) {
            timeList = convertVisitTimeSlotToStringList(dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate])
            slotTimeAdapter!!.updateList(timeList)
        }
    }
    /**
     * position indexes both timeList and the date's slot list. They line up because timeList was
     * built from that same list in the same order.
     */
    fun selectedTimeObject(position: Int) {
        if (dateTimeSlotContainer != null) {
            collectionTime =
                dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]?.get(position)?.slot
            selectedTime = timeList[position]
            seletedSlotId =
                dateTimeSlotContainer!!.visitDateTimeHashMap[selectedDate]?.get(position)?.slotId.toString()
        }
    }

    /**
     * Removes the policy map fragment by the tag changeFragment gave it, copies the new
     * coordinates into the selected address, and asks for the city configuration again.
     */
    override fun onPolicyAddressUpdate(latitude: String, longitude: String) {
        val fragment: Fragment? =
            manager!!.findFragmentByTag(IFragmentCallback.FragmentType.POLICY_ADDRESS_MAP.toString())
        if (fragment != null) {
            manager!!.beginTransaction().remove(fragment).commit()
        }
        if (selectedAddress != null)
            selectedAddress!!.longitude = longitude
        if (selectedAddress != null)
            selectedAddress!!.latitude = latitude
        getCityAndStateFromPincode()
    }

    /**
     * The result arrives in setCityConfiguration.
     */
    private fun getCityAndStateFromPincode(){
        showWaitingDialog()
        diagnosticPresenter!!.setSelectCityView(this)
        diagnosticPresenter!!.getCityAndStateFromPincode(
            selectedAddress?.pincode, SELECTED_TYPE,SERVICE_TYPE,  selectedAddress?.latitude.toString(),
            selectedAddress?.longitude.toString(), CATEGORY_AVAILABLE_HEALTh)

    }

    /**
     * Decides where a confirmed location leads. It stores the city, logs the locality event and
     * then routes to the service-request dialog, the unavailable-feature alert, or test or package
     * selection. A null city with a message shows that message instead.
     */
    override fun setCityConfiguration(data: LabCityList?, message: String?) {
        hideWatingDialog()
        if (data != null) {
            selectedCityObject = data
            if (data.city.isNotEmpty()) {
                SELECTED_CITY = data.city
                SELECTED_STATE = data.state
                SELECTED_LOCALITY = data.locality
                // Sets a process-wide flag that the address has been updated.
                Const.IS_ADDRESS_UPDATED = true


                if (isAHCFLow) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_locality_click"))
                    Garvalor.logEvent(
                        mContext!!,
                        "Diagnostic",
                        "ahc_new_locality_click",
                        GarvalorEvents.CLICK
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

                SELECTED_PARTNER = selectedCityObject!!.categoryId
                IS_VISIT_FLOW = false
                // Members who are not guests or prospects have the locality and landmark on their
                // policy cleared, so the new location's values are used instead.
                if(!Utility.getInstance(mContext).isGuestOrProspect()){
                    policyDetail!!.locality = null
                    policyDetail!!.landmark = null
                }
                // The SR type skips partner routing, and because it returns here the header is not
                // refreshed on this path.
                if (SELECTED_TYPE == TYPE_SR) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_raiseahcsr_crm_sr")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_raiseahcsr_crm_sr")
                    } else {
                        clickEventsGarvalorAndFirebase("raiseahcsr_crm_sr")
                    }
                    showSrDialog("We will call you back in 24 hours on your registered mobile number to schedule your annual health check-up appointment.")
                    return
                } else {
                    when (SELECTED_PARTNER) {
                        "1003" -> {
                            // non serviceable area, raise an SR instead
                            showSrDialog("Since you’ve selected non serviceable area, we will call you back in 24 hours on your registered mobile number to schedule your appointment.")
                        }
                        "9001","9002"->{
                            // Both of these partner values show the alert and stay on the current
                            // screen.
                            showAlertDialog()
                        }

                        else -> {
                            // Any other partner starts a new selection: the package and tests are
                            // cleared, and SERVICE_TYPE chooses between the test screen and the
                            // package screen.
                            IS_VISIT_FLOW = true
                            isEditAddress = false
                            SELECTED_PACKAGE = null
                            selectedTestList!!.clear()
                            if (SERVICE_TYPE == SERVICE_TYPE_TEST) {
                                onFragmentChange(IFragmentCallback.FragmentType.DIAG_TESTS, null)
                            } else {
                                onFragmentChange(
                                    IFragmentCallback.FragmentType.DIAG_TEST_PACKAGES,
                                    null
                                )
                            }


                        }


                    }
                }
                updateHeader()
            } else {
                onError(mContext!!.resources.getString(R.string.something_went_wrong))
            }
            return
        } else if (message != null) {
            mDialog = AsDialog.showMessageDialog(
                mContext!!, mContext!!.resources.getString(R.string.app_name1),
                message, false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {}
                }, "OK", "Cancel"
            )
        }
        mDialog!!.show()
    }


    /**
     * Builds the lead payload from the shared fields and sends it through the presenter. Unlike
     * requestCallback it sends type and productId as strings. The AHC variant is chosen when the
     * "category" extra was "APP_FT_11".
     */
    fun initiateLead() {
        val payload = HashMap<String, Any?>()

        payload["type"] = "" + SELECTED_TYPE
        payload["productId"] = "" + UserPref.getInstance(mContext!!).productId

        payload["latitude"] = if (selectedAddress?.latitude.isNullOrEmpty()) "0.0" else selectedAddress?.latitude
        payload["longitude"] =  if (selectedAddress?.longitude.isNullOrEmpty()) "0.0" else selectedAddress?.longitude

        if (UserPref.getInstance(this).isGuestUser ||
            UserPref.getInstance(this).isGuestProspectUser) {
            payload["userType"] = if(UserPref.getInstance(this).isGuestUser) "0" else "1"
        }else  if (member != null && member!!.isSelectedOther) {
            payload["isOtherUser"] = true
        }

        payload["categoryId"] = selectedCityObject?.categoryId
        payload["partnerId"] = selectedCityObject?.partnerId


        payload["memberDetails"] = getMemberDetails()
        payload["appointmentDetails"] = getAppointmentDetails()

        val isAHCDiag = if(categoryIDPPMC == "APP_FT_11") true else false
        diagnosticPresenter!!.initiateLeadHealthCheckup(payload,isAHCDiag)
    }


    /**
     * Guests and prospects, and members who chose another person, are described by the saved guest
     * fields. Otherwise the static member is used, with age computed from the date of birth
     * against the stored server time and with email and mobile falling back to the values in
     * UserPref. The mobile number is passed through AES256Encrypt.encrpytECB in every case.
     */
    fun getMemberDetails(): Any {
        val map = java.util.HashMap<String, Any?>()
        if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
            map["name"] = guestMemberName
            map["age"] = guestAge
            map["gender"] = guestGender
            map["dob"] = guestDOB
            map["memberId"] = guestMemberId
            map["mobile"] = AES256Encrypt.encrpytECB(guestmobile)
            map["email"] = guestEmail

        } else if (member != null && member!!.isSelectedOther) {
            map["name"] = guestMemberName
            map["age"] = guestAge
            map["gender"] = guestGender
            map["dob"] = guestDOB
            map["memberId"] = guestMemberId
            map["mobile"] = AES256Encrypt.encrpytECB(guestmobile)
            map["email"] = guestEmail

        } else {
            val member = member

            val dateOfBirth = member?.memberdateofbirth ?: ""
            val age: Int = Utility.getAgeFromDate(
                dateOfBirth,
                UserPref.getInstance(mContext!!).serverTime
            )

            map["memberId"] = member?.memberno ?: ""
            map["name"] = member?.membername ?: ""
            map["age"] = "" + age
            map["gender"] = member?.gender ?: ""
            map["dob"] = member?.memberdateofbirth ?: ""

            var userEmail = member?.custemail
            var mobileNumber = member?.mobileno
            if (userEmail.isNullOrEmpty()) {
                userEmail = UserPref.getInstance(mContext!!).emailId
            }
            if (mobileNumber.isNullOrEmpty()) {
                mobileNumber = UserPref.getInstance(mContext!!).mobileNumber
            }
            map["mobile"] = mobileNumber?.let { AES256Encrypt.encrpytECB(it) }
            map["email"] = userEmail
        }
        map["memberAddress"] = getMemberAddress()

        return map
    }


    /**
     * Joins the street line with the locality and landmark, skipping empty parts: address "A",
     * locality "L" and landmark "M" give "A, L, M". The landmark is also sent on its own, and city
     * and cityId come from selectedCityObject rather than from the address.
     */
    private fun getMemberAddress(): Any {
        val pinCode = selectedAddress?.pincode
        val address = java.util.HashMap<String, Any?>()

        address["landmark"] = selectedAddress?.landmark

        var streetAddress = selectedAddress!!.address
        if (!selectedAddress?.loacality.isNullOrEmpty())
            streetAddress += ", ${selectedAddress!!.loacality}"
        if (!selectedAddress?.landmark.isNullOrEmpty())
            streetAddress += ", ${selectedAddress!!.landmark}"
        address["address"] = streetAddress

        address["pincode"] = pinCode
        address["state"] = selectedAddress?.state
        address["city"] = selectedCityObject?.city
        address["cityId"] = selectedCityObject?.cityId

        return address
    }

    /**
     * Both flows build the same shape: a selected package gives one package and an empty test
     * list, and no package gives the selected tests and an empty package list. The package prices
     * are dereferenced with !!, so a package without priceDetails throws.
     */
    private fun getAppointmentDetails(): Any {
        val map = java.util.HashMap<String, Any?>()
        if (IS_OLD_FLOW) {
            if (SELECTED_PACKAGE != null) {
                val `package` = PackageDataModel()
                `package`.setId(SELECTED_PACKAGE!!.packageId)
                `package`.setPartnerPackageId(SELECTED_PACKAGE!!.partnerPackageId)
                `package`.setName(SELECTED_PACKAGE!!.packageName)
                `package`.setPrice("" + SELECTED_PACKAGE!!.priceDetails?.packagePrice!!)
                `package`.setDiscountedPrice("" + SELECTED_PACKAGE!!.priceDetails?.discountedPrice!!)

                map["tests"] = ArrayList<Any?>()
                val packages = ArrayList<Any?>()
                packages.add(`package`)
                map["packages"] = packages
            } else {
                map["tests"] = getTests()
                map["packages"] = ArrayList<Any?>()
            }
            map["homeVisit"] = if(IS_HOME_VISIT) "Yes" else "No"
            return map
        }
        if (SELECTED_PACKAGE != null) {
            val `package` = PackageDataModel()
            `package`.setId(SELECTED_PACKAGE!!.packageId)
            `package`.setPartnerPackageId(SELECTED_PACKAGE!!.partnerPackageId)
            `package`.setName(SELECTED_PACKAGE!!.packageName)
            `package`.setPrice("" + SELECTED_PACKAGE!!.priceDetails?.packagePrice!!)
            `package`.setDiscountedPrice("" + SELECTED_PACKAGE!!.priceDetails?.discountedPrice!!)

            map["tests"] = ArrayList<Any?>()
            val packages = ArrayList<Any?>()
            packages.add(`package`)
            map["packages"] = packages
        } else {
            map["tests"] = getTests()
            map["packages"] = ArrayList<Any?>()
        }
        map["homeVisit"] = if(IS_HOME_VISIT) "Yes" else "No"
        return map
    }

    /**
     * Maps each selected test to a PackageDataModel with its name, id, prices and partner test id.
     * A missing priceDetails becomes the text "null" in the price fields.
     */
    private fun getTests(): Any {
        if (IS_OLD_FLOW) {

            if (!selectedTestList.isNullOrEmpty()) {
                val tests = ArrayList<Any?>()
                for (i in 0 until selectedTestList!!.size) {
                    val test = selectedTestList!![i]

                    val updatedTests = PackageDataModel()
                    updatedTests.setName(test.testName)
                    updatedTests.setId(test.testId)
                    updatedTests.setPrice("" + test.priceDetails?.testPrice)
                    updatedTests.setDiscountedPrice("" + test.priceDetails?.discountedPrice)
                    updatedTests.partnerTestId = test.partnerTestId
                    tests.add(updatedTests)
                }
                return tests
            } else {
                return ArrayList<Any?>()
            }
        } else {

            if (!selectedTestList.isNullOrEmpty()) {
                val tests = ArrayList<Any?>()
                for (i in 0 until selectedTestList!!.size) {
                    val test = selectedTestList!![i]

                    val updatedTests = PackageDataModel()
                    updatedTests.setName(test.testName)
                    updatedTests.setId(test.testId)
                    updatedTests.setPrice("" + test.priceDetails?.testPrice)
                    updatedTests.setDiscountedPrice("" + test.priceDetails?.discountedPrice)
                    updatedTests.partnerTestId = test.partnerTestId
                    tests.add(updatedTests)
                }
                return tests
            } else {
                return ArrayList<Any?>()
            }
        }
    }

    /**
     * In the old flow, a home visit takes prices from the selected package and a lab visit takes
     * them from selectedVisitorLab, which must then be non-null. Otherwise only the first package
     * of the selected visitor lab is used. Both flows return null when they have no package.
     */
    private fun getPackages(): Any? {
        if (IS_OLD_FLOW) {

            if (SELECTED_PACKAGE != null) {
                val packages = ArrayList<Any?>()
                val `package` = PackageDataModel()

                `package`.setId(SELECTED_PACKAGE!!.packageId)
                `package`.setPartnerPackageId(SELECTED_PACKAGE!!.partnerPackageId)
                `package`.setName(SELECTED_PACKAGE!!.packageName)
                if(!IS_HOME_VISIT){
                    val item = selectedVisitorLab!!
                    `package`.setPrice("" + item.priceDetails?.packagePrice)
                    `package`.setDiscountedPrice("" + item.priceDetails?.discountedPrice)
                }else{
                    `package`.setPrice("" + SELECTED_PACKAGE!!.priceDetails?.packagePrice)
                    `package`.setDiscountedPrice("" + SELECTED_PACKAGE!!.priceDetails?.discountedPrice)

                }
                packages.add(`package`)
                return packages
            } else {
                return null
            }
        } else {
            if(selectedVisitorLab?.packages == null || selectedVisitorLab?.packages!!.size <= 0){
                return null
            }else {
                val packages = ArrayList<Any?>()
                val `package` = PackageDataModel()
                val item = selectedVisitorLab?.packages?.get(0)

                `package`.setId(item!!.packageId)
                `package`.setPartnerPackageId(item.partnerPackageId)
                `package`.setName(item.name)
                `package`.setPrice("" + item.mrp)
                `package`.setDiscountedPrice("" + item.discountedPrice)
                packages.add(`package`)
                return packages
            }
        }
    }

    /**
     * Tells the shared member list screen to hide its own toolbar, because this activity's toolbar
     * is shown instead.
     */
    override fun shouldShowToolbarOnUserList(): Boolean {
        return false
    }

    /**
     * Tells the member list screen to show its save button.
     */
    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return true
    }

    override fun orderPlaced(orderId: String?) {
        super.orderPlaced(orderId)
    }

    override fun paymentPartnerResponse(response: PaymentPartnerResponse?) {
        super.paymentPartnerResponse(response)
    }

    override fun errorInPlacingOrder(orderId: String?) {
    }

    /**
     * These fields are static, so they outlive any one instance of this activity.
     */
    companion object {

        @JvmField
        var CALLRATEBOOKING = false

        /**
         * requestCallback, createSR and the payload builders read this member. It being null
         * changes the member branches, and createSR fails with its generic error.
         */
        @JvmField
        var member: Member? = null
    }


}
