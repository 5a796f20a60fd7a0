/*
 * Runs the prospect dashboard. onCreateView inflates the binding and sets up click handlers, an
 * auto-scrolling banner pager, two tile grids and a local broadcast receiver. Each onResume then
 * asks SelectSimPresenter for the policies and applications tied to the user's mobile number.
 * Results come back through the SelectSimView and CommonView callbacks. A non-empty application
 * list fills the application card, an empty one turns the user into a guest, and found policies
 * raise a dialog that leads to registration or back to the start. Tile taps are routed by the
 * numeric id on each HomeItemModel. mContext, binding and both presenters are set in onCreateView,
 * and the later code assumes they exist.
 */
package com.tordeto.ui.fragment.prospect

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.ApplicationAdapter
import com.tordeto.adapter.ProspectHomeAdapter
import com.tordeto.adapter.ProspectHomePagerAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentProspectHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.PlanData
import com.tordeto.model.policy.ConditionHandler
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.model.prosepectLoginModel.ApplicationNoDetailModel
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.HomeItemModel
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.ApplicationStatusActivity
import com.tordeto.ui.activity.CorporatePolicyActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.GuestHomeActivity
import com.tordeto.ui.activity.HealthAssessmentActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.ProductListingActivity
import com.tordeto.ui.activity.ProspectActivity
import com.tordeto.ui.activity.RegistrationActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Presenters report results here through SelectSimView and CommonView, and the application list
 * reports taps by row position through IRecyclerViewClick.
 */
