package com.tordeto.ui.fragment.diagnostics

import androidx.core.os.bundleOf
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.CouponModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DiagnosticsActivity.Companion.member
import com.tordeto.ui.fragment.BaseFragment
import java.text.SimpleDateFormat

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {
    private var binding: FragmentDiagVisitorOrderSummaryBinding? = null
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var policyDetail: PolicyDetail? = null

    private var mobile: String? = null
    private var email: String? = null

    var bookingResponseFrom1mg: String? = null

    private var couponsList = listOf<CouponModel>()

    private var addOnTotalPrice: Double = 0.0
    private var userPaid: Double = 0.0

    fun updateDateTimeSlotAdress() {
        if (Utility.getInstance(mContext!!).isGuestOrProspect) {
            binding!!.tvUserName.text = diagnosticsActivityInstance!!.getGuestMemberName()
        } else {
            // A member whose name is null leaves the name view unchanged.
            if (member!=null&&member!!.membername!=null) {
                if (member != null && member!!.isSelectedOther) {
                    binding!!.tvUserName.text = diagnosticsActivityInstance!!.getGuestMemberName()
                } else binding!!.tvUserName.text = member!!.membername
            }
        }
        binding!!.tvDate.text = diagnosticsActivityInstance!!.getSelectedDate()?.let { Utility.formatBookingDate(it) }

        // An empty or missing pincode on the selected address falls back to the policy's current
        // address pincode; state below follows the same rule.
        val pincode=diagnosticsActivityInstance!!.getSelectedAddress()?.pincode.takeIf { !it.isNullOrEmpty() }?:policyDetail?.cURRENTADDRESSPINCODE
        val state=diagnosticsActivityInstance!!.getSelectedAddress()?.state.takeIf { !it.isNullOrEmpty() }?:policyDetail?.cURRENTADDRESSSTATE

        var address = diagnosticsActivityInstance?.getSelectedAddress()
            ?.address
        if (!diagnosticsActivityInstance?.getSelectedAddress()?.loacality.isNullOrEmpty())
            address = "$address, ${diagnosticsActivityInstance?.getSelectedAddress()?.loacality}"
        if (!diagnosticsActivityInstance?.getSelectedAddress()?.landmark.isNullOrEmpty())
            address = "$address, ${diagnosticsActivityInstance?.getSelectedAddress()?.landmark}"
        // City is always appended, even when null, so the text may read "null"; locality and
        // landmark are added only when present.
        address =
            "$address, ${diagnosticsActivityInstance?.getSelectedAddress()?.city}, $state, $pincode, India"
        binding!!.tvAddress.text = Utility.toTitleCase(address)
        if(isGuestOrProspect()){
            binding!!.tvEmail.text = diagnosticsActivityInstance?.getGuestEmail()
            binding!!.tvMobile.text=diagnosticsActivityInstance?.getGuestmobile()?:null
        }
        else {
        if (member!=null&&member!!.isSelectedOther) {
            binding!!.tvEmail.text = diagnosticsActivityInstance?.getGuestEmail()
            binding!!.tvMobile.text=diagnosticsActivityInstance?.getGuestmobile()?:null
        } else {
            // Member contact details win; when they are empty, the logged-in user's stored mobile
            // and email are used.
            binding!!.tvMobile.text = if(member!=null&&!member!!.mobileno.isNullOrEmpty()) member!!.mobileno!! else UserPref.getInstance(mContext!!).mobileNumber
            binding!!.tvEmail.text = if(member!=null&&!member!!.custemail.isNullOrEmpty()) member!!.custemail!! else UserPref.getInstance(mContext!!).emailId
        }}
        // The values are read back from the views after they are filled, so email and mobile hold
        // whichever source won above, trimmed.
        email = binding!!.tvEmail.text.toString().trim()
        mobile = binding!!.tvMobile.text.toString().trim()
    }

    private fun formatBookingDate(bookingDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormat = SimpleDateFormat("EEE dd MMM, yyyy")
            val date = inputFormat.parse(bookingDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            // An unparseable date is shown as given rather than failing.
            bookingDate // fallback
        }
    }

    fun isGuestOrProspect(): Boolean {
        return UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser
    }

    fun onClick() {
        binding!!.ivEdit.onClick {
            showMessageDialog()
        }
        binding!!.cardUseCoupon.onClick {
            // The coupon list is copied into an ArrayList because the bundle needs a concrete list
            // type; both coupon entry points send identical arguments.
            val b = bundleOf(Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)).apply {
                putString("from", "health_checkup")
            }
            (diagnosticsActivityInstance)?.onFragmentChange(IFragmentCallback.FragmentType.COUPONS, b)
        }
        binding!!.txtSeeAllCoupon.onClick {
            val b = bundleOf(Constants.COUPON_BUNDLE_KEY to ArrayList(couponsList)).apply {
                putString("from", "health_checkup")
            }
            (diagnosticsActivityInstance)?.onFragmentChange(IFragmentCallback.FragmentType.COUPONS, b)
        }
        binding!!.tvPlacePrder.onClick {
            (requireActivity() as DiagnosticsActivity).diagnosticPresenter!!.setOrderView(this@DiagVisitorOrderSummaryFragment)

            // An empty email blocks ordering and reopens the edit dialog instead, so the progress
            // bar is never shown for an order that cannot be placed.
            if (binding!!.tvEmail.text.toString().trim().isEmpty()) {
                showMessageDialog()
                return@onClick
            }
            binding!!.progressBar.visible()

            // A non-zero payable amount or paid add-ons go through payment; otherwise the order is placed directly
            if (userPaid>0&&binding!!.rlCosting.tvAmountPayableValue.text.toString()!="₹ 0") {
                proceedForPayment()
            } else {
                // With nothing payable, add-ons priced above zero still go through payment; only a
                // fully free order is placed directly.
                if (addOnTotalPrice>0) proceedForPayment() else placeOrder()
            }
        }
        binding!!.ivEditAddress.onClick {
            diagnosticsActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null)
        }
    }


}
