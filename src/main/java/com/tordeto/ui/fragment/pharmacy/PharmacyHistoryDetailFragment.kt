/*
 * Shows the detail of one pharmacy order inside PharmacyActivity and lets the user refresh its
 * status, cancel it, track it, view its prescription or dial a contact number. The first
 * onCreateView reads "orderId" from the arguments, asks the activity's pharmacyPresenter for the
 * detail, and wires the click handlers on this layout and on the activity's help and refresh
 * icons. The presenter answers through the PharmacyView callbacks. pharmacyHistoryDetailResponse
 * fills the screen and stores the ids, links and contact number that the click handlers read
 * later. fetchCancelStatusResponse applies the status, button flags and timeline returned by a
 * refresh. onResume sets this fragment as the presenter's view.
 */
package com.tordeto.ui.fragment.pharmacy

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.adapter.PharmacyMedicineAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentPharmacyHistoryDetailBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.viewPdfWithDownload
import com.tordeto.helper.visible
import com.tordeto.model.pharmacy.FetchCancelPharmacyModel
import com.tordeto.model.pharmacy.PharmacyHistoryDetailModel
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.ui.activity.BaseActivity
import com.tordeto.ui.activity.PharmacyActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Implements PharmacyView so the activity's shared presenter can deliver detail, status and error
 * results straight into this fragment.
 */
class PharmacyHistoryDetailFragment : BaseFragment(), PharmacyView {
    /**
     * Holds this fragment as a PharmacyView; it is assigned and handed to the presenter in
     * onResume.
     */
    private var bookingHistoryView: PharmacyView? = null
    /**
     * Host activity, set on every onCreateView; the presenter calls and the toolbar icons go
     * through it.
     */
    var diagnosticsActivityInstance: PharmacyActivity? = null
    /**
     * Kept after the first inflation, so a recreated view reuses the same binding, listeners and
     * filled-in data instead of fetching again.
     */
    var binding: FragmentPharmacyHistoryDetailBinding? = null

