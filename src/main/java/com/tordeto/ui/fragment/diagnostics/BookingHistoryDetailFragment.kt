/*
 * Shows the details of one diagnostic booking and handles the actions a user can take on it. The
 * fragment asks the host activity's shared presenter for an order summary, using the IDs passed in
 * its arguments. The presenter answers through the LabView, BookingHistoryView and CartView
 * callbacks. A successful summary is stored as the activity's bookingDetails, and
 * updateOrderFromTransactionHistory reads it to fill member, schedule, address, lab, status, price
 * and test views and to switch the action views on or off. Refresh, cancel, reschedule, report and
 * invoice requests go back through the same presenter, and its callbacks update the status text,
 * its colour and the action views, writing the status into the static
 * BookingHistoryFragment.bookingStatus. The host must be a DiagnosticsActivity whose presenter and
 * binding already exist when onCreateView runs.
 */
package com.tordeto.ui.fragment.diagnostics

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.BookingHistoryLabTestAdapter
import com.tordeto.adapter.BookingHistoryOnlineConsultAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentBookingHistoryDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.bookingHistoryOrderSummary.BookingHistoryOrderSummaryResponse
import com.tordeto.model.bookingHistoryOrderSummary.Test
import com.tordeto.mvp.view.BookingHistoryView
import com.tordeto.mvp.view.CartView
import com.tordeto.mvp.view.LabView
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail
import com.tordeto.ui.activity.DiagnosticsActivity
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment
import java.text.DecimalFormat
import java.text.SimpleDateFormat

/**
 * Implements three view interfaces so that the presenter held by the host activity can deliver
 * summary, status, cancel, report, invoice and slot results to this fragment; the cart and lab
 * callbacks at the end have empty bodies.
 */
