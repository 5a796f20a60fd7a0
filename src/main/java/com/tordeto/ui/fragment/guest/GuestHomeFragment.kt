/*
 * Runs the guest dashboard. On creation it logs load events, shows a waiting dialog and asks
 * SelectSimPresenter for the guest configuration. setGuestConfiguration then fills the banner
 * pager, two section lists and a review carousel with dot indicators, and skips any section whose
 * details are empty. Taps on the fixed tile grid go through selectedId by tile id to activities,
 * to a plan-lock bottom sheet, or to CommonPresenter's user list, whose reply switches the host
 * activity's fragment. Every resume asks for policy details by mobile number. That reply either
 * shows a new-policy alert or runs an application-number lookup that can hand the user to
 * ProspectActivity.
 */
package com.tordeto.ui.fragment.guest

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.GuestHomeAdapter
import com.tordeto.adapter.GuestHomePagerAdapter
import com.tordeto.adapter.GuestReviewAdapter
import com.tordeto.adapter.GuestSectionAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentGuestHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.CouponListResponse
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.model.prosepectLoginModel.ApplicationNoDetailModel
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.HomeItemModel
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.ApplicationStatusActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.ExistingMemberRegisterActivity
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
import java.io.Serializable

/**
 * Implements SelectSimView for selectSimPresenter replies, CommonView for commonPresenter replies
 * and IRecyclerViewClick for list taps. Several of these interfaces declare default methods with
 * the same signature, so Kotlin requires the explicit overrides further down, which forward with
 * super<...>.
 */
class GuestHomeFragment : BaseFragment(), SelectSimView, IRecyclerViewClick, CommonView {

    /**
     * Set in onCreateView and read everywhere with !!, so any method touching the views must run
     * after onCreateView.
     */
    var binding: FragmentGuestHomeBinding? = null
    private var lockOptionDialog: BottomSheetDialog? = null
    private var healthWellnessAdapter: GuestHomeAdapter? = null
    private var pagerAdapter: GuestHomePagerAdapter? = null
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Stops repeated plan-URL requests. getPlansBuyUrl sets it before sending, and only
     * onGettingPlanUrl clears it, so further buy taps are ignored until that reply arrives.
     */
    private var isItemClicked = false
    private var sectionAdapter: GuestSectionAdapter? = null
    /**
     * The host cast to GuestHomeActivity; the cast in onCreateView throws if this fragment is
     * placed in any other activity.
     */
    var activityInstance: GuestHomeActivity? = null
    /**
     * onItemClick(position) reads an application number, remarks and link from this list by
     * adapter position.
     */
    private var listApplicationNo: List<ApplicationNoDetailModel> = ArrayList<ApplicationNoDetailModel>()
    /**
     * Starts at -1 and takes the position of the last tapped application row.
     */
    private var positionAppNo = -1
    var commonPresenter: CommonPresenter? = null
    /**
     * Replaced only when a successful reply carries a non-null list, so a failed call keeps the
     * previous list.
     */
    var userInfoList: ArrayList<UserList>? = null
    /**
     * Holds the new-policy alert so its own button callback can dismiss it.
     */
    var dialog : Dialog?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentGuestHomeBinding.inflate(
            inflater, container, false
        )
        // The flag goes on the host activity's window, so it affects every screen shown in that
        // activity, not just this fragment.
        requireActivity().window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // mContext must be assigned before the presenter and analytics calls below, which all
        // dereference it with !!.
        mContext = requireActivity()
        activityInstance = requireActivity() as GuestHomeActivity
        commonPresenter = CommonPresenter(mContext!!)
        // Registers this fragment to receive CommonView callbacks such as userListResponse and
        // hideProgressBar.
        commonPresenter!!.setView(this)
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_loading"))
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_loading_android"))
        Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_loading",GarvalorEvents.LOADING)
        Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_loading_android",GarvalorEvents.LOADING)
        selectSimPresenter = SelectSimPresenter(this, this)
        // setGuestConfiguration closes this dialog, but only when the fragment is still added at
        // that point.
        showWaitingDialog("Please Wait..")

