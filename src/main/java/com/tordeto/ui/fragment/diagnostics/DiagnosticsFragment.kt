/*
 * Shows the diagnostics home screen: an auto-scrolling image carousel and a list of available
 * check-ups. Each tapped check-up goes to the annual health check-up (AHC), service-request or
 * paid diagnostic flow. onCreateView inflates the view once, wires the presenters and requests the
 * check-ups, and healthCheckupResponse fills both lists. selectedItem stores the choice on the
 * host DiagnosticsActivity, then opens either a member-picker sheet or, for guest and prospect
 * users, a lock sheet. The lock sheet fetches a plan URL through SelectSimPresenter and opens it
 * in WebViewActivity. Selection state is shared through the activity's fields and through the
 * static DiagnosticsActivity.member and Const.ahcDiagnosticData. onResume recreates
 * HomeScreenPresenter and restarts the carousel timer, and onStop stops the presenters and cancels
 * the timer.
 */
package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.DiagnosticCarouselAdapter
import com.tordeto.adapter.AvailableCheckupAdapter
import com.tordeto.adapter.SeekMedUserListAdapter
import com.tordeto.constants.Const
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagnosticsBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.invisible
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.AvailableCheckupModel
import com.tordeto.model.AvailableHealthCheckupModel
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.presenter.SelectSimPresenter
import com.tordeto.mvp.view.DiagnosticView
import com.tordeto.mvp.view.SelectSimView
import com.tordeto.network.model.AhcDiagnosticData
import com.tordeto.network.model.DIAGNOSTICS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.customView.TextViewMx
import com.tordeto.ui.fragment.BaseFragment
import java.util.Timer
import java.util.TimerTask

