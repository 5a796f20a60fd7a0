/*
 * Shows one service request case. On the first view creation it builds the binding and a presenter
 * that calls back into this fragment, logs a loading event, and, if arguments exist, shows a
 * waiting dialog and requests details for the case ID. The presenter answers through
 * srDetailResponse or srResponseFailure, and both hide the dialog. A successful answer fills the
 * labels, tints the status badge and can turn a tagged part of the remarks into a link that opens
 * WebViewActivity.
 */
package com.tordeto.ui.fragment.serviceRequest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentServiceRequestDetailBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.digitalSBU.ServiceRequestDetailResponse
import com.tordeto.mvp.presenter.ServiceRequestPresenter
import com.tordeto.mvp.presenter.ServiceRequestView
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements ServiceRequestView so the presenter can deliver the detail response or the failure
 * back to this fragment.
 */
class ServiceRequestDetailFragment : BaseFragment(), ServiceRequestView {
    private var srActivityInstance: ServiceRequestActivity? = null
    private var presenter: ServiceRequestPresenter? = null
    /**
     * Stays empty when the fragment is created without arguments, and in that case no request is
     * sent.
     */
    private var caseId: String = ""
    /**
     * Overwritten only when a response carries a non-empty number; an empty or null value keeps
     * the earlier one.
     */
    private var callSupportNumber = ""
    /**
     * Stays non-null after the first inflation, so a later onCreateView returns the same, already
     * filled root.
     */
    var binding: FragmentServiceRequestDetailBinding? = null

    override fun findView(view: View) {
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because of this check, recreating the view skips the setup, the analytics events and a
        // second detail request.
        if (binding == null) {
            binding = FragmentServiceRequestDetailBinding.inflate(inflater, container, false)
            mContext = requireActivity()
            presenter = ServiceRequestPresenter(mContext!!)
            presenter?.setContactUsView(this@ServiceRequestDetailFragment)
            // This cast throws if the fragment is hosted by any other activity; the Garvalor call
            // below relies on the same host.
            srActivityInstance = activity as ServiceRequestActivity?
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("sr_detail_loading"))
            Garvalor.logEvent(
                mContext as ServiceRequestActivity,
                "Service Request Detail",
                "sr_detail_loading",
                GarvalorEvents.LOADING
            )
            if (arguments != null) {
                showWaitingDialog()
                caseId = "${requireArguments().getString("caseId")}"
                // Sent only after the waiting dialog is showing, since each callback hides it.
                presenter!!.crmSRDetails(caseId)
            }
            clickViews()
        }
        return binding?.root
    }

    private fun clickViews() {

    }

    @SuppressLint("SetTextI18n")
    override fun srDetailResponse(model: ServiceRequestDetailResponse?, message: String?) {
        hideWatingDialog()
        // Runs after the dialog is hidden, so a late response still closes it but does not reach
        // requireContext on a detached fragment, which would throw.
        if (!isAdded) return
        if (model != null) {
            binding?.nestedScrollMain?.visibility = View.VISIBLE

            model.caseId?.let {
                binding?.tvBookingId?.text = "Case ID: $it"
            }

            model.status?.let {
                binding?.tvStatusBooking?.text = it
                // The match ignores case, so "CANCELLED" gets the orange and red style, "report
                // uploaded" gets green, and any other status gets blue.
                if (it.equals("Cancelled", true)) {
                    binding?.tvStatusBooking?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.orange_light)
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_red
                        )
                    )
                } else if (it.equals("Report uploaded", true)) {
                    binding?.tvStatusBooking?.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.revamp_light_green)
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_dark_green
                        )
                    )
                } else {
                    binding?.tvStatusBooking?.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.revamp_blue_with_opacity
                    )
                    binding?.tvStatusBooking?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_blue
                        )
                    )
                }
            }
            model.subject?.let {
                binding?.tvUserName?.text = it
            }
            model.createdOn?.let {
                binding?.tvCreatedDate?.text = "Created on: $it"
            }
            // A non-empty closure date wins, an empty one falls back to TAT, and if both are empty
            // the row is hidden. A null closure date leaves the row unchanged.
            model.closureDate?.let {
                if (it.isNotEmpty()) {
                    binding?.tvColserDate?.text = "Closure Date: $it"
                } else {
                    if (model.tat.isNotEmpty()) {
                        binding?.tvColserDate?.text = "TAT: ${model.tat}"
                    } else {
                        binding?.tvColserDate?.visibility = View.GONE
                    }
                }
            }
            model.remarks?.let {
                if (it.isNotEmpty()) {
                    binding?.linearRemarks?.visibility = View.VISIBLE
                    // Without a link the remark text is shown as it is, including any clickable
                    // tags.
                    if (model.link.isNullOrEmpty()) {
                        binding?.tvRemarks?.text = it
                    } else {
                        remarksText(it, model.link, model.title)
                    }
                }
            }
            model.callSupportNumber?.let {
                if (it.isNotEmpty()) {
                    this.callSupportNumber = it
                }
            }
        }
    }

    /**
     * Removes the tags and then finds the tagged text in the stripped string. For "See
     * <clickable>report</clickable> now" the text becomes "See report now", the match is "report"
     * at index 4, and the span covers 4 to 10.
     */
    private fun remarksText(remark: String, url: String?, title: String?) {
        val textToClick = extractClickableText(remark)
        val updatedText = remark.replace("<clickable>", "").replace("</clickable>", "")
        val spannableString = SpannableString(updatedText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("html_url", url)
                bundle.putString("title", title)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                // Applied on every draw, so the link keeps the primary color and underline instead
                // of the default link style.
                ds.color = resources.getColor(R.color.colorPrimary, null)

            }
        }
        // indexOf returns the first occurrence, so the same words earlier in the remark get the
        // span. With no tags the match is "", the index is 0 and the span is zero-length, so
        // nothing becomes clickable.
        val startIndex = updatedText.indexOf(textToClick)
        spannableString.setSpan(
            clickableSpan, startIndex, startIndex + textToClick.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvRemarks?.text = spannableString
        // A ClickableSpan gets taps only when the TextView uses a link movement method.
        binding?.tvRemarks?.movementMethod = LinkMovementMethod.getInstance()
    }

    // Returns the text between the first <clickable> tag pair, or an empty string
    private fun extractClickableText(text: String): String {
        val startTag = "<clickable>"
        val endTag = "</clickable>"
        // The lazy group stops at the first closing tag. The dot does not match line breaks, so
        // tagged text that spans lines finds no match.
        val regex = "$startTag(.*?)$endTag".toRegex()
        val matchResult = regex.find(text)
        return matchResult?.groupValues?.get(1) ?: ""
    }

    /**
     * On failure the message is shown as a toast and none of the detail fields are filled.
     */
    override fun srResponseFailure(code: Int, failureMessage: String?) {
        hideWatingDialog()
        showToast(failureMessage, binding?.root)
    }

}