class ProspectHomeFragment : BaseFragment(), SelectSimView, IRecyclerViewClick, CommonView {
    /**
     * Assigned in onCreateView and read with !! everywhere else, so any view code here assumes
     * onCreateView has already run.
     */
    var binding: FragmentProspectHomeBinding? = null
    var activityInstance: ProspectActivity? = null
    /**
     * applicationNumberResponse replaces this list wholesale. onItemClick indexes it by adapter
     * position, so it must be the same list the ApplicationAdapter was built with.
     */
    private var listApplicationNo: List<ApplicationNoDetailModel> = mutableListOf()
    private var applicationAdapter: ApplicationAdapter? = null
    /**
     * Holds the row position of the last tapped application; it stays -1 until the first tap.
     */
    private var positionAppNo: Int = -1
    /**
     * Lets getPlansBuyUrl send only one plan-URL request at a time. It is set before the request
     * and cleared in onGettingPlanUrl.
     */
    private var isItemClicked = false
    /**
     * Filled by a successful userListResponse and serialized to JSON for the member list fragment.
     */
    var userInfoList: ArrayList<UserList>? = null
    /**
     * Kept as a field so the new-policy dialog's own button callback can dismiss it.
     */
    var dialog: Dialog? = null
    var commonPresenter: CommonPresenter? = null
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Re-checks the corporate section's visibility whenever a "marketingUrl" local broadcast
     * arrives. It uses the same preference rule as onResume, so the section updates without
     * waiting for a resume.
     */
    var mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The match ignores case. An intent with a null action compares unequal and is
            // ignored.
            if (intent.action.equals("marketingUrl", true)) {
                if (UserPref.getInstance(mContext!!).corporateEmailLoginAllowed) {
                    binding!!.llCorporate.visible()
                } else {
                    binding!!.llCorporate.gone()
                }
            }
        }
    }

    /**
     * The order matters: mContext and commonPresenter must be set before onClick, setUpViewPager
     * and the analytics calls, all of which dereference mContext with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProspectHomeBinding.inflate(inflater, container, false)
        // Keeps the host activity's screen on for as long as its window carries this flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mContext = requireActivity()
        // The cast throws if the fragment is hosted by any activity other than ProspectActivity.
        activityInstance = requireActivity() as ProspectActivity
        commonPresenter = CommonPresenter(mContext!!)
        // Registers this fragment as the CommonView, so the userList results arrive in
        // userListResponse.
        commonPresenter!!.setView(this)
        // Each dashboard load is logged twice, under a generic name and a platform-suffixed name,
        // to both FAnalytics and Garvalor.
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_loading"))
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_loading_android"))
        Garvalor.logEvent(mContext!!, "Prospect Dashboard", "prospect_db_loading", GarvalorEvents.LOADING)
        Garvalor.logEvent(
            mContext!!,
            "Prospect Dashboard",
            "prospect_db_loading_android",
            GarvalorEvents.LOADING
        )
        // onResume checks this presenter for null before calling it, so no policy or application
        // request starts until onCreateView has run.
        selectSimPresenter = SelectSimPresenter(this, this)
        onClick()
        setUpViewPager()
        setUpRecyclerView()
        // Called last because the receiver writes to the binding, which must already be inflated.
        registerBroadcast()
        return binding!!.root
    }

    private fun registerBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("marketingUrl")

        // LocalBroadcastManager only delivers broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(mContext!!).registerReceiver(mReceiver, intentFilter)
    }

    override fun onDestroyView() {
        // Pairs with registerBroadcast in onCreateView, so each created view holds exactly one
        // registration.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
        super.onDestroyView()
    }

    override fun onItemClick(position: Int, view: View?, data: Any?) {
        //Not in used
    }

    /**
     * Called with the tapped row's position, which indexes listApplicationNo. The isAdded check is
     * needed because requireContext throws once the fragment is detached.
     */
    override fun onItemClick(position: Int) {
        if (isAdded) {
            positionAppNo = position
            FAnalytics.logEvent(
                requireContext(), FAnalytics.getEventName("prospect_db_application_view_detail")
            )
            Garvalor.logEvent(
                mContext!!,
                "Prospect Dashboard",
                "prospect_db_application_view_detail",
                GarvalorEvents.CLICK
            )
            val intent = Intent(requireContext(), ApplicationStatusActivity::class.java)
            val bundle = Bundle()
            // For example, a tap on position 0 passes the first detail's number, remarks and link,
            // with is_from_guest set to true.
            bundle.putString("application_no", listApplicationNo[position].applicationNumber)
            bundle.putString("remarks", listApplicationNo[position].remarks)
            bundle.putString("link", listApplicationNo[position].link)
            bundle.putBoolean("is_from_guest", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private var homeAdapter: ProspectHomeAdapter? = null
    private var healthWellnessAdapter: ProspectHomeAdapter? = null
    /**
     * Each tile carries an id that selectedId switches on; the two grids draw from disjoint id
     * ranges, 1–3 and 4–13.
     */
    private fun setUpRecyclerView() {
        homeAdapter = ProspectHomeAdapter(this, getAboutHomeItems())
        healthWellnessAdapter = ProspectHomeAdapter(this, getHealthWelnessItems())
        binding!!.rvAboutNiva.adapter = homeAdapter
        binding!!.rvHealthWellness.adapter = healthWellnessAdapter
    }

    /**
     * Ids 1 to 3 match the first three branches of selectedId. The "\n" in each title splits the
     * label over two lines.
     */
    private fun getAboutHomeItems(): ArrayList<HomeItemModel> {
        val listItems: ArrayList<HomeItemModel> = arrayListOf()
        val aboutUs =
            HomeItemModel().apply {
                title = "About\nUs"
                id = 1
                drawable = R.drawable.ic_about_us_guest
            }
        val ourProducts =
            HomeItemModel().apply {
                title = "Our\nProducts"
                id = 2
                drawable = R.drawable.ic_guest_product
            }
        val hospitalNetwork =
            HomeItemModel().apply {
                title = "Hospital\nNetwork"
                id = 3
                drawable = R.drawable.ic_cashless
            }
        listItems.add(aboutUs)
        listItems.add(ourProducts)
        listItems.add(hospitalNetwork)
        return listItems
    }

    /**
     * Tiles are built with the (id, title, drawable) constructor for ids 4 to 13. The add calls
     * below, not the ids, decide the display order.
     */
    private fun getHealthWelnessItems(): ArrayList<HomeItemModel> {
        val listItems: ArrayList<HomeItemModel> = arrayListOf()
        val medicalOpinion = HomeItemModel(4,"2nd Medical\nOpinion",R.drawable.ic_2nd_medical_option)
        val healthCheckup = HomeItemModel(5,"Health\nCheck-up",R.drawable.ic_book_a_test_revamp)
        val onlineConsultation = HomeItemModel(6,"Online\nConsultation",R.drawable.ic_book_a_consultation_revamp)
        val physiotherapyAtHome = HomeItemModel(7,"Physiotherapy\nat Home",R.drawable.physiotherapy_new_logo)
        val diseaseAZ = HomeItemModel(8,"Disease\nA-Z",R.drawable.ic_disease_a_z)
        val accessYourHealth = HomeItemModel(9,"Health\nAssessment",R.drawable.ic_assess_your_health)
        val pharmacy = HomeItemModel(10,"Medicines",R.drawable.ic_pharmacy_db)
        val healthLocker = HomeItemModel(11,"Health\nLocker",R.drawable.ic_e_locker)
        val ambulanceNew = HomeItemModel(12,"Ambulance",R.drawable.ambulance_db)
        val condition = HomeItemModel(13,"Condition Control Programs",R.drawable.ic_cmp)

        // Display order: Health Check-up (id 5) comes first and Medicines (id 10) second, while
        // Health Locker (id 11) ends the grid.
        listItems.add(healthCheckup)
        listItems.add(pharmacy)
        listItems.add(onlineConsultation)
        listItems.add(condition)
        listItems.add(ambulanceNew)
        listItems.add(physiotherapyAtHome)
        listItems.add(accessYourHealth)
        listItems.add(medicalOpinion)
        listItems.add(diseaseAZ)
        listItems.add(healthLocker)

        return listItems
    }

    private var pagerAdapter: ProspectHomePagerAdapter? = null
    /**
     * The pager auto-scrolls every 3000 ms, wraps from the last page back to the first because
     * cycle is true, and stops scrolling when touched. The dot indicator is attached only after
     * the adapter is set.
     */
    private fun setUpViewPager() {
        binding!!.vpHome.startAutoScroll();
        binding!!.vpHome.interval = 3000;
        binding!!.vpHome.cycle = true;
        binding!!.vpHome.setStopScrollWhenTouch(true)
        pagerAdapter = ProspectHomePagerAdapter(mContext!!)
        binding!!.vpHome.adapter = pagerAdapter
        binding!!.dotHome.setViewPager(binding!!.vpHome)
    }

    /**
     * Dispatches on the tile id; an id with no branch does nothing. Most branches log a click and
     * start an activity. Id 1 swaps the fragment through the callback, ids 2 and 13 start
     * presenter requests behind a waiting dialog, and id 4 opens the lock sheet.
     */
    fun selectedId(model: HomeItemModel) {
        when (model.id) {
            1 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_aboutus")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_aboutus",
                    GarvalorEvents.CLICK
                )
                val b = Bundle()
                b.putBoolean("is_from_guest", false)
                // If no callback is attached, this tap only logs the events.
                mCallback?.onFragmentChange(IFragmentCallback.FragmentType.PROSPECT_ABOUT, b)
            }
            2 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_ourproduct")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_ourproduct",
                    GarvalorEvents.CLICK
                )
                // The waiting dialog is closed in onGettingPlans, which runs hideWatingDialog
                // before it inspects the plans.
                showWaitingDialog("Please Wait..")
                selectSimPresenter!!.getPlans("0")
            }
            3 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_hospitalnetwork")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_hospitalnetwork",
                    GarvalorEvents.CLICK
                )
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Hospital Network")
                // The rulesEncryptedValue saved by applicationNumberResponse is appended straight
                // after the hospital locator URL; no separator is added here.
                var url = UserPref.getInstance(mContext!!).hospitalLocator
                url = url + UserPref.getInstance(mContext!!).rulesEncryptedValue
                bundle.putString("html_url", url)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            4 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_secondmedicalopinion")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_secondmedicalopinion",
                    GarvalorEvents.CLICK
                )
                // Instead of opening a service, id 4 shows the lock sheet, whose message is chosen
                // from this same id.
                selectLockOptionDialog(model.id)
            }
            10 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_pharmacy")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Guest Dashboard",
                    "prospect_db_tile_pharmacy",
                    GarvalorEvents.CLICK
                )
                val newIntent = Intent(mContext!!, PharmacyActivity::class.java)
                // Builds a copy of the first intent and adds the extra to that copy before
                // starting it.
                val intent = Intent(newIntent)
                intent.putExtra("isFromBanner", false)
                startActivity(intent)
            }
            5 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_bookatest")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_bookatest",
                    GarvalorEvents.CLICK
                )
                startActivity(Intent(requireContext(), DiagnosticsActivity::class.java))
            }
            6 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_bookconsultation")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_bookconsultation",
                    GarvalorEvents.CLICK
                )
                val newIntent = Intent(mContext!!, DocConsultActivity::class.java)
                val intent = Intent(newIntent)
                intent.putExtra("isFromBanner", false)
                startActivity(intent)
            }
            7 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_physiotherapy")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_physiotherapy",
                    GarvalorEvents.CLICK
                )
                // The mContext passed here is not force-unwrapped, unlike in the other branches.
                val intent = Intent(mContext, PhysiotherapyActivity::class.java)
                intent.putExtra("IS_FROM_BANNER", false)
                startActivity(intent)
            }
            11 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_health_locker")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Guest Dashboard",
                    "prospect_db_tile_health_locker",
                    GarvalorEvents.CLICK
                )
                startActivity(Intent(requireActivity(), HealthLockerActivity::class.java))
            }
            12 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_ambulance")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Guest Dashboard",
                    "prospect_db_tile_ambulance",
                    GarvalorEvents.CLICK
                )
                val intent = Intent(mContext, AmbulanceServiceActivity::class.java)
                intent.putExtra("IS_FROM_BANNER", false)
                startActivity(intent)
            }
            9 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("prospect_db_tile_assessyourhealth")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Prospect Dashboard",
                    "prospect_db_tile_assessyourhealth",
                    GarvalorEvents.CLICK
                )
                // Starts the assessment activity directly, as the method below does.
                showAccessHealthDialog()
            }
            8 -> {
                // The analytics events for this tile are logged inside openAZdisease.
                openAZdisease()
            }
            13 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("guest_db_tile_cdm")
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Guest Dashboard",
                    "guest_db_tile_cdm",
                    GarvalorEvents.CLICK
                )
                // This tile opens a member list or a member detail fragment, depending on what the
                // user list request returns.
                moveToUserInfo()
            }
        }
    }

    /**
     * The waiting dialog stays up until userListResponse arrives and hides it.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * At most one sheet is kept; selectLockOptionDialog dismisses any previous sheet before
     * building a new one.
     */
    private var lockOptionDialog: BottomSheetDialog? = null
    /**
     * Builds a cancelable bottom sheet from lock_bottomsheet_guest and sets its message from the
     * tile id. An id with no branch keeps the layout's own text. The Explore button asks for the
     * plan-purchase URL, and the sheet stays open until that URL returns.
     */
    private fun selectLockOptionDialog(id: Int) {
        if (lockOptionDialog != null) {
            lockOptionDialog!!.dismiss()
        }
        val sheetView = layoutInflater.inflate(R.layout.lock_bottomsheet_guest, null)
        lockOptionDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        // A transparent window background lets the layout's own shape show. The 0.9 dim amount, on
        // a scale from 0 (no dim) to 1 (fully dark), nearly blacks out the screen behind the
        // sheet.
        lockOptionDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lockOptionDialog!!.window!!.setDimAmount(0.9f)
        lockOptionDialog!!.setContentView(sheetView)
        lockOptionDialog!!.setCanceledOnTouchOutside(true)
        lockOptionDialog!!.setCancelable(true)

        // Looked up only after setContentView, since the view comes from the sheet's layout. The
        // !! below throws if the layout lacks this id.
        val tvUnlockExclusive: TextView? = lockOptionDialog!!.findViewById(R.id.tv_unlockExclusive)
        when (id) {
            5 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_cashless_diagnostic_test)
            }
            6 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_unlimited_online_consultations)
            }
            10 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_order_medicines)
            }
            7 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_cashless_physiotherapy_at_home)
            }
            4 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_addition_consultation_with_specialists)
            }
            11 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_health_locker)
            }
            12 -> {
                tvUnlockExclusive!!.text =
                    requireContext().resources.getString(R.string.unlock_ambulance)
            }
        }
        lockOptionDialog!!.findViewById<View>(R.id.iv_cancel)!!.onClick {
            lockOptionDialog!!.dismiss()
        }
        // Logs the click and then requests the purchase URL; onGettingPlanUrl dismisses the sheet
        // once the URL returns.
        lockOptionDialog!!.findViewById<View>(R.id.btn_Explore_niva)!!.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_alert_exploreplan_click"))
            Garvalor.logEvent(
                mContext!!,
                "Prospect Dashboard",
                "prospect_db_alert_exploreplan_click",
                GarvalorEvents.CLICK
            )
            getPlansBuyUrl()
        }
        lockOptionDialog!!.show()
    }

    /**
     * The guard is set before the request is sent, so repeat taps are dropped while one is in
     * flight. The request map holds the encrypted mobile number under "mobileNumber".
     */
    private fun getPlansBuyUrl() {
        if (!isItemClicked) {
            isItemClicked = true
            val request: MutableMap<String, String> = java.util.HashMap()
            request["mobileNumber"] =
                AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).mobileNumber)
            showWaitingDialog("Please Wait")
            selectSimPresenter!!.getPlanBuyUrl(request)
        }
    }

    /**
     * The guard is cleared before the isAdded check, so later taps still work even if this result
     * arrives after the fragment detaches. A null or empty URL only closes the sheet and leaves
     * the user on the dashboard.
     */
    override fun onGettingPlanUrl(url: String?) {
        isItemClicked = false
        if (isAdded) {
            if (lockOptionDialog != null && lockOptionDialog!!.isShowing) {
                lockOptionDialog!!.dismiss()
            }
            if (url != null) {
                if (url.isNotEmpty()) {
                    val intent = Intent(mContext!!, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "Explore Plans")
                    bundle.putString("html_url", url)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Starts HealthAssessmentActivity directly with is_from_guest set to true; no dialog is shown.
     */
    private fun showAccessHealthDialog() {
        val intent = Intent(mContext!!, HealthAssessmentActivity::class.java)
        intent.putExtra("is_from_guest", true)
        startActivity(intent)
    }

    /**
     * Called once from onCreateView. It sets listeners on the user icon, which opens the host's
     * contact screen, and on the corporate policy card.
     */
    fun onClick() {
        binding!!.ivUser.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_db_home_click"))
            Garvalor.logEvent(
                mContext!!,
                "Prospect Dashboard",
                "prospect_db_home_click",
                GarvalorEvents.CLICK
            )
            (requireActivity() as ProspectActivity).openContact()
        }
        binding!!.cvCorporatePolicy.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("prospect_register_as_corporate"))
            Garvalor.logEvent(mContext!!, "Prospect Dashboard", "prospect_register_as_corporate", GarvalorEvents.CLICK)
            val intent = Intent(mContext!!, CorporatePolicyActivity::class.java)
            intent.putExtra("is_from_guest", true)
            startActivity(intent)
        }
    }

    /**
     * Opens the disease page in WebViewActivity, using the guestDiseaseUrl stored in preferences
     * as its address.
     */
    private fun openAZdisease() {
        FAnalytics.logEvent(
            mContext!!,
            FAnalytics.getEventName("prospect_db_tile_diseasea_z")
        )
        Garvalor.logEvent(
            mContext!!,
            "Prospect Dashboard",
            "prospect_db_tile_diseasea_z",
            GarvalorEvents.CLICK
        )
        val intent = Intent(mContext!!, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("html_url", UserPref.getInstance(mContext!!).guestDiseaseUrl)
        bundle.putString("title", "Disease A-Z")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Maps the presenter's progress-hide callback onto this fragment's waiting dialog.
     */
    override fun hideProgressBar() {
        hideWatingDialog()
    }

    /**
     * Answers the getPolicyDetailByMobileNumber call made in onResume. Any non-null array raises
     * the alert, even an empty one.
     */
    override fun policyDetailFromNumberResponse(
        message: String?,
        mPolicy: Array<PolicyDetails?>?,
        statusCode: Int,
    ) {
        if (mPolicy != null) {
            showNewPolicyAlert(mPolicy)
        }
    }

    /**
     * Runs only while the fragment is attached. Proceed sends the found policies to
     * RegistrationActivity and finishes the host; Cancel resets the session through
     * goToBeginScreen. Either way, the dialog is dismissed first.
     */
    private fun showNewPolicyAlert(mPolicy: Array<out PolicyDetails?>) {
        if (isAdded && mContext != null) {
            dialog = AsDialog.showMessageDialog(
                mContext!!,
                "New Policy Found",
                mContext!!.resources.getString(R.string.new_policy_found),
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonID: Int, `object`: Any?) {
                        dialog!!.dismiss()
                        if (buttonID == IDialogCallback.BUTTON_OK) {
                            val intent = Intent(mContext!!, RegistrationActivity::class.java)
                            intent.putExtra("intent_msg", "attach_Policy")
                            intent.putExtra("intent_msg2", 2)
                            intent.putExtra("new_policies", mPolicy)
                            mContext!!.startActivity(intent)
                            // Finishing the host keeps Back from returning to this dashboard.
                            requireActivity().finish()
                        } else {
                            goToBeginScreen()
                        }
                    }

                    override fun onDialogCancel() {
                    }
                }, "Proceed", "Cancel"
            )
            dialog!!.show()
        }
    }

    /**
     * Runs three independent steps. It saves rulesEncryptedValue only when that value is
     * non-empty, so a null or empty value keeps the previous one. It saves the condition flags
     * when present. Then it either shows the application list or turns the user into a guest.
     */
    override fun applicationNumberResponse(
        message: String?,
        response: NetworkResponse<ApplicationModel?>?,
        statusCode: Int,
    ) {
        if (isAdded) {
            // The value saved here is the one the Hospital Network tile appends to its URL.
            if (response?.data?.rulesEncryptedValue != null) {
                if (response.data!!.rulesEncryptedValue!!.isNotEmpty()) {
                    UserPref.getInstance(activityInstance!!).rulesEncryptedValue =
                        response.data!!.rulesEncryptedValue
                }
            }
            if (response?.data?.conditionHandler != null) {
                val conditionHandler: ConditionHandler =
                    response.data!!.conditionHandler!!
                UserPref.getInstance(mContext!!)
                    .setAHCAllowed(conditionHandler.ahc)
                UserPref.getInstance(mContext!!)
                    .setSRCretaed(conditionHandler.sr_create)
                UserPref.getInstance(mContext!!)
                    .setProductId(conditionHandler.app_product_id)
            }
            // For example, two details show the card with two rows. Zero or null details set the
            // guest flags, open GuestHomeActivity and finish the host.
            if (response?.data?.details != null && response.data!!.details?.size!! > 0) {
                (requireActivity() as ProspectActivity).isApplicationDataAvailable = true
                binding!!.cardApplicationProcess.visible()
                binding!!.rvApplication.visible()
                // The list is replaced before the new adapter is built, so the positions
                // onItemClick receives index the rows on screen.
                listApplicationNo = response.data!!.details!!
                applicationAdapter = ApplicationAdapter(listApplicationNo, requireContext(), this)
                binding!!.rvApplication.adapter = applicationAdapter
            } else {
                (requireActivity() as ProspectActivity).isApplicationDataAvailable = false
                // Prospect status is cleared and guest status set before the guest home opens.
                UserPref.getInstance(mContext!!).setGuestProspectUser(false)
                UserPref.getInstance(mContext!!).setGuestUser(true)
                startActivity(Intent(requireActivity(), GuestHomeActivity::class.java))
                requireActivity().finish()
            }
        }
    }

    /**
     * Both requests run again on every resume, so returning from another screen refreshes the
     * policy prompt and the application list. The corporate section is re-evaluated by the same
     * rule the receiver uses.
     */
    override fun onResume() {
        super.onResume()
        if (selectSimPresenter != null) {
            selectSimPresenter!!.getPolicyDetailByMobileNumber()
            selectSimPresenter!!.getApplicationNumber()
        }
        if (isAdded) {
            if (UserPref.getInstance(mContext!!).corporateEmailLoginAllowed) {
                binding!!.llCorporate.visible()
            } else {
                binding!!.llCorporate.gone()
            }
        }
    }

    /**
     * On failure, the host's flag is cleared while the list already on screen stays in place.
     */
    override fun applicationNumberResponseFailure(message: String?, statusCode: Int) {
        if (isAdded) {
            (requireActivity() as ProspectActivity).isApplicationDataAvailable = false
        }
    }

    /**
     * Hides the waiting dialog first. It opens ProductListingActivity only for a non-empty list; a
     * null or empty list leaves the dashboard as it is.
     */
    override fun onGettingPlans(planDetails: MutableList<PlanData>?) {
        hideWatingDialog()
        if (planDetails != null) {
            if (planDetails.size > 0) {
                val intent = Intent(mContext!!, ProductListingActivity::class.java)
                val bundle = Bundle()
                // The plans are copied into an ArrayList because putParcelableArrayList takes that
                // type.
                bundle.putParcelableArrayList("plans", ArrayList(planDetails))
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Clears login completion, both the static and the stored diagnostic data, and both guest
     * flags. Then it opens RegistrationActivity and finishes the host.
     */
    private fun goToBeginScreen() {
        UserPref.getInstance(mContext!!).setLoginCompleted(false)
        Const.ahcDiagnosticData = null
        UserPref.getInstance(mContext!!).setDiagnosticsData(null)
        UserPref.getInstance(mContext!!).setGuestUser(false)
        UserPref.getInstance(mContext!!).setGuestProspectUser(false)
        startActivity(Intent(requireActivity(), RegistrationActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Hides the waiting dialog first. On a success status, a non-empty list opens the member list
     * fragment, and a null or empty list opens the member detail fragment with redirectToList set.
     * Otherwise the server message is toasted, if there is one and the fragment is attached.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList != null && userList.statusCode == Constants.SUCCESS) {
            if (userList.data?.userList != null) {
                userInfoList = userList.data?.userList
            }
            if (userList.data?.userList != null && (userList.data?.userList
                    ?: arrayListOf()).size > 0
            ) {
                // Cleared before the switch, so the member list opens outside manage-user mode.
                activityInstance!!.IS_MANAGE_USER = false
                val b = Bundle()
                // The list is passed as a Gson JSON string under USER_LIST rather than as objects.
                b.putString("USER_LIST", Gson().toJson(userInfoList))
                activityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, b
                )
            } else {
                val extras = Bundle()
                // The detail fragment receives redirectToList set to true when no members exist
                // yet.
                extras.putBoolean("redirectToList", true)
                activityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL,
                    extras
                )
            }
        } else {
            if (userList != null) {
                if (userList.message != null) {
                    if (isAdded) Toast.makeText(requireContext(), userList.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