class BookingHistoryDetailFragment : BaseFragment(), LabView, BookingHistoryView, CartView {
    /**
     * Kept across view recreation: onCreateView inflates and wires everything only while this is
     * null, so returning to the fragment reuses the same view tree and does not request the
     * summary again.
     */
    var binding: FragmentBookingHistoryDetailBinding? = null
    /**
     * Records whether the booking has a display contact number, so that onResume can show the
     * activity's help icon again after onPause has hidden it.
     */
    private var isHelpShow = false
    private var gotTimeSlotResponse = true
    var diagnosticsActivityInstance: DiagnosticsActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException if the fragment is hosted by any other activity, so
        // DiagnosticsActivity is a hard precondition for every method that uses this field.
        diagnosticsActivityInstance = requireActivity() as DiagnosticsActivity
        if (binding == null) {
            binding = FragmentBookingHistoryDetailBinding.inflate(inflater, container, false)
            // The flag is added to the host activity's window, so it affects the whole activity,
            // not just this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = requireActivity()
            // The analytics event name depends on the user kind; the guest check comes first, so a
            // user flagged as both guest and prospect logs the guest event.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                mContext!!.loadingEventsFirebase("Booking History Detail", "guest_booking_hist_detail_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                mContext!!.loadingEventsFirebase("Booking History Detail", "prospect_booking_hist_detail_loading")
            } else {
                mContext!!.loadingEventsFirebase("Booking History Detail", "booking_hist_detail_loading")
            }
            // Both views are registered before the summary request below, so the presenter's reply
            // is routed to this fragment.
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setCartView(this)
            diagnosticsActivityInstance!!.diagnosticPresenter!!.setBookingHistoryView(this)
            // The help icon lives in the activity's layout. It dials contactNumber, which stays
            // empty until a summary has loaded, so taps before then do nothing; ACTION_DIAL opens
            // the dialer prefilled and does not place the call.
            diagnosticsActivityInstance!!.binding!!.ivHelp.onClick {
                if (contactNumber.isNotEmpty() && mContext != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$contactNumber")
                    mContext?.startActivity(intent)
                }
            }
            // Wires the cancel, reschedule, location and consultation clicks once per inflated
            // binding.
            onClick()
            // Without arguments no summary is requested and the progress bar is not shown; null
            // IDs are passed to the presenter as they are.
            if (arguments != null) {
                val orderId = arguments?.getString("orderId")
                val partnerId = arguments?.getString("partnerId")
                val productId = arguments?.getString("productId")
                val categoryId = arguments?.getString("categoryId")
                val type = arguments?.getString("type")
                binding!!.progressBar.visible()
                diagnosticsActivityInstance!!.diagnosticPresenter!!.getBookingHistoryOrderSummary(orderId,partnerId,productId,categoryId,type)
            }
            // Swipe refresh reads IDs from the activity's stored bookingDetails rather than from
            // the arguments, so it does nothing until a summary has been stored. A null productId
            // turns the swipe gesture off instead of sending a request.
            binding!!.swipeLayout.setOnRefreshListener {
                if (diagnosticsActivityInstance != null) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_booking_hist_detail_refresh_click")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_booking_hist_detail_refresh_click")
                    } else {
                        clickEventsGarvalorAndFirebase("booking_hist_detail_refresh_click")
                    }
                    // This companion flag is set before each status fetch and reset to false only
                    // in failure1mgCancel.
                    isCancelBookingResponeNOTGot = true
                    if (diagnosticsActivityInstance!!.bookingDetails != null) {
                        val orderId = diagnosticsActivityInstance!!.bookingDetails!!.orderId
                        val partnerId = diagnosticsActivityInstance!!.bookingDetails!!.partnerId
                        val productId = diagnosticsActivityInstance!!.bookingDetails!!.productId
                        val categoryId = diagnosticsActivityInstance!!.bookingDetails!!.categoryId
                        if (productId != null) {
                            diagnosticsActivityInstance!!.diagnosticPresenter!!.fetchStatus(orderId, partnerId, productId,categoryId)
                        } else {
                            binding!!.swipeLayout.isEnabled = false
                        }
                    }
                }
            }
            // Guest and prospect users never see the online consultation header or list.
            if(UserPref.getInstance(mContext!!).isGuestUser || UserPref.getInstance(mContext!!).isGuestProspectUser){
                binding!!.linearConsult.gone()
                binding!!.rvOnlineConsultation.gone()
            }
        }
        return binding!!.root
    }

    /**
     * Logs a click event under the same screen name that the loading events use.
     */
    fun clickEventsGarvalorAndFirebase(events: String) {
        mContext!!.clickEventsFirebase("Booking History Detail", events)
    }

    /**
     * The isAdded check drops replies that arrive after the fragment has been detached. On success
     * the booking details replace any earlier ones on the activity before rendering; otherwise the
     * main layout is hidden and the response message, if any, is shown.
     */
    override fun bookingHistoryOrderSummaryResponse(result: BookingHistoryOrderSummaryResponse?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        if (result != null && Constants.SUCCESS == result.statusCode) {
            diagnosticsActivityInstance!!.bookingDetails = result.data?.bookingDetails
            binding!!.rlMain.visible()
            updateOrderFromTransactionHistory()
        } else {
            binding!!.rlMain.gone()
            onError(result?.message)
        }
    }

    /**
     * Undoes the hide done in onPause, but only when the last rendered booking had a display
     * contact number.
     */
    override fun onResume() {
        super.onResume()
        if (isHelpShow) {
            diagnosticsActivityInstance!!.binding!!.ivHelp.visible()
        }
    }

    /**
     * Filled from bookingDetails.contactNumber; if a later booking has no number, the previous
     * value is kept, because the field is only assigned when the number is non-null.
     */
    private var contactNumber: String = ""
    /**
     * Renders everything from the activity's bookingDetails and does nothing when it is null. Each
     * call also attaches the refresh, report and invoice click handlers, which is why those
     * handlers can dereference bookingDetails with !!.
     */
    private fun updateOrderFromTransactionHistory() {
        if (!isAdded) return
        if (diagnosticsActivityInstance!!.bookingDetails != null) {
            diagnosticsActivityInstance?.let {
                it.bookingDetails?.let {
                    it.contactNumber?.let { number ->
                        contactNumber = number
                    }
                }
            }
            // The specialist section is made visible only when the list is non-empty; otherwise
            // its visibility is left as it already is.
            diagnosticsActivityInstance?.let { act ->
                act.bookingDetails?.let { ob ->
                    val specialists = ob.specialists
                    if (!specialists.isNullOrEmpty()) {
                        binding?.let {
                            it.linearSpecialist?.visible()
                        }
                        binding?.let {
                            it.rvOnlineConsultation?.adapter =
                                BookingHistoryOnlineConsultAdapter(specialists, requireContext())
                        }
                    }
                }
            }
            // Each action view follows a flag from the booking details; the swipe gesture follows
            // isfetchStatusAvailable.
            showCancel(diagnosticsActivityInstance!!.bookingDetails!!.isCancelAvailable)
            diagnosticsActivityInstance?.let {
                it.bookingDetails?.let {
                    showReschedule(it.isRescheduleAvailable)
                }
            }
            showReport(diagnosticsActivityInstance!!.bookingDetails!!.isReportAvailable)
            // Visibility of the help icon is decided by contactNumberDisplay, while the dial
            // action uses contactNumber, so the two fields are read independently.
            if (!diagnosticsActivityInstance!!.bookingDetails!!.contactNumberDisplay.isNullOrEmpty()) {
                diagnosticsActivityInstance!!.binding!!.ivHelp.visible()
                isHelpShow = true
            } else {
                diagnosticsActivityInstance!!.binding!!.ivHelp.gone()
                isHelpShow = false
            }
            showPaymentInvoice(diagnosticsActivityInstance!!.bookingDetails!!.isPaymentInvoiceAvailable)
            showFetchButton(diagnosticsActivityInstance!!.bookingDetails!!.isfetchStatusAvailable)
            // The activity's report area is shown when either a status fetch or a report download
            // is offered.
            if (diagnosticsActivityInstance!!.bookingDetails!!.isfetchStatusAvailable || diagnosticsActivityInstance!!.bookingDetails!!.isReportAvailable) {
                diagnosticsActivityInstance!!.binding!!.llReport.visible()
            } else {
                diagnosticsActivityInstance!!.binding!!.llReport.gone()
            }
            // The tracking row appears only when a tracking URL is present; its click opens that
            // URL.
            if (diagnosticsActivityInstance!!.bookingDetails!!.phebloTrackUrl.isNullOrEmpty()) {
                binding!!.linearPheblomist.gone()
            } else {
                showPheblo(diagnosticsActivityInstance!!.bookingDetails!!.phebloTrackUrl)
            }
            binding!!.tvUserName.text = diagnosticsActivityInstance!!.bookingDetails!!.memberName
            // Null appointment times leave the date text null; otherwise the date is reformatted,
            // or shown raw if it cannot be parsed.
            binding!!.tvDate.text = diagnosticsActivityInstance?.let {
                it.bookingDetails?.let {
                    it.appointmentTime?.let { it1 ->
                        formatBookingDate(
                            it1
                        )
                    }
                }
            }
            if (!diagnosticsActivityInstance!!.bookingDetails!!.slot.isNullOrEmpty()){
                binding!!.tvTime.visible()
                binding!!.tvTime.text = diagnosticsActivityInstance!!.bookingDetails!!.slot
            } else {
                binding!!.tvTime.gone()
            }

            binding!!.tvCustomisedPackTestIncl.gone()
            // Each optional part is prefixed with a comma and space only when it is non-empty. For
            // example, with city and pincode set and state empty, the text is the address, then
            // comma and city, then comma and pincode.
            val address = diagnosticsActivityInstance!!.bookingDetails!!.address
            val cityResult = with(diagnosticsActivityInstance!!.bookingDetails!!) {
                if (!city.isNullOrEmpty()) ", $city" else ""
            }
            val stateResult = with(diagnosticsActivityInstance!!.bookingDetails!!) {
                if (!state.isNullOrEmpty()) ", $state" else ""
            }
            val pincodeResult = with(diagnosticsActivityInstance!!.bookingDetails!!) {
                if (!pincode.isNullOrEmpty()) ", $pincode" else ""
            }
            binding!!.tvAddress.text = "$address$cityResult$stateResult$pincodeResult"
            if (!diagnosticsActivityInstance?.bookingDetails?.labName.isNullOrEmpty()) {
                binding!!.tvTitle.text = diagnosticsActivityInstance!!.bookingDetails!!.labName
            }
            // Shows, for example, "Female, 34 Years"; null gender or age appear as the text null
            // through the string template.
            binding!!.tvGenderAge.text =
                "${diagnosticsActivityInstance!!.bookingDetails!!.gender}, ${diagnosticsActivityInstance!!.bookingDetails!!.age} Years"
            // Case-insensitive match; any other value, including null, gets the third icon.
            if (diagnosticsActivityInstance!!.bookingDetails!!.gender.equals("Male", true)) {
                Glide.with(this).load(R.drawable.ic_gender_men).into(binding!!.imgProfile)
            } else if (diagnosticsActivityInstance!!.bookingDetails!!.gender.equals(
                    "Female", true
                )
            ) {
                Glide.with(this).load(R.drawable.ic_gender_women).into(binding!!.imgProfile)
            } else {
                Glide.with(this).load(R.drawable.ic_gender_other).into(binding!!.imgProfile)
            }


            // The lab block depends only on labName. Inside it, the location icon is shown only
            // when both latitude and longitude are non-empty, and this method never hides it
            // again.
            if (!diagnosticsActivityInstance?.bookingDetails?.labName.isNullOrEmpty()) {
                binding!!.tvTitle.text = diagnosticsActivityInstance!!.bookingDetails!!.labName

                if (!diagnosticsActivityInstance?.bookingDetails?.labAddress.isNullOrEmpty()) {
                    binding!!.tvLabAddress.visible()
                    binding!!.tvLabAddress.text = diagnosticsActivityInstance!!.bookingDetails!!.labAddress
                    if (!diagnosticsActivityInstance?.bookingDetails?.latitude.isNullOrEmpty() && !diagnosticsActivityInstance?.bookingDetails?.longitude.isNullOrEmpty())
                        binding?.ivLocation?.visibility = View.VISIBLE
                } else {
                    binding!!.tvLabAddress.gone()
                }

                // The rating row is only ever made visible here; a booking without a rating leaves
                // it as it was.
                if (!diagnosticsActivityInstance?.bookingDetails?.rating.isNullOrEmpty()) {
                    binding!!.llRating.visibility = View.VISIBLE
                    binding!!.tvRating.text =
                        diagnosticsActivityInstance?.bookingDetails?.rating.toString()
                }
                binding!!.constraintLabDetail.visible()
                binding!!.view2Lab.visible()
            } else {
                binding!!.constraintLabDetail.gone()
                binding!!.view2Lab.gone()

            }

            // Writes the title-cased status into a static field on BookingHistoryFragment; the !!
            // throws if toTitleCase returns null.
            BookingHistoryFragment.bookingStatus = Utility.toTitleCase(diagnosticsActivityInstance!!.bookingDetails!!.status)!!
            binding!!.tvStatusBooking.text =
                Utility.toTitleCase(diagnosticsActivityInstance!!.bookingDetails!!.status)
            diagnosticsActivityInstance?.let { act ->
                act.bookingDetails?.let {
                    // The status colour is applied only when the raw status is non-null.
                    it.status?.let { bookingStatusColor(it) }
                }
            }
            binding!!.tvBookingId.text =
                "Booking ID: " + diagnosticsActivityInstance!!.bookingDetails!!.orderId

            // Packages are added before tests, so the adapter lists all packages first and then
            // all tests.
            val adapter = BookingHistoryLabTestAdapter(mContext!!, true)
            adapter.fromBookingHistoryDetail = true
            val selectedLabTestList = ArrayList<Test>()
            if (!diagnosticsActivityInstance?.bookingDetails?.packages.isNullOrEmpty()) {
                selectedLabTestList.addAll(diagnosticsActivityInstance?.bookingDetails?.packages!!)
            }
            if (!diagnosticsActivityInstance?.bookingDetails?.tests.isNullOrEmpty()) {
                selectedLabTestList.addAll(diagnosticsActivityInstance!!.bookingDetails?.tests!!)
            }
            adapter.setSelectedLabList(selectedLabTestList)

            if (diagnosticsActivityInstance!!.bookingDetails!!.amountPayableByUser > 0){
                binding!!.itemCartSubtotal.rlPersonAssured.gone()
            } else {
                binding!!.itemCartSubtotal.rlPersonAssured.gone()
            }
            // DecimalFormat("##.##") keeps at most two decimals, drops trailing zeros and adds no
            // grouping separators: 1250.5 becomes "1250.5" and 1200.0 becomes "1200". The rupee
            // string and a space are placed in front.
            val rupee = mContext!!.resources.getString(R.string.Rs)
            var currentTotalPrice = ""
            val sb = StringBuilder()
            val decimalFormat = DecimalFormat("##.##")
            currentTotalPrice =
                sb.append(rupee).append(" ").append(decimalFormat.format(diagnosticsActivityInstance!!.bookingDetails!!.totalAmount))
                    .toString()
            binding!!.itemCartSubtotal.tvSubtotalValue.setText(currentTotalPrice)

            // amount payable by user
            var amountPayable = ""
            val sb2 = StringBuilder()
            val decimalFormat2 = DecimalFormat("##.##")
            amountPayable =
                sb2.append(rupee).append(" ").append(decimalFormat2.format(diagnosticsActivityInstance!!.bookingDetails!!.amountPayableByUser))
                    .toString()
            binding!!.itemCartSubtotal.tvAmountPayableValue.setText(amountPayable)

            // amount covered by the insurer
            var amountPayableCorporate = ""
            val sb3 = StringBuilder()
            val decimalFormat3 = DecimalFormat("##.##")
            amountPayableCorporate =
                sb3.append(rupee).append(" ").append(decimalFormat3.format(diagnosticsActivityInstance!!.bookingDetails!!.amountPayableByTordeto))
                    .toString()
            binding!!.itemCartSubtotal.tvMaxbupaDiscValue.setText(amountPayableCorporate)

            // discount
            var totalDiscount = ""
            val sb4 = StringBuilder()
            val decimalFormat4 = DecimalFormat("##.##")
            totalDiscount =
                sb4.append(rupee).append(" ").append(decimalFormat4.format(diagnosticsActivityInstance!!.bookingDetails!!.totalDiscount))
                    .toString()
            binding!!.itemCartSubtotal.tvDiscValue.setText(totalDiscount)

            binding!!.rvSelectedTest.adapter = adapter

            // Unlike the swipe path, this always sends the request, including when productId is
            // null, and shows the progress bar, which bookngFetchStatus or failureFetchStatus
            // hides.
            binding!!.btnRefresh.onClick {
                if (diagnosticsActivityInstance != null) {
                    if (UserPref.getInstance(mContext!!).isGuestUser) {
                        clickEventsGarvalorAndFirebase("guest_booking_hist_detail_refresh_click")
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                        clickEventsGarvalorAndFirebase("prospect_booking_hist_detail_refresh_click")
                    } else {
                        clickEventsGarvalorAndFirebase("booking_hist_detail_refresh_click")
                    }
                    isCancelBookingResponeNOTGot = true
                    binding!!.progressBar.visible()
                    diagnosticsActivityInstance!!.diagnosticPresenter!!.fetchStatus(
                        diagnosticsActivityInstance!!.bookingDetails!!.orderId,
                        diagnosticsActivityInstance!!.bookingDetails!!.partnerId,
                        diagnosticsActivityInstance!!.bookingDetails!!.productId,
                        diagnosticsActivityInstance!!.bookingDetails!!.categoryId
                    )
                }
            }

            // The presenter's reply comes back through onGettingReport, which hides the progress
            // bar.
            binding!!.btnDownloadReport.onClick {
                binding!!.progressBar.visible()
                diagnosticsActivityInstance!!.diagnosticPresenter!!
                    .getReport(diagnosticsActivityInstance!!.bookingDetails!!.orderId)
            }

            // The reply comes back through onGettingInvoice.
            binding!!.llInvoice.onClick {
                binding!!.progressBar.visible()
                diagnosticsActivityInstance!!.diagnosticPresenter!!.getInvoice(diagnosticsActivityInstance!!.bookingDetails!!.orderId)
            }
        }
    }

    /**
     * Shows the tracking row and opens the in-app web view with the URL and a fixed title as
     * extras.
     */
    private fun showPheblo(phebloTrackUrl: String?) {
        binding!!.linearPheblomist.visible()
        binding!!.tvTrack.setOnClickListener {
            startActivity(
                Intent(requireActivity(), WebViewActivity::class.java)
                    .putExtra("html_url", phebloTrackUrl).putExtra("title", "Track Phlebotomist")
            )
        }
    }

    /**
     * No separate button is toggled here; the flag only turns pull-to-refresh on or off.
     */
    private fun showFetchButton(isfetchStatusAvailable: Boolean) {
        binding!!.swipeLayout.isEnabled = isfetchStatusAvailable
    }

    private fun showReport(isReportAvailable: Boolean) {
        if (isReportAvailable) {
            binding!!.btnDownloadReport.visible()
        } else {
            binding!!.btnDownloadReport.gone()
        }
    }

    private fun showPaymentInvoice(PaymentInvoiceAvailable: Boolean) {
        if (PaymentInvoiceAvailable) {
            binding!!.llInvoice.visible()
        } else {
            binding!!.llInvoice.gone()
        }
    }

    private fun showReschedule(isRescheduleAvailable: Boolean) {
        if (isRescheduleAvailable) {
            binding!!.tvReschedule.visible()
        } else {
            binding!!.tvReschedule.gone()
        }
    }

    private fun showCancel(isCancelAvailable: Boolean) {
        if (isCancelAvailable) {
            binding!!.tvCancel.visible()
        } else {
            binding!!.tvCancel.gone()
        }
    }

    /**
     * Case-insensitive: Cancelled or Failed get an orange background with red text, "Report
     * uploaded" gets green, and any other status gets blue.
     */
    private fun bookingStatusColor(status: String) {
        if (status.equals("Cancelled", true) || status.equals("Failed", true)) {
            binding!!.tvStatusBooking.backgroundTintList =
                ContextCompat.getColorStateList(mContext!!, R.color.orange_light)
            binding!!.tvStatusBooking.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.revamp_red
                )
            )
        } else if (status.equals("Report uploaded", true)) {
            binding!!.tvStatusBooking.backgroundTintList =
                ContextCompat.getColorStateList(mContext!!, R.color.revamp_light_green)
            binding!!.tvStatusBooking.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.revamp_dark_green
                )
            )
        } else {
            binding!!.tvStatusBooking.backgroundTintList =
                ContextCompat.getColorStateList(mContext!!, R.color.revamp_blue_with_opacity)
            binding!!.tvStatusBooking.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.revamp_blue
                )
            )
        }
    }

    /**
     * Parses the leading yyyy-MM-dd part and writes it as abbreviated weekday, two-digit day,
     * abbreviated month, a comma and year, using the default locale's names. DateFormat.parse
     * ignores trailing text, so a value that also carries a time still converts. Any failure
     * returns the input unchanged.
     */
    private fun formatBookingDate(dateString: String): String {
        var orderDate = dateString
        try {
            val sdfInput = SimpleDateFormat("yyyy-MM-dd")
            val sdfOutput = SimpleDateFormat("EEE dd MMM, yyyy")
            val date = sdfInput.parse(dateString)
            orderDate = sdfOutput.format(date!!)
        } catch (e: Exception) {
            // unparseable dates are shown as received
        }
        return orderDate
    }

    /**
     * Each dialog click first checks mDialog, so a second tap while a dialog is showing does not
     * stack another one. The callback objects receive this fragment to act on the user's choice.
     */
    fun onClick() {
        binding!!.tvCancel.onClick {
            if (mDialog != null && mDialog!!.isShowing) {
                return@onClick
            }
            mDialog = AsDialog.showMessageDialog(
                mContext!!,
                "Booking Cancellation",
                getString(R.string.alrt_cancel_booking),
                true,
                BookingHistoryDetailFragmentCancelBookingCallback(this)
            )
            mDialog!!.show()
        }

        binding!!.tvReschedule.onClick {
            if (mDialog != null && mDialog!!.isShowing) {
                return@onClick
            }
            mDialog = AsDialog.showMessageDialog(
                mContext!!,
                "Reschedule",
                getString(R.string.alrt_reschedule_booking),
                true,
                BookingHistoryDetailFragmentRescheduleCallback(this)
            )
            mDialog!!.show()
        }

        // Builds a maps directions URI with api=1 and destination "latitude,longitude"; the empty
        // path segment adds a trailing slash after dir. ACTION_VIEW hands it to whichever app
        // handles the URI.
        binding?.ivLocation?.onClick {
            val gmmIntentUri = Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps")
                .appendPath("dir").appendPath("")
                .appendQueryParameter("api", "1").appendQueryParameter("destination", diagnosticsActivityInstance?.bookingDetails?.latitude + "," + diagnosticsActivityInstance?.bookingDetails?.longitude)
                .build()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mContext?.startActivity(mapIntent)
        }

        // Passes the activity's policyDetail serialised to JSON, together with isFromBanner set to
        // true, to the consultation screen.
        binding?.btnOnlineConsultation?.onClick {

            val intent = Intent(mContext!!, DocConsultActivity::class.java)
            intent.run {
                putExtra("policy_detail", Gson().toJson(diagnosticsActivityInstance?.policyDetail))
                putExtra("isFromBanner", true)
            }
            startActivity(intent)

        }
    }


    /**
     * The two progress-bar overrides come from different view interfaces and both only hide the
     * fragment's progress bar.
     */
    override fun hideProgressBar() {
        binding!!.progressBar.gone()
    }

    override fun hideProgressbar() {
        binding!!.progressBar.gone()
    }

    /**
     * Hides the activity's help icon whenever the fragment pauses; onResume shows it again if
     * isHelpShow is set.
     */
    override fun onPause() {
        super.onPause()
        diagnosticsActivityInstance!!.binding!!.ivHelp.gone()
    }

    /**
     * Stops the presenter shared with the activity and hides the activity's reports area; both
     * need the activity reference set in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        diagnosticsActivityInstance!!.diagnosticPresenter!!.stop()
        diagnosticsActivityInstance!!.showReports(false)
    }

    /**
     * A null message is shown as an empty string; nothing is shown when the fragment is detached
     * or has no binding.
     */
    override fun onError(message: String?) {
        if (!isAdded) return
        if (binding != null) {
            Utility.showErrorMessage(mContext, binding!!.root, message.orEmpty())
        }
    }

    /**
     * Hides the progress bar and resets the companion flag set before each status fetch.
     */
    override fun failure1mgCancel() {
        binding!!.progressBar.gone()
        isCancelBookingResponeNOTGot = false
    }

    /**
     * Stores the raw status in the shared static field and shows its title-cased form. Each !!
     * throws if the response, its data or its booking details are null.
     */
    override fun bookngSuccessfullyCancelled(result: BookingHistoryCancelResponse?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        BookingHistoryFragment.bookingStatus = result?.data?.bookingDetails?.status!!
        binding!!.tvStatusBooking.text =
            Utility.toTitleCase(BookingHistoryFragment.bookingStatus)
        bookingStatusColor(BookingHistoryFragment.bookingStatus)
        showCancel(result.data!!.bookingDetails!!.isCancelAvailable)
        showReschedule(result.data!!.bookingDetails!!.isRescheduleAvailable)
        showReport(result.data!!.bookingDetails!!.isReportAvailable)
        showFetchButton(result.data!!.bookingDetails!!.isfetchStatusAvailable)
    }

    /**
     * The response message is passed to onError before the new state is applied, so any message is
     * shown whatever the outcome. The status is title-cased before it is stored and shown, and the
     * swipe spinner is stopped.
     */
    override fun bookngFetchStatus(result: FetchStatusResponse?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        binding!!.swipeLayout.isRefreshing = false
        onError(result?.message)
        BookingHistoryFragment.bookingStatus =
            Utility.toTitleCase(result?.data?.bookingDetails?.status)!!
        binding!!.tvStatusBooking.text = BookingHistoryFragment.bookingStatus
        bookingStatusColor(BookingHistoryFragment.bookingStatus)
        showCancel(result?.data?.bookingDetails?.isCancelAvailable!!)
        showReschedule(result.data!!.bookingDetails!!.isRescheduleAvailable)
        showReport(result.data!!.bookingDetails!!.isReportAvailable)
        showFetchButton(result.data!!.bookingDetails!!.isfetchStatusAvailable)
    }

    /**
     * Stops both the progress bar and the swipe spinner before showing the failure message.
     */
    override fun failureFetchStatus(message: String?) {
        binding!!.progressBar.gone()
        binding!!.swipeLayout.isRefreshing = false
        onError(message)
    }

    /**
     * fileName must be non-null, because the !! throws otherwise. A non-empty name means
     * encodedData holds the file and is passed to Utility.decodeBase64; an empty name means
     * encodedData is shown as an error message.
     */
    override fun onGettingReport(encodedData: String?, fileName: String?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        if (fileName?.isNotEmpty()!!) {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                mContext!!.loadingEventsFirebase("Booking History Detail", "guest_booking_report_loading")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                mContext!!.loadingEventsFirebase("Booking History Detail", "prospect_booking_report_loading")
            } else {
                mContext!!.loadingEventsFirebase("Booking History Detail", "booking_hist_report_loading")
            }
            Utility.decodeBase64(
                mContext!!,
                fileName,
                encodedData,
                "",
                false
            )
        } else {
            onError(encodedData)
        }
    }

    /**
     * Same rule as the report callback, without the analytics event.
     */
    override fun onGettingInvoice(encodedData: String?, fileName: String?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        if (fileName?.isNotEmpty()!!) {
            Utility.decodeBase64(
                mContext!!,
                fileName,
                encodedData,
                "",
                false
            )
        } else {
            onError(encodedData)
        }
    }

    /**
     * A non-null reply sets the static slot-booking flag, stores the slots on the activity and
     * asks the activity to open its date and time selection.
     */
    override fun visitTestDateTimeSlotFromServer(slots: VisitSlotsResponse?) {
        if (!isAdded) return
        binding!!.progressBar.gone()
        if (slots != null) {
            isBookingOrderSummarySlotBooking = true
            diagnosticsActivityInstance!!.visitSlots = slots
            diagnosticsActivityInstance!!.selectVisitTestsDateAndTimeSlot()
        }
    }

    /**
     * Companion fields are static, so they keep their values across instances of this fragment.
     */
    companion object {
        var isBookingOrderSummarySlotBooking = false
        var isCancelBookingResponeNOTGot = false
    }

    /**
     * Updates date, slot, status and three action views from reschedule data. The status is stored
     * raw in the shared static field and written to tvStatus. Null data, appointment time, status
     * or flags throw through the !! operators.
     */
    fun updateRescheduleData(rescheduleData: com.tordeto.model.bookingHistoryReschedule.Data?) {
        binding!!.tvDate.text = formatBookingDate(rescheduleData?.bookingDetails?.appointmentTime!!)

        binding!!.tvTime.text =
            rescheduleData?.bookingDetails?.slot

        BookingHistoryFragment.bookingStatus = rescheduleData?.bookingDetails?.status!!
        binding!!.tvStatus.text = BookingHistoryFragment.bookingStatus
        if (rescheduleData?.bookingDetails?.isReportAvailable!!) {
            binding!!.btnDownloadReport.visible()
        } else {
            binding!!.btnDownloadReport.gone()
        }

        if (rescheduleData?.bookingDetails?.isCancelAvailable!!) {
            binding!!.tvCancel.visible()
        } else {
            binding!!.tvCancel.gone()
        }

        if (rescheduleData!!.bookingDetails!!.isRescheduleAvailable) {
            binding!!.tvReschedule.visible()
        } else {
            binding!!.tvReschedule.gone()
        }

    }

    /**
     * The set, testClicked and testDeleted callbacks have empty bodies, so these calls have no
     * effect on this screen.
     */
    override fun set(ahcDetail: TestPackageDetail?) {

    }

    override fun testClicked(position: Int) {

    }

    override fun testDeleted() {

    }

}
