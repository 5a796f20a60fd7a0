/*
 * Shows the review-and-pay step of an online doctor consultation. It fills the screen from the
 * expert, member and policy data held by the hosting DocConsultActivity, lets the user apply or
 * remove coupons, and books the consultation. Coupons come back from the coupon screen as a
 * fragment result, and only the surprise benefit coupon lowers the payable amount, which is
 * tracked in discountedPriceWithCoupon and shown in tvAmountPayableValue. Confirm validates the
 * contact fields and asks the presenter for payment. The app then either opens a web view to pay
 * or books at once, and after payment it sends a status update before booking.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentConsultBookingBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.getPolicyAddress
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponListResponse
import com.tordeto.model.CouponModel
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

/**
 * Receives payment and booking callbacks as a DocConsultationView and the coupon list as a
 * CommonView, so both presenters report back into this one fragment.
 */
class DCReviewFragment : BaseFragment(), DocConsultationView,CommonView {
    private var fView: View? = null

    /**
     * Set from the payment response when a payment link is issued, and sent with the status update
     * only when it is non-null.
     */
    private var paymentLinkRef: String? = null
    /**
     * Taken from the web view result after payment; it feeds both the status update and the
     * booking request.
     */
    private var paymentRef: String? = null
    /**
     * Host activity that holds all the booking state (expert, member, guest details, symptoms,
     * policy) read by this fragment.
     */
    var docConsultActivityInstance: DocConsultActivity? = null
    var docConsultPresenter: DocConsultPresenter? = null
    /**
     * Kept across view recreation so that onCreateView can hand back the same inflated layout,
     * with its typed fields, instead of building a new one.
     */
    var binding: FragmentConsultBookingBinding? = null

    private var commonPresenter: CommonPresenter? =
        null
    /**
     * Coupons from the last coupon list or coupon-screen result; its isApplied flags decide what
     * is applied and priced.
     */
    private var couponsList: List<CouponModel> = emptyList()
    /**
     * Assigned only in findView when the discounted price is above zero; the result listener and
     * the delete dialog call it after that point.
     */
    private lateinit var couponAdapter : CouponAppliedAdapter
    /**
     * Single confirmation/success dialog; the code checks isShowing before creating another so
     * taps cannot stack dialogs.
     */
    var mMessageDialog: Dialog? = null
    /**
     * Base payable amount parsed from the expert's disPrice, before any coupon.
     */
    var discountedPrice = 0.0
    /**
     * Payable amount after the surprise coupon; it is reset from discountedPrice on every coupon
     * result, so results never stack.
     */
    var discountedPriceWithCoupon = 0.0
    /**
     * Applied coupons shown by couponAdapter and sent with the booking request.
     */
    var couponsAppliedList = ArrayList<CouponAppliedModel>()

