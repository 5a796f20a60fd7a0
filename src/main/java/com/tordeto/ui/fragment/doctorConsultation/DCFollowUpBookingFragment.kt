/*
 * Books a follow-up doctor consultation: it shows the doctor, the price and the patient's contact
 * details, applies coupons chosen on a separate screen, and sends a payment request followed by a
 * booking request. The booking history, price and selected consultation mode arrive as Gson JSON
 * in the fragment arguments and are parsed once when the view is first created. Confirming
 * validates contact and email, then asks the DocConsultPresenter for payment. A payment-enabled
 * response opens a web payment page, whose result updates the payment status and places the order.
 * A response without payment places the order directly. A successful booking shows a dialog that
 * leads to the follow-up result screen.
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
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponModel
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.model.docConsult.DCBHDetails
import com.tordeto.model.docConsult.DCCMFollowUpGettingPrice
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.PriceDetailFollowUpGettingPrice
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.DocConsultPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.DocConsultationView
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

/**
 * Acts as both DocConsultationView and CommonView, so the presenters it creates in onCreateView
 * report payment, booking and progress results back through the overrides below.
 */
class DCFollowUpBookingFragment : BaseFragment(), DocConsultationView, CommonView {
    private var fView: View? = null
    var binding: FragmentConsultBookingBinding? = null
    /**
     * Parsed from the "historyDetail" argument; it supplies the doctor, member, dcId,
     * specializationId, productId and consultationId used by both server calls.
     */
    private var historyObject: DCBHDetails? = null
    private var priceObject: PriceDetailFollowUpGettingPrice? = null
    /**
     * Parsed from the "selectedDCCm" argument; its priceDetails fill the price rows, and its
     * partnerId is required before either server call is sent.
     */
    private var selectedModeObject: DCCMFollowUpGettingPrice? = null
    /**
     * Read with getString(...).toString(), so a missing argument becomes the text "null" rather
     * than an empty string; the same applies to category.
     */
    private var selectedDCCMmId = ""
    private var category = ""
    var mMessageDialog: Dialog? = null
    private var docConsultPresenter: DocConsultPresenter? = null
    /**
     * Payment reference returned by the payment page; it stays null when the order is placed
     * without online payment.
     */
    private var paymentRef: String? = null
    /**
     * Payable amount after subtracting applied coupons from discountedPrice, recomputed from
     * scratch on every coupon result.
     */
    var discountedPriceWithCoupon: Double = 0.0
    private var docConsultActivityInstance: DocConsultActivity? = null
    private var commonPresenter: CommonPresenter? = null
    private var paymentLinkRef: String? = null
    /**
     * Holds the coupon list, with each coupon's applied flag, exactly as last returned by the
     * coupons screen; it is sent back to that screen so earlier choices stay marked.
     */
    private var couponsList: List<CouponModel> = emptyList()
    private lateinit var couponAdapter: CouponAppliedAdapter
    /**
     * Coupons currently applied, rebuilt on each coupon result and sent with the payment request.
     */
    private var couponsAppliedList: ArrayList<CouponAppliedModel> = arrayListOf()
    /**
     * Mode's discounted price parsed in findView; it is the base amount that coupon prices are
     * subtracted from.
     */
    var discountedPrice: Double = 0.0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Receives the coupon selection made on the coupons screen
        parentFragmentManager.setFragmentResultListener(
            Constants.COUPON_REQUEST_KEY,
            this
        ) { _, bundle ->
            val list: ArrayList<CouponModel>? = bundle.getParcelableArrayList(Constants.COUPON_BUNDLE_KEY)
            // A missing list leaves the previous coupon state and displayed amount untouched.
            list?.let {
                couponsList = it
                couponsAppliedList.clear()

                // Restarting from the base price keeps repeated results from subtracting the same
                // coupon twice. Example: base 500 with coupons of 100 and 50 applied gives 350.
                discountedPriceWithCoupon = discountedPrice

                var isCouponApplied = false

                // Only coupons flagged isApplied reduce the amount; two coupon ids also reveal
                // their own discount row with the coupon's price.
                for (i in 0..<couponsList.size) {
                    if (couponsList[i].isApplied) {
                        val couponPrice = couponsList[i].price.toDouble()
                        discountedPriceWithCoupon -= couponPrice
                        if (couponsList[i].id == Constants.CASHBAG_BENEFIT_ID) {
                            binding!!.relCashbag.visible()
                            binding!!.tvCashbagDiscValue.text =
                                "-\u20b9 " + couponsList[i].price
                        }
                        if (couponsList[i].id == Constants.SURPRISE_BENEFIT_ID) {
                            binding!!.relSurprise.visible()
                            binding!!.tvSurpriseDiscValue.text =
                                "-\u20b9 " + couponsList[i].price
                        }

                        couponsAppliedList.add(
                            CouponAppliedModel(
                                couponsList[i].id,
                                couponsList[i].appliedText.title,
                                couponsList[i].appliedText.description,
                                couponsList[i].appliedText.button,
                                couponsList[i].price
                            )
                        )
                        isCouponApplied = true
                    }
                }

                if (isCouponApplied) {

                    // A total below zero is shown as 0. With DecimalFormat("##.##"), 349.5 is
                    // shown as "349.5" and 350 as "350", with at most two decimals and no trailing
                    // zeros.
                    if (discountedPriceWithCoupon > 0) {
                        binding!!.tvAmountPayableValue.text =
                            "\u20b9 " + DecimalFormat("##.##").format(
                                discountedPriceWithCoupon
                            )
                    } else {
                        binding!!.tvAmountPayableValue.text = "\u20b9 0"
                    }

                    binding!!.cardCouponApplied.visible()
                    binding!!.cardUseCoupon.gone()
                    // The lateinit adapter is notified only if it has been assigned, since reading
                    // it earlier would throw UninitializedPropertyAccessException.
                    if (::couponAdapter.isInitialized) {
                        couponAdapter.notifyDataSetChanged()
                    }
                } else {
                    // With no coupon applied, the payable text goes back to the mode's disPrice
                    // string, and the "use coupon" card is shown instead of the applied card.
                    binding!!.tvAmountPayableValue.text =
                        "\u20b9 " + selectedModeObject?.priceDetails?.disPrice
                    binding!!.cardCouponApplied.gone()
                    binding!!.cardUseCoupon.visible()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only while binding is null means a view recreated from the back stack reuses
        // the same binding and parsed state, so coupon results apply to the existing views.
        if (binding == null) {
            binding = FragmentConsultBookingBinding.inflate(inflater, container, false)
            mContext = activity
            fView = binding?.root
            // The host must be a DocConsultActivity or null; any other activity makes this cast
            // throw.
            docConsultActivityInstance = activity as DocConsultActivity?
            docConsultPresenter = DocConsultPresenter(mContext!!)
            docConsultPresenter?.setConsultationView(this)
            commonPresenter = CommonPresenter(mContext!!)
            commonPresenter?.setView(this)

            // findView and onClickViews run inside the try, so the screen is populated and its
            // buttons are wired only when all three JSON arguments parse.
            if (arguments != null) {
                try {
                    val historyjson: String? = requireArguments().getString("historyDetail")
                    val priceResponsejson: String? = requireArguments().getString("priceResponse")
                    val selectedDCCmjson: String? = requireArguments().getString("selectedDCCm")
                    selectedDCCMmId = requireArguments().getString("selectedDCCMmId").toString()
                    category = requireArguments().getString("category").toString()
                    priceObject = Gson().fromJson<PriceDetailFollowUpGettingPrice>(
                        priceResponsejson,
                        PriceDetailFollowUpGettingPrice::class.java
                    )
                    historyObject =
                        Gson().fromJson<DCBHDetails>(
                            historyjson,
                            DCBHDetails::class.java
                        )

                    selectedModeObject =
                        Gson().fromJson<DCCMFollowUpGettingPrice>(
                            selectedDCCmjson,
                            DCCMFollowUpGettingPrice::class.java
                        )

                    findView(binding!!.root)
                    onClickViews()
                } catch (ex: Exception) {

                }
            }
        }
        return binding!!.root
    }

    private fun onClickViews() {
        // Both coupon entry points open the coupons screen with a copy of the current list, so the
        // user sees earlier selections.
        binding!!.cardUseCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)
            )
            docConsultActivityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                bundle
            )
        }

        binding!!.txtSeeAllCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)
            )
            docConsultActivityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                bundle
            )
        }

        binding?.btnConfirm?.setOnClickListener {
            if (validation()) {
                showWaitingDialog()
                // The list price becomes the service amount and the mode's disPrice is sent as the
                // price; null or empty values are sent as "".
                val priceValue = selectedModeObject?.priceDetails?.price
                val disPriceValue = selectedModeObject?.priceDetails?.disPrice
                val serviceAmount = if (priceValue.isNullOrEmpty()) "" else priceValue
                val price = if (disPriceValue.isNullOrEmpty()) "" else disPriceValue

                // The payment request is sent only when history, member details, mode, doctor
                // details and partnerId are all present. The price argument is the mode's
                // disPrice, not the coupon-reduced amount; applied coupons travel separately in
                // couponsAppliedList.
                historyObject?.let { history ->
                    history.memberDetails?.let { member ->
                        selectedModeObject?.let { mode ->
                            historyObject?.doctorDetails?.let { doctor ->
                                mode.partnerId?.let { partnerId ->
                                    docConsultPresenter?.getPaymentApi(
                                        false,
                                        historyObject!!.dcId,
                                        history.specializationId,
                                        selectedDCCMmId,
                                        partnerId,
                                        price,
                                        "0",
                                        serviceAmount,
                                        member.name,
                                        binding!!.etContact.text.toString(),
                                        doctor.id,
                                        member.memberId,
                                        price,
                                        category,
                                        binding!!.etEmail.text.toString(),
                                        couponsAppliedList
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: contact empty, contact format, email empty, email format. The
     * first failure shows its toast and returns false.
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
     * A null model only hides the progress dialog. paymentEnabled decides between opening the
     * payment page and booking immediately.
     */
    override fun paymentResponse(model: PaymentDoctorResponseModel?, message: String?) {
        hideWatingDialog()
        if (model != null) {
            if (model.paymentEnabled) {
                // Kept so updatePaymentStatus can send it back after the payment page returns.
                paymentLinkRef = model?.paymentLinkRef
                val intent = Intent(mContext, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Online Consultation")
                bundle.putString("html_url", model.paymentLink)
                intent.putExtras(bundle)
                // Request code 1000 ties the payment page result to onActivityResult.
                startActivityForResult(
                    intent,
                    1000
                )
            } else {
                // With payment disabled, the booking goes out with whatever paymentRef holds,
                // which is null unless an earlier payment set it.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1000 is the request code used when opening the payment page
        if (requestCode == 1000) {
            // Nothing happens unless the payment page returned a reference number.
            if (data?.getStringExtra("paymentReferenceNo") != null) {
                paymentRef = data.getStringExtra("paymentReferenceNo")
                // statusId defaults to 2 when the page does not supply one.
                val statusId = data.getIntExtra("statusId", 2)
                if (paymentRef != null) {
                    // The status is reported for every returned reference, including cancelled or
                    // failed ones, while the booking is placed only on RESULT_OK.
                    updatePaymentStatus(statusId)

                    if (resultCode == Activity.RESULT_OK) {
                        placeOrder()
                    }
                }
            }
        }
    }

    /**
     * Called only after paymentRef has been set from the result intent, which the non-null
     * assertion depends on. paymentLinkRef is added only when a payment response supplied one.
     */
    private fun updatePaymentStatus(statusId: Int) {
        val map = HashMap<String, Any?>()
        map["partnerId"] = selectedModeObject?.partnerId
        map["category"] = category
        map["paymentRef"] = paymentRef!!
        map["statusId"] = statusId
        paymentLinkRef?.let {
            map["paymentLinkRef"] = it
        }
        docConsultPresenter?.updatePaymentStatus(map)
    }

    /**
     * When init is false, no progress dialog is shown; the default shows one.
     */
    private fun placeOrder(init: Boolean = true) {
        val priceValue = selectedModeObject?.priceDetails?.price
        val disPriceValue = selectedModeObject?.priceDetails?.disPrice
        val price = if (disPriceValue.isNullOrEmpty()) "" else disPriceValue
        val serviceAmount = if (priceValue.isNullOrEmpty()) "" else priceValue

        if (init)
            showWaitingDialog("Please wait...")
        historyObject?.let { bookingObject ->
            selectedModeObject?.let {
                // The booking needs a consultationId and a partnerId. If either is null, no
                // request is sent.
                bookingObject.consultationId?.let { consultationId ->
                    it.partnerId?.let { partnerId ->
                        docConsultPresenter?.followUpBooking(
                            bookingObject.dcId,
                            bookingObject.specializationId,
                            selectedDCCMmId,
                            partnerId,
                            price,
                            "0",
                            serviceAmount,
                            paymentRef,
                            bookingObject.productId,
                            consultationId,
                            price,
                            category,
                            bookingObject.doctorDetails.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a non-null model with status Constants.SUCCESS counts as a successful booking; any
     * other result with a status code goes to Utility.isServerSendingError.
     */
    override fun onRecordUploadResult(model: BookingModelDC?, message: String?, statusCode: Int?) {
        hideWatingDialog()
        if (model != null && statusCode != null && statusCode == Constants.SUCCESS) {
            // A second success callback while the dialog is open returns early, so two dialogs
            // cannot stack.
            if (mMessageDialog?.isShowing == true)
                return
            // With a null message, mMessageDialog becomes null and no dialog is shown.
            mMessageDialog = message?.let {
                AsDialog.showSuccessCreateSR(requireContext(), it,
                    model.details?.messageDes,
                    true, object : IDialogCallback {
                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            mMessageDialog!!.dismiss()
                            // Only the OK button moves on, passing the booking model as JSON to
                            // the follow-up result screen; other buttons just dismiss.
                            if (buttonId == IDialogCallback.BUTTON_OK) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "bookingResponse",
                                    Gson().toJson(model)
                                )
                                docConsultActivityInstance!!.onFragmentChange(
                                    IFragmentCallback.FragmentType.RESULT_FOLLOW, bundle
                                )
                            }
                        }

                        override fun onDialogCancel() {}
                    })
            }
            mMessageDialog?.show()
        } else {
            if (statusCode != null) {
                Utility.isServerSendingError(statusCode, mContext, message)
            }
        }
    }

    override fun findView(view: View) {
        // Every field on the screen is filled only when the history object parsed.
        historyObject?.let {
            if (!it.doctorDetails.profileImage.isNullOrEmpty()) {
                // Picasso shows the placeholder while loading and on error; an empty image URL
                // uses the placeholder directly.
                Picasso.get().load(it.doctorDetails.profileImage)
                    .placeholder(R.drawable.user_placeholder)
                    .error(R.drawable.user_placeholder)
                    .into(binding?.imgProfile)
            } else {
                binding?.imgProfile?.setImageResource(R.drawable.user_placeholder)

            }
            binding?.txtName?.text = this.historyObject?.doctorDetails?.name
            binding?.txtSpecility?.text = this.historyObject?.doctorDetails?.specializationName

            it.doctorDetails.let {
                // The rating bar and its label are shown only for a non-empty rating string, which
                // is parsed with toFloat.
                it?.rating?.let { ratingValues ->
                    if (ratingValues.isNotEmpty()) {
                        binding?.ratingBar?.visible()
                        binding?.txtrating?.visible()
                        binding?.ratingBar?.rating = ratingValues.toFloat()
                    }
                }


            }


            val priceDetails = selectedModeObject?.priceDetails
            val totalPrice = priceDetails?.price
            val payablePrice = priceDetails?.disPrice
            val discPrice = priceDetails?.partnerPrice

            // partnerPrice fills the discount row and disPrice the payable row; the coupon
            // listener later overwrites only the payable row.
            binding?.tvDocfeeValue?.text = "\u20b9 $totalPrice"
            binding?.tvDiscValue?.text = "\u20b9 -$discPrice"
            binding?.tvAmountPayableValue?.text = "\u20b9 $payablePrice"
            binding?.tvDisPerValue?.text = "(${priceDetails?.disPercent})"


            binding?.etPatient?.setText(this.historyObject?.memberDetails?.name)
            // Sets the base amount for coupon math from disPrice. A null or non-numeric disPrice
            // throws here, and the surrounding try in onCreateView then stops onClickViews from
            // running.
            discountedPrice = payablePrice!!.toDouble()

            // Contact and email come from the member details, falling back to the values stored in
            // UserPref when those are empty.
            if (!this.historyObject?.memberDetails?.mobile.isNullOrEmpty()) {
                binding?.etContact?.setText(this.historyObject?.memberDetails?.mobile)

            } else {
                binding?.etContact?.setText(
                    UserPref.getInstance(requireContext()).mobileNumber
                )
            }

            if (!this.historyObject?.memberDetails?.email.isNullOrEmpty()) {
                binding?.etEmail?.setText(this.historyObject?.memberDetails?.email)
            } else {
                binding?.etEmail?.setText(
                    UserPref.getInstance(requireContext()).emailId
                )
            }
        }
    }
}
