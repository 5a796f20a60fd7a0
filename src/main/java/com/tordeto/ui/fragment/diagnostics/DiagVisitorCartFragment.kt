/*
 * Shows a cart screen for a diagnostic package chosen in DiagnosticsActivity, turning the
 * activity's selected package, lab, address and add-ons into price rows, a payable total and a
 * contact block. On the first view creation it registers itself as the presenter's cart view, logs
 * a loading event and, when online with a package chosen, asks the presenter for visit slots. The
 * presenter's callbacks close the waiting dialog and store either the slots or the error on the
 * activity. The continue button first requires an email in the bottom sheet, opening a contact
 * dialog if it is empty, then either opens the slots through the activity or shows the stored
 * error. onResume rebuilds the contact and address block each time, and onStop stops the presenter
 * and closes any open tooltip.
 */
package com.tordeto.ui.fragment.diagnostics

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
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tordeto.R
import com.tordeto.adapter.CDMSelectedProgramWithAddonAdapter
import com.tordeto.adapter.TestCoveredAdapter
import com.tordeto.constants.Const
import com.tordeto.constants.GarvalorEvents
import com.tordeto.constants.Utils
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentMedibuddyCartBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.mvp.view.CartView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.text.DecimalFormat

/**
 * Must be hosted in DiagnosticsActivity, because onCreateView casts requireActivity() to it and
 * nearly every method reads that activity's selection state.
 */
