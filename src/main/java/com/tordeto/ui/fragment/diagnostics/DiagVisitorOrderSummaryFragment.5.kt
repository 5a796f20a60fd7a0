package com.tordeto.ui.fragment.diagnostics

import com.tordeto.constants.Const
import com.tordeto.database.UserPref
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.model.CouponAppliedModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

class DiagVisitorOrderSummaryFragment : BaseFragment(),
    LabView, OrderView, CommonView {


    private var couponsAppliedList: ArrayList<CouponAppliedModel> = ArrayList<CouponAppliedModel>()
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null

    private var mobile: String? = null


    private fun proceedForPayment() {
        val paymentData: HashMap<String, Any?> = HashMap()
        paymentData["latitude"] =
            if (diagnosticsActivityInstance != null && diagnosticsActivityInstance!!.selectedAddress != null && !diagnosticsActivityInstance!!.selectedAddress!!.latitude.isNullOrEmpty())
                diagnosticsActivityInstance!!.selectedAddress!!.latitude
            else "0.0"
        paymentData["longitude"] =
            if (diagnosticsActivityInstance != null && diagnosticsActivityInstance!!.selectedAddress != null && !diagnosticsActivityInstance!!.selectedAddress!!.longitude.isNullOrEmpty())
                diagnosticsActivityInstance!!.selectedAddress!!.longitude
            else "0.0"
        if (UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser) {
            paymentData["userType"] = if (UserPref.getInstance(mContext!!).isGuestUser) "0" else "1"
        } else {
            if (DiagnosticsActivity.member != null && DiagnosticsActivity.member!!.isSelectedOther) {
                paymentData["isOtherUser"] = true
            }
        }
        if (couponsAppliedList.isNotEmpty()) {
            paymentData["appliedCoupon"] = couponAppliedDetail()
        }
        paymentData["type"] = (diagnosticsActivityInstance!!.SELECTED_TYPE).toString() + ""
        paymentData["memberDetails"] = getMemberDetailsForPayment()
        if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
            paymentData["isHomeVisitCharged"] = (diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED)
            paymentData["categoryId"] =
                (diagnosticsActivityInstance!!.selectedCityObject!!.categoryId)
            paymentData["partnerId"] = (diagnosticsActivityInstance!!.selectedCityObject!!.partnerId)
        } else {
            if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                paymentData["isHomeVisitCharged"] = false
                if (diagnosticsActivityInstance?.selectedVisitorLab?.isHomeVisitAvailable!!
                    && diagnosticsActivityInstance?.selectedVisitorLab?.homeVisitCharges!! > 0
                ) {
                    paymentData["isHomeVisitCharged"] =
                        (diagnosticsActivityInstance!!.selectedVisitorLab?.isHomeVisitAvailable)
                    paymentData["homeVisitCharges"] =
                        (diagnosticsActivityInstance!!.selectedVisitorLab?.homeVisitCharges)
                }
                paymentData["categoryId"] =
                    diagnosticsActivityInstance!!.selectedVisitorLab!!.categoryId
                paymentData["partnerId"] =
                    diagnosticsActivityInstance!!.selectedVisitorLab!!.partnerId
            }
        }
        paymentData["tests"] = getTests()
        if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
            paymentData["smartTests"] = getSmartTestsFromLab()
        } else {
            paymentData["smartTests"] = getSmartTests()
        }
        paymentData["packages"] = getPackages()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.paymentPartnerDetail(paymentData)
    }

    private fun getMemberDetailsForPayment(): Any? {
        val memberDetails = java.util.HashMap<String, Any?>()
        memberDetails["mobile"] = if (mobile != null) {
            AES256Encrypt.encrpytECB(
                mobile!!
            )
        } else {
            null
        }
        if (Utility.getInstance(mContext).isGuestOrProspect) {
            memberDetails["name"] = diagnosticsActivityInstance!!.guestMemberName
            memberDetails["memberId"] = diagnosticsActivityInstance!!.guestMemberId
        } else {
            if (DiagnosticsActivity.member!!.isSelectedOther) {
                memberDetails["name"] = diagnosticsActivityInstance!!.guestMemberName
                memberDetails["memberId"] = diagnosticsActivityInstance!!.guestMemberId
            } else {
                memberDetails["memberId"] = "" + DiagnosticsActivity.member!!.memberno
                memberDetails["name"] = DiagnosticsActivity.member!!.membername
            }
        }
        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow()) {
            memberDetails["eligibilityPrice"] =
                "" + Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance
        } else {
            memberDetails["eligibilityPrice"] = "0"
        }
        return memberDetails
    }

}
