/*
 * Shows the details of one condition-management booking. onCreateView inflates the layout once,
 * logs a loading event picked by user type, installs a CDMPresenter on the host CDMActivity and
 * asks it for the booking passed in the "data" argument. The presenter answers through
 * onGettingBookingDetails, which fills the views only while the fragment is attached. Since the
 * binding outlives view recreation, the request and event fire only on first creation.
 */
package com.tordeto.ui.fragment.conditionManagementProgram

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentCdmBookingDetailBinding
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.mvp.presenter.CDMPresenter
import com.tordeto.mvp.view.CMPView
import com.tordeto.ui.activity.CDMActivity
import com.tordeto.ui.fragment.BaseFragment

class CDMBookingDetailFragment : BaseFragment(), CMPView {
    var binding: FragmentCdmBookingDetailBinding? = null
    var activityInstance: CDMActivity? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A reused binding returns the existing view without logging or requesting again.
        if (binding == null) {
            binding = FragmentCdmBookingDetailBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // A host that is not a CDMActivity makes this cast throw.
            activityInstance = activity as CDMActivity?
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                mContext!!.loadingEventsFirebase("CDM", "guest_cdm_history_detail_loading")
            } else {
                // The guest check runs first, so a user flagged as both guest and prospect logs
                // the guest event.
                if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    mContext!!.loadingEventsFirebase(
                        "CDM",
                        "prospect_cdm_history_detail_loading"
                    )
                } else mContext!!.loadingEventsFirebase("CDM", "cdm_history_detail_loading")
            }
            // The presenter lives on the activity, and getBookingDetails reaches it through
            // activityInstance, so it must be set before that call.
            activityInstance?.presenter = CDMPresenter(this, activityInstance!!)
            getBookingDetails()
        }
        return binding!!.root
    }

    private fun getBookingDetails() {
        var isOtherUser: Boolean = false


        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // untyped one.
        val mData: CDMBookingResponse.Booking? = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("data", CDMBookingResponse.Booking::class.java)

        } else {
            requireArguments().getParcelable("data")
        }
        // With no booking argument, no request is sent and the progress bar is never shown.
        if (mData != null) {
            Utility.log("bookingData", Gson().toJson(mData))
            val params = HashMap<String, Any?>()
            params["bookingId"] = mData.bookingId
            params["transactionId"] = activityInstance?.TRANSACTION_ID
            // The isOtherUser key is only added when true, so the request omits it otherwise.
            if (activityInstance!!.isOtherUser) {
                isOtherUser= activityInstance!!.isOtherUser
                params["isOtherUser"] = isOtherUser
            }
            params["memberId"] = activityInstance?.selectedMember?.memberno
            binding!!.progressBar.visible()

            activityInstance?.presenter?.getBookingDetails(params)

        }
    }

    override fun onGettingBookingDetails(data: CDMBookingDetailResponse?) {
        // The response can arrive after the fragment is detached, when the binding's views must
        // not be touched.
        if (isAdded) {

            setData(data)
        }
    }

    private fun setData(result: CDMBookingDetailResponse?) {
        if (isAdded) {
            // The progress bar is hidden for every response, a null one included.
            binding!!.progressBar.gone()

            if (result != null) {
                val data = result.bookingDetails
                // rlMain is only made visible when the response carries bookingDetails.
                if (data != null) {
                    binding!!.rlMain.visible()
                    binding?.tvBookingId?.text = result.bookingDetails?.program_name
                    binding?.tvName?.text = result.bookingDetails?.tenure_name
                    binding?.tvGenderAge?.text = "Expire On: "+data.expiry_date
                    val gender = data.gender

                    // The match is case-sensitive, so "male" or a null gender gets the
                    // other-gender icon.
                    if (gender.equals("Male")) {
                        binding?.imgProfile?.setImageResource(R.drawable.ic_gender_men)
                    } else if (gender.equals("Female")) {
                        binding?.imgProfile?.setImageResource(R.drawable.ic_woman)
                    } else {
                        binding?.imgProfile?.setImageResource(R.drawable.ic_gender_other)
                    }


                }
            }

        }
    }



}
