package com.tordeto.ui.fragment.diagnostics

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.adapter.DiagnosticSelectedTestAdapter
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponModel
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat

// Order summary screen for visitor diagnostics: handles coupon results and sends the
// loading analytics when the view is created.
class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {

    var binding: FragmentDiagVisitorOrderSummaryBinding? = null
    var commonPresenter: CommonPresenter? = null
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private lateinit var couponAdapter: CouponAppliedAdapter
    var mobile: String? = null
    var email: String? = null
    var age = 0
    var adapter: DiagnosticSelectedTestAdapter? = null
    var discount1Mg = 0.0
    var finalOfferedPrice = 0.0
    var discountedPriceWithCoupon = 0.0
    private var bookingResponseFrom1mg: String? = null
    var mMessageDialog: Dialog? = null
    var policyDetail: PolicyDetail? = null
    var isPPMC = false
    var addOnTotalPrice = 0.0
    var availableBalance = 0.0
    var merchantPaid = 0.0
    var userPaid = 0.0
    private var couponsList = listOf<CouponModel>()
    private val couponsAppliedList = arrayListOf<CouponAppliedModel>()
    var paymentRef: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so results arriving while the view is
        // gone are held until it is started again.
        parentFragmentManager.setFragmentResultListener(
            Constants.COUPON_REQUEST_KEY,
            this
        ) { _, bundle ->
            val coupons = bundle.getParcelableArrayList<CouponModel>(Constants.COUPON_BUNDLE_KEY)
                ?: return@setFragmentResultListener
            couponsList = coupons

            var isCouponAvailable = false

            // The applied list is rebuilt from scratch on every result; couponAdapter is only
            // notified, so it must hold this same list instance.
            couponsAppliedList.clear()
            // Each result recomputes from userPaid, so receiving the same coupon list twice never
            // deducts it twice.
            discountedPriceWithCoupon = userPaid

            for (count in couponsList.indices) {
                if (couponsList[count].isApplied) {
                    isCouponAvailable = true
                    val priceToDeduct = couponsList[count].price.toDouble()

                    // Only the surprise benefit coupon changes the shown payable amount; other
                    // applied coupons are only listed.
                    if (couponsList[count].id == Constants.SURPRISE_BENEFIT_ID) {
                        binding!!.rlCosting.relSurprise.visible()
                        // When the surprise coupon covers the whole remaining amount, the payable
                        // shows ₹ 0 and the discount shown is capped at the remaining amount, so
                        // discountedPriceWithCoupon is left unreduced.
                        if(priceToDeduct >= discountedPriceWithCoupon) {
                            binding!!.rlCosting.tvAmountPayableValue.text = "₹ 0"
                            binding!!.rlCosting.tvSurpriseDiscValue.text = "-₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                        } else {
                            // Example: userPaid 500 and a surprise coupon of 200 leave 300
                            // payable; a coupon of 600 takes the branch above instead.
                            discountedPriceWithCoupon -= priceToDeduct
                            binding!!.rlCosting.tvSurpriseDiscValue.text =
                                "-₹ ${couponsList[count].price}"

                            if(discountedPriceWithCoupon > 0) {
                                binding!!.rlCosting.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                            } else {
                                binding!!.rlCosting.tvAmountPayableValue.text = "₹ 0"
                            }
                        }
                    }

                    couponsAppliedList.add(
                        CouponAppliedModel(
                            couponsList[count].id,
                            couponsList[count].appliedText.title,
                            couponsList[count].appliedText.description,
                            couponsList[count].appliedText.button,
                            couponsList[count].price
                        )
                    )
                }
            }

            // Exactly one of the two coupon cards is visible: the applied card when any coupon is
            // applied, otherwise the use-coupon card.
            if (isCouponAvailable) {
                couponAdapter.notifyDataSetChanged()
                binding!!.cardCouponApplied.visible()
                binding!!.cardUseCoupon.gone()
            } else {
                binding!!.cardCouponApplied.gone()
                binding!!.cardUseCoupon.visible()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This fragment assumes it is hosted by DiagnosticsActivity; any other host throws a
        // ClassCastException here.
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        // The binding is kept across view recreation, so inflation, the keep-screen-on flag and
        // the consent visibility run only on the first call; click handlers are set up on every
        // call.
        if (binding == null) {
            binding = FragmentDiagVisitorOrderSummaryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            findView(binding!!.root)
            // isPPMC is decided once, from the activity's category id at first inflation.
            isPPMC = diagnosticsActivityInstance?.categoryIDPPMC == "APP_FT_11"
            if (isPPMC) {
                binding!!.tvConsent.visible()
            }
        }
        onClick()

        policyDetail = diagnosticsActivityInstance!!.policyDetail

        // The loading event name depends on the flow, the service type and the user kind; the AHC
        // flow also logs to Garvalor, the others go through loadingEventsFirebase.
        if(diagnosticsActivityInstance!!.isAHCFLow) {
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName("ahc_new_ordersummary_loading")
            )

            Garvalor.logEvent(mContext!!, "Order Summary", "ahc_new_ordersummary_loading", GarvalorEvents.LOADING)
        } else {
            if (diagnosticsActivityInstance!!.SERVICE_TYPE == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST) {

                // A guest user is checked before a prospect user, so a user flagged as both is
                // logged as a guest.
                if (UserPref.getInstance(mContext!!).isGuestUser)
                    loadingEventsFirebase(mContext!!, "Order Summary","guest_ind_diag_booking_screen_loading")
                else if (UserPref.getInstance(mContext!!).isGuestProspectUser)
                    loadingEventsFirebase(mContext!!, "Order Summary", "prospect_ind_diag_booking_screen_loading")
                else
                    loadingEventsFirebase(mContext!!, "Order Summary", "ind_diag_booking_screen_loading")
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser)
                    loadingEventsFirebase(mContext!!, "Order Summary", "guest_diag_new_ordersummary_loading")
                else if (UserPref.getInstance(mContext!!).isGuestProspectUser)
                    loadingEventsFirebase(mContext!!, "Order Summary", "prospect_diag_new_ordersummary_loading")
                else
                    loadingEventsFirebase(mContext!!, "Order Summary", "diag_new_ordersummary_loading")
            }
        }


        return binding!!.root
    }

}
