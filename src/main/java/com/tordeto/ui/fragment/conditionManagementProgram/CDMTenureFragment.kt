/*
 * Shows the tenure options for the program held by the hosting CDMActivity, lets the user pick
 * one, then asks for addons before moving to the review screen. The view is built once: it logs a
 * loading event keyed by user type and program id, installs a CDMPresenter on the activity and, if
 * the arguments carry a "data" list, renders it through onGettingProgramsTenure. Continue logs a
 * click, shows a waiting dialog and calls getCdmAddons with the activity's selected tenure. The
 * reply reaches onGettingProgramAdons, which opens an addon sheet or goes straight to review.
 * Selection state (SELECTED_TENURE, SELECTED_ADD_ON_LIST) lives on the activity, and the tenure
 * and addon adapters are handed this fragment.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.BulletPointAdapter
import com.tordeto.adapter.CDMAddonsAdapter
import com.tordeto.adapter.CMPBenefitsAdapter
import com.tordeto.adapter.CMPExpectedOutcomeAdapter
import com.tordeto.adapter.CMPFaqAdapter
import com.tordeto.adapter.ConditionProgramTenureAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCmpTenureBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.fragment.BaseFragment

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class CDMTenureFragment : BaseFragment(), CMPView {
    /**
     * Kept across view recreation, because onCreateView only inflates when this is still null.
     */
    var binding: FragmentCmpTenureBinding? = null
    var activityInstance: CDMActivity? = null
    var tooltip: SimpleTooltip? = null
    /**
     * Copy of the last tenure list received; its first element becomes the default selection.
     */
    var mCdmTenureData: ArrayList<CDMTenureResponse>? = null
    /**
     * Kept so a second addon reply does not open another sheet while one is showing.
     */
    var addOnDialog: BottomSheetDialog? = null
    var dialog: Dialog? = null
    lateinit var adapter: ConditionProgramTenureAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // On a repeat onCreateView the old root is returned, and events, presenter setup and
        // argument rendering are not run again.
        if (binding == null) {
            binding = FragmentCmpTenureBinding.inflate(inflater, container, false)
            // Added to the activity's window, so the screen stays on for as long as that window
            // lives, not just this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = (activity as CDMActivity?)

            val isNeedAssistance = activityInstance?.needAssisstanceRequired
            // Requires the host to be a CDMActivity; a missing activity or flag makes this throw.
            if (isNeedAssistance!!) {
                binding!!.clCallbackMain.visible()
            }

            // The event prefix follows user type, with guest checked before prospect; a guest
            // viewing program 12 logs "guest_cdm_tenure_loading_12".
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "guest_cdm_tenure_loading_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "prospect_cdm_tenure_loading_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "cdm_tenure_loading_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            }

            // The presenter is given this fragment as its view, so tenure, addon and error
            // callbacks land in the overrides below.
            activityInstance?.let {
                it.presenter = CDMPresenter(
                    this,
                    activityInstance!!
                )
            }
            // Tenures passed in the arguments are rendered at once, with no request in between.
            arguments?.let { it ->
                if (it.getParcelableArrayList<CDMTenureResponse>("data") != null) {
                    it.getParcelableArrayList<CDMTenureResponse>("data").let { data ->
                        onGettingProgramsTenure(
                            data
                        )
                    }
                }
            }
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        // Closing only hides the callback banner; it does not change whether assistance is needed.
        binding!!.ivCloseCallback.onClick {
            binding!!.clCallbackMain.gone()
        }
        binding!!.clCallback.onClick {
            activityInstance!!.requestCallback()
        }
        binding!!.btnContinue.onClick {

            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "guest_cdm_tenure_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "prospect_cdm_tenure_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "cdm_tenure_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            }

            // Closed by hideWatingDialog when the addon reply arrives in onGettingProgramAdons.
            showWaitingDialog("Please Wait..")

            // Rebuilt before each request so that the activity's presenter reports back to this
            // fragment.
            activityInstance?.let {
                it.presenter = CDMPresenter(
                    this@CDMTenureFragment,
                    activityInstance!!
                )
            }

            // SELECTED_PROGRAM must be set; a missing tenure id or plan id is sent as an empty
            // string.
            activityInstance?.presenter?.getCdmAddons(
                activityInstance?.SELECTED_PROGRAM!!,
                activityInstance?.SELECTED_TENURE?.tenureId ?: "",
                activityInstance?.TRANSACTION_ID,
                activityInstance?.SELECTED_TENURE?.planId ?: "",
                activityInstance!!.memberObject,
                activityInstance!!.isOtherUser
            )
        }
    }


    /**
     * Each call replaces the stored tooltip reference with a newly built one.
     */
    fun showTooltip(view: View?, message: String?, mcontext: Context) {
        tooltip = SimpleTooltip.Builder(mcontext)
            .contentView(R.layout.tooltip_charges, R.id.tvTooltip)
            .margin(6f)
            .setWidth(450)
            .arrowColor(ContextCompat.getColor(mcontext, R.color.grey2))
            .arrowWidth(30f)
            .arrowHeight(16f)
            .anchorView(view)
            .text(message).build()
        tooltip?.show()
    }


    /**
     * Sections with empty content are hidden, and shown again when a tenure with content is
     * selected.
     */
    fun selectedItem(data: CDMTenureResponse?) {
        // Throws when data or its viewDetails is null, after the tenure has already been stored on
        // the activity.
        binding!!.clMain.visible()
        activityInstance?.SELECTED_TENURE = data
        // Each section header is shown or hidden from its own list, so switching tenures keeps the
        // headers in step with the lists.
        data?.viewDetails!!.let { it ->
            if (it.planOfActions.isNullOrEmpty()) {
                binding!!.tvPlan.gone()
            } else {
                binding!!.tvPlan.visible()
            }
            if (it.expectedOutcome.isNullOrEmpty()) {
                binding!!.tvExpectedOutcome.gone()
            } else {
                binding!!.tvExpectedOutcome.visible()
            }

            if (it.engagementJourney.isNullOrEmpty()) {
                binding!!.tvEngagementJourney.gone()
            } else {
                binding!!.tvEngagementJourney.visible()
            }

            if (it.faq.isNullOrEmpty()) {
                binding!!.tvfaq.gone()
            } else {
                binding!!.tvfaq.visible()
            }

            if (!it.infoContent.isNullOrEmpty()) {
                binding!!.ivInfo.visible()
            }

            // Re-registered on every selection, so the tooltip always shows the info text of the
            // tenure picked last.
            binding!!.ivInfo.onClick {
                showTooltip(
                    binding!!.ivInfo,
                    it.infoContent,
                    activityInstance!!
                )
            }


            // New adapters are built on each selection rather than reused and updated.
            binding!!.rvBenefits.adapter = CMPBenefitsAdapter(
                it.benefits_new,
                activityInstance!!
            )
            binding!!.rvPlanOfAction.adapter = BulletPointAdapter(it.planOfActions)
            binding!!.rvExpectedOutcome.adapter =
                CMPExpectedOutcomeAdapter(it.expectedOutcome, requireContext())
            binding!!.rvfaq.adapter = CMPFaqAdapter(it.faq, requireContext())
        }
    }

    override fun onGettingProgramsTenure(data: List<CDMTenureResponse>?) {
        // Replies that arrive after the fragment is detached are ignored, dialog included.
        if (!isAdded)
            return
        hideWatingDialog()
        // An empty or null list shows the no-data view and leaves Continue hidden.
        if (data.isNullOrEmpty()) {
            binding!!.llNoData.visible()
            return
        }

        binding!!.clMain.visible()
        // A fresh list per reply; with three tenures, the first one is preselected until the user
        // chooses another.
        mCdmTenureData = ArrayList()
        mCdmTenureData?.addAll(data)
        activityInstance!!.SELECTED_TENURE = mCdmTenureData?.get(0)

        binding!!.btnContinue.visible()
        // The adapter gets the fragment, so selectedItem can be called for a tapped tenure.
        binding!!.rvTenure.adapter = ConditionProgramTenureAdapter(this, data)
    }

    override fun onGettingProgramAdons(data: List<CDMAddons>?) {
        if (!isAdded)
            return
        hideWatingDialog()
        // A null reply keeps the user on this screen and the earlier addon choices intact.
        if (data == null)
            return

        // Earlier addon choices are cleared before the sheet opens or the review is reached, so
        // the review only sees addons picked for the current tenure.
        activityInstance?.SELECTED_ADD_ON_LIST?.clear()
        // A non-empty list opens the sheet; an empty one leads straight to the review with no
        // addons.
        if (data.size > 0) {
            showAddOnDialog(data)
            return
        }

        activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.CMP_REVIEW, null)
    }


    private fun showAddOnDialog(data: List<CDMAddons>) {
        // Returns while a sheet is showing, so repeated replies do not stack sheets.
        if (addOnDialog != null) {
            if (addOnDialog!!.isShowing)
                return
        }
        val view = layoutInflater.inflate(R.layout.bottom_sheet_addon, null)
        addOnDialog = BottomSheetDialog(mContext!!, R.style.SheetDialog)
        addOnDialog!!.setContentView(view)
        addOnDialog!!.setCanceledOnTouchOutside(true)
        addOnDialog!!.setCancelable(true)


        // The sheet layout must contain btn_continue, or this throws.
        val button: Button = view?.findViewById(R.id.btn_continue)!!
        val addonRv: RecyclerView? = view?.findViewById(R.id.rv_addons)

        val adapter = CDMAddonsAdapter(this, data)
        addonRv?.adapter = adapter

        button.onClick {

            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "guest_cdm_addon_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "prospect_cdm_addon_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            } else {
                clickEventsFirebase(
                    mContext!!,
                    "CDM",
                    "cdm_addon_continue_" + activityInstance?.SELECTED_PROGRAM?.programId
                )
            }

            // The sheet is dismissed before the review fragment is requested, so it is not left
            // over the new screen.
            addOnDialog!!.dismiss()
            activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.CMP_REVIEW, null)
        }
        addOnDialog!!.show()
    }


    /**
     * Replaces the activity's list reference rather than copying into it, and logs the picks as
     * JSON.
     */
    fun updateAddOns(selectedAddonList: ArrayList<CDMAddons>) {
        activityInstance?.SELECTED_ADD_ON_LIST = selectedAddonList
        Utility.log("listSize", Gson().toJson(selectedAddonList))
    }


    override fun onError(message: String?) {
        // A null message is shown as an empty string.
        Utility.showErrorMessage(activityInstance!!, binding!!.root, message ?: "")
    }


    override fun hideProgressBar() {
        super.hideProgressBar()
    }
}
