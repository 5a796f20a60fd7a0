/*
 * Shows a condition-management dashboard. It asks the host activity's presenter for programs, then
 * fills one RecyclerView with either every program or only the user's active ones, switched by two
 * tabs, above an auto-scrolling banner carousel. Results come back through the CMPView callbacks;
 * each one returns early once the fragment is detached, and otherwise hides the waiting dialog.
 * Shared state (presenter, selected program, transaction id, member object) lives on the host,
 * which must be a CDMActivity. Picking an all-plans item loads tenure options and hands them to
 * the activity, while picking an active item loads booking details and opens a web view.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.tordeto.R
import com.tordeto.adapter.ConditionProgramAdapter
import com.tordeto.adapter.ConditionProgramAllocatedAdapter
import com.tordeto.adapter.DiagnosticCarouselAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCmpDashboardBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Timer
import java.util.TimerTask

class CDMDashboardFragment : BaseFragment(), CMPView {
    /**
     * Kept across view recreation: onCreateView inflates, logs and loads only while this is null,
     * so a fragment returning from the back stack reuses its views without reloading.
     */
    var binding: FragmentCmpDashboardBinding? = null
    var activityInstance: CDMActivity? = null
    /**
     * True lists data.programs and false lists data.activePrograms; it starts from the host's type
     * ("all", any case) and is forced true when there are no active programs.
     */
    var IS_ALL_PLAN_SELECTED = false
    var dialog: Dialog? = null
    var messageDialog: Dialog? = null
    /**
     * Null means no carousel timer is running; startAutoScroll creates one only when null, and
     * onPause cancels and clears it.
     */
    var timer: Timer? = null
    /**
     * Last programs response, cached so tab switches can rebuild the list without a new request;
     * updateDataOnUi does nothing while it is null.
     */
    var data: CDMProgramResponse? = null
    lateinit var adapter: ConditionProgramAdapter
    lateinit var activeAdapter: ConditionProgramAllocatedAdapter
    var isFromBanner = false
    /**
     * Banner index the carousel last scrolled to; each tick moves to (scroll + 1) % itemCount.
     */
    private var scroll = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentCmpDashboardBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = activity as CDMActivity?
            setUpClick()
            showWaitingDialog("Loading..")
            // The !! needs both the host and its type to be non-null when the view is first built.
            IS_ALL_PLAN_SELECTED = activityInstance?.type?.equals("all", ignoreCase = true)!!
            // The presenter must exist before getCdmPrograms, which reaches it through ?. and
            // would otherwise skip the request without notice.
            initializePresenter()
            getCdmPrograms()
            // The event name depends on the kind of user: guest is checked first, then prospect,
            // and anyone else gets the plain name.
            if (UserPref.getInstance(mContext!!).isGuestUser()) {
                loadingEventsFirebase(mContext!!, "CDM", "guest_cdm_db_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
                loadingEventsFirebase(mContext!!, "CDM", "prospect_cdm_db_loading")
            } else {
                loadingEventsFirebase(mContext!!, "CDM", "cdm_db_loading")
            }
        }
        return binding!!.root
    }

    private fun setUpClick() {
        // Tab clicks only flip the flag and rebuild from the cached response; no request is made.
        binding!!.tvActivePlan.onClick {
            IS_ALL_PLAN_SELECTED = false
            updateDataOnUi()
        }
        binding!!.tvAllPlan.onClick {
            IS_ALL_PLAN_SELECTED = true
            updateDataOnUi()
        }
    }

    /**
     * The chosen tab gets the rounded blue drawable with white text, and the other gets a flat
     * light-blue background with primary text. Each branch sets all four properties, so nothing
     * from the previous state lingers.
     */
    private fun selectAllTab(isSelected: Boolean) {
        if (isSelected) {
            binding!!.tvAllPlan.setBackgroundResource(R.drawable.btn_round_blue)
            binding!!.tvAllPlan.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.white
                )
            )
            binding!!.tvActivePlan.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!, R.color.blue_light
                )
            )
            binding!!.tvActivePlan.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.colorPrimary
                )
            )
        } else {
            binding!!.tvActivePlan.setBackgroundResource(R.drawable.btn_round_blue)
            binding!!.tvActivePlan.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.white
                )
            )
            binding!!.tvAllPlan.setBackgroundColor(
                ContextCompat.getColor(
                    mContext!!, R.color.blue_light
                )
            )
            binding!!.tvAllPlan.setTextColor(
                ContextCompat.getColor(
                    mContext!!, R.color.colorPrimary
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        initializePresenter()
        // Global flag consumed here, reset so the reload happens once per payment. It switches to
        // the active tab so the new plan shows, unless the response has no active programs.
        if (Constants.PAYMENT_SUCCESS) {
            Constants.PAYMENT_SUCCESS = false
            IS_ALL_PLAN_SELECTED = false
            getCdmPrograms()
        }
        // Restarts the carousel only when banners were already loaded; the first start happens in
        // onGettingPrograms.
        if (binding?.rvBanner?.adapter != null) startAutoScroll()
    }

    override fun onPause() {
        super.onPause()
        // A cancelled java.util.Timer cannot be rescheduled, so it is dropped; the null lets
        // startAutoScroll build a fresh one on the next resume.
        timer?.cancel()
        timer = null
    }

    private fun initializePresenter() {
        if (activityInstance != null) {
            activityInstance!!.presenter = CDMPresenter(this, activityInstance as Context)
        }
    }

    fun getCdmPrograms() {
        // Sum insured read from the policy contract; "0" is sent when any link in the chain is
        // null.
        val suminsured = activityInstance?.policyDetail?.getCONTRACTS()?.contract?.getSUMINSURED()
        if (activityInstance != null) {
            activityInstance?.presenter?.getCdmPrograms(
                suminsured ?: "0",
                activityInstance?.TRANSACTION_ID,
                activityInstance?.isFromBannerOrDeepLink!!,
                activityInstance!!.isOtherUser,
                (if (activityInstance != null) activityInstance?.memberObject else null)!!
            )
        }
    }

    /**
     * Logs a click tagged with the program id, stores the program on the host and requests its
     * tenure options, which arrive in onGettingProgramsTenure.
     */
    fun selectedItem(data: CDMProgramResponse.Program) {
        if (UserPref.getInstance(mContext!!).isGuestUser()) {
            clickEventsFirebase(
                mContext!!, "Dashboard", "guest_cdm_db_item_click_" + data.programId
            )
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
            clickEventsFirebase(
                mContext!!, "Dashboard", "prospect_cdm_db_item_click_" + data.programId
            )
        } else {
            clickEventsFirebase(mContext!!, "Dashboard", "cdm_db_item_click_" + data.programId)
        }
        if (activityInstance != null) {
            // Must be set before getTenures, which reads SELECTED_PROGRAM with !!.
            activityInstance!!.SELECTED_PROGRAM = data
        }
        getTenures()
    }

    private fun getTenures() {
        showWaitingDialog("Please Wait..")
        if (activityInstance != null && activityInstance?.presenter != null) {
            activityInstance?.presenter?.getCdmProgramTenureOptions(
                activityInstance?.SELECTED_PROGRAM!!,
                activityInstance?.TRANSACTION_ID,
                activityInstance!!.memberObject,
                activityInstance!!.isOtherUser
            )
        }
    }

    override fun onGettingPrograms(data: CDMProgramResponse?) {
        // Network callbacks can arrive after the fragment is detached, when binding and
        // requireContext must not be used.
        if (!isAdded) return
        hideWatingDialog()
        if (data != null) {
            this.data = data
            activityInstance?.needAssisstanceRequired = data.isShowNeedAssistance
            // Example: an empty activePrograms hides the top card, shows the explore text and
            // forces the all-plans tab, so the list is not left empty.
            if (!data.activePrograms.isNullOrEmpty()) {
                binding!!.cvTop.visible()
                binding!!.tvExplore.invisible()
            } else {
                binding!!.cvTop.invisible()
                binding!!.tvExplore.visible()
                IS_ALL_PLAN_SELECTED = true
            }
            updateDataOnUi()
            activityInstance?.showHistoryButton(data.isShowHistory)
            if (!data.banners.isNullOrEmpty()) {
                val adapter = DiagnosticCarouselAdapter(
                    mContext!!, data.banners
                )
                val helper: SnapHelper = PagerSnapHelper()
                // Attaching a SnapHelper sets the fling listener, and attaching while one is
                // already set throws; the null check skips it on a reload.
                if (binding!!.rvBanner.onFlingListener == null) helper.attachToRecyclerView(
                    binding!!.rvBanner
                )
                val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding!!.rvBanner.layoutManager = manager
                binding!!.rvBanner.adapter = adapter
                // Calling this again on reload starts no second timer, because startAutoScroll
                // returns while one exists.
                startAutoScroll()
            }
        }
    }

    /**
     * Builds a new adapter on each call. When the chosen list is null or empty, the RecyclerView
     * keeps whatever adapter it had before while the tab styling still switches.
     */
    private fun updateDataOnUi() {
        if (data != null) {
            if (IS_ALL_PLAN_SELECTED) {
                if (data?.programs != null && !data?.programs!!.isEmpty()) {
                    adapter = ConditionProgramAdapter(
                        this, data?.programs!!
                    )
                    binding!!.rvPrograms.adapter = adapter
                }
                selectAllTab(true)
            } else {
                if (data?.activePrograms != null && !data?.activePrograms!!.isEmpty()) {
                    activeAdapter = ConditionProgramAllocatedAdapter(
                        this, data?.activePrograms!!
                    )
                    binding!!.rvPrograms.adapter = activeAdapter
                }
                selectAllTab(false)
            }
        }
    }

    // Advances the banner carousel by one item every 3 seconds, wrapping around at the end
    private fun startAutoScroll() {
        if (!isAdded) return
        if (timer == null) {
            timer = Timer()
            try {
                // TimerTask runs on the Timer's background thread, first after 3000 ms and then
                // every 3000 ms, so the UI work is handed to scrollToPosition.
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        try {
                            if (binding!!.rvBanner.adapter != null) {
                                val itemCount = binding!!.rvBanner.adapter!!.itemCount
                                // Example: with 4 banners and scroll 3, (3 + 1) % 4 = 0 wraps to
                                // the first banner; 0 items gives 0.
                                val nextPosition =
                                    if (itemCount > 0) (scroll + 1) % itemCount else 0
                                scrollToPosition(nextPosition)
                            }
                        } catch (e: Exception) {
                            // Caught inside run because an exception escaping a TimerTask ends the
                            // Timer thread and stops every later tick.
                            Utility.log("startAutoScroll: ", e.localizedMessage)
                        }
                    }
                }, 3000, 3000)
            } catch (e: Exception) {
                Utility.log("startAutoScroll: ", e.localizedMessage)
            }
        }
    }

    private fun scrollToPosition(nextPosition: Int) {
        // Checked again because a tick already under way can still run after the fragment leaves.
        if (!isAdded) return
        requireActivity().runOnUiThread {
            binding!!.rvBanner.smoothScrollToPosition(nextPosition)
            // Updated on the UI thread right after the scroll request, so the next tick counts
            // from the banner just shown.
            scroll = nextPosition
        }
    }

    override fun onError(message: String?) {
        if (!isAdded) return
        hideWatingDialog()
        // An earlier message dialog is dismissed first, so only one is on screen.
        if (messageDialog != null) {
            if (messageDialog!!.isShowing) {
                messageDialog!!.dismiss()
            }
        }
        messageDialog = AsDialog.showMessageDialog(activityInstance!!,
            activityInstance!!.resources.getString(R.string.app_name1),
            message,
            false,
            object : IDialogCallback {
                override fun onDialogCancel() {}
                // actionId is ignored: any button only dismisses the dialog.
                override fun onButtonClick(actionId: Int, `object`: Any?) {
                    messageDialog!!.dismiss()
                }
            },
            "OK",
            "Cancel")
        messageDialog!!.show()
    }

    /**
     * Handles an active-plan item: logs the click, then asks for its booking details by bookingId,
     * transaction id and member, answered in onGettingBookingDetails.
     */
    fun selectedProgram(program: CDMProgramResponse.Program) {
        if (UserPref.getInstance(mContext!!).isGuestUser()) {
            clickEventsFirebase(mContext!!, "Dashboard", "guest_cdm_db_active_item_click")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
            clickEventsFirebase(mContext!!, "Dashboard", "prospect_cdm_db_active_item_click")
        } else {
            clickEventsFirebase(mContext!!, "Dashboard", "cdm_db_active_item_click")
        }
        val request = HashMap<String, Any?>()
        request["bookingId"] = program.bookingId
        request["transactionId"] = activityInstance?.TRANSACTION_ID
        request["memberDetails"] = activityInstance?.memberObject
        // For a user who is not another user, the key is left out rather than sent as false.
        if (activityInstance!!.isOtherUser) {
            request["isOtherUser"] = activityInstance!!.isOtherUser
        }
        showWaitingDialog("Please Wait..")
        if (activityInstance != null && activityInstance?.presenter != null) {
            activityInstance?.presenter?.getBookingDetails(request)
        }
    }

    override fun onGettingBookingDetails(response: CDMBookingDetailResponse?) {
        if (!isAdded) return
        hideWatingDialog()
        // Without bookingDetails the dialog just closes and nothing else happens.
        if (response?.bookingDetails != null) {
            val bookingDetails = response.bookingDetails
            val intent = Intent(
                mContext!!, WebViewActivity::class.java
            )
            val bundle = Bundle()
            // The SSO link and title go in the extras under "html_url" and "title".
            bundle.putString("html_url", bookingDetails!!.sso_link)
            bundle.putString("title", bookingDetails.title)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onGettingProgramsTenure(data: List<CDMTenureResponse>?) {
        if (!isAdded) return
        hideWatingDialog()
        // A null or empty list leaves the user on the dashboard with no message.
        if (data?.isNotEmpty() == true) {
            val bundle = Bundle()
            // Copied into an ArrayList because Bundle.putParcelableArrayList takes only ArrayList.
            bundle.putParcelableArrayList("data", ArrayList(data))
            // The host swaps in the tenure screen and passes it this bundle.
            if (activityInstance !== null) activityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.CMP_TENURE,
                bundle
            )
        }
    }
}
