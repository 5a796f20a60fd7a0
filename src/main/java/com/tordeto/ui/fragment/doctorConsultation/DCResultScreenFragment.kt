/*
 * Shows the result of a doctor-consultation booking. On the first view creation it inflates the
 * layout, logs a loading analytics event chosen by user kind and builds a HomeScreenPresenter. It
 * then parses the "bookingResponse" argument from JSON into BookingModelDC and fills the doctor
 * card through bindData. The binding is kept on the fragment, so this setup runs once per fragment
 * instance even if the view is recreated.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentResultFollowupBinding
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.model.docConsult.BookingModelDC
import com.tordeto.mvp.presenter.HomeScreenPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso

/**
 * Implements HomeFragmentView so the fragment itself can be handed to HomeScreenPresenter as its
 * view.
 */
class DCResultScreenFragment : BaseFragment(),HomeFragmentView {
    /**
     * Stays null until the argument JSON parses to a non-null booking.
     */
    var model: BookingModelDC? = null
    /**
     * Not cleared when the view is destroyed, which lets onCreateView skip re-inflation and reuse
     * the same views.
     */
    var binding: FragmentResultFollowupBinding? = null

    private var type: String = "0"

    private lateinit var homeScreenPresenter: HomeScreenPresenter

    /**
     * Each section is revealed only when its field is non-null and non-empty; otherwise the view
     * keeps the visibility set by the layout.
     */
    private fun bindData(detail: BookingModelDC) {
        val doctorDetails = detail.details?.doctorDetails
        binding?.relMain?.visible()
        if (doctorDetails?.profileImage?.isNotEmpty() == true) {
            Picasso.get().load(doctorDetails.profileImage)
                .into(binding?.imgDoctor)
        }
        if (doctorDetails?.name?.isNotEmpty() == true) {
            binding?.txtName?.text= doctorDetails?.name
            binding?.txtName?.visible()
        }
        if (doctorDetails?.specializationName?.isNotEmpty() == true){
            binding?.txtSpecility?.text=doctorDetails?.specializationName
            binding?.txtSpecility?.visible()
        }
        if (doctorDetails?.rating?.isNotEmpty() == true) {
            // For example, "4.5" gives 4.5 stars and the label "4.5". A non-numeric string throws
            // here, the catch in onCreateView logs it, and every field after rating stays unbound.
            binding?.ratingBar?.rating = doctorDetails?.rating!!.toFloat()
            binding?.txtrating?.text= doctorDetails?.rating
            binding?.ratingBar?.visible()
            binding?.txtrating?.visible()
        }
        if (doctorDetails?.hospitalName?.isNotEmpty() == true) {
            binding?.consHospital?.visible()
            binding?.txtHospitalNAme?.text= doctorDetails?.hospitalName
        }

        if (doctorDetails?.workingHours?.isNotEmpty() == true) {
            binding?.txtWorkingHour?.text= doctorDetails?.workingHours
            binding?.conWorkHour?.visible()
        }

        // Separator shown only when both working hours and hospital are present
        if (doctorDetails?.workingHours?.isNotEmpty() == true &&
            doctorDetails?.hospitalName?.isNotEmpty() == true
        ) {
            binding?.viewHospital?.visible()
        }

        if (doctorDetails?.qualifications?.isNotEmpty() == true) {
            binding?.consDegree?.visible()
            binding?.txtDegreeName?.text= doctorDetails?.qualifications
        }
        // Only the text is set; no container visibility is changed for experience.
        if (doctorDetails?.experience?.isNotEmpty() == true) {
            binding?.txtExperience?.text=doctorDetails?.experience
        }
        if (doctorDetails?.languages?.isNotEmpty() == true) {
            binding?.conLanguage?.visible()
            binding?.txtLanguage?.text= doctorDetails?.languages
        }
        if (doctorDetails?.biography?.isNotEmpty() == true) {
            binding?.conBio?.visible()
            binding?.txtBiaography?.text= doctorDetails?.biography
        }

        if (doctorDetails?.workLocation?.isNotEmpty() == true) {
            binding?.txtLocation?.text= doctorDetails?.workLocation
            binding?.linearWorkLocation?.visible()
        }

        // Runs only after a booking was parsed, because bindData is called only for a non-null
        // model.
        Utility.checkRefrralAPI(requireActivity(),"ONLINE_CONSULTATION_FLOW")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Inflation, analytics, presenter creation and parsing all happen inside this guard, so
        // they run only on the first call.
        if (binding == null) {
        binding = FragmentResultFollowupBinding.inflate(inflater, container, false)

        /**
         * Firebase
         */
        if (UserPref.getInstance(mContext!!).isGuestUser()) {
            // Guest is checked before prospect, so exactly one of the three events is logged.
            loadingEventsFirebase(mContext!!,
                "Online Consultation Home",
                "guest_onl_cons_result_loading")
        } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {
            loadingEventsFirebase(mContext!!,
                "Online Consultation Home",
                "prospect_onl_cons_result_loading")
        } else {
            loadingEventsFirebase(mContext!!,
                "Online Consultation Home",
                "onl_cons_result_loading")
        }

         // The presenter is given this fragment as its view and the fragment's context.
         homeScreenPresenter = HomeScreenPresenter(this, mContext!!)

        if (arguments != null) {
            try {
                // A missing key gives a null string, Gson then returns null, and the model stays
                // null without any binding.
                val jsonObject: String? = requireArguments().getString("bookingResponse")
                 model = Gson().fromJson(jsonObject, BookingModelDC::class.java)
                model?.let { bindData(it) }
            } catch (e: Exception) {
                // Catches JSON parse errors as well as any exception thrown inside bindData.
                Utility.log("excptre", e.localizedMessage)
            }
        }

    }
        // Non-null here because it was either just inflated or kept from an earlier call.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty; all views are reached through the binding.
     */
    override fun findView(view: View) {

    }

}
