/*
 * Builds the order summary screen for diagnostic bookings, whether at a lab or by home visit, and
 * drives the booking from that screen through coupons, payment and order placement. onCreateView
 * inflates the binding once, and findView then fills contact, address and costing from booking
 * state held on the hosting DiagnosticsActivity. That state comes from one of three sources: an
 * old-flow package, an old-flow test list, or the new-flow selectedVisitorLab. The computed
 * userPaid amount decides whether coupons are offered, whether the costing card shows, and whether
 * an order goes through payment first. Coupons come back from a separate coupon screen as a
 * fragment result. Orders go through paymentPartnerResponse, the payment web view and
 * onActivityResult before placeOrder, and srCreated closes the flow.
 */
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
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.squareup.picasso.Picasso
import com.tordeto.R
import com.tordeto.adapter.CDMSelectedProgramWithAddonAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.Utils
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.apiEventsFirebase
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.CouponListResponse
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.PackageDataModel
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.SrResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.DiagnosticsActivity.Companion.member
import com.tordeto.ui.activity.WebViewActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

// Order summary screen for visitor diagnostics: handles coupon results and sends the
// loading analytics when the view is created.
// Order summary for diagnostic visitor bookings. Fills the costing, test list,
// lab address and coupon views from the selected lab, package or test data.
class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView, CommonView {

    /**
     * Kept across view re-creation: onCreateView inflates only while this is null, so returning to
     * the fragment reuses the same view tree and skips findView and updateData.
     */
    var binding: FragmentDiagVisitorOrderSummaryBinding? = null
    /**
     * Created in findView and bound to this fragment as its view; only the surprise-coupon fetch
     * in hitApi goes through it, and its answer arrives in couponListResponse.
     */
    var commonPresenter: CommonPresenter? = null
    /**
     * Set in onCreateView and again in onResume, and read with !! almost everywhere, so every
     * method below assumes the fragment is attached to a DiagnosticsActivity.
     */
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    /**
     * Initialised only inside updateData when userPaid is above zero; it wraps couponsAppliedList,
     * so callers change that list and then call notifyDataSetChanged on this adapter.
     */
    private lateinit var couponAdapter: CouponAppliedAdapter
    /**
     * Taken from the shown mobile text at the end of updateDateTimeSlotAdress or from the contact
     * dialog; the member-detail builders send it encrypted, or as null when unset.
     */
    var mobile: String? = null
    /**
     * Filled the same way as mobile; getMemberDetails sends it as is, and the place-order click
     * refuses to continue while the shown email text is blank.
     */
    var email: String? = null
    /**
     * Computed in findView from the member's date of birth against the stored server time; only
     * getMemberDetails sends it, and only for a logged-in user booking for themselves.
     */
    var age = 0
    var adapter: DiagnosticSelectedTestAdapter? = null
    /**
     * Package discount: package price minus discounted price when a discounted price is set. For
     * example, 1500 and 1200 give 300. When the discounted price is zero, the discounted price
     * itself is stored, which gives 0 and hides the discount rows.
     */
    var discount1Mg = 0.0
    /**
     * Price the package is offered at before any AHC balance: the discounted price when it is
     * positive, otherwise the full package price, or the lab's totalPayableAmount in the new flow.
     */
    var finalOfferedPrice = 0.0
    /**
     * Running payable after coupons. The coupon result listener resets it to userPaid on every
     * result, and the surprise coupon reduces it; the delete dialog adds a removed coupon's price
     * back.
     */
    var discountedPriceWithCoupon = 0.0
    private var bookingResponseFrom1mg: String? = null
    /**
     * Holds the success dialog and the long-error dialog; srCreated checks whether it is showing,
     * so a second success callback does not stack another dialog.
     */
    var mMessageDialog: Dialog? = null
    /**
     * Copied from the activity in onCreateView; updateDateTimeSlotAdress falls back to its
     * current-address pincode and state when the selected address lacks them.
     */
    var policyDetail: PolicyDetail? = null
    /**
     * True only when the activity's category id equals one fixed code. It shows the consent text
     * and is passed as the flag to visitBooking.
     */
    var isPPMC = false
    /**
     * Total of add-on prices, added to every payable amount shown. The old-flow home-visit branch
     * sums the selected add-ons' discounted prices into it; a lab's addonInfo replaces it with
     * addonMrp.
     */
    var addOnTotalPrice = 0.0
    /**
     * AHC balance left after covering finalOfferedPrice. It is set to 0 when the balance falls
     * short and shown in the available-balance row.
     */
    var availableBalance = 0.0
    /**
     * Part of finalOfferedPrice covered by the AHC balance; it is shown as the Maxbupa discount,
     * and those rows are hidden when it is 0.
     */
    var merchantPaid = 0.0
    /**
     * Amount the user pays before add-ons and coupons. It gates the costing card, the coupon setup
     * and the choice between payment and a direct order, and it caps every coupon amount sent.
     */
    var userPaid = 0.0
    /**
     * Whole coupon list, either the filtered API result or the list the coupon screen sends back.
     * A copy travels to the coupon screen, and the isApplied flags on its items mark which coupons
     * are in use.
     */
    private var couponsList = listOf<CouponModel>()
    /**
     * Applied coupons only, rebuilt from couponsList on every coupon result. It backs
     * couponAdapter and becomes the appliedCoupon entry of the payment and order requests.
     */
    private val couponsAppliedList = arrayListOf<CouponAppliedModel>()
    /**
     * First set from the payment partner response, then replaced by the reference the payment
     * screen returns. It goes into placeOrder's request only when it is not empty.
     */
    var paymentRef: String? = null

