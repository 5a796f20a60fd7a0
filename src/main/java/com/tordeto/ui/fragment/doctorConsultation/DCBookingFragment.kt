/*
 * Shows the review step of a doctor consultation booking and carries it through payment to the
 * booking request. The hosting DocConsultActivity supplies the selected expert, fees and member,
 * and the fragment fills the screen and pre-fills contact and email. The confirm button validates
 * those fields and shows a confirmation dialog that hands the choice to
 * DCBookingFragmentProceedToPaymentCallback. The presenter's replies then come back through
 * paymentResponse: it either opens a payment web page and continues in onActivityResult, or books
 * directly. paymentLinkRef and paymentRef carry the payment state between these steps, and
 * onRecordUploadResult reports the booking outcome.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentConsultBookingBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso
import java.util.HashMap

/**
 * Acts as the DocConsultationView for its own DocConsultPresenter, so payment, progress and
 * booking results arrive through the overridden callbacks below.
 */
class DCBookingFragment : BaseFragment(), DocConsultationView {

    /**
     * Kept across view recreation, so onCreateView reuses the same inflated root instead of
     * inflating again.
     */
    var binding: FragmentConsultBookingBinding? = null
    private var fView: View? = null

    var docConsultPresenter: DocConsultPresenter? = null
    var docConsultActivityInstance: DocConsultActivity? = null
    /**
     * Taken from the payment response and sent in updatePaymentStatus only when it is non-null.
     */
    private var paymentLinkRef: String? = null
    /**
     * Set from the payment page's result and passed into the booking; it stays null when payment
     * is not enabled.
     */
    private var paymentRef: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup, analytics logging and presenter creation run only on the first call, while
        // binding is still null; later calls return the same root.
        if (binding == null) {
            binding = FragmentConsultBookingBinding.inflate(inflater, container, false)
            MContext = activity
            fView = binding?.root
            // A null activity gives null here, but a non-null activity of another type makes this
            // cast throw ClassCastException.
            docConsultActivityInstance = activity as DocConsultActivity?
            FAnalytics.logEvent(MContext!!, FAnalytics.getEventName("oc_booking_review_loading"))
            Garvalor.logEvent(requireContext(), "Online Consultation Home", "oc_booking_review_loading", GarvalorEvents.LOADING)

            // The presenter is bound to this fragment so its callbacks reach paymentResponse,
            // paymentFailure and onRecordUploadResult.
            docConsultPresenter = DocConsultPresenter(MContext!!)
            docConsultPresenter!!.setConsultationView(this)

            // Fills the screen before the click listener is attached.
            findView(binding!!.root)
            onClickViews()
        }
        return binding!!.root
    }

    private fun onClickViews() {
        binding?.btnConfirm?.setOnClickListener {
            // validation shows its own toast for the first failed field, so the click just stops
            // here.
            if (!validation())
                return@setOnClickListener

            FAnalytics.logEvent(MContext!!, FAnalytics.getEventName("online_consult_review_continue"))
            Garvalor.logEvent(requireContext(), "Online Consultation Home", "online_consult_review_continue", GarvalorEvents.CLICK)
            // Stops a second tap from stacking another dialog while one is showing.
            if (mDialog != null && mDialog!!.isShowing) return@setOnClickListener

            mDialog = AsDialog.showMessageDialog(requireContext(), "Online Consultation", "Do you want to proceed for online consultation?", true, DCBookingFragmentProceedToPaymentCallback(this), "Yes", "No")
            mDialog!!.show()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so a blank contact reports only the
     * mobile message and the email is not checked; the patient name is not validated.
     */
    private fun validation(): Boolean {
        if (binding?.etContact?.text.toString().trim().isEmpty()) {
            showToast("Please enter mobile number", binding?.root)
            return false
        }
        if (!Utility.isValidPhone(binding?.etContact?.text.toString().trim())) {
            showToast("Please enter valid mobile number", binding?.root)
            return false
        }
        if (binding?.etEmail?.text.toString().trim().isEmpty()) {
            showToast("Please enter email id", binding?.root)
            return false
        }
        if (!Utility.isValidEmail(binding?.etEmail?.text.toString().trim())) {
            showToast("Please enter valid email id", binding?.root)
            return false
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun findView(view: View) {

        // The gender picks the fallback drawable, matched case-insensitively, with anything other
        // than Male or Female falling back to user_placeholder. A non-empty URL is loaded with
        // that drawable as placeholder and error image, an empty URL shows the drawable directly,
        // and a null profileImage leaves the view as laid out.
        docConsultActivityInstance?.getSELECTED_EXPERT()?.let {selectedExpert->
            selectedExpert.profileImage?.let {image ->
                val gender = selectedExpert.gender
                if (image.isNotEmpty())
                    if (gender.equals("Male", true)) {
                        Picasso.get().load(image).placeholder(R.drawable.dc_male_icon).error(R.drawable.dc_male_icon).into(binding?.imgProfile)
                    } else if (gender.equals("Female", true)) {
                        Picasso.get().load(image).placeholder(R.drawable.dc_female_icon).error(R.drawable.dc_female_icon).into(binding?.imgProfile)
                    } else {
                        Picasso.get().load(image).placeholder(R.drawable.user_placeholder).error(R.drawable.user_placeholder).into(binding?.imgProfile)
                    }
                else{
                    if (gender.equals("Male", true))
                        binding?.imgProfile?.setImageResource(R.drawable.dc_male_icon)
                    else if (gender.equals("Female", true))
                        binding?.imgProfile?.setImageResource(R.drawable.dc_female_icon)
                    else
                        binding?.imgProfile?.setImageResource(R.drawable.user_placeholder)
                }
            }
        }
        // The rating bar and its text are made visible only for a non-empty rating string; toFloat
        // throws NumberFormatException if the string is not numeric.
        val rating = docConsultActivityInstance?.getSELECTED_EXPERT()?.getRating()
        if (rating != null && rating.isNotEmpty()) {
            binding?.ratingBar?.visible()
            binding?.txtrating?.visible()
            binding?.ratingBar?.rating = rating.toFloat()
        }
        binding?.txtName?.text = docConsultActivityInstance?.getSELECTED_EXPERT()?.getName()
        binding?.txtSpecility?.text = docConsultActivityInstance?.getSELECTED_EXPERT()?.getSpecializationName()

        val price = docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getPrice()
        val discPrice = docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getDisPrice()
        val dcPercent = docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getPartnerPrice()

        // Each value is shown as a string after the rupee sign, so a price of "500" shows as "₹
        // 500". The partner price is shown with a leading minus as the discount.
        binding?.tvDocfeeValue?.text = "\u20B9 " + price
        binding?.tvDiscValue?.text = "\u20B9 -" + dcPercent
        binding?.tvAmountPayableValue?.text ="\u20B9 " + discPrice
        // The discount percent string is wrapped in parentheses, for example "10%" becomes
        // "(10%)".
        binding?.tvDisPerValue?.text ="(" + docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getDisPercent() + ")"


        // The member's mobile number and email are preferred; when either is null or empty the
        // stored user preference value is used instead. The patient name always comes from the
        // member.
        val member = docConsultActivityInstance?.getMember()
        binding?.etPatient?.setText(member?.getMEMBERNAME())
        if (!member?.getMOBILENO().isNullOrEmpty())
            binding?.etContact?.setText(member?.getMOBILENO())
        else
            binding?.etContact?.setText(UserPref.getInstance(requireContext()).getMobileNumber())

        if (!member?.getCUSTEMAIL().isNullOrEmpty())
            binding?.etEmail?.setText(member?.getCUSTEMAIL())
        else
            binding?.etEmail?.setText(UserPref.getInstance(requireContext()).getEmailId())


    }


    /////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////Place Payment///////////////////////////////////////////////

    override fun paymentResponse(model: PaymentDoctorResponseModel?, message: String?) {
        // The waiting dialog is hidden whatever the outcome; a null model does nothing further and
        // shows no message.
        hideWatingDialog()
        if (model != null) {
            // When payment is disabled the booking is placed at once, with paymentRef left as it
            // was.
            if (model.paymentEnabled) {
                paymentLinkRef = model.paymentLinkRef
                val intent = Intent(MContext, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Online Consultation")
                bundle.putString("html_url", model.paymentLink)
                intent.putExtras(bundle)
                // Request code 1000 is the one matched in onActivityResult.
                startActivityForResult(intent, 1000)
            } else {
                placeOrder()
            }
        }
    }

    override fun paymentFailure(message: String?, statusCode: Int?) {
        hideWatingDialog()
        showToast(message, binding?.root)
    }

    override fun hideProgressbar() {
        hideWatingDialog()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when the result carries paymentReferenceNo; statusId falls back to 2 when
        // absent. The status is reported even when the result is not OK, but the booking is placed
        // only on RESULT_OK.
        if (requestCode == 1000 && data != null && data.getStringExtra("paymentReferenceNo") != null) {
            paymentRef = data.getStringExtra("paymentReferenceNo")
            val statusId = data.getIntExtra("statusId", 2)
            if (paymentRef !=null) {
                updatePaymentStatus(statusId)
                if (resultCode == RESULT_OK)
                    placeOrder()
            }
        }
    }

    /**
     * paymentRef is non-null here because the only caller checks it first.
     */
    private fun updatePaymentStatus(statusId: Int) {
        val map = HashMap<String, Any?>()
        map["partnerId"] = docConsultActivityInstance?.getSELECTED_VOICE_VIDEO_PARTNER_ID()
        map["category"] = docConsultActivityInstance?.getONLINE_CONSULTATION_CATEGORY_ID()
        map["paymentRef"] = paymentRef!!
        map["statusId"] = statusId
        if (paymentLinkRef != null)
            map["paymentLinkRef"] = paymentLinkRef!!
        if (docConsultPresenter != null)
            docConsultPresenter?.updatePaymentStatus(map)
    }


    ////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////Place order///////////////////////////////////////////////

    private fun placeOrder(init: Boolean = true) {
        // orEmpty turns missing prices into "" so the booking call still receives strings.
        val price = docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getPrice().orEmpty()
        val discPrice = docConsultActivityInstance?.getSELECTED_EXPERT()?.getPriceDetails()?.getDisPrice().orEmpty()
        // init defaults to true, and every call shown uses the default, so the waiting dialog
        // always appears.
        if (init)
            showWaitingDialog("Please wait...")

        // The nested lets send the booking only when the specialization, partner id, selected
        // expert, member and expert name are all non-null; otherwise nothing is sent. expert and
        // experts bind the same selected expert, and member, gender and age bind the same member.
        docConsultActivityInstance!!.let {
            it.getSELECTED_SPECIALIOLIZATION()?.let { specialiolizationId ->
                it.getSELECTED_VOICE_VIDEO_PARTNER_ID()?.let { partner ->
                    it.getSELECTED_EXPERT()?.let { experts ->
                        it.getSELECTED_EXPERT()?.let { expert ->
                            it.getMember()?.let { member ->
                                it.getMember()?.let { gender ->
                                    it.getMember()?.let { age ->
                                        experts.name?.let { expertName ->
                                            docConsultPresenter?.doctorConsultationBooking(
                                                it.isPaid(),
                                                docConsultActivityInstance?.getFilePrescription(),
                                                it.getSELECTED_TYPE(),
                                                specialiolizationId.getSpecializationId(),
                                                it.getSELECTED_VOICE_VIDEO_ID(),
                                                partner,
                                                expertName,
                                                expert.getId(),
                                                discPrice,
                                                "0",
                                                it.getSYMPTOM_LIST(),
                                                it.getOTHER_SYMPTOMS(),
                                                it.getMEDICAL_HISTORY_LIST(),
                                                it.getHEIGHT(),
                                                it.getWEIGHT(),
                                                age.getMEMBERNO(),
                                                docConsultActivityInstance?.getMember()?.getMEMBERNAME()!!,
                                                member.getMEMBERDATEOFBIRTH(),
                                                gender.getGENDER(),
                                                price,
                                                docConsultActivityInstance?.getMember()?.getMEMBER_AGE(),
                                                paymentRef,
                                                discPrice,
                                                docConsultActivityInstance?.getFilePrescriptionId(),
                                                binding?.etContact?.text.toString().trim(),
                                                binding?.etEmail?.text.toString().trim(),
                                                docConsultActivityInstance?.getONLINE_CONSULTATION_CATEGORY_ID()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Success needs a non-null model and a status code equal to Constants.SUCCESS; any other case
     * is logged as a failure.
     */
    override fun onRecordUploadResult(
        model: BookingModelDC?,
        message: String?,
        statusCode: Int?
    ) {
        hideWatingDialog()
        if (model != null && statusCode != null && statusCode == Constants.SUCCESS){
            FAnalytics.logEvent(MContext!!, FAnalytics.getEventName("online_consult_booking_success"))
            Garvalor.logEvent(MContext!!, "Online Consultation Home", "online_consult_booking_success", GarvalorEvents.API_STATUS)
            // An already showing dialog blocks the success dialog.
            if (mDialog != null && mDialog!!.isShowing) return
            // With a null message no dialog is built, and the show call below is then skipped.
            mDialog = if (message != null) {
                // The callback receives the booking model and this fragment.
                AsDialog.showSuccessCreateSR(requireContext(), message.toString(), model.details?.messageDes, true, DCBookingFragmentBookingSuccessCallback(model, this))
            } else null
            mDialog?.show()
        }else{
            FAnalytics.logEvent(MContext!!, FAnalytics.getEventName("online_consult_booking_failure"))
            Garvalor.logEvent(MContext!!, "Online Consultation Home", "online_consult_booking_failure", GarvalorEvents.API_STATUS)
            // With a null status code the failure is only logged and nothing is shown to the user.
            if (statusCode!=null) {
                Utility.isServerSendingError(statusCode, MContext, message)
            }
        }
    }

}
