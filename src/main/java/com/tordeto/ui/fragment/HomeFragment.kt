/*
 * Drives the home dashboard: it builds the tile rows and the auto-scrolling banner strip, fills
 * the step-tracking cards, and routes taps to other screens or web pages. Data arrives two ways.
 * The HomeScreenPresenter calls back through the HomeFragmentView overrides (cross-sell, DoorBi
 * programs, flexi, border-less, renewal and consultation URLs). The host HomeActivity pushes the
 * policy through policyDetailFromPolicy and step results through onGettingStepsData,
 * postStepsSuccess and local broadcasts. Most results end in updateBanners or setList, which
 * rebuild their lists from UserPref flags and the fields holding the last responses. The binding
 * is built once in onCreateView, listeners are wired in onViewCreated, and the broadcast receiver
 * is registered only between onResume and onPause.
 */
package com.tordeto.ui.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tordeto.adapter.HomeBannerAdapter
import com.tordeto.adapter.HomeNewAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.PayNowObjectResp
import com.tordeto.model.bookingHistoryNew.Data
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.Banner
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.activity.ApplicationStatusActivity
import com.tordeto.ui.activity.HomeActivity
import com.raltenex.RalteNexManager
import java.text.DecimalFormat
import java.util.Timer
import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.rajat.pdfviewer.PdfViewerActivity
import com.rajat.pdfviewer.util.saveTo
import com.raltenex.helper.DateWithSteps
import com.raltenex.model.InfoGraphicResponse
import com.squareup.picasso.Picasso
import com.tordeto.R
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.firebase.FAnalytics
import com.tordeto.garvalor.Garvalor
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.BajajOPDResponse
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.FlextDetailResponse
import com.tordeto.model.ProposerApiResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.model.policy.ConditionHandler
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.BookConsultationRequest
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.HomeItemModel
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.RenewalUrl
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.BajajOPDWebviewActivity
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.activity.CashbagActivity
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.HealthAssessmentActivity
import com.tordeto.ui.activity.HealthLockerActivity
import com.tordeto.ui.activity.LiveHealthyDetailActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.activity.SeekMed
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.customView.TextViewMx
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.TimerTask
import java.util.UUID

/**
 * Home screen fragment. It also listens for banner page changes and reacts to step-sync broadcasts
 * that arrive while it is attached.
 *
 * Home dashboard fragment. Applies the loaded policy details to the screen and stored
 * preferences, shows the surprise-benefit dialog, the health membership call action
 * and the border-less card.
 */