class DiagVisitorCartFragment : BaseFragment(), CartView {
    /**
     * Kept across view recreation: onCreateView only inflates and sets up when this is null, so
     * coming back from the back stack reuses the old view without a new slot request or another
     * updateData.
     */
    var binding: FragmentMedibuddyCartBinding? = null
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    /**
     * Add-on amount that updateData adds to userPaid to form the payable total; in the old
     * home-visit path it is built by adding each add-on's discounted price onto the field's
     * current value.
     */
    var addOnPrice = 0.0
    private var emailVal: String? = null
    private var phoneVal: String? = null
    /**
     * Set only in the non-old flow from the selected lab, and it gates the home visit charge row
     * in updateData.
     */
    var isHomeVisitAvailable = false
    private var strAddress: String? = null
    var tooltip: SimpleTooltip? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentMedibuddyCartBinding.inflate(inflater, container, false)
            // Adds the keep-screen-on flag to the host activity's window, not to this fragment's
            // view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
            // AHC flow logs to both FAnalytics and Garvalor; otherwise the event name depends on
            // the user type, with guest checked before prospect and a default for everyone else.
            if (diagnosticsActivityInstance!!.isAHCFLow) {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName(
                        "ahc_new_cart_loading"
                    )
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Cart",
                    "ahc_new_cart_loading",
                    GarvalorEvents.LOADING
                )
            } else {
                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    loadingEventsFirebase(
                        mContext!!,
                        "Cart",
                        "guest_diag_new_cart_loading"
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    loadingEventsFirebase(
                        mContext!!,
                        "Cart",
                        "prospect_diag_new_cart_loading"
                    )
                } else loadingEventsFirebase(
                    mContext!!,
                    "Cart",
                    "diag_new_cart_loading"
                )
            }
            // Registered before the slot request below so the presenter's success and error
            // callbacks reach this fragment.
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setCartView(this)
            binding!!.bottomSheet.tvSelectLab.text =
                resources.getString(R.string.btn_continue_text)
            binding!!.tvTestCovered.visible()
            binding!!.rvTests.visible()
            onClick()
            if (ConnectivityReceiver.isConnected()) {
                gotTimeSlotResponse = false
                // Falls back to an empty id when no lab is selected or the lab has no id, so the
                // request is still sent.
                val labId: String =
                    if (diagnosticsActivityInstance!!.selectedVisitorLab != null
                        && diagnosticsActivityInstance!!.selectedVisitorLab!!.id != null
                    ) diagnosticsActivityInstance!!.selectedVisitorLab!!.id else ""

                if (diagnosticsActivityInstance!!.SELECTED_PACKAGE != null) {
                    // The dialog is hidden only by visitTestDateTimeSlotFromServer or
                    // visitTestDateTimeSlotFromServerError.
                    showWaitingDialog("Please wait...")
                    // Clears the slots and error from any earlier request so the continue button
                    // cannot act on stale data; until a callback arrives, neither is set and
                    // continue only logs.
                    diagnosticsActivityInstance!!.visitslotResponse = null
                    diagnosticsActivityInstance!!.visitSlots = null
                    val pPresenter = diagnosticsActivityInstance!!.diagnosticPresenter
                    // pinCode is null when no address has been selected yet.
                    val pinCode: String? =
                        if (diagnosticsActivityInstance!!.selectedAddress != null) diagnosticsActivityInstance!!.selectedAddress!!.pincode
                        else null
                    val packageId = diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.packageId
                    // selectedCityObject must already be set here; the !! throws
                    // NullPointerException otherwise.
                    val partnerID =
                        diagnosticsActivityInstance!!.selectedCityObject!!.partnerId
                    val productID = UserPref.getInstance(mContext!!).productId
                    val categoryId =
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.categoryId
                    val partnerPackageID =
                        diagnosticsActivityInstance!!.SELECTED_PACKAGE!!.partnerPackageId
                    val typeSeleted = diagnosticsActivityInstance!!.SELECTED_TYPE
                    val cityID = diagnosticsActivityInstance!!.selectedCityObject!!.cityId
                    pPresenter!!.getVisitTestsSlots(
                        labId,
                        pinCode,
                        packageId,
                        partnerID,
                        productID,
                        categoryId,
                        partnerPackageID,
                        typeSeleted,
                        cityID,
                        null,
                        null,
                        null
                    )
                }
            }
            // Prices are drawn whenever a package is selected, even offline, since this runs
            // outside the connectivity check.
            if (diagnosticsActivityInstance!!.SELECTED_PACKAGE != null) updateData()
        }
        return binding!!.root
    }

    /**
     * Split of finalOfferedPrice computed in updateData: merchantPaid is the part covered by the
     * AHC available balance, userPaid is what remains for the user.
     */
    var merchantPaid = 0.0
    var userPaid = 0.0
    var finalOfferedPrice: Double = 0.0
    /**
     * Fills the header, tests covered, add-on list and all costing rows; the old flow derives
     * discount and final price from price details, the new flow takes ready totals from the
     * selected lab.
     */
    private fun updateData() {
        val mDiagnosisInfo = diagnosticsActivityInstance!!.SELECTED_PACKAGE
        val price: String
        val discount: Double
        var setPrice = 0.0
        // IS_OLD_FLOW must be non-null here.
        if (diagnosticsActivityInstance!!.IS_OLD_FLOW!!) {
            // Lab visit: prices come from the selected lab, which must be non-null along with its
            // priceDetails values.
            if (!diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab
                binding!!.cvLab.visible()
                if (selectedVisitorLab!!.name != null) binding!!.tvLabName.text =
                    selectedVisitorLab.name
                if (selectedVisitorLab.address.isEmpty()) binding!!.tvLabAddress.gone() else {
                    binding!!.tvLabAddress.visible()
                    binding!!.tvLabAddress.text = selectedVisitorLab.address
                }
                setPrice = selectedVisitorLab.priceDetails!!.packagePrice!!
                // A positive discounted price means discount = packagePrice - discountedPrice and
                // that price is payable, e.g. 1200 and 900 give discount 300 and final 900; a
                // discounted price of 0 gives discount 0 and the full package price payable.
                if (selectedVisitorLab.priceDetails!!.discountedPrice!! > 0) {
                    discount = (selectedVisitorLab.priceDetails!!.packagePrice!!
                            - selectedVisitorLab.priceDetails!!.discountedPrice!!)
                    finalOfferedPrice = selectedVisitorLab.priceDetails!!.discountedPrice!!
                } else {
                    discount = selectedVisitorLab.priceDetails!!.discountedPrice!!
                    finalOfferedPrice = selectedVisitorLab.priceDetails!!.packagePrice!!
                }
                // Lab add-on: the payable add-on price is addonMrp and the strike-through total
                // addonMrpForStrikeThrough, so 500 and 400 show an MRP of 500 and "- 100" as
                // add-on discount after the currency prefix.
                if (selectedVisitorLab.addonInfo != null) {
                    addOnPrice = selectedVisitorLab.addonInfo?.addonMrp ?: 0.0
                    val addonMRPSum: Double =
                        selectedVisitorLab.addonInfo?.addonMrpForStrikeThrough ?: 0.0
                    // Visibility is tested on addOnPrice, but the value shown is the
                    // strike-through sum.
                    if (addOnPrice != 0.0) {
                        binding!!.rlCosting.rlAddonMrp.visible()
                        binding!!.rlCosting.tvAddonMrpValue.text =
                            (getString(R.string.Rs)
                                    + " " + DecimalFormat("##.##").format(addonMRPSum))
                    }
                    if (addonMRPSum != 0.0) {
                        binding!!.rlCosting.rlAddonDisc.visible()
                        binding!!.rlCosting.tvAddonDiscValue.text =
                            ("- " + getString(R.string.Rs)
                                    + " " + DecimalFormat("##.##").format(addonMRPSum - addOnPrice))
                    }
                }
            } else {
                binding!!.cvLab.gone()
                // Home visit: prices come from the package itself with the same discount rule as
                // the lab branch.
                setPrice = mDiagnosisInfo!!.priceDetails!!.packagePrice!!
                if (mDiagnosisInfo.priceDetails!!.discountedPrice!! > 0) {
                    discount = (mDiagnosisInfo.priceDetails!!.packagePrice!!
                            - mDiagnosisInfo.priceDetails!!.discountedPrice!!)
                    finalOfferedPrice = mDiagnosisInfo.priceDetails!!.discountedPrice!!
                } else {
                    discount = mDiagnosisInfo.priceDetails!!.discountedPrice!!
                    finalOfferedPrice = mDiagnosisInfo.priceDetails!!.packagePrice!!
                }
                // Sums all selected add-ons, e.g. prices 300 and 200 with discounted prices 250
                // and 150 give tempPrice 500, addOnPrice 400 and an add-on discount of 100.
                if (diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isNotEmpty()) {
                    var tempPrice = 0.0
                    for (addOns in diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST) {
                        addOnPrice += addOns.discounted_price.toDouble()
                        tempPrice += addOns.price.toDouble()
                    }
                    if (addOnPrice != 0.0) {
                        binding!!.rlCosting.rlAddonMrp.visible()
                        binding!!.rlCosting.tvAddonMrpValue.text =
                            getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                tempPrice
                            )
                    }
                    if (tempPrice != 0.0) {
                        binding!!.rlCosting.rlAddonDisc.visible()
                        binding!!.rlCosting.tvAddonDiscValue.text =
                            "- " + getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                tempPrice - addOnPrice
                            )
                    }
                }
            }
            // Package MRP and discount texts are only filled when add-ons exist; the visibility of
            // their rows is decided later in the AHC balance block.
            if (diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isNotEmpty()) {

                if (discount != 0.0) {
                    binding!!.rlCosting.tvPackageDiscValue.text =
                        ("- " + getString(R.string.Rs)
                                + " " + DecimalFormat("##.##").format(discount))
                }
                if (setPrice != 0.0) {
                    binding!!.rlCosting.tvPackageMrpValue.text = getString(R.string.Rs) + " " +
                            DecimalFormat("##.##").format(setPrice)
                }
            }
        } else {
            // The new flow requires a selected lab, whose precomputed amounts are shown directly
            // with each row appearing only when its amount is non-zero.
            val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab!!
            binding!!.cvLab.visible()
            if (selectedVisitorLab.name != null) binding!!.tvLabName.text = selectedVisitorLab.name
            if (selectedVisitorLab.rating.isNullOrEmpty().not()) {
                binding!!.llRating.visible()
                binding!!.tvRating.text = selectedVisitorLab.rating
            }

            if (selectedVisitorLab.disPercent.isNullOrEmpty().not()) {

                // The percent is shown in parentheses, e.g. a disPercent of "20%" becomes "(20%)".
                binding!!.rlCosting?.tvDiscPercent?.text =
                    "(${selectedVisitorLab.disPercent})"
            }
            if (selectedVisitorLab.addonMrp != 0.0) {
                binding!!.rlCosting.rlAddonMrp.visible()
                binding!!.rlCosting.tvAddonMrpValue.text =
                    getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        selectedVisitorLab.addonMrp
                    )
            }
            if (selectedVisitorLab.addonDiscount != 0.0) {
                binding!!.rlCosting.rlAddonDisc.visible()
                binding!!.rlCosting.tvAddonDiscValue.text =
                    "- " + getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        selectedVisitorLab.addonDiscount
                    )
            }
            if (selectedVisitorLab.packageDiscount != 0.0) {
                binding!!.rlCosting.rlPackageDisc.visible()
                binding!!.rlCosting.tvPackageDiscValue.text =
                    "- " + getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        selectedVisitorLab.packageDiscount
                    )
            }
            if (selectedVisitorLab.packageMrp != 0.0) {
                binding!!.rlCosting.rlPackageMrp.visible()
                binding!!.rlCosting.tvPackageMrpValue.text =
                    getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        selectedVisitorLab.packageMrp
                    )
            }
            if (diagnosticsActivityInstance!!.selectedVisitorLab!!.address.isNotEmpty()) {
                binding!!.tvLabAddress.visible()
                binding!!.tvLabAddress.text = selectedVisitorLab.address
            } else binding!!.tvLabAddress.gone()
            // Totals used below come straight from the lab; mrp must be non-null.
            setPrice = selectedVisitorLab.mrp!!
            discount = selectedVisitorLab.totalDiscountAmount
            finalOfferedPrice = selectedVisitorLab.totalPayableAmount
            isHomeVisitAvailable = selectedVisitorLab.isHomeVisitAvailable
        }
        // With add-ons, the smart add-ons section replaces the plain pricing section and lists the
        // selected add-ons.
        if (diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isNotEmpty()) {
            binding!!.cvPackageAdons.visible()
            binding!!.rlCosting.rlSmartAddons.visible()
            binding!!.rlCosting.rlPricing.gone()
            val addOnsTestAdapter = CDMSelectedProgramWithAddonAdapter(
                this, diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST
            )
            binding!!.rvAddonsTests.adapter = addOnsTestAdapter
        } else {
            binding!!.rlCosting.rlSmartAddons.gone()
            binding!!.rlCosting.rlPricing.visible()
        }
        binding!!.tvTitle.text = mDiagnosisInfo!!.packageName
        binding!!.tvSubtitle.text = mDiagnosisInfo.detailDescription
        // Flexbox row layout lets the tests-covered items wrap onto several lines from the start
        // edge.
        val flexboxLayoutManager = FlexboxLayoutManager(mContext!!)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding!!.rvTests.layoutManager = flexboxLayoutManager
        // testCovered must be non-null for the selected package.
        val testAdapter = TestCoveredAdapter(mContext!!, mDiagnosisInfo.testCovered!!)
        binding!!.rvTests.adapter = testAdapter
        // AHC balance split: a final price of 1500 with balance 1000 gives userPaid 500 and
        // merchantPaid 1000 with package rows shown; a final price of 800 gives userPaid 0 and
        // merchantPaid 800 with package rows hidden. Outside AHC the user pays everything.
        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) {
            if (finalOfferedPrice > Const.ahcDiagnosticData!!.diagnostics.availableBalance) {
                userPaid = finalOfferedPrice - Const.ahcDiagnosticData!!.diagnostics.availableBalance
                merchantPaid = Const.ahcDiagnosticData!!.diagnostics.availableBalance.toDouble()
                if (discount != 0.0) binding!!.rlCosting.rlPackageDisc.visible()
                binding!!.rlCosting.rlPackageMrp.visible()
            } else {
                userPaid = 0.0
                merchantPaid = finalOfferedPrice
                binding!!.rlCosting.rlPackageDisc.gone()
                binding!!.rlCosting.rlPackageMrp.gone()
            }
        } else {
            userPaid = finalOfferedPrice
            merchantPaid = 0.0
        }
        // Subtotal shows setPrice, the price before discount; DecimalFormat("##.##") keeps at most
        // two decimals and drops trailing zeros, so 1200.0 shows as 1200 and 99.5 as 99.5.
        price = getString(R.string.Rs) + " " + DecimalFormat("##.##").format(setPrice)
        binding!!.rlCosting.tvSubtotalValue.text = price
        // Payable is userPaid plus add-ons, e.g. 500 + 400 shows 900 after the currency prefix.
        val payValue =
            getString(R.string.Rs) + " " + DecimalFormat("##.##").format(userPaid + addOnPrice)
        binding!!.rlCosting.tvAmountPayableValue.text = payValue
        // The merchant discount row is hidden when the balance covers nothing; otherwise it shows
        // merchantPaid as a deduction.
        if (merchantPaid == 0.0) {
            binding!!.rlCosting.tvMaxbupaDisc.gone()
            binding!!.rlCosting.tvMaxbupaDiscValue.gone()
        }
        else {
            val merchantDiscount =
                "- " + getString(R.string.Rs) + " " + DecimalFormat("##.##").format(merchantPaid)
            binding!!.rlCosting.tvMaxbupaDiscValue.text = merchantDiscount
        }
        // Only runs when the new flow marked the lab as offering home visits; homeVisitCharges
        // must be non-null, and the charge row is shown only when that charge is above zero.
        if (isHomeVisitAvailable) {
            var homeVisitCharge =
                getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                    diagnosticsActivityInstance?.selectedVisitorLab?.homeVisitCharges!!
                )
            if (diagnosticsActivityInstance?.selectedVisitorLab?.homeVisitCharges!! > 0) {
                binding?.rlCosting?.clHomeVisitCharge?.visible()

            }
            binding?.rlCosting?.tvVisitChargesFree?.gone()
            binding?.rlCosting?.tvVisitChargesValue?.text = homeVisitCharge
        }
        // A zero discount hides the discount label, value and percent.
        if (discount == 0.0) {
            binding!!.rlCosting.tvDiscValue.gone()
            binding!!.rlCosting.tvDisc.gone()
            binding!!.rlCosting.tvDiscPercent.gone()
        } else {
            val discountText = "- " + getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                discount
            )
            binding!!.rlCosting.tvDiscValue.text = discountText
        }
        // The whole costing card is hidden when nothing is payable and there are no add-ons. With
        // add-ons, subtotal, discount and merchant rows are hidden first, and the userPaid block
        // then shows them again, so these two checks must stay in this order.
        if (userPaid > 0 || addOnPrice > 0) {
            binding!!.rlCosting.root.visible()
            if (addOnPrice > 0) {
                binding!!.rlCosting.tvSubtotal.gone()
                binding!!.rlCosting.tvSubtotalValue.gone()
                binding!!.rlCosting.tvDiscValue.gone()
                binding!!.rlCosting.tvDisc.gone()
                binding!!.rlCosting.tvMaxbupaDisc.gone()
                binding!!.rlCosting.tvMaxbupaDiscValue.gone()
            }
            if (userPaid > 0) {
                binding!!.rlCosting.tvSubtotal.visible()
                binding!!.rlCosting.tvSubtotalValue.visible()
                // Discount rows are decided again here because the add-on block above may have
                // hidden them.
                if (discount == 0.0) {
                    binding!!.rlCosting.tvDiscValue.gone()
                    binding!!.rlCosting.tvDisc.gone()
                    binding!!.rlCosting.tvDiscPercent.gone()
                } else {
                    binding!!.rlCosting.tvDiscValue.visible()
                    binding!!.rlCosting.tvDisc.visible()
                    binding!!.rlCosting.tvDiscPercent.visible()
                }
                // Merchant discount rows return only in the AHC flow, where merchantPaid can be
                // non-zero.
                if (diagnosticsActivityInstance!!.isAHCFLow) {
                    binding!!.rlCosting.tvMaxbupaDisc.visible()
                    binding!!.rlCosting.tvMaxbupaDiscValue.visible()
                }
            }
        } else binding!!.rlCosting.root.gone()
    }

    /**
     * The built tooltip is kept in the field so onStop can dismiss it if it is still showing.
     */
    fun showTooltip(view: View?, message: String?) {
        tooltip = SimpleTooltip.Builder(mContext).contentView(R.layout.tooltip_charges, R.id.tvTooltip).margin(6f)
            .setWidth(450).arrowColor(ContextCompat.getColor(mContext!!, R.color.grey2))
            .arrowWidth(30f).arrowHeight(16f).anchorView(view).text(message).build()
        tooltip?.show()
    }

    /**
     * Called once from onCreateView to wire the costing info icon, continue button and
     * add-more-test link.
     */
    fun onClick() {
        binding!!.rlCosting.ivChargesInfo.onClick {
            // Nothing happens on tap when the activity has no delivery charge info.
            if (diagnosticsActivityInstance!!.deliveryChargeInfo != null) showTooltip(
                binding!!.rlCosting.ivChargesInfo,
                diagnosticsActivityInstance!!.deliveryChargeInfo
            )
        }
        binding!!.bottomSheet.tvSelectLab.onClick {
            // An empty email in the bottom sheet opens the contact dialog instead; logging and
            // slot handling only happen once an email is set.
            if (binding!!.bottomSheet.tvEmail.text.toString().trim().isEmpty()) showMessageDialog()
            else {
                if (diagnosticsActivityInstance!!.isAHCFLow) {
                    FAnalytics.logEvent(
                        mContext!!, FAnalytics.getEventName(
                            "ahc_new_cart_continue_click"
                        )
                    )
                    Garvalor.logEvent(
                        mContext!!,
                        "Cart",
                        "ahc_new_cart_continue_click",
                        GarvalorEvents.CLICK
                    )
                } else if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsGarvalorAndFirebase("guest_diag_new_cart_continue_click")
                } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsGarvalorAndFirebase("prospect_diag_new_cart_continue_click")
                } else clickEventsGarvalorAndFirebase("diag_new_cart_continue_click")

                // Slots take precedence over a stored error; with neither, e.g. while the request
                // is pending or when offline, the tap only logs.
                if (diagnosticsActivityInstance!!.visitSlots != null) showSlots()
                else if (diagnosticsActivityInstance!!.visitslotResponse != null) Utility.showOkDialog(
                    requireContext(),
                    diagnosticsActivityInstance!!.visitslotResponse!!.message, "Acme Health"
                )
            }
        }
        // Add more test is hidden when the activity came through the test flow.
        if (diagnosticsActivityInstance!!.IS_FROM_TEST_FLOW) {
            binding!!.tvAddMoreTest.gone()
        } else {
            binding!!.tvAddMoreTest.visible()
        }
        // Pops one back-stack entry, or two when isLabScreenOpened is set.
        binding!!.tvAddMoreTest.onClick {
            requireActivity().supportFragmentManager.popBackStack()
            if (diagnosticsActivityInstance!!.isLabScreenOpened) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Forwards only to clickEventsFirebase under the "Cart" screen name.
     */
    private fun clickEventsGarvalorAndFirebase(events: String) {
        clickEventsFirebase(mContext!!, "Cart", events)
    }

    /**
     * Chooses the event by comparing SELECTED_TYPE with TYPE_AHC, not by isAHCFLow, then hands
     * slot display to the activity.
     */
    private fun showSlots() {
        if (diagnosticsActivityInstance!!.SELECTED_TYPE == diagnosticsActivityInstance!!.TYPE_AHC) {
            FAnalytics.logEvent(
                mContext!!, FAnalytics.getEventName(
                    "ahc_new_address_continue_click"
                )
            )
            Garvalor.logEvent(
                mContext!!,
                "Cart",
                "ahc_new_address_continue_click",
                GarvalorEvents.CLICK
            )
        } else if (UserPref.getInstance(mContext!!).isGuestUser) {
            clickEventsGarvalorAndFirebase("guest_diag_new_address_continue_click")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
            clickEventsGarvalorAndFirebase("prospect_diag_new_address_continue_click")
        } else clickEventsGarvalorAndFirebase("diag_new_address_continue_click")

        diagnosticsActivityInstance!!.showSlots()
    }

    /**
     * Non-cancelable dialog for editing contact details; only a valid save or the cancel button
     * closes it.
     */
    fun showMessageDialog() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.dialog_email)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        val tvEmail = dialog.findViewById<TextView>(R.id.et_email)
        val tvMobile = dialog.findViewById<TextView>(R.id.et_mobile)
        val buttonCancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val buttonOK = dialog.findViewById<TextView>(R.id.btn_ok)
        title.text = resources.getString(R.string.edit_contact_details)

        // Fall back to the stored mobile number when the member has none
        tvMobile.text = if (DiagnosticsActivity.member?.mobileno.isNullOrEmpty().not()) {
            DiagnosticsActivity.member?.mobileno
        } else UserPref.getInstance(diagnosticsActivityInstance!!).mobileNumber

        // Prefilled from the member's stored email, which may be absent.
        tvEmail.text = DiagnosticsActivity.member?.custemail
        buttonOK.onClick {
            val email = tvEmail.text.toString().trim()
            val mobileNumber = tvMobile.text.toString().trim()

            // Checks run in order: empty mobile, length other than 10, isValidPhone, then a
            // non-empty valid email saves; e.g. "98765" fails on length. Errors go through onError
            // onto the fragment's root and the dialog stays open.
            when {
                mobileNumber.isEmpty() -> {
                    onError(getString(R.string.please_enter) + " Mobile Number.")
                }
                mobileNumber.length != 10 -> {
                    onError("Mobile number should be 10 digits.")
                }
                Utility.isValidPhone(mobileNumber).not() -> {
                    onError("Enter valid mobile number.")
                }
                !TextUtils.isEmpty(email) && Utils.isEmailValid(email) -> {
                    // Saves to the shared member, the activity's guest fields and the bottom
                    // sheet, so the next continue tap passes the email check.
                    DiagnosticsActivity.member?.custemail = email
                    DiagnosticsActivity.member?.mobileno = mobileNumber
                    diagnosticsActivityInstance!!.guestmobile = mobileNumber
                    diagnosticsActivityInstance!!.guestEmail = email
                    binding!!.bottomSheet.tvEmail.text = email.trimIndent()
                    binding!!.bottomSheet.tvPhone.text = mobileNumber.trimIndent()
                    dialog.dismiss()
                }
                else -> {
                    onError("Please enter valid email.")
                }
            }
        }
        // A view's findViewById matches its own id, so this resolves to the same cancel button.
        val btnCancel = buttonCancel.findViewById<View>(R.id.btn_cancel)
        btnCancel.onClick { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Picks the contact source: guest or prospect users and a member marked isSelectedOther use
     * the activity's guest fields; otherwise the member's own values with stored mobile and email
     * as fallbacks.
     */
    fun setAddress() {
        var memberName: String? = null
        var mobileNumber: String? = null
        var emailId: String? = null
        if (Utility.getInstance(mContext!!).isGuestOrProspect()) {
            memberName = diagnosticsActivityInstance!!.guestMemberName
            mobileNumber = diagnosticsActivityInstance?.guestmobile.toString()
            emailId = diagnosticsActivityInstance?.guestEmail.toString()
        } else if (DiagnosticsActivity.member!!.isSelectedOther) {
            memberName = diagnosticsActivityInstance?.guestMemberName.toString()
            mobileNumber = diagnosticsActivityInstance?.guestmobile.toString()
            emailId = diagnosticsActivityInstance?.guestEmail.toString()
        } else {
            memberName = DiagnosticsActivity.member!!.membername.toString()
            mobileNumber =
                if (DiagnosticsActivity.member!!
                        .mobileno.isNullOrEmpty()
                        .not()
                ) (DiagnosticsActivity.member!!.mobileno
                    ?: "") else UserPref.getInstance(mContext!!).mobileNumber
            emailId =
                if (DiagnosticsActivity.member!!.custemail.isNotEmpty()) DiagnosticsActivity.member!!.custemail else UserPref.getInstance(
                    mContext!!
                ).emailId
        }

        // The address, email and phone fields are rebuilt only when an address is selected;
        // without one they keep their earlier values.
        if (diagnosticsActivityInstance!!.selectedAddress != null) {
            val city = diagnosticsActivityInstance!!.selectedAddress!!.city
            val street = StringBuilder()
            street.append(diagnosticsActivityInstance!!.selectedAddress!!.address).append(", ")
            if (diagnosticsActivityInstance!!.selectedAddress!!.loacality.isNotEmpty()) {
                street.append(diagnosticsActivityInstance!!.selectedAddress!!.loacality)
                street.append(", ")
            }
            if (diagnosticsActivityInstance!!.selectedAddress!!.landmark.isNotEmpty()) {
                street.append(diagnosticsActivityInstance!!.selectedAddress!!.landmark)
                street.append(", ")
            }
            val state = diagnosticsActivityInstance!!.selectedAddress!!.state
            val pincode = diagnosticsActivityInstance!!.selectedAddress!!.pincode
            // trimIndent removes the shared indentation and outer blank lines, giving two lines:
            // the member name, then e.g. "A, L, C, S, P, India" for address A, locality L, city C,
            // state S and pincode P, with empty locality or landmark skipped.
            strAddress = ("""
                $memberName
                $street$city, $state, $pincode, India
                """.trimIndent())
            emailVal = "$emailId".trimIndent()
            phoneVal = mobileNumber?.trimIndent()
        }
        binding!!.bottomSheet.tvEmail.text = emailVal
        binding!!.bottomSheet.tvPhone.text = phoneVal
        binding!!.bottomSheet.txtAddress.text = Utility.toTitleCase(strAddress)
        // The add address link is hidden, though a click listener is still attached to it.
        binding!!.bottomSheet.txtAddAddress.gone()
        // Logs an edit-address click for the user type, then opens the edit address screen through
        // the activity.
        binding!!.bottomSheet.txtAddAddress.setOnClickListener {
            if (diagnosticsActivityInstance!!.SELECTED_TYPE == diagnosticsActivityInstance!!.TYPE_AHC) {
                FAnalytics.logEvent(
                    mContext!!, FAnalytics.getEventName(
                        "ahc_new_editaddress_click"
                    )
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Cart",
                    "ahc_new_editaddress_click",
                    GarvalorEvents.CLICK
                )
            } else if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsGarvalorAndFirebase("guest_diag_new_editaddress_click")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsGarvalorAndFirebase("prospect_diag_new_editaddress_click")
            } else clickEventsGarvalorAndFirebase("diag_new_editaddress_click")

            diagnosticsActivityInstance!!.navigateToEditAddressFragment()
        }
    }

    /**
     * Runs on every resume, so contact and address changes made while away, such as after
     * navigateToEditAddressFragment, show on return.
     */
    override fun onResume() {
        super.onResume()
        setAddress()
    }

    override fun onStop() {
        super.onStop()
        // Stops the presenter and closes a still-open tooltip whenever the fragment leaves the
        // screen.
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
        if (tooltip != null && tooltip!!.isShowing) tooltip?.dismiss()
    }

    var gotTimeSlotResponse: Boolean = true
    /**
     * A null response only closes the dialog and leaves visitSlots unset, so continue would show
     * nothing.
     */
    override fun visitTestDateTimeSlotFromServer(slots: VisitSlotsResponse?) {
        hideWatingDialog()
        if (slots != null) {
            diagnosticsActivityInstance!!.visitSlots = slots
        }
    }

    /**
     * The error is stored so the continue button can show its message in an OK dialog.
     */
    override fun visitTestDateTimeSlotFromServerError(slot: NetworkResponse<VisitSlotsResponse>?) {
        hideWatingDialog()
        diagnosticsActivityInstance!!.visitslotResponse = slot
    }

    /**
     * Shows nothing once the fragment is detached or has no binding; a null message becomes empty
     * text.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null) Utility.showErrorMessage(
            mContext, binding!!.root, message ?: ""
        )
    }
}
