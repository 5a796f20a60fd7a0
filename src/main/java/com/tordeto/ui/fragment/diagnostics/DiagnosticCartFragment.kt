package com.tordeto.ui.fragment.diagnostics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.R
import com.tordeto.adapter.DiagnosticSelectedTestAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentDiagnosticCartBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.DiagnosticTestModel
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.mvp.view.CartView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat

/**
 * Cart of individual tests: the tests chosen, the lab (none for a home visit), what they cost, the
 * collection address and contact, and Continue to the slot picker. In the old flow a test can be
 * removed here; the slots are fetched again for what is left.
 */
class DiagnosticCartFragment : BaseFragment(), CartView {
    var binding: FragmentDiagnosticCartBinding? = null
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    private var adapter: DiagnosticSelectedTestAdapter? = null
    private val amountFormat = DecimalFormat("##.##")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        if (binding == null) {
            binding = FragmentDiagnosticCartBinding.inflate(inflater, container, false)
            mContext = requireActivity()
            when {
                UserPref.getInstance(mContext!!).isGuestUser -> loadingEventsFirebase(mContext!!, "Cart", "guest_ind_diag_cart_screen_loading")
                UserPref.getInstance(mContext!!).isGuestProspectUser -> loadingEventsFirebase(mContext!!, "Cart", "prospect_ind_diag_cart_screen_loading")
                else -> loadingEventsFirebase(mContext!!, "Cart", "ind_diag_cart_screen_loading")
            }
            binding!!.bottomSheet.tvSelectLab.text = resources.getString(R.string.btn_continue_text)
            binding!!.cvPackage.gone()
            val activity = diagnosticsActivityInstance!!
            adapter = DiagnosticSelectedTestAdapter(this, cartTests(), true, activity.IS_OLD_FLOW)
            binding!!.rvSelectedTest.adapter = adapter
            binding!!.tvTitleTest.text = "Test Details"
            setLab()
            onClick()
            updateData()
            requestSlots()
        }
        return binding!!.root
    }

    /**
     * The old flow shows the tests as chosen; otherwise the lab's own entries with the lab's prices.
     */
    private fun cartTests(): ArrayList<DiagnosticTestModel> {
        val activity = diagnosticsActivityInstance!!
        val lab = activity.selectedVisitorLab
        if (activity.IS_OLD_FLOW || lab?.tests.isNullOrEmpty()) return activity.selectedTestList!!
        val tests = ArrayList<DiagnosticTestModel>()
        lab!!.tests!!.forEach { item ->
            val test = DiagnosticTestModel()
            test.testName = item.name
            test.testId = item.testIds
            test.partnerTestId = item.partnerTestIds
            test.priceDetails = DiagnosticTestModel.PriceDetails()
            test.priceDetails?.testPrice = item.mrp
            test.priceDetails?.discountedPrice = item.discountedPrice
            tests.add(test)
        }
        return tests
    }

    private fun setLab() {
        val activity = diagnosticsActivityInstance!!
        val lab = activity.selectedVisitorLab
        if ((activity.IS_OLD_FLOW && activity.IS_HOME_VISIT) || lab == null) {
            binding!!.cvAddress.gone()
            return
        }
        binding!!.cvAddress.visible()
        binding!!.tvTitle.text = lab.name
        if (lab.address.isEmpty()) {
            binding!!.txtAddressHeadingLab.gone()
            binding!!.tvSubtitle.gone()
        } else {
            binding!!.tvSubtitle.text = lab.address
        }
        if (lab.rating.isNullOrEmpty()) binding!!.llRating.gone() else {
            binding!!.llRating.visible()
            binding!!.tvRating.text = lab.rating
        }
    }

    /**
     * Old flow: the tests' list and discounted prices add up, plus the home-visit charge when the
     * order is below the minimum. Otherwise the lab's totals are shown as the lab priced them.
     */
    private fun updateData() {
        val activity = diagnosticsActivityInstance!!
        val costing = binding!!.rlCosting
        val rs = getString(R.string.Rs) + " "
        var subtotal = 0.0
        var payable = 0.0
        val discount: Double
        val lab = activity.selectedVisitorLab
        if (activity.IS_OLD_FLOW || lab == null) {
            for (test in activity.selectedTestList!!) {
                subtotal += test.priceDetails?.testPrice ?: 0.0
                payable += test.priceDetails?.discountedPrice ?: 0.0
            }
            discount = subtotal - payable
            if (activity.IS_HOME_VISIT) {
                costing.clHomeVisitCharge.visible()
                costing.tvVisitChargesValue.text = rs + amountFormat.format(activity.deliveryCharges)
                if (payable < activity.minimumOrderAmount) {
                    payable += activity.deliveryCharges
                    costing.tvVisitChargesFree.gone()
                } else {
                    costing.tvVisitChargesFree.visible()
                }
            } else {
                costing.clHomeVisitCharge.gone()
            }
        } else {
            subtotal = lab.mrp
            payable = lab.totalPayableAmount
            discount = lab.totalDiscountAmount
            if (lab.isHomeVisitAvailable && lab.homeVisitCharges > 0) {
                costing.clHomeVisitCharge.visible()
                costing.tvVisitChargesFree.gone()
                costing.tvVisitChargesValue.text = rs + amountFormat.format(lab.homeVisitCharges)
            } else {
                costing.clHomeVisitCharge.gone()
            }
        }
        costing.tvSubtotalValue.text = rs + amountFormat.format(subtotal)
        if (discount > 0) {
            costing.tvDisc.visible()
            costing.tvDiscValue.visible()
            costing.tvDiscValue.text = "- " + rs + amountFormat.format(discount)
        } else {
            costing.tvDisc.gone()
            costing.tvDiscValue.gone()
            costing.tvDiscPercent.gone()
        }
        costing.tvMaxbupaDisc.gone()
        costing.tvMaxbupaDiscValue.gone()
        costing.cvTotalBalance.gone()
        costing.rlSmartAddons.gone()
        costing.rlPricing.visible()
        costing.tvAmountPayableValue.text = rs + amountFormat.format(payable)
        costing.root.visible()
    }

    /**
     * Asks for the slots of the lab (none for a home visit) and the tests in the cart; the answer
     * or its error is kept on the activity for Continue.
     */
    private fun requestSlots() {
        val activity = diagnosticsActivityInstance!!
        val tests = cartTests()
        if (tests.isNullOrEmpty()) return
        activity.visitslotResponse = null
        activity.visitSlots = null
        activity.diagnosticPresenter!!.setCartView(this)
        val lab = activity.selectedVisitorLab
        val labId = if (activity.IS_OLD_FLOW && activity.IS_HOME_VISIT) "" else lab?.id ?: ""
        val partnerId = if (activity.IS_OLD_FLOW || lab == null) activity.selectedCityObject?.partnerId else lab.partnerId
        val categoryId = if (activity.IS_OLD_FLOW || lab == null) activity.selectedCityObject?.categoryId else lab.categoryId
        showWaitingDialog("Please wait...")
        activity.diagnosticPresenter!!.getVisitTestsSlots(
            labId,
            activity.selectedAddress?.pincode,
            null,
            partnerId,
            UserPref.getInstance(mContext!!).productId,
            categoryId,
            null,
            activity.SELECTED_TYPE,
            activity.selectedCityObject?.cityId,
            tests.joinToString(",") { it.testId.orEmpty() },
            tests.joinToString(",") { it.partnerTestId.orEmpty() },
            null
        )
    }

    private fun onClick() {
        val activity = diagnosticsActivityInstance!!
        binding!!.bottomSheet.tvSelectLab.onClick {
            when {
                UserPref.getInstance(mContext!!).isGuestUser -> clickEventsFirebase(mContext!!, "Cart", "guest_ind_diag_cart_continue")
                UserPref.getInstance(mContext!!).isGuestProspectUser -> clickEventsFirebase(mContext!!, "Cart", "prospect_ind_diag_cart_continue")
                else -> clickEventsFirebase(mContext!!, "Cart", "ind_diag_cart_continue")
            }
            // Continue acts on what the slot request returned; while it is pending nothing happens.
            if (activity.visitSlots != null) activity.showSlots()
            else if (activity.visitslotResponse != null) Utility.showOkDialog(
                requireContext(), activity.visitslotResponse!!.message, getString(R.string.app_name1)
            )
        }
        binding!!.tvAddMoreTest.onClick {
            requireActivity().supportFragmentManager.popBackStack()
            if (activity.isLabScreenOpened) requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Removes a test from the cart (old flow). An empty cart goes back to the test list.
     */
    fun updateItems(position: Int) {
        val activity = diagnosticsActivityInstance!!
        val tests = activity.selectedTestList ?: return
        if (position !in tests.indices) return
        tests.removeAt(position)
        activity.binding!!.tvCartCount.text = "" + tests.size
        if (tests.isEmpty()) {
            requireActivity().supportFragmentManager.popBackStack()
            return
        }
        updateData()
        requestSlots()
    }

    private fun setAddress() {
        val activity = diagnosticsActivityInstance!!
        val member = DiagnosticsActivity.member
        val name: String?
        val mobile: String?
        val email: String?
        if (Utility.getInstance(mContext!!).isGuestOrProspect() || member == null || member.isSelectedOther) {
            name = activity.guestMemberName
            mobile = activity.guestmobile
            email = activity.guestEmail
        } else {
            name = member.membername
            mobile = if (member.mobileno.isNullOrEmpty()) UserPref.getInstance(mContext!!).mobileNumber else member.mobileno
            email = if (member.custemail.isNullOrEmpty()) UserPref.getInstance(mContext!!).emailId else member.custemail
        }
        val address = activity.selectedAddress
        if (address != null) {
            val street = listOf(address.address, address.loacality, address.landmark, address.city, address.state, address.pincode)
                .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            binding!!.bottomSheet.txtAddress.text = Utility.toTitleCase("$name\n$street, India")
        }
        binding!!.bottomSheet.tvEmail.text = email
        binding!!.bottomSheet.tvPhone.text = mobile
        binding!!.bottomSheet.txtAddAddress.gone()
    }

    override fun onResume() {
        super.onResume()
        setAddress()
    }

    override fun onStop() {
        super.onStop()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
    }

    override fun visitTestDateTimeSlotFromServer(slot: VisitSlotsResponse?) {
        hideWatingDialog()
        if (slot != null) diagnosticsActivityInstance!!.visitSlots = slot
    }

    override fun visitTestDateTimeSlotFromServerError(slot: NetworkResponse<VisitSlotsResponse>?) {
        hideWatingDialog()
        diagnosticsActivityInstance!!.visitslotResponse = slot
    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    override fun onError(message: String?) {
        hideWatingDialog()
        if (isAdded && binding != null) Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
    }
}
