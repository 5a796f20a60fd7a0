/*
 * Shows the tracking details of one claim passed in the fragment arguments, with a step list of
 * its statuses and sections for the rejected reason, deductions and missing information. On first
 * creation it inflates the binding, creates the presenter and registers this fragment with it,
 * then asks for the status track and the claim detail. The presenter callbacks fill the views and
 * hide the progress bar. The missing-info and deduction links log analytics, then request a claim
 * URL from the stored policy number and the activity's customer date of birth, and a successful
 * answer opens that URL in WebViewActivity.
 */
package com.tordeto.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tordeto.R
import com.tordeto.adapter.ClaimStatusAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentTrackClaimDetailBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.claimDetail.StatusSequence
import com.tordeto.mvp.presenter.DiagnosticPresenter
import com.tordeto.mvp.view.ClaimDetailsView
import com.tordeto.mvp.view.ClaimView
import com.tordeto.network.model.ClaimDetailsResponse
import com.tordeto.network.model.PolicyForSwitchNew
import com.tordeto.ui.activity.ClaimActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.WebViewActivity

class TrackClaimDetailFragment : BaseFragment(), ClaimDetailsView, ClaimView {
    /**
     * Kept across onCreateView calls so a returning fragment reuses its filled views; every
     * callback dereferences it with !!, so it must be set before any presenter answer arrives.
     */
    var binding: FragmentTrackClaimDetailBinding? = null
    private var claimActivityInstance: ClaimActivity? = null
    private var diagnosticPresenter: DiagnosticPresenter? = null
    /**
     * Header fields in setClaimList come from this claim, not from the list the presenter returns.
     */
    private var responseList: ClaimListResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the first creation inflates and sends requests; later calls return the same root
        // without fetching again.
        if (binding == null) {
            binding = FragmentTrackClaimDetailBinding.inflate(inflater, container, false)

            // Must run before the requests, because it creates the presenter that hitApi and
            // hitDetailApi dereference with !!.
            initViewsAndVariables()
            arguments?.let {

                responseList = Utility.getSerializable(
                    it,
                    "claim_data",
                    ClaimListResponse::class.java
                )

                // The "claim_data" argument must hold a claim with non-null id and number, or
                // these !! throw.
                hitApi(responseList?.claimId!!)

                // This request does not show the progress bar; only hitApi does.
                hitDetailApi(
                    responseList?.claimId!!,
                    responseList?.claimNumber!!
                )
            }
        }
        return binding!!.root
    }

    private fun hitDetailApi(claimId: String, claimNumber: String) {
        diagnosticPresenter!!.getClaimDetail(claimId, claimNumber)
    }

    private fun hitApi(claimId: String) {
        binding!!.progressBar.visible()
        diagnosticPresenter!!.getClaimDetailsTrack(claimId)

    }

    private fun initViewsAndVariables() {

        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("claim_detail_loading"))
        Garvalor.logEvent(requireContext(),
            "Claim Details", "claim_detail_loading", GarvalorEvents.LOADING)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        claimActivityInstance = requireActivity() as ClaimActivity

        diagnosticPresenter =
            DiagnosticPresenter(mContext!!)
        // Registers this fragment to receive the presenter's callbacks.
        this.diagnosticPresenter!!.setClaimDetailsView(this)
        onClickLink()
    }


    // 1.Add ClickableSpan
    private fun onClickLink() {
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding!!.tvLinkMissing.movementMethod = LinkMovementMethod.getInstance()
        binding!!.tvLinkDeduction.movementMethod = LinkMovementMethod.getInstance()
        val missInfoSpannableText = binding!!.tvLinkMissing.text as Spannable
        val deductionSpannableText = binding!!.tvLinkDeduction.text as Spannable
        // One span serves both texts: the widget id picks which analytics event to log, and both
        // then take the same claim-URL path.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {


                if (widget.id == R.id.tv_link_missing) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("claim_missing_info_click"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Claim Details",
                        "claim_missing_info_click",
                        GarvalorEvents.CLICK
                    )

                }
                if (widget.id == R.id.tv_link_deduction) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("claim_deduction_detail_click"))
                    Garvalor.logEvent(
                        requireContext(),
                        "Claim Details",
                        "claim_deduction_detail_click",
                        GarvalorEvents.CLICK
                    )
                }
                // The first saved policy wins; otherwise the single saved policy number is used,
                // and with neither the click only logs events.
                if (UserPref.getInstance(mContext!!).policyList.size != 0) {
                    val policyDetails: PolicyForSwitchNew? =
                        UserPref.getInstance(mContext!!).policyList[0]
                    // A null first entry makes this !! throw.
                    hitClaimRequestApi(policyDetails!!.policyNumber)
                } else if (UserPref.getInstance(requireContext()).policyNumber != null && UserPref.getInstance(
                        requireContext()
                    ).policyNumber.isNotEmpty()
                ) {
                    hitClaimRequestApi(
                        UserPref.getInstance(requireContext()).policyNumber
                    )
                }

            }
        }
        // Fixed character offsets into the layout texts; setSpan throws if the missing-info text
        // is shorter than 32 characters or the deduction text shorter than 9.
        missInfoSpannableText.setSpan(clickableSpan, 29, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        deductionSpannableText.setSpan(clickableSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setStepView(claimDetailList: List<StatusSequence>) {
       // A new adapter on each call replaces any previously shown steps.
       val claimStatusAdapter = ClaimStatusAdapter(claimDetailList)
        binding!!.rvStatusClaim.adapter = claimStatusAdapter
    }

    /**
     * Left empty; the progress bar is hidden by the other callbacks instead.
     */
    override fun hideProgressBar() {}
    /**
     * Success needs a non-null response whose statusCode equals Constants.SUCCESS; the static
     * HomeActivity flags are set before the web page is launched.
     */
    override fun openClaimsPage(claimResponse: ClaimResponse?) {
        binding!!.progressBar.gone()

        if (claimResponse != null && claimResponse.statusCode == Constants.SUCCESS) {
            HomeActivity.CALLRATE = false
            HomeActivity.isClaimJourney = "CLAIM_JOURNEY_FLOW"
            val intent = Intent(
                mContext!!, WebViewActivity::class.java
            )
            val bundle = Bundle()
            // A response without data passes a null "html_url" to WebViewActivity.
            bundle.putString("html_url",
                if (claimResponse.data != null) claimResponse.data!!.url else null)
            bundle.putString("title", "CLAIMS")
            intent.putExtras(bundle)
            mContext!!.startActivity(intent)
        } else {
            // Any other case shows the server message, or null when there was no response.
            onError(if (claimResponse != null) claimResponse.message else null)
        }
    }

    /**
     * Hides the progress bar and shows nothing else for the failure.
     */
    override fun openClaimsPageError(claimResponse: ClaimResponse?) {
        binding!!.progressBar.gone()
    }

    /**
     * The response is not read; this only hides the progress bar and the step card.
     */
    override fun set(claimDetailsResponse: ClaimDetailsResponse?) {
        binding!!.progressBar.gone()
        binding!!.cardStep.gone()
    }


    /**
     * A null list returns at once and leaves the progress bar as it is; the isAdded check keeps
     * resources from being read while detached.
     */
    override fun setClaimList(dataInList: List<ClaimListResponse>?, message: String?) {
        if (dataInList != null) {
            if (isAdded) {
                try {
                    // Only the first list entry supplies the rejected, deduction and missing-info
                    // texts, while the header fields come from the claim passed in arguments. An
                    // empty list leaves those three sections hidden.
                    val response = dataInList.firstOrNull()
                    binding!!.cardStep.visible()
                    binding!!.tvClaimID.text = responseList!!.claimId
                    binding!!.tvMemberName.text = responseList!!.memberName
                    binding!!.tvClaimAmount.text =
                        resources.getString(R.string.rupees_symbol) + " " + Utility.commaSepratedFormaterDouble(
                            responseList!!.claimedAmount)
                    // For an approved amount of "0" or "" both approved-amount views are hidden,
                    // though the text below is still set on the hidden view.
                    if (responseList!!.approvedAmount.equals("0", ignoreCase = true) || responseList!!.approvedAmount.isEmpty()) {
                        binding!!.tvApprovedAmnt.gone()
                        binding!!.tvAprvdAmnt.gone()
                    }
                    binding!!.tvApprovedAmnt.text =
                        resources.getString(R.string.rupees_symbol) + " " + Utility.commaSepratedFormaterDouble(responseList!!.approvedAmount)
                    binding!!.tvSubmissionDate.text =
                        Utility.formatDateCommon(responseList!!.submissionDateTime)
                    // A null response or null rejectedReason makes isRejectedEmpty null, which
                    // hides the rejected section the same way as an empty reason.
                    val isRejectedEmpty = response?.rejectedReason?.isEmpty()
                    // Compares with false so that both true and null take the hiding branch.
                    if (isRejectedEmpty != false) {
                        binding!!.cvRejectedReason.gone()
                    } else {
                        binding!!.cvRejectedReason.visible()
                        binding!!.tvRejectedReason.text = response?.rejectedReason
                    }

                    if (response?.deductionDetails.isNullOrEmpty()) {
                        binding!!.cvDeductionReason.gone()
                    } else {
                        binding!!.cvDeductionReason.visible()
                        binding!!.tvDeductionDetails.text = response?.deductionDetails
                    }
                    if (response?.missingInfoNotes.isNullOrEmpty()) {
                        binding!!.cvMissingInfo.gone()
                    } else {
                        binding!!.cvMissingInfo.visible()
                        binding!!.tvMissingInfo.text = response?.missingInfoNotes
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Hides the progress bar whenever the fragment is added, even when no steps arrive.
     */
    override fun setClaimDetail(claimDetailList: List<StatusSequence>?) {
        if (isAdded) {
            binding!!.progressBar.gone()

            // Null or empty status lists leave the step list untouched.
            if (claimDetailList != null && claimDetailList.size > 0) {
                setStepView(claimDetailList)
            }
        }
    }

    /**
     * The argument is a policy number; for example "P1" with a stored date of birth gives "P1&"
     * plus that date converted to slashed form.
     */
    private fun hitClaimRequestApi(claim: String?) {
        binding?.progressBar?.visible()
        val LOB = UserPref.getInstance(requireContext()).lob

        val CustomerDoB = ClaimActivity.customerDOB
        // With no stored date of birth, string concatenation appends the text "null" after the
        // "&".
        val policyAndDob = claim + "&" + if (CustomerDoB != null) Utility.getDisplayDateToSlashedDate(CustomerDoB) else null
        // Does nothing if the presenter has not been created.
        diagnosticPresenter?.getClaimUrl(policyAndDob, LOB)
    }


}
