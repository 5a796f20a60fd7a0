/*
 * Shows the member's condition-management bookings and opens one booking's detail page. The first
 * onCreateView inflates the binding, logs a loading analytics event picked by user type, puts a
 * new CDMPresenter on the host CDMActivity and requests the bookings. The presenter reports back
 * through onGettingBookings, which shows either the empty-state view or a list adapter.
 * openBookingDetail logs a click, shows a waiting dialog and asks the same presenter for details.
 * onGettingBookingDetails then hides the dialog and starts WebViewActivity with the returned link
 * and title.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.tordeto.adapter.CDMBookingAdapter
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCdmBookingsBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

class CDMBookingsFragment : BaseFragment(), CMPView {
    var binding: FragmentCdmBookingsBinding? = null
    var activityInstance: CDMActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup runs only while binding is null, so a recreated view reuses the same binding and
        // does not request the bookings again.
        if (binding == null) {
            binding = FragmentCdmBookingsBinding.inflate(inflater, container, false)
            // The flag is set on the whole activity window, so it applies beyond this fragment's
            // own view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mContext = activity
            // A host that is not a CDMActivity makes this cast throw, and a null activity gives
            // null.
            activityInstance = activity as CDMActivity?
            if(UserPref.getInstance(mContext!!).isGuestUser){
                // Guest is checked before prospect, so a user flagged as both logs only the guest
                // event.
                loadingEventsFirebase(
                    mContext!!, "CDM", "guest_cdm_history_loading"
                )
            }else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "prospect_cdm_history_loading"
                )
            }else{
                loadingEventsFirebase(
                    mContext!!,
                    "CDM",
                    "cdm_history_loading"
                )
            }
            // For guests and prospects the policy field is hidden, but its text is still filled in
            // below.
            if (Utility.getInstance(activityInstance!!).isGuestOrProspect()) {
                binding!!.txtPolicyNo.gone()
            }
            if (activityInstance != null)
                // The presenter gets this fragment as its view, so its results arrive in
                // onGettingBookings and onGettingBookingDetails.
                activityInstance!!.presenter = CDMPresenter(this, activityInstance!!)
            // A missing TRANSACTION_ID is sent as an empty string, and a null memberObject throws
            // at the !! before any request.
            activityInstance?.presenter?.getBookings(
                activityInstance?.TRANSACTION_ID ?: "",
                activityInstance?.memberObject!!,
                activityInstance!!.isOtherUser
            )
            // This text is always replaced by the if/else that follows.
            binding!!.txtPolicyNo.text = UserPref.getInstance(requireContext()).policyNumber
            // The match ignores case, so a lob of "B2B" shows memberId in place of the policy
            // number.
            if(UserPref.getInstance(mContext!!).lob.equals("b2b",true)){
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!).memberId
            }else{
                binding!!.txtPolicyNo.text = UserPref.getInstance(mContext!!).policyNumber
            }
        }
        return binding!!.root
    }

    override fun onGettingBookings(data: CDMBookingResponse?) {
        // A null response, a null list and an empty list all show the empty-state view, and no
        // adapter is set.
        if (data?.bookings.isNullOrEmpty()) {
            binding!!.llEmptyData.visible()
        } else {
            binding!!.rvHistory.adapter = CDMBookingAdapter(this, data!!.bookings)
        }
    }


    fun openBookingDetail(model: CDMBookingResponse.Booking, pos: Int) {
        if(UserPref.getInstance(mContext!!).isGuestUser){
            clickEventsFirebase(
                mContext!!,
                "CDM",
                "guest_cdm_history_detail_click"
            )
        }else if(UserPref.getInstance(mContext!!).isGuestProspectUser){
            clickEventsFirebase(
                mContext!!,
                "CDM",
                "prospect_cdm_history_detail_click"
            )
        }else{
            clickEventsFirebase(
                mContext!!,
                "CDM",
                "cdm_history_detail_click"
            )
        }
        // transactionId and memberDetails go in as null when the activity reference is null.
        val map: HashMap<String, Any?> = HashMap()
        map["bookingId"] = model.bookingId
        map["transactionId"] = activityInstance?.TRANSACTION_ID
        map["memberDetails"] = activityInstance?.memberObject
        // isOtherUser is added only when true, so a missing key stands for false.
        if (activityInstance!!.isOtherUser)
            map["isOtherUser"] = activityInstance!!.isOtherUser
        // The dialog is shown before the request and closed in onGettingBookingDetails.
        showWaitingDialog("Please Wait..")
        // With no presenter on the activity, no detail request is sent.
        if (activityInstance != null && activityInstance!!.presenter != null) {
            activityInstance!!.presenter!!.getBookingDetails(
                map
            );
        }
    }

    override fun onGettingBookingDetails(data: CDMBookingDetailResponse?) {
        // The result may arrive after the fragment is detached, and startActivity and mContext
        // need it attached, so a late result is ignored.
        if (isAdded) {
            hideWatingDialog()
            // Null details only close the dialog, and no page opens.
            if (data?.bookingDetails != null) {
                val intent = Intent(mContext!!, WebViewActivity::class.java)
                val bundle = Bundle()
                // The link and title travel as extras under the keys "html_url" and "title".
                bundle.putString("html_url", data?.bookingDetails!!.sso_link)
                bundle.putString("title", data?.bookingDetails!!.title)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

}
