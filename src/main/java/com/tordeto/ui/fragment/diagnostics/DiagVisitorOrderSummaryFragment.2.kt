package com.tordeto.ui.fragment.diagnostics

import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.adapter.CDMSelectedProgramWithAddonAdapter
import com.tordeto.adapter.CouponAppliedAdapter
import com.tordeto.adapter.DiagnosticSelectedTestAdapter
import com.tordeto.constants.Const
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagVisitorOrderSummaryBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.visible
import com.tordeto.model.CouponAppliedModel
import com.tordeto.model.CouponModel
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.mvp.view.CommonView
import com.tordeto.mvp.view.LabView
import com.tordeto.mvp.view.OrderView
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso
import java.text.DecimalFormat

// Order summary for diagnostic visitor bookings. Fills the costing, test list,
// lab address and coupon views from the selected lab, package or test data.
class DiagVisitorOrderSummaryFragment : BaseFragment(), LabView, OrderView,
    CommonView {

    private var binding: FragmentDiagVisitorOrderSummaryBinding? = null
    private var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var adapter: DiagnosticSelectedTestAdapter? = null
    private var finalOfferedPrice = 0.0
    private var discount1Mg = 0.0
    private var merchantPaid = 0.0
    private var userPaid = 0.0
    private var availableBalance = 0.0
    private var addOnTotalPrice = 0.0
    private var couponsList = emptyList<CouponModel>()
    private var couponsAppliedList = ArrayList<CouponAppliedModel>()
    private lateinit var couponAdapter: CouponAppliedAdapter

    private fun updateData() {
        if (isAdded) {
            // Reset to false on every render. Only the branches that actually add a home-visit
            // charge set it back to true, so an earlier render cannot leave it set.
            diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = false
            val binding = this.binding!!
            binding.rlCosting.border2?.gone()
            binding.rlCosting.tvAvailableBalance.visible()
            binding.rlCosting.tvAvailableBalanceValue.visible()

            // The benefits card is shown only when the activity has benefits and they are marked
            // to be shown. Otherwise the card keeps its visibility from the layout.
            if (diagnosticsActivityInstance?.benfits != null && diagnosticsActivityInstance!!.benfits?.isShowBenefit == true) {
                val benefit = diagnosticsActivityInstance!!.benfits

                binding.cvBenefits.visible()
                Picasso.get().load(benefit?.imageUrl).into(binding.imageBenefits)
                binding.titleBenefit?.text = benefit?.title
                binding.descriptBenefit?.text = benefit?.description
            }

            val selectedDate = diagnosticsActivityInstance?.selectedDate
            // With no selected date the text is cleared rather than formatted.
            binding.tvDate?.text =
                if (selectedDate != null) Utility.formatBookingDate(selectedDate) else null
            binding.tvTime?.text = diagnosticsActivityInstance?.selectedTime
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
            // The old flow reads the package or test selection held by the activity. The other
            // flow reads everything from the selected visitor lab.
            if (diagnosticsActivityInstance!!.IS_OLD_FLOW) {
                val dataPackage = diagnosticsActivityInstance!!.SELECTED_PACKAGE
                if (dataPackage != null) {
                    binding.tvTitle.text = dataPackage.packageName
                    binding.tvSubtitle.text = dataPackage.detailDescription
                    var mrp = 0.0
                    if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                        binding.cvAddress.gone()
                        mrp = dataPackage.priceDetails?.packagePrice!!
                        // A positive discounted price counts as the offer. The discount is MRP
                        // minus that price. Example: MRP 2000 and discounted 1500 give a discount
                        // of 500 and an offer of 1500. Otherwise the package price is used as the
                        // offer.
                        if (dataPackage.priceDetails?.discountedPrice!! > 0) {
                            discount1Mg =
                                dataPackage.priceDetails?.packagePrice!! - dataPackage.priceDetails?.discountedPrice!!
                            finalOfferedPrice = dataPackage.priceDetails?.discountedPrice!!
                        } else {
                            discount1Mg = dataPackage.priceDetails?.discountedPrice!!
                            finalOfferedPrice = dataPackage.priceDetails?.packagePrice!!
                        }
                        var originalValue = 0.0
                        if (!diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST.isEmpty()) {
                            for (data in diagnosticsActivityInstance!!.SELECTED_ADD_ON_LIST) {
                                // Each selected add-on has both its price and its discounted price
                                // summed. Either being null fails the non-null assertion. The
                                // struck-through add-on discount shown below is the difference
                                // between the two totals. Example: prices 300 and 200 with
                                // discounted 250 and 150 give a discount of 100.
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
                        binding.cvAddress.visible()
                        val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab
                        binding.tvLabname.text = selectedVisitorLab!!.name
                        binding.tvLabAddress.text = selectedVisitorLab.address
                        // An empty address hides both the heading and the value. A null address
                        // fails the non-null assertion.
                        if (selectedVisitorLab.address!!.isEmpty()) {
                            binding.txtAddressHeadingLab.gone()
                            binding.tvLabAddress.gone()
                        }

                        mrp = selectedVisitorLab.priceDetails?.packagePrice!!
                        // This uses the same offer rule as the home-visit package branch, but it
                        // reads the price details of the selected visitor lab instead of the
                        // package's.
                        if (selectedVisitorLab.priceDetails?.discountedPrice!! > 0) {
                            discount1Mg =
                                selectedVisitorLab.priceDetails?.packagePrice!! - selectedVisitorLab.priceDetails?.discountedPrice!!
                            finalOfferedPrice = selectedVisitorLab.priceDetails?.discountedPrice!!
                        } else {
                            discount1Mg = selectedVisitorLab.priceDetails?.discountedPrice!!
                            finalOfferedPrice = selectedVisitorLab.priceDetails?.packagePrice!!
                        }

                        // For lab visits the add-on totals come ready-made from the lab's addon
                        // info. A missing field counts as 0, so that row stays hidden.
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
                        // When the offered price exceeds the AHC diagnostics balance, the balance
                        // covers part of it and the user pays the rest. Example: price 1500 and
                        // balance 1000 give userPaid 500, merchantPaid 1000 and a remaining
                        // balance of 0.
                        if (finalOfferedPrice > Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance) {
                            userPaid =
                                finalOfferedPrice - Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance
                            merchantPaid = Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance
                            availableBalance = 0.0
                            if (discount1Mg != 0.0) {
                                binding.rlCosting.rlPackageDisc.visible()
                            }
                            binding.rlCosting.rlPackageMrp.visible()
                        } else {
                            userPaid = 0.0
                            merchantPaid = finalOfferedPrice
                            availableBalance =
                                Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance - finalOfferedPrice
                        }
                        binding.rlCosting.cvTotalBalance.gone()
                    } else {
                        // Outside the AHC flow, or when no AHC data is loaded, the user pays the
                        // full offered price and the merchant share stays 0, which hides the
                        // merchant discount row further down.
                        userPaid = finalOfferedPrice
                        merchantPaid = 0.0
                        binding.rlCosting.cvTotalBalance.gone()
                    }

                    // The package MRP and discount lines are filled in only when add-ons are
                    // selected. Without add-ons the plain pricing layout is shown instead of the
                    // smart add-ons layout.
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

                    binding.rlCosting.tvSubtotalValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            mrp
                        )
                    // The payable amount is the user's share plus the add-on total. The add-on
                    // total stays 0 unless one of the add-on branches above filled it in.
                    binding.rlCosting.tvAmountPayableValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            userPaid + addOnTotalPrice
                        )

                    // A merchant share of 0 means no balance was used, so both the label and the
                    // value of the merchant discount row are hidden.
                    if (merchantPaid == 0.0) {
                        binding.rlCosting.tvMaxbupaDisc.gone()
                        binding.rlCosting.tvMaxbupaDiscValue.gone()
                    } else {
                        binding.rlCosting.tvMaxbupaDiscValue.text =
                            "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                merchantPaid
                            )
                    }

                    // Without a package discount, the discount label, value and percentage are all
                    // hidden together so that no empty row is left behind.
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

                    // The balance is shown right after the rupee symbol with no space, unlike the
                    // "Rs" amounts elsewhere. The pattern "##.##" shows at most two decimals, for
                    // example 200.5 becomes "200.5".
                    binding.rlCosting.tvAvailableBalanceValue.text =
                        mContext!!.resources.getString(R.string.rupees_symbol) + DecimalFormat(
                            "##.##"
                        ).format(availableBalance)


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

                    // The MRP totals and discounted totals are summed across all selected tests. A
                    // test without price details fails the non-null assertion. The discount shown
                    // later is the difference between these two totals.
                    for (pos in 0 until diagnosticsActivityInstance!!.selectedTestList!!.size) {
                        originalAmount += diagnosticsActivityInstance!!.selectedTestList!![pos].priceDetails?.testPrice!!
                        discountedAmount += diagnosticsActivityInstance!!.selectedTestList!![pos].priceDetails?.discountedPrice!!
                    }
                    binding.rlCosting.tvSubtotalValue.text =
                        resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                            originalAmount
                        )
                    // The user pays the discounted total. This can be raised by the home-visit
                    // charge below and is never reduced by any balance in this branch.
                    userPaid = discountedAmount

                    if (diagnosticsActivityInstance!!.IS_HOME_VISIT) {
                        binding.rlCosting.ivChargesInfo.gone()
                        binding.rlCosting.clHomeVisitCharge.visible()
                        binding.rlCosting.tvVisitChargesValue.text =
                            mContext!!.resources.getString(R.string.rupees_symbol) + " " + DecimalFormat(
                                "##.##"
                            ).format(diagnosticsActivityInstance!!.deliveryCharges)
                        // The home-visit charge is added only when the discounted total is below
                        // the activity's minimum order amount. Example: with a minimum of 500,
                        // tests at 400 and a charge of 100, the user pays 500. At 600 the charge
                        // is shown struck through and marked free instead.
                        if (discountedAmount < diagnosticsActivityInstance!!.minimumOrderAmount) {
                            userPaid =
                                userPaid + (diagnosticsActivityInstance!!.deliveryCharges)

                            diagnosticsActivityInstance!!.IS_HOME_VISIT_CHARGED = true
                            binding.rlCosting.tvVisitChargesFree.gone()
                            // This clears the strike-through flag bit by bit, so a strike set by
                            // an earlier render on the same view is removed while the other paint
                            // flags stay as they are.
                            binding.rlCosting.tvVisitChargesValue.paintFlags =
                                binding.rlCosting.tvVisitChargesValue.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
                            binding.rlCosting.tvVisitChargesValue.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!, R.color.text_black
                                )
                            )
                        } else {
                            binding.rlCosting.tvVisitChargesFree.visible()
                            // This sets the strike-through bit so the charge still shows but reads
                            // as waived.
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

                    // Example: tests with an MRP of 1000 and a discounted total of 850 show a
                    // discount of 150.
                    binding.rlCosting.tvDiscValue.text = "- " + resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                        (originalAmount - discountedAmount)
                    )

                    binding.rlCosting.root.visible()

                    binding.rlCosting.tvMaxbupaDiscValue.gone()
                    binding.rlCosting.tvMaxbupaDisc.gone()
                    binding.tvTitleTest.text = "Test Details"
                }
            } else {
                if (diagnosticsActivityInstance!!.selectedVisitorLab != null) {
                    val selectedVisitorLab = diagnosticsActivityInstance!!.selectedVisitorLab

                    // The discount percent arrives as text and is wrapped in brackets only when it
                    // is present.
                    if (!selectedVisitorLab?.disPercent.isNullOrEmpty()) {
                        binding.rlCosting.tvDiscPercent?.text =
                            "(" + selectedVisitorLab?.disPercent + ")"
                    }

                    // Each costing row becomes visible only when its amount is not 0. A null lab
                    // compares as not equal to 0.0 as well.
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
                    // the title. If the list holds items but none of them is a package, taking the
                    // first element of the empty filtered list throws an exception.
                    if (selectedVisitorLab?.packages != null && selectedVisitorLab.packages?.size!! > 0) {
                        val testData = selectedVisitorLab.packages?.filter { data ->
                            data.type.equals("PACKAGE", true)
                        }?.get(0)

                        if (testData != null) {
                            binding.tvTitle.text = testData.name
                            binding.cvAddress.visible()
                            binding.tvLabname.text = selectedVisitorLab.name
                            binding.tvLabAddress.text = selectedVisitorLab.address
                            if (selectedVisitorLab.address!!.isEmpty()) {
                                binding.txtAddressHeadingLab.gone()
                                binding.tvLabAddress.gone()
                            }

                            // In this flow the lab carries precomputed totals, so the MRP,
                            // discount and payable amount are read directly rather than derived
                            // here.
                            val mrp = selectedVisitorLab.mrp
                            discount1Mg = selectedVisitorLab.totalDiscountAmount
                            finalOfferedPrice = selectedVisitorLab.totalPayableAmount

                            //WORK WITH AHC DATA
                            if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance!!.isAHCFLow) {
                                // This follows the same balance split as the older flow. Example:
                                // payable 1200 and balance 500 give userPaid 700 and merchantPaid
                                // 500. When the payable amount is at or below the balance, the
                                // user pays 0.
                                if (finalOfferedPrice > Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance) {
                                    userPaid =
                                        finalOfferedPrice - Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance
                                    merchantPaid =
                                        Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance
                                    availableBalance = 0.0
                                } else {
                                    userPaid = 0.0
                                    merchantPaid = finalOfferedPrice
                                    availableBalance =
                                        Const.ahcDiagnosticData!!.DIAGNOSTICS.availableBalance - finalOfferedPrice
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

                            // The home-visit charge is shown only when the lab offers home visits
                            // and has a positive charge. In this flow that charge is never added
                            // to userPaid.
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
                        // The lab's test entries are copied into DiagnosticTestModel so the same
                        // selected-test adapter can show them. The item's mrp goes into
                        // discountedPrice and its price goes into testPrice.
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

                        // The payable amount here is the lab's total plus the add-on total.
                        // userPaid is set to the same lab total above.
                        binding.rlCosting.tvAmountPayableValue.text =
                            resources.getString(R.string.Rs) + " " + DecimalFormat("##.##").format(
                                selectedVisitorLab.totalPayableAmount + addOnTotalPrice
                            )
                        // A discount of 0 or less hides the discount label, value and percentage
                        // together.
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

        // Coupons are offered only when the user has something left to pay. When a balance covers
        // the full amount, the coupon list is never bound.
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
            // The coupon API is called only when the surprise benefit flag is "Y" and no coupons
            // have been loaded yet, so each render does not fetch them again.
            if (UserPref.getInstance(mContext!!).surpriseBenefitAvailable == "Y" && couponsList.isEmpty()) {
                hitApi()
            }
        }
    }

}
