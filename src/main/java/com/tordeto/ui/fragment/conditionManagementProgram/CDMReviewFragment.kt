/*
 * Builds the checkout summary for the program, tenure and add-ons chosen in the hosting
 * CDMActivity, works out the discounted total, and takes the user through coupons, contact
 * details, payment and booking. setDataOnUi reads prices from the activity and fills
 * discountedPrice and totalAmount. Coupon choices come back from the coupons screen as a fragment
 * result, which rebuilds couponsAppliedList and the running discountedPriceWithCoupon. Pressing
 * continue either requests a payment link or books at once when the shown price is ₹ 0. A paid
 * flow opens the link in WebViewActivity, reports the payment status and then books. The fragment
 * is the view for both its own CommonPresenter and the activity's CDMPresenter, so every network
 * result comes back through the overridden callbacks here.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.adapter.CDMSelectedProgramWithAddonAdapter
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCmpReviewBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponListResponse
import com.tordeto.model.CouponModel
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMAddonsSelected
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat
import kotlin.math.roundToLong

class CDMReviewFragment : BaseFragment(), CMPView, CommonView {

    /**
     * Assigned in onCreateView from the host activity, which must be a CDMActivity. Nearly every
     * method reads the selected program, tenure, add-ons, member and memberObject from it.
     */
    var activityInstance: CDMActivity? = null
    /**
     * Seed text for the contact dialog, copied from the summary TextViews at the end of
     * setDataOnUi.
     */
    var mobile: String? = null
    var email: String? = null
    /**
     * Sum of the tenure's and every add-on's discounted price, before any coupon. All coupon
     * arithmetic starts from this value.
     */
    var discountedPrice = 0.0
    var binding: FragmentCmpReviewBinding? = null
    /**
     * Kept in a field so the thank-you dialog's button callback can dismiss it.
     */
    var messageDialog: Dialog? = null
    /**
     * discountedPrice as a string (for example "1250.0"), set once in setDataOnUi. Coupons never
     * change it. It is passed to generatePaymentLink and sent encrypted in the booking details.
     */
    var totalAmount: String? = null
    /**
     * Filled only from the web view result, so it stays null when the booking is made without a
     * payment.
     */
    private var paymentRef: String? = null
    /**
     * Set only when a payment link is issued with payment enabled. The status update and the
     * booking maps include it only when it is non-null.
     */
    private var paymentLinkRef: String? = null
    var presenter: CommonPresenter? = null
    /**
     * Every coupon last received, either from the coupons screen or from couponListResponse. The
     * isApplied flag on each entry decides which coupons count. A copy of this list is handed to
     * the coupons screen.
     */
    private var couponsList: List<CouponModel> = emptyList()
    /**
     * Derived from the applied entries of couponsList. It backs couponAdapter, so every change
     * must be followed by notifyDataSetChanged. It is sent with the payment-link request and the
     * booking.
     */
    private val couponsAppliedList: ArrayList<CouponAppliedModel> = ArrayList()
    /**
     * Created in setDataOnUi only when discountedPrice is above zero. The coupon result listener
     * and the delete dialog both rely on it.
     */
    private lateinit var couponAdapter: CouponAppliedAdapter
    /**
     * Running total after coupons. Each coupon result resets it to discountedPrice, and removing a
     * coupon adds that coupon back.
     */
    var discountedPriceWithCoupon = 0.0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered with this fragment as LifecycleOwner. It therefore gets
        // results only while the fragment is started and is removed when the fragment is
        // destroyed.
        parentFragmentManager.setFragmentResultListener(
            Constants.COUPON_REQUEST_KEY,
            this  // LifecycleOwner
        ) { _, bundle ->
            val receivedValue = bundle.getParcelableArrayList<CouponModel>(Constants.COUPON_BUNDLE_KEY)
            // A bundle without the list leaves every coupon, price and card unchanged.
            if (receivedValue != null) {
                couponsList = receivedValue
                // The applied list and the running total are rebuilt from scratch on every result.
                // This stops a coupon from being subtracted again each time the screen returns.
                couponsAppliedList.clear()
                var isAvailable = false
                discountedPriceWithCoupon = discountedPrice
                for (i in couponsList.indices) {
                    if (couponsList[i].isApplied) {
                        val couponPrice = couponsList[i].price.toDouble()

                        // Only the surprise benefit alters the shown price. Other applied coupons
                        // are listed but leave the price and the running total alone.
                        if (couponsList[i].id == Constants.SURPRISE_BENEFIT_ID) {
                            binding!!.relSurprise.visible()
                            // Example with a running total of 500: a coupon of 600 shows ₹ 0 and
                            // "-₹ 500" and leaves the total at 500. A coupon of 200 lowers the
                            // total to 300 and shows "-₹ 200" and "₹ 300".
                            if (couponPrice >= discountedPriceWithCoupon) {
                                binding!!.tvPrice.text = "₹ 0"
                                binding!!.tvSurpriseDiscValue.text =
                                    "-₹ " + DecimalFormat("##.##").format(discountedPriceWithCoupon)
                            } else {
                                discountedPriceWithCoupon -= couponPrice
                                binding!!.tvSurpriseDiscValue.text = "-₹ " + couponsList[i].price
                                if (discountedPriceWithCoupon > 0) {
                                    binding!!.tvPrice.text =
                                        "₹ " + DecimalFormat("##.##").format(discountedPriceWithCoupon)
                                } else {
                                    binding!!.tvPrice.text = "₹ 0"
                                }
                            }
                        }
                        // Every applied coupon is listed, whatever its id, using its appliedText
                        // fields and price.
                        couponsAppliedList.add(
                            CouponAppliedModel(
                                couponsList[i].id,
                                couponsList[i].appliedText.title,
                                couponsList[i].appliedText.description,
                                couponsList[i].appliedText.button,
                                couponsList[i].price
                            )
                        )
                        isAvailable = true
                    }
                }
                // If any coupon was applied, the applied card replaces the use-coupon card.
                // Otherwise the use-coupon card comes back.
                if (isAvailable) {
                    couponAdapter.notifyDataSetChanged()
                    binding!!.cardCouponApplied.visible()
                    binding!!.cardUseCoupon.gone()
                } else {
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
    ): View? {
        // The binding outlives view re-creation. Inflating, analytics, presenter setup and click
        // wiring happen only on the first call, and later calls return the same root.
        if (binding == null) {
            binding = FragmentCmpReviewBinding.inflate(inflater, container, false)
            // Adds the keep-screen-on flag to the activity window. Nothing in this fragment clears
            // it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            activityInstance = activity as CDMActivity?
            presenter = CommonPresenter(mContext!!)
            presenter!!.setView(this@CDMReviewFragment)

            // The event name prefix depends on the user type, checked in this order: guest, then
            // prospect, otherwise none. The selected program id is appended.
            if (UserPref.getInstance(mContext!!).isGuestUser){
                loadingEventsFirebase(mContext!!,"CDM","guest_cdm_smry_loading_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(mContext!!,"CDM","prospect_cdm_smry_loading_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else{
                loadingEventsFirebase(mContext!!,"CDM","cdm_smry_loading_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }

            // Replaces the activity's presenter with one whose view is this fragment. Results for
            // payment links, payment status and booking therefore arrive here.
            activityInstance?.presenter = CDMPresenter(this, activityInstance!!)

            // setDataOnUi must run first because it creates couponAdapter and sets totalAmount,
            // which later clicks and coupon results use.
            setDataOnUi()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        // Both coupon entries open the coupons screen with a copy of couponsList and "from" set to
        // "cdm". Its answer returns through the COUPON_REQUEST_KEY listener.
        binding!!.cardUseCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)
            )
            bundle.putString("from", "cdm")
            activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.COUPONS, bundle)
        }
        binding!!.txtSeeAllCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)
            )
            bundle.putString("from", "cdm")
            activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.COUPONS, bundle)
        }
        binding!!.ivEdit.onClick {
            showMessageDialog()
        }
        binding!!.btnContinue.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser){
                clickEventsFirebase(mContext!!,"CDM","guest_cdm_paynow_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                clickEventsFirebase(mContext!!,"CDM","prospect_cdm_paynow_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else{
                clickEventsFirebase(mContext!!,"CDM","cdm_paynow_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }

            // Payment cannot start without an email. An empty field opens the contact dialog
            // instead.
            if (binding!!.tvEmail.text.toString().trim().isEmpty()) {
                showMessageDialog()
            } else {
                val selectedProgram = activityInstance?.SELECTED_PROGRAM
                val selectedTenure = activityInstance?.SELECTED_TENURE
                showWaitingDialog("Please Wait..")
                // The path is chosen by the displayed text. It reads exactly "₹ 0" when
                // discountedPrice formats to 0 or when a surprise coupon covers the rest. Any
                // other text requests a payment link, answered in paymentLinkResponse. This path
                // needs SELECTED_ADD_ON_LIST and totalAmount to be non-null.
                if (binding!!.tvPrice.text.toString() != "₹ 0") {

                    activityInstance?.presenter?.generatePaymentLink(
                        selectedProgram,
                        selectedTenure,
                        activityInstance?.SELECTED_ADD_ON_LIST!!,
                        activityInstance?.TRANSACTION_ID,
                        totalAmount!!,
                        activityInstance!!.memberObject,
                        activityInstance!!.isOtherUser,
                        couponsAppliedList

                    )



                } else {
                    createBooking()
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog prefilled from mobile and email. OK saves only when every
     * check passes, and Cancel simply closes it.
     */
    fun showMessageDialog() {

        val dialog: Dialog? = Dialog(mContext!!)
        dialog!!.setContentView(R.layout.dialog_email)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val tv_title: TextView = dialog.findViewById<TextView>(R.id.tv_title)!!
        val et_email: TextView = dialog.findViewById<TextView>(R.id.et_email)!!
        val et_mobile: TextView = dialog.findViewById<TextView>(R.id.et_mobile)!!
        val btn_cancel: TextView = dialog.findViewById<TextView>(R.id.btn_cancel)!!
        val btn_ok: TextView = dialog.findViewById<TextView>(R.id.btn_ok)!!
        tv_title.text = this@CDMReviewFragment.resources.getString(R.string.edit_contact_details)
        et_mobile.text = mobile
        et_email.text = email
        btn_ok.onClick {
            val email = et_email.text.toString().trim()
            val mobile = et_mobile.text.toString().trim()

            // The checks run in order: empty, exactly 10 characters, Utility.isValidPhone, then
            // email. The first failure shows an error and keeps the dialog open; for example
            // "98765" stops at the length check.
            if (mobile.isEmpty()) {
                onError("${getString(R.string.please_enter)} Mobile Number.")
                return@onClick
            }

            if (mobile.length != 10) {
                onError("Mobile number should be 10 digits.")
                return@onClick
            }
            if (!Utility.isValidPhone(mobile)) {
                onError("Enter valid mobile number.")
                return@onClick
            }
            if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email)) {
                onError("Please enter valid email.")
                return@onClick
            } else {
                // Writes the new values to the selected member and to memberObject, with the
                // mobile encrypted and the email in plain text. memberObject is sent to
                // generatePaymentLink and as memberDetails in the booking.
                activityInstance?.selectedMember?.custemail = email
                activityInstance?.selectedMember?.mobileno = mobile
                activityInstance!!.memberObject.put("email", email)
                activityInstance!!.memberObject.put("mobile", AES256Encrypt.encrpytECB(mobile))

                // The continue button reads tvEmail, so updating it here is what lets payment
                // proceed.
                binding!!.tvEmail.text = email.trimIndent()
                binding!!.tvMobile.text = mobile.trimIndent()
                dialog.dismiss()
            }
        }
        btn_cancel.onClick { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Fills contact, program and price rows, then sets up the add-on and coupon lists. It needs
     * SELECTED_TENURE with a non-null price and discountedPrice, both numeric apart from an
     * optional ₹.
     */
    private fun setDataOnUi() {

        // The selected member's email and mobile take priority, and UserPref values fill in when
        // those are null or empty.
        if (!activityInstance?.selectedMember?.custemail.isNullOrEmpty()) {
            binding!!.tvEmail.text = activityInstance?.selectedMember?.custemail
        } else {
            binding!!.tvEmail.text = UserPref.getInstance(activityInstance!!).emailId
        }

        email = binding!!.tvEmail.text.toString().trim()
        binding!!.tvUserName.text = activityInstance?.selectedMember?.membername

        if (!activityInstance?.selectedMember?.mobileno.isNullOrEmpty()) {
            binding!!.tvMobile.text = activityInstance?.selectedMember?.mobileno
        } else {
            binding!!.tvMobile.text = UserPref.getInstance(activityInstance!!).mobileNumber
        }
        mobile = binding!!.tvMobile.text.toString().trim()
        binding!!.tvProgramName.text = activityInstance?.SELECTED_PROGRAM?.programName
        binding!!.tvTenure.text = activityInstance?.SELECTED_TENURE?.tenureName
        // Example: price "1000" and discountedPrice "₹800" give pricebeforeDiscount 1000,
        // discountAmount 200 and discountedPrice 800.
        var pricebeforeDiscount = activityInstance!!.SELECTED_TENURE!!.price!!.toDouble()
        var discountAmount = activityInstance!!.SELECTED_TENURE!!.price!!.toDouble()
        discountAmount -= activityInstance!!.SELECTED_TENURE!!.discountedPrice!!.replace("₹", "").toDouble()
        if (activityInstance!!.SELECTED_TENURE!!.discountedPrice!!.contains("₹")) {
            val newPrice =
                activityInstance!!.SELECTED_TENURE!!.discountedPrice!!.replace("₹", "")
            discountedPrice = newPrice.toDouble()
        } else {
            discountedPrice = activityInstance!!.SELECTED_TENURE!!.discountedPrice!!.toDouble()
        }


        // Example add-on with price 500 and discounted "₹450": the totals become 1500 before
        // discount, 250 off and 1250 to pay. An add-on with a null discounted price counts at full
        // price with no discount.
        if (activityInstance?.SELECTED_ADD_ON_LIST != null) {
            for (addon in activityInstance?.SELECTED_ADD_ON_LIST!!) {
                pricebeforeDiscount += addon.price.toDouble()
                val addonDiscounted = addon.discounted_price?.replace("₹", "")?.toDouble() ?: addon.price.toDouble()
                discountAmount += addon.price.toDouble() - addonDiscounted
                if (addon.discounted_price != null) {
                    if (addon.discounted_price.contains("₹")) {
                        val newPrice = addon.discounted_price.replace(
                            "₹", ""
                        )
                        discountedPrice += newPrice.toDouble()
                    } else {
                        discountedPrice += addon.discounted_price.toDouble()
                    }
                } else {
                    discountedPrice += addonDiscounted
                }
            }
        }

        totalAmount = discountedPrice.toString()

        // Discount as a rounded percentage of the undiscounted total
        val percent = ((discountAmount / pricebeforeDiscount.toFloat()) * 100).roundToLong()
        // Log the totals and the calculated percentage
        Utility.log("percent", "$pricebeforeDiscount $discountedPrice ${percent}")

        // With 250 off 1500 the rows read "-₹ 250" and "(17%)", because 16.67 rounds to 17, and
        // the price reads "₹ 1250".
        binding!!.tvDiscValue.text =
            "-₹ " + DecimalFormat("##.##").format(discountAmount)
        binding!!.tvDiscPercent.text = "(" + DecimalFormat("##.##").format(percent) + "%)"
        binding!!.tvPrice.text = "₹ " + DecimalFormat("##.##").format(discountedPrice)

        // The tenure is shown as the first row, with its price in both price fields. The selected
        // add-ons follow it in the same adapter.
        val programPlan = CDMAddons(
            activityInstance!!.SELECTED_TENURE!!.tenureName!!,
            activityInstance!!.SELECTED_TENURE!!.price!!,
            activityInstance!!.SELECTED_TENURE!!.price!!,
            "0",
            "",
            ""
        )
        val addOn = ArrayList<CDMAddons>()
        addOn.add(programPlan)
        if (activityInstance?.SELECTED_ADD_ON_LIST != null && activityInstance?.SELECTED_ADD_ON_LIST!!.isNotEmpty()) {
            addOn.addAll(activityInstance?.SELECTED_ADD_ON_LIST!!)
        }
        val selectedProgramWithAddonAdapter = CDMSelectedProgramWithAddonAdapter(this, addOn)
        binding!!.rvAddons.adapter = selectedProgramWithAddonAdapter
        // Coupons are offered only when something is left to pay. Taps on an applied coupon that
        // Utility.isClickedOnce flags are ignored; any other tap asks to confirm removal.
        if (discountedPrice > 0) {
            couponAdapter = CouponAppliedAdapter(
                mContext!!, couponsAppliedList
            ) { coupon ->
                if (Utility.isClickedOnce()) {
                    return@CouponAppliedAdapter
                } else {
                    showDeleteDialog(coupon)
                }
            }
            binding!!.rvCoupon.adapter = couponAdapter
            // The surprise benefit is fetched only when the user flag is "Y" and no coupons are
            // known yet.
            if (UserPref.getInstance(mContext!!).surpriseBenefitAvailable == "Y" && couponsList.isEmpty()) {
                hitApi()
            }
        }
    }

    /**
     * Shows a waiting dialog that couponListResponse hides, then asks CommonPresenter for coupons
     * for the selected member and program.
     */
    private fun hitApi() {
        showWaitingDialog("Please Wait")
        presenter?.couponList(
            activityInstance?.selectedMember?.memberno,
            activityInstance!!.SELECTED_PROGRAM?.programId,
            activityInstance!!.isOtherUser
        )
    }

    /**
     * On success with coupons available, shows the use-coupon card and keeps only the surprise
     * benefit entries in couponsList. For example, ids A, surprise and B leave just the surprise
     * entry.
     */
    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        hideWatingDialog()
        if (couponListResponse != null && couponListResponse.statusCode == Constants.SUCCESS) {
            if (couponListResponse.data != null && couponListResponse.data!!.isCouponAvailable) {
                binding!!.cardUseCoupon.visible()
                couponListResponse.data?.coupons?.let { collection ->
                    couponsList = collection.toMutableList().apply {
                        // Walk backwards so removals don't shift the indices still to visit
                        for (i in indices.reversed()) {
                            if (this[i].id != Constants.SURPRISE_BENEFIT_ID) {
                                removeAt(i)
                            }
                        }
                    }.toList()
                }
            }
        } else if (couponListResponse != null) {
            couponListResponse.message?.let { message ->
                throw IllegalStateException(message)
            }
        }
    }

    /**
     * After the user confirms, every couponsList entry with the removed coupon's id is un-applied
     * and dropped from the applied list. Its cashbag or surprise row is hidden and the price is
     * recomputed.
     */
    private fun showDeleteDialog(coupon: CouponAppliedModel) {
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            "Delete Coupon",
            "Are you sure you want to remove this Coupon?",
            true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        mDialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            for (i in couponsList.indices) {
                                if (coupon.id == couponsList[i].id) {
                                    val couponPrice = couponsList[i].price.toDouble()
                                    // This mirrors the result listener, which subtracts a coupon
                                    // only when it is below the total. With discountedPrice 500,
                                    // removing a 200 coupon raises the running total from 300 to
                                    // 500, while a 600 coupon adds nothing back.
                                    if (!(couponPrice >= discountedPrice)) {
                                        discountedPriceWithCoupon += couponPrice
                                    }
                                    couponsAppliedList.remove(coupon)
                                    couponsList[i].isApplied = false
                                    couponAdapter.notifyDataSetChanged()
                                    if (couponsList[i].id == Constants.CASHBAG_BENEFIT_ID) {
                                        binding!!.relCashbag.gone()
                                    }
                                    if (couponsList[i].id == Constants.SURPRISE_BENEFIT_ID) {
                                        binding!!.relSurprise.gone()
                                    }
                                }
                            }
                            // The price always shows the running total, even when no entry matched
                            // the id.
                            binding!!.tvPrice.text =
                                "₹ " + DecimalFormat("##.##").format(
                                    discountedPriceWithCoupon
                                )
                            if (couponsAppliedList.isNotEmpty()) {
                                binding!!.cardUseCoupon.gone()
                                binding!!.cardCouponApplied.visible()
                            } else {
                                binding!!.cardUseCoupon.visible()
                                binding!!.cardCouponApplied.gone()
                            }
                        }
                    }
                }

                override fun onDialogCancel() {
                }
            })
        mDialog!!.show()
    }

    /**
     * With payment enabled, records paymentLinkRef and opens the link in WebViewActivity under
     * request code 1000. Otherwise it books straight away. A null response only hides the waiting
     * dialog.
     */
    override fun paymentLinkResponse(data: PaymentDoctorResponseModel?) {
        hideWatingDialog()
        data?.let {
            if (it.paymentEnabled) {
                paymentLinkRef = it.paymentLinkRef
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "Online Consultation")
                bundle.putString("html_url", it.paymentLink)
                intent.putExtras(bundle)
                startActivityForResult(intent, 1000)
            } else {
                createBooking()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only on request 1000 results that carry a payment reference. The status is always
        // reported, but the booking is made only on RESULT_OK. statusId is 2 when the extra is
        // absent.
        if (requestCode == 1000 && data?.getStringExtra("paymentReferenceNo") != null) {
            paymentRef = data.getStringExtra("paymentReferenceNo")
            val statusId = data.getIntExtra("statusId", 2)
            if (paymentRef != null) {
                updatePaymentStatus(statusId)
                if (resultCode == Activity.RESULT_OK) {
                    createBooking()
                }
            }
        }
    }

    /**
     * Callers call this only after setting paymentRef. isOtherUser is included only when it is
     * true.
     */
    private fun updatePaymentStatus(statusId: Int) {
        val hashMap = HashMap<String, Any?>()
        hashMap["paymentRef"] = paymentRef!!
        hashMap["statusId"] = statusId
        hashMap["transactionId"] = activityInstance?.TRANSACTION_ID
        hashMap["memberId"] = activityInstance?.selectedMember?.memberno
        if (paymentLinkRef != null) {
            hashMap["paymentLinkRef"] = paymentLinkRef!!
        }
        if (activityInstance!!.isOtherUser){
            hashMap["isOtherUser"]= activityInstance!!.isOtherUser
        }
        activityInstance?.presenter?.updatePaymentStatus(hashMap)
    }

    /**
     * paymentRef is null on the free or payment-disabled path. appliedCoupon is added only when
     * coupons are applied, and memberDetails carries any edits made in the contact dialog.
     */
    private fun createBooking() {
        val hashMap = HashMap<String, Any?>()
        hashMap["programId"] = activityInstance?.SELECTED_PROGRAM?.programId
        hashMap["categoryId"] = activityInstance?.SELECTED_PROGRAM?.categoryId
        hashMap["partnerId"] = activityInstance?.SELECTED_PROGRAM?.partnerId
        hashMap["productId"] = UserPref.getInstance(activityInstance!!).productId.toString()
        hashMap["tenureId"] = activityInstance?.SELECTED_TENURE?.tenureId
        hashMap["planId"] = activityInstance?.SELECTED_TENURE?.planId
        hashMap["transactionId"] = activityInstance?.TRANSACTION_ID
        hashMap["paymentRef"] = paymentRef
        if (couponsAppliedList.isNotEmpty()) {
            hashMap["appliedCoupon"] = couponAppliedDetail()
        }
        if (paymentLinkRef != null) {
            hashMap["paymentLinkRef"] = paymentLinkRef!!
        }
        hashMap["memberDetails"] = activityInstance!!.memberObject
        hashMap["bookingDetails"] = getBookingDetails()
        if (activityInstance!!.isOtherUser){
            hashMap["isOtherUser"]=activityInstance!!.isOtherUser
        }
        showWaitingDialog("Please Wait..")
        activityInstance?.presenter?.cdmBooking(hashMap)
    }

    /**
     * Each coupon's amount is capped at discountedPrice, truncated to a whole number and
     * encrypted. For example, with discountedPrice 1250 a coupon of 2000 sends "1250" and one of
     * 99.9 sends "99".
     */
    fun couponAppliedDetail(): List<Map<String, Any?>> {
        return couponsAppliedList.map { coupon ->
            val couponPrice = coupon.price.toDouble()
            val amount = when {
                couponPrice < discountedPrice -> couponPrice
                else -> discountedPrice
            }

            mapOf(
                "amount" to AES256Encrypt.encrpytECB(amount.toInt().toString()),
                "id" to coupon.id
            )
        }
    }

    /**
     * The tenure's raw price strings are encrypted as they are, including any ₹, and a null
     * becomes an empty string. One field is always an encrypted "0". totalAmount is the total
     * before coupons. Each add-on becomes a CDMAddonsSelected with encrypted prices.
     */
    private fun getBookingDetails(): Any {
        val bookingDetails = HashMap<String, Any?>()
        bookingDetails["price"] = AES256Encrypt.encrpytECB(activityInstance?.SELECTED_TENURE?.discountedPrice ?: "")
        bookingDetails["mrp"] = AES256Encrypt.encrpytECB(activityInstance?.SELECTED_TENURE?.price ?: "")
        bookingDetails["amountPaidByNiva"] = AES256Encrypt.encrpytECB("0")
        bookingDetails["amountPaidByUser"] = AES256Encrypt.encrpytECB(totalAmount ?: "")
        val selectedAddons = activityInstance?.SELECTED_ADD_ON_LIST
        val addonsList = ArrayList<Any>()
        if (selectedAddons != null) {
            for (addon in selectedAddons) {
                addonsList.add(
                    CDMAddonsSelected(
                        addon.name,
                        AES256Encrypt.encrpytECB(addon.discounted_price),
                        AES256Encrypt.encrpytECB(addon.price),
                        addon.add_on_id
                    )
                )
            }
        }
        bookingDetails["addOnDetails"] = addonsList
        return bookingDetails
    }

    /**
     * A result with data logs success and shows the thank-you dialog. Anything else only logs a
     * failure event. result.message must be non-null here.
     */
    override fun onBookingSuccess(result: NetworkResponse<InstantBookingResponse>?) {
        hideWatingDialog()
        if (result != null && result.data != null) {
            if (UserPref.getInstance(mContext!!).isGuestUser){
                apiEventsFirebase(mContext!!,"CDM","guest_cdm_booking_success_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                apiEventsFirebase(mContext!!,"CDM","prospect_cdm_booking_success_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else{
                apiEventsFirebase(mContext!!,"CDM","cdm_booking_success_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }
            messageDialog = AsDialog.showMessageDialogWithImage(
                this@CDMReviewFragment,
                "Thank You",
                result.data?.messageDes ?: "",
                result.message!!,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(buttonId: Int, dialogResult: Any?) {
                        if (messageDialog != null && messageDialog!!.isShowing) {
                            messageDialog!!.dismiss()
                        }

                        // Only a SUCCESS status that comes with an sso_link sets the global
                        // PAYMENT_SUCCESS flag, opens the link and clears the back stack.
                        // Otherwise the dialog just closes.
                        if (result.statusCode == Constants.SUCCESS) {
                            if (result.data?.sso_link != null) {
                                Constants.PAYMENT_SUCCESS=true
                                val intent = Intent(mContext!!, WebViewActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("html_url", result.data?.sso_link)
                                bundle.putString(
                                    "title",
                                    activityInstance?.SELECTED_PROGRAM?.programName
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                val fragmentManager: FragmentManager =
                                    activity!!.supportFragmentManager
                                // The count is read once, and one pop is queued per entry, so
                                // every entry present at this moment is removed.
                                val count: Int = fragmentManager.backStackEntryCount
                                for (i in 0 until count) {
                                    fragmentManager.popBackStack()
                                }
                            }
                        }
                    }

                    override fun onDialogCancel() {
                    }
                },
                "Begin Now",
                "",
                true
            )
            messageDialog?.show()

        }else
        {
            if (UserPref.getInstance(mContext!!).isGuestUser){
                apiEventsFirebase(mContext!!,"CDM","guest_cdm_booking_failure_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else if (UserPref.getInstance(mContext!!).isGuestProspectUser){
                apiEventsFirebase(mContext!!,"CDM","prospect_cdm_booking_failure_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }else{
                apiEventsFirebase(mContext!!,"CDM","cdm_booking_failure_${activityInstance?.SELECTED_PROGRAM?.programId}")
            }
        }
    }

    /**
     * Shows non-empty messages only. It is used by the dialog's checks and by both presenters'
     * error paths.
     */
    override fun onError(message: String?) {
        if (!message.isNullOrEmpty())
            Utility.showErrorMessage(activityInstance!!, binding!!.root, message)
    }
}