@Suppress("SpellCheckingInspection")
class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    /**
     * Shared by showT90Message and setReConnectBottomSheetDialog. Both check this one field, so
     * each returns early while the other's dialog is showing.
     */
    var dialog: Dialog? = null
    var manualStepDialog: Dialog? = null
    /**
     * Used only by showCMPAlert, which returns while this dialog is showing, so repeated taps on
     * the condition-program tile or banner open a single alert.
     */
    var alertDialog: Dialog? = null
    private val duration = 10

    /**
     * Nullable because onCreateView builds it lazily. It is kept across onDestroyView, so the same
     * view tree comes back when the fragment is shown again. Most methods use binding!! and so
     * assume onCreateView has already run.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Created in onCreateView with an empty list; updateBanners replaces its contents through
     * setmList each time the banner inputs change.
     */
    private var bannerAdapter: HomeBannerAdapter? = null
    private val decimalFormat = DecimalFormat("#0.00")
    /**
     * Passed as IS_FROM_BANNER by showAccessHealthDialog. The tile path sets it false and the
     * banner paths set it true right before opening.
     */
    var isHRAFromBanner = false
    /**
     * Read by tile 8 in onItemClick to skip the tile analytics events, and passed on as
     * isFromBanner; bannerDiagnosticClick sets it before delegating to that tile.
     */
    var isDiagnosticFrombanner = false
    /**
     * Passed as IS_FROM_BANNER by moveToPharmacy and moveToAmbulanceService; tile 12 sets it false
     * and the APP_FT_03 banner sets it true.
     */
    var isPharmacyFromBanner = false
    /**
     * Passed as IS_FROM_BANNER by moveToConditionCareProgram; tile 26 clears it and the APP_FT_08
     * banner sets it before the same alert opens.
     */
    var isCDMFromBanner = false
    /**
     * Set when a DoorBi page or link is opened. onResume then calls checkDoorBiEligibilty, which
     * clears the flag again, so eligibility is re-read once after the user comes back.
     */
    var isDoorBiLinkOpen = false
    /**
     * Double-tap guard for the OPD redirect. Callers set it before the URL request, and the
     * finally block of openBajajOPDPage clears it whatever the outcome.
     */
    var isBajajOpdBannerClick = false
    /**
     * Set before reDirectionCrossSell opens a cross-sell page and cleared there once the page is
     * started, so a fast second tap on a cross-sell banner is ignored.
     */
    var isCrossSellBannerClick = false
    /**
     * Set by every banner tap; openSeekMed skips the tile analytics events while it is true.
     */
    var isBannerClick = false
    /**
     * Background timer that advances the banner strip. Null means no auto-scroll is running, and
     * startAutoScroll checks this so only one timer exists at a time.
     */
    var timer: Timer? = null
    /**
     * Click handler handed to the banner adapter. A booking row with an application number opens
     * the application status screen directly. Any other row is forwarded to the host as a
     * booking_details result carrying order, partner, product, category and type.
     */
    private var mItemClick: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View?, data: Any?) {
            val bundle = Bundle()
            // The cast throws ClassCastException if the adapter passes anything other than a
            // booking Data item.
            val bookingData = data as Data
            if (bookingData.applicationNumber != null) {
                val i = Intent(mContext!!, ApplicationStatusActivity::class.java)
                val b = Bundle()
                b.putString("application_no", bookingData.applicationNumber)
                b.putString("remarks", bookingData.remarks)
                b.putString("link", bookingData.link)
                i.putExtras(b)
                mContext!!.startActivity(i)
                return
            }
            bundle.putString("orderId", bookingData.orderId)
            bundle.putString("partnerId", bookingData.partnerId)
            bundle.putString("productId", bookingData.productId)
            bundle.putString("categoryId", bookingData.categoryId.toString())
            bundle.putString("type", bookingData.type)
            // mCallback is optional; when it is null the tap does nothing.
            mCallback?.onFragmentResult("booking_details", bundle)
        }

        // These remaining overrides only forward to the interface's default bodies and add no
        // behaviour of their own.
        override fun onItemClick(response: ClaimListResponse?) {
            super.onItemClick(response)
        }

        override fun noSpeciallityFound() {
            super.noSpeciallityFound()
        }

        override fun onItemClick(i: Int) {
            super.onItemClick(i)
        }
    }
    /**
     * Raw server banners collected by setBanners. updateBanners filters them on every refresh
     * without consuming them, so this list is never shown directly.
     */
    var banners = ArrayList<Banner>()
    /**
     * Last cross-sell result. getCrossSellUrl resets it to null, and crossSellResponse fills it
     * only with a non-empty list.
     */
    var crossSellList: List<CrossSellUrlResponse>? = null
    /**
     * Empty list used only to construct the banner adapter in onCreateView.
     */
    var transcationHistoryList: List<Banner> = ArrayList()
    /**
     * Pay-now target from the last flexi response, read when cardPayNow is tapped. Before any
     * flexi response arrives, the tap opens the web view with a null url and title.
     */
    var payNowObjectFlexi: PayNowObjectResp? = null
    var customerDob: String? = null
    /**
     * Set in onCreateView by casting the host activity. Nearly every method dereferences it with
     * !!, so the fragment must be hosted by HomeActivity.
     */
    var activityInstance: HomeActivity? = null
    /**
     * Set once step data arrives outside a policy switch. While it is false, onResume
     * re-initialises the SDK and refreshes the step card, and sync-triggered step fetches stay
     * allowed.
     */
    var hasReassureData = false
    /**
     * Set after the first getSteps request triggered by a sync. Together with hasReassureData it
     * allows only one such fetch until onResume or a reconnect clears it.
     */
    var isReassureHomePageAPiCalled = false
    /**
     * Created in onCreateView with the activity's result listener. It is used for SDK
     * initialisation and posting steps; step fetches go through the activity's own raltenex
     * instance instead.
     */
    var raltenex: RalteNexManager? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    /**
     * False while a policy request is outstanding. bannerForNotGoActiveUser uses it to tell a
     * missing policy, which shows the no-policy state, from one that has not arrived yet.
     */
    var isPolicyResponseAvailable = false
    /**
     * Steps read from the activity's stepsData in bannerForNotGoActiveUser; a missing value
     * becomes 0.
     */
    private var todaysSteps = 0
    /**
     * Index of the last auto-scroll target. scrollToPosition writes it on the UI thread, and the
     * timer thread reads it to compute the next target.
     */
    private var scroll = 0
    /**
     * Set by updateReassureCounts so steps are posted only once. onResume (while no step data is
     * held) and a reconnect clear it to allow another post.
     */
    var updateSendForReAssure = false
    /**
     * Number of dots built by setDotIndicator; the scroll listener repaints exactly this many
     * children.
     */
    var bannerListSize = 0
    /**
     * Points at whichever row adapter was created last, because setList and updateBanners assign
     * it again for every row.
     */
    var homeNewAdapter: HomeNewAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Registered once in onAttach; askPhysicalPermission launches it for the activity-recognition
     * permission.
     */
    private var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Tile waiting for camera and storage permission. onRequestPermissionsResult reopens the
     * member sheet for this tile once every requested permission is granted.
     */
    var selectedTile: Int = 0
    /**
     * Each time the scroll state changes, the first visible banner becomes the highlighted dot.
     * setDotIndicator removes the listener before adding it, so it is never registered twice.
     */
    private var listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layout = recyclerView.layoutManager as LinearLayoutManager
            // findFirstVisibleItemPosition returns -1 when nothing is laid out; in that case no
            // dot matches and all dots are painted grey.
            btnAction(layout.findFirstVisibleItemPosition(), bannerListSize)
        }
    }
    /**
     * Member picker sheet; showMemberDialog returns while it is showing, so taps cannot stack
     * sheets.
     */
    var selectMemberDialog: BottomSheetDialog? = null
    /**
     * Cleared on reconnect together with the step flags.
     */
    var hasUpdatedDate = false
    private var checkRenewPolicy = false
    /**
     * JSON of the last InfoGraphicResponse, passed to the activity screen opened from the
     * connected step card; null until steps arrive.
     */
    var infographicData: String? = null
    /**
     * Programs from the last eligibility result. Each one becomes a banner in updateBanners, and
     * onBannerClick looks the tapped one up by programCode.
     */
    var doorBiPrograms: ArrayList<DoorBiSmitEligibilityResponse.Program>? = null
    private var rebuildBinding = false

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts are handled only while the
     * fragment is resumed. The isAdded check keeps a delivery after detachment from touching
     * mContext or the binding.
     */
    private val mBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isAdded) return
            val action = intent.action
            // Google Fit updates and sign-outs both only re-evaluate which step card to show.
            if ("google_fit_update" == action) {
                bannerForNotGoActiveUser()
            } else if ("REASSURE_MANUAL_STEPS" == action) {
                // Manual step entries are shown only when RalteNex is allowed for the user; an
                // empty or missing list is ignored.
                if (UserPref.getInstance(mContext!!).getRalteNexAllowed()) {
                    val reAssureSteps = intent.getParcelableArrayListExtra<DateWithSteps>("manualSteps")

                    if (reAssureSteps.isNullOrEmpty()) return
                    // Do not stack a second dialog over one that is already visible
                    if (manualStepDialog != null && manualStepDialog!!.isShowing) return
                    manualStepDialog = AsDialog.showManualStepsDialog(
                        mContext!!,
                        reAssureSteps
                    )
                    manualStepDialog!!.show()
                }
            } else if ("update_ui" == action) {
                // The shown view keeps its binding; the next onCreateView builds a new one.
                rebuildBinding = true
            } else if ("SYNC_REASSURE_DATA" == action) {
                val policyNo = intent.getStringExtra("policyNumber")
                val memberNo = intent.getStringExtra("memberId")
                val newSYncDate = intent.getStringExtra("lastSyncDate")
                // Both activityInstance and its policyDetail are dereferenced with !!, so this
                // broadcast needs a loaded policy.
                val policyDetail = activityInstance!!.policyDetail!!
                // The sync date is copied into the in-memory policy only when the broadcast's
                // policy number matches the current contract, ignoring case. Every member whose
                // member number matches memberId, again ignoring case, is updated.
                if (policyDetail.getCONTRACTS() != null && policyDetail.getCONTRACTS().contract != null && policyDetail.getCONTRACTS().contract.getPOLICYNO() != null && policyDetail.getCONTRACTS().contract.getPOLICYNO()
                        .equals(policyNo, ignoreCase = true)
                ) {
                    val length = policyDetail.getMEMBERS().member.size
                    for (i in 0 until length) {
                        Utility.log(
                            "lastSyncDate",
                            (policyDetail.getMEMBERS().member.get(i) as Member).memberno + " --- " + (policyDetail.getMEMBERS().member.get(i) as Member).lastSyncDate + "++newSYncDate>> " + newSYncDate
                        )
                        if ((policyDetail.getMEMBERS().member.get(i) as Member).memberno.equals(
                                memberNo,
                                ignoreCase = true
                            )
                        ) {
                            (policyDetail.getMEMBERS().member.get(i) as Member).lastSyncDate = newSYncDate
                            Utility.log(
                                "updatedLastSyncDate",
                                (policyDetail.getMEMBERS().member.get(i) as Member).memberno + " --- " + (policyDetail.getMEMBERS().member.get(
                                    i
                                ) as Member).lastSyncDate + "++newSYncDate>> " + newSYncDate
                            )
                        }
                    }
                }
                // After a policy switch no fetch starts here. Otherwise a single getSteps request
                // is made while no step data has arrived.
                if (!HomeActivity.ISPOLICYSWITCHED) {
                    if (UserPref.getInstance(mContext!!)
                            .getRalteNexAllowed() && !hasReassureData && !isReassureHomePageAPiCalled
                    ) {
                        activityInstance!!.isFromSwitch = false
                        val raltenex = activityInstance!!.raltenex
                        raltenex?.getSteps()
                        // isReassureHomePageAPiCalled is set even if raltenex is null, so this
                        // fetch path runs at most once for this fragment instance.
                        isReassureHomePageAPiCalled = true
                    }
                }
            } else if ("SYNC_REASSURE_DATA_FAILURE" == action) {
                // The message extra is asserted non-null, so a failure broadcast without one
                // throws here.
                onRalteNexResponseFailure(
                    intent.getIntExtra("code", 0),
                    intent.getStringExtra("message")!!
                )
            } else if ("GOOGLE_SIGN_OUT" == action) {
                bannerForNotGoActiveUser()
            }
        }
    }

    /**
     * Runs on every view creation, including when onCreateView returns the kept binding, so the
     * click listeners are set again on the same views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClick()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding is created once and reused, so returning to this fragment reuses the same
        // view tree and skips repeating the analytics, API calls and adapter setup below, unless
        // an update_ui broadcast asked for a new one.
        if (binding == null || rebuildBinding) {
            rebuildBinding = false
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            // The keep-screen-on flag is added to the host activity's window, so it applies to the
            // whole window, not only to this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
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
            // The presenter receives this fragment as its view; the HomeFragmentView overrides
            // below are the methods it reports through.
            homeScreenPresenter = HomeScreenPresenter(this, requireContext())

            binding!!.layoutNonReassureConnected.rlNonReassureConnected.gone()

            homeScreenPresenter?.hitInitialApi()

            // Cleared before requesting the policy. policyDetailFromPolicy sets it again, and
            // until then bannerForNotGoActiveUser does not show the no-policy state.
            isPolicyResponseAvailable = false
            (requireActivity() as BaseActivity).hitPolicyApi(
                    UserPref.getInstance(mContext!!).getPolicyNumber(), "fragment"
            )


            // Only warns; the requests above are still issued without a connection.
            if (!ConnectivityReceiver.isConnected())
                Toast.makeText(mContext!!, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            // The adapter starts with an empty banner list; mItemClick, the click handler declared
            // with the properties, is passed in as its listener.
            bannerAdapter = HomeBannerAdapter(transcationHistoryList, this)
            bannerAdapter?.setListener(mItemClick)
            // Snaps the horizontal list one banner at a time, so it behaves like a pager.
            PagerSnapHelper().attachToRecyclerView(binding!!.vpHome)

            // Create linear layout manager with horizontal scrolling
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding!!.vpHome.layoutManager = layoutManager
            binding!!.vpHome.adapter = bannerAdapter

            // Also triggers the DoorBi eligibility check; both results rebuild the banners.
            getCrossSellUrl()

            // Built last, so activityInstance is already set when its result listener is read.
            raltenex = RalteNexManager(requireActivity(), activityInstance!!.GoogleFitResultListener)

        }
        return binding!!.root
    }


    /**
     * Resets the cached cross-sell list, then asks the presenter for fresh URLs and DoorBi
     * eligibility. Nothing is requested if the presenter has not been created yet.
     */
    fun getCrossSellUrl() {
        crossSellList = null
        if (homeScreenPresenter != null) {
            homeScreenPresenter?.generateCrossSellUrl()
            checkDoorBiEligibilty()
        }
    }

    /**
     * Runs only while attached and with a policy. It clears the activity's isFlexiShouldCalled so
     * onResume does not repeat the request. It then either requests flexi details with the
     * policy's active state or hides the flexi card.
     */
    fun hitFlexiDetail(policyDetail: PolicyDetail?) {
        if (isAdded && policyDetail != null) {
            activityInstance!!.isFlexiShouldCalled = false
            val conditionHandler: ConditionHandler = policyDetail.conditionHandler
            if (conditionHandler.isFlexiPayment) {
                homeScreenPresenter?.getFlexiDetails(conditionHandler.isActive)
            } else {
                if (binding != null) {
                    binding!!.cardFlexi.gone()
                }
            }
        }
    }


    /**
     * Clears the current programs before asking again, so banners built in between have no DoorBi
     * entries; doorBiPrograms() later refills the list and rebuilds the banners.
     */
    fun checkDoorBiEligibilty() {
        doorBiPrograms?.clear()
        if (homeScreenPresenter != null) {

            val hashMap: HashMap<String, String> = HashMap()
            hashMap["productId"] = UserPref.getInstance(mContext!!).getProductId().toString()
            homeScreenPresenter?.checkDoorBiEligibility(
                    hashMap
            )

            // Cleared after sending, so onResume re-checks eligibility only once per opened DoorBi
            // page.
            isDoorBiLinkOpen = false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Called from onResume; the tile rows depend only on UserPref flags, so rebuilding them picks
     * up changed availability.
     */
    private fun checkUserWiseUI() {
        setList()
    }

    /**
     * Builds the three tile rows from scratch. Each HomeItemModel carries the row number, the tile
     * id that onItemClick dispatches on, a label, an icon and an availability string. In the
     * services row a flag of NA (any case) drops the tile entirely; any other value is passed to
     * the adapter as the tile's availability.
     */
    private fun setList() {
        val policyRowItems: ArrayList<HomeItemModel> = ArrayList()
        val servicesRowItems: ArrayList<HomeItemModel> = ArrayList()
        val quickServicesRowItems: ArrayList<HomeItemModel> = ArrayList()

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
        // The policy row is ordered My Policy, Health Card, Claims, Cashless, regardless of the
        // order the items were built in.
        policyRowItems.add(myPolicy)
        policyRowItems.add(healthCard)

        policyRowItems.add(myClaims)
        policyRowItems.add(cashless)
        // Only the policy row gets a layout manager in this method; the other two rows get none
        // here.
        binding!!.rlHome.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The last argument is the row index handed to the adapter: 0, 1 and 2 in this method, and
        // 3 for the large quick-services row in updateBanners.
        homeNewAdapter = HomeNewAdapter(requireContext(), policyRowItems, this, 0)
        binding!!.rlHome.adapter = homeNewAdapter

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

        // With no flag set to NA the services order is Health Check-up, Medicines, Online
        // Consultation, Condition Control Programs, Ambulance, Physiotherapy, Health Assessment,
        // 2nd Medical Opinion, Disease A-Z, Health Locker. With pharmacy set to NA the list starts
        // Health Check-up, Online Consultation.
        servicesRowItems.add(healthTest)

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

        // The empty branch leaves the tile out. The comparison ignores case, so na hides the tile
        // as well.
        if (UserPref.getInstance(mContext!!).isPharmacyAvailable()
                .equals("NA", true)
        ) {

        } else {
            servicesRowItems.add(pharmacy)
        }


        if (UserPref.getInstance(mContext!!).isTeleConsultationAvailable()
                .equals("NA", true)
        ) {

        } else {
            servicesRowItems.add(teleConsultation)
        }

        if (UserPref.getInstance(mContext!!).isCdmAvailable()
            .equals("NA", true)
        ) {

        } else {
            servicesRowItems.add(ccpProgram)
        }

        if(UserPref.getInstance(mContext!!).isAmbulanceServiceAvailable().equals("NA",true)){

        } else
        {
            servicesRowItems.add(ambulanceService)
        }



        if (UserPref.getInstance(mContext!!).isPhysioAvailable()
                .equals("NA", true)
        ) {

        } else {
            servicesRowItems.add(physiotherapy)
        }

        servicesRowItems.add(assessYourHealth)

        if (UserPref.getInstance(mContext!!).getSecondMedicalOpinionAllowed()
                .equals("NA", true)
        ) {

        } else {
            servicesRowItems.add(secondMedOpinion)
        }


        servicesRowItems.add(diseaseA2Z)
        servicesRowItems.add(healthLocker)

        homeNewAdapter = HomeNewAdapter(requireContext(), servicesRowItems, this, 1)
        binding!!.rlHome2.adapter = homeNewAdapter

        // Quick-service items use the six-argument form with a subtitle; tile ids 16 and 17 are
        // handled in onItemClick.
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

        quickServicesRowItems.add(hassleFreeClaim)
        quickServicesRowItems.add(network)
        homeNewAdapter = HomeNewAdapter(requireContext(), quickServicesRowItems, this, 2)
        binding!!.rlQuickServices.adapter = homeNewAdapter

    }

    /**
     * Needs a loaded policy. Without one it shows the spinner and requests the policy again
     * instead of opening anything, so the user must tap the tile again once the policy has loaded.
     */
    private fun openEConsultation() {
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
            binding!!.loadingSpinner.visible()
            (requireActivity() as BaseActivity).hitPolicyApi(
                    UserPref.getInstance(mContext!!).getPolicyNumber(), "fragment"
            )
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Central handler for a loaded policy. The border-less request starts even when detached;
     * everything else needs isAdded. It copies policy fields into UserPref, rebuilds tiles and
     * banners, stores the policy on the activity, updates the header, checks expiry for PA users,
     * initialises the step SDK and refreshes the step card. A null policy only refreshes banners
     * and hides the border-less card. Any exception stops the remaining steps and only hides the
     * activity's wait dialog.
     */
    fun policyDetailFromPolicy(policyDetails: PolicyDetail?) {
        hitBorderLessApi(policyDetails)
        if (isAdded) {
            hideWatingDialog()
            binding!!.loadingSpinner.gone()
            try {
                // Set before any other work, so bannerForNotGoActiveUser can tell an absent policy
                // from a pending one.
                isPolicyResponseAvailable = true
                (requireActivity() as BaseActivity).hideWatingDialog()
                if (policyDetails != null) {

                    if (policyDetails.message != null) {
                        UserPref.getInstance(mContext!!).healthCheckUpMessage =
                            policyDetails.message!!.healthCheckUpMessage
                        UserPref.getInstance(mContext!!).submitClaimMessage =
                            policyDetails.message!!.submitClaimMessage
                    }

                    var db_lob: String? = null
                    if (policyDetails.conditionHandler != null) {
                        val conditionHandler = policyDetails.conditionHandler!!
                        // The event name is built from the line of business; a lob of retail, for
                        // example, gives db_lob_retail, which is logged to both analytics sinks
                        // below.
                        db_lob = "db_lob_${conditionHandler.lob}"
                        UserPref.getInstance(mContext!!).healthMembership = conditionHandler.healthMembership
                        UserPref.getInstance(mContext!!).gateKeeper = conditionHandler.gateKeeper
                        UserPref.getInstance(mContext!!).borderLess = conditionHandler.borderLess
                        UserPref.getInstance(mContext!!).surpriseBenefitAvailable = conditionHandler.surpriseBenefitAvailable
                        UserPref.getInstance(mContext!!).animationShow = conditionHandler.isAnimationShow?:""
                        // The surprise animation and availability check run only when the flag is
                        // exactly Y. The value is also stored, with null saved as an empty string.
                        if (conditionHandler.isAnimationShow == "Y") {
                            checkSurpriseAvailability()
                        }
                    }

                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(db_lob!!))
                    Garvalor.logEvent(requireContext(), "Dashboard", FAnalytics.getEventName(db_lob), GarvalorEvents.API_STATUS)


                    // Tiles and banners are rebuilt here because the UserPref values they read
                    // were just refreshed above.
                    setList()
                    updateBanners(banners)
                    // Assigned before the bannerForNotGoActiveUser call at the end, which reads
                    // activityInstance.policyDetail to choose between the connected card and the
                    // no-policy state.
                    activityInstance!!.policyDetail = policyDetails

                    if (policyDetails.primaryPolicy != null) {
                        UserPref.getInstance(mContext!!).diseaseAtoZ = policyDetails.primaryPolicy.a2ZURL
                        UserPref.getInstance(mContext!!).rulesEncryptedValue = policyDetails.primaryPolicy.rulesEncryptedValue

                        // The match ignores case. Any other gender value, including null, falls
                        // through to the third icon.
                        if (policyDetails.primaryPolicy.gender.equals("Male",true)){
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_man_big)
                        }else if (policyDetails.primaryPolicy.gender.equals("Female",true)){
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_woman_big)
                        }else{
                            activityInstance!!.binding!!.ivProfile.setImageResource(R.drawable.ic_other_gender_large)
                        }

                    }

                    activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
                    customerDob = Utility.getIsoDateToDisplayDate(policyDetails.getCUSTOMER_DOB())
                    UserPref.getInstance(mContext!!).isFloater = policyDetails.isFloater
                    if (policyDetails.primaryPolicy != null) UserPref.getInstance(mContext!!).saveDOB(
                        Utility.getIsoDateToDisplayDate(policyDetails.primaryPolicy.memberDOB)
                    )
                    UserPref.getInstance(mContext!!).policyMobileNumber = policyDetails.getPHONENO1()
                    UserPref.getInstance(mContext!!).emailId = policyDetails.getCUSTEMAIL()
                    // Contract fields are saved only when present, so values stored earlier
                    // survive a response that omits them.
                    if (policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE() != null)
                        UserPref.getInstance(mContext!!).expiryDate =
                            policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE()
                    if (policyDetails.getCONTRACTS().contract.getcONTNO() != null)
                        UserPref.getInstance(mContext!!).contractNumber =
                            policyDetails.getCONTRACTS().contract.getcONTNO()
                    if (policyDetails.getCONTRACTS().contract.coverage_Type != null)
                        UserPref.getInstance(mContext!!).coverageType =
                            policyDetails.getCONTRACTS().contract.coverage_Type

                    val policyExpiryDate = policyDetails.getCONTRACTS().contract.getCONTRACTTERMINATIONDATE()

                    // Expiry is checked only when UserPref.isPA is true, and for those users
                    // expiryDate is asserted non-null.
                    if (UserPref.getInstance(mContext!!).isPA) {
                        if (isPolicyExpred(policyDetails.serverDate, policyExpiryDate!!)) {
                            activityInstance!!.expiredCall = true
                            showPolicyExpireDialog()
                        }
                    }

                    val isUat = "prod".equals("uat", true)
                    // The SDK is initialised only when a RalteNexManager instance has been
                    // assigned; otherwise this step is silently skipped.
                    if (raltenex != null)
                        raltenex!!.initializeSDK(
                            resources.getString(R.string.secret_key),
                            UserPref.getInstance(mContext!!).policyNumber,
                            UserPref.getInstance(mContext!!).memberId,
                            isUat
                        )

                    // Refreshes the step card now that the policy and the SDK are set.
                    bannerForNotGoActiveUser()
                } else {
                    updateBanners(banners)
                    binding?.cardBorderLess?.apply { gone() }
                }
            } catch (e: Exception) {
                (requireActivity() as BaseActivity).hideWatingDialog()
            }
        }
    }

    /**
     * Shows the activity's surprise animation while the availability request runs;
     * surpriseResponse hides it again first thing.
     */
    private fun checkSurpriseAvailability() {
        activityInstance!!.binding!!.surpriseAnimation.apply { visible() }
        homeScreenPresenter?.checkSurpriseAvailabilityApi()
    }

    /**
     * Responses for other API names are ignored. A dialog appears only on success with
     * isDataAvailabe true. Its button dismisses the dialog, hides the animation and calls
     * animationActivationApi. mDialog is shared with the reconnect and expiry dialogs, so this
     * assignment replaces whatever it held.
     */
    override fun surpriseResponse(
        response: NetworkResponse<SurpriseAvailableResponse>?, apiName: String
    ) {
        activityInstance!!.binding!!.surpriseAnimation.apply { gone() }
        if (apiName == "checkSurpriseAvailability") {
            if (response != null && response.statusCode == Constants.SUCCESS) {
                if (response.data != null && response.data!!.isDataAvailabe) {
                    val surpriseAnimation = response.data?.animation
                    mDialog = AsDialog.showSurpriseBenefitSuccess(activityInstance!!,
                        surpriseAnimation!!.title,
                        surpriseAnimation.description,
                        surpriseAnimation.image,
                        object : IDialogCallback {
                            override fun onDialogCancel() {}

                            override fun onButtonClick(buttonId: Int, result: Any?) {
                                mDialog!!.dismiss()

                                activityInstance!!.binding!!.surpriseAnimation.apply { gone() }
                                homeScreenPresenter?.animationActivationApi()
                            }


                        })
                    mDialog!!.show()
                }
            }
        }
    }

    private fun showHealthMembership(
        healthMembershipContact: String?,
        healthMembership: String?
    ) {

        val showHealthMembership = healthMembership?.equals("Y", true)

        activityInstance?.showHealthMembership(showHealthMembership ?: false)

        activityInstance?.binding!!.imgHealthMembership.onClick {
            if (!healthMembershipContact.isNullOrEmpty()) {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:" + healthMembershipContact)
                mContext?.startActivity(intent)
            }
        }
    }

    /**
     * Requests border-less details only when the condition handler says Y; in every other case the
     * card is hidden. With no policy, the health-membership image on the activity is hidden too.
     */
    private fun hitBorderLessApi(policyDetails: PolicyDetail?) {
        if (policyDetails != null) {
            if (policyDetails.conditionHandler?.borderLess == "Y") {
                homeScreenPresenter?.borderLessApi()
            } else {
                binding?.cardBorderLess?.apply { gone() }
            }
        } else {
            binding?.cardBorderLess?.apply { gone() }
            activityInstance?.binding!!.imgHealthMembership.visibility = View.GONE
        }
    }

  /**
   * Shows the flexi card, then fills text, image and colours from the response. The colour fields
   * go through Color.parseColor, which throws on a null or malformed value, so the response must
   * carry valid colour strings such as #1A2B3C.
   */
  override fun flexiDetailResponse(result: FlextDetailResponse?, isActive: Boolean) {

    binding?.apply {
      cardFlexi.visible()
    }

    val flexiResponse = result?.flexiResponse
    payNowObjectFlexi = flexiResponse?.payNowButtonObj

    binding?.apply {
      txtPolicyStatus.text = flexiResponse?.titleObj?.title
      txtPolicyDesc.text = flexiResponse?.description
      txtPayNow.text = payNowObjectFlexi?.title
    }

    // Picasso loads the shield image asynchronously into imgShield.
    Picasso.get()
      .load(flexiResponse?.imageUrl)
      .into(binding?.imgShield)

    binding?.apply {
      cardBharat.setBackgroundColor(Color.parseColor(flexiResponse?.layoutBgColor))
      cardPayNow.setCardBackgroundColor(Color.parseColor(flexiResponse?.payNowButtonObj?.bgColor))

      txtPolicyStatus.setTextColor(Color.parseColor(flexiResponse?.titleObj?.textColor))
    }
  }

