/*
 * Shows the last step of a physiotherapy booking: a summary of the chosen service, member,
 * address, slot, claim, documents and price, built from state held by the hosting
 * PhysiotherapyActivity. onCreateView builds the view once and runs setData, which fills the
 * cards, copies member and contact values into private fields and may ask CommonPresenter for
 * surprise-benefit coupons. Coupons picked on the coupon screen come back as a fragment result and
 * reprice the payable amount, and showDeleteDialog undoes them. On continue, createBooking turns
 * the activity state and those fields into a nested map for PhysiotherapyPresenter.createBooking,
 * and onBookingComplete or onError reports the outcome.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.app.Dialog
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
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.adapter.PhysiotherapyDocumentItemAdapter
import com.tordeto.adapter.PhysiotherapyHospitalizationReasonAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPhysiotherapyOrderSummaryBinding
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
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.presenter.PhysiotherapyPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.PhysiotherapyView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.PhysiotherapyActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat

/**
 * Acts as the view for both presenters: PhysiotherapyPresenter answers with onBookingComplete and
 * CommonPresenter answers with couponListResponse, and each is created in onCreateView with this
 * fragment attached.
 */
class PhysiotherapyOrderSummaryFragment : BaseFragment(), PhysiotherapyView, CommonView {
    /**
     * Kept across view recreation. onCreateView inflates only while this is null, so returning
     * from the coupon screen reuses the same views and setData does not run again.
     */
    var binding : FragmentPhysiotherapyOrderSummaryBinding ?= null
    var activityInstance: PhysiotherapyActivity? = null
    var member: Member? = null
    var presenter: PhysiotherapyPresenter ?= null
    var commonPresenter: CommonPresenter?= null
    var policyDetail: PolicyDetail?= null
    var email:String ?= null
    var mobile:String ?= null
    /**
     * The message dialog held here lets onError skip showing a second dialog while one is open,
     * and the booking dialog's OK handler dismisses it through this field.
     */
    var mMessageDialog: Dialog? = null
    /**
     * The price after applied coupons. The coupon result resets it from discountedPrice and then
     * subtracts, and showDeleteDialog adds a removed coupon's price back to it.
     */
    var discountedPriceWithCoupon = 0.0
    /**
     * The service's discounted price, parsed in setData. It is the base for every coupon
     * calculation, caps the coupon amount sent in couponAppliedDetail, and decides whether coupon
     * handling is set up at all.
     */
    var discountedPrice= 0.0
    private var memberAge: String? = null
    private var memberDOB: String? = null
    private var memberEmail: String? = null
    private var memberGender: String? = null
    private var memberID: String? = null
    private var memberMobile: String? = null
    private var memberName: String? = null
    private var strAddress: String? = null
    /**
     * The full coupon list passed to and returned from the coupon screen, with isApplied flags. It
     * is filled by the coupon response (surprise-benefit entries only) or by the fragment result.
     */
    private var couponsList: List<CouponModel> = emptyList()
    /**
     * The coupons currently applied, shown by couponAdapter and sent as appliedCoupon. The adapter
     * holds this same list, so it is cleared and refilled in place rather than replaced.
     */
    private val couponsAppliedList = ArrayList<CouponAppliedModel>()
    /**
     * Set only in setData when discountedPrice is above zero, so the coupon result and delete
     * paths depend on that branch having run.
     */
    private lateinit var couponAdapter: CouponAppliedAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coupons chosen on the coupon screen come back through this result
        parentFragmentManager.setFragmentResultListener(
            Constants.COUPON_REQUEST_KEY,
            this
        ) { _, result ->
            result.getParcelableArrayList<CouponModel>(Constants.COUPON_BUNDLE_KEY)
                ?.let {
                    // The returned list replaces the old one and the applied list is rebuilt from
                    // scratch, so coupons removed on the coupon screen disappear here as well.
                    couponsList = it
                    couponsAppliedList.clear()
                    // Starting again from the uncouponed price keeps repeated results from
                    // subtracting the same coupon twice.
                    discountedPriceWithCoupon = discountedPrice
                    var hasAppliedCoupon = false
                    for (i in 0 until couponsList.size) {
                        if (couponsList[i].isApplied) {
                            hasAppliedCoupon = true
                            var totalAmount = couponsList[i].price.toDouble()
                            // Only the surprise-benefit coupon changes the price rows. Other
                            // applied coupons are only listed in couponsAppliedList.
                            if (couponsList[i].id == Constants.SURPRISE_BENEFIT_ID) {
                                binding!!.llPayment.relSurprise.visible()
                                // A coupon worth at least the remaining price makes the amount
                                // payable zero and shows the whole remaining price as the
                                // discount. For example, price 800 and coupon 1000 show "₹ 0"
                                // payable and "-₹ 800". discountedPriceWithCoupon is left
                                // unchanged in this case.
                                if (totalAmount >= discountedPriceWithCoupon) {
                                    binding!!.llPayment.tvAmountPayableValue.text =
                                        "\u20B9 " + "0"
                                    binding!!.llPayment.tvSurpriseDiscValue.text =
                                        "-\u20B9 " + DecimalFormat("##.##").format(
                                            discountedPriceWithCoupon
                                        )
                                } else {
                                    // Otherwise the coupon is subtracted. For example, 800 − 300
                                    // leaves 500, shown as "₹ 500" with "-₹ 300". "##.##" keeps at
                                    // most two decimals and drops trailing zeros, so 450.50 prints
                                    // as "450.5".
                                    discountedPriceWithCoupon -= totalAmount
                                    binding!!.llPayment.tvSurpriseDiscValue.text =
                                        "-\u20B9 " + couponsList[i].price
                                    // Guards against a negative total when earlier subtractions
                                    // already used up the price, so the payable amount shows 0
                                    // instead.
                                    if (discountedPriceWithCoupon > 0.0) {
                                        binding!!.llPayment.tvAmountPayableValue.text =
                                            "\u20B9 " + DecimalFormat("##.##").format(
                                                discountedPriceWithCoupon
                                            )
                                    } else {
                                        binding!!.llPayment.tvAmountPayableValue.text =
                                            "\u20B9 " + "0"
                                    }
                                }
                            }
                            // Each applied coupon becomes a CouponAppliedModel. It uses the
                            // coupon's appliedText for the card, and its price is used later to
                            // build the request.
                            couponsAppliedList.add(
                                CouponAppliedModel(
                                    couponsList[i].id, couponsList[i].appliedText.title,
                                    couponsList[i].appliedText.description,
                                    couponsList[i].appliedText.button, couponsList[i].price
                                )
                            )
                        }
                    }
                    // The notify call redraws the rebuilt list, and only one of the two coupon
                    // cards is shown at a time: the applied list when something is applied,
                    // otherwise the "use coupon" entry.
                    if (hasAppliedCoupon) {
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All setup sits inside this check, so analytics, presenters and setData run only on the
        // first view creation for this fragment instance.
        if (binding == null) {
            binding = FragmentPhysiotherapyOrderSummaryBinding.inflate(inflater, container, false)
            // Keeps the screen on while the summary is shown. The flag is set on the activity
            // window, so it outlives this fragment.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // The cast ties this fragment to PhysiotherapyActivity: every selection it shows or
            // sends is read from that activity.
            activityInstance = activity as PhysiotherapyActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                loadingEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_bkg_odr_load_" + selectedService?.psId)
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                loadingEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_bkg_odr_load_" + selectedService?.psId)
            } else {
                val selectedService = activityInstance?.SELECTED_SERVICE
                loadingEventsFirebase(mContext!!, "Physiotherapy", "physio_bkg_odr_load_" + selectedService?.psId)
            }
            // member holds the selected policy member and is read by setMemberDetails for regular
            // users.
            member = activityInstance?.selectedMember
            presenter = PhysiotherapyPresenter(this, activityInstance!!)
            commonPresenter = CommonPresenter(mContext!!)
            commonPresenter?.setView(this)
            policyDetail = activityInstance!!.policyDetail
            // A non-null updatedPolicyDetail takes priority over the original policyDetail.
            if (activityInstance!!.updatedPolicyDetail != null) {
                policyDetail = activityInstance!!.updatedPolicyDetail
            }
            // setData must run before setUpClick's handlers can be used, because it fills the
            // member fields that the continue check and the edit dialog read.
            setData()
            setUpClick()
        }
        return binding!!.root
    }



    private fun setUpClick() {
        binding!!.ivEdit.onClick { showMessageDialog() }
        // The coupon screen gets a copy of couponsList in the bundle and reports its choice back
        // through the COUPON_REQUEST_KEY result registered in onViewCreated.
        binding!!.cardUseCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(
                    couponsList
                )
            )
            // "from" tells the coupon screen which flow opened it. txtSeeAllCoupon below sends the
            // same bundle.
            bundle.putString("from", "Physiotherapy")
            activityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                bundle
            )
        }
        binding!!.txtSeeAllCoupon.onClick {
            val bundle = bundleOf(
                Constants.COUPON_BUNDLE_KEY to ArrayList(
                    couponsList
                )
            )
            bundle.putString("from", "Physiotherapy")
            activityInstance?.onFragmentChange(
                IFragmentCallback.FragmentType.COUPONS,
                bundle
            )
        }
         binding!!.btnContinue.onClick {
            // An empty email on the summary opens the contact dialog instead of booking, so no
            // request is sent without an email.
            if (binding!!.tvEmail.text.toString().trim().isEmpty()){
                showMessageDialog()
            }else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    val selectedService = activityInstance?.SELECTED_SERVICE
                    clickEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_bkg_odr_cont_" + selectedService?.psId)
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    val selectedService = activityInstance?.SELECTED_SERVICE
                    clickEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_bkg_odr_cont_" + selectedService?.psId)
                } else {
                    val selectedService = activityInstance?.SELECTED_SERVICE
                    clickEventsFirebase(mContext!!, "Physiotherapy", "physio_bkg_odr_cont_" + selectedService?.psId)
                }
                // The continue analytics event is logged before the request is built, so it is
                // recorded even if createBooking fails later.
                createBooking()
            }
        }

    }

    /**
     * Builds the request as a map. Optional sections (claim, other reasons, master id, other-user
     * flag, documents, physiotherapy info, coupons) are added only when their source is present.
     * Member details depend on the fields set by setMemberDetails or the contact dialog.
     */
    private fun createBooking() {
        val bookingData = HashMap<String, Any?>()
        bookingData["psId"] = activityInstance?.SELECTED_SERVICE?.psId
        // claimDetails is read only when a claim was selected. Otherwise the key is missing
        // entirely rather than null.
        if (activityInstance?.SELECTED_CLAIM != null) {
            bookingData["claimDetails"] = claimDetails
        }
        // A blank otherReason is left out, which matches setData hiding the other-reason card in
        // the same case.
        if (activityInstance?.otherReason != null && activityInstance?.otherReason?.isNotEmpty() == true) {
            bookingData["otherReasons"] = activityInstance?.otherReason
        }

        if (UserPref.getInstance(mContext!!).getmasterId().isNotEmpty()) {
            bookingData["masterId"] = UserPref.getInstance(mContext!!).getmasterId()
        }
        // isOtherUser is sent only as true and is never sent as false.
        if (activityInstance?.selectedMember != null) {
            if ((activityInstance?.selectedMember)!!.isSelectedOther) {
                bookingData["isOtherUser"] = true
            }
        }
        bookingData["productId"] = UserPref.getInstance(mContext!!).productId.toString()
        bookingData["categoryId"] = activityInstance?.selectedCityObject?.categoryId
        bookingData["partnerId"] = activityInstance?.selectedCityObject?.partnerId
        // A missing or empty coordinate is sent as the string "0.0" so the key is always present.
        // Latitude and longitude are each checked on their own.
        bookingData["latitude"] =
            if (activityInstance?.selectedAddress?.latitude?.isNotEmpty() == true) activityInstance?.selectedAddress?.latitude else "0.0"
        bookingData["longitude"] =
            if (activityInstance?.selectedAddress?.longitude?.isNotEmpty() == true) activityInstance?.selectedAddress?.longitude else "0.0"
        bookingData["memberDetails"] = memberDetails
        bookingData["appointmentDetails"] = appointmentDetails
        // getDocsArray returns null for an empty list, so an empty document selection still adds
        // the key with a null value.
        if (activityInstance?.selectedDocsArray != null) {
            bookingData["docsInfoArr"] = getDocsArray()
        }
        bookingData["symptoms"] = medicalReasonArr
        if (activityInstance?.selectedPhysiotherapyService != null) {
            bookingData["physiotherapyInfo"] = physiotherapyInfo
        }
        // Coupons are sent only when at least one is applied. Each amount is capped by
        // couponAppliedDetail.
        if (couponsAppliedList.isNotEmpty()) {
            bookingData["appliedCoupon"] = couponAppliedDetail()
        }
        // The waiting dialog is closed in onBookingComplete.
        showWaitingDialog("Please Wait..")
        presenter?.createBooking(bookingData as HashMap<String, Any>)
        // The log is written after the call is made, so it records the same map that was sent.
        Utility.log("bookingData", Gson().toJson(bookingData))
    }

    /**
     * Builds one entry per applied coupon. The amount is capped at discountedPrice and truncated
     * to a whole number. For example, price 1000 with discountedPrice 800 gives "800", and 299.9
     * gives "299". The amount is passed through AES256Encrypt.encrpytECB, and the id is sent as it
     * is.
     */
    fun couponAppliedDetail(): List<Map<String, Any?>> {
        val jsonArray = ArrayList<Map<String, Any?>>()

        for (coupon in couponsAppliedList) {
            var totalAmount = coupon.price.toDouble()
            // The cap uses discountedPrice, not discountedPriceWithCoupon, so each coupon is
            // measured against the full service price.
            if (totalAmount >= discountedPrice) {
                totalAmount = discountedPrice
            }
            val intTotal = totalAmount.toInt()
            val jsonObject = mapOf(
                "amount" to AES256Encrypt.encrpytECB(intTotal.toString()),
                "id" to  coupon.id
            )
            jsonArray.add(jsonObject)
        }
        return jsonArray
    }

    /**
     * Recomputed on every read from SELECTED_CLAIM, and createBooking reads it only when a claim
     * exists.
     */
    private val claimDetails: HashMap<String, Any?>
        get() {
            val json = HashMap<String, Any?>()
            json["claimId"] = activityInstance?.SELECTED_CLAIM?.claimId
            json["dischargeDate"] = activityInstance?.SELECTED_CLAIM?.dischargeDate
            json["hospitalName"] = activityInstance?.SELECTED_CLAIM?.hospitalName
            return json
        }

    /**
     * Sent as "symptoms": the names of the selected medical conditions. Without any conditions it
     * is an empty list, never null.
     */
    private val medicalReasonArr: ArrayList<String>
        get() {
            val json = ArrayList<String>()
            if (activityInstance != null) {
                activityInstance!!.SELECTED_MEDICAL_CONDITION?.let { list ->
                    list.forEach {
                        json.add(it.name)
                    }
                }
            }
            return json
        }
    /**
     * Copies each selected document's name, url, documentId and key into a map, and returns null
     * when the activity has no documents or an empty list.
     */
    private fun getDocsArray(): ArrayList<HashMap<String, Any?>>? {
        if (activityInstance?.selectedDocsArray != null && activityInstance?.selectedDocsArray?.isNotEmpty() == true) {
            val json = ArrayList<HashMap<String, Any?>>()
            activityInstance?.selectedDocsArray?.forEach {
                val document = HashMap<String, Any?>()
                document["name"] = it.name
                document["url"] = it.url
                document["documentId"] = it.documentId
                document["key"] = it.key
                json.add(document)
            }
            return json
        } else {
            return null
        }
    }
    /**
     * Missing id or name are sent as empty strings. The three price fields always go through
     * AES256Encrypt.encrpytECB, with an empty string when the value is missing.
     */
    private val physiotherapyInfo: HashMap<String, Any?>
        get() {
            val json = HashMap<String, Any?>()
            json["id"] = if (activityInstance?.selectedPhysiotherapyService?.physiotherapyId != null) activityInstance?.selectedPhysiotherapyService?.physiotherapyId else ""
            json["name"] = if (activityInstance?.selectedPhysiotherapyService?.physiotherapyName != null) activityInstance?.selectedPhysiotherapyService?.physiotherapyName else ""
            json["mrp"] = AES256Encrypt.encrpytECB(activityInstance?.selectedPhysiotherapyService?.mrp ?: "")
            json["discountedPrice"] = AES256Encrypt.encrpytECB(activityInstance?.selectedPhysiotherapyService?.discountedPrice ?: "")
            json["b2bPrice"] = AES256Encrypt.encrpytECB(activityInstance?.selectedPhysiotherapyService?.b2bPrice ?: "")
            return json
        }
    private val appointmentDetails: HashMap<String, Any?>
        get() {
            val json = HashMap<String, Any?>()
            json["appointmentDate"] = activityInstance?.selectedDate
            json["appointmentTime"] = activityInstance?.selectedTime
            json["slotId"] = activityInstance?.seletedSlotId
            return json
        }
    /**
     * Reads the member fields filled by setMemberDetails or guestOrOtherUserDetail and updated by
     * the contact dialog, so the edited email and mobile are what get sent.
     */
    private val memberDetails: HashMap<String, Any?>
        get() {
            val json = HashMap<String, Any?>()
            json["name"] = memberName
            json["memberId"] = memberID
            json["dob"] = memberDOB
            json["gender"] = memberGender
            json["age"] = memberAge
            json["email"] = memberEmail
            // Only the mobile number is passed through encrpytECB, and a null mobile stays null.
            json["mobileNumber"] = memberMobile?.let { AES256Encrypt.encrpytECB(it) }
            json["memberAddress"] = memberAddress
            return json
        }

    /**
     * strAddress is the single-line address built in setMemberDetails. cityId uses !!, so building
     * the request requires a selected city object.
     */
    private val memberAddress: HashMap<String, Any?>
        get() {
            val json = HashMap<String, Any?>()
            json["address"] = strAddress
            json["pincode"] = activityInstance!!.selectedCityObject?.pinCode
            json["state"] = activityInstance!!.selectedCityObject?.state
            json["city"] = activityInstance!!.selectedCityObject?.city
            json["cityId"] = activityInstance!!.selectedCityObject!!.cityId
            return json
        }


    /**
     * Fills each optional card only when its data exists, then member and appointment details,
     * then coupon handling. Cards start hidden and are only ever made visible here.
     */
    private fun setData() {
        if (activityInstance?.otherReason != null && activityInstance?.otherReason?.isNotEmpty() == true) {
            binding!!.cvOtherReason.visible()
            binding!!.tvOtherreason.text = activityInstance?.otherReason
        }

        // The selected conditions are shown as chips in a wrapping row layout.
        if (activityInstance?.SELECTED_MEDICAL_CONDITION != null && activityInstance?.SELECTED_MEDICAL_CONDITION?.isNotEmpty() == true) {
            binding!!.cvHospitalizationReason.visible()
            val hospitalizationReasonAdapter =
                PhysiotherapyHospitalizationReasonAdapter(
                    this,
                    activityInstance?.SELECTED_MEDICAL_CONDITION!!
                )
            val layoutManager = FlexboxLayoutManager(mContext!!)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding!!.rvHospitalization.layoutManager = layoutManager
            binding!!.rvHospitalization.adapter = hospitalizationReasonAdapter
        }
        if (activityInstance?.SELECTED_CLAIM != null) {
            binding!!.cvClaim.visible()
            binding!!.tvClaimHospital.text = activityInstance?.SELECTED_CLAIM!!.hospitalName
            binding!!.tvClaimId.text = activityInstance?.SELECTED_CLAIM!!.claimId
            binding!!.tvClaimDischargeDate.text =
                activityInstance?.SELECTED_CLAIM!!.dischargeDate

        }

        if (activityInstance?.selectedPhysiotherapyService != null) {
            binding!!.cvSurgeryDetails.visible()
            binding!!.tvSurgeryDetail.text =
                activityInstance?.selectedPhysiotherapyService?.physiotherapyName
            binding!!.llPayment.root.visible()
            binding!!.llPayment.tvMaxbupaDisc.gone()
            binding!!.llPayment.tvMaxbupaDiscValue.gone()
            // The discounted price must parse as a number here. It seeds discountedPrice, which
            // every coupon calculation starts from.
            discountedPrice = activityInstance?.selectedPhysiotherapyService?.discountedPrice!!.toDouble()
            binding!!.llPayment.tvAmountPayableValue.text =
                mContext?.resources?.getString(R.string.rupees_symbol) + " "+
                        activityInstance?.selectedPhysiotherapyService?.discountedPrice
            binding!!.llPayment.tvSubtotalValue.text =
                mContext?.resources?.getString(R.string.rupees_symbol) + " "+
                        activityInstance?.selectedPhysiotherapyService?.mrp
            // The discount row shows mrp minus discounted price. For example, 1000 − 800 prints
            // "-₹ 200". Both values must parse as numbers.
            binding!!.llPayment.tvDiscValue.text =
                "-" + mContext?.resources?.getString(R.string.rupees_symbol) + " " + DecimalFormat(
                    "##.##"
                ).format(
                    activityInstance?.selectedPhysiotherapyService?.mrp?.toDouble()!! - activityInstance?.selectedPhysiotherapyService?.discountedPrice?.toDouble()!!
                )
        }
        // The upload models are rebuilt with only name and url for the document list.
        if (activityInstance?.selectedDocsArray != null && activityInstance?.selectedDocsArray!!.isNotEmpty()) {
            binding!!.cvUploadedDocuments.visible()
            val docsArray = ArrayList<PhysiotherapyUploadResponse>()
            activityInstance?.selectedDocsArray?.forEach {
                docsArray.add(PhysiotherapyUploadResponse(it.name , it.url))
            }
            val fileAdapter = PhysiotherapyDocumentItemAdapter(
                this,
                docsArray,
                0
            )
            val layoutManager = FlexboxLayoutManager(mContext!!)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            binding!!.rvDocuments.layoutManager = layoutManager
            binding!!.rvDocuments.adapter = fileAdapter
        }
        setMemberDetails()
        setAppointmentDetails()
        // Coupon handling is set up only for a positive price. Tapping an applied coupon opens the
        // remove dialog when Utility.isClickedOnce() returns false.
        if(discountedPrice>0.0)
        {
            couponAdapter =
                CouponAppliedAdapter(
                    mContext!!,
                    couponsAppliedList
                ){
                if (!Utility.isClickedOnce()){
                    showDeleteDialog(it)
                }
            }
            binding!!.rvCoupon.adapter = couponAdapter
            // Coupons are fetched only when the user pref flag is "Y" and no list is held yet. The
            // response fills couponsList.
            if(UserPref.getInstance(mContext!!).surpriseBenefitAvailable=="Y" && couponsList.isEmpty()){
                hitApi()
            }
        }
    }

    /**
     * Asks for coupons for the current memberID and service, passing whether another person was
     * selected. The waiting dialog is closed in couponListResponse.
     */
    private fun hitApi(){
        showWaitingDialog("Please Wait")
        if(activityInstance?.selectedMember!=null&&activityInstance?.selectedMember!!.isSelectedOther){
            commonPresenter?.couponList(
                memberID , activityInstance!!.SELECTED_SERVICE?.psId, true
            )

        } else {
            commonPresenter?.couponList(
                memberID , activityInstance!!.SELECTED_SERVICE?.psId, false
            )
        }
    }

    /**
     * The use-coupon card appears only when the server reports coupons available. A null coupon
     * list returns early and keeps the earlier couponsList.
     */
    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        hideWatingDialog()
        if (couponListResponse?.statusCode == Constants.SUCCESS) {
            if (couponListResponse.data?.isCouponAvailable == true) {
                binding!!.cardUseCoupon.visible()
                val coupons = couponListResponse.data?.coupons?.toMutableList() ?: return
                // keep only the surprise-benefit coupons
                for (i in coupons.size - 1 downTo 0) {
                    if (coupons[i].id != Constants.SURPRISE_BENEFIT_ID) {
                        coupons.removeAt(i)
                    }
                }
                couponsList = coupons.toList()
            }
        } else {
            couponListResponse?.message?.let { error(it) }
        }
    }

    /**
     * Formats the selected date for display using Utils.formatBookingDate. A missing date is
     * passed as an empty string.
     */
    private fun setAppointmentDetails() {
        var strDate: String = activityInstance?.selectedDate ?: ""
        strDate = Utils.formatBookingDate(strDate)
        binding!!.tvDate.text = strDate
        binding!!.tvTime.text = activityInstance?.selectedTime
    }

    /**
     * Fills the member fields that createBooking and the contact dialog use, then builds the
     * one-line address. Guests, prospects and "other" selections take their details from
     * memberData. Regular users take them from the policy member, with fallbacks from user prefs.
     */
    private fun setMemberDetails() {
        // For a regular user the !! here requires selectedMember to be set.
        if (Utility.getInstance(mContext!!).isGuestOrProspect() || (activityInstance?.selectedMember?.isSelectedOther)!!) {
            guestOrOtherUserDetail()
        } else {
            memberName = member!!.membername.toString()
            memberID = member?.memberno
            memberDOB = member?.memberdateofbirth
            memberGender = member?.gender
            memberAge = member?.membeR_AGE

            // The selected member's mobile number is used unless it is null or empty, in which
            // case the logged-in user's stored number is used.
            memberMobile =
                if (activityInstance?.selectedMember!!.mobileno.isNullOrEmpty()) UserPref.getInstance(
                    mContext!!
                ).mobileNumber else activityInstance?.selectedMember!!.mobileno

            // The email is taken in order from the selected member, then the activity's
            // policyDetail, then the stored user email. For example, an empty custemail and a null
            // policy email end on the stored email.
            memberEmail =
                if (activityInstance?.selectedMember?.custemail?.isNotEmpty() == true) activityInstance?.selectedMember?.custemail else activityInstance?.policyDetail!!.custemail
            if (memberEmail.isNullOrEmpty()) {
                memberEmail = UserPref.getInstance(mContext!!).emailId
            }
        }

        // Locality and landmark are added only when non-empty, each followed by ", ". For example,
        // address "12 Main St", locality "Sector 5" and an empty landmark give "12 Main St, Sector
        // 5, " before the city part.
        if (activityInstance!!.selectedAddress != null) {
            val city: String = activityInstance!!.selectedAddress!!.city
            strAddress = activityInstance?.selectedAddress?.address?.plus(", ")
            // Uses !! on the lengths, so the selected address must have non-null locality and
            // landmark.
            if (activityInstance?.selectedAddress?.loacality?.length!! > 0) {
                strAddress =
                    strAddress + activityInstance?.selectedAddress?.loacality?.plus(", ")
            }
            if (activityInstance?.selectedAddress?.landmark?.length!! > 0) {
                strAddress =
                    strAddress + activityInstance?.selectedAddress?.landmark?.plus(", ")
            }
            // trimIndent drops the blank first and last lines and the indentation of the raw
            // string, leaving one line such as "12 Main St, Sector 5, Pune, Maharashtra, 411001,
            // India".
            strAddress =
                """
                $strAddress$city, ${activityInstance!!.selectedAddress!!.state}, ${activityInstance!!.selectedAddress!!.pincode}, India
                """.trimIndent()
            // Runs only when an address is selected, and requires that email and mobile were
            // already set by the branches above.
            memberEmail = memberEmail!!.trimIndent()
            memberMobile = memberMobile!!.trimIndent()
        }
        binding!!.tvUserName.text = memberName
        binding!!.tvAddress.text = strAddress
        binding!!.tvEmail.text = memberEmail
        binding!!.tvMobile.text = memberMobile
    }

    /**
     * Takes all member fields from the activity's memberData, which must be non-null for guests,
     * prospects and "other" selections.
     */
    private fun guestOrOtherUserDetail() {
        memberMobile = activityInstance!!.memberData!!.mobile
        memberEmail = activityInstance!!.memberData!!.email
        memberName = activityInstance!!.memberData!!.name
        memberID = activityInstance!!.memberData!!.memberId
        memberDOB = activityInstance!!.memberData!!.dob
        memberGender = activityInstance!!.memberData!!.gender
        memberAge = activityInstance!!.memberData!!.age
    }

    /**
     * Shows the message in an app-titled dialog with a single dismiss action. It is used for
     * validation errors and failed bookings.
     */
    override fun onError(message: String?) {
        // A new dialog is created only when none is showing, so rapid errors show one dialog
        // instead of a stack.
        if (mMessageDialog == null || !mMessageDialog!!.isShowing) {
            mMessageDialog = AsDialog.showMessageDialog(
                requireContext(),
                requireContext().resources.getString(R.string.app_name1),
                message,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(id: Int, model: Any?) {
                        mMessageDialog!!.dismiss()
                    }

                    override fun onDialogCancel() {}
                },
                "OK",
                "Cancel"
            )
            mMessageDialog?.show()
        }
    }

    /**
     * Success needs a non-empty data.status equal to "success", ignoring case. Any other non-null
     * response counts as a failure, and a null response does nothing except close the waiting
     * dialog.
     */
    override fun onBookingComplete(response: NetworkResponse<InstantBookingResponse?>?) {
        hideWatingDialog()
        // The success analytics event follows the same guest, prospect or regular naming as the
        // load and continue events.
        if (response?.data?.status?.isNotEmpty() == true && response.data?.status.equals("success",true)) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_bkg_success_" + selectedService?.psId)
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_bkg_success_" + selectedService?.psId)
            } else {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "physio_bkg_success_" + selectedService?.psId)
            }
            // The success dialog reuses mMessageDialog. The message field uses !!, so a success
            // response must carry a message.
            mMessageDialog = AsDialog.showMessageDialogWithImage(
                this@PhysiotherapyOrderSummaryFragment,
                "Thank You",
                response.data?.messageDes ?: "",
                response.message!!,
                false,
                object : IDialogCallback {
                    override fun onButtonClick(id: Int, model: Any?) {
                        if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                            mMessageDialog!!.dismiss()
                        }
                        // Leaving the flow also requires a SUCCESS status code and a booking id.
                        // Otherwise OK only closes the dialog.
                        if (response.statusCode == Constants.SUCCESS && response.data?.bookingId != null ){
                            val fm = activity!!.supportFragmentManager
                            val stackCount = fm.backStackEntryCount
                            // popBackStack is asynchronous, and calling it once per recorded entry
                            // queues pops that empty the whole back stack.
                            for (i in 0 until stackCount) {
                                fm.popBackStack()
                            }
                        }
                    }

                    override fun onDialogCancel() {}
                },
                "OK",
                "",
                true
            )
            mMessageDialog?.show()
        }else if (response != null) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "guest_physio_bkg_failure_" + selectedService?.psId)
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "prospect_physio_bkg_failure_" + selectedService?.psId)
            } else {
                val selectedService = activityInstance?.SELECTED_SERVICE
                apiEventsFirebase(mContext!!, "Physiotherapy", "physio_bkg_failure_" + selectedService?.psId)
            }
            onError(response.message)
        }
    }

    /**
     * Lets the user edit the email and mobile shown on the summary. It only updates the member
     * fields and the visible text, so the new values are used by the next createBooking.
     */
    fun showMessageDialog() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.dialog_email)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be dismissed by tapping outside it. It closes only through Cancel or a
        // valid save.
        dialog.setCancelable(false)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val etEmail = dialog.findViewById<TextView>(R.id.et_email)!!
        val etMobile = dialog.findViewById<TextView>(R.id.et_mobile)!!
        val btCancel = dialog.findViewById<TextView>(R.id.btn_cancel)!!
        val btSet = dialog.findViewById<TextView>(R.id.btn_ok)!!
        tvTitle.text = getString(R.string.edit_contact_details)
        etMobile.text = memberMobile
        etEmail.text = memberEmail


        btSet.onClick {
            val email = etEmail.text.toString().trim()
            val mobileNumber = etMobile.text.toString().trim()
            // Checks run in order: empty mobile, length other than 10, Utility.isValidPhone, then
            // email. Only the first failing check is reported through onError.
            if (mobileNumber.isEmpty()) {
                onError(getString(R.string.please_enter) + " Mobile Number.")
            } else if (mobileNumber.length != 10) {
                onError("Mobile number should be 10 digits.")
            } else if (!Utility.isValidPhone(mobileNumber)) {
                onError("Enter valid mobile number.")
            } else if (TextUtils.isEmpty(email) || !Utils.isEmailValid(email)) {
                onError("Please enter valid email.")
            } else {
                // Saving changes only these fields and the two text views. The address and other
                // member data are unchanged.
                memberEmail = email
                memberMobile = mobileNumber
                binding!!.tvEmail.text = memberEmail!!.trimIndent()
                binding!!.tvMobile.text = memberMobile!!.trimIndent()
                dialog.dismiss()
            }
        }
        btCancel.findViewById<View>(R.id.btn_cancel)!!.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Asks before removing an applied coupon. On OK it adds the price back, clears the coupon's
     * isApplied flag, hides its price row and then redraws the payable amount and cards.
     */
    private fun showDeleteDialog(couponAppliedModel: CouponAppliedModel) {
        val message = "Are you sure you want to remove this Coupon?"
        mDialog = AsDialog.showMessageDialog(
            mContext!!, "Delete Coupon", message, true,
            object : IDialogCallback {
                override fun onButtonClick(id: Int, model: Any?) {
                    mDialog!!.dismiss()
                    if (id == IDialogCallback.BUTTON_OK) {
                        mDialog!!.dismiss()
                        if (id == IDialogCallback.BUTTON_OK) {
                            mDialog!!.dismiss()
                            if (id == IDialogCallback.BUTTON_OK) {
                                // Matching is by id against couponsList, so the coupon is found
                                // only if it is still in the list last returned from the coupon
                                // screen.
                                for (i in 0 until couponsList.size) {
                                    if (couponAppliedModel.id == couponsList[i].id) {
                                        val totalAmount = couponsList[i].price.toDouble()
                                        // Only a coupon that was subtracted is added back. For
                                        // example, with-coupon 500 plus 300 returns 800. A coupon
                                        // worth at least discountedPrice was never subtracted, so
                                        // nothing is added.
                                        if (!(totalAmount >= discountedPrice))
                                            discountedPriceWithCoupon += totalAmount
                                        couponsAppliedList.remove(couponAppliedModel)
                                        // Clearing the flag on the shared list makes the coupon
                                        // screen show it as not applied the next time it opens.
                                        couponsList[i].isApplied = false
                                        couponAdapter.notifyDataSetChanged()
                                        if(couponsList[i].id == Constants.CASHBAG_BENEFIT_ID){
                                            binding!!.llPayment.relCashbag.gone()
                                        }
                                        if(couponsList[i].id == Constants.SURPRISE_BENEFIT_ID){
                                            binding!!.llPayment.relSurprise.gone()
                                        }
                                    }
                                }
                                // Always rewritten from discountedPriceWithCoupon. For example,
                                // 800.0 shows as "₹ 800".
                                binding!!.llPayment.tvAmountPayableValue.text =
                                "\u20B9 " + DecimalFormat("##.##").format(
                                discountedPriceWithCoupon
                                )
                                // The cards follow the same rule as the coupon result: the applied
                                // list when any coupon remains, otherwise the "use coupon" entry.
                                if(couponsAppliedList.isNotEmpty()){
                                    binding!!.cardUseCoupon.gone()
                                    binding!!.cardCouponApplied.visible()
                                }else {
                                    binding!!.cardUseCoupon.visible()
                                    binding!!.cardCouponApplied.gone()
                                }
                            }
                        }
                    }
                }

                override fun onDialogCancel() {
                }
            }
        )
        mDialog!!.show()
    }

}
