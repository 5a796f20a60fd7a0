/*
 * Shows the signed-in user's profile: phone, email, name, date of birth and a gender avatar.
 * Loading is logged to both FAnalytics and Garvalor before any field is filled in. Details come
 * from a policy_detail extra holding PolicyDetail JSON. When that JSON parses, the phone still
 * comes from UserPref, the email comes from the policy, and the name, birth date and avatar come
 * from its primaryPolicy. When Gson yields null, every field falls back to UserPref, and with no
 * policy_detail extra no field is filled, so the layout defaults remain.
 */
package com.tordeto.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityMyProfileBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.garvalor.Garvalor
import com.tordeto.network.model.policy_detail.PolicyDetail

class MyProfileActivity : AppCompatActivity() {
    var binding: ActivityMyProfileBinding? = null
    var policyDetail: PolicyDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.toolbar.tvTitle.text = "My Profile"

        FAnalytics.logEvent(this, FAnalytics.getEventName("my_profile_loading"))
        Garvalor.logEvent(
            this,
            "My Profile",
            "my_profile_loading",
            GarvalorEvents.LOADING
        )

        if (intent.getStringExtra("policy_detail") != null) {
            val json = intent.getStringExtra("policy_detail")
            policyDetail = if (json != null)
                Gson().fromJson(json, PolicyDetail::class.java)
            else
                null

            if (policyDetail != null) {
                binding!!.tvPhone.text = UserPref.getInstance(this).mobileNumber
                binding!!.tvEmail.text = policyDetail?.getCUSTEMAIL() ?: ""
                // Without a primaryPolicy only phone and email are set; name, birth date and
                // avatar keep their layout values.
                if (policyDetail!!.primaryPolicy != null) {
                    binding!!.tvName.text = policyDetail!!.primaryPolicy?.userName ?: ""
                    binding!!.tvDob.text =
                        Utility.formatDateDDMMMYYYY(policyDetail?.primaryPolicy?.memberDOB ?: "")

                    val gender = policyDetail?.primaryPolicy?.gender ?: ""
                    // Gender is matched ignoring case, so MALE or male picks the man avatar;
                    // anything else, including a missing gender, gets the other-gender drawable.
                    if (gender.equals("Male", true)) {
                        Glide.with(this)
                            .load(R.drawable.ic_man_big)
                            .into(binding!!.ivUser)
                    } else if (gender.equals("Female", true)) {
                        Glide.with(this)
                            .load(R.drawable.ic_woman_big)
                            .into(binding!!.ivUser)
                    } else {
                        Glide.with(this)
                            .load(R.drawable.ic_other_gender_large)
                            .into(binding!!.ivUser)
                    }
                }
            } else {
                // Reached only when the extra is present but Gson returns null for it, for example
                // when the extra holds the JSON text null.
                binding!!.tvPhone.text = UserPref.getInstance(this).mobileNumber
                binding!!.tvEmail.text = UserPref.getInstance(this).emailId
                binding!!.tvName.text = UserPref.getInstance(this).userName
                binding!!.tvDob.text =
                    Utility.formatDateDDMMMYYYY(UserPref.getInstance(this).dob)

                if (UserPref.getInstance(this).gender.equals("Male", true)) {
                    Glide.with(this)
                        .load(R.drawable.ic_man_big)
                        .into(binding!!.ivUser)
                } else if (UserPref.getInstance(this).gender.equals("Female", true)) {
                    Glide.with(this)
                        .load(R.drawable.ic_woman_big)
                        .into(binding!!.ivUser)
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_other_gender_large)
                        .into(binding!!.ivUser)
                }
            }
        }

        // The back icon just finishes this activity, returning to whatever screen started it.
        binding!!.toolbar.ivBack.onClick {
            finish()
        }
    }
}
