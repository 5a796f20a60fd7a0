/*
 * Shows the details of one application, identified by the "application_no" intent extra. onCreate
 * logs a loading event, creates the presenter and shows a waiting dialog. Every onResume re-reads
 * the extras and asks the presenter for the detail. applicationDetailResponse hides the dialog and
 * fills the recycler view, or shows an error. An optional "remarks" extra is shown in a card; its
 * first <...> segment becomes an underlined link that opens the "link" extra in WebViewActivity.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.tordeto.R
import com.tordeto.adapter.ApplicationDetailAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentApplicationStatusBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.BajajOPDResponse
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.FlextDetailResponse
import com.tordeto.model.ReviewResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.model.bookingHistoryNew.Data
import com.tordeto.model.prosepectLoginModel.ApplicationDetailListModel
import com.tordeto.model.prosepectLoginModel.ApplicationDetailModel
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.RenewalUrl

class ApplicationStatusActivity : BaseActivity(), HomeFragmentView {
    var binding: FragmentApplicationStatusBinding? = null
    private var applicationDetailAdapter: ApplicationDetailAdapter? = null
    var mList: List<ApplicationDetailListModel>? = null
    var presenter: HomeScreenPresenter? = null
    /**
     * Starts as "" but onResume replaces it with the extra, which can be null.
     */
    var applicationNumber: String? = ""
    /**
     * Stays null when the intent has no "remarks" extra, and in that case the remark card is never
     * made visible here.
     */
    private var remark: String? = null
    /**
     * Target URL for the remark link. When it is null or empty, tapping the link does nothing.
     */
    var link: String? = null
    /**
     * Read once in onCreate. Together with UserPref's guest flag, it picks which analytics event
     * names are logged on loading and on link clicks.
     */
    var isFromGuest: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentApplicationStatusBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        isFromGuest = intent.getBooleanExtra("is_from_guest", false)
        // Three event-name variants: guest entry with a guest user, guest entry with a signed-in
        // user, and normal entry.
        if (isFromGuest) {
            if (UserPref.getInstance(this).isGuestUser) {
                FAnalytics.logEvent(
                    this,
                    FAnalytics.getEventName("guest_prospect_detail_loading")
                )
                Garvalor.logEvent(
                    this,
                    "Prospect Detail",
                    "guest_prospect_detail_loading",
                    GarvalorEvents.LOADING
                )
            } else {
                FAnalytics.logEvent(
                    this,
                    FAnalytics.getEventName("prospect_application_detail_loading")
                )
                Garvalor.logEvent(
                    this,
                    "Prospect Detail",
                    "prospect_application_detail_loading",
                    GarvalorEvents.LOADING
                )
            }
        } else {
            FAnalytics.logEvent(this, FAnalytics.getEventName("prospect_detail_loading"))
            Garvalor.logEvent(
                this,
                "Prospect Detail",
                "prospect_detail_loading",
                GarvalorEvents.LOADING
            )
        }
        binding!!.toolbar.tvTitle.text = getString(R.string.application_details)
        // The activity is passed both as the context and as the HomeFragmentView that receives the
        // presenter's callbacks.
        presenter = HomeScreenPresenter(this, this)
        // The dialog is shown only once, here, so requests made by later onResume calls run
        // without it. It is dismissed in applicationDetailResponse.
        showWaitingDialog("Please wait...")
        setUpClick()
    }

    private fun setUpClick() {
        binding!!.toolbar.ivBack.onClick {
            finish()
        }
    }

    private fun getApplicationStatus(applicationNumber: String?) {
        presenter!!.getApplicationDetail(applicationNumber)
    }


    /**
     * Hides the waiting dialog first on every reply. A non-empty details list is copied into a
     * fresh ArrayList, wrapped in a new adapter and shown. The early return then skips the status
     * check, so no error appears in that case. When details are missing or empty, an error is
     * shown only if statusCode differs from Constants.SUCCESS. A successful reply with no details
     * shows nothing and leaves any earlier adapter in place.
     */
    override fun applicationDetailResponse(
        message: String?,
        response: NetworkResponse<ApplicationDetailModel>?,
        statusCode: Int
    ) {
        hideWatingDialog()
        if (response != null && response.data != null) {
            if (response.data?.details != null) {
                val size = if (response.data != null && response.data!!.details != null) {
                    response.data!!.details!!.size
                } else {
                    null
                }

                if (size!! > 0) {

                    mList = ArrayList<ApplicationDetailListModel>()
                    (mList as ArrayList<ApplicationDetailListModel>).addAll(response.data!!.details!!)
                    applicationDetailAdapter = ApplicationDetailAdapter(this, mList!!)
                    binding!!.rvApplication.adapter = applicationDetailAdapter
                    return
                }
            }
        }
        if (statusCode != Constants.SUCCESS) {
            onError(message)
        }
    }

    /**
     * A null message is shown as an empty string inside llContainer.
     */
    override fun onError(message: String?) {
        Utility.showErrorMessage(
            this,
            binding!!.llContainer,
            message ?: ""
        )
    }


    /**
     * Runs on first start and on every return to the screen. Each time it rebuilds the remark and
     * sends a new detail request. Without extras, no request is made.
     */
    override fun onResume() {
        super.onResume()
        if (intent.extras != null) {
            applicationNumber = intent.getStringExtra("application_no")
            remark = intent.getStringExtra("remarks")
            link = intent.getStringExtra("link")
            binding!!.tvApplicationNo.text = applicationNumber
            if (remark != null) {
                binding!!.cvRemark.visible()
                setRemark()
            }
            getApplicationStatus(applicationNumber)


        }

    }

    /**
     * Uses the first "<" and the next ">" after it to mark the link text, and removes every angle
     * bracket from the displayed text. For example, "Please upload <documents> here" displays
     * "Please upload documents here" with "documents" (indices 14 to 23) as the link.
     */
    private fun setRemark() {
        if (remark!!.contains("<")) {
            // With a "<" but no ">" after it, the remark is shown unchanged, brackets included.
            if (remark!!.indexOf(">", remark!!.indexOf("<")) != -1) {
                val startIndex = remark!!.indexOf("<")
                val lastIndex = remark!!.indexOf(">", startIndex) + 1
                var linkText = remark!!.subSequence(startIndex, lastIndex).toString()
                linkText = linkText.replace("<", "").replace(">", "")
                // This strips all brackets from the whole remark, not only the first pair.
                val text = remark!!.replace("<", "").replace(">", "")
                val spanText: Spannable = SpannableString(text)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {

                        // Logs the click under the same three-way event choice used in onCreate,
                        // then opens the web view.
                        if (link != null && link!!.isNotEmpty()) {
                            if (isFromGuest) {
                                if (UserPref.getInstance(this@ApplicationStatusActivity).isGuestUser) {
                                    FAnalytics.logEvent(this@ApplicationStatusActivity,FAnalytics.getEventName("guest_prospect_detail_link_click"))
                                    Garvalor.logEvent(this@ApplicationStatusActivity,"Prospect Detail","guest_prospect_detail_link_click",GarvalorEvents.LOADING)
                                } else {
                                    FAnalytics.logEvent(this@ApplicationStatusActivity,FAnalytics.getEventName("prospect_application_detail_link_click"))
                                    Garvalor.logEvent(this@ApplicationStatusActivity,"Prospect Detail","prospect_application_detail_link_click",GarvalorEvents.LOADING)
                                }
                            } else {
                                FAnalytics.logEvent(this@ApplicationStatusActivity,FAnalytics.getEventName("prospect_detail_link_click"))
                                Garvalor.logEvent(this@ApplicationStatusActivity,"Prospect Detail","prospect_detail_link_click",GarvalorEvents.CLICK)
                            }
                            val intent = Intent(
                                this@ApplicationStatusActivity,
                                WebViewActivity::class.java
                            )
                            // WebViewActivity receives an empty title and the link under
                            // "html_url".
                            val b = Bundle()
                            b.putString("title", "")
                            b.putString("html_url", link)
                            intent.putExtras(b)
                            startActivity(intent)
                        }
                    }

                    // super applies the link colour; the underline is then forced on.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                    }
                }
                // indexOf finds the first occurrence of the link text in the stripped string. If
                // the same words appear earlier in the remark, that earlier spot gets the span.
                val startIndexToLink =
                    spanText.toString().indexOf(linkText)
                spanText.setSpan(
                    span,
                    startIndexToLink,
                    linkText.length + startIndexToLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.tvRemark.text = spanText
                // Without LinkMovementMethod the ClickableSpan would receive no taps. The
                // transparent highlight hides the tap colour.
                binding!!.tvRemark.movementMethod = LinkMovementMethod.getInstance()
                binding!!.tvRemark.highlightColor = Color.TRANSPARENT
            }else{
                binding!!.tvRemark.text = remark
            }
        }else{
            binding!!.tvRemark.text = remark
        }
    }
}