    /**
     * Registers the coupon-screen result listener here, with this fragment as lifecycle owner, so
     * results are delivered only while the fragment is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set the result listener
        parentFragmentManager.setFragmentResultListener(Constants.COUPON_REQUEST_KEY, this) { key, bundle ->
            // Read the coupons returned in the result bundle
            bundle.getParcelableArrayList<CouponModel>(Constants.COUPON_BUNDLE_KEY)?.let {
                // The returned list replaces the current one, and the applied list is rebuilt from
                // scratch to match it.
                couponsList = it
                couponsAppliedList.clear()

                // Starting from the base price each time means applying the same coupon twice
                // across visits still subtracts it only once.
                discountedPriceWithCoupon = discountedPrice
                var isCouponApplied = false

                // Every applied coupon is listed, but only the surprise benefit coupon changes the
                // payable amount.
                couponsList.forEachIndexed { i, data ->
                    if (couponsList[i].isApplied){
                        val couponPrice = couponsList[i].price.toDouble()
                        if (couponsList[i].id==Constants.SURPRISE_BENEFIT_ID){
                            binding!!.relSurprise.visible()
                            // When the coupon covers the whole price, the discount shown is capped
                            // at the price. For example, a base of 500 and a coupon of 600 shows
                            // "-₹ 500" and "₹ 0". In that case discountedPriceWithCoupon is left
                            // unchanged at 500.
                            if (couponPrice >= discountedPriceWithCoupon){
                                binding!!.tvAmountPayableValue.text = "₹ 0"
                                binding!!.tvSurpriseDiscValue.text="-₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                            }else{
                                // For example, 500 minus a coupon of 200 leaves 300.
                                // DecimalFormat("##.##") then prints "300", or "299.5" for a
                                // fractional amount, with at most two decimals.
                                discountedPriceWithCoupon-=couponPrice
                                binding!!.tvSurpriseDiscValue.text="-₹ ${couponsList[i].price}"
                                if (discountedPriceWithCoupon>0.0){
                                    binding!!.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                                }else{
                                    binding!!.tvAmountPayableValue.text = "₹ 0"
                                }
                            }
                        }
                        isCouponApplied = true
                        // Copies the coupon's applied-text fields and price into the row model
                        // that the applied-coupons list and the booking request use.
                        couponsAppliedList.add(CouponAppliedModel(couponsList[i].id,couponsList[i].appliedText.title,couponsList[i].appliedText.description,couponsList[i].appliedText.button,couponsList[i].price))
                    }
                }
                // Toggles between the applied-coupon card and the use-coupon card. With nothing
                // applied, the surprise row is hidden and the payable amount falls back to the
                // base price.
                if (isCouponApplied){
                    couponAdapter.notifyDataSetChanged()
                    binding!!.cardCouponApplied.visible()
                    binding!!.cardUseCoupon.gone()

                }else{
                    binding!!.relSurprise.gone()
                    binding!!.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                    binding!!.cardCouponApplied.gone()
                    binding!!.cardUseCoupon.visible()
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built and wired only on the first call; later calls, such as returning from
        // the coupon screen, reuse the same binding and keep the entered values.
        if (binding == null) {
            binding = FragmentConsultBookingBinding.inflate(inflater, container, false)
            mContext = activity
            fView = binding?.root
            // The host must be a DocConsultActivity, since almost every later step reads its
            // fields.
            docConsultActivityInstance = activity as DocConsultActivity?

            val policy = Gson().toJson(docConsultActivityInstance?.policyDetail)
            Utility.log("policyDetail Data", policy)


            // The analytics event name depends on the user type: guest, guest prospect, or regular
            // member.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_review_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_review_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_review_loading"
                )
            }

            // Both presenters report back to this fragment, so they are created and attached
            // before findView, which may request coupons.
            docConsultPresenter = DocConsultPresenter(mContext!!)
            docConsultPresenter!!.setConsultationView(this)

            commonPresenter = CommonPresenter(mContext!!)
            commonPresenter!!.setView(this)

            // findView needs the presenters and host in place. It fills the expert, price and
            // contact views and may start the coupon request.
            findView(binding!!.root)
            onClickViews()
        }
        return binding!!.root
    }

    /**
     * Wires the coupon entry points and the confirm button that starts the payment flow.
     */
    private fun onClickViews() {
        binding!!.cardUseCoupon.onClick {
            // Both coupon entry points open the coupon screen with a copy of the current coupon
            // list and a "from" tag; the chosen coupons come back through the result listener in
            // onViewCreated.
            val args = bundleOf(Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)).apply {
                putString("from", "Online Consultation")
            }
            docConsultActivityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                args
            )
        }
        binding!!.txtSeeAllCoupon.onClick {
            val args = bundleOf(Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)).apply {
                putString("from", "Online Consultation")
            }
            docConsultActivityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                args
            )
        }
        binding?.apply {
            btnConfirm?.setOnClickListener {
                // Nothing happens, including analytics, until the contact fields pass validation.
                if (validation()) {

                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "guest_onl_cons_review_continue"
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "prospect_onl_cons_review_continue"
                        )
                    } else {
                        clickEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "onl_cons_review_continue"
                        )
                    }

                    // Ignores repeat taps while the confirmation dialog is already on screen.
                    if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                        return@setOnClickListener
                    }
                    mMessageDialog = AsDialog.showMessageDialog(
                        requireContext(), "Online Consultation",
                        "Do you want to proceed for online consultation?",
                        true, object : IDialogCallback {
                            override fun onButtonClick(btnId: Int, obj: Any?) {
                                mMessageDialog!!.dismiss()
                                if (btnId == IDialogCallback.BUTTON_OK) {
                                    showWaitingDialog("Please wait...")
                                    // Sends the displayed payable amount without its leading "₹ "
                                    // prefix. For example, "₹ 300" becomes "300", so the price the
                                    // server charges follows the coupon math above.
                                    docConsultPresenter?.paymentGatewayPayment(binding!!.tvAmountPayableValue.text.substring(2))
                                }
                            }

                            override fun onDialogCancel() {}
                        }, "Yes", "No"
                    )
                    mMessageDialog!!.show()
                }
            }

        }
    }

    /**
     * Checks in order: mobile present, mobile valid, email present, email valid. The first failure
     * shows a toast and returns false.
     */
    private fun validation(): Boolean {
        if (binding?.etContact?.text.toString().trim().isEmpty()) {
            showToast("Please enter mobile number", binding?.root)
            return false
        } else if (!Utility.isValidPhone(binding?.etContact?.text.toString().trim())) {
            showToast("Please enter valid mobile number", binding?.root)
            return false
        } else if (binding?.etEmail?.text.toString().trim().isEmpty()) {
            showToast("Please enter email id", binding?.root)
            return false
        } else if (!Utility.isValidEmail(binding?.etEmail?.text.toString().trim())) {
            showToast("Please enter valid email id", binding?.root)
            return false
        }
        return true
    }


    /**
     * Paid consultations open the payment link in WebViewActivity under request code 1000. When
     * payment is not enabled, the booking goes ahead directly. A null model only hides the waiting
     * dialog.
     */
    override fun paymentResponse(model: PaymentDoctorResponseModel?, message: String?) {
        hideWatingDialog()
        if (model != null) {
            if (model.paymentEnabled) {
                // Saved so that updatePaymentStatus can send it once the web view returns.
                paymentLinkRef = model.paymentLinkRef
                val intent = Intent(mContext, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Online Consultation")
                bundle.putString("html_url", model.paymentLink)
                intent.putExtras(bundle)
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

    /**
     * Handles only the payment web view's request code 1000, and only when it returns a payment
     * reference.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1000) {
            if (data?.getStringExtra("paymentReferenceNo") != null) {
                paymentRef = data.getStringExtra("paymentReferenceNo")
                // When no status id is returned, 2 is used.
                val statusId = data.getIntExtra("statusId", 2)
                if (paymentRef != null) {
                    // The payment status is reported on every return with a reference, but the
                    // booking is placed only when the web view finished with RESULT_OK.
                    updatePaymentStatus(statusId)
                    if (resultCode == Activity.RESULT_OK) {
                        placeOrder()
                    }
                }
            }
        }
    }

    /**
     * Builds the status-update body from the selected partner, the category, the payment reference
     * and the status. The link reference is added only when one was issued.
     */
    private fun updatePaymentStatus(statusId: Int) {
        val body: HashMap<String, Any?> = HashMap()
        body["partnerId"] = docConsultActivityInstance?.SELECTED_VOICE_VIDEO_PARTNER_ID
        body["category"] = docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID
        body["paymentRef"] = paymentRef!!
        body["statusId"] = statusId
        if (paymentLinkRef != null) body["paymentLinkRef"] = paymentLinkRef
        docConsultPresenter?.updatePaymentStatus(body)
    }

    /**
     * Collects expert, member and clinical details from the host and sends one booking request.
     * isBooking controls only whether the waiting dialog is shown.
     */
    private fun placeOrder(isBooking:Boolean = true) {
        var price = docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.price
        var disPrice = docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.disPrice

        // Missing or empty prices are sent as empty strings instead of null.
        if (price == null || price.isEmpty()) price = ""
        if (disPrice == null || disPrice.isEmpty()) disPrice = ""

        if(isBooking){
            showWaitingDialog("Please wait...")
        }

        // Guests and other members selected by a policy holder are booked with the guest details
        val isGuest = Utility.getInstance(mContext).isGuestOrProspect()
        // Only a logged-in member who chose another family member counts as "other member". Guests
        // never do, even when a member object is present.
        val isOtherMember = !isGuest && docConsultActivityInstance!!.member?.isSelectedOther == true
        val useGuestDetails = isGuest || isOtherMember
        // Guest and other-member bookings take identity fields from the guest details; own-member
        // bookings take them from the member record. For a null member, toString on these fields
        // yields the text "null".
        val memberId = if (useGuestDetails) docConsultActivityInstance!!.guestMemberId
            else docConsultActivityInstance!!.member?.memberno.toString()
        val memberDob = if (useGuestDetails) docConsultActivityInstance!!.guestDOB
            else docConsultActivityInstance!!.member?.memberdateofbirth.toString()
        val memberGender = if (useGuestDetails) docConsultActivityInstance!!.guestGender
            else docConsultActivityInstance!!.member?.gender.toString()
        val memberAge = if (useGuestDetails) docConsultActivityInstance!!.guestAge
            else docConsultActivityInstance!!.member?.membeR_AGE.toString()
        val memberName = if (useGuestDetails) docConsultActivityInstance!!.guestMemberName
            else docConsultActivityInstance!!.member?.membername.toString()

        // Stops without sending a booking when the specialization, partner or expert has not been
        // chosen.
        val specialization = docConsultActivityInstance!!.SELECTED_SPECIALIZATION ?: return
        val partnerId = docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_PARTNER_ID ?: return
        val expert = docConsultActivityInstance!!.SELECTED_EXPERT ?: return

        // Both user types send the same argument list, with the contact fields trimmed from the
        // form and the applied coupons attached.
        if (Utility.getInstance(mContext).isGuestOrProspect()){
            docConsultPresenter?.doctorConsultationBooking(
                isOtherMember,
                docConsultActivityInstance!!.isPaid,
                docConsultActivityInstance?.filePrescription,
                docConsultActivityInstance!!.SELECTED_TYPE,
                specialization.specializationId,
                docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID,
                partnerId,
                expert.name.toString(),
                expert.id,
                disPrice,
                "0",
                docConsultActivityInstance!!.SYMPTOM_LIST,
                docConsultActivityInstance!!.OTHER_SYMPTOMS,
                docConsultActivityInstance!!.MEDICAL_HISTORY_LIST,
                docConsultActivityInstance!!.HEIGHT,
                docConsultActivityInstance!!.WEIGHT,
                memberId,
                memberName,
                memberDob,
                memberGender,
                price,
                memberAge,
                paymentRef,
                disPrice,
                docConsultActivityInstance?.filePrescriptionId,
                binding?.etContact?.text.toString().trim(),
                binding?.etEmail?.text.toString().trim(),
                docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                getPolicyAddress(docConsultActivityInstance?.policyDetail),
                docConsultActivityInstance?.policyDetail?.getCURRENTADDRESSPINCODE(),
                couponsAppliedList
            )
        }else{
            // Same request for a regular member's own booking. isOtherMember tells the presenter
            // whether the guest-style member details apply.
            docConsultPresenter?.doctorConsultationBooking(
                isOtherMember,
                docConsultActivityInstance!!.isPaid,
                docConsultActivityInstance?.filePrescription,
                docConsultActivityInstance!!.SELECTED_TYPE,
                specialization.specializationId,
                docConsultActivityInstance!!.SELECTED_VOICE_VIDEO_ID,
                partnerId,
                expert.name.toString(),
                expert.id,
                disPrice,
                "0",
                docConsultActivityInstance!!.SYMPTOM_LIST,
                docConsultActivityInstance!!.OTHER_SYMPTOMS,
                docConsultActivityInstance!!.MEDICAL_HISTORY_LIST,
                docConsultActivityInstance!!.HEIGHT,
                docConsultActivityInstance!!.WEIGHT,
                memberId,
                memberName,
                memberDob,
                memberGender,
                price,
                memberAge,
                paymentRef,
                disPrice,
                docConsultActivityInstance?.filePrescriptionId,
                binding?.etContact?.text.toString().trim(),
                binding?.etEmail?.text.toString().trim(),
                docConsultActivityInstance?.ONLINE_CONSULTATION_CATEGORY_ID,
                getPolicyAddress(docConsultActivityInstance?.policyDetail),
                docConsultActivityInstance?.policyDetail?.getCURRENTADDRESSPINCODE(),
                couponsAppliedList
            )
        }

    }

    /**
     * Treats a response as success only when a model is present and the status equals
     * Constants.SUCCESS. Every other case is logged as a failure.
     */
    override fun onRecordUploadResult(model: BookingModelDC?, message: String?, statusCode: Int?) {
        hideWatingDialog()

        if ((model != null) && (statusCode != null) && statusCode == Constants.SUCCESS) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_booking_success"
                )

            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_booking_success"
                )
            } else {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_booking_success"
                )
            }

            // Does not stack a second success dialog over one already showing.
            if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                return
            }
            // The success dialog is built only when the server sent a message; otherwise the
            // analytics event is still logged but no dialog appears.
            mMessageDialog = if (message != null) {
                AsDialog.showSuccessCreateSR(
                    requireContext(), message,
                    model.details?.messageDes,
                    true, object : IDialogCallback {
                        override fun onButtonClick(btnId: Int, obj: Any?) {
                            mMessageDialog!!.dismiss()
                            if (btnId == IDialogCallback.BUTTON_OK) {
                                // Passes the whole booking response as JSON to the follow-up
                                // fragment.
                                val args = Bundle().apply {
                                    putString("bookingResponse",Gson().toJson(model))
                                }
                                docConsultActivityInstance!!.onFragmentChange(
                                    IFragmentCallback.FragmentType.RESULT_FOLLOW,
                                    args
                                )
                            }
                        }

                        override fun onDialogCancel() {}
                    }
                )
            } else null
            mMessageDialog?.show()
        } else {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "guest_onl_cons_booking_failure"
                )

            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "prospect_onl_cons_booking_failure"
                )
            } else {
                apiEventsFirebase(
                    mContext!!,
                    "Online Consultation Home",
                    "onl_cons_booking_failure"
                )
            }
            // Server error handling runs only when a status code came back.
            if (statusCode != null) {
                Utility.isServerSendingError(statusCode, mContext, message)
            }
        }
    }

    /**
     * Fills the review card from the selected expert, sets the price breakdown, prepares the
     * coupon list and fills patient and contact fields.
     */
    override fun findView(view: View) {
        if (docConsultActivityInstance != null) {
            // A null image leaves the image view untouched. An empty one gets a gender-based local
            // icon. Otherwise Picasso loads the URL, showing the gender-based icon as placeholder
            // and on error.
            val profileImage = docConsultActivityInstance?.SELECTED_EXPERT?.profileImage
            if (profileImage != null) {
                if (profileImage.length > 0) {
                    when {
                        docConsultActivityInstance?.SELECTED_EXPERT?.gender.equals(
                            "Male",
                            ignoreCase = true
                        )
                        -> {
                            Picasso.get()
                                .load(profileImage)
                                .placeholder(R.drawable.dc_male_icon)
                                .error(R.drawable.dc_male_icon).into(
                                    binding?.imgProfile
                                )
                        }

                        docConsultActivityInstance?.SELECTED_EXPERT?.gender.equals(
                            "Female",
                            ignoreCase = true
                        )
                        -> {
                            Picasso.get()
                                .load(profileImage)
                                .placeholder(R.drawable.dc_female_icon)
                                .error(R.drawable.dc_female_icon).into(
                                    binding?.imgProfile
                                )
                        }

                        else -> {
                            Picasso.get()
                                .load(profileImage)
                                .placeholder(R.drawable.user_placeholder)
                                .error(R.drawable.user_placeholder).into(binding?.imgProfile)
                        }
                    }
                } else {
                    if (docConsultActivityInstance?.SELECTED_EXPERT?.gender.equals(
                            "Male",
                            ignoreCase = true
                        )
                    ) {
                        binding?.imgProfile?.setImageResource(R.drawable.dc_male_icon)
                    } else if (docConsultActivityInstance?.SELECTED_EXPERT?.gender.equals(
                            "Female",
                            ignoreCase = true
                        )
                    ) {
                        binding?.imgProfile?.setImageResource(R.drawable.dc_female_icon)
                    } else binding?.imgProfile?.setImageResource(R.drawable.user_placeholder)
                }
            }
        }
        val rating = docConsultActivityInstance?.SELECTED_EXPERT?.rating
        // The rating bar and its label appear only when a rating string is present, and that
        // string is parsed with toFloat.
        if (rating != null && rating.length > 0) {
            binding?.ratingBar?.visible()
            binding?.txtrating?.visible()
            binding?.ratingBar?.rating = rating.toFloat()
        }

        binding?.txtName?.text = docConsultActivityInstance?.SELECTED_EXPERT?.name
        binding?.txtSpecility?.text =
            docConsultActivityInstance?.SELECTED_EXPERT?.specializationName

        //Amount Details
        val price = docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.price
        val disPrice = docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.disPrice
        val partnerPrice = docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.partnerPrice

        // Shows fee, partner discount, payable amount and discount percent as given by the
        // expert's price details.
        binding?.tvDocfeeValue?.text = "₹ $price"
        binding?.tvDiscValue?.text = "-₹ $partnerPrice"
        binding?.tvAmountPayableValue?.text = "₹ $disPrice"
        binding?.tvDisPerValue?.text = """(${docConsultActivityInstance?.SELECTED_EXPERT?.priceDetails?.disPercent})"""
        // This base price seeds every coupon calculation, so disPrice must be present and numeric
        // here.
        discountedPrice = disPrice!!.toDouble()
        // The coupon adapter and list are set up only for a positive price, so a free consultation
        // has no coupon handling.
        if (discountedPrice>0.0){
            couponAdapter = CouponAppliedAdapter(mContext!!,couponsAppliedList){
                // isClickedOnce filters rapid repeat taps before the delete dialog opens.
                if (!Utility.isClickedOnce()){
                    showDeleteDialog(it)
                }
            }
            binding!!.rvCoupon.adapter = couponAdapter
            // Coupons are fetched only when the user has a surprise benefit ("Y") and none are
            // loaded yet, which avoids refetching after a coupon-screen result.
            if (UserPref.getInstance(mContext!!).surpriseBenefitAvailable=="Y" && couponsList.isEmpty()) {
                hitApi()
            }
        }


        // Regular members get contact data from the chosen member or the guest fields for another
        // member; guests always get the guest fields.
        if (!Utility.getInstance(mContext).isGuestOrProspect()) {
            //User Details
            if (docConsultActivityInstance?.member?.isSelectedOther == true) {
                //Other Member Selected
                binding?.etPatient?.text = docConsultActivityInstance?.guestMemberName
                binding?.etEmail?.setText(docConsultActivityInstance?.guestEmail)
                binding?.etContact?.setText(docConsultActivityInstance?.guestMobile)

            } else {
                //Own Member Selected
                binding?.etPatient?.text = docConsultActivityInstance?.member?.membername
                // When the member record has no email or mobile, the values saved in UserPref are
                // used instead.
                if (docConsultActivityInstance?.member?.custemail != null && docConsultActivityInstance?.member?.custemail?.length!! > 0) {
                    binding?.etEmail?.setText(docConsultActivityInstance?.member?.custemail)
                } else {
                    binding?.etEmail?.setText(
                        UserPref.getInstance(
                            requireContext()
                        ).emailId)
                }

                if (docConsultActivityInstance?.member?.mobileno != null && docConsultActivityInstance?.member?.mobileno ?.length!! > 0) {
                    binding?.etContact?.setText(docConsultActivityInstance?.member?.mobileno)
                } else {
                binding?.etContact?.setText(
                    UserPref.getInstance(requireContext()).mobileNumber)
                }

            }
        }else{
            //Guest User Details
            binding?.etPatient?.text = docConsultActivityInstance?.guestMemberName
            binding?.etContact?.setText(docConsultActivityInstance?.guestMobile)
            binding?.etEmail?.setText(docConsultActivityInstance?.guestEmail)

        }

    }

    /**
     * Requests coupons for the member being booked. The presenter's answer arrives in
     * couponListResponse.
     */
    private fun hitApi() {
        showWaitingDialog("Please Wait")
        // Another member and guests use guestMemberId; a member's own booking uses the member
        // number as a string.
        val memberNo = if (!Utility.getInstance(mContext).isGuestOrProspect()) {
            if (docConsultActivityInstance!!.member != null && docConsultActivityInstance!!.member!!.isSelectedOther) {
                docConsultActivityInstance!!.guestMemberId
            } else "" + docConsultActivityInstance!!.member?.memberno
        } else {
            docConsultActivityInstance!!.guestMemberId
        }
        // The last flag tells the presenter whether the coupons are for another family member.
        if (docConsultActivityInstance!!.member != null && docConsultActivityInstance!!.member!!.isSelectedOther){
            commonPresenter?.couponList(memberNo,docConsultActivityInstance?.ONLINE_CONSULTATION_DC_ID,true)
        }else{
            commonPresenter?.couponList(memberNo,docConsultActivityInstance?.ONLINE_CONSULTATION_DC_ID,false)
        }
    }
    /**
     * Hides both loaders, then keeps only surprise benefit coupons from a successful response that
     * reports coupons available.
     */
    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        binding!!.progressBar.gone()
        hideWatingDialog()
        when {
            couponListResponse != null && couponListResponse.statusCode == Constants.SUCCESS -> {
                couponListResponse.data?.let { data ->
                    if (data.isCouponAvailable) {
                        binding!!.cardUseCoupon.visible()

                        // Keep only the coupons with the SURPRISE_BENEFIT_ID id
                        couponsList = (couponListResponse.data?.coupons ?: return).toMutableList()
                            .filter { model -> model.id == Constants.SURPRISE_BENEFIT_ID }
                    }
                }
            }
            // A response without success status passes its message, if any, to error.
            couponListResponse != null -> {
                couponListResponse.message?.let { error(it) }
            }
        }
    }

    /**
     * Asks before removing an applied coupon, then restores its price, clears its applied flag and
     * refreshes the list, rows and cards.
     */
    private fun showDeleteDialog(user: CouponAppliedModel) {
        mDialog = AsDialog.showMessageDialog(mContext!!,
            "Delete Coupon",
            "Are you sure you want to remove this Coupon?",
            true,
            object : IDialogCallback {
                override fun onButtonClick(btnId: Int, obj: Any?) {
                    mDialog!!.dismiss()
                    if (btnId == IDialogCallback.BUTTON_OK) {
                        couponsList.forEachIndexed { i, data ->
                            if (user.id == couponsList[i].id) {
                                val couponPrice = couponsList[i].price.toDouble()
                                // The price is added back only when the coupon was smaller than
                                // the base price, matching the result listener, which subtracted
                                // nothing otherwise. For example, with a base of 500, removing a
                                // 200 coupon takes 300 back to 500, while a 600 coupon leaves 500
                                // as it is.
                                if (!(couponPrice >= discountedPrice)) {
                                    discountedPriceWithCoupon += couponPrice
                                }
                                couponsAppliedList.remove(user)
                                couponsList[i].isApplied = false
                                couponAdapter.notifyDataSetChanged()
                                // Hides the benefit row tied to the removed coupon's id.
                                if (couponsList[i].id == Constants.CASHBAG_BENEFIT_ID) binding!!.relCashbag.gone()
                                if (couponsList[i].id == Constants.SURPRISE_BENEFIT_ID) binding!!.relSurprise.gone()
                            }
                        }

                        binding!!.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"


                        // Shows the applied card while any coupon remains, otherwise the
                        // use-coupon card.
                        if (couponsAppliedList.isNotEmpty()) {
                            binding!!.cardUseCoupon.gone()
                            binding!!.cardCouponApplied.visible()
                        } else {
                            binding!!.cardUseCoupon.visible()
                            binding!!.cardCouponApplied.gone()
                        }
                    }
                }

                override fun onDialogCancel() {}
            })
        mDialog!!.show()
    }

}
