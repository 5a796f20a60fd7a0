/*
 * Hosts the online doctor consultation flow in one activity that swaps screens in a single
 * container and keeps the user's selections as public fields. Hosted screens ask for navigation
 * through onFragmentChange, which sets the toolbar title, attaches extras as arguments and pushes
 * a replacement onto the back stack, while a back stack listener restores the title as entries
 * pop. Three presenters report back through the view callbacks implemented here: the address list
 * leads to a map or address picker, a pincode lookup leads to the edit address screen, and a saved
 * address leads to a city check, a pharmacy redirection request and finally a web view. A deep
 * link start defers all setup until the policy fetch returns, and back navigation pops entries,
 * finishes the activity or returns to the home screen.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityDocConsultBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.getAddressFromList
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.AddressClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.MapData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.docConsult.DCBHDetails
import com.tordeto.model.docConsult.DoctorModel
import com.tordeto.model.docConsult.SpecialModel
import com.tordeto.model.userModel.UserList
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.presenter.PharmacyPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DiagSelectCityView
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment
import com.tordeto.ui.fragment.commonFragments.CouponsFragment
import com.tordeto.ui.fragment.commonFragments.EditAddressFragment
import com.tordeto.ui.fragment.commonFragments.MapsFragment
import com.tordeto.ui.fragment.commonFragments.PolicyAddressMapFragment
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.doctorConsultation.DCBookingHistoryDetailFragment
import com.tordeto.ui.fragment.doctorConsultation.DCBookingHistoryFragment
import com.tordeto.ui.fragment.doctorConsultation.DCDashboardFragment
import com.tordeto.ui.fragment.doctorConsultation.DCExpertFragment
import com.tordeto.ui.fragment.doctorConsultation.DCFollowUpBookingFragment
import com.tordeto.ui.fragment.doctorConsultation.DCMapFragment
import com.tordeto.ui.fragment.doctorConsultation.DCOnlineFragment
import com.tordeto.ui.fragment.doctorConsultation.DCResultScreenFragment
import com.tordeto.ui.fragment.doctorConsultation.DCReviewFragment
import com.tordeto.ui.fragment.doctorConsultation.KnowMoreFragment
import com.tordeto.ui.fragment.doctorConsultation.SymptomFragment
import java.io.File
import java.util.ArrayList

class DocConsultActivity : BaseActivity(), IFragmentCallback, UserListDetailClick, AddressClick,
    MapDataProvider, DiagSelectCityView, CommonView, PharmacyView {

    /**
     * Public booking selections held on the activity; within this class only SELECTED_TYPE is
     * read, in userListSaveClick, where it picks the next screen.
     */
    var SELECTED_EXPERT: DoctorModel? = null
    var SELECTED_SPECIALIZATION: SpecialModel? = null
    var SELECTED_TYPE: String = ""
    var SELECTED_VOICE_VIDEO_PARTNER_ID: String? = null
    var SELECTED_VOICE_VIDEO_ID: String = ""
    var SYMPTOM_LIST = ArrayList<String>()
    var MEDICAL_HISTORY_LIST = ArrayList<String>()
    var OTHER_SYMPTOMS: String = ""
    var WEIGHT: String = ""
    var HEIGHT: String = ""
    /**
     * Nullable only because it is assigned in onCreate; every use below dereferences it with !!,
     * so nothing may touch it before onCreate inflates the layout.
     */
    var binding: ActivityDocConsultBinding? = null
    /**
     * Set in init to supportFragmentManager; setData, changeFragment and handleBackNavigation use
     * it with !!, so on the deep link path they must not run before getPolicyDetail calls init.
     */
    var manager: FragmentManager? = null
    var mContext: Context? = null
    /**
     * The fragment most recently built or committed; onFragmentChange reuses this field, so a type
     * with no matching branch re-commits whatever it already holds.
     */
    var mFragment: Fragment? = null
    /**
     * Read by setCityConfiguration, which needs a non-null value for its prescriptionId and takes
     * member details from it when present.
     */
    var bookingDetail: DCBHDetails? = null
    var commonPresenter: CommonPresenter? = null
    var diagnosticPresenter: DiagnosticPresenter? = null
    var pharmacyPresenter: PharmacyPresenter? = null
    /**
     * Copied from getMapData and passed on to the edit address screen as IS_EDIT_ADDRESS once the
     * pincode lookup returns.
     */
    var isFromEditAddress: Boolean = false
    var messageDialog: Dialog? = null
    var isGuestUser: Boolean = false
    var isProspectUser: Boolean = false
    var isFromBannerOrDeepLink = false
    var isPaid = false
    var filePrescriptionId: Int? = null
    var filePrescription: File? = null

    /**
     * Set to true when the saved address list comes back empty, and forwarded to the edit address
     * screen under Constants.IS_UPDATE_REQUIRED.
     */
    var isUpdateRequired = false
    /**
     * Comes either from the "policy_detail" intent extra as JSON or from the policy fetch on a
     * deep link start; the address steps read its current address fields.
     */
    var policyDetail: PolicyDetail? = null

    /**
     * Kept from getMapData so setCityDataGeneric can serialise it together with the city data when
     * the pincode lookup returns.
     */
    var mapData: MapData? = null
    /**
     * Raw string handed over by the map screen and passed through unchanged as ADDRESS_OBJECT.
     */
    var editAddressObject: String = ""
    var member: Member? = null
    /**
     * Chosen in addressListSaveClick and read with !! by getCityAndStateFromPincode and
     * setCityConfiguration, so both must only run after a save.
     */
    var selectedAddress: AddressList? = null

    var deepLinkId = ""

    /**
     * Guest details stored by userListSaveClick before it moves on to the symptom or online
     * consultant screen.
     */
    var guestMemberName = ""
    var guestAge = ""
    var guestGender = ""
    var guestDOB = ""
    var guestEmail = ""
    var guestMobile = ""
    var guestMemberId = ""
    var ONLINE_CONSULTATION_DC_ID: String? = null
    var ONLINE_CONSULTATION_CATEGORY_ID: String? = null

    /**
     * Enabled from creation, but it is only registered in init, so until init runs the system's
     * default back handling applies.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * Inflates the layout and reads the guest and prospect flags, then splits on the launch
     * intent: a "deep_link" message shows a waiting dialog and fetches the policy, with setup
     * happening later in getPolicyDetail; any other launch reads the optional policy JSON and
     * banner flag and sets up at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocConsultBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mContext = this
        MyApplication.getInstance().setConnectivityListener(this)
        isGuestUser = UserPref.getInstance(mContext!!).isGuestUser()
        isProspectUser = UserPref.getInstance(mContext!!).isGuestProspectUser()
        // An intent that carries intent_msg with any value other than deep_link falls into neither
        // branch, so init is never called for it.
        if (intent.hasExtra("intent_msg")) {
            if (intent.getStringExtra("intent_msg").equals("deep_link", true)) {
                showWaitingDialog()
                isFromBannerOrDeepLink = true
                // toString turns a missing extra into the text "null", which is not empty, so
                // setData still treats it as a booking id.
                deepLinkId = intent.getStringExtra("deep_link_id").toString()
                hitPolicyApi(UserPref.getInstance(mContext!!).getPolicyNumber(), "activity")
            }
        }else{
            if (intent?.getStringExtra("policy_detail") != null){
                policyDetail = Gson().fromJson(intent.getStringExtra("policy_detail"), PolicyDetail::class.java)
            }
            isFromBannerOrDeepLink = intent.getBooleanExtra("isFromBanner", false)
            init()
        }
    }

    /**
     * Creates the three presenters and wires this activity in as their view before setData runs,
     * because screens added there can trigger presenter calls whose results come back here.
     */
    private fun init() {
        manager = supportFragmentManager
        diagnosticPresenter = DiagnosticPresenter(this)
        pharmacyPresenter = PharmacyPresenter(this)
        commonPresenter = CommonPresenter(mContext!!)
        diagnosticPresenter?.selectCityView = this
        commonPresenter?.setView(this)
        pharmacyPresenter?.view = this


        // Tied to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding!!.tvTitle.text = resources.getString(R.string.online_consultation)
        setData()
        setUpClick()
    }

    /**
     * Callback for the policy fetch started in onCreate; it always closes the waiting dialog, but
     * it only stores the policy and runs init when a non-null policy arrives, so a null result
     * leaves the screen empty.
     */
    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        hideWatingDialog()
        if (policyDetail != null) {
            this.policyDetail = policyDetail
            init()
        }
    }


    /**
     * Picks the first screen and installs the title listener. Deep link launches open the booking
     * history with the link id when tele-consultation is enabled and an id is present, or the
     * dashboard when the id is empty; when the flag is not "Y" they go to the home screen and
     * close this task. Every other launch opens the dashboard.
     */
    fun setData() {
        if (intent.getStringExtra("intent_msg") == "deep_link") {
            if (UserPref.getInstance(mContext!!).isTeleConsultationAvailable().equals("Y", true)) {
                if (deepLinkId.isNotEmpty()) {
                    val bookingHistoryFragment = DCBookingHistoryFragment()
                    val bundle = Bundle()
                    bundle.putString("deep_link_id", deepLinkId)
                    bookingHistoryFragment.arguments = bundle
                    binding!!.tvTitle.text = resources.getString(R.string.bookings_title)
                    // Added rather than replaced, so this base screen stays off the back stack and
                    // is what remains after every entry pops.
                    changeFragment(
                        bookingHistoryFragment,
                        FragmentType.BOOKING_HISTORY_CONSULT.toString(),
                        true
                    )
                } else {
                    changeFragment(
                        DCDashboardFragment(),
                        FragmentType.DOCTOR_CONSULTATION.toString(),
                        true
                    )
                }
            } else {
                startActivity(
                    Intent(
                        mContext,
                        HomeActivity::class.java
                    )
                )
                // Finishes this activity and every activity below it in the task, so back from
                // home cannot return here.
                finishAffinity()
            }
        } else {
            changeFragment(
                DCDashboardFragment(),
                FragmentType.DOCTOR_CONSULTATION.toString(),
                true
            )
        }

        // Runs after every push and pop, hiding the history card and then showing it again only on
        // the dashboard, and resets the title to match the screen now on top; screens not listed
        // keep whatever title was last set.
        manager!!.addOnBackStackChangedListener {
            run {
                binding!!.cardHistory.gone()
                val currentFragment = getVisibleFragment()

                if (currentFragment is DCDashboardFragment) {
                    binding!!.cardHistory.visible()
                    binding!!.ivHelp.gone()
                    binding!!.tvTitle.text = resources.getString(R.string.online_consultation)
                } else if (currentFragment is SymptomFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.health_condition)
                } else if (currentFragment is DCOnlineFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.online_consultation)
                } else if (currentFragment is DCResultScreenFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.summary)
                } else if (currentFragment is DCExpertFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.consult_with_experts)
                } else if (currentFragment is DCReviewFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.review)
                } else if (currentFragment is DCBookingHistoryFragment) {
                    binding!!.ivHelp.gone()
                    binding!!.tvTitle.text = resources.getString(R.string.bookings)
                } else if (currentFragment is DCBookingHistoryDetailFragment) {
                    binding!!.tvTitle.text = resources.getString(R.string.booking_details)
                } else if (currentFragment is UserDetailFragment) {
                    binding!!.tvTitle.text = "User Details"
                }
            }
        }
    }

    /**
     * The toolbar back button is ignored while the no-network screen is shown; otherwise it shares
     * handleBackNavigation with the system back callback.
     */
    private fun setUpClick() {
        binding!!.imBack.onClick {
            if(!isNoNetworkFragmentVisible()){
                handleBackNavigation()
            }
        }

        // Logs a history click event to both analytics loggers under a name chosen by user kind:
        // guest first, then prospect, otherwise a regular user.
        binding!!.cardHistory.onClick {
            if (isGuestUser) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_onl_cons_db_history_click"))
                Garvalor.logEvent(this, "Online Consultation Home",
                    "guest_onl_cons_db_history_click",
                    GarvalorEvents.CLICK)
            } else if (isProspectUser) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_onl_cons_db_history_click"))
                Garvalor.logEvent(this, "Online Consultation Home",
                    "prospect_onl_cons_db_history_click",
                    GarvalorEvents.CLICK)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("onl_cons_db_history_click"))
                Garvalor.logEvent(this, "Online Consultation Home",
                    "onl_cons_db_history_click",
                    GarvalorEvents.CLICK)
            }
            binding!!.cardHistory.gone()
            onFragmentChange(FragmentType.BOOKING_HISTORY_CONSULT, Bundle())
        }
    }

    /**
     * With isAdd the fragment is added with no tag and no back stack entry, so back cannot remove
     * it; otherwise it replaces the container content under fragmentToken and is pushed onto the
     * back stack under the same name, which the back stack listener and popBackStack rely on.
     */
    private fun changeFragment(
        mFragment: Fragment?,
        fragmentToken: String,
        isAdd: Boolean,
    ) {
        try {
            val transaction = manager!!.beginTransaction()
            this.mFragment = mFragment
            if (isAdd) {
                transaction.add(binding!!.flContainer.id, mFragment!!)
            } else {
                transaction.replace(binding!!.flContainer.id, mFragment!!, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            // Allowing state loss lets this commit go through even after the activity state is
            // saved, for example when a presenter callback arrives while the activity is in the
            // background; the change may be lost if the activity is then recreated.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Central navigation entry used by hosted screens and by the callbacks below. Each branch sets
     * the toolbar title, hides the history card where needed and builds a fresh fragment; the
     * shared tail attaches extras as its arguments and pushes it with the type's name as the back
     * stack token.
     */
    override fun onFragmentChange(fragmentType: FragmentType?, extras: Bundle?) {
        when (fragmentType) {
            FragmentType.SYMPTOM -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = resources.getString(R.string.health_condition)
                mFragment = SymptomFragment()
            }

            FragmentType.ONLINE_CONSULTANT -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = resources.getString(R.string.online_consultation)
                mFragment = DCOnlineFragment()
            }

            FragmentType.RESULT_FOLLOW -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = resources.getString(R.string.summary)
                mFragment = DCResultScreenFragment()
            }

            FragmentType.KNOW_MORE -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = resources.getString(R.string.doctor_details)
                mFragment = KnowMoreFragment()
            }

            FragmentType.EXPERT_CONSULT -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = resources.getString(R.string.consult_with_experts)
                mFragment = DCExpertFragment()
            }

            FragmentType.BOOK_CONSULTATION -> {
                binding!!.tvTitle.text = resources.getString(R.string.review)
                // BOOK_CONSULTATION and FOLLOW_UP_BOOK_CONSULTATION share the review title but
                // open different screens.
                mFragment = DCReviewFragment()
            }

            FragmentType.FOLLOW_UP_BOOK_CONSULTATION -> {
                binding!!.tvTitle.text = resources.getString(R.string.review)
                mFragment = DCFollowUpBookingFragment()
            }

            FragmentType.BOOKING_HISTORY_CONSULT -> {
                binding!!.tvTitle.text = resources.getString(R.string.bookings_title)
                mFragment = DCBookingHistoryFragment()
            }

            FragmentType.TRANS_DIAG_ORDER_SUMMARY -> {
                binding!!.tvTitle.text = resources.getString(R.string.booking_details)
                mFragment = DCBookingHistoryDetailFragment()
            }

            FragmentType.DOC_CONSULT_MAP -> {
                binding!!.tvTitle.text = resources.getString(R.string.select_delivery_location)
                mFragment = DCMapFragment()
            }


            FragmentType.GUEST_MEMBER_DETAIL -> {
                binding!!.tvTitle.text = "User Details"
                mFragment = UserDetailFragment()
            }

            FragmentType.MAP -> {
                binding!!.tvTitle.text = "Select Location"
                binding!!.cardHistory.gone()
                mFragment = MapsFragment()
            }

            FragmentType.GUEST_MEMBER_LIST -> {
                binding!!.tvTitle.text = "User Details"
                mFragment = UserInfoListFragment()
            }

            FragmentType.EDIT_ADDRESS -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = "Edit Address"
                mFragment = EditAddressFragment()
            }

            FragmentType.ADDRESS_LIST -> {
                binding!!.cardHistory.gone()
                binding!!.tvTitle.text = "Address Details"
                mFragment = AddressListCommonFragment()
            }

            FragmentType.POLICY_ADDRESS_MAP -> {
                binding!!.tvTitle.text = "Select Location"
                mFragment = PolicyAddressMapFragment()
            }


            FragmentType.COUPONS -> {
                binding!!.tvTitle.text = "Coupons"
                mFragment = CouponsFragment()
            }

            else -> {}
        }
        if (mFragment != null) {
            if (extras != null) {
                // A null extras leaves the fragment without arguments, while an empty Bundle still
                // sets arguments, as userListAddClick and moveToFragment do.
                mFragment?.setArguments(extras)
            }
            changeFragment(mFragment, fragmentType.toString(), false)
        }
    }

    /**
     * Opens the address list with only the policy JSON, so that screen gets no preloaded addresses
     * from here.
     */
    override fun fromAddressMoveToFragment() {
        val bundle = Bundle()
        bundle.putString("policy_detail", Gson().toJson(policyDetail))
        onFragmentChange(FragmentType.ADDRESS_LIST, bundle)
    }






    /**
     * Starts the address fetch; addressListResponse closes the dialog and decides between the
     * address list and the map.
     */
    fun moveToAddress(){
        showWaitingDialog()
        commonPresenter?.addressList()
    }



    /**
     * Back handling in order of priority: nothing happens while the no-network screen shows; from
     * the summary screen every back stack entry is popped; otherwise one entry is popped. With an
     * empty stack a normal launch finishes, while a deep link launch goes to the home screen and
     * clears the task.
     */
    private fun handleBackNavigation() {
        val isNoNetworkFragmentVisible = isNoNetworkFragmentVisible()
        try {
            if (!isNoNetworkFragmentVisible) {
                    if (getVisibleFragment() is DCResultScreenFragment) {
                        val fm = supportFragmentManager
                        // Each popBackStack call is queued and removes one entry, so with three
                        // entries three pops run and only the added dashboard remains underneath.
                        for (i in 0 until fm.backStackEntryCount) {
                            fm.popBackStack()
                        }
                    } else if (manager!!.backStackEntryCount > 0) {
                        manager!!.popBackStack()
                    } else {
                        // An intent with a non-deep-link intent_msg and an empty back stack
                        // reaches neither branch, so back does nothing.
                        if (!intent.hasExtra("intent_msg")) {
                            finish()
                        } else {
                            if (intent.getStringExtra("intent_msg")
                                    .equals("deep_link", true)
                            ) {
                                startActivity(
                                    Intent(
                                        this,
                                        HomeActivity::class.java
                                    )
                                )
                                finishAffinity()
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            Utility.log("onBackPressed: ", e.localizedMessage)
        }
    }

    /**
     * Leaves the booking history for the dashboard: it queues a pop for every back stack entry,
     * then adds a fresh dashboard as the base screen with the default title.
     */
    fun noIdFoundBookingHistory() {
        isFromBannerOrDeepLink = true
        binding!!.tvTitle.text = resources.getString(R.string.online_consultation)
        val fm = supportFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStack()
        }
        changeFragment(
            DCDashboardFragment(),
            FragmentType.DOCTOR_CONSULTATION.toString(),
            true
        )
    }



    /**
     * Called by the map screen with the chosen point. Only a six-character pincode continues:
     * "411001" stores the edit flag and the address string and starts a city and state lookup with
     * the coordinates, while "4110" or an empty pincode shows an error and stores only the map
     * data.
     */
    override fun getMapData(mapData: MapData, isFromEditAddress: Boolean, selectedAddress: String) {
        this.mapData = mapData
        if (mapData.pincode.length == 6) {
            this@DocConsultActivity.isFromEditAddress = isFromEditAddress
            editAddressObject = selectedAddress
            showWaitingDialog()
            diagnosticPresenter!!.getCityAndStateFromPincodeGeneric(mapData.pincode, mapData.latitude.toString(), mapData.longitude.toString())
        } else {
            onError("Pincode is required to continue.")
        }
    }

    /**
     * Response for moveToAddress. A non-empty list opens the address list with both the list and
     * the policy as JSON; a null response or empty list marks an update as required and opens the
     * map with no arguments.
     */
    override fun addressListResponse(response: NetworkResponse<AddressListResponse>?) {
        hideWatingDialog()
        val addressList: ArrayList<AddressList>? = response?.data?.addressList
        if (!addressList.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("ADDRESS_LIST", Gson().toJson(response?.data?.addressList))
            bundle.putString("policy_detail", Gson().toJson(policyDetail))
            onFragmentChange(FragmentType.ADDRESS_LIST, bundle)
        } else {
            isUpdateRequired = true
            onFragmentChange(FragmentType.MAP, null)
        }
    }

    /**
     * Result of the lookup started in getMapData. With city data it opens the edit address screen,
     * passing the city data, stored map data, raw address object, edit flag and update flag;
     * without it, the server message is shown in a one-button dialog that just closes itself.
     */
    override fun setCityDataGeneric(data: LabCityList?, message: String?) {
        hideWatingDialog()
        data?.let {
            val bundle = Bundle()
            bundle.putString("City Data", Gson().toJson(it))
            bundle.putString("Map Data", Gson().toJson(mapData))
            bundle.putString("ADDRESS_OBJECT", editAddressObject)
            bundle.putBoolean("IS_EDIT_ADDRESS", isFromEditAddress)
            bundle.putBoolean(Constants.IS_UPDATE_REQUIRED, isUpdateRequired)
            onFragmentChange(FragmentType.EDIT_ADDRESS, bundle)
        } ?: run {
            message?.let {
                mDialog = AsDialog.showMessageDialog(mContext!!, mContext!!.resources.getString(R.string.app_name1), it, false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog!!.dismiss()
                        }

                        override fun onDialogCancel() {
                        }
                    }, "OK", "Cancel")
            }
            mDialog!!.show()
        }
    }

    /**
     * Adding a user opens an empty detail form, while userListEditClick passes the chosen user as
     * JSON under "update".
     */
    override fun userListAddClick() {
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, Bundle())
    }

    override fun moveToFragment() {
        onFragmentChange(FragmentType.GUEST_MEMBER_LIST, Bundle())
    }

    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    /**
     * Stores the chosen guest details and continues the flow by consultation type, compared
     * ignoring case: DC01 goes to the symptom screen, DC02 to the online consultant screen, and
     * any other value stays on the current screen.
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
        guestMemberName = name
        guestAge = age
        guestGender = gender
        guestDOB = dob
        guestEmail = email
        guestMobile = mobile
        guestMemberId = memberId
        if (SELECTED_TYPE.equals("DC01", true)) {
            onFragmentChange(FragmentType.SYMPTOM, null)
        }else{
            if (SELECTED_TYPE.equals("DC02", true)){
                var bundle = Bundle()
                onFragmentChange(FragmentType.ONLINE_CONSULTANT, bundle)
            }
        }
    }

    /**
     * Opens the map in edit mode centred on the saved point. Coordinates are only put when they
     * parse: "18.52" is stored as 18.52, while "" or text is left out.
     */
    override fun addressListEditClick(address: AddressList) {
        val bundle = Bundle()
        address.latitude.toDoubleOrNull()?.let { bundle.putDouble(Constants.LATITUDE, it) }
        address.longitude.toDoubleOrNull()?.let { bundle.putDouble(Constants.LONGITUDE, it) }
        bundle.putString("BUNDLE_ADDRESS", address.address)
        bundle.putString("ADDRESS_OBJECT", Gson().toJson(address))
        bundle.putBoolean("IS_EDIT_ADDRESS", true)
        onFragmentChange(FragmentType.MAP, bundle)
    }

    /**
     * Opens the map for a new address; the passed list is not used.
     */
    override fun addressListAddClick(addresses: ArrayList<AddressList>?) {
            val bundle = Bundle()
            bundle.putBoolean("IS_EDIT_ADDRESS", false)
            onFragmentChange(FragmentType.MAP, bundle)

    }

    /**
     * Stores the chosen address and starts the city check that leads to the pharmacy redirection.
     */
    override fun addressListSaveClick(selectedAddress: AddressList?) {
        try {
            this.selectedAddress = selectedAddress
            // The policy's default address is confirmed first when it has no coordinates or no longer matches the policy
            if (selectedAddress?.addressId.equals("A_DEFAULT_ADDRESS", false) &&
                ((selectedAddress?.latitude.isNullOrEmpty() && selectedAddress?.longitude.isNullOrEmpty()) ||
                    !getPolicyAddress(policyDetail).equals(getAddressFromList(selectedAddress), true))
            ) {
                // Joins the policy's two current address lines, skipping null or empty ones: "Flat
                // 3" and "Block B" give "Flat 3, Block B", while "Flat 3" and null give "Flat 3".
                val defaultAddress = listOf(
                    policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2()
                ).filter { it.isNullOrEmpty().not() }.joinToString(", ")
                selectedAddress?.address = defaultAddress
                selectedAddress?.city = policyDetail?.getCURRENTADDRESSCITY() ?: ""
                selectedAddress?.state = policyDetail?.getCURRENTADDRESSSTATE() ?: ""
                selectedAddress?.pincode = policyDetail?.getCURRENTADDRESSPINCODE() ?: ""
                // Coordinates are cleared so the later lookup relies on the policy pincode rather
                // than a stale point.
                selectedAddress?.latitude = ""
                selectedAddress?.longitude = ""
                showConfirmationDialog()
            } else {
                // A non-default address continues only when both coordinates are present;
                // otherwise nothing happens and no dialog is shown.
                if (selectedAddress?.latitude != null && selectedAddress?.longitude != null) {
                    showWaitingDialog()
                    getCityAndStateFromPincode()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Result of the city check for the saved address. With data it builds the pharmacy redirection
     * request: user type only for guest or prospect users ("0" guest, "1" prospect), the full
     * address line, server city and state, the saved pincode, the booking's prescription id, and
     * coordinates defaulting to "0.0" when empty.
     */
    override fun setCityConfiguration(data: LabCityList?, msg: String?) {
        hideWatingDialog()
        if (data != null) {
            showWaitingDialog("Please Wait..")
            var members = bookingDetail?.memberDetails
            val map = HashMap<String, Any?>()
            if (Utility.getInstance(mContext).isGuestOrProspect()){
                map["userType"] = if(UserPref.getInstance(mContext!!).isGuestUser()) "0" else "1"
            }
            // Locality and landmark are appended only when non-empty. For address "12 Main St",
            // locality "Park", empty landmark, city "Pune", state "MH", pincode "411001" the
            // result is "12 Main St, Park, Pune, MH, 411001, India".
            var address = selectedAddress!!.address + ", "
            if (selectedAddress!!.loacality.isNotEmpty()) {
                address = address + selectedAddress!!.loacality + ", "
            }
            if (selectedAddress!!.landmark.isNotEmpty()) {
                address = address + selectedAddress!!.landmark + ", "
            }
            // trimIndent drops the blank first and last lines and the shared indent, leaving one
            // plain line.
            val addressString = "\n                $address${selectedAddress!!.city}, ${selectedAddress!!.state}, ${selectedAddress!!.pincode}, India\n                 ".trimIndent()
            map["address"] = addressString
            map["state"] = data.getState()
            map["city"] = data.getCity()
            map["pincode"] = selectedAddress?.pincode
            map["prescriptionId"] = bookingDetail!!.prescriptionId
            map["isFromDC"] = true
            map["latitude"] = if (!selectedAddress?.latitude.isNullOrEmpty()) selectedAddress?.latitude else "0.0"
            map["longitude"] =
                if (!selectedAddress?.longitude.isNullOrEmpty()) selectedAddress?.longitude else "0.0"

            // Member fields are sent only when the booking has member details; the mobile number
            // goes through AES256Encrypt.encrpytECB and is sent as secondaryMobile.
            members?.let {
                map["secondaryMobile"] = AES256Encrypt.encrpytECB(it.mobile)
                map["name"] = it.name
                map["email"] = it.email
                map["memberId"] = it.memberId ?: ""
                map["gender"] = it.gender
                map["dob"] = it.dob
            }

            pharmacyPresenter?.hitPharmacyRedirection(map as HashMap<String, Any>)
        } else {
            msg?.let {
                mDialog = AsDialog.showMessageDialog(mContext!!, mContext!!.resources.getString(R.string.app_name1), it, false,
                    object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mDialog!!.dismiss()
                        }

                        override fun onDialogCancel() {
                        }
                    }, "OK", "Cancel")
            }
            mDialog!!.show()
        }
    }

    /**
     * A non-null url pops the top back stack entry, then opens the url in a web view titled
     * "Medicines"; a null url only closes the waiting dialog.
     */
    override fun pharmacyResponse(url: String?) {
        hideWatingDialog()
        if (url != null) {
            getSupportFragmentManager().popBackStack()
            val intent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", url)
            bundle.putString("title", "Medicines")
            intent.putExtras(bundle)
            webActivityResultLauncher.launch(intent)
        }
    }

    /**
     * If a message dialog is already showing, the new error is dropped, so repeated failures never
     * stack dialogs.
     */
    override fun pharmacyResponseError(statusCode: Int, message: String?) {
        hideWatingDialog()
        if (mDialog != null && mDialog!!.isShowing){
            return
        }else{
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
     * Intentionally empty; results from hosted screens are not handled here.
     */
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
    }

    /**
     * Registered as a field initialiser, so it exists before the activity starts, as the result
     * API requires. Only an OK result from the web view triggers the referral check for the
     * medicines flow.
     */
    private val webActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            Utility.checkRefrralAPI(this, "MEDICINES_FLOW")
        }
    }

    /**
     * These four flags make the shared user and address list screens hide their own toolbar, since
     * this activity supplies one, and show their save button.
     */
    override fun shouldShowToolbarOnUserList(): Boolean {
        return false
    }

    override fun shouldShowSaveButtonOnUserList(): Boolean = true

    override fun shouldShowSaveButtonOnAddressList(): Boolean = true

    override fun shouldShowToolBarAddressList(): Boolean = false

    /**
     * Asks whether to confirm the policy's default address. OK opens the policy address map with
     * the joined address lines, city, state and pincode; any other button runs the lookup with the
     * overwritten default address.
     */
    private fun showConfirmationDialog() {
        messageDialog = AsDialog.showPolicyLocationChangeDialog(this, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                if (messageDialog != null && messageDialog!!.isShowing) {
                    messageDialog!!.dismiss()
                }
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    val bundle = Bundle()
                    val defaultAddress =
                        listOf(policyDetail?.getCURRENTADDRESS1(), policyDetail?.getCURRENTADDRESS2()).filter { !it.isNullOrEmpty() }.joinToString(", ")
                    bundle.putString("BUNDLE_ADDRESS", defaultAddress)
                    bundle.putString("CITY_ADDRESS", policyDetail!!.getCURRENTADDRESSCITY())
                    bundle.putString("STATE_ADDRESS", policyDetail!!.getCURRENTADDRESSSTATE())
                    bundle.putString("PINCODE_ADDRESS", policyDetail!!.getCURRENTADDRESSPINCODE())
                    onFragmentChange(FragmentType.POLICY_ADDRESS_MAP, bundle)
                } else {
                    getCityAndStateFromPincode()
                }
            }

            override fun onDialogCancel() {
            }
        })
        if (messageDialog != null) {
            messageDialog!!.show()
        }
    }

    /**
     * Looks up city and state for the saved address; setCityConfiguration receives the result.
     * selectedAddress must be set first, as it is read with !!.
     */
    fun getCityAndStateFromPincode() {
        diagnosticPresenter?.getCityAndStateFromPincode(selectedAddress!!.pincode, null, null, selectedAddress!!.latitude, selectedAddress!!.longitude, "1004")
    }
}
