/*
 * Runs the ambulance booking flow in one activity. It swaps fragments into a single container and
 * holds the booking state those screens share: ambulance type, cities, hospitals, pickup and
 * destination addresses, map data, the chosen member and the chosen slot. At start-up it either
 * fetches the policy first (deep link) or reads it from the intent, and init then shows the
 * dashboard or the booking history. Screens move forward through onFragmentChange, which sets the
 * title and pushes onto the back stack, while a back-stack listener fixes the title after pops.
 * Presenter callbacks for users, addresses and pincode city lookups decide the next screen, and
 * isFromSelected routes address and map results to the pickup or the destination side.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.SlotDateAdapter
import com.tordeto.adapter.SlotTimeAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityAmbulanceServiceBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.getAddressFromList
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.MapData
import com.tordeto.model.MemberData
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.ambulance.AddressDetails
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.model.ambulance.MedicalConditionModel
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.fragment.ambulanceService.AmbulanceBookingDetailFragment
import com.tordeto.ui.fragment.ambulanceService.AmbulanceBookingHistoryFragment
import com.tordeto.ui.fragment.ambulanceService.AmbulanceBookingOverviewFragment
import com.tordeto.ui.fragment.ambulanceService.AmbulanceDashboardFragment
import com.tordeto.ui.fragment.ambulanceService.AmbulanceLocationFragment
import com.tordeto.ui.fragment.ambulanceService.AmbulanceTypeFragment
import com.tordeto.ui.fragment.ambulanceService.HospitalListFragment
import com.tordeto.ui.fragment.ambulanceService.MedicalConditionFragment
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment
import com.tordeto.ui.fragment.commonFragments.CouponsFragment
import com.tordeto.ui.fragment.commonFragments.EditAddressFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.PolicyAddressMapFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment

/**
 * Acts as the view for three presenters and as the callback target for the shared user, address
 * and map fragments, so those fragments report back here instead of navigating themselves.
 */
