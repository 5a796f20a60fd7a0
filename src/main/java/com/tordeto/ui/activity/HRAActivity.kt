/*
 * Runs a health risk assessment as a series of fragments in one container, with a fixed header. On
 * a fresh start it adds the form fragment as a root that is not on the back stack. Later screens
 * are requested by fragments through onFragmentChange and pushed with replace plus addToBackStack.
 * The result bar is shown when the result screen is requested and hidden when the back stack
 * settles on the begin or form screen. The back handler reads visibleFragment to choose between a
 * confirmation dialog on the form and closing the activity.
 */
package com.tordeto.ui.activity

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.databinding.ActivityHraBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.mvp.presenter.HRAPresenter
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.policy_detail.MEMBERS
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.fragment.healthRiskAssessment.HRABeginFragment
import com.tordeto.ui.fragment.healthRiskAssessment.HRAFormFragment
import com.tordeto.ui.fragment.healthRiskAssessment.HRAResultFragment

class HRAActivity : AppCompatActivity(), IFragmentCallback,
    HomeFragmentView {

    var binding: ActivityHraBinding? = null
    var mFragment: Fragment? = null
    private lateinit var manager: FragmentManager
    var selectedMember: Member? = null
    var members: MEMBERS? = null
    var policyDetail: String? = null
    var hraQuestionList: List<HRAQuestionResponse> = ArrayList()
    var hraPresenter: HRAPresenter? = null
    var mDialog: Dialog? = null
    var isGuest: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHraBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        manager = supportFragmentManager
        hraPresenter = HRAPresenter(this)
        handleBackPress()
        binding!!.tvTitle.setText(R.string.health_assessment)
        // Missing extras leave these fields null, so fragments reading them must handle null.
        if (intent.getStringExtra("policy_detail") != null) {
            policyDetail = intent.getStringExtra("policy_detail")
        }
        if (intent.getStringExtra("member_detail") != null) {
            selectedMember = Gson().fromJson(
                intent.getStringExtra("member_detail"),
                Member::class.java
            )
        }
        isGuest = intent.getBooleanExtra("is_from_guest", false)
        // After recreation the fragment manager restores the form itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            changeFragment(HRAFormFragment(), IFragmentCallback.FragmentType.HRA_FORM.toString(), true)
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
        // Only begin and form screens hide the bar; popping back onto the result screen leaves it
        // as it is.
        manager.addOnBackStackChangedListener {
            val fragment: Fragment? = visibleFragment
            if (fragment is HRABeginFragment) {
                binding!!.llResult.gone()
            } else if (fragment is HRAFormFragment) {
                binding!!.llResult.gone()
            }
        }
    }

    /**
     * With isAdd, the fragment is added untagged and outside the back stack, so it stays as the
     * root that back can never pop. Otherwise each replace is recorded under fragmentToken, e.g.
     * "HRA_RESULT". commitAllowingStateLoss avoids the exception a plain commit throws after state
     * is saved. Any other failure is only logged.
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
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }


    override fun onFragmentChange(fragmentType: FragmentType?, extras: Bundle?) {
        // A null fragmentType does nothing. Extras become the new fragment's arguments before it
        // is committed.
        fragmentType?.let {
            when (it) {
                FragmentType.HRA_FORM -> {
                    mFragment = HRAFormFragment()
                }

                FragmentType.HRA_RESULT -> {
                    // Shown before the transaction commits, so the bar is visible as soon as the
                    // result screen appears.
                    binding!!.llResult.visible()
                    mFragment = HRAResultFragment()
                }

                FragmentType.HRA_BEGIN -> {
                    mFragment = HRABeginFragment()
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

    // On the form, ask before leaving; elsewhere close directly
    private fun handleBackPress() {
        onBackButtonPressed {
            // Any screen other than the form, such as begin or result, closes the whole activity
            // instead of popping back to the previous fragment.
            if (visibleFragment is HRAFormFragment) {
                mDialog = AsDialog.showMessageDialog(this@HRAActivity,
                    "Confirmation",
                    "Do you want to Exit?",
                    true,
                    object : IDialogCallback {

                        override fun onButtonClick(buttonId: Int, result: Any?) {
                            // The dialog is dismissed for every button; only BUTTON_OK then
                            // finishes the activity.
                            mDialog!!.dismiss()
                            when (buttonId) {
                                IDialogCallback.BUTTON_OK -> {
                                    finish()
                                }

                                else -> {
                                    // Cancel Button Clicked
                                }
                            }
                        }

                        override fun onDialogCancel() {
                        }
                    }, "Yes", "No")
                mDialog!!.show()
            } else {
                finish()
            }
            // Both branches return true to onBackButtonPressed.
            true
        }
    }

    /**
     * Returns the first fragment in the manager's list whose isVisible is true, and null when none
     * is, e.g. before the first commit has run.
     */
    private val visibleFragment: Fragment?
        get() {
            val fragments: List<Fragment?> =
                supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
            return null
        }
}
