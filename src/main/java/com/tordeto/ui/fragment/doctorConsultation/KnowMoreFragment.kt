/*
 * Shows a doctor's profile from a JSON string passed in the fragment arguments under
 * "bookingResponse". On the first view creation it inflates the binding and logs a loading event
 * whose name depends on whether the user is a guest, a prospect or neither. It then parses the
 * JSON into a DoctorModel with Gson and fills the views through bindData. Any exception in this
 * setup is caught and ignored, so the layout stays as inflated. bindData reveals each profile
 * section only when its field has text.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentResultFollowupBinding
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.model.docConsult.DoctorModel
import com.tordeto.ui.fragment.BaseFragment
import com.squareup.picasso.Picasso

class KnowMoreFragment : BaseFragment() {

    /**
     * Created on the first onCreateView and kept afterwards, so a later view creation returns the
     * same root without reading the arguments again.
     */
    var binding: FragmentResultFollowupBinding? = null
    /**
     * Stays null until the arguments are parsed, and also stays null when the stored string is
     * null, since Gson returns null for null input.
     */
    var model: DoctorModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (binding == null) {
            binding = FragmentResultFollowupBinding.inflate(inflater, container, false)
            try {
                if (arguments != null) {

                    // Guest is checked before prospect, so a user for whom both hold logs only the
                    // guest event.
                    if (UserPref.getInstance(mContext!!).isGuestUser()) {
                        loadingEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "guest_onl_cons_dr_detail_loading"
                        )
                    } else if (UserPref.getInstance(mContext!!).isGuestProspectUser()) {

                        loadingEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "prospect_onl_cons_dr_detail_loading"
                        )

                    } else {
                        loadingEventsFirebase(
                            mContext!!,
                            "Online Consultation Home",
                            "onl_cons_dr_detail_loading"
                        )

                    }


                    // The header is hidden only when arguments are present.
                    binding?.txtHeader?.gone()
                    var mData = requireArguments().getString("bookingResponse")
                    // Malformed JSON throws here and is caught below, so no field is bound and
                    // relMain is not made visible.
                    model = Gson().fromJson(mData, DoctorModel::class.java)
                    model?.let {
                        bindData(it)
                    }

                }
            } catch (e: Exception) {

            }
        }



        // binding was assigned on this call or an earlier one, so the non-null assertion holds.
        return binding!!.root
    }

    /**
     * Only ever makes views visible and never hides them, so a view whose field is empty keeps
     * whatever visibility the layout gave it.
     */
    private fun bindData(model: DoctorModel) {
        binding?.relMain?.visible()
        // Without an image URL, a default icon is set directly. Gender is matched ignoring case,
        // and a null or unmatched gender gets the generic placeholder.
        if (model.profileImage.isNullOrEmpty()) {

            if (model.gender.equals("Male", true)) {
                binding?.imgDoctor?.let { img ->
                    img.setImageResource(R.drawable.dc_male_icon)
                }

            } else if
                    (model.gender.equals("Female", true)) {
                binding?.imgDoctor?.let { img ->

                    img
                        .setImageResource(R.drawable.dc_female_icon)


                }
            } else {
                binding?.imgDoctor?.let { img ->
                    img.setImageResource(R.drawable.user_placeholder)
                }
            }


        } else {
            // With a URL, Picasso loads it into imgDoctor and shows the same gender-based icon
            // while loading and if loading fails.
            if (model.gender.equals("Male", true)) {
                Picasso.get().load(model.profileImage)
                    .placeholder(R.drawable.dc_male_icon)
                    .error(R.drawable.dc_male_icon)
                    .into(binding?.imgDoctor)


            } else if
                    (model.gender.equals("Female", true)) {
                Picasso.get().load(model.profileImage)
                    .placeholder(R.drawable.dc_female_icon)
                    .error(R.drawable.dc_female_icon)
                    .into(binding?.imgDoctor)


            } else {
                Picasso.get().load(model.profileImage)
                    .placeholder(R.drawable.user_placeholder)
                    .error(R.drawable.user_placeholder)
                    .into(binding?.imgDoctor)
            }


        }
        if (model.name.isNullOrEmpty()) {
        } else {
            binding?.txtName?.text = model.name
            binding?.txtName?.visible()
        }
        if (model.specializationName.isNullOrEmpty()) {
        } else {
            binding?.txtSpecility?.text = model.specializationName
            binding?.txtSpecility?.visible()
        }
        if (model.rating.isNullOrEmpty()) {
        } else {
            // toFloat throws on text that is not a plain number, such as "4.5/5". That exception
            // reaches the catch in onCreateView, and every section after the rating is left
            // unbound.
            binding?.ratingBar?.rating = model.rating!!.toFloat()
            binding?.txtrating?.text = model.rating
            binding?.ratingBar?.visible()
            binding?.txtrating?.visible()
        }
        if (model.hospitalName.isNullOrEmpty()) {
        } else {
            binding?.consHospital?.visible()
            binding?.txtHospitalNAme?.text = model.hospitalName
        }
        if (model.workingHours.isNullOrEmpty()) {
        } else {
            binding?.txtWorkingHour?.text = model.workingHours
            binding?.conWorkHour?.visible()
        }

        // The hospital divider appears only when both working hours and hospital name have text.
        if (model.workingHours.isNullOrEmpty()) {
        } else {
            if (model.hospitalName.isNullOrEmpty()) {
            } else {
                binding?.viewHospital?.visible()
            }

        }
        if (model.qualifications.isNullOrEmpty()) {
        } else {
            binding?.txtDegreeName?.text = model.qualifications
            binding?.consDegree?.visible()
        }
        if (model.experience.isNullOrEmpty()) {
        } else {
            // Only the text is set; no container is made visible for experience here.
            binding?.txtExperience?.text = model.experience

        }
        if (model.languages.isNullOrEmpty()) {
        } else {
            binding?.txtLanguage?.text = model.languages
            binding?.conLanguage?.visible()
        }
        if (model.biography.isNullOrEmpty()) {
        } else {
            binding?.txtBiaography?.text = model.biography
            binding?.conBio?.visible()
        }
        if (model.workLocation.isNullOrEmpty()) {
        } else {
            binding?.txtLocation?.text = model.workLocation
            binding?.linearWorkLocation?.visible()
        }
    }

}
