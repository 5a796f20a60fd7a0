/*
 * Runs the corporate login flow in one container. It starts with CorporateEmailFragment, moves to
 * email verification or MPIN when a fragment requests it, can show TouchIdFragment, and ends by
 * starting HomeActivity in a fresh task. The is_from_guest flag is read from the launching intent
 * and copied into the arguments of the email fragment and of each later fragment that arrives with
 * a bundle. Every transition goes through changeFragment, and string results from fragments arrive
 * in onFragmentResult.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.network.model.PolicyDetailArray
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.MpinFragment
import com.tordeto.ui.fragment.TouchIdFragment
import com.tordeto.ui.fragment.corporateLogin.CorporateEmailFragment
import com.tordeto.ui.fragment.corporateLogin.CorporateEmailVerifyFragment

class CorporatePolicyActivity : BaseActivity(), IFragmentCallback {

    private lateinit var manager: FragmentManager
    var mFragment: Fragment? = null
    var mContext: Context? = null
    var policyDetailArray: PolicyDetailArray? = null
        private set
    /**
     * False unless the launching intent has extras carrying "is_from_guest".
     */
    private var isFromGuest: Boolean = false

    override fun onFragmentChange(type: FragmentType?, bundle: Bundle?, dontAddToBackStack: Boolean) {
        super<IFragmentCallback>.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_corporate_policy)

        manager = supportFragmentManager
        mContext = this

        if (intent.extras != null) {
            isFromGuest = intent.getBooleanExtra("is_from_guest", false)
        }

        // Built on every onCreate, but added only on a fresh start. After recreation the fragment
        // manager's restored fragment stays in place.
        val fragment = CorporateEmailFragment().apply {
            val bundle = Bundle().apply {
                putBoolean("is_from_guest", isFromGuest)
            }
            arguments = bundle
        }

        if (savedInstanceState == null) changeFragment(fragment, FragmentType.CORPORATE_EMAIL.toString(), true)

        MyApplication.getInstance().setConnectivityListener(this)
    }

    private fun changeFragment(fragment: Fragment, fragmentToken: String, isFirstLaunch: Boolean) {
        try {
            val ft = manager.beginTransaction()

            // The first screen appears without animation or back stack. Later screens use enter,
            // exit, pop-enter and pop-exit slides and get a back-stack entry.
            if (isFirstLaunch) {
                ft.add(R.id.fl_container, fragment)
            } else {
                ft.setCustomAnimations(
                    R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right
                )
                ft.replace(R.id.fl_container, fragment, fragmentToken)
                    .addToBackStack(fragmentToken)
            }

            // No commit happens while the activity is finishing. Failures are logged without the
            // exception.
            if (!isFinishing) {
                ft.commitAllowingStateLoss()
            }

        } catch (ex: Exception) {
            Utility.log("TAG", "changeFragment: ")
        }
    }

    override fun onFragmentChange(fragment: FragmentType?, bundle: Bundle?) {
        when (fragment) {
            // Other types leave mFragment as it was. While it is still null, nothing happens.
            FragmentType.CORPORATE_EMAIL_VERIFY -> mFragment = CorporateEmailVerifyFragment()
            FragmentType.MPIN -> mFragment = MpinFragment()
            else -> {}
        }

        mFragment?.let {
            // The caller's bundle itself is changed to carry the guest flag. With a null bundle
            // the flag is not passed.
            bundle?.apply {
                putBoolean("is_from_guest", isFromGuest)
                it.arguments = this
            }

            changeFragment(it, fragment.toString(), false)
        }

    }


    override fun onFragmentResult(from: String?, mBundle: Bundle?) {

        when (from) {
            "touchId" -> {
                // Uses the first-launch path, so TouchIdFragment is added on top of the current
                // fragment with no back-stack entry.
                changeFragment(TouchIdFragment(), FragmentType.TOUCH_ID.toString(), true)
            }

            "moveHome" -> {
                onLoginSuccess()
            }
        }

    }

    private fun onLoginSuccess() {
        // Finishes first, then starts home with CLEAR_TASK and NEW_TASK so home becomes the only
        // activity. Any notification_type extra is forwarded.
        finish()
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        if (getIntent().getStringExtra("notification_type") != null) {
            intent.putExtra(
                "notification_type",
                getIntent().getStringExtra("notification_type")
            )
        }
        startActivity(intent)
    }
}
