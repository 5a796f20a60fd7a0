/*
 * Shows the details of one ambulance booking and lets the user pull to refresh its status, track
 * the vehicle or dial the driver or help line. onCreateView builds the view only once. It records
 * a loading analytics event, creates the presenter, then reads the "data" booking argument and
 * asks the presenter for details. The presenter answers through onGettingBookingDetails or
 * onError. setData fills every card and keeps the response in bookingDetail, so later refreshes
 * reuse the same booking, partner, category and asId values. driverNumber is shared between
 * showAmbulanceDetail, which sets it, and the call icon, which reads it.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.adapter.AmbulanceBookingServiceAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceBookingDetailBinding
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.ambulance.AmbulanceBookingDetailsResponse
import com.tordeto.model.ambulance.AmbulanceCityResponse
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.model.ambulance.AmbulanceMedicalCondition
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.Version
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

/**
 * Acts as the AmbulanceServiceView for AmbulancePresenter, so the presenter's results arrive
 * through the overridden callbacks below.
 */
class AmbulanceBookingDetailFragment : BaseFragment(), AmbulanceServiceView {

    /**
     * Kept across view recreation: onCreateView only inflates and fetches while this is null, so
     * returning to the fragment reuses the existing views without a new request.
     */
    var binding: FragmentAmbulanceBookingDetailBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null
    var presenter: AmbulancePresenter? = null
    /**
     * Null until the first successful setData; the swipe-to-refresh listener takes its ids from
     * here.
     */
    var bookingDetail: AmbulanceBookingDetailsResponse? = null
    /**
     * Empty until a response carries a driver number; a later response with an empty number leaves
     * the earlier value in place.
     */
    var driverNumber = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentAmbulanceBookingDetailBinding.inflate(inflater, container, false)
            // Adds keep-screen-on to the host activity's window, not to this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // The host is expected to be AmbulanceServiceActivity; the help icon in setData is
            // reached through its binding.
            activityInstance = activity as AmbulanceServiceActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "guest_amb_hist_detail_loading"
                )
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "prospect_amb_hist_detail_loading"
                )
            } else {
                loadingEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "amb_hist_detail_loading"
                )
            }
            // Must run before getBookingDetails, which calls presenter?. and would otherwise skip
            // the request without any error.
            presenter = AmbulancePresenter(this, activityInstance!!)
            getBookingDetails()
            setUpClick()
        }
        return binding!!.root
    }

    private fun setUpClick() {
        // A pull re-requests status with the ids from the last response; this map carries no
        // productId, unlike the first load. If nothing has loaded yet, swiping is turned off
        // instead.
        binding!!.swipeLayout.setOnRefreshListener {
            if (bookingDetail?.bookingDetails != null) {
                val data = bookingDetail?.bookingDetails
                val map = HashMap<String, Any?>()
                map["bookingId"] = data?.bookingId
                map["partnerId"] = data?.partnerId
                map["categoryId"] = data?.categoryId
                map["asId"] = data?.asId
                presenter?.fetchBookingStatus(map)
            } else {
                binding!!.swipeLayout.isEnabled = false
            }
        }
        // This handler only logs the track click; opening the tracker page is wired up in setData
        // once a tracking link is known.
        binding!!.btnTrack.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_history_track")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_history_track")
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "ambulance_history_track")
            }
        }
        binding!!.imgCall.onClick {
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_history_call")
            } else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_history_call")
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "ambulance_history_call")
            }
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is involved. Any exception from startActivity, such as no app able to handle the
            // intent, is ignored.
            if (driverNumber.isNotEmpty()) {
                val intentCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${driverNumber}"))
                try {
                    startActivity(intentCall)
                } catch (e: Exception) {
                }
            }

        }
    }

    private fun getBookingDetails() {
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // deprecated untyped one. requireArguments throws if the fragment was created without
        // arguments.
        val bookingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "data",
                AmbulanceHistoryModel.BookingModel::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<AmbulanceHistoryModel.BookingModel>("data")
        }
        // With no "data" parcel, no request is sent and the progress bar is never shown.
        if (bookingData != null) {
            Utility.log("bookingData", Gson().toJson(bookingData))
            val map = HashMap<String, Any?>()
            // productId is sent as a string; the other ids are copied unchanged from the parcel.
            map["productId"] = UserPref.getInstance(mContext!!).productId.toString()
            map["bookingId"] = bookingData.bookingId
            map["partnerId"] = bookingData.partnerId
            map["categoryId"] = bookingData.categoryId
            map["asId"] = bookingData.asId
            binding!!.progressBar.visible()
            presenter?.getBookingDetails(map)
        }
    }

    /**
     * A non-null result goes to setData, which hides the progress bar itself; a null result only
     * hides it here. The message is toasted separately, so a success can also show a toast.
     */
    override fun onGettingBookingDetails(
        result: AmbulanceBookingDetailsResponse?,
        message: String?
    ) {
        if (result != null) {
            setData(result)
        } else {
            binding?.progressBar?.gone()
        }
        if (message != null) {
            showToast(message, binding?.root)
        }
    }

    private fun setData(result: AmbulanceBookingDetailsResponse?) {
        // The reply can arrive after the fragment is detached; the requireContext calls further
        // down would throw then.
        if (!isAdded) {
            return
        }
        binding!!.progressBar.gone()
        // Stops the refresh spinner for both the first load and a pull-to-refresh.
        binding!!.swipeLayout.isRefreshing = false
        bookingDetail = result
        val data = result?.bookingDetails
        if (data != null) {
            binding!!.nestedScrollMain.visible()
            if (data.bookingId != null) binding?.tvBookingId?.text =
                "Booking ID: ${result?.bookingDetails?.bookingId}"
            if (data.memberDetails != null) {
                binding?.tvUserName?.text = result?.bookingDetails?.memberDetails?.name
                binding?.tvGenderAge?.text =
                    "${result?.bookingDetails?.memberDetails?.gender}, ${result?.bookingDetails?.memberDetails?.age}"
            }
            // Matching is exact and case-sensitive: "male" or an empty gender falls through to the
            // neutral icon.
            if (data.memberDetails?.gender == "Male")
                binding?.imgProfile?.setImageResource(R.drawable.ic_gender_men)
            else if (data.memberDetails?.gender == "Female")
                binding?.imgProfile?.setImageResource(R.drawable.ic_woman)
            else
                binding?.imgProfile?.setImageResource(R.drawable.ic_gender_other)
            // The date row is only made visible here and never hidden, so an empty date leaves it
            // in its layout default state.
            if (data.bookingDisplayDateTime.isNotEmpty()) {
                binding?.llDate?.visible()
                binding?.dateLineView?.visible()
                binding?.tvDate?.text = data.bookingDisplayDateTime
            }
            // The tracking link sits on the inner bookingDetails object, not on data itself; the
            // button appears only when the link is non-empty.
            if (!data.bookingDetails.trackingLink.isNullOrEmpty()) {
                binding!!.btnTrack.visible()
                binding!!.btnTrack.onClick {
                    startActivity(
                        Intent(requireContext(), WebViewActivity::class.java)
                            .putExtra("title", "Track Ambulance")
                            .putExtra("html_url", data.bookingDetails.trackingLink)
                            .putExtra("isShare", true)
                    )
                }
            }
            // The help icon belongs to the host activity's layout, so it dials the booking's
            // contact number from outside this fragment's views.
            if (!data.contactNumber.isNullOrEmpty()) {
                activityInstance!!.binding!!.ivHelp.visible()
                activityInstance!!.binding!!.ivHelp.onClick {
                    val intentCall =
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.contactNumber}"))
                    try {
                        startActivity(intentCall)
                    } catch (e: Exception) {
                    }
                }
            }
            val bookingDetailInfo = data.bookingStatus
            // Copies the status into a shared field on AmbulanceBookingHistoryFragment, which
            // stays set after this screen closes.
            AmbulanceBookingHistoryFragment.bookingStatusAmbulance = bookingDetailInfo.status
            binding?.tvStatusBooking?.text = bookingDetailInfo.status

            // Comparisons ignore case. For example, "CANCELLED" gets the orange/red style, "report
            // uploaded" the green style, and any other status, such as "Confirmed", the blue
            // style.
            if (bookingDetailInfo.status.equals("Cancelled", true)) {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.orange_light)
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.revamp_red)
                )
            } else if (bookingDetailInfo.status.equals("Report uploaded", true)) {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.revamp_light_green)
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.revamp_dark_green)
                )
            } else {
                binding?.tvStatusBooking?.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.revamp_blue_with_opacity
                    )
                binding?.tvStatusBooking?.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.revamp_blue)
                )
            }
            // Each helper decides for itself whether its card is shown; the last one enables or
            // disables pull-to-refresh.
            showAmbulanceDetail(data.bookingDetails.ambulanceDetails)
            showServices(data.serviceDetails)
            showAddress(data.bookingDetails)
            showFetchButton(data.isFetchStatusAvailable)
        }
    }

    private fun showAmbulanceDetail(ambulanceDetails: AmbulanceBookingDetailsResponse.BookingDetails.BookingDetails_2.AmbulanceDetails) {
        // The driver card depends only on the name; the number is stored only when it is non-empty
        // too, which is what enables the call icon.
        if (ambulanceDetails.driverName.isNotEmpty()) {
            binding?.cvDriverDetails?.visible()
            binding?.tvDriverName?.text = ambulanceDetails.driverName
            if (ambulanceDetails.driverNumber.isNotEmpty()) {
                driverNumber = ambulanceDetails.driverNumber
            }
        } else {
            binding?.cvDriverDetails?.gone()
        }
    }

    private fun showAddress(bookingDetails: AmbulanceBookingDetailsResponse.BookingDetails.BookingDetails_2?) {
        // The location card is shown unless either latitude is exactly 0.0. For example, a pickup
        // at 18.5 with a drop at 0.0 hides it. A null bookingDetails makes both comparisons null
        // != 0.0, which is true.
        if (bookingDetails?.pickUpPoint?.coordinates?.latitude != 0.0 && bookingDetails?.dropoffPoint?.coordinates?.latitude != 0.0) {
            binding!!.cvLocation.visible()
            val pickUpAddress = bookingDetails?.pickUpPoint?.addressDetails
            // With no hospitalId, only the free-text address is shown, and toString turns a
            // missing address into "null". With a hospital, the fields are joined, for example
            // "Ward 3, CityA, StateB, 123456".
            if (bookingDetails?.pickUpPoint?.hospitalId.isNullOrEmpty()) {
                binding!!.tvPickupLocation.text = pickUpAddress?.address.toString()
            } else {
                binding!!.tvPickupLocation.text =
                    "${pickUpAddress?.address}, ${pickUpAddress?.city}, ${pickUpAddress?.state}, ${pickUpAddress?.pincode}"
            }
            val destinationAddress = bookingDetails?.dropoffPoint?.addressDetails
            if (bookingDetails?.dropoffPoint?.hospitalId.isNullOrEmpty()) {
                binding!!.tvDestinationLocation.text = destinationAddress?.address.toString()
            } else {
                binding!!.tvDestinationLocation.text =
                    "${destinationAddress?.address}, ${destinationAddress?.city}, ${destinationAddress?.state}, ${destinationAddress?.pincode}"
            }
        }
    }

    private fun showServices(serviceDetails: AmbulanceBookingDetailsResponse.BookingDetails.ServiceDetails?) {
        if (serviceDetails?.service != null) {
            // The main service goes first and is flagged isService, and add-ons follow in response
            // order; the adapter gets this combined list.
            val serviceList: ArrayList<AmbulanceServiceResponse.Services> = ArrayList()
            val mainService = serviceDetails?.service
            if (mainService?.id?.isNotEmpty()!!) {
                mainService?.isService = true
                serviceList.add(mainService!!)
            }
            if (!serviceDetails?.addons?.isEmpty()!!) {
                serviceList.addAll(serviceDetails?.addons!!)
            }

            val adapter = AmbulanceBookingServiceAdapter(this, serviceList)
            binding!!.rvAmbulanceDetails.adapter = adapter
            // The adapter is attached even when the list is empty, but the card is then hidden.
            if (serviceList.isEmpty()) {
                binding?.cvAmbulance?.gone()
            }
        } else {
            binding?.cvAmbulance?.gone()
        }
    }

    private fun showFetchButton(fetchStatusAvailable: Boolean) {
        // The server decides whether status refresh is allowed; this also undoes the disable in
        // the refresh listener when a later response allows it.
        binding!!.swipeLayout.isEnabled = fetchStatusAvailable
    }

    /**
     * A null message becomes an empty toast; the refresh spinner is stopped so a failed pull
     * doesn't keep spinning.
     */
    override fun onError(message: String?) {
        showToast(message ?: "", binding?.root)
        binding!!.swipeLayout.isRefreshing = false
    }

}
