package com.tordeto.ui.fragment.diagnostics

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CouponAppliedModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var binding: FragmentDiagVisitorOrderSummaryBinding? = null

    private var isPPMC:Boolean = false

    private var paymentRef: String? = null
    private var email: String = ""
    private var mobile: String = ""

    private var couponsAppliedList = ArrayList<CouponAppliedModel>()


    private fun  placeOrder(){
        val reqMap = HashMap<String, Any?>()
        reqMap["type"] = "" + diagnosticsActivityInstance!!.SELECTED_TYPE
        reqMap["productId"] = "" + UserPref.getInstance(mContext!!).productId
        // A missing or empty coordinate is sent as the string "0.0", so the request always has
        // both keys.
        reqMap["latitude"] = if (!diagnosticsActivityInstance?.selectedAddress?.latitude.isNullOrEmpty()) diagnosticsActivityInstance?.selectedAddress?.latitude else "0.0"
        reqMap["longitude"] = if (!diagnosticsActivityInstance?.selectedAddress?.longitude.isNullOrEmpty()) diagnosticsActivityInstance?.selectedAddress?.longitude else "0.0"

        // "appliedCoupon" is left out entirely when no coupon is applied.
        if (couponsAppliedList.isNotEmpty()) {
            reqMap["appliedCoupon"] = couponAppliedDetail()
        }

        // Guest and prospect guest users are told apart only by "userType", "0" for a guest and
        // "1" for a prospect. Only signed-in users get "healthCheckupId" and the other-member
        // flag.
        if (UserPref.getInstance(requireContext())
                .isGuestUser || UserPref.getInstance(requireContext()).isGuestProspectUser
        ) {
            val isProspectUser = if (UserPref.getInstance(requireContext()).isGuestUser) {
                "0"
            } else {
                "1"
            }
            reqMap["userType"] = isProspectUser
        } else {
            if (DiagnosticsActivity.member?.isSelectedOther == true) {
                reqMap["isOtherUser"] = true
            }
            reqMap["healthCheckupId"] = "" + diagnosticsActivityInstance!!.ID_AVAILABLE_HEALTh
        }
        // The old flow takes category, partner and the charge flag from the selected city. The new
        // flow takes them from the selected visitor lab and sends none of them when no lab is
        // selected.
        if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
            reqMap["categoryId"] = diagnosticsActivityInstance!!.selectedCityObject?.categoryId
            reqMap["partnerId"] = diagnosticsActivityInstance!!.selectedCityObject?.partnerId
            reqMap["isHomeVisitCharged"] = diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED
        }else{
            if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                reqMap["categoryId"] = diagnosticsActivityInstance!!.selectedVisitorLab?.categoryId
                reqMap["partnerId"] = diagnosticsActivityInstance!!.selectedVisitorLab?.partnerId
                reqMap["isHomeVisitCharged"] = false
                // The double-bang on these nullable fields throws if the lab lacks either value.
                // The charge is sent only when home visits are available and the charge is above
                // zero, otherwise "isHomeVisitCharged" stays false.
                if(diagnosticsActivityInstance?.selectedVisitorLab?.isHomeVisitAvailable!! && diagnosticsActivityInstance?.selectedVisitorLab?.homeVisitCharges!! > 0.0){
                    reqMap["isHomeVisitCharged"] = diagnosticsActivityInstance!!.selectedVisitorLab?.isHomeVisitAvailable
                    reqMap["homeVisitCharges"] = diagnosticsActivityInstance!!.selectedVisitorLab?.homeVisitCharges
                }
            }
        }
        reqMap["memberDetails"] = getMemberDetails()
        reqMap["appointmentDetails"] = getAppointmentDetails()
        // paymentRef stays null until a payment result has arrived, so an order placed before any
        // payment carries no "paymentRef" key.
        if (paymentRef != null && paymentRef!!.isNotEmpty()) {
            reqMap["paymentRef"] = paymentRef!!
        }
        // The AHC flow takes priority over the service type when choosing the analytics event.
        // Within each branch a guest is checked before a prospect.
        if (diagnosticsActivityInstance!!.isAHCFLow) {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_placeorder_click"))
            Garvalor.logEvent(mContext!!, "Order Summary", "ahc_new_placeorder_click", GarvalorEvents.CLICK)
        } else if (diagnosticsActivityInstance!!.SERVICE_TYPE == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST) {
            when {
                UserPref.getInstance(mContext!!).isGuestUser -> {
                    clickEventsGarvalorAndFirebase("guest_ind_diag_booking_continue")
                }
                UserPref.getInstance(mContext!!).isGuestProspectUser -> {
                    clickEventsGarvalorAndFirebase("prospect_ind_diag_booking_continue")
                }
                else -> {
                    clickEventsGarvalorAndFirebase("ind_diag_booking_continue")
                }
            }
        } else {
            when {
                UserPref.getInstance(mContext!!).isGuestUser -> {
                    clickEventsGarvalorAndFirebase("guest_diag_new_placeorder_click")
                }
                UserPref.getInstance(mContext!!).isGuestProspectUser -> {
                    clickEventsGarvalorAndFirebase("prospect_diag_new_placeorder_click")
                }
                else -> {
                    clickEventsGarvalorAndFirebase("diag_new_placeorder_click")
                }
            }
        }
        // The progress bar is shown before the booking call and is expected to be hidden when the
        // presenter replies.
        if (binding!!.progressBar.visibility == View.GONE) binding!!.progressBar.visibility = View.VISIBLE
        diagnosticsActivityInstance!!.diagnosticPresenter!!.visitBooking(reqMap, isPPMC)
    }

    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(
            mContext!!,
            "Order Summary",
            events
        )
    }

    // Result of the payment screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and a non-null reference are required, so a cancelled payment
        // screen that returns no reference changes nothing.
        if (requestCode == 1000 && data?.getStringExtra("paymentReferenceNo") != null) {
            paymentRef = data.getStringExtra("paymentReferenceNo")
            // When the payment screen omits "statusId", 2 is reported.
            val statusId = data.getIntExtra("statusId", 2)
            if (paymentRef != null) {
                updatePaymentStatus(statusId)
                // The payment status is always reported once a reference arrives, but the order is
                // placed only on RESULT_OK, so a failed payment is recorded without booking.
                if (resultCode==Activity.RESULT_OK)placeOrder()
            }
        }
    }

    private fun updatePaymentStatus(statusId: Int) {
        val reqMap = HashMap<String, Any?>()
        reqMap["paymentRef"] = paymentRef
        reqMap["statusId"] = statusId
        // A null address gives a null isEmpty() result, which is not false, so it also falls back
        // to "0.0", the same as placeOrder.
        reqMap["latitude"] =
            if (diagnosticsActivityInstance?.selectedAddress?.latitude?.isEmpty() == false) {
                diagnosticsActivityInstance?.selectedAddress?.latitude
            } else {
                "0.0"
            }
        reqMap["longitude"] =
            if (diagnosticsActivityInstance?.selectedAddress?.longitude?.isEmpty() == false) {
                diagnosticsActivityInstance?.selectedAddress?.longitude
            } else {
                "0.0"
            }

        // Unlike placeOrder, signed-in users send no user fields with the status update.
        if (UserPref.getInstance(mContext!!)
                .isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser) {
            val isProspectUser = if (UserPref.getInstance(requireContext()).isGuestUser) {
                "0"
            } else {
                "1"
            }
            reqMap["userType"] = isProspectUser
        }

        diagnosticsActivityInstance!!.diagnosticPresenter!!.updatePaymentStatus(reqMap)

    }


    /**
     * This dialog edits the contact details. The fields and the summary change only once both the
     * mobile number and the email pass validation, and the dialog cannot be dismissed by tapping
     * outside it.
     */
    fun showMessageDialog() {

        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.dialog_email)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val etEmail = dialog.findViewById<TextView>(R.id.et_email)
        val etMobile = dialog.findViewById<TextView>(R.id.et_mobile)
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnOk = dialog.findViewById<TextView>(R.id.btn_ok)
        tvTitle.text = resources.getString(R.string.edit_contact_details)
        etMobile.text = mobile
        etEmail.text = email
        btnOk!!.onClick {
            val email = etEmail.text.toString().trim()
            val mobile = etMobile.text.toString().trim()
            // The mobile checks run in order, empty, then length exactly 10, then format, and each
            // shows its own error and keeps the dialog open.
            if (mobile.isEmpty()) {
                onError(getString(R.string.please_enter) + " Mobile Number.")
                return@onClick
            } else if (mobile.length != 10) {
                onError("Mobile number should be 10 digits.")
                return@onClick
            } else if (!Utility.isValidPhone(mobile)) {
                onError("Enter valid mobile number.")
                return@onClick
            }
            // An empty email is rejected, so the email is mandatory here.
            if (!TextUtils.isEmpty(email) && Utils.isEmailValid(email)) {
                // The lambda's local email and mobile shadow the fields, so the qualified this is
                // needed to store them.
                this@DiagVisitorOrderSummaryFragment.email = email
                this@DiagVisitorOrderSummaryFragment.mobile = mobile
                binding!!.tvEmail.text = email.trimIndent()
                binding!!.tvMobile.text = mobile.trimIndent()
                dialog.dismiss()
            } else {
                onError("Please enter valid email.")
            }
        }
        btnCancel.findViewById<View>(R.id.btn_cancel).onClick {
            dialog.dismiss()
        }
        dialog.show()
    }


}
