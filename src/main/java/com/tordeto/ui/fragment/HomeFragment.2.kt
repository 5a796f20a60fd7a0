package com.tordeto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.tordeto.R
import com.tordeto.adapter.HomeBannerAdapter
import com.tordeto.adapter.HomeNewAdapter
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.policy.ConditionHandler
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Banner
import com.tordeto.network.model.HomeItemModel
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.HomeActivity
import com.raltenex.RalteNexManager

class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {
    private var activityInstance: HomeActivity? = null
    private lateinit var binding: FragmentHomeBinding
    private lateinit var raltenex: RalteNexManager
    private var homeNewAdapter: HomeNewAdapter? = null
    private var isPolicyResponseAvailable = false
    private var layoutManager: LinearLayoutManager? = null
    private var crossSellList: List<CrossSellUrlResponse?>? = null
    private var doorBiPrograms: ArrayList<DoorBiSmitEligibilityResponse.Program>? = null

    private var isDoorBiLinkOpen = false
    private var bannerAdapter: HomeBannerAdapter? = null
    private var transcationHistoryList: List<Banner> = ArrayList()
    private var mItemClick: IRecyclerViewClick? = null

    private var homeScreenPresenter: HomeScreenPresenter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is created once and reused, so returning to this fragment reuses the same
        // view tree and skips repeating the analytics, API calls and adapter setup below.
        if (!this::binding.isInitialized) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            // The screen stays on while the host activity shows this fragment, since the flag is
            // added to the activity window and never cleared here.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The cast assumes the host is HomeActivity; any other host yields null, and the later
            // non-null assertion on activityInstance would then throw.
            activityInstance = activity as HomeActivity?

            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_loading"))
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_loading_android"))

            Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_loading",
                    GarvalorEvents.LOADING
            )
            Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_loading_android",
                    GarvalorEvents.LOADING
            )
            homeScreenPresenter = HomeScreenPresenter(this, requireContext())

            binding.layoutNonReassureConnected.rlNonReassureConnected.gone()

            homeScreenPresenter?.hitInitialApi()

            // Reset before requesting policy data so that a response from an earlier request is
            // not treated as current.
            isPolicyResponseAvailable = false
            (requireActivity() as BaseActivity).hitPolicyApi(
                    UserPref.getInstance(mContext!!).getPolicyNumber(), "fragment"
            )


            if (!ConnectivityReceiver.isConnected())
                Toast.makeText(mContext!!, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            // The adapter starts with an empty banner list; mItemClick is still null here, so the
            // listener passed in is null.
            bannerAdapter = HomeBannerAdapter(transcationHistoryList, this)
            bannerAdapter?.setListener(mItemClick)
            // PagerSnapHelper makes the horizontal RecyclerView settle on one banner per swipe,
            // like a pager.
            val helper: SnapHelper = PagerSnapHelper()
            helper.attachToRecyclerView(binding.vpHome)

            // Create linear layout manager with horizontal scrolling
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.vpHome.layoutManager = layoutManager
            binding.vpHome.adapter = bannerAdapter

            getCrossSellUrl()

            // Needs activityInstance to be set above; this throws if the host is not a
            // HomeActivity.
            raltenex = RalteNexManager(requireActivity(), activityInstance!!.googleFitResultListener)

        }
        return binding.root
    }


    /**
     * Clears cached cross-sell data first so stale entries are not shown while a new request runs;
     * also triggers the door eligibility check. Does nothing before the presenter exists.
     */
    fun getCrossSellUrl() {
        crossSellList = null
        if (homeScreenPresenter != null) {
            homeScreenPresenter?.generateCrossSellUrl()
            checkDoorBiEligibilty()
        }
    }

    fun hitFlexiDetail(policyDetail: PolicyDetail?) {
        if (isAdded && policyDetail != null) {
            // Marks the flexi request as handled on the activity before checking whether the
            // policy uses flexi payment.
            activityInstance!!.flexiShouldCalled = false
            val conditionHandler: ConditionHandler = policyDetail.conditionHandler
            if (conditionHandler.isFlexiPayment) {
                homeScreenPresenter?.getFlexiDetails(conditionHandler.isActive)
            } else {
                // hitFlexiDetail can be called from outside before onCreateView has run, so the
                // binding is checked before hiding the card.
                if (this::binding.isInitialized) {
                    binding.cardFlexi.gone()
                }
            }
        }
    }


    /**
     * Empties previous programs and resets the link-open state; both stay untouched if the
     * presenter is not yet created.
     */
    fun checkDoorBiEligibilty() {
        doorBiPrograms?.clear()
        if (homeScreenPresenter != null) {

            val hashMap: HashMap<String, String> = HashMap()
            // The product id is sent as the only request parameter, as a string under "productId".
            hashMap["productId"] = UserPref.getInstance(mContext!!).getProductId().toString()
            homeScreenPresenter?.checkDoorBiEligibility(
                    hashMap
            )

            isDoorBiLinkOpen = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkUserWiseUI() {
        setList()
    }

    /**
     * Builds the three tile rows. Row 1 order is My Policy, Health Card, Claims, Cashless. Row 2
     * tiles tied to a user preference are added only when that preference is not "NA" (compared
     * ignoring case); other values, such as "Y", are passed through to the adapter.
     */
    private fun setList() {
        val list1: ArrayList<HomeItemModel> = ArrayList()
        val list2: ArrayList<HomeItemModel> = ArrayList()
        val list3: ArrayList<HomeItemModel> = ArrayList()

        val myClaims = HomeItemModel(
                1,
                1,
                "Submit/Track Claims",
                R.drawable.ic_my_claims_revamp,
                "Y"
        )

        val cashless = HomeItemModel(
                1,
                2,
                "Cashless\nHospitals",
                R.drawable.ic_cashless_small,
                "Y"
        )

        val healthCard = HomeItemModel(
                1,
                3,
                "Health\nCard",
                R.drawable.ic_health_card_revamp,
                "Y"
        )
        val myPolicy = HomeItemModel(
                1,
                19,
                "My\nPolicy",
                R.drawable.ic_my_policy_small,
                "Y"
        )
        list1.add(myPolicy)
        list1.add(healthCard)

        list1.add(myClaims)
        list1.add(cashless)
        binding.rlHome.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The last argument tells the adapter which row layout to use: 0, 1 or 2 for the three
        // lists.
        homeNewAdapter = HomeNewAdapter(requireContext(), list1, this, 0)
        binding.rlHome.adapter = homeNewAdapter

        val healthTest = HomeItemModel(
                2,
                8,
                "Health\nCheck-up",
                R.drawable.ic_book_a_test_revamp,
                "Y"
        )
        val teleConsultation = HomeItemModel(
                2,
                9,
                "Online\nConsultation",
                R.drawable.ic_book_a_consultation_revamp,
                UserPref.getInstance(mContext!!).isTeleConsultationAvailable()
        )

        val secondMedOpinion = HomeItemModel(
                2,
                7,
                "2nd Medical\nOpinion",
                R.drawable.ic_2nd_medical_option,
                UserPref.getInstance(mContext!!).getSecondMedicalOpinionAllowed()
        )

        val physiotherapy = HomeItemModel(
                2,
                13,
                "Physiotherapy\nat Home",
                R.drawable.physiotherapy_new_logo,
                UserPref.getInstance(mContext!!).isPhysioAvailable()
        )

        val diseaseA2Z = HomeItemModel(
                2,
                10,
                "Disease\nA-Z",
                R.drawable.ic_disease_a_z,
                "Y"
        )

        val assessYourHealth = HomeItemModel(
                2,
                11,
                "Health\nAssessment",
                R.drawable.ic_assess_your_health,
                "Y"
        )

        val pharmacy = HomeItemModel(
                2,
                12,
                "Medicines",
                R.drawable.ic_pharmacy_db,
                UserPref.getInstance(mContext!!).isPharmacyAvailable()
        )

        val healthLocker = HomeItemModel(
                2,
                18,
                "Health\nLocker",
                R.drawable.ic_e_locker,
                "Y"
        )

        // Row 2 order follows the add calls, not declaration order: Health Check-up, then optional
        // Medicines, Online Consultation, Condition Control Programs, Ambulance, Physiotherapy,
        // then Health Assessment, optional 2nd Medical Opinion, Disease A-Z, Health Locker.
        list2.add(healthTest)

        val ambulanceService = HomeItemModel(
                2,
                25,
                "Ambulance",
                R.drawable.ambulance_db,
                UserPref.getInstance(mContext!!).isAmbulanceServiceAvailable()
        )

        val ccpProgram = HomeItemModel(
            2,
            26,
            "Condition Control Programs",
            R.drawable.ic_cmp,
            UserPref.getInstance(mContext!!).isCdmAvailable()
        )

        if (UserPref.getInstance(mContext!!).isPharmacyAvailable()
                .equals("NA", true)
        ) {

        } else {
            list2.add(pharmacy)
        }


        if (UserPref.getInstance(mContext!!).isTeleConsultationAvailable()
                .equals("NA", true)
        ) {

        } else {
            list2.add(teleConsultation)
        }

        if (UserPref.getInstance(mContext!!).isCdmAvailable()
            .equals("NA", true)
        ) {

        } else {
            list2.add(ccpProgram)
        }

        if(UserPref.getInstance(mContext!!).isAmbulanceServiceAvailable().equals("NA",true)){

        } else
        {
            list2.add(ambulanceService)
        }



        if (UserPref.getInstance(mContext!!).isPhysioAvailable()
                .equals("NA", true)
        ) {

        } else {
            list2.add(physiotherapy)
        }

        list2.add(assessYourHealth)

        if (UserPref.getInstance(mContext!!).getSecondMedicalOpinionAllowed()
                .equals("NA", true)
        ) {

        } else {
            list2.add(secondMedOpinion)
        }


        list2.add(diseaseA2Z)
        list2.add(healthLocker)

        // homeNewAdapter is reassigned for each row, so after setList it refers only to the row 3
        // adapter.
        homeNewAdapter = HomeNewAdapter(requireContext(), list2, this, 1)
        binding.rlHome2.adapter = homeNewAdapter

        val hassleFreeClaim = HomeItemModel(
                3,
                16,
                "Hassle free claims",
                "Cashless claim processing",
                R.drawable.ic_hassle,
                "Y"
        )

        val network = HomeItemModel(
                3,
                17,
                "10,000+ Hospitals",
                "Cashless\nHospitals",
                R.drawable.ic_cashless,
                "Y"
        )

        list3.add(hassleFreeClaim)
        list3.add(network)
        homeNewAdapter = HomeNewAdapter(requireContext(), list3, this, 2)
        binding.rlQuickServices.adapter = homeNewAdapter

    }

    private fun openEConsultation() {
        // Without policy details, this requests them again and shows the spinner instead of
        // opening consultation; the user must tap again once the response has arrived.
        if (activityInstance!!.policyDetail != null) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_onlineconsultation"))
            Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_onlineconsultation",
                    GarvalorEvents.CLICK
            )
            moveToOnlineConsultation(false)
        } else {
            isPolicyResponseAvailable = false
            binding.loadingSpinner.visible()
            (requireActivity() as BaseActivity).hitPolicyApi(
                    UserPref.getInstance(mContext!!).getPolicyNumber(), "fragment"
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

}