//
//  Handle Border Less Response
//
  override fun borderLessResponse(response: NetworkResponse<BorderLessResponse>?) {
    // Leaves the card untouched unless the status is success and data is present, so the card
    // keeps whatever state hitBorderLessApi gave it.
    response?.apply {

      if (!(statusCode == Constants.SUCCESS && response.data != null)) return

      binding!!.apply {
        cardBorderLess.visible()

        txtContactDetails.text = response.data?.title
        txtEuropAssistance.text = response.data?.description
        txtContactUs.text = response.data?.contactTitle
        txtContactNumber.text = response.data?.displayNumber
        txtEmailKey.text = response.data?.emailIdTitle
        txtEmailID.text = response.data?.emailId

        //Dialer
        val dialerNumber: String? = response.data?.dialerNumber

        // The dialler opens only when a number was supplied; with an empty or null number the tap
        // does nothing.
        txtContactNumber.onClick {
          if (!dialerNumber.isNullOrEmpty()) {
            val intent = Intent().apply {
              action = Intent.ACTION_DIAL
              data = Uri.parse("tel:$dialerNumber")
            }
            mContext?.startActivity(intent)
          }
        }

        // Email ID
        txtEmailID.onClick {
          if (!response.data?.emailId.isNullOrEmpty()) {
            // A mailto intent wrapped in a chooser. startActivity here is this fragment's
            // override, which launches through mContext.
            val intent = Intent.createChooser(
              Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", response.data?.emailId, null)
              ), "Choose an Email"
            )
            startActivity(intent)
          }

        }

      }
    }
  }

  /**
   * Parses both values as yyyy-MM-dd. It reports expiry only when the expiry date is strictly
   * before the server date: an expiry one day earlier returns true, and the same day returns
   * false. A null or unparsable value is caught and counts as not expired.
   */
  private fun isPolicyExpred(todayDate: String?, expiryDate: String?): Boolean {

    Utility.log("Date_Server ", todayDate)
    Utility.log("Date_policy ", expiryDate)

    val sdf = SimpleDateFormat("yyyy-MM-dd")

    try {
      val dateExpiry = sdf.parse(expiryDate)
      val dateCurrent = sdf.parse(todayDate)

      return dateExpiry!!.compareTo(dateCurrent) < 0
    } catch (ex: Exception) {
      Utility.log("home", "isPolicyExpred: ")
    }
    return false
  }



  /**
   * Wires the static click targets; called from onViewCreated after the binding exists. The
   * listeners read state at tap time (payNowObjectFlexi, policyDetail, infographicData), so they
   * see the latest responses without being registered again.
   */
  fun onClick() {

    binding?.cardPayNow?.onClick {

      val intent = Intent(mContext!!, WebViewActivity::class.java)
      val bundle = Bundle().apply {
        putString("html_url", payNowObjectFlexi?.redirectionUrl)
        putString("title", payNowObjectFlexi?.redirectionPageTitle)
      }
      intent.putExtras(bundle)
      mContext!!.startActivity(intent)
    }

    // Reassure Layout
    binding!!.layoutReassureConnected.llViewActivity.onClick {
      val intent = Intent(mContext!!, LiveHealthyDetailActivity::class.java)

      activityInstance!!.policyDetail?.apply {
        if (this.getMEMBERS() != null)
          intent.putExtra("member_detail", Gson().toJson(this.getMEMBERS()))
      }

      activityInstance!!.policyDetail?.apply {
        intent.putExtra("is_floater", isFloater!!)
      }
      intent.putExtra("infographic_data", infographicData)

      startActivity(intent)
    }

    // Track Service Request
    binding!!.txtTrackServiceRequest.onClick {
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_track_sr_click"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_track_sr_click", GarvalorEvents.CLICK)
      val intent = Intent(mContext!!, ServiceRequestActivity::class.java)
      // Casts mContext to HomeActivity. The policy is sent as JSON, which Gson writes as the
      // string null when no policy is loaded.
      intent.putExtra("policy_detail", Gson().toJson((mContext as HomeActivity).policyDetail))
      startActivity(intent)
    }

    // Reassure Reconnect
    binding!!.layoutReassureConnected.llReconnectReassure.onClick {
      reconnect()
    }

    // Non Reassure Reconnect
    binding!!.layoutNonReassureConnected.llReconnect.onClick {
      reconnect()
    }

    // Reassure Connect
    binding!!.layoutReassure.tvConnectReconnect.onClick {
      connectToGoogleFit()
    }

    // Non Reassure Connect
    binding!!.layoutNonReassure.tvConnectNonReassure.onClick {
      connectToGoogleFit()
    }

    // Share app invite
    binding!!.cardInvite.onClick {
      try {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_share_app"))
        Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_share_app", GarvalorEvents.CLICK)
        Utility.shareApp(requireActivity())
      } catch (e: Exception) {
        Utility.log("onClick: ", e.localizedMessage)
      }
    }

    // Cashbag screen
    binding!!.cvCashbag.onClick {
      try {
        val intent = Intent(mContext, CashbagActivity::class.java)
        intent.putExtra("policy_detail", Gson().toJson(activityInstance!!.policyDetail))
        startActivity(intent)
      } catch (e: Exception) {
        Utility.log("onClick: ", e.localizedMessage)
      }
    }

    // Track claim screen
    binding!!.llTrackclaim.onClick {
      // Selects tab index 2, the same target as tile 1 in onItemClick.
      activityInstance!!.binding!!.tabLayout.getTabAt(2)!!.select()
    }

    // Cashless Screen
    binding!!.llCashless.onClick {
      val intent = Intent(mContext!!, WebViewActivity::class.java)
      val bundle = Bundle()
      bundle.putString("title", "Hospital Network")

      // The hospital URL is the stored locator base with the stored rules value appended.
      // rulesEncryptedValue is the one saved from the primary policy in policyDetailFromPolicy.
      bundle.putString(
        "html_url",
        UserPref.getInstance(mContext!!).hospitalLocator +
            UserPref.getInstance(mContext!!).rulesEncryptedValue
      )

      intent.putExtras(bundle)
      startActivity(intent)
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_cashlesshospital"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_cashlesshospital", GarvalorEvents.CLICK)
    }

    binding!!.llHealthcard.onClick {
      startActivity(Intent(mContext, ProfileActivity::class.java))

      val myBundle = Bundle()
      myBundle.putString(
        "policyNumber",
        UserPref.getInstance(mContext!!).policyNumber
      )
      myBundle.putString(
        "memberId",
        UserPref.getInstance(mContext!!).memberId
      )
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_healthcard"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_healthcard", GarvalorEvents.CLICK)

    }

    // Selects tab index 1, the same tab as tile 19 and the renew button for expiry status 3.
    binding!!.llMypolicy.onClick {
      activityInstance!!.binding!!.tabLayout.getTabAt(1)!!.select()
    }
  }

    /**
     * Checks for the Google Fit package first. If it is installed and activity recognition is
     * already granted, the host starts the connection. If the permission is missing, the request
     * result continues the same steps in handlePermissionResult. If the app is not installed, the
     * store page opens from marketingUrl plus the package name.
     */
    private fun connectToGoogleFit() {
        val pm = requireActivity().packageManager
        if (Utility.isAppInstalled("com.google.android.apps.fitness", pm)) {
            if (askPhysicalPermission()) {
                activityInstance!!.onFragmentResult("GoogleFit", null)
                Utility.showToast(mContext!!, "", "Connecting")
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connectnow"))
                Garvalor.logEvent(requireContext(), "Dashboard", "db_connectnow", GarvalorEvents.CLICK)
            }
        } else {
            val appPackageName = UserPref.getInstance(mContext!!).marketingUrl + "com.google.android.apps.fitness"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireActivity(), " unable to find market app", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns if mDialog is already showing. OK on this warning opens the reconnect dialog; cancel
     * does nothing.
     */
    private fun reconnect() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connect_setting_pop_show"))
        Garvalor.logEvent(requireContext(), "Dashboard", "db_connect_setting_pop_show", GarvalorEvents.CLICK)
        val positiveButtonString = getString(R.string.txt_ok)
        val negativeButtonString = getString(R.string.txt_cancel)

        if (mDialog != null && mDialog!!.isShowing) return

        mDialog = AsDialog.showMessageDialog(
            mContext!!, mContext!!.resources.getString(R.string.reconnect), "Please ensure your existing Google Fit Gmail ID is linked with the app to avoid step loss.", false,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                    when (buttonId) {
                        IDialogCallback.BUTTON_OK -> {
                            this@HomeFragment.setReConnectBottomSheetDialog()
                        }
                    }
                }

                override fun onDialogCancel() {
                }

            },
            positiveButtonString, negativeButtonString
        )

        mDialog!!.show()
    }

    /**
     * Hides the centre spinner only when asked and while attached; onStop calls it with true.
     */
    override fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {
        if (hideProgressbar && isAdded) {
            binding!!.loadingSpinner.gone()
        }
    }

    /**
     * Chooses which step card to show. With RalteNex allowed, the decision runs 500 ms later on
     * the main looper and is dropped if the fragment was detached or the activity is finishing. If
     * Google Fit is not connected or not installed, the connect prompt is shown. Otherwise the
     * connected card is shown with its spinner, the policy selector is disabled until
     * onGettingStepsData or a failure handler re-enables it, and steps are posted once. Without
     * RalteNex, setGoogleFitData fills the plain step card.
     */
    override fun bannerForNotGoActiveUser() {
        if (isAdded) {
            activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            if (UserPref.getInstance(mContext!!).ralteNexAllowed) {
                UserPref.getInstance(mContext!!).policyNumber = UserPref.getInstance(mContext!!).policyNumber

                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && !requireActivity().isFinishing) {

                        val stepsData = activityInstance!!.stepsData
                        if (stepsData != null) todaysSteps = returnIntIfValueIsNull(stepsData.steps)
                        showReassureView(false)
                        if (!UserPref.getInstance(mContext!!).isGoogleFitConnected) {
                            showReassureView(false)
                        } else {
                            val isGFInstalled = Utility.isAppInstalled("com.google.android.apps.fitness", requireActivity().packageManager)
                            if (!isGFInstalled) {
                                showReassureView(false)
                            } else {
                                binding!!.layoutReassure.rlReassure.visibility = View.GONE
                                binding!!.layoutReassureConnected.rlReassureConnected.visibility = View.VISIBLE
                                binding!!.layoutReassureConnected.llViewActivity.isClickable = false
                                if (activityInstance!!.policyDetail != null) {
                                    binding!!.layoutReassureConnected.llReconnectReassure.isClickable = false
                                    binding!!.layoutReassureConnected.llStepsView.alpha = 1f
                                    binding!!.layoutReassureConnected.llViewActivity.alpha = 1f
                                    binding!!.layoutReassureConnected.tvExpirePolicy.visibility = View.GONE
                                    binding!!.layoutReassureConnected.loadingSpinner.visibility = View.VISIBLE
                                    activityInstance!!.binding!!.tvSelectPolicy.isEnabled = false
                                    // updateSendForReAssure keeps repeated refreshes from posting
                                    // steps again.
                                    if (!updateSendForReAssure) {
                                        updateReassureCounts()
                                    }
                                } else {
                                    // The 404 no-policy state appears only when the policy
                                    // response has already arrived with no policy stored; while
                                    // the response is pending, the spinner keeps running.
                                    if (isPolicyResponseAvailable) onRalteNexResponseFailure(Constants.ERROR404, "No Policy found.")

                                }
                            }
                        }
                    }
                }, 500)
            } else {
                this.setGoogleFitData()
            }
        }
    }

    /**
     * Two decimals and at least one integer digit, so 1.5 km shows as 1.50.
     */
    var distanceFormat: DecimalFormat = DecimalFormat("#0.00")

    /**
     * Fills the connected step card from the infographic response. hasReassureData is set only for
     * fetches not caused by a policy switch, and that stops further sync-triggered fetches. The
     * method also re-enables the policy selector disabled in bannerForNotGoActiveUser and sets the
     * tooltips on the two info icons.
     */
    fun onGettingStepsData(infoGraphicResponse: InfoGraphicResponse) {
        if (!isAdded) return
        if (!activityInstance!!.isFromSwitch) {
            hasReassureData = true
        }

        binding!!.layoutReassureConnected.loadingSpinner.gone()
        activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
        activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
        showReassureView(true)
        binding!!.layoutReassureConnected
            .tvTotalSteps.text = Utility.commaSepratedFormater(infoGraphicResponse.totalSteps.toString())
        // Points are rounded to the nearest whole number before formatting: 12.5 becomes 13 and
        // 12.4 becomes 12.
        val points = Math.round(infoGraphicResponse.totalPoints.toFloat()).toString()
        binding!!.layoutReassureConnected.tvTotalPointsReassure.text = Utility.commaSepratedFormater(points)
        infographicData = Gson().toJson(infoGraphicResponse)

        // Default shown when no discount applies; it is replaced below only when stepsForDiscount
        // is non-empty.
        binding!!.layoutReassureConnected.tvPercentDiscount.text = "0%"

        //set info icon
        activityInstance!!.binding!!.icInfoDiscount.onClick {
            showTooltip(activityInstance!!.binding!!.icInfoDiscount, "\u2022 " + infoGraphicResponse.infoDiscountMessage)
        }
        binding!!.layoutReassureConnected.ivInfoT90.onClick {
            showTooltip(binding!!.layoutReassureConnected.ivInfoT90, "\u2022 " + infoGraphicResponse.infoTMinusNinetyMessage)
        }
        // A value of -1 hides the T90 section; null or any other value shows it.
        if (infoGraphicResponse.pointsOnTMinusNinety == null ||
            infoGraphicResponse.pointsOnTMinusNinety != -1
        ) {
            binding!!.layoutReassureConnected.tvT90.visible()
            binding!!.layoutReassureConnected.llt90Info.visible()
            if (infoGraphicResponse.infoTMinusNinetyMessage != null && infoGraphicResponse.infoTMinusNinetyMessage.isNotEmpty())
                binding!!.layoutReassureConnected.ivInfoT90.visible()
            activityInstance!!.binding!!.icInfoDiscount.visibility = View.VISIBLE
            // The span runs from the first "<" to the first ">" after it; if either bracket is
            // missing indexOf returns -1 and subSequence throws, so the message must contain both.
            val start = infoGraphicResponse.renewalNoticeHomePageMessage.indexOf("<")
            // Worked example: for the message Earn <points> now, start is 5 and end is 12 + 1 =
            // 13, so content is points and contentFinal is Earn points now.
            val end = infoGraphicResponse.renewalNoticeHomePageMessage.indexOf(">", start) + 1
            val content = infoGraphicResponse.renewalNoticeHomePageMessage.subSequence(start, end).toString()
                .replace("<", "")
                .replace(">", "")
            val contentFinal = infoGraphicResponse.renewalNoticeHomePageMessage.replace("<", "")
                .replace(">", "")
            val ss = SpannableString(contentFinal)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    showT90Message(infoGraphicResponse.pointClickableMessage)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            Utility.log("content", content)
            // The span goes on the first occurrence of content in the cleaned text, indices 5 to
            // 11 in the example. If the same word appears earlier in the message, the span lands
            // on that earlier copy instead.
            ss.setSpan(
                clickableSpan, contentFinal.indexOf(content),
                contentFinal.indexOf(content) + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding!!.layoutReassureConnected.tvT90.text = ss
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight colour keeps the pressed link from being tinted.
            binding!!.layoutReassureConnected.tvT90.movementMethod = LinkMovementMethod.getInstance()
            binding!!.layoutReassureConnected.tvT90.highlightColor = Color.TRANSPARENT
        } else {
            binding!!.layoutReassureConnected.tvT90.gone()
            binding!!.layoutReassureConnected.llt90Info.gone()
            // With the T90 section hidden, the discount icon stays visible only when a policy is
            // loaded and a discount message exists.
            if (activityInstance!!.policyDetail != null && infoGraphicResponse.infoDiscountMessage != null && infoGraphicResponse.infoDiscountMessage.isNotEmpty()) {
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.VISIBLE
            } else {
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE
            }

        }

        if (infoGraphicResponse.stepsForDiscount != null && !infoGraphicResponse.stepsForDiscount.isEmpty()) {
            try {
                // Adds a percent sign to projected_discount, so 12 gives 12%. If formatting fails,
                // the earlier 0% remains.
                binding!!.layoutReassureConnected.tvPercentDiscount.text = String.format("%s%%", infoGraphicResponse.projected_discount)
            } catch (e: Exception) {
                Utility.log("onGettingStepsData: ",e.localizedMessage)
            }

            binding!!.layoutReassureConnected.tvDiscountDesc.text = ""
        }
    }

    /**
     * Switches between the four step layouts. true shows only the connected card, with its buttons
     * clickable and at full opacity; false shows only the connect prompt.
     */
    private fun showReassureView(show: Boolean) {

        if (show) {
            // Reassure
            binding!!.layoutNonReassure.rlNonReassure.gone()
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.gone()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassure.visible()

            // Undoes the 0.1 dimming applied by the 404 failure handlers.
            binding!!.layoutReassureConnected.llStepsView.alpha = 1f
            binding!!.layoutReassureConnected.llViewActivity.alpha = 1f
            binding!!.layoutReassureConnected.tvExpirePolicy.gone()
            binding!!.layoutReassureConnected.llViewActivity.visible()
            binding!!.layoutReassureConnected.llReconnectReassure.visible()
            binding!!.layoutReassureConnected.llViewActivity.isClickable = true
            binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true


        } else {
            // Reassure
            binding!!.layoutNonReassure.rlNonReassure.gone()
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.gone()
            binding!!.layoutReassure.rlReassure.visible()
            binding!!.layoutReassureConnected.rlReassureConnected.gone()
        }

    }

    /**
     * Step card for users without RalteNex. If Google Fit is connected and steps data exists, the
     * plain connected card shows steps, calories and distance, and steps are posted once. If
     * connected without steps data, the views stay unchanged. If not connected, the connect prompt
     * is shown.
     */
    fun setGoogleFitData() {
        if (!isAdded) return

        activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
        if (UserPref.getInstance(mContext!!).isGoogleFitConnected) {
            val stepsResponse = activityInstance!!.stepsData
            if (stepsResponse != null) {
                showNonReassureView(true)

                val steps = returnIntIfValueIsNull(stepsResponse.steps)
                Utility.log("steps", steps.toString())
                val spanText: Spannable
                val label = "${steps}steps"
                spanText = SpannableStringBuilder(label)
                val pos = steps.toString().length
                spanText.setSpan(SuperscriptSpan(), pos, pos + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanText.setSpan(
                    RelativeSizeSpan(0.5f), pos,
                    pos + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val stepsGoalText = SpannableString("of 10K steps")
                stepsGoalText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext!!, R.color.txt_sky_blue)),
                    3, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The step count text is replaced only when steps is present.
                if (stepsResponse.steps != null) {
                    binding!!.layoutNonReassureConnected
                        .tvSteps.text = Utility.commaSepratedFormater(stepsResponse.steps.toString())
                }
                binding!!.layoutNonReassureConnected.tvCaloriesLabel.setText(R.string.calories)
                // Calories go through returnIntIfValueIsNull, so 250.8 shows as 250 Cal and a
                // missing value as 0 Cal.
                binding!!.layoutNonReassureConnected.tvCalories.text = "${returnIntIfValueIsNull(stepsResponse.calories)} Cal"

                binding!!.layoutNonReassureConnected.tvGlassesLabel.setText(R.string.distance)
                // distanceTravelled is divided by 1000 to get kilometres, so 1500 becomes 1.50 Km.
                val km = returnFloatIfValueIsNull(stepsResponse.distanceTravelled) / 1000.0
                binding!!.layoutNonReassureConnected.tvGlasses.text = "${distanceFormat.format(km)} Km"
                Utility.log("steps", km.toString())

                binding!!.layoutNonReassureConnected.tvGoactive.setText(R.string.google_fit_data)

                if (!updateSendForReAssure) {
                    updateReassureCounts()
                }
                return
            }
        } else {
            showNonReassureView(false)
        }

    }

    /**
     * Both branches hide the discount icon. true shows only the plain connected card; false hides
     * the connected card's root and shows the connect prompt.
     */
    private fun showNonReassureView(connected: Boolean) {
        activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE
        if (connected) {
            binding!!.layoutNonReassureConnected.rlNonReassureConnected.visible()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassureConnected.gone()
            binding!!.layoutNonReassure.rlNonReassure.gone()
        } else {
            binding!!.layoutNonReassureConnected.root.gone()
            binding!!.layoutReassure.rlReassure.gone()
            binding!!.layoutReassureConnected.rlReassure.gone()
            binding!!.layoutNonReassure.rlNonReassure.visible()
        }
    }

    /**
     * Returns while the shared dialog field is showing, and that field also holds the reconnect
     * dialog.
     */
    private fun showT90Message(message: String) {
        if (dialog?.isShowing == true)
            return
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Health Points",
            message,
            false,
            object : IDialogCallback {
                override fun onButtonClick(btnClickId: Int, `object`: Any?) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_t_ninety"))
                    Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_t_ninety", GarvalorEvents.CLICK)
                    dialog!!.dismiss()
                }

                override fun onDialogCancel() {
                }
            },
            "OK",
            "Cancel"
        )
        dialog!!.show()
    }

    /**
     * Sets the flag before posting, so the step-sync result can be linked to this reassure
     * request. Does nothing when detached or when raltenex is null.
     */
    private fun updateReassureCounts() {
        if (!isAdded) return
        updateSendForReAssure = true
        raltenex?.let {
            // postSteps receives the RalteNex permission flag as read from UserPref at call time.
            it.postSteps(UserPref.getInstance(requireContext()).ralteNexAllowed)
        }
    }

    /**
     * Parses through Float and then truncates, so 12.7 gives 12 and null gives 0. A non-numeric
     * string throws NumberFormatException.
     */
    fun returnIntIfValueIsNull(activeDays: String?): Int {
        return if (activeDays == null) 0 else activeDays.toFloat().toInt()
    }

    /**
     * Null gives 0f; other values are parsed directly and throw on non-numeric text.
     */
    fun returnFloatIfValueIsNull(remainingSteps: String?): Float {
        return if (remainingSteps == null) 0f else remainingSteps.toFloat()
    }

    /**
     * Rebuilds the banner strip and the large quick-services row. Banners go in this order: the
     * redirection-product banner, cross-sell items with a non-empty image URL, one banner per
     * DoorBi program, then enabled server banners. For example, one usable cross-sell item plus an
     * APP_FT_00 banner and an APP_FT_03 banner with pharmacy off gives two banners, so the dots
     * are shown. Afterwards auto-scroll is started and the dots rebuilt.
     */
    private fun updateBanners(bannerArrayList: ArrayList<Banner>?) {
        if (!isAdded) return

        val updatedList: ArrayList<Banner> = ArrayList()
        // Quick Service

        val quickServicesList: ArrayList<HomeItemModel> = ArrayList()

        // Insta Assist is offered only when the line of business is not b2b and the wellness flag
        // is not NA. A value of N keeps the tile but marks it unavailable; any other value marks
        // it Y.
        if (!UserPref.getInstance(mContext!!).lob.equals("b2b", true)) {
            if (!UserPref.getInstance(mContext!!).isWellnessAvailable.equals("NA", true)) {
                var isWellnessAvailable = "Y"
                if (UserPref.getInstance(mContext!!).isWellnessAvailable.equals(
                        "N",
                        true
                    )
                ) {
                    isWellnessAvailable = "N"
                }

                quickServicesList.add(
                    HomeItemModel(
                        3,
                        22,
                        "24 X 7 Insta Assist",
                        "24X7 customer self-service tool ensuring instant resolution for your service needs.",
                        R.drawable.ic_customer_service,

                        R.color.revamp_pink2,
                        isWellnessAvailable
                    )
                )

            }

            }

        // When the redirection-product flag is Y, two items are added: a banner whose featureType
        // onBannerClick routes to the OPD request, and the quick-service tile with id 23.
        if (UserPref.getInstance(mContext!!).isRedirectionProductAvailable.equals(
                "Y",
                ignoreCase = true
            )
        ) {
            val banner = Banner()
            banner.featureType = "Bajaj"
            banner.imageURL = UserPref.getInstance(mContext!!).redirectionImageUrl
            updatedList.add(banner)

            quickServicesList.add(
                HomeItemModel(
                    3,
                    23,
                    UserPref.getInstance(mContext!!).headingWellConsult,
                    UserPref.getInstance(mContext!!).contentWellConsult,
                    R.drawable.wellconsult,

                    R.color.revamp_purple2,
                    "Y"
                )
            )

        }



        // The cash-bag tile, id 24, is added only when the wallet flag is Y.
        if (UserPref.getInstance(mContext!!).walletAvailable.equals("Y", ignoreCase = true)) {

            quickServicesList.add(
                HomeItemModel(
                    3,
                    24,
                    "Your CASH-BAG",
                    "Get access to your accumulated rewards.",
                    R.drawable.aspire_wallet_icon,

                    R.color.yellow_light2,
                    "Y"
                )
            )
        }

        // cross sell broadcast
        if (crossSellList != null) {
            if (crossSellList!!.isNotEmpty()) {

                for (i in crossSellList!!.indices) {
                    if (crossSellList!![i].bannerURL != null && crossSellList!![i].bannerURL!!.isNotEmpty()) {
                        val cSellBanner = Banner()
                        cSellBanner.featureType = "CrossSell"
                        cSellBanner.imageURL = crossSellList!![i].bannerURL
                        cSellBanner.title = crossSellList!![i].title
                        cSellBanner.redirectionURL = crossSellList!![i].link
                        cSellBanner.firebaseTag = crossSellList!![i].eventName

                        updatedList.add(cSellBanner)
                    }
                }
            }
        }
        // doorBi program data for banner
        if (doorBiPrograms != null && doorBiPrograms!!.size > 0){
            for (i in doorBiPrograms!!) {

                val doorBiBanner = Banner()
                doorBiBanner.title = i.programCode
                doorBiBanner.featureType = "DoorBiProgram"
                doorBiBanner.imageURL = i.bannerUrl

                updatedList.add(doorBiBanner)
            }
        }
        // Server banners APP_FT_00, 02 and 05 are always kept. Types 06, 04, 03, 07 and 08 need,
        // in that order, the wallet, tele-consultation, pharmacy, physiotherapy and
        // condition-program flags to be Y. Any other type is dropped, and each banner matches at
        // most one type, so it is added at most once.
        if (bannerArrayList != null) {
            for (j in bannerArrayList) {
                if (j.featureType?.equals("APP_FT_00") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_02") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_05") == true) {
                    updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_06") == true) {
                    if (UserPref.getInstance(mContext!!).walletAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    )
                        updatedList.add(j)
                }
                if (j.featureType?.equals("APP_FT_04") == true) {
                    if (UserPref.getInstance(mContext!!).isTeleConsultationAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_03") == true) {
                    if (UserPref.getInstance(mContext!!).isPharmacyAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_07") == true) {//banner for physiotherapy
                    if (UserPref.getInstance(mContext!!).isPhysioAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }
                }
                if (j.featureType?.equals("APP_FT_08") == true) {//banner for health challenge
                    if (UserPref.getInstance(mContext!!).isCdmAvailable.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        updatedList.add(j)
                    }

                }
            }
        }
        Utility.log("banner", ">>>>after" + updatedList.size)

        val copiedList: ArrayList<Banner> = ArrayList(updatedList)

        if (copiedList.size > 1) {
            binding!!.dotIndicator.visible()
        } else {
            binding!!.dotIndicator.gone()
        }
        bannerAdapter!!.setmList(copiedList)
        // startAutoScroll does nothing while a timer already runs, so repeated refreshes keep a
        // single timer.
        startAutoScroll()
        setDotIndicator(copiedList)

        homeNewAdapter =
            HomeNewAdapter(requireContext(), quickServicesList, this, 3)
        binding!!.rlQuickServicesLarge.adapter = homeNewAdapter
    }

    /**
     * Rebuilds one dot per banner, the first blue and the rest grey. It records the count for the
     * scroll listener and then re-attaches that listener.
     */
    private fun setDotIndicator(updatedList: java.util.ArrayList<Banner>) {
        binding!!.dotIndicator.removeAllViews()
        bannerListSize = updatedList.size
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        for (i in 0 until updatedList.size) {
            val dotImage = ImageView(mContext!!)
            if (i == 0) {
                dotImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_blue
                    )
                )
            } else {
                dotImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_light_grey
                    )
                )
            }
            dotImage.maxHeight = 10
            dotImage.maxWidth = 10
            dotImage.setPadding(6, 6, 6, 6)
            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(6, 6, 6, 6)
            dotImage.layoutParams = layoutParams
            binding!!.dotIndicator.addView(dotImage, lp)
        }

        if (updatedList.size > 1) {
            binding!!.dotIndicator.visible()
        } else {
            binding!!.dotIndicator.gone()
        }
        // Removing before adding keeps a single registration across the many calls from
        // updateBanners.
        binding!!.vpHome.removeOnScrollListener(listener)
        binding!!.vpHome.addOnScrollListener(listener)
    }

    fun getListener(): RecyclerView.OnScrollListener {
        return listener
    }

    /**
     * Replaces the stored listener object; setDotIndicator registers whichever object is stored at
     * the time it runs.
     */
    fun setListener(listener: RecyclerView.OnScrollListener) {
        this.listener = listener
    }


    /**
     * Paints child current blue and the others grey across the first indicatorCounts children.
     * indicatorCounts must not exceed the dot count, or getChildAt returns null and the cast
     * fails.
     */
    private fun btnAction(current: Int, indicatorCounts: Int) {
        for (i in 0 until indicatorCounts) {
            val v: ImageView = binding!!.dotIndicator.getChildAt(i) as ImageView
            if (i == current) {
                v.setImageDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.circle_blue))
            } else {
                v.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.circle_light_grey
                    )
                )
            }
        }
    }

    /**
     * Schedules a fixed-rate task every 3000 ms after a 3000 ms delay. The task runs on the Timer
     * thread, computes (scroll + 1) % itemCount and hands the result to scrollToPosition; with 3
     * banners and scroll at 2 the result is 0. An empty adapter gives 0.
     */
    private fun startAutoScroll() {

        if (isAdded) {
            if (timer == null) {
                timer = Timer()
                try {
                    // advance the home carousel every 3 seconds, wrapping around at the end
                    timer!!.schedule(object : TimerTask() {
                        override fun run() {
                            try {
                                if (binding!!.vpHome.adapter != null) {
                                    val count = binding!!.vpHome.adapter!!.itemCount
                                    val nextPosition = if (count > 0) (scroll + 1) % count else 0
                                    scrollToPosition(nextPosition)
                                }
                            } catch (e: Exception) {
                                Utility.log("startAutoScroll: ", e.localizedMessage)
                            }
                        }
                    }, 3000, 3000)

                } catch (e: Exception) {
                    Utility.log("startAutoScroll: ", e.localizedMessage)
                }
            }
        }
    }


    /**
     * Moves to the UI thread before touching the RecyclerView and records the target in scroll
     * only there, so the timer always reads the last applied index.
     */
    private fun scrollToPosition(nextPosition: Int) {

        if (isAdded) {
            requireActivity().runOnUiThread {
                binding!!.vpHome.smoothScrollToPosition(nextPosition)
                scroll = nextPosition
            }
        }

    }


    /**
     * On success opens the consultation web page from data.sso. Any other outcome goes to onError,
     * which shows a null message as empty.
     */
    override fun openBookConsultationPage(bookConsultationResponse: BookConsultationResponse?) {
        if (bookConsultationResponse != null && bookConsultationResponse.statusCode == Constants.SUCCESS) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", bookConsultationResponse.data.sso)
            bundle.putString("title", "Online Consultation")
            intent.putExtras(bundle)
            mContext!!.startActivity(intent)
        } else {
            onError(bookConsultationResponse?.message)
        }
    }


    /**
     * Hides the wait dialog, then either opens the OPD web view with the decrypted redirection URL
     * on success or reports the message. Exceptions, for example from decryption, are swallowed.
     * The finally block always clears the double-tap guard, so the banner and tile work again.
     */
    override fun openBajajOPDPage(bajajOPDResponse: BajajOPDResponse?) {
        hideWatingDialog()
        try {
            if (bajajOPDResponse != null && bajajOPDResponse.statusCode == Constants.SUCCESS) {
                val intent = Intent(mContext!!, BajajOPDWebviewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "html_url",
                    AES256Encrypt.decryptECB(bajajOPDResponse.data?.encryptedRedirectionUrl)
                )
                bundle.putString(
                    "title", bajajOPDResponse.data?.title
                )
                intent.putExtras(bundle)
                mContext!!.startActivity(intent)
            } else {
                onError(bajajOPDResponse?.message)
            }
        } catch (ignored: Exception) {
        } finally {
            isBajajOpdBannerClick = false
        }
    }


    /**
     * Banner route to the cash-bag PDF through tile 20, which logs no tile event, unlike tile 24.
     */
    private fun openAspire() {
        onItemClick(20)
    }

    /**
     * Marks the banner origin before reusing the diagnostics tile, so tile 8 skips its tile
     * analytics.
     */
    private fun bannerDiagnosticClick() {
        isDiagnosticFrombanner = true
        onItemClick(8)
    }

    /**
     * Analytics are logged on every tap, but the URL request starts only when no request is
     * pending.
     */
    private fun openBajajOPD() {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_bajaj_redirection"))
        Garvalor.logEvent(
            requireContext(),
            "Dashboard",
            "db_banner_bajaj_redirection",
            GarvalorEvents.CLICK
        )
        if (!isBajajOpdBannerClick) {
            isBajajOpdBannerClick = true
            onItemClick(15)
        }
    }


    /**
     * Pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(mContext!!).unregisterReceiver(mBroadCastReceiver)
    }

    override fun onStop() {
        super.onStop()
        hideCenterScreenProgressBar(true)
    }


    /**
     * On every resume it registers the receiver, restarts auto-scroll, applies any pending policy
     * refresh and email change, and rebuilds the tiles. It also refreshes the step card when no
     * step data is held, rebuilds the banners when asked, and requests flexi details again when
     * the activity has flagged it.
     */
    override fun onResume() {
        super.onResume()
        if (binding!!.loadingSpinner.visibility == View.VISIBLE) {
            binding!!.loadingSpinner.gone()
        }
        val filter = IntentFilter()
        filter.addAction("google_fit_update")
        filter.addAction("update_ui")
        // hit_save_order is accepted by the filter but has no branch in the receiver, so it is
        // ignored.
        filter.addAction("hit_save_order")
        filter.addAction("SYNC_REASSURE_DATA")
        filter.addAction("SYNC_REASSURE_DATA_FAILURE")
        filter.addAction("REASSURE_MANUAL_STEPS")

        LocalBroadcastManager.getInstance(mContext!!)
            .registerReceiver(mBroadCastReceiver, filter)

        startAutoScroll()
        // The global flag and JSON in Constants replace the activity's policy; the flag is cleared
        // so the replacement is applied only once.
        if (Constants.REFRESH_REQUIRED) {
            activityInstance!!.policyDetail = Gson().fromJson(
                Constants.UPDATED_POLICY_DETAIL, PolicyDetail::class.java
            )
            Constants.REFRESH_REQUIRED = false
        }
        if (isDoorBiLinkOpen) {
            checkDoorBiEligibilty()
        }
        // A changed email is written to the policy and to every member, then the stored value is
        // emptied so this runs once per change. If no policy is loaded, the value is still
        // cleared.
        if (UserPref.getInstance(mContext!!).updatedEmailFromPolicy.isNotEmpty()) {
            if (activityInstance!!.policyDetail != null) {
                activityInstance!!.policyDetail!!.custemail =
                    UserPref.getInstance(mContext!!).updatedEmailFromPolicy
                val primaryPolicyDetailMembers: List<Member> =
                    activityInstance!!.policyDetail!!.getMEMBERS().member
                if (!primaryPolicyDetailMembers.isNullOrEmpty()) {
                    for (idx in 0 until primaryPolicyDetailMembers.size) {
                        activityInstance!!.policyDetail!!.getMEMBERS().member[idx].custemail =
                            UserPref.getInstance(mContext!!).updatedEmailFromPolicy
                    }
                }
            }
            UserPref.getInstance(mContext!!).updatedEmailFromPolicy = ""
        }
        checkUserWiseUI()
        activityInstance!!.binding!!.tvName.text = UserPref.getInstance(mContext!!).userName
        if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.primaryPolicy != null) {
            activityInstance!!.policyDetail?.primaryPolicy?.userName =
                UserPref.getInstance(mContext!!).userName
        }
        // While no step data is held, the step flags are cleared so the next refresh can post and
        // fetch again, and the SDK is initialised with the current policy and member.
        if (!hasReassureData) {
            updateSendForReAssure = false
            isReassureHomePageAPiCalled = false
            val isUat = "prod".equals("uat", ignoreCase = true)
            raltenex?.initializeSDK(
                resources.getString(R.string.secret_key),
                UserPref.getInstance(mContext!!).policyNumber,
                UserPref.getInstance(mContext!!).memberId,
                isUat
            )
            bannerForNotGoActiveUser()
        }
        // Const.shouldHomeBannerRefresh is a one-shot request to rebuild the banners; it is
        // cleared before the rebuild.
        if (Const.shouldHomeBannerRefresh && isAdded) {
            Const.shouldHomeBannerRefresh = false
            updateBanners(banners)
        }
        if (activityInstance!!.isFlexiShouldCalled) hitFlexiDetail(activityInstance!!.policyDetail)

    }

    /**
     * Shows the wait dialog; both renewal callbacks, setRenewalUrl and setRenewalResponse, start
     * by hiding it.
     */
    private fun checkPolicyRenewal(policyNumber: String?) {
        val formBody = HashMap<String, String?>()
        formBody["policyNumber"] = policyNumber
        showWaitingDialog("Please Wait..")
        homeScreenPresenter?.checkPolicyRenewal(formBody)
    }

    /**
     * Returns if the shared dialog field is showing. Connect, with Google Fit installed, asks the
     * host to reconnect and clears hasReassureData, hasUpdatedDate, updateSendForReAssure and
     * isReassureHomePageAPiCalled, so the next sync fetches and posts again. If Google Fit is
     * already connected, the policy selector is disabled meanwhile. Without the app, the store
     * page opens.
     */
    fun setReConnectBottomSheetDialog() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        dialog = AsDialog.showMessageDialog(
            mContext!!,
            "Reconnect with Google Fit",
            "Please sign in using the same Google account that is linked to the Google Fit App on this device.",
            true,
            object : IDialogCallback {
                override fun onDialogCancel() {}
                override fun onButtonClick(buttonId: Int, value: Any?) {
                    dialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        val pm: PackageManager = requireActivity().packageManager
                        if (Utility.isAppInstalled(
                                "com.google.android.apps.fitness",
                                pm
                            )
                        ) {
                            activityInstance!!.onFragmentResult(
                                "GoogleFitReconnect",
                                null
                            ) //connect google fit

                            hasReassureData = false
                            hasUpdatedDate = false
                            updateSendForReAssure = false
                            isReassureHomePageAPiCalled = false
                            if (UserPref.getInstance(mContext!!).isGoogleFitConnected) {
                                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = false
                            }
                            Utility.showToast(mContext!!, "", "Connecting")
                        } else {
                            val uri =
                                Uri.parse(UserPref.getInstance(mContext!!).marketingUrl + "com.google.android.apps.fitness")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            try {
                                startActivity(intent)
                            } catch (ignored: ActivityNotFoundException) {
                                Toast.makeText(
                                    requireActivity(),
                                    " unable to find market app",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            },
            "Connect",
            "Cancel"
        )
        dialog!!.show()
    }

    /**
     * Dismisses whatever mDialog shows before replacing it, so the expiry notice takes over from
     * the reconnect or surprise dialog.
     */
    private fun showPolicyExpireDialog() {

        if (mDialog != null) {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        }
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Important",
            "Your policy is expired/inactive or not linked with logged in mobile number. Please connect with customer care for making payments or any further queries.",
            false,
            object : IDialogCallback {
                override fun onDialogCancel() {}
                override fun onButtonClick(buttonId: Int, value: Any?) {
                    if (mDialog != null) {
                        if (mDialog!!.isShowing) {
                            mDialog!!.dismiss()
                        }
                    }
                }
            })
        // Sets the OK button text after creation; if the layout has no btn_ok, findViewById
        // returns null and the call is skipped.
        mDialog?.findViewById<TextView?>(R.id.btn_ok)?.setText(R.string.txt_ok)
        mDialog?.show()
    }

    // Handles a click on the dashboard tile at the given position.
    fun onItemClick(pos: Int) {
        // Tile ids come from the HomeItemModel entries. 1 and 19 select tabs 2 and 1; 2 and 17
        // open the hospital network; 3 profile; 7 the member sheet; 8 diagnostics; 9 consultation;
        // 10 disease A-Z; 11 assessment; 12 pharmacy; 13 physiotherapy; 15 the OPD URL request; 16
        // hassle-free claims; 18 health locker; 20 and 24 the cash-bag PDF; 22 Insta Assist; 23
        // the OPD request via 15; 25 ambulance; 26 the condition-program alert. Unknown ids do
        // nothing.
        when (pos) {
            7 -> {
                activityInstance!!.let {
                    // Without a loaded policy the tap is ignored.
                    if (it.policyDetail == null) return
                    else showMemberDialog(7)
                }
            }
            8 -> {
                val intent = Bundle()
                val versionActivity = Intent(mContext!!, DiagnosticsActivity::class.java)
                // Clears the global policy-switch flag before leaving; the sync handlers fetch
                // steps only while this flag is false.
                HomeActivity.ISPOLICYSWITCHED = false
                intent.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                intent.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                if (!isDiagnosticFrombanner) {
                    FAnalytics.logEvent(
                        mContext!!,
                        FAnalytics.getEventName("db_tile_healthcheckup")
                    )
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "db_tile_healthcheckup",
                        GarvalorEvents.CLICK
                    )
                }
                versionActivity.putExtra(
                    "policy_detail",
                    Gson().toJson(activityInstance!!.policyDetail)
                )
                versionActivity.putExtra("isFromBanner", isDiagnosticFrombanner)
                startActivity(versionActivity)
                return
            }
            9 -> {
                openEConsultation()
                return
            }
            2, 17 -> {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Hospital Network")
                bundle.putString(
                    "html_url",
                    UserPref.getInstance(mContext!!).hospitalLocator + UserPref.getInstance(
                        mContext!!
                    ).rulesEncryptedValue
                )
                intent.putExtras(bundle)
                startActivity(intent)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_cashlesshospital"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_cashlesshospital",
                    GarvalorEvents.CLICK
                )
                return
            }
            10 -> {
                openAZdisease()
                return
            }
            3 -> {
                startActivity(Intent(mContext!!, ProfileActivity::class.java))
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_healthcard"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_healthcard",
                    GarvalorEvents.CLICK
                )
                return
            }
            11 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_assessyourhealth"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_assessyourhealth",
                    GarvalorEvents.CLICK
                )
                isHRAFromBanner = false
                showAccessHealthDialog()
                return
            }
            12 -> {
                // Only an explicit N (any case) blocks the pharmacy screen; the tile is already
                // missing when the flag is NA.
                if (!UserPref.getInstance(mContext!!).isPharmacyAvailable.equals("N", true)) {
                    isPharmacyFromBanner = false
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_pharmacy"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "db_tile_pharmacy",
                        GarvalorEvents.CLICK
                    )
                    moveToPharmacy()
                    return
                }
                return
            }
            13 -> {
                if (isAdded) {
                    val policyDetail = activityInstance!!.policyDetail
                    // Requires a policy with members; otherwise the tap does nothing.
                    if (policyDetail != null && policyDetail.getMEMBERS() != null) {
                        policyDetail.getMEMBERS().member
                        activityInstance!!.policyDetail?.getMEMBERS()?.member
                        val versionActivity = Intent(mContext, PhysiotherapyActivity::class.java)
                        if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail!!.getMEMBERS() != null) {
                            versionActivity.putExtra(
                                "member_detail",
                                Gson().toJson(activityInstance!!.policyDetail!!.getMEMBERS())
                            )
                            versionActivity.putExtra(
                                "policy_detail",
                                Gson().toJson(activityInstance!!.policyDetail)
                            )
                            versionActivity.putExtra("IS_FROM_BANNER", false)
                        }
                        startActivity(versionActivity)
                        return
                    }
                }
                return
            }
            15 -> {
                // The OPD request is sent only when the stored policy number is non-empty.
                if (UserPref.getInstance(requireContext()).policyNumber != null
                    && UserPref.getInstance(requireContext()).policyNumber.length > 0
                ) {
                    hitBajajOPDAPI(UserPref.getInstance(requireContext()).policyNumber)
                }
                return
            }
            16 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_hassle_free_claim"))
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_hassle_free_claim",
                    GarvalorEvents.CLICK
                )
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle().apply {
                    putString("title", "Hassle free Claims")
                    putString("html_url", UserPref.getInstance(mContext!!).hassleFreeClaimUrl)
                }
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            18 -> {
                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName("db_tile_health_locker")
                )
                Garvalor.logEvent(
                    requireContext(),
                    "Dashboard",
                    "db_tile_health_locker",
                    GarvalorEvents.CLICK
                )
                startActivity(Intent(requireActivity(), HealthLockerActivity::class.java))
                return
            }
            1 -> {
                activityInstance!!.binding!!.tabLayout.getTabAt(2)!!.select()
                return
            }
            19 -> {
                activityInstance!!.binding!!.tabLayout.getTabAt(1)?.select()
                return
            }
            20 -> {
                // An empty wallet URL shows Please try again instead of opening the PDF viewer.
                if (UserPref.getInstance(mContext!!).walletRedirectionurl.length > 0) {
                    startActivity(
                        PdfViewerActivity.launchPdfFromUrl(
                            requireContext(),
                            UserPref.getInstance(mContext!!).walletRedirectionurl,
                            "Cash-Bag",
                            saveTo.ASK_EVERYTIME,
                            false
                        )
                    )
                    return
                }
                onError("Please try again")
                return
            }
            22 -> {
                try {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_insta_assist"))
                    Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_insta_assist", GarvalorEvents.CLICK)
                    val intent = Intent(mContext!!, WebViewActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("title", "Insta Assist")
                        putString("html_url", UserPref.getInstance(requireContext()).instaAssist)
                    }
                    intent.putExtras(bundle)
                    startActivity(intent)
                } catch (e: Exception) {
                    Utility.log("onItemClick: ", e.localizedMessage)
                }
                return
            }
            23 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_well_consult"))
                Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_well_consult", GarvalorEvents.CLICK)
                // Shares the OPD guard with the banner, so the tile and the banner cannot both
                // start a request at once.
                if (!isBajajOpdBannerClick) {
                    isBajajOpdBannerClick = true
                    onItemClick(15)
                }
                return
            }
            24 -> {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_aspire"))
                Garvalor.logEvent(requireContext(), "Dashboard" , "db_tile_aspire", GarvalorEvents.CLICK)
                if (UserPref.getInstance(mContext!!).walletRedirectionurl.length > 0) {
                    startActivity(
                        PdfViewerActivity.launchPdfFromUrl(
                            requireContext(),
                            UserPref.getInstance(mContext!!).walletRedirectionurl,
                            "Cash-Bag",
                            saveTo.ASK_EVERYTIME,
                            false
                        )
                    )
                    return
                }
                onError("Please try again")
                return
            }
            26 -> {
                // The event name depends on the user type: guest first, then prospect, otherwise
                // the regular name.
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "guest_db_tile_cdm"
                    )
                }else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "prospect_db_tile_cdm"
                    )
                }
                else {
                    clickEventsFirebase(
                        mContext!!,
                        "Dashboard",
                        "db_tile_cdm"
                    )
                }
                isCDMFromBanner = false
                showCMPAlert()
                return
            }
            25 -> {
                moveToAmbulanceService()
                return
            }
            else -> return
        }
    }

    /**
     * Returns while the alert is open. Yes opens the member sheet for tile 26; No only closes the
     * alert.
     */
    fun showCMPAlert() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }

        alertDialog = AsDialog.showMessageDialog(
            requireContext(),
            requireActivity().resources.getString(R.string.important_underline),
            "These programs are not included in your policy. Hence charge would apply. Do you wish to continue?",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, data: Any?) {
                    alertDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        showMemberDialog(26)
                    }

                }

                override fun onDialogCancel() {

                }
            }, "Yes", "No"
        )
        alertDialog!!.show()
    }

    /**
     * Every startActivity call in this fragment goes through mContext; when it is null the launch
     * is skipped instead of throwing.
     */
    override fun startActivity(intent: Intent) {
        mContext?.let {
            it.startActivity(intent)
        }
    }

    /**
     * Hides the spinner shown by the member sheet. A null data response shows the message, and a
     * response that arrives with no policy loaded is dropped.
     */
    override fun SeeKMedResponse(
        message: String?,
        data: SeekMedResponse?
    ) {
        binding!!.loadingSpinner.gone()
        if (data == null) {
            onError(message)
            return
        }else {
            if (activityInstance!!.policyDetail != null) {
                openSeekMed(activityInstance!!.policyDetail!!, data)
            }
        }

    }

    /**
     * Opens the member picker for tile type 7, 9, 13 or 26. Checks run in this order: camera and
     * storage permission for types other than 7 and 13 (saving the type in selectedTile while a
     * request is pending), an already open sheet, a visible spinner marking a request in flight,
     * and a policy with at least one member. Continue stores the chosen member in
     * HomeActivity.member and runs that type's action.
     */
    fun showMemberDialog(type: Int) {
        // Tiles other than 13 and 7 need camera and storage permission first
        if (type != 13 && type != 7) {
            if (!askPermission()) {
                selectedTile = type
                return
            }
        }
        if (selectMemberDialog != null && selectMemberDialog!!.isShowing) return

        if (binding != null && binding!!.loadingSpinner.visibility == View.VISIBLE) {
            return
        }
        if (activityInstance!!.policyDetail?.getMEMBERS() == null || activityInstance!!.policyDetail?.getMEMBERS()?.member == null || activityInstance!!.policyDetail?.getMEMBERS()?.member!!.isEmpty()) {
            return
        }
        val view = layoutInflater.inflate(
            R.layout.bottom_sheet_identify_yourself_seekmed,
            null
        )
        selectMemberDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        selectMemberDialog!!.setContentView(view)
        selectMemberDialog!!.setCanceledOnTouchOutside(true)
        selectMemberDialog!!.setCancelable(true)
        val btnContinue = view.findViewById<Button>(R.id.btn_continue)
        val tvTitle = view.findViewById<TextViewMx>(R.id.et_locality)
        val tvBlueText = view.findViewById<TextViewMx>(R.id.tvBlueText)
        val tvGreyText = view.findViewById<TextViewMx>(R.id.tvGreyText)
        val sheetLayout = view.findViewById<LinearLayout>(R.id.linear_identfy)
        val imgBack = view.findViewById<ImageButton>(R.id.ib_back)
        imgBack.invisible()
        // Layout variants: 26 retitles the sheet, 7 shows the two explanatory texts on a white
        // background, and every other type uses the rounded sheet background.
        if (type == 26) {
            tvTitle.text = "Select Member"
        }
        if (type == 7) {
            tvBlueText.visible()
            tvGreyText.visible()
            sheetLayout.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
        } else {
            tvBlueText.gone()
            tvGreyText.gone()
            sheetLayout.setBackgroundResource(R.drawable.bottom_sheet_corner)
        }
        val rvMemberList = view.findViewById<RecyclerView>(R.id.rv_user_list)
        rvMemberList.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // getMember returns a new list of the policy's members, so for tile 26 the extra "Select
        // Other Member" entry is added to that copy only.
        val memberList = activityInstance!!.policyDetail!!.getMEMBERS()!!.member
        if (type == 26) {
            val member = Member()
            member.membername = "Select Other Member"
            member.gender = "NA"
            member.isSelectedOther = true
            // The extra entry is flagged isSelectedOther, so choosing it sends the user to the
            // activity's moveToUserInfo instead of the program screen.
            memberList!!.add(member)
        }
        val seekMedUserListAdapter = SeekMedUserListAdapter(memberList!!)
        rvMemberList.adapter = seekMedUserListAdapter
        btnContinue.onClick {
            // HomeActivity.member is shared static state, read afterwards by getSeekMedData and
            // moveToConditionCareProgram.
            HomeActivity.member = seekMedUserListAdapter.member!![seekMedUserListAdapter.selectedPostion]
            selectMemberDialog!!.dismiss()
            when (type) {
                13 -> {
                    val policyDetail = activityInstance!!.policyDetail
                    if (policyDetail != null) {
                        showWaitingDialog("Please Wait")
                        val lob = if (policyDetail.conditionHandler != null && policyDetail.conditionHandler!!.lob.isNotEmpty()) {
                            policyDetail.conditionHandler!!.lob
                        } else {
                            policyDetail.lob!!
                        }
                        val intent = Intent(mContext, PhysiotherapyActivity::class.java)
                        if (policyDetail.getMEMBERS() != null) {
                            intent.putExtra("member_detail", Gson().toJson(policyDetail.getMEMBERS()))
                            intent.putExtra("policy_detail", Gson().toJson(policyDetail))
                            intent.putExtra("IS_FROM_BANNER", false)
                        }
                        startActivity(intent)
                    }
                }

                9 -> {
                    binding!!.loadingSpinner.visible()
                    // Falls back to the logged-in user's number when the member has none
                    val mobileNo = if (HomeActivity.member?.mobileno?.isEmpty()!!) {
                        UserPref.getInstance(mContext!!).mobileNumber
                    } else {
                        HomeActivity.member?.mobileno
                    }
                    val bundle = Bundle()
                    bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                    bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                    hitBookConsultationApi(
                        HomeActivity.member?.memberno!!,
                        HomeActivity.member?.membername
                    )
                }

                7 -> {
                    binding!!.loadingSpinner.visible()
                    getSeekMedData()
                }

                26 -> {
                    if (HomeActivity.member!!.isSelectedOther) activityInstance!!.moveToUserInfo()
                    else {
                        moveToConditionCareProgram()
                    }
                }
            }
        }
        selectMemberDialog!!.show()
    }

    /**
     * Shows the wait dialog; openBajajOPDPage, the OPD result handler, starts by hiding it.
     */
    private fun hitBajajOPDAPI(value: String) {
        showWaitingDialog()
        homeScreenPresenter!!.getBajajOPDUrl(value, UserPref.getInstance(mContext!!).productId)
    }

    /**
     * Builds the token request from HomeActivity.member. The name is split on whitespace: First
     * Middle Last gives firstName First and lastName Middle, and a single word gives an empty
     * lastName. A name with leading whitespace gives an empty firstName. A fresh presenter is
     * created for this call instead of using homeScreenPresenter.
     */
    private fun getSeekMedData() {
        binding!!.loadingSpinner.visible()
        val nameArray = HomeActivity.member?.membername!!.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        HomeScreenPresenter(this, mContext!!).getSeekMedToken(
            HashMap<String, String?>().apply {
                put("memberId", HomeActivity.member?.membershipno)
                put("externalSystem", "example_partner")
                put("firstName", nameArray[0])
                put("email", HomeActivity.member?.custemail)
                put("lastName", nameArray.getOrElse(1) { "" })
                put("sex", HomeActivity.member?.getGENDER())
                put("dob", HomeActivity.member?.memberdateofbirth)
            }
        )

    }

    private fun hitBookConsultationApi(memberID: String, name: String?) {
        val request = BookConsultationRequest()
        request.isPaid = true
        request.memberID = memberID
        request.name = name
        binding!!.loadingSpinner.visible()
        homeScreenPresenter!!.getBookConsultationUrl(request)
    }

    /**
     * Requires at least one member. The token, refresh token, login URL and external system go to
     * the screen as four string extras. Any exception is logged and the screen is not opened.
     */
    private fun openSeekMed(policy: PolicyDetail, data: SeekMedResponse) {
        try {
            if (policy.getMEMBERS()!!.member!!.size > 0) {
                val bundle = Bundle()
                bundle.putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                bundle.putString("memberId", UserPref.getInstance(mContext!!).memberId)
                if (!isBannerClick) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_secondmedicalopinion"))
                    Garvalor.logEvent(
                        requireContext(), "Dashboard",
                        "db_tile_secondmedicalopinion", GarvalorEvents.CLICK)
                }
                val seekMedIntent = Intent(mContext!!, SeekMed::class.java)
                val seekMedBundle = Bundle()
                seekMedBundle.putString("intent_msg", data.token)
                seekMedBundle.putString("intent_msg2", data.refreshToken)
                seekMedBundle.putString("intent_msg3", data.loginUrl)
                seekMedBundle.putString("intent_msg4", data.externalSystem)
                seekMedIntent.putExtras(seekMedBundle)
                startActivity(seekMedIntent)
            }
        } catch (e: Exception) {
            Utility.log("openSeekMed: ", e.localizedMessage)
        }
    }

    /**
     * Returns true only when the camera permission and the read-storage permission are both
     * granted. Otherwise it shows the settings dialog if any of the three permissions was marked
     * never-ask-again, or else requests all three with code 2004. Either way it returns false, so
     * the caller waits for onRequestPermissionsResult.
     */
    private fun askPermission(): Boolean {
        return if (ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                mContext!!,
                READ_STORAGE_PERMISSION!!
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            if (PermissionUtils.neverAskAgainSelected(requireActivity(), Manifest.permission.CAMERA)
                || PermissionUtils.neverAskAgainSelected(requireActivity(), WRITE_STORAGE_PERMISSION!!)
                || PermissionUtils.neverAskAgainSelected(requireActivity(), READ_STORAGE_PERMISSION!!)
            ) {
                displayNeverAskAgainDialog()
                return false
            }
            requestPermission(
                arrayOf(
                    READ_STORAGE_PERMISSION!!,
                    WRITE_STORAGE_PERMISSION!!,
                    Manifest.permission.CAMERA
                )
            )
            false
        }
    }

    /**
     * Below Android 10 (API 29), activity recognition needs no runtime grant, so this returns
     * true. On Android 10 and later, a missing grant returns false after either the settings
     * dialog or a launch of the permission request, whose result reaches handlePermissionResult.
     */
    fun askPhysicalPermission(): Boolean {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if (ContextCompat.checkSelfPermission(
                    mContext!!,
                    Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (PermissionUtils.neverAskAgainSelected(
                        requireActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                ) {
                    displayNeverAskAgainPhysicalDialog()
                } else {
                    activityResultLauncher!!.launch(arrayOf(
                        Manifest.permission.ACTIVITY_RECOGNITION))
                }
                return false
            }
            return true
        }else{
            return true
        }
    }

    /**
     * Registers the permission launcher once per instance; onAttach runs before the fragment is
     * created, which registerForActivityResult requires.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activityResultLauncher == null) {
            activityResultLauncher =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResult ->
                    handlePermissionResult(grantResult)
                }
        }
    }

    /**
     * A grant on Android 10 or later continues the connection the same way connectToGoogleFit
     * does. On denial, the rationale dialog appears if the system still allows asking, and its OK
     * asks again; otherwise the settings dialog appears.
     */
    private fun handlePermissionResult(grantResult: Map<String, Boolean>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (grantResult.getOrDefault(
                Manifest.permission.ACTIVITY_RECOGNITION,
                false
            ) == true)
        ) {
            //permission is granted

            activityInstance!!.onFragmentResult("GoogleFit", null)

            Utility.showToast(mContext!!, "", "Connecting")

            val bundle = Bundle().apply {
                putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
                putString("memberId", UserPref.getInstance(mContext!!).memberId)
            }
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_connectnow"))
            Garvalor.logEvent(
                requireContext(),
                "Dashboard",
                "db_connectnow",
                GarvalorEvents.CLICK
            )

        } else {
            //permission is not granted, so display dialog to accept permission .
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)) {
                //Show Rational
                showRationalDialog()
            } else {
                //permission permanently denied, so point the user to Settings
                displayNeverAskAgainPhysicalDialog()
            }
        }
    }

    private fun showRationalDialog() {
        AlertDialog.Builder(this.requireContext())
            .setMessage("This permission is required to access your physical activity.")
            .setPositiveButton("OK") { _, _ ->
                askPhysicalPermission()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Opens this app's details page in system settings so the permission can be enabled by hand;
     * the dialog cannot be cancelled with back or by tapping outside.
     */
    private fun displayNeverAskAgainPhysicalDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.apply {
            setMessage("Required Physical Activity Permission to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
            setCancelable(false)
            setPositiveButton("Allow Manually") { dialogInterface, which ->
                dialogInterface.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", mContext!!.packageName, null)
                startActivity(intent)
            }
            setNegativeButton("Cancel", null)
            show()
        }
    }

    /**
     * Same shape as the physical-activity dialog, but for the camera and media permissions
     * requested by askPermission.
     */
    private fun displayNeverAskAgainDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mContext!!)
        alertDialogBuilder.apply {
            setMessage("Required Camera and Media Permissions to continue. Please allow the permission through Settings screen.\n\nSelect Permissions -> Enable permission")
            setCancelable(false)
            setPositiveButton("Allow Manually") { dialogInterface, which ->
                dialogInterface.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", mContext!!.packageName, null)
                startActivity(intent)
            }
            setNegativeButton("Cancel", null)
            show()
        }
    }

    /**
     * Requests nothing when Utility.isPermissionRequired is false. The code 2004 is the one
     * onRequestPermissionsResult matches.
     */
    private fun requestPermission(permission: Array<String>) {
        if (Utility.isPermissionRequired()) {
            requestPermissions(permission, 2004)
        }
    }

    /**
     * Reports true when no runtime check is needed or when the permission is granted.
     */
    override fun checkPermission(permission: String): Boolean {
        if (Utility.isPermissionRequired()) {
            if (ContextCompat.checkSelfPermission(Objects.requireNonNull(mContext!!), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Opens the disease A-Z page at the URL saved from the primary policy in
     * policyDetailFromPolicy.
     */
    private fun openAZdisease() {
        val bundle = Bundle().apply {
            putString("policyNumber", UserPref.getInstance(mContext!!).policyNumber)
            putString("memberId", UserPref.getInstance(mContext!!).memberId)
        }
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_diseasea_z"))
        Garvalor.logEvent(
            requireContext(),
            "Dashboard",
            "db_tile_diseasea_z",
            GarvalorEvents.CLICK
        )
        var intent = Intent(mContext!!, WebViewActivity::class.java)
        val b = Bundle()
        b.putString("html_url", UserPref.getInstance(mContext!!).diseaseAtoZ)
        b.putString("title", "Disease A-Z")
        intent?.putExtras(b)
        startActivity(intent)
    }

    /**
     * Each call builds and shows a new tooltip anchored to the given view.
     */
    fun showTooltip(view: View?, message: String?) {
        SimpleTooltip.Builder(mContext!!).contentView(R.layout.tooltip, R.id.tvTooltip)
            .margin(6f).setWidth(450)
            .arrowColor(Color.parseColor("#FFFFFF")).anchorView(view)
            .text(message).build().show()
    }

    /**
     * A null URL only hides the wait dialog.
     */
    override fun setPhysiotherapyUrl(url: String?) {
        hideWatingDialog()
        url?.let {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_physiotherapy"))
            Garvalor.logEvent(
                requireContext(),
                "Dashboard",
                "db_tile_physiotherapy",
                GarvalorEvents.API_STATUS
            )
            var intent = Intent(mContext, WebViewActivity::class.java)

            var b = Bundle()
            b.putString("title", "Physiotherapy at Home")
            b.putString("html_url", it)
            intent?.putExtras(b)
            startActivity(intent)
        }
    }

    /**
     * Hides the wait dialog. While attached, a non-empty URL opens the renewal page, and an empty
     * or null one only logs the failure event.
     */
    override fun setRenewalUrl(url: String?) {
        hideWatingDialog()
        if (isAdded) {
            when {
                url != null && url.isNotEmpty() -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("renew_policy_url_success"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "renew_policy_url_success",
                        GarvalorEvents.API_STATUS
                    )
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val b = Bundle()
                    b.putString(
                        "title",
                        mContext!!.resources.getString(R.string.renew_policy_title)
                    )
                    b.putString("html_url", url)
                    intent.putExtras(b)
                    startActivity(intent)
                }
                else -> {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("renew_policy_url_failure"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Dashboard",
                        "renew_policy_url_failure",
                        GarvalorEvents.API_STATUS
                    )
                }

            }
        }
    }


    /**
     * Errors are shown only while attached and with a binding; a null message becomes an empty
     * string.
     */
    override fun onError(message: String?) {
        if (isAdded) {
            if (binding != null) {
                Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
            }
        }
    }

    /**
     * Handles only code 2004 from requestPermission. If every permission was granted and a policy
     * with members is loaded, the member sheet reopens for selectedTile. Otherwise each denied
     * permission is recorded through PermissionUtils.setShouldShowStatus.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2004 && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            var isDenied = false
            val index: MutableList<Int> = ArrayList()
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    index.add(i)
                    isDenied = true
                }
            }
            if (!isDenied) {
                if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail!!.getMEMBERS() != null) {
                    val member = activityInstance!!.policyDetail!!.getMEMBERS().member
                    showMemberDialog(selectedTile)
                }
            } else {
                for (i in index) {
                    Utility.log("permission", permissions[i])
                    PermissionUtils.setShouldShowStatus(mContext!!, permissions[i])
                }
            }
        }
    }


    /**
     * Always hides the connected-card spinner and re-enables the policy selector. A 404 dims the
     * step views to 0.1 opacity, shows the expired text, keeps reconnect clickable and hides the
     * T90 section. Any other status goes to Utility.isServerSendingError.
     */
    override fun onRalteNexResponseFailure(statusCode: Int?, message: String?) {
        if (isAdded) {
            if (binding!!.layoutReassureConnected.loadingSpinner.visibility == View.VISIBLE) {
                binding!!.layoutReassureConnected.loadingSpinner.visibility = View.GONE
            }
                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            if (statusCode != null && statusCode == Constants.ERROR404) {
                binding!!.layoutReassureConnected.llStepsView.alpha = 0.1f
                binding!!.layoutReassureConnected.llViewActivity.alpha = 0.1f
                binding!!.layoutReassureConnected.tvExpirePolicy.visible()
                binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true
                binding!!.layoutReassureConnected.tvT90.gone()
                binding!!.layoutReassureConnected.llt90Info.gone()

            } else Utility.isServerSendingError(statusCode!!, mContext, message)
        }
    }

    /**
     * Same handling as onRalteNexResponseFailure but with a non-null status code, and on 404 it
     * also hides the discount info icon on the activity.
     */
    fun onRalteNexResponseFailureSteps(statusCode: Int, message: String?) {
        if (isAdded) {
            if (binding!!.layoutReassureConnected.loadingSpinner.visibility == View.VISIBLE) {
                binding!!.layoutReassureConnected.loadingSpinner.visibility = View.GONE
            }
                activityInstance!!.binding!!.tvSelectPolicy.isEnabled = true
            if (statusCode == Constants.ERROR404) {
                binding!!.layoutReassureConnected.llStepsView.alpha = 0.1f
                binding!!.layoutReassureConnected.llViewActivity.alpha = 0.1f
                binding!!.layoutReassureConnected.tvExpirePolicy.visible()
                binding!!.layoutReassureConnected.llReconnectReassure.isClickable = true
                binding!!.layoutReassureConnected.tvT90.gone()
                binding!!.layoutReassureConnected.llt90Info.gone()
                activityInstance!!.binding!!.icInfoDiscount.visibility = View.GONE

            } else  Utility.isServerSendingError(statusCode, mContext, message)
        }
    }

    /**
     * Extras are added only when the policy has members; without them the assessment screen still
     * opens, with no extras.
     */
    fun showAccessHealthDialog() {
        var intent = Intent(mContext, HealthAssessmentActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.getMEMBERS() != null) {
                intent?.putExtra("member_detail", Gson().toJson(it.getMEMBERS()))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isHRAFromBanner)
            }
        }
        startActivity(intent)

    }

    fun moveToPharmacy() {
        var intent = Intent(mContext, PharmacyActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.getMEMBERS() != null) {
                intent?.putExtra("member_detail", Gson().toJson(it.getMEMBERS()))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isPharmacyFromBanner)
            }
        }

        startActivity(intent)


    }

    fun moveToAmbulanceService() {
        var intent = Intent(mContext, AmbulanceServiceActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.getMEMBERS() != null) {
                intent?.putExtra("member_detail", Gson().toJson(it.getMEMBERS()))
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isPharmacyFromBanner)
            }
        }

        startActivity(intent)


    }

    /**
     * Each launch gets a new random transaction id. The member is the one picked in the member
     * sheet, and type comes from the activity's cdmType.
     */
    fun moveToConditionCareProgram() {
        var intent = Intent(mContext, CDMActivity::class.java)
        activityInstance!!.policyDetail?.let {
            if (it.getMEMBERS() != null) {
                intent?.putExtra("selected_member", Gson().toJson(HomeActivity.member))
                intent?.putExtra(Constants.TRANSACTION_ID, UUID.randomUUID().toString())
                intent?.putExtra("type", activityInstance!!.cdmType)
                intent?.putExtra("policy_detail", Gson().toJson(it))
                intent?.putExtra("IS_FROM_BANNER", isCDMFromBanner)
            }
        }

        startActivity(intent)


    }

    /**
     * Copies the base intent and adds the policy as JSON plus the banner flag. With no policy
     * loaded, the JSON is the string null.
     */
    fun moveToOnlineConsultation(isFrombanner: Boolean) {
        val mintent = Intent(mContext!!, DocConsultActivity::class.java)
        val bundle = Intent(mintent)
        bundle.putExtra("policy_detail", Gson().toJson(activityInstance!!.policyDetail))
        bundle.putExtra("isFromBanner", isFrombanner)
        startActivity(bundle)
    }

    /**
     * A null or empty result is ignored and leaves crossSellList as getCrossSellUrl reset it, so
     * no cross-sell banners appear.
     */
    override fun crossSellResponse(crossSellList: List<CrossSellUrlResponse>?) {
        if (isAdded && crossSellList?.isNotEmpty() == true) {
            val crossSellBanners = ArrayList<CrossSellUrlResponse?>()
            this.crossSellList = crossSellList
            updateBanners(banners)
        }
    }
    /**
     * Null-safe counterpart of the SYNC_REASSURE_DATA branch in the receiver. When the policy
     * number matches, it copies lastSyncDate to every member matching memberId, then starts one
     * step fetch if RalteNex is allowed and no fetch has run yet.
     */
    fun postStepsSuccess(policyNumber: String?, memberId: String?, lastSyncDate: String) {
        val activity: HomeActivity? = activityInstance
        val policyDetail: PolicyDetail? = if (activity != null) {
            activity.policyDetail
        } else {
            null
        }
        if (isAdded && activityInstance != null) {
            if (policyDetail != null && policyDetail.contracts != null && policyDetail.contracts?.contract != null && policyDetail.contracts?.contract?.getPOLICYNO().equals(policyNumber, ignoreCase = true)) {
                val size: Int = policyDetail.members?.member?.size ?: 0
                for (i in 0 until size) {
                    Utility.log(
                        "lastSyncDate",
                        policyDetail.members?.member?.get(i)?.memberno.toString() + " --- " + policyDetail.members?.member?.get(i)?.lastSyncDate + "++newSYncDate>> " + lastSyncDate
                    )
                    if (policyDetail.members?.member?.get(i)?.memberno.equals(
                            memberId,
                            ignoreCase = true
                        )
                    ) {
                        policyDetail.members?.member?.get(i)?.lastSyncDate = lastSyncDate
                        Utility.log(
                            "updatedLastSyncDate",
                            policyDetail.members?.member?.get(i)?.memberno.toString() + " --- " + policyDetail.members?.member?.get(i)?.lastSyncDate + "++newSYncDate>> " + lastSyncDate
                        )
                    }
                }
            }
            if (!HomeActivity.ISPOLICYSWITCHED) {
                if (UserPref.getInstance(mContext!!).ralteNexAllowed) {
                    if (!hasReassureData && !isReassureHomePageAPiCalled) {
                        activityInstance?.isFromSwitch = false
                        activityInstance?.raltenex?.getSteps()
                        isReassureHomePageAPiCalled = true
                    }
                }
            }
        }
    }

    /**
     * Cancels the timer and clears the reference, so startAutoScroll can create a new timer when
     * the view returns.
     */
    private fun stopAutoSCroll() {
        timer?.cancel()
        timer = null
    }

    /**
     * Auto-scroll stops with the view; onResume starts it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoSCroll()
    }
    /**
     * Appends the server banners to banners without clearing the list, then rebuilds the strip; a
     * null result appends nothing.
     */
    fun setBanners(result: ApplicationData?) {
        banners.addAll(result?.applicationUrls?.banners ?: ArrayList())
        updateBanners(banners)
    }

    /**
     * Only banners with a redirection URL open a page and release the double-tap guard.
     */
    private fun reDirectionCrossSell(banner: Banner) {
        if (banner.redirectionURL != null) {
            val intent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", banner.title)
            bundle.putString("html_url", banner.redirectionURL)
            intent.putExtras(bundle)
            mContext!!.startActivity(intent)
            isCrossSellBannerClick = false
        }
    }
    /**
     * Routes a banner tap by featureType. The first three checks assert their result non-null, so
     * a banner with a null featureType throws before any route runs.
     */
    fun onBannerClick(banner: Banner) {
        isBannerClick = true
        if (banner.featureType?.contains("Bajaj", false)!!) {
            openBajajOPD()
        }
        if (banner.featureType?.contains("CrossSell", false)!!) {
            banner.firebaseTag?.let {
                FAnalytics.logEvent(mContext!!, it)
            }
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            if (!isCrossSellBannerClick) {
                isCrossSellBannerClick = true
                this.reDirectionCrossSell(banner)
            }
        }
        if (banner.featureType?.contains("DoorBiProgram", false)!!) {
            // If several programs share the title, the last match wins. With no match, program
            // stays null and the registration path runs with a null Program.
            var program: DoorBiSmitEligibilityResponse.Program? = null
            if (doorBiPrograms != null) {
                for (p in doorBiPrograms!!) {
                    if (p?.programCode?.equals(banner.title) as Boolean) {
                        program = p
                    }
                }
            }
            val params: HashMap<String, String?> = HashMap()
            params["productId"] = UserPref.getInstance(mContext!!).productId.toString()
            params["memberId"] = UserPref.getInstance(mContext!!).memberId
            params["programCode"] = program?.programCode
            // With status 1 the redirection link is requested. Any other status, or no match,
            // opens the terms fragment and sets isDoorBiLinkOpen, so eligibility is read again on
            // return.
            if (program != null && program.status == 1) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_doorbi_redirection"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_doorbi_redirection", GarvalorEvents.CLICK)
                }
                showWaitingDialog("Please Wait")
                homeScreenPresenter?.getDoorBiRedirectionLink(params)
            } else {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_doorbi_registration"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_doorbi_registration", GarvalorEvents.CLICK)
                }
                isDoorBiLinkOpen = true
                val bundle = Bundle()
                bundle.putParcelable("Program", program)
                activityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.DROOBI_TERMS, bundle)
            }
        }

        if (banner.featureType.toString().contains("Health Locker", false)) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_health_locker"))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", "db_banner_health_locker", GarvalorEvents.CLICK)
            }
            onItemClick(18)
        }

        if (banner.featureType.equals("APP_FT_06")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            openAspire()
        }

        if (banner.featureType.equals("APP_FT_02")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            bannerDiagnosticClick()
        }

        if (banner.featureType.equals("APP_FT_05")) {
            isHRAFromBanner = true
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            showAccessHealthDialog()
        }
        if (banner.featureType.equals("APP_FT_07")) {
            isHRAFromBanner = true
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.members != null
                ) {
                val member = activityInstance!!.policyDetail?.members?.member
                val intentPysio = Intent(mContext, PhysiotherapyActivity::class.java)
                if (activityInstance!!.policyDetail != null && activityInstance!!.policyDetail?.members != null) {
                    intentPysio.putExtra("member_detail", Gson().toJson(activityInstance!!.policyDetail?.members))
                    intentPysio.putExtra("policy_detail", Gson().toJson(activityInstance!!.policyDetail))
                    intentPysio.putExtra("IS_FROM_BANNER", true)
                }
                startActivity(intentPysio)
            }
        }
        if (banner.featureType.equals("APP_FT_03")) {
            // Only an explicit N (any case) blocks the pharmacy banner.
            if (!UserPref.getInstance(mContext!!).isPharmacyAvailable.equals("N", ignoreCase = true)) {
                isPharmacyFromBanner = true
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_banner_pharmacy"))
                requireContext().let { it1 ->
                    Garvalor.logEvent(it1, "Dashboard", "db_banner_pharmacy", GarvalorEvents.CLICK)
                }
                moveToPharmacy()
            }
        }
        if (banner.featureType.equals("APP_FT_04")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            moveToOnlineConsultation(true)
        }
        if (banner.featureType.equals("APP_FT_08")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            isCDMFromBanner = true
            showCMPAlert()
        }

        // Generic web banner: opens redirectionURL with the banner's title.
        if (banner.featureType.equals("APP_FT_00")) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName(banner.firebaseTag!!))
            requireContext().let { it1 ->
                Garvalor.logEvent(it1, "Dashboard", banner.firebaseTag, GarvalorEvents.CLICK)
            }
            val mintent = Intent(mContext!!, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", banner.redirectionURL)
            bundle.putString("title", banner.title)
            mintent.putExtras(bundle)
            mContext!!.startActivity(mintent)
        }
    }
    /**
     * Old programs are cleared first, and a new list is made only for a non-empty result, so an
     * empty result leaves no DoorBi banners.
     */
    override fun doorBiPrograms(programs: ArrayList<DoorBiSmitEligibilityResponse.Program>?) {
        doorBiPrograms?.clear()
        if (programs != null && programs.size > 0) {
            doorBiPrograms = ArrayList()
            doorBiPrograms?.addAll(programs)
        }
        updateBanners(banners)
    }

    /**
     * Sets isDoorBiLinkOpen so eligibility is checked again on resume. The selector limits the
     * view intent to an app in the browser category.
     */
    override fun onGettingDoorBiRedirectionLink(redirectionLink: String?) {
        hideWatingDialog()
        if (redirectionLink != null) {
            isDoorBiLinkOpen = true
            // Open the link in the device's default browser app
            val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectionLink))
            browserIntent.selector = selectorIntent
            startActivity(browserIntent)
        }
    }

    /**
     * Opens TinyURL only when renewFlag is Y (any case) and the URL is non-empty; every other
     * response only hides the wait dialog.
     */
    override fun setRenewalResponse(renewalUrl: RenewalUrl?) {
        hideWatingDialog()
        if (isAdded && renewalUrl != null) {
            if (renewalUrl.renewFlag?.isNotEmpty() == true && renewalUrl.renewFlag.equals("Y", ignoreCase = true)) {
                if (renewalUrl.TinyURL?.isNotEmpty() == true) {
                    checkRenewPolicy = true
                    val mintent = Intent(mContext, WebViewActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putString("title", mContext!!.getResources().getString(R.string.renew_policy_title))
                    mBundle.putString("html_url", renewalUrl.TinyURL)
                    mintent.putExtras(mBundle)
                    startActivity(mintent)
                }
            }
        }
    }

    /**
     * Requires expiryData and its expiryText to be non-null. Status 3 hides the member name and
     * makes the renew button select tab 1. Other statuses show the name when present, and the
     * button starts checkPolicyRenewal.
     */
    fun showExpiryAlert(expiryData: ProposerApiResponse.ExpiryData?) {
        if (view != null && isAdded) {
            binding?.apply {
                layoutRenew.root.visible()
                layoutRenew.tvUserName.gone()
                if (expiryData!!.expiryStatus != 3) {
                    if (expiryData.memberName?.isNotEmpty() == true) {
                        layoutRenew.tvUserName.visible()
                        layoutRenew.tvUserName.text = expiryData.memberName
                    }
                }
                // Text between "{" and "}" is shown in bold red, without the braces
                if (expiryData.expiryText!!.contains("{")) {
                    if (expiryData.expiryText!!.contains("}")) {
                        // Example: for ab{cd}ef, indexStart is 2 and indexEnd is 5 - 1 = 4. Once
                        // the braces are removed the text is abcdef, and both spans cover indices
                        // 2 to 4, which is cd.
                        val indexStart: Int = expiryData.expiryText!!.indexOf("{")
                        val indexEnd: Int = expiryData.expiryText!!.indexOf("}") - 1
                        val str =
                            expiryData.expiryText!!.replace("{", "").replace("}", "")
                        val spannableString = SpannableString(str)
                        val foregroundColorSpan = ForegroundColorSpan(Color.RED)
                        spannableString.setSpan(
                            foregroundColorSpan, indexStart, indexEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        val boldSpan = StyleSpan(Typeface.BOLD)
                        spannableString.setSpan(
                            boldSpan, indexStart, indexEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        layoutRenew.tvDescription.text = spannableString
                    } else {
                        layoutRenew.tvDescription.text = expiryData.expiryText
                    }
                } else {
                    layoutRenew.tvDescription.text = expiryData.expiryText
                }
                layoutRenew.llRenewNow.onClick {
                    if (expiryData.expiryStatus != 3) {
                        FAnalytics.logEvent(
                            mContext!!,
                            FAnalytics.getEventName("renew_policy_continue")
                        )
                        Garvalor.logEvent(
                            requireContext(),
                            "Dashboard",
                            "renew_policy_continue",
                            GarvalorEvents.CLICK
                        )
                        checkPolicyRenewal(expiryData.policyNumber)
                    } else {
                        activityInstance?.binding?.tabLayout?.getTabAt(1)?.select()
                    }
                }
            }
        }
    }

    fun hideRenewLayout() {
        if (isAdded && view != null) {
            binding?.layoutRenew?.root?.gone()
        }
    }

    /**
     * ViewPager callbacks with empty bodies; the banner strip is a RecyclerView, and its dots
     * follow the scroll listener instead.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

}
