/*
 * Builds the contact-us screen hosted by ContactUsActivity: on first view creation it logs a load
 * event, shows a dial card for the b2b line of business, and turns part of a sentence into a link
 * that opens WebViewActivity. It then asks ContactUsPresenter for offerings, but only when the
 * activity's policy detail has a deductible amount. The presenter answers through offeringResponse
 * or offeringResponseFailure, and both hide the waiting dialog shown before the request. A
 * successful answer stores the offering codes, the chat URL and the call number, and the
 * talk-to-us click later hands these to the activity's onFragmentChange.
 */
package com.tordeto.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentContactusBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.digitalSBU.SbuOfferingModelResponse
import com.tordeto.mvp.presenter.ContactUsPresenter
import com.tordeto.mvp.view.ContactusView
import com.tordeto.ui.activity.ContactUsActivity
import com.tordeto.ui.activity.WebViewActivity

class ContactUsFragment : BaseFragment(), ContactusView {
    /**
     * Destination coordinates for the get-directions button; together they form the query value
     * "28.607951,77.372287".
     */
    private val lat = 28.607951
    private val lng = 77.372287
    var binding: FragmentContactusBinding? = null
    private var contactUsActivityInstance: ContactUsActivity? = null
    private var presenter: ContactUsPresenter? = null
    private var offerList: ArrayList<String>? = null
    /**
     * Stays "" until offeringResponse sets it, so an early talk-to-us click passes "".
     */
    private var chatRedirectionUrl: String? = ""
    private var instantCallNumber: String? = ""
    var instaAssistUrl: String? = null
    /**
     * Shown in tvLandline and dialed, but only when the line of business is b2b.
     */
    private var contactNumber = "1800-555-0199"
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setup runs only while binding is null, so a recreated view of the same fragment returns
        // the existing root without inflating or logging again.
        if (binding == null) {
            binding = FragmentContactusBinding.inflate(inflater, container, false)
            // Must be set before the presenter and the span and click handlers, which all
            // dereference mContext with !!.
            mContext = requireActivity()
            presenter = ContactUsPresenter(mContext!!)
            presenter!!.setContactUsView(this)
            instaAssistUrl = UserPref.getInstance(requireContext()).getInstaAssist()
            // A host that is not ContactUsActivity throws ClassCastException here; with no host
            // activity the field becomes null.
            contactUsActivityInstance = activity as ContactUsActivity?
            FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("contactus_loading"))
            Garvalor.logEvent(mContext as ContactUsActivity, "Contact Us", "contactus_loading", GarvalorEvents.LOADING)
            // The match ignores case, so "B2B" also shows the dial card; any other value keeps the
            // layout's default visibility.
            if (UserPref.getInstance(requireContext()).getLob().equals("b2b", ignoreCase = true)) {
                binding!!.cvContact.visibility = View.VISIBLE
                binding!!.cardInstaAssist.visibility = View.GONE
                binding!!.tvLandline.text = contactNumber
                binding!!.cvContact.onClick {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactNumber, null)))
                }
            }
            // The span offsets below depend on this exact wording, so changing the sentence means
            // recounting them.
            val s: CharSequence = "Available 24x7 to raise service request, visit Insta Assist for instant query resolution."
            val ss = SpannableString(s)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("contactus_instaassistclick"))
                    Garvalor.logEvent(mContext!!, "Contact Us", "contactus_instaassistclick", GarvalorEvents.CLICK)
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "Insta Assist")
                    // Reads the field when clicked, so it uses the URL stored from UserPref during
                    // setup.
                    bundle.putString("html_url", instaAssistUrl)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // Characters 47..59 are the "Insta Assist" link text
            ss.setSpan(clickableSpan, 47, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding!!.tvInstaAssist.text = ss
            binding!!.tvInstaAssist.movementMethod = LinkMovementMethod.getInstance()
            // Sets the colour the link shows while it is pressed.
            binding!!.tvInstaAssist.highlightColor = Color.BLUE
            setUpClick()
            // The dialog is always shown here and is then closed either by a presenter callback or
            // by the else branch below.
            showWaitingDialog()


            // Without a deductible amount no request is made; channel and deductible are forced
            // with !!, so a null value throws before the call.
            if (contactUsActivityInstance?.policyDetail?.getdEDUCTIBLE_AMOUNT() != null)
                presenter!!.getofferingAvailable(
                    contactUsActivityInstance?.policyDetail?.getcHANNEL()!!,
                    contactUsActivityInstance?.policyDetail?.getcUSTOMER_ASSET(),
                    contactUsActivityInstance?.policyDetail?.getPLANS()?.plan?.getPRODTYPE(),
                    contactUsActivityInstance?.policyDetail?.getPLANS()?.plan?.getPLANLIMIT(),
                    contactUsActivityInstance?.policyDetail?.getdEDUCTIBLE_AMOUNT()!!,
                    contactUsActivityInstance?.policyDetail?.getCURRENTADDRESSCITY(),
                    contactUsActivityInstance?.policyDetail?.getpORTABILITY_FLAG(),
                    contactUsActivityInstance?.policyDetail?.getCONTRACTS()?.contract?.coverage_Type,
                    contactUsActivityInstance?.policyDetail?.getPLANS()?.plan?.getPRODUCT_NAME()
                )
            else
                hideWatingDialog()
        }

        return binding!!.root
    }

    /**
     * The dialog is hidden first, so a null model still ends the wait and simply leaves the card
     * hidden.
     */
    override fun offeringResponse(model: SbuOfferingModelResponse?, message: String?) {
        hideWatingDialog()

        if (model != null) {
            offerList = model.offering
            contactUsActivityInstance?.digitalSBUsrCreation = model.digitalSbuSrCreation
            chatRedirectionUrl = model.redirectionUrl
            instantCallNumber = model.instantCallNumber

            offerList?.let {
                // Any one of the three codes is enough; for example, a response with ["DS2"]
                // reveals the card.
                if (it.contains("DS4") || it.contains("DS1") || it.contains("DS2")) {
                    binding?.cardTalkToUs?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The code is not used; a null message ends the wait without a toast.
     */
    override fun offeringResponseFailure(code: Int, message: String?) {
        hideWatingDialog()
        if (message != null) {
            showToast(message, binding?.root)

        }
    }

    override fun findView(view: View) {}
    private fun setUpClick() {
        binding!!.btnGetDirection.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("contactus_getdirections_click"))
            Garvalor.logEvent(mContext!!, "Contact Us", "contactus_getdirections_click", GarvalorEvents.CLICK)
            val builder = Uri.Builder()
            // Produces a Google Maps directions link with api=1 and
            // destination=28.607951,77.372287, opened by whatever app handles ACTION_VIEW.
            builder.scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", "$lat,$lng")
            startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
        }
        binding!!.cardClickHere.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("contactus_talk_to_us_click"))
            Garvalor.logEvent(mContext!!, "Contact Us", "contactus_talk_to_us_click", GarvalorEvents.CLICK)
            val bundle = Bundle()
            // offerList is null if no successful response has arrived yet, and the bundle then
            // carries null.
            bundle.putStringArrayList("offering", offerList)
            bundle.putString("instantCallNumber", instantCallNumber)
            bundle.putString("chatRedirectionUrl", chatRedirectionUrl)
            // Throws if the host was not a ContactUsActivity, because the field is then null.
            contactUsActivityInstance!!.onFragmentChange(
                IFragmentCallback.FragmentType.TALK_TO_US,
                bundle
            )
        }
    }
}
