package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.content.Context
import android.view.View
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.adapter.DiagnosticSelectedTestAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponListResponse
import com.tordeto.model.CouponModel
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DiagnosticsActivity.Companion.member
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat

class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView,CommonView {
    var binding: FragmentDiagVisitorOrderSummaryBinding? = null

    var userPaid = 0.0
    private var discount1Mg = 0.0
    private var adapter: DiagnosticSelectedTestAdapter? = null
    private lateinit var couponAdapter: CouponAppliedAdapter
    private var couponsList: List<CouponModel> = listOf()
    private var couponsAppliedList: ArrayList<CouponAppliedModel> = arrayListOf()
    private var commonPresenter: CommonPresenter? = null
    private var diagnosticsActivityInstance: DiagnosticsActivity?=null

    private var age:Int=0




    //Shows the costing section only when add-ons are selected or the user pays more than 0
    private fun manageCostingUi() {

        // The costing section shows only when the user pays something or add-ons are selected;
        // otherwise it is hidden and the rest of the method is skipped.
        if ((userPaid > 0 || diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isNotEmpty())){
            binding!!.rlCosting.root.visible()
        }else{
            binding!!.rlCosting.root.gone()
            return
        }

        //Add-ons are selected: hide the subtotal, discount and balance rows
        if (diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isNotEmpty()) {

            with(binding!!.rlCosting) {
                tvSubtotal.gone()
                tvSubtotalValue.gone()
                tvDiscValue.gone()
                tvDisc.gone()
                tvMaxbupaDisc.gone()
                tvMaxbupaDiscValue.gone()
                cvTotalBalance.gone()
            }
        }

        //User pays more than 0: show the subtotal, the discount rows when a discount applies,
        //and in the AHC flow the Maxbupa discount without the total balance

        if (userPaid > 0 ) {
            with(binding!!.rlCosting) {
                tvSubtotal.visible()
                tvSubtotalValue.visible()
                if (discount1Mg == 0.0) {
                    tvDiscValue.gone()
                    tvDisc.gone()
                    tvDiscPercent.gone()
                } else {
                    tvDiscValue.visible()
                    tvDisc.visible()
                    tvDiscPercent.visible()
                }


                // In the AHC flow the total balance card is hidden even when a payment is due.
                if(diagnosticsActivityInstance!!.isAHCFLow()){
                    tvMaxbupaDisc.visible()
                    tvMaxbupaDiscValue.visible()
                    cvTotalBalance.gone()
                }
            }
        }


    }

    private fun hitApi() {
        showWaitingDialog("Please Wait")
        // Guests and prospects always order under GuestMemberId; signed-in users use it only when
        // ordering for someone else, otherwise their member number as a string.
        val memberIdForOrder = if (Utility.getInstance(mContext).isGuestOrProspect) {
            diagnosticsActivityInstance!!.GuestMemberId
        } else {


            // member is dereferenced without a null check here, so a non-guest reaching this call
            // must have a member set.
            if (member!!.isSelectedOther) {
                diagnosticsActivityInstance!!.GuestMemberId
            } else {
                "" + member!!.memberno
            }

        }
        // The last argument tells the coupon list call whether the order is for another person; it
        // is true only when a member exists and isSelectedOther is set.
        if (member != null && member!!.isSelectedOther) {
            commonPresenter?.couponList(memberIdForOrder,diagnosticsActivityInstance?.ID_AVAILABLE_HEALTh,true)
        }else{
            commonPresenter?.couponList(memberIdForOrder,diagnosticsActivityInstance?.ID_AVAILABLE_HEALTh,false)
        }
    }

    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        hideWatingDialog()
        if (couponListResponse?.statusCode == 200) {
            if(couponListResponse.data?.isCouponAvailable == true) {

                binding!!.cardUseCoupon.visible()
                // When the response says coupons are available but the list is null, the coupon
                // card stays visible while couponsList keeps its previous contents.
                val coupons = couponListResponse.data?.coupons ?: return
                val list = coupons.toMutableList()
                // Keep only the surprise benefit coupon; walk backwards so removals keep the indices valid
                for (i in list.size - 1 downTo 0) {
                    // Every coupon whose id is not the surprise benefit id is dropped, so
                    // couponsList holds at most the surprise benefit entries, possibly none.
                    if (list[i].id != Constants.SURPRISE_BENEFIT_ID) {
                        list.removeAt(i)
                    }
                }
                couponsList = list.toList()

            }
        } else if (couponListResponse?.message != null) {
            val exception = couponListResponse.message.toString()
            throw IllegalStateException(exception)
        }
    }

    private fun showDeleteDialog(couponApplied: CouponAppliedModel) {
        mDialog =
            AsDialog.showMessageDialog(
                mContext!!, "Delete Coupon", "Are you sure you want to remove this Coupon?", true,
                object : IDialogCallback {
                    override fun onDialogCancel() {
                    }

                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                        if (buttonId == 1) {
                            for (i in couponsList.indices) {
                                if (couponApplied.id == couponsList[i].id) {
                                    val amountAdvice = couponsList[i].price.toDouble()
                                    // A coupon worth at least userPaid is not added back to the
                                    // payable amount on removal; only smaller coupons restore
                                    // their value to discountedPriceWithCoupon.
                                    if (!(amountAdvice >= userPaid)) {
                                        discountedPriceWithCoupon += amountAdvice
                                    }
                                    couponsAppliedList.remove(couponApplied)
                                    couponsList[i].applied = false
                                    couponAdapter.notifyDataSetChanged()

                                    if(couponsList[i].id.equals(Constants.CASHBAG_BENEFIT_ID)){
                                        binding!!.rlCosting.relCashbag.gone()
                                    }
                                    if(couponsList[i].id.equals(Constants.SURPRISE_BENEFIT_ID)){
                                        binding!!.rlCosting.relSurprise.gone()
                                    }
                                }
                            }
                            binding!!.rlCosting.tvAmountPayableValue.text =
                                "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"

                             // Any coupon still applied shows the applied card in place of the use
                             // coupon card; an empty list restores the use coupon card.
                             if(couponsAppliedList.isNotEmpty()){
                                 binding!!.cardUseCoupon.gone()
                                 binding!!.cardCouponApplied.visible()
                                } else {
                                    binding!!.cardUseCoupon.visible()
                                    binding!!.cardCouponApplied.gone()
                                }

                        }
                    }
                })
        mDialog!!.show()
    }

    override fun onResume() {
        super.onResume()
        // The activity reference is refreshed on every resume, so calls made before the first
        // resume would find it null.
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        updateDateTimeSlotAdress()
    }

    override fun findView(view: View) {
        commonPresenter = CommonPresenter(mContext!!)
        commonPresenter?.setView(this)

        // A signed-in user with no member gets neither the slot details nor the data update; age
        // is filled in only for signed-in members, from the date of birth and the stored server
        // time.
        if (!isGuestOrProspect) {
            if (null != member) {
                updateDateTimeSlotAdress()
                val dob =member!!.memberdateofbirth
                val serverTime = UserPref.getInstance(mContext!!).serverTime
                age = Utility.getAgeFromDate(dob, serverTime)
                updateData()
            }
        } else {
            updateDateTimeSlotAdress()
            updateData()
        }
    }


}
