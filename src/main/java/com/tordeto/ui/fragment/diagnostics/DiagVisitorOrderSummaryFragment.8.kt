package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.SrResponse
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {
    private var mMessageDialog: Dialog? = null
    private var binding: FragmentDiagVisitorOrderSummaryBinding? = null
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var couponsAppliedList: ArrayList<CouponAppliedModel> = ArrayList()
    private var discountedPriceWithCoupon: Double = 0.0
    private var mobile: String? = null
    private var email: String? = null
    private var age: Int = 0
    private var paymentRef: String? = null

    fun getMemberDetails(): Any {
        val memberDetails = HashMap<String, Any?>()

        if (Utility.getInstance(mContext!!).isGuestOrProspect) {
            memberDetails["name"] = diagnosticsActivityInstance?.guestMemberName
            memberDetails["age"] = diagnosticsActivityInstance?.guestAge
            memberDetails["gender"] = diagnosticsActivityInstance?.guestGender
            memberDetails["dob"] = diagnosticsActivityInstance?.guestDOB
            memberDetails["memberId"] = diagnosticsActivityInstance?.guestMemberId

            memberDetails["mobile"] = if (mobile != null) AES256Encrypt.encrpytECB(mobile!!) else null
            memberDetails["email"] = email
        } else if (DiagnosticsActivity.member != null && DiagnosticsActivity.member!!.isSelectedOther) {
            memberDetails["name"] = diagnosticsActivityInstance?.guestMemberName
            memberDetails["age"] = diagnosticsActivityInstance?.guestAge
            memberDetails["gender"] = diagnosticsActivityInstance?.guestGender
            memberDetails["dob"] = diagnosticsActivityInstance?.guestDOB
            memberDetails["memberId"] = diagnosticsActivityInstance?.guestMemberId
            memberDetails["mobile"] = if (mobile != null) AES256Encrypt.encrpytECB(mobile!!) else null
            memberDetails["email"] = email
        } else {
            val member = DiagnosticsActivity.member
            memberDetails["memberId"] = member?.memberno ?: ""
            memberDetails["name"] = member?.membername ?: ""
            memberDetails["age"] = "" + age
            memberDetails["gender"] = member?.gender ?: ""
            memberDetails["dob"] = member?.memberdateofbirth ?: ""
            memberDetails["mobile"] = if (mobile != null) AES256Encrypt.encrpytECB(mobile!!) else null
            memberDetails["email"] = email
        }
        // In the AHC flow the remaining diagnostics balance is sent as the eligible amount
        memberDetails["eligibilityPrice"] = if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance.toString() + "" else "0"
        memberDetails["memberAddress"] = memberAddress
        return memberDetails
    }

    fun couponAppliedDetail(): List<Map<String, Any>> {
        val coupons = ArrayList<Map<String, Any>>()
        for (model in couponsAppliedList) {
            var priceUsedForCoupon = model.price.toDouble()
            if (priceUsedForCoupon >= discountedPriceWithCoupon) priceUsedForCoupon = discountedPriceWithCoupon
            val discountTaken = AES256Encrypt.encrpytECB("" + priceUsedForCoupon.toInt())
            coupons.add(mapOf("amount" to discountTaken, "id" to model.id))
        }
        return coupons
    }

    private val memberAddress: Any
        get() {
            val pincode = diagnosticsActivityInstance!!.selectedAddress?.pincode
            val memberAddress = HashMap<String, Any?>()
            memberAddress["landmark"] = diagnosticsActivityInstance!!.selectedAddress?.landmark
            val address =
                (diagnosticsActivityInstance!!.selectedAddress!!.address
                        + (if (diagnosticsActivityInstance!!.selectedAddress!!.loacality.length > 0) ", " + diagnosticsActivityInstance!!.selectedAddress!!.loacality else "")
                        + if (diagnosticsActivityInstance!!.selectedAddress!!.landmark.length > 0) ", " + diagnosticsActivityInstance!!.selectedAddress!!.landmark else "")
            memberAddress["address"] = address
            memberAddress["pincode"] = pincode
            memberAddress["state"] = diagnosticsActivityInstance!!.selectedAddress?.state
            memberAddress["city"] = diagnosticsActivityInstance!!.selectedCityObject?.city ?: null
            memberAddress["cityId"] = diagnosticsActivityInstance!!.selectedCityObject!!.cityId
            return memberAddress
        }

    override fun hideProgressBar() {
        hideWatingDialog()
        gone(binding!!.progressBar)
    }

    override fun errorInPlacingOrder(message: String?) {
        binding!!.tvPlacePrder.isEnabled = true
        binding!!.tvPlacePrder.isClickable = true
        binding!!.tvPlacePrder.alpha = 1f
    }

    override fun srCreated(srResponse: SrResponse?) {
        DiagnosticsActivity.CALLRATEBOOKING = true
        if (srResponse != null) {
            if (diagnosticsActivityInstance!!.isAHCFLow) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_order_success"))
                Garvalor.logEvent(mContext!!, "Order Summary", "ahc_new_order_success", GarvalorEvents.API_STATUS)
            } else if (UserPref.getInstance(mContext!!).isGuestUser) apiEventsFirebase(mContext!!, "Order Summary", "guest_diag_new_order_success")
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) apiEventsFirebase(mContext!!, "Order Summary", "prospect_diag_new_order_success")
            else apiEventsFirebase(mContext!!, "Order Summary", "diag_new_order_success")
            val estimatedTime = if (srResponse.data != null) srResponse.data?.messageDes ?: "" else ""
            if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                return
            }
            mMessageDialog = AsDialog.showSuccessCreateSR(diagnosticsActivityInstance!!, srResponse.message!!, estimatedTime, true, object : IDialogCallback {
                override fun onButtonClick(btn: Int, value: Any?) {
                    if (btn == 1) {
                        if (mMessageDialog != null) {
                            if (mMessageDialog!!.isShowing) {
                                mMessageDialog!!.dismiss()
                            }
                        }
                        val manager = requireActivity().supportFragmentManager
                        val count = manager.backStackEntryCount
                        var index = 0
                        while (index < count) {
                            manager.popBackStack()
                            index++
                        }
                    }
                }

                override fun onDialogCancel() {}
            })
            mMessageDialog!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        diagnosticsActivityInstance!!.getDiagnosticPresenter()!!.stop()
    }

    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            if (message!!.length > 50) {
                mMessageDialog = AsDialog.showMessageDialog(
                    mContext!!,
                    mContext?.getString(R.string.app_name1),
                    message,
                    false,
                    object : IDialogCallback {
                        override fun onButtonClick(btn: Int, value: Any?) {
                            if (mMessageDialog != null) mMessageDialog?.dismiss()
                        }

                        override fun onDialogCancel() {}
                    },
                    "OK", "Cancel"
                )
                mMessageDialog!!.show()
            }
            else Utility.showErrorMessage(mContext, binding?.root!!, message)
        }
    }

    override fun paymentPartnerResponse(paymentPartnerResponse: PaymentPartnerResponse?) {
        if (paymentPartnerResponse != null) {
            paymentRef = paymentPartnerResponse.paymentRef
            if (paymentPartnerResponse.paymentEnabled!!) {
                gone(binding!!.progressBar)
                val intent = Intent(mContext, WebViewActivity::class.java)
                val b = Bundle()
                b.putString("title", "Payment")
                b.putString("html_url", paymentPartnerResponse.paymentLink)
                intent.putExtras(b)
                startActivityForResult(intent, 1000)
            } else {
                placeOrder()
            }
        }
    }

}
