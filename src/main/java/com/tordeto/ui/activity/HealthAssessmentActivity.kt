/*
 * Hosts the health assessment screens and its disclaimer in one fragment container. Without a deep
 * link it reads members and policy JSON from the intent and starts at once. A "deep_link" launch
 * by a non-guest instead calls hitPolicyApi, and init runs only when getPolicyDetail later
 * receives members. Guests on a deep link start at once without that data. init sets up the
 * fragment manager, the first fragment, the title listener and the back button, so nothing that
 * uses manager may run before it.
 */
package com.tordeto.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.ActivityHealthAssessmentBinding
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.network.model.policy_detail.PolicyDetail
import com.tordeto.receiver.ConnectivityReceiver
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.healthRiskAssessment.HealthAssessmentFragment
import com.tordeto.ui.fragment.healthRiskAssessment.HealthAssessmentTermsFragment

class HealthAssessmentActivity : BaseActivity(), IFragmentCallback {
    var binding: ActivityHealthAssessmentBinding? = null
    var mFragment: Fragment? = null
    private lateinit var manager: FragmentManager
    var selectedMember: Member? = null
    var members: MEMBERS? = null
    var policyDetail: String? = null
    var isFromBanner = false
    var isGuest: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthAssessmentBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        isFromBanner = intent.getBooleanExtra("IS_FROM_BANNER", false)
        isGuest = intent.getBooleanExtra("is_from_guest", false)
        // The cast needs the class hierarchy to implement ConnectivityReceiverListener, or it
        // throws ClassCastException.
        MyApplication.getInstance()
            .setConnectivityListener(this as ConnectivityReceiver.ConnectivityReceiverListener)
        handleBackPress()
        if (intent.hasExtra("intent_msg")) {
            if (intent.getStringExtra("intent_msg")
                    .equals("deep_link", ignoreCase = true)
            ) {
                if (!isGuest) {
                    // Uses the policy number stored in UserPref; members and policyDetail stay
                    // null until getPolicyDetail fills them.
                    hitPolicyApi(UserPref.getInstance(this).policyNumber, "activity")
                } else {
                    init()
                }
            }
        } else {
            if (intent.getStringExtra("member_detail") != null) {
                members = Gson().fromJson(
                    intent.getStringExtra("member_detail"),
                    MEMBERS::class.java
                )
            }
            if (intent.getStringExtra("policy_detail") != null) {
                policyDetail = intent.getStringExtra("policy_detail")
            }
            init()
        }

    }

    override fun getPolicyDetail(policyDetail: PolicyDetail?, from: String?) {
        // When MEMBERS is null, nothing is stored and init is not called, so no fragment is added
        // from here. Otherwise the whole PolicyDetail is kept as JSON in policyDetail, and init
        // then runs.
        if (policyDetail?.getMEMBERS() != null) {
            members = policyDetail.getMEMBERS()
            this.policyDetail = Gson().toJson(policyDetail)
            init()
        }
    }


    private fun init() {
        // manager is lateinit and first assigned here, so the listener, changeFragment and
        // onFragmentChange all depend on init having run.
        manager = supportFragmentManager
        binding!!.tvTitle.text = "Health Assessment"
        // A restored or already present fragment is reused as mFragment rather than adding a
        // duplicate over it.
        if (manager.findFragmentById(R.id.fl_container) == null) {
            changeFragment(
                HealthAssessmentFragment(),
                IFragmentCallback.FragmentType.HEALTH_ASSESSMENT.toString(),
                true
            )
        } else {
            mFragment = manager.findFragmentById(R.id.fl_container)
        }
        addBackStackChangeListener()
        setUpClick()

    }

    private fun setUpClick() {
        binding!!.imBack.onClick {
            performBackPress()
        }
    }

    private fun addBackStackChangeListener() {
        // Updates the title for the screen left on top after each back stack change, e.g. back
        // from the disclaimer restores "Health Assessment".
        manager.addOnBackStackChangedListener {
            val fragment: Fragment? = visibleFragment
            if (fragment is HealthAssessmentFragment) {
                binding!!.tvTitle.text = "Health Assessment"
            } else if (fragment is HealthAssessmentTermsFragment) {
                binding!!.tvTitle.text = resources.getString(R.string.disclaimer)
            }
        }
    }

    /**
     * isAdd puts the root fragment in untagged and outside the back stack. Later screens replace
     * it and are recorded under fragmentToken, so back pops to the previous one. Exceptions are
     * printed and then swallowed.
     */
    private fun changeFragment(fragment: Fragment, fragmentToken: String, isAdd: Boolean) {
        try {
            val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
            mFragment = fragment
            if (isAdd) {
                fragmentTransaction.add(R.id.fl_container, fragment)
            } else {
                fragmentTransaction.replace(R.id.fl_container, fragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFragmentChange(fragmentType: FragmentType?, extras: Bundle?) {
        // A null fragmentType is ignored. Extras become the new fragment's arguments before the
        // replace.
        fragmentType?.let {
            when (it) {
                FragmentType.HEALTH_ASSESSMENT_TC -> {
                    mFragment = HealthAssessmentTermsFragment()
                }

                FragmentType.HEALTH_ASSESSMENT -> {
                    mFragment = HealthAssessmentFragment()
                }

                else -> {}
            }
            extras?.let {
                mFragment!!.arguments = extras
            }
            changeFragment(mFragment!!, fragmentType.toString(), false)
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
    }

    // When opened from a deep link, back returns to the matching home screen
    private fun handleBackPress() {
        onBackButtonPressed {
            // The lambda returns true whenever intent_msg is present, even when its value is not
            // deep_link, and false when the extra is absent.
            if (intent.hasExtra("intent_msg")) {
                if (intent.getStringExtra("intent_msg")
                        .equals("deep_link", ignoreCase = true)
                ) {
                    if (isGuest) {
                        startActivity(Intent(this, GuestHomeActivity::class.java))
                        // finishAffinity also closes the activities below this one in the task, so
                        // the chosen home screen is left as the only screen.
                        finishAffinity()
                    } else {
                        startActivity(Intent(this, HomeActivity::class.java))
                        finishAffinity()
                    }

                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Makes the JVM getter for this property visibleFragmentHere instead of getVisibleFragment.
     */
    @get:JvmName("visibleFragmentHere")
    private val visibleFragment: Fragment?
        get() {
            // The first visible fragment wins, and the result is null when none is visible yet.
            val fragments: List<Fragment?> =
                supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }

}