class DiagnosticsFragment :
    BaseFragment(),
    DiagnosticView,
    SelectSimView {
    /**
     * Stays non-null after the first inflation and is never cleared in onDestroyView, so later
     * onCreateView calls return the same view tree and skip all setup.
     */
    var binding: FragmentDiagnosticsBinding? = null
    lateinit var mPresenter: DiagnosticPresenter
    private var selectSimPresenter: SelectSimPresenter? = null
    /**
     * Carousel position most recently requested by the auto-scroll; the next tick advances from
     * this value.
     */
    private var scroll = 0
    private var availableCheckupAdapter: AvailableCheckupAdapter? = null
    /**
     * At most one timer runs at a time; onStop cancels it and sets it to null so that onResume or
     * a new carousel can start a fresh one.
     */
    var timer: Timer? = null

    /**
     * Host activity, cast once in onCreateView; the selected package, type, ids, test and lab
     * lists and the flow flags all live on it.
     */
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    var dialog: Dialog? = null
    var selectMemberDialog: BottomSheetDialog? = null
    var homeScreenPresenter: HomeScreenPresenter? = null
    private var lockOptionDialog: BottomSheetDialog? = null
    /**
     * True only between onResume and onStop; checkEligibility uses it to avoid showing a dialog
     * when an eligibility answer arrives after the screen is stopped.
     */
    private var isFragmentVisible = false
    /**
     * Blocks repeated plan-URL requests from quick taps until onGettingPlanUrl clears it.
     */
    private var isItemClicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All initialisation runs only on the first inflation because the binding is kept across
        // view recreation.
        if (binding == null) {
            binding = FragmentDiagnosticsBinding.inflate(inflater, container, false)
            // The flag is added to the host activity's window, so the screen stays on for the
            // whole activity, not only while this fragment is shown.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            // The analytics event name depends on the user kind: guest, guest prospect, or a
            // regular user as the fallback.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Diagnostic", "guest_healthcheckup_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Diagnostic",
                    "prospect_healthcheckup_loading",
                )
            } else {
                loadingEventsFirebase(mContext!!, "Diagnostic", "healthcheckup_loading")
            }

            // This fragment can only be hosted by DiagnosticsActivity; any other host makes this
            // cast throw.
            diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            mPresenter = DiagnosticPresenter(mContext!!)
            val gson = Gson()
            Utility.log(
                "policyDetail Data",
                gson.toJson(
                    diagnosticsActivityInstance?.policyDetail,
                ),
            )

            // The fragment is passed twice here; its onGettingPlanUrl receives the result of
            // getPlanBuyUrl.
            selectSimPresenter = SelectSimPresenter(this, this)
            mPresenter.setDiagnosticView(this)
            // Registers this view on the activity's presenter too, so callbacks from either
            // presenter reach this fragment.
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setDiagnosticView(this)
            // The spinner is hidden right away only when online, so offline it stays visible until
            // a callback hides it.
            if (ConnectivityReceiver.isConnected) {
                gone(binding!!.loadingSpinner)
            }

            setUpClick()
            // The answer comes back asynchronously through healthCheckupResponse, which fills the
            // carousel and the check-up list.
            mPresenter.getAvailableCheckups(
                diagnosticsActivityInstance!!.isFromBanner,
                diagnosticsActivityInstance?.categoryIDPPMC,
            )
            // Created here but attached to the RecyclerView only when healthCheckupResponse
            // delivers check-ups.
            availableCheckupAdapter = AvailableCheckupAdapter(mContext!!, this)
        }
        return binding!!.root
    }

    /**
     * Wires the booking-history button, which belongs to the activity's layout, not to this
     * fragment.
     */
    private fun setUpClick() {
        onClick(diagnosticsActivityInstance!!.binding!!.llBookingHistory) {
            // Taps are ignored while the activity shows its no-network screen, so no navigation or
            // analytics happen offline.
            if ((requireActivity() as DiagnosticsActivity).isNoNetworkFragmentVisible()) {
                return@onClick
            }
            val bundle = Bundle()
            // Passed with the fragment change to the transaction screen through the activity's
            // onFragmentChange.
            bundle.putBoolean("intent_msg", true)
            (requireActivity() as DiagnosticsActivity).onFragmentChange(
                IFragmentCallback.FragmentType.TRANSACTION,
                bundle,
            )
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Diagnostic",
                    "guest_booking_history_clicked",
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Diagnostic",
                    "prospect_booking_history_clicked",
                )
            } else {
                clickEventsFirebase(mContext!!, "Diagnostic", "booking_history_clicked")
            }
        }
    }

    /**
     * Shows a bottom sheet listing members to choose from; type decides what Continue does: an AHC
     * eligibility check, the paid diagnostic flow, or, for any other type (service request), the
     * AHC route.
     */
    private fun selectMemberDialog(
        members: List<Member>?,
        type: Int,
    ) {
        // Only one member sheet at a time: a second call while it is showing does nothing.
        if (selectMemberDialog != null) {
            if (selectMemberDialog!!.isShowing) {
                return
            }
        }

        // While the spinner is visible (for example during an eligibility request) no sheet opens,
        // so a member cannot be picked twice.
        if (binding != null) {
            if (binding!!.loadingSpinner.visibility == View.VISIBLE) {
                return
            }
        }

        // A null or empty member list shows nothing at all.
        if (members != null && members.isNotEmpty()) {
            val sheetView =
                layoutInflater.inflate(
                    R.layout.bottom_sheet_identify_yourself_seekmed,
                    null,
                )
            selectMemberDialog =
                BottomSheetDialog(
                    requireActivity(),
                    R.style.SheetDialog,
                )
            selectMemberDialog!!.setContentView(sheetView)
            selectMemberDialog!!.setCanceledOnTouchOutside(true)
            selectMemberDialog!!.setCancelable(true)
            val tvBlueText: TextViewMx = sheetView.findViewById(R.id.tvBlueText)
            val tvGreyText: TextViewMx = sheetView.findViewById(R.id.tvGreyText)
            val btnContinue: Button = sheetView.findViewById(R.id.btn_continue)
            val ibBack: ImageButton = sheetView.findViewById(R.id.ib_back)
            val linearLayout: LinearLayout = sheetView.findViewById(R.id.linear_identfy)
            linearLayout.setBackgroundResource(R.drawable.bottom_sheet_corner)
            // The back button stays invisible to keep its space, while the two header texts are
            // removed from the layout.
            invisible(ibBack)
            gone(tvBlueText)
            gone(tvGreyText)

            val rvUserList: RecyclerView = sheetView.findViewById(R.id.rv_user_list)
            rvUserList.layoutManager = LinearLayoutManager(requireActivity(), LinearLayout.VERTICAL, false)
            val adapter = SeekMedUserListAdapter(members)
            rvUserList.adapter = adapter

            onClick(btnContinue) {
                // Offline, Continue only closes the sheet and nothing is selected.
                if (!ConnectivityReceiver.isConnected) {
                    selectMemberDialog!!.dismiss()
                } else {
                    // Stored statically so that later screens in the flow can read the chosen
                    // member.
                    DiagnosticsActivity.member = adapter.member!![adapter.selectedPostion]
                    if (type == diagnosticsActivityInstance!!.TYPE_AHC) {
                        // homeScreenPresenter is created in onResume; if it is null, nothing
                        // happens and the sheet stays open.
                        if (homeScreenPresenter != null) {
                            // The spinner shows while the request runs and is hidden again in
                            // checkEligibility, which receives the result.
                            visible(binding!!.loadingSpinner)
                            selectMemberDialog!!.dismiss()
                            homeScreenPresenter!!.getAhcEligibility(adapter.member[adapter.selectedPostion].memberno)
                        }
                    } else if (type == diagnosticsActivityInstance!!.TYPE_DIAGONSTIC) {
                        // Clears any AHC data left from earlier, so the paid diagnostic flow
                        // starts without AHC limits.
                        Const.ahcDiagnosticData = null
                        selectMemberDialog!!.dismiss()
                        goToDiagnostics()
                    } else {
                        selectMemberDialog!!.dismiss()
                        goToAhc()
                    }
                }
            }
            selectMemberDialog!!.show()
        }
    }

    /**
     * A member marked isSelectedOther (the added "Select Other Member" entry) goes to the
     * user-info screen to enter details; a real policy member goes straight to the address screen.
     * Without policy detail, nothing happens.
     */
    private fun goToDiagnostics() {
        if (diagnosticsActivityInstance!!.policyDetail != null) {
            if (DiagnosticsActivity.member!!.isSelectedOther) {
                diagnosticsActivityInstance!!.moveToUserInfo()
            } else {
                diagnosticsActivityInstance!!.moveToAddress()
            }
        }
    }

    /**
     * The AHC flag is set even when there is no policy detail and no navigation follows.
     */
    private fun goToAhc() {
        diagnosticsActivityInstance!!.isAHCFLow = true
        if (diagnosticsActivityInstance!!.policyDetail != null) {
            diagnosticsActivityInstance!!.moveToAddress()
        }
    }

    /**
     * Runs after onCreateView, so diagnosticsActivityInstance is already set here.
     */
    override fun onStart() {
        super.onStart()
        // Each start replaces the activity's presenter with a new instance; onStop stops whichever
        // one is current.
        diagnosticsActivityInstance!!.diagnosticPresenter = DiagnosticPresenter(mContext!!)
        // Lab choices from an earlier pass through the flow are dropped whenever this screen
        // becomes visible again.
        diagnosticsActivityInstance!!.selectedLabList.clear()
    }

    override fun onStop() {
        super.onStop()
        // Presenters are stopped and open sheets closed so that no callback or dialog fires
        // against a stopped screen.
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
        isFragmentVisible = false
        mPresenter?.stop()
        homeScreenPresenter?.stop()
        selectMemberDialog?.dismiss()
        hideProgressBar()
        // Cancelling alone is not enough: the field must also be null, because startAutoScroll
        // only creates a timer when it is null.
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        isFragmentVisible = true
        // A new presenter is created on every resume, replacing the one stopped in onStop.
        homeScreenPresenter = HomeScreenPresenter(this, mContext!!)
        if (diagnosticsActivityInstance!!.isAhcDiagDataRefreshRequire) {
            gone(binding!!.loadingSpinner)
        }
        callRate()
        // Restarts the carousel cancelled in onStop, but only once a carousel adapter exists.
        if (binding?.rvDiagnosticImage?.adapter != null) startAutoScroll()
    }

    /**
     * One-shot hook: the static flag is cleared before acting, so the referral check runs once per
     * time the flag is set, and only for users who are neither guest nor prospect.
     */
    private fun callRate() {
        if (DiagnosticsActivity.CALLRATEBOOKING) {
            DiagnosticsActivity.CALLRATEBOOKING = false

            if (!Utility.getInstance(mContext).isGuestOrProspect()) {
                Utility.checkRefrralAPI(requireActivity(), "BOOK_ORDER_SUCCESS_FLOW")
            }
        }
    }

    /**
     * Result of getAhcEligibility. A null result only hides the spinner. Otherwise the member's
     * AHC consumption amount is used as the diagnostics limit, the consumption amount and the
     * available balance. For example, an amount of 1500 gives 1500 for all three and stores the
     * limit's string form.
     */
    override fun checkEligibility(data: AhcDiagnosticData?) {
        gone(binding!!.loadingSpinner)
        if (data != null) {
            val diagnostics = DIAGNOSTICS()

            diagnostics.setdIAGNOSTICSILIMIT(data.ahc.getAHC_MEM_CONSUMPTION_AMT())
            diagnostics.setdIAGNOSTICCONSUMPTIONAMT(data.ahc.getAHC_MEM_CONSUMPTION_AMT())
            diagnostics.availableBalance = data.ahc.getAHC_MEM_CONSUMPTION_AMT()
            data.setDIAGNOSTICS(diagnostics)
            // Kept both in the static Const field and in UserPref, so later screens can read it
            // from either.
            Const.ahcDiagnosticData = data
            UserPref.getInstance(mContext!!).setDiagnosticsData(data)

            UserPref.getInstance(mContext!!).setDiagnosticsLimit(diagnostics.getdIAGNOSTICSILIMIT().toString())

            // "Y" in any letter case means the check-up is allowed and the AHC flow starts; any
            // other value shows the already-availed message.
            if (Const.ahcDiagnosticData!!.allowed.equals("Y", ignoreCase = true)) {
                diagnosticsActivityInstance!!.SELECTED_TYPE = diagnosticsActivityInstance!!.TYPE_AHC
                goToAhc()
            } else {
                if (isFragmentVisible) {
                    showAhcDialog()
                }
            }
        }
    }

    /**
     * Shows the already-availed message. Returns early if that dialog is already showing. OK also
     * closes the member sheet; the other button only closes this dialog.
     */
    private fun showAhcDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                return
            }
        }
        dialog =
            AsDialog.showMessageDialog(
                mContext!!,
                "You’ve already availed the Annual Health Check-up for this policy year.",
                "(Each policyholder is entitled for one health check-up per year.)",
                false,
                object : IDialogCallback {
                    override fun onButtonClick(
                        buttonPressed: Int,
                        data: Any?,
                    ) {
                        dialog!!.dismiss()
                        if (buttonPressed == IDialogCallback.BUTTON_OK) {
                            selectMemberDialog!!.dismiss()
                        }
                    }

                    override fun onDialogCancel() {
                    }
                },
                "OK",
                "Cancel",
            )
        dialog!!.show()
    }

    /**
     * Hides the same spinner that selectMemberDialog checks, so member sheets can open again
     * afterwards.
     */
    override fun hideProgressBar() {
        gone(binding!!.loadingSpinner)
    }

    /**
     * Errors are shown only while the fragment is attached and has a view; a null message becomes
     * an empty string.
     */
    override fun onError(msg: String?) {
        if (isAdded) {
            if (binding != null) {
                Utility.showErrorMessage(mContext, binding!!.root, msg ?: "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by AvailableCheckupAdapter when a check-up is tapped. It first resets the activity's
     * selection (package, service type, category, id, name, type, test list), so each tap starts
     * clean. The flow then depends on data.type.
     */
    fun selectedItem(data: AvailableCheckupModel) {
        // Static flag on the booking-history screen, cleared on every new selection.
        BookingHistoryDetailFragment.isBookingOrderSummarySlotBooking = false
        diagnosticsActivityInstance!!.SELECTED_PACKAGE = null
        diagnosticsActivityInstance!!.SERVICE_TYPE = data.serviceType
        diagnosticsActivityInstance!!.CATEGORY_AVAILABLE_HEALTh = data.category
        diagnosticsActivityInstance!!.ID_AVAILABLE_HEALTh = data.id
        diagnosticsActivityInstance!!.NAME_AVAILABLE_HEALTh = data.name
        diagnosticsActivityInstance!!.SELECTED_TYPE = data.type
        diagnosticsActivityInstance!!.selectedTestList!!.clear()

        if (diagnosticsActivityInstance != null && (data.type == diagnosticsActivityInstance!!.TYPE_AHC)) {
            // AHC proceeds only when the stored AHC flag is "Y" in any letter case; otherwise the
            // tap does nothing past the reset.
            if (UserPref.getInstance(mContext!!).getAHCAllowed().equals("Y", ignoreCase = true)) {
                UserPref.getInstance(mContext!!).setSRSelected("N")
                // Guest and prospect users get the lock sheet instead of a member choice.
                if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "guest_bookahc_click",
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "prospect_bookahc_click",
                        )
                    }
                    selectLockOptionDialog(diagnosticsActivityInstance!!.TYPE_AHC)
                } else if (diagnosticsActivityInstance!!.policyDetail != null) {
                    val memberParams = Bundle()
                    memberParams.putString(
                        "policyNumber",
                        UserPref.getInstance(mContext!!).getPolicyNumber(),
                    )
                    memberParams.putString(
                        "memberId",
                        UserPref.getInstance(mContext!!).getMemberId(),
                    )
                    clickEventsFirebase(mContext!!, "Diagnostic", "bookahc_click")

                    val policyDetail = diagnosticsActivityInstance!!.policyDetail!!
                    val members = policyDetail.members.member
                    selectMemberDialog(members, data.type)
                }
            }
        } else if (diagnosticsActivityInstance != null &&
            (data.type == diagnosticsActivityInstance!!.TYPE_SR)
        ) {
            // A service request proceeds only when getSRCreated is true; it marks SR as selected
            // and leaves the AHC flow.
            if (UserPref.getInstance(mContext!!).getSRCreated()) {
                UserPref.getInstance(mContext!!).setSRSelected("Y")
                diagnosticsActivityInstance!!.isAHCFLow = false

                if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "guest_raisesr_click",
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "prospect_raisesr_click",
                        )
                    }
                    selectLockOptionDialog(diagnosticsActivityInstance!!.TYPE_SR)
                } else if (diagnosticsActivityInstance!!.policyDetail != null) {
                    val memberParams = Bundle()
                    memberParams.putString(
                        "policyNumber",
                        UserPref.getInstance(mContext!!).getPolicyNumber(),
                    )
                    memberParams.putString(
                        "memberId",
                        UserPref.getInstance(mContext!!).getMemberId(),
                    )
                    clickEventsFirebase(mContext!!, "Diagnostic", "raisesr_click")

                    val policyDetail = diagnosticsActivityInstance!!.policyDetail!!
                    val members = policyDetail.members.member
                    selectMemberDialog(members, data.type)
                }
            }
        } else if (diagnosticsActivityInstance != null &&
            (data.type == diagnosticsActivityInstance!!.TYPE_DIAGONSTIC)
        ) {
            // Regular users must confirm that charges apply before any member choice; guest and
            // prospect users skip the prompt.
            if (!Utility.getInstance(mContext!!).isGuestOrProspect()) {
                // A confirmation already on screen blocks a second one.
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        return
                    }
                }
                dialog =
                    AsDialog.showMessageDialog(
                        mContext!!,
                        "Important",
                        "These health check-ups are not included in your policy. Hence charges would apply. Do you wish to continue?",
                        true,
                        object : IDialogCallback {
                            override fun onButtonClick(
                                buttonPressed: Int,
                                result: Any?,
                            ) {
                                dialog!!.dismiss()
                                if (buttonPressed == IDialogCallback.BUTTON_OK) {
                                    // On Yes, the AHC flow and data are reset and SR is unselected
                                    // before the member sheet opens.
                                    diagnosticsActivityInstance!!.isAHCFLow = false
                                    Const.ahcDiagnosticData = null
                                    UserPref.getInstance(mContext!!).setSRSelected("N")
                                    val httpParams = Bundle()
                                    httpParams.putString(
                                        "policyNumber",
                                        UserPref.getInstance(mContext!!).getPolicyNumber(),
                                    )
                                    httpParams.putString(
                                        "memberId",
                                        UserPref.getInstance(mContext!!).getMemberId(),
                                    )
                                    // The analytics event tells an individual test
                                    // (SERVICE_TYPE_TEST) apart from other diagnostic service
                                    // types.
                                    if (data.serviceType == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST) {
                                        clickEventsFirebase(
                                            mContext!!,
                                            "Diagnostic",
                                            "ind_diag_test_click",
                                        )
                                    } else {
                                        clickEventsFirebase(mContext!!, "Diagnostic", "diag_click")
                                    }

                                    if (diagnosticsActivityInstance!!.policyDetail != null) {
                                        // Adds an "other member" entry to the policy's member
                                        // list. Choosing it sends goToDiagnostics to the user-info
                                        // screen instead of the address screen.
                                        val member = Member()
                                        member.membername = "Select Other Member"
                                        member.gender = "NA"
                                        member.isSelectedOther = true

                                        val policyDetail = diagnosticsActivityInstance!!.policyDetail!!
                                        val memberOldList = policyDetail.members.member
                                        memberOldList.add(member)

                                        selectMemberDialog(memberOldList, data.type)
                                    }
                                }
                            }

                            override fun onDialogCancel() {
                            }
                        },
                        "Yes",
                        "No",
                    )
                dialog!!.show()
            } else {
                if (data.serviceType == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST) {
                    // Inside this branch every user is a guest or a prospect, so a non-guest here
                    // is logged as a prospect.
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "guest_ind_diag_test_click",
                        )
                    } else {
                        clickEventsFirebase(
                            mContext!!,
                            "Diagnostic",
                            "prospect_ind_diag_test_click",
                        )
                    }
                } else {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(mContext!!, "Diagnostic", "guest_diag_click")
                    } else {
                        clickEventsFirebase(mContext!!, "Diagnostic", "prospect_diag_click")
                    }
                }
                // Guest and prospect users always enter their details, as they have no policy
                // member list.
                diagnosticsActivityInstance!!.moveToUserInfo()
            }
        }
    }

    /**
     * Builds a new lock sheet each time and dismisses any earlier one first, so only one is on
     * screen.
     */
    private fun selectLockOptionDialog(id: Int) {
        lockOptionDialog?.dismiss()
        val sheetView = layoutInflater.inflate(R.layout.lock_bottomsheet_guest, null)
        lockOptionDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        // Transparent window background with 0.9 dim, so only the layout's own shape shows over a
        // darkened screen.
        lockOptionDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lockOptionDialog!!.window!!.setDimAmount(0.9f)
        lockOptionDialog!!.setContentView(sheetView)

        lockOptionDialog!!.setCanceledOnTouchOutside(true)
        lockOptionDialog!!.setCancelable(true)

        val tvUnlocKExclusive = lockOptionDialog!!.findViewById<TextView>(R.id.tv_unlockExclusive)

        // Only for id 0 or 2 is the headline replaced with the annual health check-up string; for
        // other ids the layout's own text stays.
        if (id == 0 || id == 2) {
            tvUnlocKExclusive!!.text =
                requireContext().resources.getString(R.string.unlock_annual_health_checkup)
        }

        val ivCancel = lockOptionDialog!!.findViewById<View>(R.id.iv_cancel)
        onClick(ivCancel!!) {
            lockOptionDialog!!.dismiss()
        }
        val btnExploreNiva = lockOptionDialog!!.findViewById<View>(R.id.btn_Explore_niva)
        // Starts the plan-URL request; the sheet stays open until onGettingPlanUrl closes it.
        onClick(btnExploreNiva!!) {
            getPlansBuyUrl()
        }
        lockOptionDialog!!.show()
    }

    /**
     * The mobile number is encrypted with AES256Encrypt.encrpytECB before it goes into the
     * request; the URL comes back through onGettingPlanUrl.
     */
    private fun getPlansBuyUrl() {
        if (!isItemClicked) {
            isItemClicked = true
            val params: HashMap<String, Any> = HashMap()
            params["mobileNumber"] = AES256Encrypt.encrpytECB(UserPref.getInstance(mContext!!).getMobileNumber())
            showWaitingDialog("Please Wait")
            selectSimPresenter!!.getPlanBuyUrl(params)
        }
    }

    override fun onGettingPlanUrl(url: String?) {
        // Cleared first, even when the fragment is detached, so a later tap can send a new
        // request.
        isItemClicked = false
        if (isAdded) {
            if (lockOptionDialog != null && lockOptionDialog?.isShowing == true) {
                lockOptionDialog!!.dismiss()
            }
            // Only a non-empty URL opens the web page; an empty one just closes the sheet.
            if (url?.isNotEmpty()!!) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val data = Bundle()
                data.putString("title", "Explore Plans")
                // WebViewActivity receives the page as "html_url" and the screen title as "title".
                data.putString("html_url", url)
                intent.putExtras(data)
                startActivity(intent)
            }
        }
    }

    /**
     * Result of getAvailableCheckups; a null result changes nothing. The carousel and the list are
     * each set up only when their own data is present.
     */
    override fun healthCheckupResponse(
        data: AvailableHealthCheckupModel?,
        msg: String?,
    ) {
        if (data != null) {
            // Set Carousel Views
            val imageUrl = data.imageUrl
            if (!imageUrl.isNullOrEmpty()) {
                val imageAdapter = DiagnosticCarouselAdapter(mContext!!, data.imageUrl!!)
                // Snaps one image per swipe, so each auto-scroll step lands on a whole item.
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding!!.rvDiagnosticImage)
                val lm = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding!!.rvDiagnosticImage.layoutManager = lm
                binding!!.rvDiagnosticImage.adapter = imageAdapter
                // Started after the adapter is set, because each timer tick does nothing without
                // an adapter.
                startAutoScroll()
            }
            if (data.healthCheckups != null) {
                // The adapter is filled before it is attached, so the list appears with its items
                // at once.
                availableCheckupAdapter!!.updateList(data.healthCheckups!!)
                binding!!.rvDiagnosticsViews.adapter = availableCheckupAdapter
            }
        }
    }

    /**
     * Schedules a step every 3000 ms, starting 3000 ms from now. It runs on the timer's background
     * thread, so the actual scroll is posted to the UI thread. Does nothing if the fragment is
     * detached or a timer already exists.
     */
    private fun startAutoScroll() {
        if (isAdded && timer == null) {
            timer = Timer()
            try {
                timer!!.schedule(
                    object : TimerTask() {
                        override fun run() {
                            try {
                                if (binding!!.rvDiagnosticImage.adapter != null) {
                                    val itemCount = binding!!.rvDiagnosticImage.adapter!!.itemCount
                                    // Wraps to the first item after the last one: with 4 images
                                    // and scroll at 3, the next position is (3+1)%4 = 0. With no
                                    // items the position is 0.
                                    val nextPosition =
                                        if (itemCount > 0) {
                                            (scroll + 1) % itemCount
                                        } else {
                                            0
                                        }
                                    scrollToPosition(nextPosition)
                                }
                            } catch (e: java.lang.Exception) {
                                throw RuntimeException(e)
                            }
                        }
                    },
                    3000,
                    3000,
                )
            } catch (e: Exception) {
                // Scheduling failures are logged only; the carousel then stays still until timer
                // is reset to null.
                Utility.log("startAutoScroll: ", e.localizedMessage)
            }
        }
    }

    /**
     * Posts the scroll to the UI thread and updates scroll there, so the next tick computes from
     * the position just requested. Skipped when the fragment is detached.
     */
    private fun scrollToPosition(nextPosition: Int) {
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding!!.rvDiagnosticImage.smoothScrollToPosition(nextPosition)
                scroll = nextPosition
            }
        }
    }
}