class AmbulanceServiceActivity : BaseActivity(), IFragmentCallback, AmbulanceServiceView,
    UserListDetailClick, CommonView, AddressClick, DiagSelectCityView, MapDataProvider {
    /**
     * Set to this activity in onCreate. The many mContext!! calls depend on onCreate having run
     * first.
     */
    var mContext: Context? = null
    var presenter: AmbulancePresenter? = null
    var binding: ActivityAmbulanceServiceBinding? = null
    /**
     * Comes from the policy_detail intent extra or from the getPolicyDetail callback. It feeds the
     * address list bundles and the policy-address fallback in addressListSaveClick.
     */
    var policyDetail: PolicyDetail? = null
    /**
     * Assigned in init, so any method that touches it before init has run would throw.
     */
    private lateinit var manager: FragmentManager
    /**
     * The most recently created screen. onFragmentChange attaches arguments to it and then commits
     * it.
     */
    var mFragment: Fragment? = null
    var commonPresenter: CommonPresenter? = null
    var SELECTED_MEDICAL_CONDITION: ArrayList<MedicalConditionModel> = arrayListOf()

    var SELECTED_SERVICE: AmbulanceServiceResponse.Services? = null
    var SELECTED_ADD_ON_LIST: ArrayList<AmbulanceServiceResponse.Services> = arrayListOf()
    var FROM_CITY: CityResponse? = null
    var TO_CITY: CityResponse? = null
    /**
     * Both hospital choices are cleared when the user returns to MedicalConditionFragment, and the
     * matching side is cleared whenever new map or city data arrives for it.
     */
    var fromHospitalAddressData: HospitalListResponse.Hospital? = null
    var toHospitalAddressData: HospitalListResponse.Hospital? = null
    var paymentInfo: AmbulanceServiceResponse.PaymentInfo? = null
    /**
     * Read from UserPref in init and used by handleBackPress to send guests to GuestHomeActivity.
     */
    var isGuest = false
    /**
     * Source of the slot sheet's dates and times. If it is null, selectDateAndTimeSlots shows the
     * unavailable-slot error and opens nothing.
     */
    var visitSlots : ArrayList<VisitSlotsResponse.Slot>? = null

    var memberData : MemberData? = null
    /**
     * setCityConfiguration fills city, state, pincode and cityId when isFromSelected is true.
     * destinationAddress gets the same fields otherwise.
     */
    var pickupAddress = AddressDetails()
    var destinationAddress = AddressDetails()

    var selectedMember : Member? = null
    var dialog : Dialog? = null

    /**
     * Rebuilt each time the slot sheet opens. getTimeByDate and selectedTimeObject read times from
     * it by date.
     */
    private var dateTimeSlotContainer: DateTimeSlotContainer? = null
    private var slotDateAdapter: SlotDateAdapter? = null
    private var slotTimeAdapter: SlotTimeAdapter? = null
    /**
     * Holds the time strings shown in the time picker. selectedTimeObject indexes it by the picker
     * position, so it must stay in step with slotTimeAdapter's list.
     */
    private var timeList = arrayListOf<String>()
    private var dialogBookSlot: BottomSheetDialog? = null
    var selectedDate: String? = null
    private var collectionTime: String? = null
    var displaySlot: String? = null
    var diagnosticPresenter: DiagnosticPresenter? = null
    /**
     * Together with selectedDate, selectedTime, displaySlot and collectionTime, this field is set
     * from the same Time entry, either by the middle-slot default or by selectedTimeObject.
     */
    var seletedSlotId: String? = null
    var selectedTime: String? = null
    /**
     * Filled from the deep_link_id extra in onCreate. A non-empty value makes init open booking
     * history with this id as an argument.
     */
    var deepLinkId = ""

    // Map related
    var isFromSelected = true
    /**
     * Set from addressListSaveClick for the pickup side. onPolicyAddressUpdate later writes
     * coordinates into it.
     */
    var selectedAddressFrom: AddressList? = null
    var selectedAddressTo: AddressList? = null
    /**
     * Becomes true when a guest or prospect has no saved address. setCityDataGeneric passes it to
     * the edit address screen.
     */
    var isUpdateRequired: Boolean = false
    /**
     * Both fields are stored by getMapData and forwarded unchanged by setCityDataGeneric once the
     * pincode lookup returns.
     */
    var isFromEditAddress: Boolean = false
    var editAddressObject: String = ""

    var SELECTED_CITY_DATA_FROM: LabCityList? = null
    var SELECTED_CITY_DATA_TO: LabCityList? = null
    /**
     * Recorded only for guest or prospect users, through isAddressListEmpty.
     */
    var noAddressListFound: Boolean = false

    /**
     * Taken only from the pickup city lookup. Destination lookups leave it unchanged.
     */
    var partnerId: String = ""

    /**
     * Its asId decides what userListSaveClick does next, and its category is needed for any
     * pincode city lookup.
     */
    var SELECTED_AMBULANCE_TYPE: DashboardServiceModel.Services? = null
    var messageDialog: Dialog? = null
    /**
     * Keep the last map pick for each side. setCityConfiguration clears the side it fills, and
     * setCityDataGeneric sends the current side's value to the edit screen.
     */
    var fromMapData: MapData? = null
    var toMapData: MapData? = null


    /**
     * Builds the view and presenters before reading the intent, because the deep-link path calls
     * the policy API at once and its reply comes back to getPolicyDetail on this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmbulanceServiceBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mContext = this@AmbulanceServiceActivity
        presenter = AmbulancePresenter(this, this)
        commonPresenter = CommonPresenter(mContext!!)
        commonPresenter?.setView(this)
        diagnosticPresenter = DiagnosticPresenter(mContext!!)
        // Registers this activity so pincode and city replies from the diagnostic presenter arrive
        // at setCityConfiguration and setCityDataGeneric.
        diagnosticPresenter!!.selectCityView = this


        // On the deep-link path init is deferred. The waiting dialog stays up until
        // getPolicyDetail receives the policy and calls init.
        if (intent.hasExtra("intent_msg")) {
            when {
                intent.getStringExtra("intent_msg")
                    .equals("deep_link", ignoreCase = true) -> {
                    showWaitingDialog()
                    deepLinkId = intent.getStringExtra("deep_link_id").toString()
                    hitPolicyApi(UserPref.getInstance(this).policyNumber, "activity")
                }
            }
        } else {
            // Guest and prospect users need no policy, so init runs straight away with
            // policyDetail left null.
            if (Utility.getInstance(this).isGuestOrProspect()){
                init()
            }else{
                // Other users need the policy_detail JSON extra. Without it init is never called
                // and no screen is added to the container.
                if (intent.getStringExtra("policy_detail")!=null) {
                    policyDetail = Gson().fromJson(
                        intent.getStringExtra("policy_detail"),
                        PolicyDetail::class.java
                    )
                    init()
                }
            }
        }

    }

    /**
     * Reply to hitPolicyApi on the deep-link path. A null policy only hides the dialog, and init
     * does not run.
     */
    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        if (policyDetail != null) {
            this.policyDetail = policyDetail
            init()
        }
    }

    /**
     * Registers back handling first and assigns manager before the first changeFragment, which
     * depends on it. The back-stack listener and toolbar clicks are set up after the first screen
     * is added.
     */
    private fun init() {
        handleBackPress()
        isGuest = UserPref.getInstance(this).isGuestUser
        manager = supportFragmentManager
        binding!!.tvTitle.text = "Ambulance"

        // A deep link opens bookings only when the stored isAmbulanceServiceAvailable flag equals
        // Y, compared without regard to case.
        if (intent?.getStringExtra("intent_msg") == "deep_link" && UserPref.getInstance(
                mContext!!
            ).isAmbulanceServiceAvailable.equals("Y", true)
        ) {
            if(deepLinkId.length>0){
                // Open booking history for the deep-linked booking id
                val mFragment = AmbulanceBookingHistoryFragment()
                val mBundle = Bundle()
                mBundle.putString("deep_link_id", deepLinkId)
                mFragment.arguments = mBundle
                binding!!.tvTitle.text = "Bookings"
                // Added with isAdd true, so history is the root screen and is not on the back
                // stack.
                changeFragment(mFragment, FragmentType.AMBULANCE_HISTORY.toString(), true)
            }else{
                changeFragment(
                    AmbulanceDashboardFragment(), FragmentType.AMBULANCE_DASHBOARD.toString(), true
                )
            }

        } else if (intent?.getStringExtra("intent_msg") == "deep_link") {
            // A deep link while the service is unavailable goes to HomeActivity and clears this
            // task's activities.
            startActivity(Intent(mContext, HomeActivity::class.java))
            finishAffinity()
        } else
            changeFragment(
                AmbulanceDashboardFragment(), FragmentType.AMBULANCE_DASHBOARD.toString(), true
            )

        addBackStackChangeListener()
        setUpClick()
    }

    /**
     * Swaps the root history screen, found by its tag, for the dashboard and resets the title. The
     * removal is a separate transaction committed before the dashboard is added.
     */
    fun noIdFoundBookingHistory() {
        binding!!.tvTitle.text = "Ambulance"
        val fragment =
            manager.findFragmentByTag(FragmentType.AMBULANCE_HISTORY.toString())
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit()
        }
        changeFragment(
            AmbulanceDashboardFragment(), FragmentType.AMBULANCE_DASHBOARD.toString(), true
        )
    }

    /**
     * The toolbar back arrow does nothing while the no-network screen is visible.
     * EditAddressFragment pops two entries, leaving both the edit screen and the screen below it.
     * Every other screen goes through performBackPress.
     */
    private fun setUpClick() {
        binding!!.imBack.onClick {
            if (isNoNetworkFragmentVisible()) {
                return@onClick
            }
            when (getVisibleFragment()) {
                is EditAddressFragment -> {
                    for (i in 0 until 2) {
                        manager?.popBackStack()
                    }
                }
                else -> {
                    performBackPress()
                }
            }
        }
        // Logs one of three analytics events, chosen by guest, prospect or regular user, and then
        // pushes the history screen.
        binding?.cardHistory?.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {

                clickEventsFirebase(mContext!!, "Ambulance" , "guest_ambulance_db_history_click")

            }else{
                if (UserPref.getInstance(mContext!!).isGuestProspectUser) {

                    clickEventsFirebase(mContext!!, "Ambulance" , "prospect_ambulance_db_history_click")

                }else{
                    clickEventsFirebase(mContext!!, "Ambulance" , "ambulance_db_history_click")
                }
            }
            onFragmentChange(FragmentType.AMBULANCE_HISTORY, null)
        }
    }

    private fun addBackStackChangeListener() {
        // Runs after each back-stack change. It hides the filter and help icons and then lets
        // onBackpressedFragment set the title and the history card for the screen now on top.
        manager.addOnBackStackChangedListener {
            binding!!.ivFilter.gone()
            binding!!.ivHelp.gone()
            onBackpressedFragment()
        }
    }

    /**
     * Hides the history card unless the dashboard is on top. Screens not listed here keep the
     * previous title. Returning to MedicalConditionFragment clears both hospital and both city
     * choices so they are picked again.
     */
    private fun onBackpressedFragment() {
        val currentFragment = getVisibleFragment()
        binding!!.cardHistory.gone()
        if (currentFragment != null) {
            // Set Title
            if (currentFragment is AmbulanceDashboardFragment) {
                binding!!.cardHistory.visible()
                binding!!.tvTitle.text = "Ambulance"
            } else if (currentFragment is MedicalConditionFragment) {
                fromHospitalAddressData = null
                toHospitalAddressData = null
                FROM_CITY = null
                TO_CITY = null
                binding!!.tvTitle.text = "Medical Condition"
            } else if (currentFragment is AmbulanceLocationFragment) {
                binding!!.tvTitle.text = "Book An Ambulance"
            } else if (currentFragment is HospitalListFragment) {
                binding!!.tvTitle.text = "Hospital List"
            } else if (currentFragment is AmbulanceBookingHistoryFragment) {
                binding!!.tvTitle.text = "Bookings"
            } else if (currentFragment is UserInfoListFragment) {
                binding!!.tvTitle.text = "User Details"
            } else if (currentFragment is UserDetailFragment) {
                binding!!.tvTitle.text = "User Details"
            } else if (currentFragment is AddressListCommonFragment) {
                binding!!.tvTitle.text = "Address Details"
            }
        }
    }

    /**
     * With isAdd true the screen is added as a root with no back-stack entry. With false it
     * replaces the container and is pushed under fragmentToken, which is also its tag.
     * commitAllowingStateLoss lets commits happen after state is saved, and any exception is
     * logged and swallowed.
     */
    private fun changeFragment(mFragment: Fragment, fragmentToken: String, isAdd: Boolean) {
        try {
            val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
            this.mFragment = mFragment;
            if (isAdd) {
                fragmentTransaction.add(R.id.fl_container, mFragment, fragmentToken)
            } else {
                fragmentTransaction!!.replace(R.id.fl_container, mFragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            fragmentTransaction.commitAllowingStateLoss()

        } catch (exception: Exception) {
            Utility.log("changeFragment: ", exception.localizedMessage)
        }
    }

    /**
     * Order matters: the no-network screen blocks first, then EditAddressFragment pops one entry.
     * Only launches with an intent_msg extra return true. Those send guests to GuestHomeActivity,
     * pop or go home on a deep link, and finish otherwise.
     */
    private fun handleBackPress() {
        onBackButtonPressed {
            if (isNoNetworkFragmentVisible()) {
                return@onBackButtonPressed false
            }
            if (getVisibleFragment() is EditAddressFragment) {
                manager?.popBackStack()
                return@onBackButtonPressed false
            }else if (intent.hasExtra("intent_msg")){
                if (!isGuest) {
                    if (intent.getStringExtra("intent_msg").equals(
                            "deep_link", ignoreCase = true
                        )
                    ) {
                        // On a deep link an empty back stack means the root screen is showing, so
                        // back goes to HomeActivity instead of closing into nothing.
                        if (manager.backStackEntryCount > 0) {
                            manager.popBackStack()
                            onBackpressedFragment()
                        } else {
                            this.startActivity(Intent(this, HomeActivity::class.java))
                            finishAffinity()
                        }
                    } else {
                        finish()
                    }
                } else {
                    startActivity(Intent(this, GuestHomeActivity::class.java))
                    finishAffinity()
                }
                return@onBackButtonPressed true
            }
            return@onBackButtonPressed false
        }
    }


    /**
     * Central forward navigation. It hides the history card, picks the screen and title for the
     * type, attaches data as arguments when present and always pushes onto the back stack under
     * the type name. MEDICAL_CONDITION sets no title here, so the back-stack listener sets it.
     */
    override fun onFragmentChange(name: FragmentType?, data: Bundle?) {
        if (name != null) {
            binding!!.cardHistory.gone()
            when (name) {
                FragmentType.AMBULANCE_DASHBOARD -> {
                    binding!!.tvTitle.text = "Ambulance"
                    binding!!.cardHistory.visible()
                    mFragment = AmbulanceDashboardFragment()
                }
                FragmentType.MEDICAL_CONDITION -> {
                    mFragment = MedicalConditionFragment()
                }

                FragmentType.HOSPITAL_LIST -> {
                    binding!!.tvTitle.text = "Hospital List"
                    mFragment = HospitalListFragment()
                }
                FragmentType.AMBULANCE_LOCATION -> {
                    binding!!.tvTitle.text = "Book An Ambulance"
                    mFragment = AmbulanceLocationFragment()
                }
                FragmentType.AMBULANCE_TYPE -> {
                    binding!!.tvTitle.text = "Book An Ambulance"
                    mFragment = AmbulanceTypeFragment()
                }
                FragmentType.AMBULANCE_HISTORY -> {
                    binding!!.tvTitle.text = "Bookings"
                    mFragment = AmbulanceBookingHistoryFragment()
                }
                FragmentType.AMBULANCE_HISTORY_DETAIL -> {
                    binding!!.tvTitle.text = "Booking Details"
                    mFragment = AmbulanceBookingDetailFragment()
                }
                FragmentType.AMBULANCE_BOOKING_OVERVIEW -> {
                    binding!!.tvTitle.text = "Booking Overview"
                    mFragment = AmbulanceBookingOverviewFragment()
                }
                FragmentType.MAP -> {
                    binding!!.tvTitle.text = "Select Location"
                    mFragment = MapsFragment()
                }
                FragmentType.GUEST_MEMBER_DETAIL -> {
                    binding!!.tvTitle.text = "User Details"
                    mFragment = UserDetailFragment()
                }
                FragmentType.GUEST_MEMBER_LIST -> {
                    binding!!.tvTitle.text = "User Details"
                    mFragment = UserInfoListFragment()
                }
                FragmentType.EDIT_ADDRESS -> {
                    binding!!.tvTitle.text = "Edit Address"
                    mFragment = EditAddressFragment()
                }
                FragmentType.ADDRESS_LIST -> {
                    binding!!.tvTitle.text = "Address Details"
                    mFragment = AddressListCommonFragment()
                }
                FragmentType.POLICY_ADDRESS_MAP         -> {
                    binding!!.tvTitle.text = "Select Location"
                    mFragment = PolicyAddressMapFragment()
                }
                FragmentType.COUPONS ->{
                    binding!!.tvTitle.text = "Coupons"
                    mFragment = CouponsFragment()
                }
                else -> {}

            }
            data?.let {
                mFragment!!.arguments = data
            }
            changeFragment(mFragment!!, name.toString(), false)

        }
    }

    /**
     * Public entry for opening the slot sheet. It uses whatever visitSlots currently holds.
     */
    fun showSlots() {
        selectDateAndTimeSlots()
    }

    /**
     * Builds a new bottom sheet on each call and dismisses any open one first. A time is then set
     * by the default middle slot, by getTimeByDate and by selectedTimeObject as the user taps.
     */
    private fun selectDateAndTimeSlots() {
        dialogBookSlot?.let { if (it.isShowing) it.dismiss() }
        val sheetView = layoutInflater.inflate(R.layout.bottom_sheet_booking_slot, null)
        dialogBookSlot = BottomSheetDialog(mContext!!)

        val tv_precaution = sheetView.findViewById<TextView>(R.id.tv_precaution)!!
        val remember = sheetView.findViewById<TextView>(R.id.remember)!!
        val tvApproxTime = sheetView.findViewById<TextView>(R.id.tvApproxTime)!!
        val tvselectTime = sheetView.findViewById<TextView>(R.id.tvselectTime)!!
        dialogBookSlot?.setContentView(sheetView)
        dialogBookSlot?.setCanceledOnTouchOutside(true)
        dialogBookSlot?.setCancelable(false)

        remember.gone()
        tv_precaution.gone()
        tvApproxTime.gone()
        tvselectTime.text = "Select the time of service"

        val btnContinue = sheetView.findViewById<Button>(R.id.btn_continue)!!
        val tvSlotMessage = sheetView.findViewById<TextView>(R.id.tvSlotMessage)!!
        tvSlotMessage.text ="Please Confirm Your Booking Slot"

        // Continue always closes the sheet, but it moves on to the overview only when some time is
        // selected.
        btnContinue.onClick {
            dialogBookSlot?.dismiss()
            if (!selectedTime.isNullOrEmpty()) {
                navigateToOrderSummary()
            }
        }
        val dateList = ArrayList<String>()
        if(visitSlots==null){
            onError(mContext!!.resources.getString(R.string.alert_time_slote_unavailable))
            return
        }
        // Maps each date to a copy of its time list, while dateList keeps the dates in response
        // order. If a date appears twice, the later list wins in the map but dateList holds the
        // date twice.
        val dateTimeHashMap = HashMap<String, ArrayList<VisitSlotsResponse.Slot.Time>>()
        visitSlots?.let {
            for (i in 0 until visitSlots?.size!!) {
                dateTimeHashMap[visitSlots?.get(i)?.date!!] = ArrayList(visitSlots?.get(i)!!.time)
                dateList.add(visitSlots!![i].date)
            }
        }
        dateTimeSlotContainer = DateTimeSlotContainer(dateList, "0", dateTimeHashMap)

        // Pick the first date with available time slots
        var availableDateIndex = 0
        // Take the first date whose time list is non-empty. Slot lists are built in date order, so
        // the earliest date with times wins. If every date is empty, availableDateIndex keeps the
        // last index that had a non-null list, or 0.
        for (dateIndex in 0 until dateTimeSlotContainer?.dateTimeHashMap?.size!!) {
            if (dateTimeSlotContainer?.dateTimeHashMap?.get(dateList[dateIndex]) != null) {
                if (!dateTimeSlotContainer?.dateTimeHashMap!![dateList[dateIndex]]!!.isEmpty()) {
                    timeList = convertVisitTimeSlotToStringList(dateTimeSlotContainer?.visitDateTimeHashMap!![dateList[dateIndex]])
                    availableDateIndex = dateIndex
                    if (!timeList.isEmpty()){
                        break
                    }
                }
            }
        }
        // With no dates the sheet is never shown. The search loop above does not run in that case
        // because the map is empty too.
        if (dateList.isEmpty()) {
            return
        }

        // Example: dates [d1, d2, d3] where d1 has no times and d2 has 3, so availableDateIndex is
        // 1 and d2 is preselected.
        selectedDate = dateList[availableDateIndex]

        val datePicker = sheetView.findViewById<RecyclerView>(R.id.picker_date)!!
        val timePicker = sheetView.findViewById<RecyclerView>(R.id.picker_time)!!

        slotDateAdapter = SlotDateAdapter(dateList, this)
        // Recomputed for the chosen date. If no time was chosen yet, the conversion also defaults
        // the selection to that date's middle slot.
        timeList = convertVisitTimeSlotToStringList(dateTimeSlotContainer?.visitDateTimeHashMap!![selectedDate])

        // With no times for the chosen date, only the header is hidden. The time picker still gets
        // the empty list.
        if (timeList.isEmpty()){
            tvselectTime.gone()
        }

        // Both adapters get this activity, so date and time taps come back to getTimeByDate and
        // selectedTimeObject.
        slotTimeAdapter = SlotTimeAdapter(timeList, this)
        datePicker.adapter = slotDateAdapter
        timePicker.adapter = slotTimeAdapter


        val ibBack = sheetView.findViewById<ImageButton>(R.id.ib_back)!!
        ibBack.onClick {
            dialogBookSlot?.dismiss()
        }
        dialogBookSlot?.show()
    }

    /**
     * Logs the continue event for guest, prospect or regular users and opens the booking overview.
     * The chosen slot stays in selectedDate, selectedTime, displaySlot and seletedSlotId on this
     * activity.
     */
    private fun navigateToOrderSummary() {
        if (UserPref.getInstance(mContext!!).isGuestUser) {

            clickEventsFirebase(mContext!!, "Ambulance" , "guest_ambulance_slot_continue")

        }else{
            if (UserPref.getInstance(mContext!!).isGuestProspectUser) {

                clickEventsFirebase(mContext!!, "Ambulance" , "prospect_ambulance_slot_continue")

            }else{
                clickEventsFirebase(mContext!!, "Ambulance" , "ambulance_slot_continue")
            }
        }
        dialogBookSlot?.dismiss()
        var mBundle = Bundle()
        mBundle.putString("bundle_date", selectedDate)
        mBundle.putString("bundle_time", selectedTime)
        mBundle.putString("collection_time", collectionTime)
        onFragmentChange(FragmentType.AMBULANCE_BOOKING_OVERVIEW, null)
    }

    /**
     * A null list gives an empty result and changes nothing. Otherwise it returns the slot strings
     * in order and, as a side effect, may set the default selection.
     */
    private fun convertVisitTimeSlotToStringList(dateTimeSlots: ArrayList<VisitSlotsResponse.Slot.Time>?): ArrayList<String> {
        var slots = arrayListOf<String>()
        dateTimeSlots?.let {
            it.forEach {
                slots.add(it.slot)
            }
            // Default to the middle slot when nothing is selected yet
            if (selectedTime == null) {
                // Default the time to the middle entry of the day's list, and set display text,
                // collection time and slot id from that same entry. An empty list leaves nothing
                // chosen. Example: 7 slots gives index 3, 4 slots gives index 2.
                if (slots.isNotEmpty()) {
                    this.selectedTime = slots[slots.size / 2]
                    this.displaySlot = dateTimeSlots[slots.size / 2].displaySlot
                    this.collectionTime = dateTimeSlots[slots.size / 2].slot
                    this.seletedSlotId = dateTimeSlots[slots.size / 2].slotId.toString()
                }
            }
        }
        return slots
    }

    /**
     * Clearing selectedTime first makes the conversion pick the new date's middle slot. For
     * example, 5 times give index 2. It needs the slot sheet built, because slotTimeAdapter is
     * used with !!.
     */
    fun getTimeByDate(date: String?) {
        selectedDate = date
        selectedTime = null
        dateTimeSlotContainer?.let {
            timeList =
                convertVisitTimeSlotToStringList(it.visitDateTimeHashMap?.get(selectedDate))
            slotTimeAdapter!!.updateList(timeList)
        }
    }

    /**
     * position indexes both timeList and the date's Time list. They match because timeList was
     * built from that same list in the same order.
     */
    fun selectedTimeObject(position: Int) {
        dateTimeSlotContainer?.let {
            this.collectionTime = it.visitDateTimeHashMap?.get(selectedDate)?.get(position)?.slot
            this.displaySlot = it.visitDateTimeHashMap?.get(selectedDate)?.get(position)?.displaySlot
            selectedTime = timeList[position]

            // Set the slot id
            val selectedSlot = dateTimeSlotContainer?.visitDateTimeHashMap?.get(selectedDate)
                ?.get(position)
            this.seletedSlotId = selectedSlot?.slotId.toString()
        }
    }

    /**
     * Shows the waiting dialog until userListResponse arrives from the common presenter.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }
    /**
     * On success an empty or missing member list opens the new member form with redirectToList
     * set. A non-empty list is passed as JSON to the member list screen.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList?.statusCode==Constants.SUCCESS) {
            val memberList: java.util.ArrayList<UserList>? =
                userList.data?.userList
            if (memberList.isNullOrEmpty()) {
                var mBundle = Bundle()
                mBundle.putBoolean("redirectToList", true)
                onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, mBundle)
            } else {
                var mBundle = Bundle()
                mBundle.putString("USER_LIST", Gson().toJson(memberList))
                onFragmentChange(FragmentType.GUEST_MEMBER_LIST, mBundle)
            }
        } else if(userList?.message != null){
            // A reply with no message does nothing.
            showToast(userList.message.toString())
        }
    }

    /**
     * An empty bundle opens the member form in add mode. userListEditClick passes the member as
     * JSON under update.
     */
    override fun userListAddClick() {
        var mBundle = Bundle()
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, mBundle)
    }

    override fun moveToFragment() {
        var mBundle = Bundle()
        onFragmentChange(FragmentType.GUEST_MEMBER_LIST, mBundle)
    }

    override fun userListEditClick(user: UserList) {
        var mBundle = Bundle()
        mBundle.putString("update", Gson().toJson(user))
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, mBundle)
    }

    /**
     * Keeps the entered member in memberData. For the type whose asId is AS01, the dashboard shows
     * its alert when the list screen is absent or visible. Every other type goes on to the medical
     * condition screen. SELECTED_AMBULANCE_TYPE must already be set.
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
        memberData = MemberData(name, dob, gender, age, email, mobile, memberId)
        if(SELECTED_AMBULANCE_TYPE!!.asId=="AS01"){
            val dashboardFragment =
                manager.findFragmentByTag(FragmentType.AMBULANCE_DASHBOARD.toString()) as AmbulanceDashboardFragment?
            val userListFragment = manager.findFragmentByTag(FragmentType.GUEST_MEMBER_LIST.toString()) as UserInfoListFragment?
            if(userListFragment==null || userListFragment.isVisible) {
                dashboardFragment?.let { it.showAlert(this.SELECTED_AMBULANCE_TYPE!!) }
            }
        }else{
            onFragmentChange(FragmentType.MEDICAL_CONDITION, null)
        }
    }

    /**
     * The flag is stored only for guest or prospect users. For others the call is ignored.
     */
    override fun isAddressListEmpty(noAddressListFound: Boolean) {
        if (Utility.getInstance(mContext).isGuestOrProspect()) {
            this.noAddressListFound = noAddressListFound
        }
    }

    /**
     * Coordinates that do not parse as numbers are left out of the bundle, so the map screen gets
     * no position for them.
     */
    override fun addressListEditClick(address: AddressList) {
        var mBundle = Bundle()
        address.latitude.toDoubleOrNull()?.let { mBundle.putDouble(Constants.LATITUDE, it) }
        address.longitude.toDoubleOrNull()?.let { mBundle.putDouble(Constants.LONGITUDE, it) }
        mBundle.putString("BUNDLE_ADDRESS", address.address)
        mBundle.putString("ADDRESS_OBJECT", Gson().toJson(address))
        mBundle.putBoolean("IS_EDIT_ADDRESS", true)
        onFragmentChange(FragmentType.MAP, mBundle)
    }

    override fun fromAddressMoveToFragment() {
        var mBundle = Bundle()
        mBundle.putString("policy_detail", Gson().toJson(policyDetail))
        onFragmentChange(FragmentType.ADDRESS_LIST, mBundle)
    }

    /**
     * Opens the map for a new address. The supplied list is not passed on.
     */
    override fun addressListAddClick(addresses: ArrayList<AddressList>?) {
        var mBundle = Bundle()
        mBundle.putBoolean("IS_EDIT_ADDRESS", false)
        onFragmentChange(FragmentType.MAP, mBundle)
    }

    /**
     * Stores the address on the current side. For A_DEFAULT_ADDRESS, it goes straight to the city
     * lookup only when coordinates exist and the address text matches the policy address, ignoring
     * case. Otherwise the policy's current address replaces it, coordinates are blanked and the
     * pin screen opens. Errors are only logged.
     */
    override fun addressListSaveClick(selectedAddress: AddressList?) {
        try {
            if(isFromSelected) {
                selectedAddressFrom = selectedAddress
            }else{
                selectedAddressTo = selectedAddress
            }

            if(selectedAddress?.addressId.equals("A_DEFAULT_ADDRESS")){
                // Check if lat long exists
                val isLatLngMissing = selectedAddress?.latitude.isNullOrEmpty() && selectedAddress?.longitude.isNullOrEmpty()
                if (!isLatLngMissing && getPolicyAddress(policyDetail).equals(getAddressFromList(selectedAddress), true)) {
                    getCityAndStateFromPincode(selectedAddress)
                } else {
                    // Joins the non-empty address lines with a comma. For example, "12 Main St"
                    // and an empty second line give "12 Main St".
                    val newAddress = listOf(policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2())
                        .filter { it.isNullOrEmpty().not() }
                        .joinToString(", ")

                    selectedAddress?.address = newAddress
                    selectedAddress?.city = policyDetail?.getCURRENTADDRESSCITY() ?: ""
                    selectedAddress?.state = policyDetail?.getCURRENTADDRESSSTATE() ?: ""
                    selectedAddress?.pincode = policyDetail?.getCURRENTADDRESSPINCODE() ?: ""
                    selectedAddress?.latitude = ""
                    selectedAddress?.longitude = ""
                    showConfirmationDialog(selectedAddress)
                }
            }else {
                getCityAndStateFromPincode(selectedAddress)
            }
        }catch (ex : Exception){
            Log.d("qazxswedc", "addressListSaveClick: "+ ex.message)
        }


    }

    fun moveToAddress() {
        showWaitingDialog()
        commonPresenter?.addressList()
    }

    /**
     * Guests and prospects with no saved address skip the list, go straight to the map and mark
     * that the address must be saved. Other users always get the list screen, even when it is
     * empty.
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        if(Utility.getInstance(this).isGuestOrProspect()) {
            if (response?.data?.addressList.isNullOrEmpty()) {
                isUpdateRequired = true
                onFragmentChange(FragmentType.MAP, null)
            } else {
                var mBundle = Bundle()
                mBundle.putString("ADDRESS_LIST", Gson().toJson(response?.data?.addressList))
                mBundle.putString("policy_detail", Gson().toJson(policyDetail))
                onFragmentChange(FragmentType.ADDRESS_LIST, mBundle)
            }
        }else{
            var mBundle = Bundle()
            mBundle.putString("ADDRESS_LIST", Gson().toJson(response?.data?.addressList))
            mBundle.putString("policy_detail", Gson().toJson(policyDetail))
            onFragmentChange(FragmentType.ADDRESS_LIST, mBundle)
        }
    }

    /**
     * Saves the pick for the current side and drops that side's hospital and city. Only a
     * 6-character pincode starts the lookup, so "56001" gets the error. The edit flag and address
     * JSON wait here for setCityDataGeneric.
     */
    override fun getMapData(mapData: MapData, isFromEditAddress: Boolean, selectedAddress: String) {
        // Set MapData according to current selection
        if(isFromSelected) {
            fromMapData = mapData
            fromHospitalAddressData = null
            FROM_CITY = null
        }else{
            toMapData = mapData
            toHospitalAddressData = null
            TO_CITY = null
        }
        if (mapData.pincode.length == 6) {
            this.isFromEditAddress = isFromEditAddress
            this.editAddressObject = selectedAddress
            showWaitingDialog()
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(mapData.pincode, mapData.latitude.toString(), mapData.longitude.toString())
        } else {
            onError("Pincode is required to continue.")
        }
    }

    /**
     * City lookup result. For the current side it fills the address details and clears hospital
     * and map data, so the city-based address is the only one used. It then steps back one screen.
     * Failures show msg in a dialog.
     */
    override fun setCityConfiguration(data: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (data != null) {
            if(isFromSelected) {
                SELECTED_CITY_DATA_FROM = data
                partnerId = data.partnerId ?: ""
                pickupAddress.city = data.city
                pickupAddress.state = data.state
                pickupAddress.pincode = data.pinCode
                pickupAddress.cityId = data.cityId
                fromHospitalAddressData = null
                fromMapData = null
            } else {
                SELECTED_CITY_DATA_TO = data
                destinationAddress.city = data.city
                destinationAddress.state = data.state
                destinationAddress.pincode = data.pinCode
                destinationAddress.cityId = data.cityId
                toHospitalAddressData = null
                toMapData = null
            }
            performBackPress()
        } else {
            if (msg != null)
                mDialog = AsDialog.showMessageDialog(
                    mContext!!,
                    mContext!!.resources.getString(R.string.app_name1),
                    msg!!,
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
            mDialog!!.show()
        }
    }

    /**
     * Reply to the generic lookup started in getMapData. It sends the city, the current side's map
     * data, the edit flags and the update flag to the edit address screen.
     */
    override fun setCityDataGeneric(data: LabCityList?, message: String?) {
        hideWatingDialog()
        if (data != null) {
            val mBundle = Bundle()
            mBundle.putString("City Data", Gson().toJson(data))
            if (isFromSelected){
                mBundle.putString("Map Data", Gson().toJson(fromMapData))
            }else{
                mBundle.putString("Map Data", Gson().toJson(toMapData))
            }
            mBundle.putString("ADDRESS_OBJECT", editAddressObject)
            mBundle.putBoolean("IS_EDIT_ADDRESS", isFromEditAddress)
            mBundle.putBoolean(Constants.IS_UPDATE_REQUIRED, isUpdateRequired)
            onFragmentChange(FragmentType.EDIT_ADDRESS, mBundle)
        } else {
            if (message != null)
                mDialog = AsDialog.showMessageDialog(
                    mContext!!,
                    mContext!!.resources.getString(R.string.app_name1),
                    message!!,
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
            mDialog!!.show()
        }
    }

    /**
     * Forwards permission results to AmbulanceLocationFragment only while it is the visible
     * screen.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = getVisibleFragment()
        if (fragment is AmbulanceLocationFragment) {
            (getVisibleFragment() as AmbulanceLocationFragment?)!!.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    /**
     * Opens the policy address map screen, not a dialog, with the policy's joined address lines,
     * city, state and pincode. That screen answers through onPolicyAddressUpdate. policyDetail
     * must be non-null here.
     */
    private fun showConfirmationDialog(selectedAddress: AddressList?){

        val mBundle = Bundle()
        val newAddress = listOf(policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2())
            .filter { it.isNullOrEmpty().not() }
            .joinToString(", ")
        mBundle.putString("BUNDLE_ADDRESS", newAddress)
        mBundle.putString("CITY_ADDRESS", policyDetail!!.getCURRENTADDRESSCITY())
        mBundle.putString("STATE_ADDRESS", policyDetail!!.getCURRENTADDRESSSTATE())
        mBundle.putString("PINCODE_ADDRESS", policyDetail!!.getCURRENTADDRESSPINCODE())
        onFragmentChange(FragmentType.POLICY_ADDRESS_MAP, mBundle)
    }

    /**
     * Does nothing unless the address has a non-null latitude and an ambulance type with a
     * category is selected. The lookup is sent without a policy number or customer id, and the
     * reply arrives at setCityConfiguration.
     */
    fun getCityAndStateFromPincode(selectedAddress: AddressList?){
        if (selectedAddress?.latitude != null) {
            val pincode = selectedAddress.pincode
            val policyNumber = null
            val customerId = null
            val latitude = selectedAddress.latitude
            val longitude = selectedAddress.longitude
            if(SELECTED_AMBULANCE_TYPE!=null){
                SELECTED_AMBULANCE_TYPE?.category?.let {
                    showWaitingDialog()
                    diagnosticPresenter?.getCityAndStateFromPincode(
                        pincode,
                        policyNumber,
                        customerId,
                        latitude,
                        longitude,
                        it
                    )
                }
            }
        }
    }

    /**
     * Coordinates from the policy address map are written into the current side's stored address,
     * and the city lookup then runs for it.
     */
    override fun onPolicyAddressUpdate(latitude: String, longitude: String) {

        if(isFromSelected) {
            selectedAddressFrom?.longitude = longitude
            selectedAddressFrom?.latitude=latitude

            getCityAndStateFromPincode(selectedAddressFrom)
        }else{
            selectedAddressTo?.longitude = longitude
            selectedAddressTo?.latitude=latitude

            getCityAndStateFromPincode(selectedAddressTo)
        }
    }

    /**
     * Results from shared fragments need no handling here.
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {}

    /**
     * These four flags set up the shared address and user screens: save buttons shown, their own
     * toolbars hidden, since this activity has its own title bar.
     */
    override fun shouldShowSaveButtonOnAddressList(): Boolean {
        return true
    }

    override fun shouldShowSaveButtonOnUserList(): Boolean {
        return true
    }

    override fun shouldShowToolBarAddressList(): Boolean {
        return false
    }

    override fun shouldShowToolbarOnUserList(): Boolean {
        return false
    }
}