    /**
     * Taken from the fragment arguments and sent with both the detail request and the status
     * refresh.
     */
    var orderId: String? = ""
    /**
     * Filled from the detail response; a refresh sent before that response arrives passes empty
     * strings.
     */
    var partnerId = ""
    var categoryId = ""
    /**
     * Filled from the detail response. The help icon only dials once this holds a non-empty
     * number.
     */
    private var contactNumber: String? = ""
    /**
     * Both links stay empty until the detail response sets them, and their buttons ignore clicks
     * while they are empty.
     */
    private var prescriptLink = ""
    private var trackLink = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The cast throws if this fragment is hosted by any other activity.
        diagnosticsActivityInstance = requireActivity() as PharmacyActivity
        // Only the first call inflates and wires everything below; later calls skip straight to
        // returning the cached root.
        if (binding == null) {
            binding = FragmentPharmacyHistoryDetailBinding.inflate(inflater, container, false)

            // The flag is added to the host activity's window, so it affects the whole activity
            // and not only this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Set before the analytics and click handlers, which all dereference mContext with !!.
            mContext = requireActivity()

            // The guest check runs first, so a user flagged as both guest and prospect is logged
            // with the guest event name.
            mContext?.let {
                if (UserPref.getInstance(it).isGuestUser()) {
                    loadingEventsFirebase(
                        mContext!!,
                        "Pharmacy History Detail",
                        "guest_pharm_hist_detail_loading"
                    )
                } else if (UserPref.getInstance(it).isGuestProspectUser()) {
                    loadingEventsFirebase(
                        mContext!!,
                        "Pharmacy History Detail",
                        "prospect_pharm_hist_detail_loading"
                    )
                } else {
                    loadingEventsFirebase(
                        mContext!!,
                        "Pharmacy History Detail",
                        "pharm_hist_detail_loading"
                    )
                }
            }

            // Without arguments nothing is requested and no handler is wired, so the layout keeps
            // its inflated state.
            if (arguments != null) {
                orderId = requireArguments().getString("orderId")

                // Shown here and hidden by whichever presenter callback answers. If
                // pharmacyPresenter is null, the safe call sends nothing and the bar stays
                // visible.
                binding!!.progressBar.visible()
                diagnosticsActivityInstance!!.pharmacyPresenter?.getPharmacyBookingHistoryDetail(
                    orderId
                )

                (requireActivity() as PharmacyActivity).binding!!.ivHelp.onClick {
                    // Does nothing until the detail response has stored a non-empty contact
                    // number.
                    if (contactNumber!!.isNotEmpty() && mContext != null) {
                        mContext?.let {
                            if (UserPref.getInstance(it).isGuestUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "guest_pharm_hist_detail_help"
                                )
                            } else if(UserPref.getInstance(it).isGuestProspectUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "prospect_pharm_hist_detail_help"
                                )
                            } else {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "pharm_hist_detail_help"
                                )
                            }
                        }

                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is involved.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$contactNumber")
                        mContext!!.startActivity(intent)
                    }
                }

                // The button can be visible before prescriptLink is set. The emptiness check keeps
                // an early tap from opening anything.
                binding!!.btnViewPresc.onClick {
                    if (prescriptLink.isNotEmpty() && mContext != null) {
                        mContext?.let {
                            if (UserPref.getInstance(it).isGuestUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "guest_pharm_hist_dtl_view_presc"
                                )
                            } else if(UserPref.getInstance(it).isGuestProspectUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "prospect_pharm_hist_dtl_view_presc"
                                )
                            } else {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "pharm_hist_dtl_view_presc"
                                )
                            }
                        }

                        // The token is joined with "&", so prescriptLink must already carry a
                        // query string. For example, ".../file?id=5" becomes
                        // ".../file?id=5&token=<token>".
                        val mPreview =
                            prescriptLink + "&token=" + UserPref.getInstance(mContext!!).getToken()
                        viewPdfWithDownload(
                            "Prescription",
                            mPreview,
                            diagnosticsActivityInstance as BaseActivity
                        )
                    }
                }

                // Opens trackLink in WebViewActivity, passing the page title and URL as the
                // "title" and "html_url" extras.
                binding!!.btnTrack.onClick {
                    if (trackLink.isNotEmpty() && mContext != null) {
                        mContext?.let {
                            if (UserPref.getInstance(it).isGuestUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "guest_pharm_hist_detail_track"
                                )
                            } else if(UserPref.getInstance(it).isGuestProspectUser()) {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "prospect_pharm_hist_detail_track"
                                )
                            } else {
                                clickEventsFirebase(
                                    mContext!!,
                                    "Pharmacy History Detail",
                                    "pharm_hist_detail_track"
                                )
                            }
                        }

                        val intent = Intent(mContext!!, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("title", "Track Order")
                        bundle.putString("html_url", trackLink)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }

                // A dialog that is already showing blocks a second one, so repeated taps do not
                // stack cancellation prompts.
                binding!!.btnCancel.onClick {
                    if (mDialog != null && mDialog!!.isShowing()) {
                        return@onClick
                    }

                    // The confirm action goes to the callback object, which receives this
                    // fragment.
                    mDialog = AsDialog.showMessageDialog(
                        mContext!!, "Order Cancellation",
                        getString(R.string.alrt_cancel_order),
                        true,
                        PharmacyHistoryDetailFragmentCancelOrderCallback(this)
                    )

                    mDialog?.show()
                }

                (requireActivity() as PharmacyActivity).binding!!.ivRefresh.onClick {
                    // The refresh icon belongs to the activity toolbar, and this handler is wired
                    // only once, on the first onCreateView.
                    mContext!!.let {
                        if (UserPref.getInstance(it).isGuestUser()) {
                            clickEventsFirebase(
                                mContext!!,
                                "Pharmacy History Detail",
                                "guest_pharm_hist_detail_refresh"
                            )
                        } else if(UserPref.getInstance(it).isGuestProspectUser()) {
                            clickEventsFirebase(
                                mContext!!,
                                "Pharmacy History Detail",
                                "prospect_pharm_hist_detail_refresh"
                            )
                        } else {
                            clickEventsFirebase(
                                mContext!!,
                                "Pharmacy History Detail",
                                "pharm_hist_detail_refresh"
                            )
                        }
                    }

                    // The spinner stays up until fetchCancelStatusResponse or
                    // pharmacyResponseError hides it.
                    binding!!.progressBar.visible()

                    // The product id is turned into a string by concatenating it with "", whatever
                    // type getProductId returns.
                    diagnosticsActivityInstance!!.pharmacyPresenter?.getFetchStatus(
                        partnerId,
                        "" + UserPref.getInstance(mContext!!).getProductId(),
                        categoryId,
                        orderId
                    )
                }
            }
        }
        // On later calls this returns the root cached by the first inflation.
        return binding!!.root
    }

    /**
     * Results can arrive after the fragment is detached, so the isAdded check keeps the binding
     * and context from being touched then. The toast shows the message even when result or its
     * data is null.
     */
    override fun fetchCancelStatusResponse(result: FetchCancelPharmacyModel?, message: String?) {
        if (isAdded) {
            Toast.makeText(mContext!!, message, Toast.LENGTH_SHORT).show()

            binding!!.progressBar.gone()

            if (result?.data != null) {
                if (result.data.orderDetails != null) {
                    // The new status goes into PharmacyHistoryFragment's shared bookingStatus
                    // field and is then used for both the label text and its colours.
                    PharmacyHistoryFragment.bookingStatus = result.data.orderDetails.status
                    binding!!.tvStatusBooking.text =
                        Utility.toTitleCase(PharmacyHistoryFragment.bookingStatus)
                    bookingStatusColor(PharmacyHistoryFragment.bookingStatus)

                    // Each availability flag is applied only when present. A null flag leaves that
                    // control's current visibility unchanged.
                    if (result.data.orderDetails.isfetchStatusAvailable != null) {
                        showFetchStatusButton(result.data.orderDetails.isfetchStatusAvailable)
                    }

                    if (result.data.orderDetails.isCancelAvailable != null) {
                        showCancelButton(result.data.orderDetails.isCancelAvailable)
                    }

                    if (result.data.orderDetails.isTrackRedirectionAvailable != null) {
                        showTrackRedirectionButton(result.data.orderDetails.isTrackRedirectionAvailable)
                    }

                    // An empty date in the timeline hides the expected-date row, as
                    // timeLineDateText shows.
                    if (result.data.orderDetails.timelineDetails != null) {
                        timeLineDateText(
                            result.data.orderDetails.timelineDetails.field,
                            result.data.orderDetails.timelineDetails.date
                        )
                    }
                }
            }
        }
    }

    /**
     * Success shows the main container and fills it. Any other status, or a null result, hides the
     * container and passes the message to onError.
     */
    override fun pharmacyHistoryDetailResponse(result: PharmacyHistoryDetailModel?) {
        if (isAdded) {

            binding!!.progressBar.gone()

            if (result != null && result.statusCode == Constants.SUCCESS) {
                binding!!.rlMain.visible()
                updateOrderFromTransactionHistory(result.data)
            } else {
                binding!!.rlMain.gone()
                onError(result?.message)
            }
        }
    }

    /**
     * On error only the spinner is hidden. No message is shown and the main container keeps
     * whatever visibility it had.
     */
    override fun pharmacyResponseError(statusCode: Int, message: String?) {
        if (isAdded) {
            binding!!.progressBar.gone()
        }
    }

    /**
     * true shows both the activity's llReport container and the refresh icon. false hides only the
     * refresh icon and leaves llReport as it was.
     */
    private fun showFetchStatusButton(isAvailable: Boolean) {
        if (isAvailable) {
            (requireActivity() as PharmacyActivity).binding!!.llReport.visible()
            (requireActivity() as PharmacyActivity).binding!!.ivRefresh.visible()
        } else {
            (requireActivity() as PharmacyActivity).binding!!.ivRefresh.gone()
        }
    }

    /**
     * Toggles the cancel button for both the detail response and the status refresh.
     */
    private fun showCancelButton(isAvailable: Boolean) {
        if (isAvailable) {
            binding!!.btnCancel.visible()
        } else {
            binding!!.btnCancel.gone()
        }
    }

    /**
     * Toggles the track button for both the detail response and the status refresh.
     */
    private fun showTrackRedirectionButton(isAvailable: Boolean) {
        if (isAvailable) {
            binding!!.btnTrack.visible()
        } else {
            binding!!.btnTrack.gone()
        }
    }

    /**
     * The view is set to this fragment on every resume, so presenter results are routed here
     * whenever it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        bookingHistoryView = this
        diagnosticsActivityInstance!!.pharmacyPresenter?.view = bookingHistoryView
    }

    /**
     * Nothing is shown unless both data and its orders are non-null. Each nested block (member,
     * order details, price) is skipped when its part is null.
     */
    private fun updateOrderFromTransactionHistory(data: PharmacyHistoryDetailModel.Data?) {
        if (isAdded) {
            data?.orders?.let { orders ->

                partnerId = orders.partnerId
                // Stored for the refresh request, which needs partnerId and categoryId alongside
                // orderId.
                categoryId = orders.categoryId
                binding!!.tvStatusBooking.text = Utility.toTitleCase(orders.status)
                bookingStatusColor(orders.status)
                // The booking id is shown with an "Order ID: " prefix, while orderId from the
                // arguments is what the requests use.
                binding!!.tvBookingId.text = "Order ID: " + orders.bookingId

                orders.memberDetails?.let {
                    binding!!.tvUserName.text = it.name
                    binding!!.tvGenderAge.text = it.gender

                    // The gender match ignores case. Any value other than Male or Female,
                    // including an empty one, gets the generic icon.
                    if (it.gender.equals("Male", ignoreCase = true)) {
                        Glide.with(this).load(R.drawable.ic_gender_men).into(binding!!.imgProfile)
                    } else if (it.gender.equals("Female", ignoreCase = true)) {
                        Glide.with(this).load(R.drawable.ic_gender_women).into(binding!!.imgProfile)
                    } else {
                        Glide.with(this).load(R.drawable.ic_gender_other).into(binding!!.imgProfile)
                    }

                    it.address?.let { address ->
                        val add = address.address
                        // Each non-empty part after the street is prefixed with ", ". For example,
                        // address "12 Main St", city "Pune", empty state and pincode "411001" give
                        // "12 Main St, Pune, 411001".
                        val mCity = if (address.city.isEmpty()) {
                            ""
                        } else {
                            ", " + address.city
                        }
                        val mState = if (address.state.isEmpty()) {
                            ""
                        } else {
                            ", " + address.state
                        }
                        val mPincode = if (address.pincode.isEmpty()) {
                            ""
                        } else {
                            ", " + address.pincode
                        }

                        val fullAddress = "$add$mCity$mState$mPincode"
                        binding!!.tvAddress.text = fullAddress
                    }
                }

                orders.orderDetails?.let { orderDetails ->
                    val list = orderDetails.medicines
                    val timelineDetails = orderDetails.timelineDetails
                    // A new adapter is built from the medicine list on every detail response,
                    // replacing any previous one.
                    val adapter = PharmacyMedicineAdapter(mContext!!, list)
                    binding!!.rvMedicine.adapter = adapter
                    binding!!.tvOrderDate.text = orderDetails.orderDate

                    // The fulfilment row is only ever made visible here. An empty partner leaves
                    // the row as it already was.
                    if (orderDetails.fulfillmentPartner.isNotEmpty()) {
                        binding!!.llFulfilBy.visible()
                        binding!!.tvFulfiledBy.text = orderDetails.fulfillmentPartner
                    }

                    if (timelineDetails != null) {
                        timeLineDateText(timelineDetails.field, timelineDetails.date)
                    }

                    // Every amount is the R.string.Rs symbol, a space, then the raw value string,
                    // with no number formatting.
                    orderDetails.price?.let { price ->
                        binding!!.tvMrp.text =
                            mContext!!.resources.getString(R.string.Rs) + " " + price.mrp
                        binding!!.tvDiscValue.text =
                            mContext!!.resources.getString(R.string.Rs) + " " + price.discount
                        binding!!.tvFinalValue.text =
                            mContext!!.resources.getString(R.string.Rs) + " " + price.finalPrice

                        // Both delivery views are made visible whenever price data exists, and the
                        // check below picks the text.
                        binding!!.tvDelivery.visible()
                        binding!!.tvDeliveryValue.visible()

                        // deliveryCharges is parsed as a double. A value of zero or below, or one
                        // that is not numeric, shows "FREE".
                        if ((price.deliveryCharges.toDoubleOrNull() ?: 0.0) > 0.0) {
                            binding!!.tvDeliveryValue.text =
                                mContext!!.resources.getString(R.string.Rs) + " " + price.deliveryCharges
                        } else {
                            binding!!.tvDeliveryValue.text = "FREE"
                        }
                    }

                    // The button is only shown here, never hidden. Its click still checks
                    // prescriptLink, which is stored even when no prescription is flagged.
                    if (orderDetails.prescriptionAvailable) {
                        binding!!.btnViewPresc.visible()
                    }

                    prescriptLink = orderDetails.prescriptionLink
                }

                trackLink = orders.trackRedirectionLink

                // These order-level flags have different names from the ones
                // fetchCancelStatusResponse reads, but they drive the same three helpers.
                if (orders.trackRedirectionAvailable != null) {
                    showTrackRedirectionButton(orders.trackRedirectionAvailable)
                }

                if (orders.cancelAvailable != null) {
                    showCancelButton(orders.cancelAvailable)
                }

                if (orders.isfetchStatusAvailable != null) {
                    showFetchStatusButton(orders.isfetchStatusAvailable)
                }

                // A null or empty number leaves the help icon as it was. Otherwise llReport and
                // the help icon are shown.
                contactNumber = orders.contactNumber
                if (contactNumber == null || contactNumber!!.isEmpty()) {
                    return
                } else {
                    (requireActivity() as PharmacyActivity).binding!!.llReport.visibility =
                        View.VISIBLE
                    (requireActivity() as PharmacyActivity).binding!!.ivHelp.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * A status of "Cancelled" gets the orange background with red text, and "Confirmed" or
     * "Delivered" gets green. Every other value, including an empty one, gets blue. All
     * comparisons ignore case.
     */
    private fun bookingStatusColor(status: String) {
        when {
            status.equals("Cancelled", ignoreCase = true) -> {
                binding!!.tvStatusBooking.backgroundTintList =
                    ContextCompat.getColorStateList(mContext!!, R.color.orange_light)
                binding!!.tvStatusBooking.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.revamp_red
                    )
                )
            }
            status.equals("Confirmed", ignoreCase = true) || status.equals(
                "Delivered",
                ignoreCase = true
            ) -> {
                binding!!.tvStatusBooking.backgroundTintList =
                    ContextCompat.getColorStateList(mContext!!, R.color.revamp_light_green)
                binding!!.tvStatusBooking.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.revamp_dark_green
                    )
                )
            }
            else -> {
                binding!!.tvStatusBooking.backgroundTintList =
                    ContextCompat.getColorStateList(
                        mContext!!,
                        R.color.revamp_blue_with_opacity
                    )
                binding!!.tvStatusBooking.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.revamp_blue
                    )
                )
            }
        }
    }

    /**
     * Whether the row shows depends only on the date. A null key is still shown next to a
     * non-empty date, and setText(null) displays it as empty text.
     */
    fun timeLineDateText(key: String?, value: String) {
        if (value.isEmpty()) {
            binding!!.tvExpctDelDateKey.gone()
            binding!!.tvExpctDelDate.gone()
        } else {
            binding!!.tvExpctDelDateKey.visible()
            binding!!.tvExpctDelDate.visible()
            binding!!.tvExpctDelDateKey.text = key
            binding!!.tvExpctDelDate.text = value
        }
    }


    /**
     * These overrides only call super and add no behaviour of their own.
     */
    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows the message against the root view, using an empty string when the message is null. The
     * isAdded and binding checks avoid touching a detached fragment.
     */
    override fun onError(message: String?) {
        if (isAdded && binding != null) {
            Utility.showErrorMessage(mContext, binding!!.root, message ?: "")
        }
    }
}