        // The reply arrives in setGuestConfiguration, which fills the dashboard sections.
        selectSimPresenter!!.getGuestConfiguration()

        // The tile grid is built from the local list right away, so it does not wait for the
        // network configuration.
        setUpRecyclerView()
        // tvSecure only becomes visible through setGuestConfiguration, and only when the host
        // reports no application data.
        binding!!.tvSecure.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_buynow_button_click"))
            Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_buynow_button_click",GarvalorEvents.CLICK)
            getPlansBuyUrl()
        }
        registerBroadcast()
        onClick()
        return binding!!.root
    }

    private fun registerBroadcast() {
        val filter = IntentFilter()
        filter.addAction("marketingUrl")

    }

    /**
     * Does nothing once the fragment is detached, which avoids requireActivity() failing. Each
     * section becomes visible only when its details list is non-null and non-empty; otherwise it
     * keeps its layout visibility.
     */
    override fun setGuestConfiguration(data: GuestDashboardModel?) {
        if (isAdded) {
            hideWatingDialog()
            binding!!.llMain.visible()
            // Reads the flag that applicationNumberResponse and applicationNumberResponseFailure
            // set to false on the host.
            if (!((requireActivity()) as GuestHomeActivity).isApplicationDataAvailable) {
                binding!!.tvSecure.visible()
            }
            if (data != null) {
                val details = data.conditionHandler
                if (details != null) {
                    // The !! throws if conditionHandler exists but app_product_id is null.
                    UserPref.getInstance(mContext!!).setProductId(details.app_product_id!!)
                }
                if (data.sectionOne?.details != null && data.sectionOne!!.details!!.isNotEmpty()) {
                    binding!!.rlBanner.visible()
                    setUpViewPager(data.sectionOne!!)
                    binding!!.tvBannerTitle.text = data.sectionOne?.title
                }
                if (data.sectionTwo?.details != null && data.sectionTwo!!.details!!.isNotEmpty()) {
                    binding!!.llSection1.visible()
                    binding!!.tvSection1Heading.text = data.sectionTwo?.title
                    // The same sectionAdapter field is reused for section four, so when both
                    // sections are present it ends up holding section four's adapter.
                    sectionAdapter = GuestSectionAdapter(this, data.sectionTwo!!.details!!)
                    binding!!.rvSection1.adapter = sectionAdapter
                }
                if (data.sectionThree?.details != null && data.sectionThree!!.details!!.isNotEmpty()) {
                    binding!!.llReview.visible()
                    binding!!.tvReviewHeading.text = data.sectionThree?.title
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Adds one dot per review. Dot 0 starts blue to match the carousel's starting
                    // position 0. btnAction later finds the dots by child index, so this container
                    // must hold exactly these ImageViews from index 0.
                    for (i in data.sectionThree!!.details!!.indices) {
                        var imageView: ImageView = ImageView(mContext!!)
                        if (i == 0) {
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.oval_blue
                                )
                            )
                        } else {
                            imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.circle_light_grey
                                )
                            )
                        }
                        imageView.maxHeight = 10
                        imageView.maxWidth = 10
                        imageView.setPadding(6, 6, 6, 6)
                        var lp: RadioGroup.LayoutParams
                        lp = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        lp.setMargins(6, 6, 6, 6)
                        imageView.layoutParams = lp
                        binding!!.linlayPager.addView(imageView, params)
                    }
                    // A single review gets no dot row: size 1 hides it, and size 2 or more shows
                    // it.
                    if (data.sectionThree!!.details!!.size > 1) {
                        binding!!.linlayPager.visible()
                    } else {
                        binding!!.linlayPager.gone()
                    }

                    // When the scroll state changes, the first visible item is read. Because
                    // PagerSnapHelper leaves one review filling the view after a swipe, that item
                    // is the current page. Example: after swiping to the third review, position 2
                    // is found and dot 2 turns blue.
                    binding!!.rvReview.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            val layoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                            currentPosition = layoutManager.findFirstVisibleItemPosition()
                            // Passing the review count makes btnAction loop over exactly the dots
                            // created above.
                            btnAction(currentPosition, data.sectionThree!!.details!!.size)
                        }
                    })

                    binding!!.rvReview.adapter = GuestReviewAdapter(mContext!!, data.sectionThree!!.details!!)
                    // PagerSnapHelper snaps a fling to a single item, so the horizontal list
                    // behaves like a pager.
                    var snapHelper: SnapHelper = PagerSnapHelper()
                    // Must remain a LinearLayoutManager, because the scroll listener above casts
                    // to it.
                    binding!!.rvReview.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    snapHelper.attachToRecyclerView(binding!!.rvReview)
                }
                if (data.sectionFour?.details != null && data.sectionFour!!.details!!.isNotEmpty()) {
                    binding!!.llSection4.visible()
                    binding!!.tvSection4Heading.text = data.sectionFour?.title
                    sectionAdapter = GuestSectionAdapter(this, data.sectionFour!!.details!!)
                    binding!!.rvHealthPlan.adapter = sectionAdapter
                }
            }
        }
    }

    /**
     * Index of the review last reported by the scroll listener. It starts at 0, matching the
     * initially blue dot.
     */
    var currentPosition: Int = 0
    /**
     * Repaints every dot: the one at position turns blue and the rest grey. If
     * findFirstVisibleItemPosition returns -1 (no visible item), no index matches and every dot
     * turns grey.
     */
    private fun btnAction(position: Int, size: Int) {
        for (i in 0 until size) {
            var imageView: ImageView = binding!!.linlayPager.getChildAt(i) as ImageView
            if (i == position) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.oval_blue
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_light_grey
                    )
                )
            }
        }
    }

    /**
     * Passes the application at position to ApplicationStatusActivity and marks the launch as
     * coming from the guest screen. List.get throws if position is outside listApplicationNo.
     */
    override fun onItemClick(position: Int) {
        if (isAdded) {
            positionAppNo = position
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_db_prospect_view_detail"))
            Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_prospect_view_detail",GarvalorEvents.CLICK)
            val intent = Intent(requireContext(), ApplicationStatusActivity::class.java)
            val bundle = Bundle()
            bundle.putString("application_no", listApplicationNo.get(position).applicationNumber)
            bundle.putString("remarks", listApplicationNo.get(position).remarks)
            bundle.putString("link", listApplicationNo.get(position).link)
            bundle.putBoolean("is_from_guest", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun setUpRecyclerView() {
        healthWellnessAdapter = GuestHomeAdapter(this, getHealthWelnessItems())
        binding!!.rvHealthWellness.adapter = healthWellnessAdapter
    }


    /**
     * Each tile's id selects its branch in selectedId. The order of the add calls sets the grid
     * order: Health Check-up (id 5) is first, even though Second Medical Opinion has the lowest
     * id, 4. selectedId also has branches for ids 1–3, but no tile here uses them.
     */
    private fun getHealthWelnessItems(): ArrayList<HomeItemModel> {

        val items = ArrayList<HomeItemModel>()

        val medicalOpinion =
            HomeItemModel(4, "2nd Medical\nOpinion", R.drawable.ic_2nd_medical_option)
        val testAtDiognostic = HomeItemModel(5, "Health\nCheck-up", R.drawable.ic_book_a_test_revamp)
        val onlineConsultation =
            HomeItemModel(6, "Online\nConsultation", R.drawable.ic_book_a_consultation_revamp)
        val physiotherapyAtHome =
            HomeItemModel(7, "Physiotherapy\nat Home", R.drawable.physiotherapy_new_logo)
        val diseasesAZ = HomeItemModel(8, "Disease\nA-Z", R.drawable.ic_disease_a_z)
        val assessHealth = HomeItemModel(9, "Health\nAssessment", R.drawable.ic_assess_your_health)
        val pharmacy = HomeItemModel(10, "Medicines", R.drawable.ic_pharmacy_db)
        val healthLocker = HomeItemModel(11, "Health\nLocker", R.drawable.ic_e_locker)
        val ambulanceService = HomeItemModel(12, "Ambulance", R.drawable.ambulance_db)
        val cdmProgram = HomeItemModel(13, "Condition Control Programs", R.drawable.ic_cmp)
        items.add(testAtDiognostic)
        items.add(pharmacy)
        items.add(onlineConsultation)
        items.add(cdmProgram)
        items.add(ambulanceService)
        items.add(physiotherapyAtHome)
        items.add(assessHealth)
        items.add(medicalOpinion)
        items.add(diseasesAZ)
        items.add(healthLocker)
        return items
    }

    /**
     * Sets the banner to auto-scroll every 2000 ms, cycle back to the start, and stop when
     * touched. It keeps only banners whose category is one of the five listed ids, or any id
     * starting with "C" in either case. For example, "c12" is kept and "APP_FT_05" is dropped.
     * startsWith is called directly on category_id, so a null value there is not handled.
     */
    private fun setUpViewPager(data: GuestDashboardModel.Section) {
        binding!!.vpHome.startAutoScroll()
        binding!!.vpHome.setInterval(2000)
        binding!!.vpHome.setCycle(true)
        binding!!.vpHome.setStopScrollWhenTouch(true)
        val list = ArrayList<GuestDashboardModel.Details>()
        if (data.details != null) {
            for (item in data.details) {
                when (item.category_id) {
                    "R100", "APP_FT_03", "APP_FT_04", "APP_FT_02","APP_FT_11" -> {
                        list.add(item)
                    }
                    else -> {
                        if (item.category_id.startsWith("C", true))
                            list.add(item)
                    }
                }
            }
        }
        pagerAdapter = GuestHomePagerAdapter(this, list)
        binding!!.vpHome.adapter = pagerAdapter
        // Ties the dot indicator to the pager so the dots follow page changes.
        binding!!.dotHome.setViewPager(binding!!.vpHome as ViewPager)
    }

    /**
     * Three-argument taps are accepted and ignored.
     */
    override fun onItemClick(position: Int, view: View?, data: Any?) {

    }

    /**
     * Does nothing when Utility.isClickedOnce() returns true. An id with no branch below is also
     * ignored. Most branches log the tap to FAnalytics and Garvalor before navigating.
     */
    fun selectedId(model: HomeItemModel) {
        if (!Utility.isClickedOnce()) {
            when (model.id) {
                1 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_aboutus"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_aboutus",GarvalorEvents.CLICK)
                    val bundle = Bundle()
                    bundle.putBoolean("is_from_guest", true)
                    // mCallback is called with ?., so nothing happens when it is null.
                    mCallback?.onFragmentChange(
                        IFragmentCallback.FragmentType.GUEST_ABOUT,
                        bundle
                    )
                }
                2 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_ourproduct"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_ourproduct",GarvalorEvents.CLICK)
                    startActivity(Intent(mContext!!, ProductListingActivity::class.java))
                }
                3 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_hospitalnetwork"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_hospitalnetwork",GarvalorEvents.CLICK)
                    val intent = Intent(mContext!!, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "Hospital Network")
                    // The URL is built by joining the stored hospital-locator value with the
                    // stored rules value, in that order.
                    bundle.putString(
                        "html_url",
                        UserPref.getInstance(mContext!!).getHospitalLocator() + UserPref.getInstance(
                            mContext!!
                        ).getRulesEncryptedValue()
                    )
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                4 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_secondmedicalopinion"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_secondmedicalopinion",GarvalorEvents.CLICK)
                    // Only id 4 opens the lock sheet here, although selectLockOptionDialog also
                    // has titles for ids 5, 6, 7, 10, 11 and 12.
                    selectLockOptionDialog(model.id)
                }
                5 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_bookatest"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_bookatest",GarvalorEvents.CLICK)
                    startActivity(Intent(requireContext(), DiagnosticsActivity::class.java))
                }
                6 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_bookconsultation"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_bookconsultation",GarvalorEvents.CLICK)
                    val intent = Intent(mContext!!, DocConsultActivity::class.java)
                    val launchIntent = Intent(intent)
                    launchIntent.putExtra("isFromBanner", false)
                    startActivity(launchIntent)
                }
                7 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_physiotherapy"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_physiotherapy",GarvalorEvents.CLICK)
                    val intent = Intent(mContext, PhysiotherapyActivity::class.java)
                    intent.putExtra("IS_FROM_BANNER", false)
                    startActivity(intent)
                }
                8 -> {
                    // The Disease A-Z tile logs its events inside openAZdisease rather than in
                    // this branch.
                    openAZdisease()
                }
                9 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_assessyourhealth"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_assessyourhealth",GarvalorEvents.CLICK)
                    showAccessHealthDialog()
                }
                10 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_pharmacy"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_pharmacy",GarvalorEvents.CLICK)
                    val intent = Intent(mContext!!, PharmacyActivity::class.java)
                    val launchIntent = Intent(intent)
                    launchIntent.putExtra("isFromBanner", false)
                    startActivity(launchIntent)
                }
                11 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_health_locker"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_health_locker",GarvalorEvents.CLICK)
                    startActivity(
                        Intent(
                            requireActivity(),
                            HealthLockerActivity::class.java
                        )
                    )
                }
                12 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_ambulance"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_ambulance",GarvalorEvents.CLICK)
                    val intent = Intent(mContext, AmbulanceServiceActivity::class.java)
                    intent.putExtra("IS_FROM_BANNER", false)
                    startActivity(intent)
                }
                13 -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_cdm"))
                    Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_cdm",GarvalorEvents.CLICK)
                    // The screen shown next is decided in userListResponse, depending on whether
                    // users exist.
                    moveToUserInfo()
                }
            }
        }
    }

    /**
     * The waiting dialog is closed by userListResponse or by hideProgressBar.
     */
    fun moveToUserInfo() {
        showWaitingDialog()
        commonPresenter?.userList()
    }

    /**
     * Dismisses any earlier sheet before building a new one, so only one is on screen.
     * findViewById on the dialog works only after setContentView, which the also block runs first.
     * Ids without a title branch keep the layout's default title text.
     */
    private fun selectLockOptionDialog(id: Int) {
        if (lockOptionDialog != null) {
            lockOptionDialog!!.dismiss()
        }

        val view: View =
            layoutInflater.inflate(R.layout.lock_bottomsheet_guest, null)
        lockOptionDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog).also {
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window!!.setDimAmount(0.9f)
            it.setContentView(view)
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
        }
        val tvTitle = (lockOptionDialog as BottomSheetDialog).findViewById<TextView>(R.id.tv_unlockExclusive)
        when (id) {
            4 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_addition_consultation_with_specialists)
            5 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_cashless_diagnostic_test)
            6 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_unlimited_online_consultations)
            7 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_cashless_physiotherapy_at_home)
            10 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_order_medicines)
            11 -> tvTitle!!.text = requireContext().resources.getString(R.string.unlock_health_locker)
            12 -> tvTitle!!.text =
                requireContext().resources.getString(R.string.unlock_ambulance)
        }
        (lockOptionDialog as BottomSheetDialog).findViewById<View>(
            R.id.iv_cancel
        )!!.onClick {

            (lockOptionDialog as BottomSheetDialog).dismiss()
        }
        (lockOptionDialog as BottomSheetDialog).findViewById<View>(
            R.id.btn_Explore_niva
        )!!.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_alert_exploreplan_click"))
            Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_alert_exploreplan_click",GarvalorEvents.CLICK)
            // The sheet stays open during the request; onGettingPlanUrl dismisses it when the URL
            // comes back.
            getPlansBuyUrl()
        }

        (lockOptionDialog as BottomSheetDialog).show()
    }

    /**
     * The stored mobile number is encrypted with AES256Encrypt.encrpytECB before it is sent. The
     * reply arrives in onGettingPlanUrl.
     */
    private fun getPlansBuyUrl() {
        if (!isItemClicked) {
            isItemClicked = true
            val params = HashMap<String, String>()
            params["mobileNumber"] = AES256Encrypt.encrpytECB(
                UserPref.getInstance(mContext!!).getMobileNumber()
            )
            showWaitingDialog("Please Wait")
            selectSimPresenter!!.getPlanBuyUrl(params)
        }
    }

    /**
     * isItemClicked is cleared before the isAdded check, so buy taps are unlocked again even if
     * the fragment was detached. A null or empty URL only closes the lock sheet and opens nothing.
     */
    override fun onGettingPlanUrl(data: String?) {
        isItemClicked = false
        if (isAdded) {
            if (lockOptionDialog != null && (lockOptionDialog as BottomSheetDialog).isShowing) {
                (lockOptionDialog as BottomSheetDialog).dismiss()
            }
            if (data != null && data.isNotEmpty()) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Explore Plans")
                bundle.putString("html_url", data)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun showAccessHealthDialog() {
        val intent = Intent(mContext!!, HealthAssessmentActivity::class.java)
        intent.putExtra("is_from_guest",true)
        startActivity(intent)
    }

    /**
     * The user icon hands control to the host's openContact. The existing-policyholder link opens
     * registration flagged as coming from the guest screen.
     */
    fun onClick() {
        binding!!.ivUser.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_home_click"))
            Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_home_click",GarvalorEvents.CLICK)
            (requireActivity() as GuestHomeActivity).openContact()
        }
        binding!!.tvExistingPolicyholder.onClick {
            val intent = Intent(mContext!!, ExistingMemberRegisterActivity::class.java)
            intent.putExtra("is_from_guest", true)
            startActivity(intent)
        }
    }


    private fun openAZdisease() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("guest_db_tile_diseasea_z"))
        Garvalor.logEvent(mContext!!,"Guest Dashboard","guest_db_tile_diseasea_z",GarvalorEvents.CLICK)
        val intent = Intent(mContext!!, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString(
            "html_url",
            UserPref.getInstance(mContext!!).getGuestDiseaseUrl()
        )
        bundle.putString("title", "Disease A-Z")
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Clears the login, guest and prospect flags and the cached diagnostics, both in UserPref and
     * in Const, before opening RegistrationActivity. finish() keeps Back from returning to this
     * dashboard.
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
     * Forwards to SelectSimView's default. This and the similar forwarding overrides below exist
     * only because more than one supertype supplies a default for the same method.
     */
    override fun hideProgress() {
        super<SelectSimView>.hideProgress()
    }

    /**
     * This is the second step of the resume check that onResume starts. Any non-null array, even
     * an empty one, shows the new-policy alert. Only a null array goes on to the
     * application-number lookup, whose result comes back in applicationNumberResponse.
     */
    override fun policyDetailFromNumberResponse(
        message: String?,
        listPolicy: Array<PolicyDetails?>?,
        statusCode: Int
    ) {
        if (listPolicy != null) {
            showNewPolicyAlert(listPolicy)
        } else {
            selectSimPresenter?.getApplicationNumber()
        }
    }

    /**
     * Proceed opens RegistrationActivity with the found policies and the "attach_Policy" message,
     * then finishes the host. Cancel resets the guest state through goToBeginScreen. Closing the
     * dialog any other way does nothing.
     */
    private fun showNewPolicyAlert(mPolicy: Array<PolicyDetails?>) {
        if (isAdded && mContext != null) {
            dialog = AsDialog.showMessageDialog(mContext!!,
                "New Policy Found",
                mContext!!.resources.getString(R.string.new_policy_found),
                true,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        dialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            if (mPolicy != null) {
                                val intent =
                                    Intent(mContext!!, RegistrationActivity::class.java)
                                intent.putExtra("intent_msg", "attach_Policy")
                                intent.putExtra("intent_msg2", 2)
                                intent.putExtra("new_policies", mPolicy as Serializable?)
                                mContext!!.startActivity(intent)
                                // The qualified this is needed because, inside the object
                                // expression, plain this refers to the IDialogCallback.
                                this@GuestHomeFragment.requireActivity().finish()
                            }
                        } else {
                            goToBeginScreen()
                        }
                    }

                    override fun onDialogCancel() {}
                },
                "Proceed", "Cancel"
            )
            dialog!!.show()
        }
    }

    /**
     * Stores the ahc and sr_create flags whenever conditionHandler is present. A non-empty details
     * list turns the user into a guest prospect, opens ProspectActivity and finishes the host. An
     * empty list or a null response sets isApplicationDataAvailable to false, which is the flag
     * setGuestConfiguration reads to show the buy-now button.
     */
    override fun applicationNumberResponse(
        message: String?,
        response: NetworkResponse<ApplicationModel?>?,
        statusCode: Int
    ) {

        if (isAdded) {
            if (response != null) {
                if (response.data?.conditionHandler != null) {
                    UserPref.getInstance(mContext!!)
                        .setAHCAllowed(response.data?.conditionHandler!!.ahc)
                    UserPref.getInstance(mContext!!)
                        .setSRCretaed(response.data?.conditionHandler!!.sr_create)
                }
                val details = response.data?.details
                if (details != null && details.size > 0) {
                    UserPref.getInstance(mContext!!).setGuestProspectUser(true)
                    UserPref.getInstance(mContext!!).setGuestUser(false)
                    startActivity(Intent(requireActivity(), ProspectActivity::class.java))
                    requireActivity().finish()
                } else {
                    (requireActivity() as GuestHomeActivity).isApplicationDataAvailable = false
                }
            } else {
                (requireActivity() as GuestHomeActivity).isApplicationDataAvailable = false
            }
        }

    }

    /**
     * Runs on every resume, so coming back from another screen re-checks for policies and
     * applications.
     */
    override fun onResume() {
        super.onResume()
        selectSimPresenter?.getPolicyDetailByMobileNumber()
    }

    /**
     * A failed lookup is handled the same way as "no application": the host flag is set to false.
     */
    override fun applicationNumberResponseFailure(message: String?, statusCode: Int) {
        if (isAdded) {
            (requireActivity() as GuestHomeActivity).isApplicationDataAvailable = false
        }
    }

    override fun onError(message: String?) {
        super<SelectSimView>.onError(message)
    }
    override fun noSpeciallityFound() {
        super<IRecyclerViewClick>.noSpeciallityFound()
    }
    override fun onItemClick(response: ClaimListResponse?) {
        super<IRecyclerViewClick>.onItemClick(response)
    }
    override fun onAppVersionUpdate(response: NetworkResponse<Version>?) {
        super<SelectSimView>.onAppVersionUpdate(response)
    }
    override fun onGettingApplicationData(applicationData: ApplicationData?) {
        super<SelectSimView>.onGettingApplicationData(applicationData)
    }
    override fun onVerifyIntegrity(isIntegrityPassed: Int?, message: NetworkResponse<PlayIntegrityResponse>?) {
        super<SelectSimView>.onVerifyIntegrity(isIntegrityPassed, message)
    }

    override fun verifyNumberServerResponse(
        success: Boolean,
        message: String?,
        verification: SimVarification?
    ) {
        super<SelectSimView>.verifyNumberServerResponse(success, message, verification)
    }

    override fun initializeOtpResponse(message: String?, statusCode: Int) {
        super<SelectSimView>.initializeOtpResponse(message, statusCode)
    }

    override fun otpVerifyResponse(
        message: String?,
        response: NetworkResponse<SimVarification?>?,
        statusCode: Int
    ) {
        super<SelectSimView>.otpVerifyResponse(message, response, statusCode)
    }


    override fun initializeOtpNRiResponse(
        message: String?,
        response: NetworkResponse<NRIotpResponse?>?,
        statusCode: Int
    ) {
        super<SelectSimView>.initializeOtpNRiResponse(message, response, statusCode)
    }

    /**
     * The !! on tag throws if a banner or section item has no tag. Category matching ignores case.
     * R100 opens the item's link in a web view. APP_FT_11 and APP_FT_02 open diagnostics,
     * APP_FT_04 opens consultation and APP_FT_03 opens pharmacy, each flagged as a banner launch.
     * Any other category fetches plans. With no category, a link opens in a web view; with
     * neither, nothing happens.
     */
    fun openLink(details: GuestDashboardModel.Details) {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(details.tag!!))
        Garvalor.logEvent(mContext!!,"Guest Dashboard",details.tag,GarvalorEvents.CLICK)
        if (!details.category_id.isNullOrEmpty()) {
            if (details.category_id.equals("R100", true)) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", details.redirection_title)
                bundle.putString("html_url", details.link)
                intent.putExtras(bundle)
                startActivity(intent)
            } else if (details.category_id.equals("APP_FT_11", true) || details.category_id.equals("APP_FT_02", true)) {
                startActivity(
                    Intent(requireContext(), DiagnosticsActivity::class.java)
                        .putExtra("category", details.category_id)
                        .putExtra("isFromBanner", true)
                )
            } else if (details.category_id.equals("APP_FT_04", true)) {
                startActivity(
                    Intent(requireContext(), DocConsultActivity::class.java)
                        .putExtra("category", details.category_id)
                        .putExtra("isFromBanner", true)
                )
            } else if (details.category_id.equals("APP_FT_03", true)) {
                startActivity(
                    Intent(requireContext(), PharmacyActivity::class.java)
                        .putExtra("isFromBanner", true)
                )

            } else {
                showWaitingDialog("Please Wait")
                // The plans come back in onGettingPlans, which also closes this dialog.
                selectSimPresenter!!.getPlans(details.category_id)
            }
        } else if (!details.link.isNullOrEmpty()) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", details.redirection_title)
            bundle.putString("html_url", details.link)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * A null or empty list only closes the waiting dialog and opens nothing.
     */
    override fun onGettingPlans(list: MutableList<PlanData>?) {
        if (isAdded) {
            hideWatingDialog()
            if (list != null && list.isNotEmpty()) {
                val intent = Intent(mContext!!, ProductListingActivity::class.java)
                val bundle = Bundle()
                // The list is copied because putParcelableArrayList accepts only an ArrayList.
                bundle.putParcelableArrayList("plans", ArrayList(list))
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    /**
     * Hides the waiting dialog first, regardless of the outcome. On SUCCESS with users, it clears
     * IS_MANAGE_USER and shows the member list. On SUCCESS with a null or empty list, it shows the
     * member detail screen with redirectToList set. Any other status shows the server message as a
     * toast if the fragment is added. A null response only closes the dialog.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        if (userList != null) {
            if (userList.statusCode == Constants.SUCCESS) {
                val response = userList.data
                if (response?.userList != null) {
                    userInfoList = response.userList
                }
                if (response?.userList != null && response.userList!!.isNotEmpty()) {
                    activityInstance!!.IS_MANAGE_USER = false
                    val bundle = Bundle()
                    // The users travel as a Gson JSON string, so the Bundle does not need to hold
                    // UserList objects directly.
                    bundle.putString("USER_LIST", Gson().toJson(response.userList))
                    activityInstance!!.onFragmentChange(
                        IFragmentCallback.FragmentType.GUEST_MEMBER_LIST,
                        bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("redirectToList", true)
                    activityInstance!!.onFragmentChange(
                        IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL,
                        bundle
                    )
                }
            } else {
                userList.message?.let { if (isAdded) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun createUserResponse(userList: NetworkResponse<CreateUserResponse>?) {
        super.createUserResponse(userList)
    }

    override fun deleteUserResponse(
        response: NetworkResponse<CreateUserResponse>?,
        message: String?
    ) {
        super.deleteUserResponse(response, message)
    }

    override fun addressListResponse(addressResponse: NetworkResponse<AddressListResponse>?) {
        super.addressListResponse(addressResponse)
    }

    override fun deleteAddressResponse(
        response: NetworkResponse<CreateUserResponse>?,
        message: String?
    ) {
        super.deleteAddressResponse(response, message)
    }

    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        super.couponListResponse(couponListResponse)
    }

    /**
     * Closes the same waiting dialog that moveToUserInfo opens.
     */
    override fun hideProgressBar() {
        hideWatingDialog()
    }

}