    /**
     * Registers the coupon result listener on the parent fragment manager with this fragment as
     * lifecycle owner, so results from the coupon screen are delivered only while this fragment is
     * at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            Constants.COUPON_REQUEST_KEY,
            this
        ) { _, bundle ->
            val coupons = bundle.getParcelableArrayList<CouponModel>(Constants.COUPON_BUNDLE_KEY)
                ?: return@setFragmentResultListener
            // The returned list replaces the old one, so reopening the coupon screen shows the
            // latest applied flags and a later delete finds the same items.
            couponsList = coupons

            var isCouponAvailable = false

            // Each result is worked out from scratch: the applied list is cleared and the running
            // payable goes back to userPaid, so applying the same coupon twice never deducts it
            // twice.
            couponsAppliedList.clear()
            discountedPriceWithCoupon = userPaid

            // Every applied coupon is listed, but only the surprise benefit coupon changes the
            // amount payable here; other applied coupons only add a row to the applied card.
            for (count in couponsList.indices) {
                if (couponsList[count].isApplied) {
                    isCouponAvailable = true
                    val priceToDeduct = couponsList[count].price.toDouble()

                    if (couponsList[count].id == Constants.SURPRISE_BENEFIT_ID) {
                        binding!!.rlCosting.relSurprise.visible()
                        // When the surprise coupon covers the whole remaining amount, the payable
                        // shows only the add-on total and the discount shown is capped at the
                        // remaining amount, so discountedPriceWithCoupon is left unreduced.
                        if(priceToDeduct >= discountedPriceWithCoupon) {
                            binding!!.rlCosting.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(addOnTotalPrice)}"
                            binding!!.rlCosting.tvSurpriseDiscValue.text = "-₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon)}"
                        } else {
                            // For example, userPaid 800 and a surprise coupon of 200 leave 600,
                            // and the payable shows 600 plus addOnTotalPrice.
                            discountedPriceWithCoupon -= priceToDeduct
                            binding!!.rlCosting.tvSurpriseDiscValue.text =
                                "-₹ ${couponsList[count].price}"

                            // A zero or negative remainder shows a payable of ₹ 0 without the
                            // add-ons.
                            if(discountedPriceWithCoupon > 0) {
                                binding!!.rlCosting.tvAmountPayableValue.text = "₹ ${DecimalFormat("##.##").format(discountedPriceWithCoupon + addOnTotalPrice)}"
                            } else {
                                binding!!.rlCosting.tvAmountPayableValue.text = "₹ 0"
                            }
                        }
                    }

                    // Built for every applied coupon in couponsList order, from the coupon's id,
                    // its applied-text title, description and button, and its price.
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

            // Exactly one of the two coupon cards shows: the applied card when at least one coupon
            // is applied, otherwise the card that invites the user to use a coupon.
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
        // The cast throws if the host is not a DiagnosticsActivity, and the reference is refreshed
        // on every view creation.
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        // Setup runs only on first inflation: the screen is kept on, mContext is set, and findView
        // loads all data. A later onCreateView returns the same root without recomputing costs.
        if (binding == null) {
            binding = FragmentDiagVisitorOrderSummaryBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            findView(binding!!.root)
            // PPMC bookings show the consent text. The flag is computed once, with the binding,
            // and reused by placeOrder.
            isPPMC = diagnosticsActivityInstance?.categoryIDPPMC == "APP_FT_11"
            if (isPPMC) {
                binding!!.tvConsent.visible()
            }
        }
        // Click listeners are set again on each onCreateView; they are set on the same views, so
        // each listener is replaced, not added.
        onClick()

        // On first creation findView runs before this assignment, so its address fill cannot use
        // the policy fallback; onResume fills the address again once this is set.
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
            // Outside the AHC flow the event name is chosen by service type and then by user kind:
            // guest, then prospect, then a regular user.
            if (diagnosticsActivityInstance!!.SERVICE_TYPE == diagnosticsActivityInstance!!.SERVICE_TYPE_TEST) {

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

    /**
     * Fills the costing, title, test list, lab address and benefit card, then sets up coupons. It
     * does nothing if the fragment is not added.
     */
    private fun updateData() {
        if (isAdded) {
            // Reset first so that only the branches below that charge a home visit mark it; the
            // payment and order requests of the old flow send this flag.
            diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = false
            val binding = this.binding!!
            // border2 is nullable in the binding, which happens when the view exists in only some
            // layout variants, so the safe call skips it where absent.
            binding.rlCosting.border2?.gone()
            binding.rlCosting.tvAvailableBalance.visible()
            binding.rlCosting.tvAvailableBalanceValue.visible()

            // The benefit card shows only when the activity holds benefits flagged isShowBenefit,
            // with image, title and description from that object.
            if (diagnosticsActivityInstance?.benfits != null && diagnosticsActivityInstance!!.benfits?.isShowBenefit == true) {
                val benefit = diagnosticsActivityInstance!!.benfits

                binding.cvBenefits.visible()
                Picasso.get().load(benefit?.imageUrl).into(binding.imageBenefits)
                binding.titleBenefit?.text = benefit?.title
                binding.descriptBenefit?.text = benefit?.description
            }

            val selectedDate = diagnosticsActivityInstance?.selectedDate
            binding.tvDate?.text =
                if (selectedDate != null) Utility.formatBookingDate(selectedDate) else null
            binding.tvTime?.text = diagnosticsActivityInstance?.selectedTime
            // With add-ons selected, the smart add-ons costing row replaces the plain pricing row
            // and the add-on list shows in its own card.
            if (!diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isEmpty()) {
                binding.cvPackageAdons.visible()
                binding.rlCosting.rlSmartAddons.visible()
                binding.rlCosting.rlPricing.gone()
                val adapter = CDMSelectedProgramWithAddonAdapter(
                    this,
                    diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST
                )
                binding.rvAddonsTests.adapter = adapter
            } else {
                binding.rlCosting.rlSmartAddons.gone()
                binding.rlCosting.rlPricing.visible()
            }
            // Three data sources in turn: the old flow with a selected package, the old flow with
            // a test list, and otherwise the new flow driven by selectedVisitorLab.
            if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
                val dataPackage = diagnosticsActivityInstance!!.SELECTED_PACKAGE
                if (dataPackage != null) {
                    binding.tvTitle.text = dataPackage.packageName
                    binding.tvSubtitle.text = dataPackage.detailDescription
                    var mrp = 0.0
                    // A home visit prices the package from the package itself, with no lab
                    // address; a lab visit uses the selected lab's priceDetails and shows its
                    // address.
                    if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                        binding.cvAddress.gone()
                        mrp = dataPackage.priceDetails?.packagePrice!!
                        if (dataPackage.priceDetails?.discountedPrice!! > 0) {
                            discount1Mg =
                                dataPackage.priceDetails?.packagePrice!! - dataPackage.priceDetails?.discountedPrice!!
                            finalOfferedPrice = dataPackage.priceDetails?.discountedPrice!!
                        } else {
                            discount1Mg = dataPackage.priceDetails?.discountedPrice!!
                            finalOfferedPrice = dataPackage.priceDetails?.packagePrice!!
                        }
                        // For example, add-ons priced 500 and 400 and discounted to 350 and 300
                        // give addOnTotalPrice 650 and originalValue 900, so the MRP row shows 900
                        // and the discount row shows 250.
                        var originalValue = 0.0
                        if (!diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isEmpty()) {
                            for (data in diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST) {
                                addOnTotalPrice += data.discounted_price?.toDouble()!!
                                originalValue += data.price?.toDouble()!!
                            }
                            if (addOnTotalPrice != 0.0) {
                                binding.rlCosting.rlAddonMrp.visible()
                                binding.rlCosting.tvAddonMrpValue.text =
                                    resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                        originalValue
                                    )
                            }
                            if (originalValue != 0.0) {
                                binding.rlCosting.rlAddonDisc.visible()
                                binding.rlCosting.tvAddonDiscValue.text =
                                    "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                        "##.##"
                                    ).format(originalValue - addOnTotalPrice)
                            }
                        }
                    } else {
                        // The lab and its address are asserted non-null here; an empty address
                        // hides both the heading and the address text but keeps the lab name.
                        binding.cvAddress.visible()
                        val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab
                        binding.tvLabname.text = selectedVisitorLab!!.name
                        binding.tvLabAddress.text = selectedVisitorLab.address
                        if (selectedVisitorLab.address!!.isEmpty()) {
                            binding.txtAddressHeadingLab.gone()
                            binding.tvLabAddress.gone()
                        }

                        mrp = selectedVisitorLab.priceDetails?.packagePrice!!
                        if (selectedVisitorLab.priceDetails?.discountedPrice!! > 0) {
                            discount1Mg =
                                selectedVisitorLab.priceDetails?.packagePrice!! - selectedVisitorLab.priceDetails?.discountedPrice!!
                            finalOfferedPrice = selectedVisitorLab.priceDetails?.discountedPrice!!
                        } else {
                            discount1Mg = selectedVisitorLab.priceDetails?.discountedPrice!!
                            finalOfferedPrice = selectedVisitorLab.priceDetails?.packagePrice!!
                        }

                        // A lab visit takes add-on totals already computed in addonInfo instead of
                        // summing a list. A missing addonMrp counts as 0, which leaves the add-on
                        // rows hidden.
                        if (selectedVisitorLab.addonInfo != null) {
                            addOnTotalPrice = selectedVisitorLab.addonInfo?.addonMrp ?: 0.0
                            val originalValueOfAddon =
                                selectedVisitorLab.addonInfo?.addonMrpForStrikeThrough ?: 0.0
                            if (addOnTotalPrice != 0.0) {
                                binding.rlCosting.rlAddonMrp.visible()
                                binding.rlCosting.tvAddonMrpValue.text =
                                    resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                        originalValueOfAddon
                                    )
                            }
                            if (originalValueOfAddon != 0.0) {
                                binding.rlCosting.rlAddonDisc.visible()
                                binding.rlCosting.tvAddonDiscValue.text =
                                    "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                        "##.##"
                                    ).format(originalValueOfAddon - addOnTotalPrice)
                            }
                        }
                    }

                    //WORK WITH AHC DATA
                    if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow == true) {
                        // AHC split. With finalOfferedPrice 1200 and balance 1000, userPaid is
                        // 200, merchantPaid 1000 and availableBalance 0. With a balance of 1500,
                        // userPaid is 0, merchantPaid 1200 and availableBalance 300.
                        if (finalOfferedPrice > Const.ahcDiagnosticData!!.diagnostics.availableBalance) {
                            userPaid =
                                finalOfferedPrice - Const.ahcDiagnosticData!!.diagnostics.availableBalance
                            merchantPaid = Const.ahcDiagnosticData!!.diagnostics.availableBalance.toDouble()
                            availableBalance = 0.0
                            if (discount1Mg != 0.0) {
                                binding.rlCosting.rlPackageDisc.visible()
                            }
                            binding.rlCosting.rlPackageMrp.visible()
                        } else {
                            userPaid = 0.0
                            merchantPaid = finalOfferedPrice
                            availableBalance =
                                Const.ahcDiagnosticData!!.diagnostics.availableBalance - finalOfferedPrice
                        }
                        // The total-balance card stays hidden in both AHC cases and outside AHC;
                        // only the available-balance row carries the remaining balance.
                        binding.rlCosting.cvTotalBalance.gone()
                    } else {
                        userPaid = finalOfferedPrice
                        merchantPaid = 0.0
                        binding.rlCosting.cvTotalBalance.gone()
                    }

                    // Package MRP and package discount text is filled only when add-ons are
                    // selected, because only then does the smart add-ons row that holds these
                    // views show.
                    if (!diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isEmpty()) {
                        if (discount1Mg != 0.0) {
                            binding.rlCosting.tvPackageDiscValue.text =
                                "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                    "##.##"
                                ).format(discount1Mg)
                        }
                        if (mrp != 0.0) {
                            binding.rlCosting.tvPackageMrpValue.text =
                                resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                    mrp
                                )
                        }
                    }

                    // The subtotal always shows the undiscounted mrp, while the payable shows
                    // userPaid plus add-ons. The rows between them explain the difference.
                    binding.rlCosting.tvSubtotalValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            mrp
                        )
                    binding.rlCosting.tvAmountPayableValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            userPaid + addOnTotalPrice
                        )

                    if (merchantPaid == 0.0) {
                        binding.rlCosting.tvMaxbupaDisc.gone()
                        binding.rlCosting.tvMaxbupaDiscValue.gone()
                    } else {
                        binding.rlCosting.tvMaxbupaDiscValue.text =
                            "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                merchantPaid
                            )
                    }

                    // Zero discount hides the value, the label and the percent together, so no
                    // partial discount row is ever shown.
                    if (discount1Mg == 0.0) {
                        binding.rlCosting.tvDiscValue.gone()
                        binding.rlCosting.tvDisc.gone()
                        binding.rlCosting.tvDiscPercent.gone()
                    } else {
                        binding.rlCosting.tvDiscValue.text =
                            "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                discount1Mg
                            )
                    }

                    binding.rlCosting.tvAvailableBalanceValue.text =
                        mContext!!.resources.getString(R.string.rupees_symbol) + DecimalFormat(
                            "##.##"
                        ).format(availableBalance)


                    // Runs last so that its visibility rules override the rows set above,
                    // including hiding the whole costing card when nothing is payable.
                    manageCostingUi()
                } else if (diagnosticsActivityInstance!!.selectedTestList != null && diagnosticsActivityInstance!!.selectedTestList!!.size > 0) {
                    binding.tvTitle.gone()
                    adapter = DiagnosticSelectedTestAdapter(
                        this,
                        diagnosticsActivityInstance!!.selectedTestList, false
                    )
                    binding.rvTests.adapter = adapter
                    if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                        binding.cvAddress.gone()
                    } else {
                        binding.cvAddress.visible()
                        val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab
                        binding.tvLabname.text = selectedVisitorLab!!.name
                        binding.tvLabAddress.text = selectedVisitorLab.address
                        if (selectedVisitorLab.address!!.isEmpty()) {
                            binding.txtAddressHeadingLab.gone()
                            binding.tvLabAddress.gone()
                        }
                    }

                    var originalAmount = 0.0
                    var discountedAmount = 0.0

                    // Sums list and discounted prices over all tests. For example, tests at 600
                    // and 400, discounted to 450 and 300, give a subtotal of 1000 and userPaid
                    // 750.
                    for (pos in 0 until diagnosticsActivityInstance!!.selectedTestList!!.size) {
                        originalAmount += diagnosticsActivityInstance!!.selectedTestList!![pos].priceDetails?.testPrice!!
                        discountedAmount += diagnosticsActivityInstance!!.selectedTestList!![pos].priceDetails?.discountedPrice!!
                    }
                    binding.rlCosting.tvSubtotalValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            originalAmount
                        )
                    userPaid = discountedAmount

                    if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                        binding.rlCosting.ivChargesInfo.gone()
                        binding.rlCosting.clHomeVisitCharge.visible()
                        binding.rlCosting.tvVisitChargesValue.text =
                            mContext!!.resources.getString(R.string.rupees_symbol) + " " + DecimalFormat(
                                "##.##"
                            ).format(diagnosticsActivityInstance!!.deliveryCharges)
                        // The home-visit charge is added only below the minimum order amount. For
                        // example, 400 against a minimum of 500 with a charge of 100 makes
                        // userPaid 500; otherwise the charge shows struck through with the free
                        // label.
                        if (discountedAmount < diagnosticsActivityInstance!!.minimumOrderAmount) {
                            userPaid =
                                userPaid + (diagnosticsActivityInstance!!.deliveryCharges)

                            diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = true
                            binding.rlCosting.tvVisitChargesFree.gone()
                            // Clearing the strike-through flag with a bit mask keeps the view's
                            // other paint flags, so a row struck earlier shows plainly once the
                            // charge applies.
                            binding.rlCosting.tvVisitChargesValue.paintFlags =
                                binding.rlCosting.tvVisitChargesValue.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
                            binding.rlCosting.tvVisitChargesValue.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.text_black
                                )
                            )
                        } else {
                            binding.rlCosting.tvVisitChargesFree.visible()
                            binding.rlCosting.tvVisitChargesValue.paintFlags =
                                binding.rlCosting.tvVisitChargesValue.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)
                            binding.rlCosting.tvVisitChargesValue.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.text_black
                                )
                            )
                        }
                    }

                    binding.rlCosting.tvAmountPayableValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            userPaid + addOnTotalPrice
                        )

                    // The discount row here is always shown, with the total saving over all tests,
                    // even when that saving is 0.
                    binding.rlCosting.tvDiscValue.text = "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        (originalAmount - discountedAmount)
                    )

                    binding.rlCosting.root.visible()

                    // This branch never calls manageCostingUi; it shows the costing card directly
                    // and hides the Maxbupa rows, because no AHC split is made for test lists.
                    binding.rlCosting.tvMaxbupaDiscValue.gone()
                    binding.rlCosting.tvMaxbupaDisc.gone()
                    binding.tvTitleTest.text = "Test Details"
                }
            } else {
                // New flow. All figures come precomputed on selectedVisitorLab, and nothing is
                // shown when no lab is selected.
                if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                    val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab

                    if (!selectedVisitorLab?.disPercent.isNullOrEmpty()) {
                        binding.rlCosting.tvDiscPercent?.text =
                            "(" + selectedVisitorLab?.disPercent + ")"
                    }

                    // Each add-on and package row shows only when its lab value differs from 0.0,
                    // so a lab without add-ons keeps those rows hidden.
                    if (selectedVisitorLab?.addonMrp != 0.0) {
                        binding.rlCosting.rlAddonMrp.visible()
                        binding.rlCosting.tvAddonMrpValue.text =
                            resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab?.addonMrp
                            )
                    }
                    if (selectedVisitorLab?.addonDiscount != 0.0) {
                        binding.rlCosting.rlAddonDisc.visible()
                        binding.rlCosting.tvAddonDiscValue.text =
                            "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab?.addonDiscount
                            )

                    }
                    if (selectedVisitorLab?.packageDiscount != 0.0) {
                        binding.rlCosting.rlPackageDisc.visible()
                        binding.rlCosting.tvPackageDiscValue.text =
                            "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab?.packageDiscount
                            )
                    }
                    if (selectedVisitorLab?.packageMrp != 0.0) {
                        binding.rlCosting.rlPackageMrp.visible()
                        binding.rlCosting.tvPackageMrpValue.text =
                            resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab?.packageMrp
                            )
                    }
                    // Only the first item of type PACKAGE, matched regardless of case, supplies
                    // the title. If the list holds items but none of them is a package, no title
                    // or package costing is filled in.
                    if (selectedVisitorLab?.packages != null && selectedVisitorLab.packages?.size!! > 0) {
                        val testData = selectedVisitorLab.packages?.filter { data ->
                            data.type.equals("PACKAGE", true)
                        }?.firstOrNull()

                        if (testData != null) {
                            binding.tvTitle.text = testData.name
                            binding.cvAddress.visible()
                            binding.tvLabname.text = selectedVisitorLab.name
                            binding.tvLabAddress.text = selectedVisitorLab.address
                            if (selectedVisitorLab.address!!.isEmpty()) {
                                binding.txtAddressHeadingLab.gone()
                                binding.tvLabAddress.gone()
                            }

                            // Package totals come from the lab: mrp for the subtotal,
                            // totalDiscountAmount as the discount and totalPayableAmount as the
                            // offered price before any AHC balance.
                            val mrp = selectedVisitorLab.mrp
                            discount1Mg = selectedVisitorLab.totalDiscountAmount
                            finalOfferedPrice = selectedVisitorLab.totalPayableAmount

                            //WORK WITH AHC DATA
                            if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) {
                                if (finalOfferedPrice > Const.ahcDiagnosticData!!.diagnostics.availableBalance) {
                                    userPaid =
                                        finalOfferedPrice - Const.ahcDiagnosticData!!.diagnostics.availableBalance
                                    merchantPaid =
                                        Const.ahcDiagnosticData!!.diagnostics.availableBalance.toDouble()
                                    availableBalance = 0.0
                                } else {
                                    userPaid = 0.0
                                    merchantPaid = finalOfferedPrice
                                    availableBalance =
                                        Const.ahcDiagnosticData!!.diagnostics.availableBalance - finalOfferedPrice
                                }
                                binding.rlCosting.cvTotalBalance.gone()
                            } else {
                                userPaid = finalOfferedPrice
                                merchantPaid = 0.0
                                binding.rlCosting.cvTotalBalance.gone()
                            }

                            binding.rlCosting.tvSubtotalValue.text =
                                resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                    mrp
                                )
                            binding.rlCosting.tvAmountPayableValue.text =
                                resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                    userPaid + addOnTotalPrice
                                )

                            if (merchantPaid == 0.0) {
                                binding.rlCosting.tvMaxbupaDisc.gone()
                                binding.rlCosting.tvMaxbupaDiscValue.gone()
                            } else {
                                binding.rlCosting.tvMaxbupaDiscValue.text =
                                    "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                        "##.##"
                                    ).format(
                                        merchantPaid
                                    )
                            }

                            if (discount1Mg == 0.0) {
                                binding.rlCosting.tvDiscValue.gone()
                                binding.rlCosting.tvDisc.gone()
                                binding.rlCosting.tvDiscPercent.gone()
                            } else {
                                binding.rlCosting.tvDiscValue.text =
                                    "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                        "##.##"
                                    ).format(
                                        discount1Mg
                                    )
                            }

                            binding.rlCosting.tvAvailableBalanceValue.text =
                                mContext!!.resources.getString(R.string.rupees_symbol) + DecimalFormat(
                                    "##.##"
                                ).format(availableBalance)

                            manageCostingUi()

                            // In the new flow a home-visit charge shows whenever the lab offers
                            // home visits with a positive charge; there is no minimum-order test,
                            // and userPaid is not raised here.
                            if (selectedVisitorLab.isHomeVisitAvailable && selectedVisitorLab.homeVisitCharges > 0) {

                                binding.rlCosting.ivChargesInfo.gone()
                                binding.rlCosting.clHomeVisitCharge.visible()
                                binding.rlCosting.tvVisitChargesValue.text =
                                    mContext!!.resources.getString(R.string.rupees_symbol) + " " + DecimalFormat(
                                        "##.##"
                                    ).format(
                                        selectedVisitorLab.homeVisitCharges
                                    )

                                if (selectedVisitorLab.isHomeVisitAvailable) {
                                    diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = true

                                    binding.rlCosting.tvVisitChargesFree.gone()
                                    binding.rlCosting.tvVisitChargesValue.paintFlags =
                                        binding.rlCosting.tvVisitChargesValue.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
                                    binding.rlCosting.tvVisitChargesValue.setTextColor(
                                        ContextCompat.getColor(
                                            mContext!!, R.color.text_black
                                        )
                                    )
                                }
                            }

                        }
                    } else if (selectedVisitorLab?.tests != null && selectedVisitorLab?.tests!!.size > 0) {
                        binding.tvTitle.gone()
                        val actualTestList = ArrayList<DiagnosticTestModel>()
                        diagnosticsActivityInstance?.selectedVisitorLab?.tests?.forEach { item ->
                            val data = DiagnosticTestModel()
                            data.testName = item.name
                            data.testId = item.testIds
                            data.partnerTestId = item.partnerTestIds
                            data.priceDetails = DiagnosticTestModel.PriceDetails()
                            data.priceDetails?.discountedPrice = item.mrp
                            data.priceDetails?.testPrice = item.price
                            actualTestList.add(data)
                        }
                        adapter = DiagnosticSelectedTestAdapter(
                            this, actualTestList, false
                        )
                        binding.rvTests.adapter = adapter
                        binding.cvAddress.visible()
                        binding.tvLabname.text = selectedVisitorLab.name
                        binding.tvLabAddress.text = selectedVisitorLab.address
                        if (selectedVisitorLab.address!!.isEmpty()) {
                            binding.txtAddressHeadingLab.gone()
                            binding.tvLabAddress.gone()
                        }

                        binding.rlCosting.tvSubtotalValue.text =
                            resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab.mrp
                            )
                        // userPaid is the lab's payable with no AHC split, so the Maxbupa rows are
                        // hidden below and the costing card is shown directly.
                        userPaid = selectedVisitorLab.totalPayableAmount

                        if (selectedVisitorLab.isHomeVisitAvailable && selectedVisitorLab.homeVisitCharges > 0) {

                            binding.rlCosting.ivChargesInfo.gone()
                            binding.rlCosting.clHomeVisitCharge.visible()
                            binding.rlCosting.tvVisitChargesValue.text =
                                mContext!!.resources.getString(R.string.rupees_symbol) + " " + DecimalFormat(
                                    "##.##"
                                ).format(
                                    selectedVisitorLab.homeVisitCharges
                                )

                            if (selectedVisitorLab.isHomeVisitAvailable) {
                                diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = true
                                binding.rlCosting.tvVisitChargesFree.gone()
                                binding.rlCosting.tvVisitChargesValue.paintFlags =
                                    binding.rlCosting.tvVisitChargesValue.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
                                binding.rlCosting.tvVisitChargesValue.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!, R.color.text_black
                                    )
                                )
                            }

                        }

                        binding.rlCosting.tvAmountPayableValue.text =
                            resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab.totalPayableAmount + addOnTotalPrice
                            )
                        // The discount rows show only for a positive lab discount; a zero or
                        // negative amount hides value, label and percent together.
                        if (selectedVisitorLab.totalDiscountAmount > 0) {
                            binding.rlCosting.tvDiscValue.text = "- " + resources.getString(R.string.Rs) + " " + DecimalFormat(
                                "##.##"
                            ).format(
                                selectedVisitorLab.totalDiscountAmount
                            )
                        } else {
                            binding.rlCosting.tvDiscValue.gone()
                            binding.rlCosting.tvDisc.gone()
                            binding.rlCosting.tvDiscPercent.gone()
                        }
                        binding.rlCosting.root.visible()
                        binding.rlCosting.tvMaxbupaDiscValue.gone()
                        binding.rlCosting.tvMaxbupaDisc.gone()
                        binding.tvTitleTest.text = "Test Details"
                    }
                }
            }
        }

        // Coupons are offered only when the user pays something. The adapter's remove callback is
        // debounced by Utility.isClickedOnce before the delete confirmation opens.
        if (userPaid > 0) {
            couponAdapter = CouponAppliedAdapter(
                mContext!!,
                couponsAppliedList,
                fun(user) {
                    if (!Utility.isClickedOnce()) {
                        showDeleteDialog(user)
                    }
                },
            )
            binding!!.rvCoupon.adapter = couponAdapter
            // The surprise coupons are fetched only when the stored flag is "Y" and no coupons are
            // held yet, so a list the coupon screen sent back is not replaced by a new fetch.
            if (UserPref.getInstance(mContext!!).surpriseBenefitAvailable == "Y" && couponsList.isEmpty()) {
                hitApi()
            }
        }
    }

    //Shows the costing section only when add-ons are selected or the user pays more than 0
    private fun manageCostingUi() {

        // For example, an AHC booking fully covered by balance, with userPaid 0 and no add-ons,
        // hides the whole costing card and returns before the row rules below.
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
            // Runs after the add-on block, so with add-ons and userPaid above zero the subtotal
            // comes back, and the discount rows come back only when discount1Mg is not zero.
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


                // In the AHC flow a positive userPaid means the balance fell short, so
                // merchantPaid holds the whole balance and its Maxbupa rows are shown.
                if(diagnosticsActivityInstance!!.isAHCFLow){
                    tvMaxbupaDisc.visible()
                    tvMaxbupaDiscValue.visible()
                    cvTotalBalance.gone()
                }
            }
        }


    }

    /**
     * Fetches coupons for the booking member. The member id is the guest id for guests, prospects
     * and bookings for another person, otherwise the member number as text, and the third argument
     * is true only for another person.
     */
    private fun hitApi() {
        showWaitingDialog("Please Wait")
        val memberIdForOrder = if (Utility.getInstance(mContext).isGuestOrProspect()) {
            diagnosticsActivityInstance!!.guestMemberId
        } else {


            if (member!!.isSelectedOther) {
                diagnosticsActivityInstance!!.guestMemberId
            } else {
                "" + member!!.memberno
            }

        }
        if (member != null && member!!.isSelectedOther) {
            commonPresenter?.couponList(memberIdForOrder,diagnosticsActivityInstance?.ID_AVAILABLE_HEALTh,true)
        }else{
            commonPresenter?.couponList(memberIdForOrder,diagnosticsActivityInstance?.ID_AVAILABLE_HEALTh,false)
        }
    }

    override fun couponListResponse(couponListResponse: NetworkResponse<CouponListResponse>?) {
        // Closes the waiting dialog that hitApi opened, whatever the response holds.
        hideWatingDialog()
        if (couponListResponse?.statusCode == Constants.SUCCESS) {
            // A successful response with coupons shows the use-coupon card. If the coupon list
            // itself is null, the method returns after that, and couponsList stays as it was.
            if(couponListResponse.data?.isCouponAvailable == true) {

                binding!!.cardUseCoupon.visible()
                val coupons = couponListResponse.data?.coupons ?: return
                val list = coupons.toMutableList()
                // Keep only the surprise benefit coupon; walk backwards so removals keep the indices valid
                for (i in list.size - 1 downTo 0) {
                    if (list[i].id != Constants.SURPRISE_BENEFIT_ID) {
                        list.removeAt(i)
                    }
                }
                couponsList = list.toList()

            }
        } else if (couponListResponse?.message != null) {
            throw IllegalStateException(couponListResponse.message.toString())
        }
    }

    /**
     * Confirms removal of one applied coupon. The dialog is stored in mDialog so that its button
     * callback can dismiss it before acting.
     */
    private fun showDeleteDialog(couponApplied: CouponAppliedModel) {
        mDialog =
            AsDialog.showMessageDialog(
                mContext!!, "Delete Coupon", "Are you sure you want to remove this Coupon?", true,
                object : IDialogCallback {
                    override fun onDialogCancel() {
                    }

                    override fun onButtonClick(buttonId: Int, result: Any?) {
                        mDialog!!.dismiss()
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            // Matches by id against couponsList; every coupon with that id is
                            // handled, and the card shown after the loop depends only on whether
                            // applied coupons remain.
                            for (i in couponsList.indices) {
                                if (couponApplied.id == couponsList[i].id) {
                                    val amountAdvice = couponsList[i].price.toDouble()
                                    // The price goes back onto the running payable only when it is
                                    // below userPaid. For example, with userPaid 800 a coupon of
                                    // 200 adds 200 back, while a coupon of 1000 adds nothing.
                                    if (!(amountAdvice >= userPaid)) {
                                        discountedPriceWithCoupon += amountAdvice
                                    }
                                    couponsAppliedList.remove(couponApplied)
                                    // The flag is cleared on the shared couponsList item, so the
                                    // next trip to the coupon screen shows this coupon as not
                                    // applied.
                                    couponsList[i].isApplied = false
                                    couponAdapter.notifyDataSetChanged()

                                    // Removing the cashbag or surprise coupon hides its own row in
                                    // the costing card.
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

                             // The same card swap as the result listener: the applied card stays
                             // only while coupons remain applied.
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

    /**
     * Refreshes the activity reference and the contact, date and address text on every resume, so
     * returning from the edit-address screen shows the current selectedAddress.
     */
    override fun onResume() {
        super.onResume()
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        updateDateTimeSlotAdress()
    }

    /**
     * Runs once per inflation. Guests and prospects always get the data fill; a logged-in user
     * gets it only when a member is selected, so without one the costing stays empty.
     */
    override fun findView(view: View) {
        commonPresenter = CommonPresenter(mContext!!)
        commonPresenter?.setView(this)

        if (!isGuestOrProspect()) {
            if (null != member) {
                updateDateTimeSlotAdress()
                val dob =member!!.memberdateofbirth
                val serverTime = UserPref.getInstance(mContext!!).serverTime
                // Age is measured against the stored server time, not the device clock, and only
                // getMemberDetails sends it.
                age = Utility.getAgeFromDate(dob, serverTime)
                updateData()
            }
        } else {
            updateDateTimeSlotAdress()
            updateData()
        }
    }

    /**
     * Writes name, date, address, email and mobile into the header views, then copies the shown
     * email and mobile into the fields that the request builders read.
     */
    fun updateDateTimeSlotAdress() {
        if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
            // Guests, prospects and bookings for another person show the guest name; a logged-in
            // user booking for themselves shows the member's name, and only when it is not null.
            binding!!.tvUserName.text = diagnosticsActivityInstance!!.guestMemberName
        } else {
            if (member!=null&&member!!.membername!=null) {
                if (member != null && member!!.isSelectedOther) {
                    binding!!.tvUserName.text = diagnosticsActivityInstance!!.guestMemberName
                } else binding!!.tvUserName.text = member!!.membername
            }
        }
        binding!!.tvDate.text = diagnosticsActivityInstance!!.selectedDate?.let { Utility.formatBookingDate(it) }

        // Pincode and state come from the selected address when they are not empty, otherwise from
        // the policy's current address.
        val pincode=diagnosticsActivityInstance!!.selectedAddress?.pincode.takeIf { !it.isNullOrEmpty() }?:policyDetail?.getcURRENTADDRESSPINCODE()
        val state=diagnosticsActivityInstance!!.selectedAddress?.state.takeIf { !it.isNullOrEmpty() }?:policyDetail?.getcURRENTADDRESSSTATE()

        // Address parts are joined with commas: street, then locality and landmark only when they
        // are not empty, then city, state, pincode and the country name; the whole text is
        // title-cased.
        var address = diagnosticsActivityInstance?.selectedAddress
            ?.address
        if (!diagnosticsActivityInstance?.selectedAddress?.loacality.isNullOrEmpty())
            address = "$address, ${diagnosticsActivityInstance?.selectedAddress?.loacality}"
        if (!diagnosticsActivityInstance?.selectedAddress?.landmark.isNullOrEmpty())
            address = "$address, ${diagnosticsActivityInstance?.selectedAddress?.landmark}"
        address =
            "$address, ${diagnosticsActivityInstance?.selectedAddress?.city}, $state, $pincode, India"
        binding!!.tvAddress.text = Utility.toTitleCase(address)
        if(isGuestOrProspect()){
            binding!!.tvEmail.text = diagnosticsActivityInstance?.guestEmail
            binding!!.tvMobile.text=diagnosticsActivityInstance?.guestmobile?:null
        }
        else {
        if (member!=null&&member!!.isSelectedOther) {
            binding!!.tvEmail.text = diagnosticsActivityInstance?.guestEmail
            binding!!.tvMobile.text=diagnosticsActivityInstance?.guestmobile?:null
        } else {
            // For the member themselves, the member's own mobile and email are used when they are
            // not empty, otherwise the values stored in UserPref.
            binding!!.tvMobile.text = if(member!=null&&!member!!.mobileno.isNullOrEmpty()) member!!.mobileno!! else UserPref.getInstance(mContext!!).mobileNumber
            binding!!.tvEmail.text = if(member!=null&&!member!!.custemail.isNullOrEmpty()) member!!.custemail!! else UserPref.getInstance(mContext!!).emailId
        }}
        // Read back from the views so that the later requests send exactly what is shown, trimmed
        // of surrounding spaces.
        email = binding!!.tvEmail.text.toString().trim()
        mobile = binding!!.tvMobile.text.toString().trim()
    }

    /**
     * Parses a yyyy-MM-dd string and reformats it with weekday, day, short month and year; any
     * parse failure returns the input unchanged.
     */
    private fun formatBookingDate(bookingDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormat = SimpleDateFormat("EEE dd MMM, yyyy")
            val date = inputFormat.parse(bookingDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            bookingDate // fallback
        }
    }

    /**
     * True for either a guest or a guest prospect, read fresh from UserPref on each call.
     */
    fun isGuestOrProspect(): Boolean {
        return UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser
    }

    fun onClick() {
        binding!!.ivEdit.onClick {
            showMessageDialog()
        }
        // Both coupon entry points open the coupon screen with a copy of couponsList and a from
        // value, and the screen answers through the result listener in onViewCreated.
        binding!!.cardUseCoupon.onClick {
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
        // The activity's presenter is pointed at this fragment first, so payment and booking
        // callbacks land here. A blank email opens the contact dialog instead of ordering.
        binding!!.tvPlacePrder.onClick {
            (requireActivity() as DiagnosticsActivity).diagnosticPresenter!!.setOrderView(this@DiagVisitorOrderSummaryFragment)

            if (binding!!.tvEmail.text.toString().trim().isEmpty()) {
                showMessageDialog()
                return@onClick
            }
            binding!!.progressBar.visible()

            // A non-zero payable amount or paid add-ons go through payment; otherwise the order is placed directly
            if (userPaid>0&&binding!!.rlCosting.tvAmountPayableValue.text.toString()!="₹ 0") {
                proceedForPayment()
            } else {
                // With nothing to pay, the payment partner is still called when add-ons cost
                // something, because the add-ons are charged in addition to userPaid.
                if (addOnTotalPrice>0) proceedForPayment() else placeOrder()
            }
        }
        binding!!.ivEditAddress.onClick {
            diagnosticsActivityInstance!!.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null)
        }
    }

    /**
     * Builds the payment partner request, whose answer arrives in paymentPartnerResponse. Latitude
     * and longitude fall back to "0.0" when the selected address lacks them.
     */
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
            // The user type is "0" for a guest and "1" for a prospect; logged-in users send no
            // type and are flagged isOtherUser only when booking for someone else.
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
        // The old flow takes category and partner from the selected city object and sends the
        // home-visit flag set by updateData; the new flow takes them from the selected lab.
        if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
            paymentData["isHomeVisitCharged"] = (diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED)
            paymentData["categoryId"] =
                (diagnosticsActivityInstance!!.selectedCityObject!!.categoryId)
            paymentData["partnerId"] = (diagnosticsActivityInstance!!.selectedCityObject!!.partnerId)
        } else {
            if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                paymentData["isHomeVisitCharged"] = false
                // In the new flow the home-visit flag and charge are sent only when the lab offers
                // home visits with a positive charge; otherwise the flag stays false.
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
        // Smart tests come from the lab whenever a lab is selected, otherwise from the selected
        // add-on list.
        if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
            paymentData["smartTests"] = getSmartTestsFromLab()
        } else {
            paymentData["smartTests"] = getSmartTests()
        }
        paymentData["packages"] = getPackages()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.paymentPartnerDetail(paymentData)
    }

    /**
     * Member block for the payment request. The mobile number is encrypted with AES256Encrypt, and
     * the name and id follow the same guest or other-person rule as hitApi.
     */
    private fun getMemberDetailsForPayment(): Any? {
        val memberDetails = java.util.HashMap<String, Any?>()
        memberDetails["mobile"] = if (mobile != null) {
            AES256Encrypt.encrpytECB(
                mobile!!
            )
        } else {
            null
        }
        if (Utility.getInstance(mContext).isGuestOrProspect()) {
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
        // eligibilityPrice is the AHC diagnostics balance as text in the AHC flow and "0"
        // otherwise, the same rule as getMemberDetails.
        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) {
            memberDetails["eligibilityPrice"] =
                "" + Const.ahcDiagnosticData!!.diagnostics.availableBalance
        } else {
            memberDetails["eligibilityPrice"] = "0"
        }
        return memberDetails
    }

   // Builds the appointment details (lab, tests, smart tests, packages and slot) for the order.
   private fun getAppointmentDetails(): HashMap<String, Any?> {
       val appointmentDetails = HashMap<String, Any?>()

       // Old flow with a package: a lab visit takes lab id, name, address and lab prices, while a
       // home visit sends blank lab fields and the package's own prices.
       if (diagnosticsActivityInstance?.IS_OLD_FLOW == true) {
           if (diagnosticsActivityInstance!!.SELECTED_PACKAGE != null) {
               val packageData = PackageDataModel()
               packageData.id=diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId
               packageData.partnerPackageId=diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId
               packageData.name=diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageName
               if (!diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                   val labModel=diagnosticsActivityInstance!!.selectedVisitorLab!!
                   appointmentDetails["labId"]=labModel.id
                   appointmentDetails["labName"]=labModel.name
                   appointmentDetails["labAddress"]=labModel.address
                   packageData.price=""+labModel.priceDetails?.packagePrice
                   packageData.discountedPrice=""+labModel.priceDetails?.discountedPrice
               }else{
                   appointmentDetails["labId"]=""
                   appointmentDetails["labName"]=""
                   appointmentDetails["labAddress"]=""
                   packageData.price=""+diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.packagePrice!!
                   packageData.discountedPrice=""+diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.discountedPrice!!

               }
               // With a package, the tests entry is sent empty and the package travels in the
               // packages list with any smart tests.
               appointmentDetails["tests"] = ArrayList<DiagnosticTestModel>()
               appointmentDetails["smartTests"]=if(diagnosticsActivityInstance!!.selectedVisitorLab!=null){
                   getSmartTestsFromLab()
               }else{
                   getSmartTests()
               }
               val packageArray = ArrayList<PackageDataModel>()
               packageArray.add(packageData)
               appointmentDetails["packages"] = packageArray

           } else {
               // Old flow without a package: the selected tests are sent, and the smart-test and
               // package lists are empty.
               if (!diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                   val labModel=diagnosticsActivityInstance!!.selectedVisitorLab!!
                   appointmentDetails["labId"]=labModel.id
                   appointmentDetails["labName"]=labModel.name
                   appointmentDetails["labAddress"]=labModel.address
               }else{
                   appointmentDetails["labId"]=""
                   appointmentDetails["labName"]=""
                   appointmentDetails["labAddress"]=""
               }
               appointmentDetails["tests"] = getTests()
               appointmentDetails["smartTests"]= ArrayList<Any>()
               appointmentDetails["packages"]= ArrayList<PackageDataModel>()


           }

           // The old flow derives homeVisit from the booking choice; the new flow takes it from
           // whether the lab offers home visits.
           appointmentDetails["homeVisit"]= if(diagnosticsActivityInstance!!.IS_HOME_VISIT) "Yes" else "No"
       } else {

           // New flow: the first entry of type Package, matched regardless of case, becomes the
           // single package, and the remaining lab entries go out as smart tests through
           // getSmartTestsFromLab.
           if(diagnosticsActivityInstance?.selectedVisitorLab!=null){
               val labRequest=diagnosticsActivityInstance?.selectedVisitorLab
              if(diagnosticsActivityInstance!!.selectedVisitorLab?.packages!=null && diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.isNotEmpty() == true ){
                  val packageData = PackageDataModel()
                  val packageApiResponse=diagnosticsActivityInstance?.selectedVisitorLab?.packages?.firstOrNull { it.type.equals("Package", ignoreCase = true) }

                  packageData.id=packageApiResponse?.packageId
                  packageData.partnerPackageId=packageApiResponse?.partnerPackageId
                  packageData.name=packageApiResponse?.name
                  packageData.price=""+packageApiResponse?.mrp
                  packageData.discountedPrice=""+packageApiResponse?.discountedPrice
                  appointmentDetails["tests"] = ArrayList<DiagnosticTestModel>()
                  appointmentDetails["smartTests"]=if(diagnosticsActivityInstance!!.selectedVisitorLab!=null){
                      getSmartTestsFromLab()
                  }else{
                      getSmartTests()
                  }
                  val packageArray = ArrayList<PackageDataModel>()
                  packageArray.add(packageData)
                  appointmentDetails["packages"] = packageArray
              }else{
                  appointmentDetails["tests"] = getTests()
                  appointmentDetails["smartTests"]= ArrayList<Any>()
                  appointmentDetails["packages"]= ArrayList<PackageDataModel>()

              }

               // Lab identity, location, rating, address and image are sent in the new flow; this
               // block runs only when a lab is selected.
               appointmentDetails["labId"]=labRequest!!.id
               appointmentDetails["labName"]=labRequest.name
               appointmentDetails["latitude"]=labRequest.latitude
               appointmentDetails["longitude"]=labRequest.longitude
               appointmentDetails["rating"]=labRequest.rating
               appointmentDetails["labAddress"]=labRequest.address
               appointmentDetails["labImageUrl"]=labRequest.imageUrl

               appointmentDetails["homeVisit"]=if(labRequest.isHomeVisitAvailable) "Yes" else "No"

           }
       }
       // Date, time and slot id are added in every flow, straight from the activity, without
       // formatting.
       appointmentDetails["appointmentDate"]=diagnosticsActivityInstance!!.selectedDate
       appointmentDetails["appointmentTime"]=diagnosticsActivityInstance!!.selectedTime
       appointmentDetails["slotId"]=diagnosticsActivityInstance!!.seletedSlotId

       return appointmentDetails
   }
   /**
    * Turns the booked tests into PackageDataModel entries: the old flow reads selectedTestList,
    * the new flow reads the lab's tests, and an empty list is returned when neither has any.
    */
   private fun getTests(): ArrayList<PackageDataModel> {
       val testArray=ArrayList<PackageDataModel>()

       if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
           if (diagnosticsActivityInstance!!.selectedTestList != null &&
               diagnosticsActivityInstance!!.selectedTestList?.isNotEmpty() == true) {

               for(singleTest in diagnosticsActivityInstance!!.selectedTestList!!){
                   val labTest=PackageDataModel()
                   labTest.name=singleTest.testName
                   labTest.id=singleTest.testId
                   labTest.price=singleTest.priceDetails?.testPrice.toString()
                   labTest.discountedPrice=singleTest.priceDetails?.discountedPrice.toString()
                   labTest.partnerTestId=singleTest.partnerTestId
                   testArray.add(labTest)
               }
           }
       } else {
           if (diagnosticsActivityInstance!!.selectedVisitorLab != null &&
               diagnosticsActivityInstance!!.selectedVisitorLab?.tests != null &&
               diagnosticsActivityInstance!!.selectedVisitorLab?.tests?.isNotEmpty() == true) {
               // New-flow prices come from each lab test's mrp and discountedPrice, written as
               // text.
               for (i in 0..diagnosticsActivityInstance!!.selectedVisitorLab?.tests?.size!!-1){
                   val singleTest=diagnosticsActivityInstance!!.selectedVisitorLab?.tests!![i]
                   val labTest=PackageDataModel()
                   labTest.name=singleTest.name
                   labTest.id=singleTest.testIds
                   labTest.price=singleTest.mrp.toString()
                   labTest.discountedPrice=singleTest.discountedPrice.toString()
                   labTest.partnerTestId=singleTest.partnerTestIds
                   testArray.add(labTest)
               }
           }

       }
       return testArray
   }

  /**
   * Old-flow add-ons as smart tests; the add-on id fills both id and partnerTestId, and an empty
   * list is returned when nothing is selected.
   */
  private fun getSmartTests() : ArrayList<PackageDataModel>{
        if(diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!=null &&
            diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST?.isNotEmpty()!!){
            val smartTestsList = ArrayList<PackageDataModel>()
            for(i in  0 until diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!!.size){
                val smartTest = diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST!![i]
                val smartTestModel = PackageDataModel()
                smartTestModel.name = smartTest.name
                smartTestModel.id = smartTest.add_on_id
                smartTestModel.price = smartTest.price
                smartTestModel.discountedPrice = smartTest.discounted_price
                smartTestModel.partnerTestId = smartTest.add_on_id

                smartTestsList.add(smartTestModel)

            }
            return smartTestsList

        }

        return ArrayList()



    }

    private fun getSmartTestsFromLab() : ArrayList<PackageDataModel>{

        if(diagnosticsActivityInstance!!.selectedVisitorLab!=null){

            // Lab tests come from the lab's non-package entries; otherwise fall back to its add-ons
            if(diagnosticsActivityInstance!!.selectedVisitorLab?.packages !=null &&
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.isNotEmpty()!!){
                // For example, lab packages of types Package, Test and Profile give the Test and
                // Profile entries; when the list is not empty the add-on items are never read,
                // even if this returns empty.
                val smartTestsList = ArrayList<PackageDataModel>()
                for (i in 0 until diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.size!!) {
                    if (!diagnosticsActivityInstance!!.selectedVisitorLab?.packages!![i].type
                            .equals("Package", ignoreCase = true)
                    ) {



                        val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.packages!![i]
                        val smartTestModel = PackageDataModel()
                        smartTestModel.name = smartTest.name
                        smartTestModel.id = smartTest.id
                        smartTestModel.price = smartTest.mrp.toString()
                        smartTestModel.discountedPrice = smartTest.discountedPrice.toString()
                        smartTestModel.partnerTestId = smartTest.partnerPackageId

                        smartTestsList.add(smartTestModel)
                    }
                }

                return smartTestsList
            }

            // Used only when the lab has no package list: its addonInfo items become smart tests,
            // with the item id as partnerTestId.
            if(diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items.isNullOrEmpty()) return ArrayList()

            val smartTestsList = ArrayList<PackageDataModel>()
            for(i in  0 until diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items?.size!!){
                val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.addonInfo?.items!![i]
                val smartTestModel = PackageDataModel()
                smartTestModel.name = smartTest.name
                smartTestModel.id = smartTest.id
                smartTestModel.price = smartTest.mrp.toString()
                smartTestModel.discountedPrice = smartTest.discountedPrice.toString()
                smartTestModel.partnerTestId = smartTest.id

                smartTestsList.add(smartTestModel)

            }
            return smartTestsList

        }

        return ArrayList()



    }
    /**
     * Returns a one-item list with the booked package, or null when there is none; the payment
     * request sends that null as is.
     */
    private fun getPackages() : ArrayList<PackageDataModel>?{

        if(diagnosticsActivityInstance!!.IS_OLD_FLOW){
            if(diagnosticsActivityInstance!!.SELECTED_PACKAGE!=null){
                val packagesList = ArrayList<PackageDataModel>()
                val smartTest = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!
                val testModel = PackageDataModel()
                testModel.id = smartTest.packageId
                testModel.partnerPackageId = smartTest.partnerPackageId
                testModel.name = smartTest.packageName
                // Home visits use the package's own prices, lab visits use the selected lab's prices
                if(diagnosticsActivityInstance!!.IS_HOME_VISIT){
                    testModel.price = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.packagePrice.toString()
                    testModel.discountedPrice = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.priceDetails?.discountedPrice.toString()

                }
                else{
                    testModel.price = diagnosticsActivityInstance!!.selectedVisitorLab!!.priceDetails?.packagePrice.toString()
                    testModel.discountedPrice = diagnosticsActivityInstance!!.selectedVisitorLab!!.priceDetails?.discountedPrice.toString()

                }

                packagesList.add(testModel)
                return packagesList

            }

            // Old flow without a selected package sends no packages.
            return null
        }
        else{
            if(diagnosticsActivityInstance!!.selectedVisitorLab==null ||
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages ==null ||
                diagnosticsActivityInstance!!.selectedVisitorLab?.packages?.size!!<=0

            ){
                return null

            }
            else{
                val packagesList = ArrayList<PackageDataModel>()
                // Only the first entry of type "Package" is taken; the other entries are sent by
                // getSmartTestsFromLab. Without such an entry there is no package.
                val smartTest = diagnosticsActivityInstance!!.selectedVisitorLab?.packages!!.firstOrNull {
                    it.type.equals("Package", ignoreCase = true)
                } ?: return null
                val testModel = PackageDataModel()
                testModel.id = smartTest.packageId
                testModel.partnerPackageId = smartTest.partnerPackageId
                testModel.name = smartTest.name
                testModel.price = smartTest.mrp.toString()
                testModel.discountedPrice = smartTest.discountedPrice.toString()

                packagesList.add(testModel)
                return packagesList

            }

        }



    }

    /**
     * Member block for the order request: name, age, gender, date of birth, id, encrypted mobile
     * and email, plus eligibility and the address map.
     */
    fun getMemberDetails(): Any {
        val memberDetails = HashMap<String, Any?>()

        if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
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
            // For the member themselves, missing fields are sent as empty strings, and age is the
            // value computed in findView.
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
        memberDetails["eligibilityPrice"] = if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) Const.ahcDiagnosticData!!.diagnostics.availableBalance.toString() + "" else "0"
        memberDetails["memberAddress"] = memberAddress
        return memberDetails
    }

    /**
     * One entry per applied coupon, its amount capped at userPaid, cut to a whole number and
     * encrypted. For example, a coupon of 500 with userPaid 320.5 sends 320.
     */
    fun couponAppliedDetail(): List<Map<String, Any>> {
        val coupons = ArrayList<Map<String, Any>>()
        for (model in couponsAppliedList) {
            var priceUsedForCoupon = model.price.toDouble()
            if (priceUsedForCoupon >= userPaid) priceUsedForCoupon = userPaid
            val discountTaken = AES256Encrypt.encrpytECB("" + priceUsedForCoupon.toInt())
            coupons.add(mapOf("amount" to discountTaken, "id" to model.id))
        }
        return coupons
    }

    /**
     * Address map for the order, read from selectedAddress and selectedCityObject, both asserted
     * non-null; locality and landmark are appended only when not empty.
     */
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
            // City name and city id come from the selected city object, not from the address.
            memberAddress["city"] = diagnosticsActivityInstance!!.selectedCityObject?.city ?: null
            memberAddress["cityId"] = diagnosticsActivityInstance!!.selectedCityObject!!.cityId
            return memberAddress
        }

    /**
     * Presenter callback that clears both the waiting dialog and the inline progress bar.
     */
    override fun hideProgressBar() {
        hideWatingDialog()
        gone(binding!!.progressBar)
    }

    /**
     * Presenter callback after a failed booking: it only restores the place-order button to
     * enabled, clickable and fully opaque, and shows no message itself.
     */
    override fun errorInPlacingOrder(message: String?) {
        binding!!.tvPlacePrder.isEnabled = true
        binding!!.tvPlacePrder.isClickable = true
        binding!!.tvPlacePrder.alpha = 1f
    }

    /**
     * Called when the booking succeeds. It sets CALLRATEBOOKING, logs the success event for AHC or
     * the user kind, and shows the success dialog once.
     */
    override fun srCreated(srResponse: SrResponse?) {
        if (srResponse != null) {
            DiagnosticsActivity.CALLRATEBOOKING = true
            if (diagnosticsActivityInstance!!.isAHCFLow) {
                FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ahc_new_order_success"))
                Garvalor.logEvent(mContext!!, "Order Summary", "ahc_new_order_success", GarvalorEvents.API_STATUS)
            } else if (UserPref.getInstance(mContext!!).isGuestUser) apiEventsFirebase(mContext!!, "Order Summary", "guest_diag_new_order_success")
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) apiEventsFirebase(mContext!!, "Order Summary", "prospect_diag_new_order_success")
            else apiEventsFirebase(mContext!!, "Order Summary", "diag_new_order_success")
            // The estimate line in the dialog is the response's messageDes, or empty when data or
            // that field is missing.
            val estimatedTime = if (srResponse.data != null) srResponse.data?.messageDes ?: "" else ""
            if (mMessageDialog != null && mMessageDialog!!.isShowing) {
                return
            }
            mMessageDialog = AsDialog.showSuccessCreateSR(diagnosticsActivityInstance!!, srResponse.message!!, estimatedTime, true, object : IDialogCallback {
                override fun onButtonClick(btn: Int, value: Any?) {
                    if (btn == IDialogCallback.BUTTON_OK) {
                        if (mMessageDialog != null) {
                            if (mMessageDialog!!.isShowing) {
                                mMessageDialog!!.dismiss()
                            }
                        }
                        val manager = requireActivity().supportFragmentManager
                        // The entry count is read once and one pop is queued per entry, because
                        // popBackStack runs asynchronously and the count would not drop during the
                        // loop.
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

    /**
     * Stops the activity's diagnostic presenter when this fragment is destroyed, which also ends
     * the presenter used for payment and booking.
     */
    override fun onDestroy() {
        super.onDestroy()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
    }

    /**
     * Shown only while the fragment is added and has a view. A message longer than 50 characters
     * opens a dialog, and a shorter one goes to Utility.showErrorMessage on the root view.
     */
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

    /**
     * A null response is ignored. When payment is enabled, the payment link opens in
     * WebViewActivity under request code 1000; otherwise the order is placed at once with the
     * stored reference.
     */
    override fun paymentPartnerResponse(paymentPartnerResponse: PaymentPartnerResponse?) {
        if (paymentPartnerResponse != null) {
            paymentRef = paymentPartnerResponse.paymentRef
            if (paymentPartnerResponse.paymentEnabled!!) {
                // The progress bar is hidden before leaving for the payment screen, and placeOrder
                // shows it again when the result returns.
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

    /**
     * Builds the booking request and sends it to visitBooking along with isPPMC; the outcome
     * arrives in srCreated or errorInPlacingOrder.
     */
    private fun  placeOrder(){
        val reqMap = HashMap<String, Any?>()
        reqMap["type"] = "" + diagnosticsActivityInstance!!.SELECTED_TYPE
        reqMap["productId"] = "" + UserPref.getInstance(mContext!!).productId
        reqMap["latitude"] = if (!diagnosticsActivityInstance?.selectedAddress?.latitude.isNullOrEmpty()) diagnosticsActivityInstance?.selectedAddress?.latitude else "0.0"
        reqMap["longitude"] = if (!diagnosticsActivityInstance?.selectedAddress?.longitude.isNullOrEmpty()) diagnosticsActivityInstance?.selectedAddress?.longitude else "0.0"

        if (couponsAppliedList.isNotEmpty()) {
            reqMap["appliedCoupon"] = couponAppliedDetail()
        }

        // Guests and prospects send a user type; logged-in users send the health checkup id and,
        // when booking for another person, the isOtherUser flag.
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
        if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
            reqMap["categoryId"] = diagnosticsActivityInstance!!.selectedCityObject?.categoryId
            reqMap["partnerId"] = diagnosticsActivityInstance!!.selectedCityObject?.partnerId
            reqMap["isHomeVisitCharged"] = diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED
        }else{
            if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                reqMap["categoryId"] = diagnosticsActivityInstance!!.selectedVisitorLab?.categoryId
                reqMap["partnerId"] = diagnosticsActivityInstance!!.selectedVisitorLab?.partnerId
                reqMap["isHomeVisitCharged"] = false
                // The same home-visit rule as proceedForPayment: the flag and charge are sent only
                // for labs that offer home visits with a charge above zero.
                if(diagnosticsActivityInstance?.selectedVisitorLab?.isHomeVisitAvailable!! && diagnosticsActivityInstance?.selectedVisitorLab?.homeVisitCharges!! > 0.0){
                    reqMap["isHomeVisitCharged"] = diagnosticsActivityInstance!!.selectedVisitorLab?.isHomeVisitAvailable
                    reqMap["homeVisitCharges"] = diagnosticsActivityInstance!!.selectedVisitorLab?.homeVisitCharges
                }
            }
        }
        reqMap["memberDetails"] = getMemberDetails()
        reqMap["appointmentDetails"] = getAppointmentDetails()
        // A payment reference is attached only after a payment step, so a direct order without
        // payment carries none.
        if (paymentRef != null && paymentRef!!.isNotEmpty()) {
            reqMap["paymentRef"] = paymentRef!!
        }
        // The click event is chosen the same way as the loading events in onCreateView: AHC first,
        // then service type, then guest, prospect or regular user.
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
        // Shows the progress bar again, which matters after returning from the payment screen,
        // where it was hidden.
        if (binding!!.progressBar.visibility == View.GONE) binding!!.progressBar.visibility = View.VISIBLE
        diagnosticsActivityInstance!!.diagnosticPresenter!!.visitBooking(reqMap, isPPMC)
    }

    /**
     * Despite its name, this helper sends only the Firebase click event, with the Order Summary
     * screen name.
     */
    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(
            mContext!!,
            "Order Summary",
            events
        )
    }

    // Result of the payment screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 1000 that carry a payment reference are handled; a missing
        // statusId is sent as 2.
        if (requestCode == 1000 && data?.getStringExtra("paymentReferenceNo") != null) {
            paymentRef = data.getStringExtra("paymentReferenceNo")
            val statusId = data.getIntExtra("statusId", 2)
            if (paymentRef != null) {
                // The status update is sent whatever the result code, and the order is placed only
                // when the payment screen returned RESULT_OK.
                updatePaymentStatus(statusId)
                if (resultCode==Activity.RESULT_OK)placeOrder()
            }
        }
    }

    /**
     * Reports the payment status with the stored reference, the address coordinates or "0.0", and
     * the user type for guests and prospects.
     */
    private fun updatePaymentStatus(statusId: Int) {
        val reqMap = HashMap<String, Any?>()
        reqMap["paymentRef"] = paymentRef
        reqMap["statusId"] = statusId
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
     * Contact dialog for email and mobile, prefilled with the current values. It cannot be
     * dismissed by tapping outside, so only OK or Cancel closes it.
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
            // Checks run in order: mobile present, exactly 10 characters, Utility.isValidPhone,
            // then email. Each failure goes through onError and keeps the dialog open; for
            // example, 9 digits gives the 10-digit message.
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
            // Only a non-empty valid email saves both values to the fields and views; until then,
            // the shown contact details stay unchanged.
            if (!TextUtils.isEmpty(email) && Utils.isEmailValid(email)) {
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
