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

/**
 * Home screen fragment. It also listens for banner page changes and reacts to step-sync broadcasts
 * that arrive while it is attached.
 */
class HomeFragment : BaseFragment(), HomeFragmentView, ViewPager.OnPageChangeListener {

    var dialog: Dialog? = null
    var manualStepDialog: Dialog? = null
    var alertDialog: Dialog? = null
    private val duration = 10

    var binding: FragmentHomeBinding? = null
    private var bannerAdapter: HomeBannerAdapter? = null
    /**
     * Always two decimal places with at least one integer digit, e.g. 5 formats as "5.00" and 0.5
     * as "0.50".
     */
    private val decimalFormat = DecimalFormat("#0.00")
    var isHRAFromBanner = false
    var isDiagnosticFrombanner = false
    var isPharmacyFromBanner = false
    var isCDMFromBanner = false
    var isDoorBiLinkOpen = false
    var isBajajOpdBannerClick = false
    var isCrossSellBannerClick = false
    var isBannerClick = false
    var timer: Timer? = null
    private var mItemClick: IRecyclerViewClick = object : IRecyclerViewClick {
        override fun onItemClick(position: Int, view: View, data: Any?) {
            val bundle = Bundle()
            // Every item this listener receives must be a Data, or the cast throws.
            val data1 = data as Data
            // Items with an application number open the application status screen and skip the
            // booking-details result entirely.
            if (data1.applicationNumber != null) {
                val i = Intent(mContext!!, ApplicationStatusActivity::class.java)
                val b = Bundle()
                b.putString("application_no", data1.applicationNumber)
                b.putString("remarks", data1.remarks)
                b.putString("link", data1.link)
                i.putExtras(b)
                mContext!!.startActivity(i)
                return
            }
            bundle.putString("orderId", data1.orderId)
            bundle.putString("partnerId", data1.partnerId)
            bundle.putString("productId", data1.productId)
            // categoryId is sent as its string form, so a null value arrives as "null" rather than
            // being left out.
            bundle.putString("categoryId", data1.categoryId.toString())
            bundle.putString("type", data1.type)
            mCallback?.onFragmentResult("booking_details", bundle)
        }

        override fun onItemClick(response: ClaimListResponse) {
            super.onItemClick(response)
        }

        override fun noSpeciallityFound() {
            super.noSpeciallityFound()
        }

        override fun onItemClick(i: Int) {
            super.onItemClick(i)
        }
    }
    var banners = ArrayList<Banner>()
    var crossSellList: List<CrossSellUrlResponse>? = null
    var transcationHistoryList: List<Banner> = ArrayList()
    var payNowObjectFlexi: PayNowObjectResp? = null
    var customerDob: String? = null
    var activityInstance: HomeActivity? = null
    var hasReassureData = false
    var isReassureHomePageAPiCalled = false
    var raltenex: RalteNexManager? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    var isPolicyResponseAvailable = false
    private var todaysSteps = 0
    private var scroll = 0
    private var updateSendForReAssure = false
    var bannerListSize = 0
    var homeNewAdapter: HomeNewAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    private var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Index of the tile the user picked on the home screen; starts at 0, the first tile.
     */
    var selectedTile: Int = 0
    private val listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The attached list must use a LinearLayoutManager for this cast to succeed.
            val layout = recyclerView.layoutManager as LinearLayoutManager
            // The first visible position can be RecyclerView.NO_POSITION (-1) when the list is
            // empty, and btnAction receives it unchanged.
            val pos: Int = layout.findFirstVisibleItemPosition()
            btnAction(pos, bannerListSize)
        }
    }
    var selectMemberDialog: BottomSheetDialog? = null
    var hasUpdatedDate = false
    private var checkRenewPolicy = false
    var infographicData: String? = null
    var doorBiPrograms: ArrayList<DoorBiSmitEligibilityResponse.Program>? = null

    private val mBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts can arrive after the fragment has been detached, when mContext and the
            // views are no longer usable, so they are dropped.
            if (!isAdded) return
            val action = intent.action
            if ("google_fit_update" == action) {
                bannerForNotGoActiveUser()
            } else if ("REASSURE_MANUAL_STEPS" == action) {
                // Manual-step prompts appear only after the user has allowed step sync.
                if (UserPref.getInstance(mContext!!).getRalteNexAllowed()) {
                    val reAssureSteps = intent.getParcelableArrayListExtra<Parcelable>("manualSteps")

                    // A null or empty step list would give an empty dialog, so nothing is shown.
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
                // Only the binding reference is cleared here. Later code that reads binding must
                // handle null until it is assigned again.
                binding = null
            } else if ("SYNC_REASSURE_DATA" == action) {
                val policyNo = intent.getStringExtra("policyNumber")
                val memberNo = intent.getStringExtra("memberId")
                val newSYncDate = intent.getStringExtra("lastSyncDate")
                // Both activityInstance and its policy detail must be set before this broadcast
                // arrives, or the `!!` throws.
                val policyDetail = activityInstance!!.getPolicyDetail()!!
                // The sync date only belongs to the policy currently shown. A broadcast for
                // another policy number, compared without case, leaves the members unchanged.
                if (policyDetail.cONTRACTS != null && policyDetail.cONTRACTS.contract != null && policyDetail.cONTRACTS.contract.pOLICYNO != null && policyDetail.cONTRACTS.contract.pOLICYNO
                        .equals(policyNo, ignoreCase = true)
                ) {
                    val length = policyDetail.mEMBERS.member.size
                    for (i in 0 until length) {
                        Utility.log(
                            "lastSyncDate",
                            (policyDetail.mEMBERS.member.get(i) as Member).memberno + " --- " + (policyDetail.mEMBERS.member.get(i) as Member).lastSyncDate + "++newSYncDate>> " + newSYncDate
                        )
                        // Every member whose number matches, ignoring case, gets the new date, so
                        // duplicate member numbers are all updated. A null newSYncDate is written
                        // as it is.
                        if ((policyDetail.mEMBERS.member.get(i) as Member).memberno.equals(
                                memberNo,
                                ignoreCase = true
                            )
                        ) {
                            (policyDetail.mEMBERS.member.get(i) as Member).lastSyncDate = newSYncDate
                            Utility.log(
                                "updatedLastSyncDate",
                                (policyDetail.mEMBERS.member.get(i) as Member).memberno + " --- " + (policyDetail.mEMBERS.member.get(
                                    i
                                ) as Member).lastSyncDate + "++newSYncDate>> " + newSYncDate
                            )
                        }
                    }
                }
                // While a policy switch is in progress, no new step fetch is started from this
                // broadcast.
                if (!HomeActivity.ISPOLICYSWITCHED) {
                    if (UserPref.getInstance(mContext!!)
                            .getRalteNexAllowed() && !hasReassureData && !isReassureHomePageAPiCalled
                    ) {
                        activityInstance!!.setFromSwitch(false)
                        val raltenex = activityInstance!!.raltenex
                        // The result is discarded; the property is read only for the side effect
                        // of its getter.
                        raltenex?.steps
                        // isReassureHomePageAPiCalled is set even if raltenex is null, so this
                        // fetch path runs at most once for this fragment instance.
                        isReassureHomePageAPiCalled = true
                    }
                }
            } else if ("SYNC_REASSURE_DATA_FAILURE" == action) {
                onRalteNexResponseFailure(
                    intent.getIntExtra("code", 0),
                    intent.getStringExtra("message")!!
                )
            } else if ("GOOGLE_SIGN_OUT" == action) {
                bannerForNotGoActiveUser()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClick()
    }

}
