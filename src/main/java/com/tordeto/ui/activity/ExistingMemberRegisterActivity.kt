/*
 * Hosts the existing-member registration screens in one container, picking the first fragment from
 * the launch extras and swapping later screens when the fragments call back. The first screen is
 * added without a back-stack entry, while onFragmentChange replaces the container with animations
 * and records each replacement on the back stack. A "popup" result and the back-press handler both
 * unwind that stack. mAllowCommit is cleared in onSaveInstanceState and set again in
 * onResumeFragments, and popupBackStack checks it before popping. Fragments are found by tag, and
 * each tag is the FragmentType string used when the fragment was committed.
 */
package com.tordeto.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.databinding.ActivityExistingMemberRegisterBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onBackButtonPressed
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ExisitingMemberPolicyFragment
import com.tordeto.ui.fragment.ExistingMemberFragment
import com.tordeto.ui.fragment.ExistingMemberLoginFragment
import com.tordeto.ui.fragment.ExistingMemberMobileFragment
import com.tordeto.ui.fragment.ExistingMemberPolicyDetailFragment

class ExistingMemberRegisterActivity : BaseActivity(), IFragmentCallback {
    var binding: ActivityExistingMemberRegisterBinding?=null
    var mContext: Context? = null
    var mFragment : Fragment?=null
    private var manager: FragmentManager? = null
    /**
     * Commit gate: true from onCreate and onResumeFragments, false from onSaveInstanceState until
     * the fragments resume again.
     */
    private var mAllowCommit = false
    /**
     * True only when the activity was not opened from a guest and "update_mobile_flow" is set. It
     * is rebuilt from the same extras after recreation.
     */
    var IS_FROM_ATTACH_FLOW=false
    var fromDeepLink:String?=""
    override fun onFragmentChange(
        type: IFragmentCallback.FragmentType?
        ,
        bundle: Bundle?,
        dontAddToBackStack: Boolean
    ) {
        // Passes all three arguments to the interface's default implementation, not to the
        // two-argument override below.
        super<IFragmentCallback>.onFragmentChange(type, bundle, dontAddToBackStack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExistingMemberRegisterBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        manager = supportFragmentManager
        mContext = this
        mAllowCommit = true
        handleBackPress()
        if (intent.hasExtra("intent_msg")) {
            fromDeepLink = intent.getStringExtra("intent_msg")
        }
        // On recreation the fragment manager restores the existing fragments, so no new one is
        // added and only the flag is recomputed.
        if (savedInstanceState != null) {
            IS_FROM_ATTACH_FLOW = !intent.getBooleanExtra("is_from_guest",false) && intent.getBooleanExtra("update_mobile_flow",false)
        } else if (intent.getBooleanExtra("is_from_guest",false)){
            if (intent.getBooleanExtra("update_mobile_flow",false)) {
                changeFragment(ExistingMemberMobileFragment(), IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE.toString(), true)
            }else{
                changeFragment(ExistingMemberLoginFragment(), IFragmentCallback.FragmentType.EXISTING_MEMBER_LOGIN.toString(), true)
            }
        }else{
            if (intent.getBooleanExtra("update_mobile_flow",false)) {
                IS_FROM_ATTACH_FLOW=true
                changeFragment(ExistingMemberMobileFragment(), IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE.toString(), true)
            }else
                changeFragment(ExistingMemberFragment(), IFragmentCallback.FragmentType.EXISTING_MEMBER.toString(), true)
        }
        MyApplication.getInstance().setConnectivityListener(this)

    }


    private fun handleBackPress() {
        // Returning true marks the press as consumed here. A visible policy fragment sets the
        // shared no-policy flag and closes the activity. A visible mobile fragment whose number
        // view is showing gets onNumber instead. Any other case, and any exception, returns false.
        onBackButtonPressed {
            try {
                val fragment= supportFragmentManager.findFragmentByTag(IFragmentCallback.FragmentType.EXISTING_MEMBER_POLICY.toString()) as ExisitingMemberPolicyFragment?

                val numberFragment= supportFragmentManager.findFragmentByTag(IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE.toString()) as ExistingMemberMobileFragment?

                if (fragment!=null && fragment?.isVisible == true) {
                    Utility.IS_FROM_EXISTING_MEMBER_NO_POLICY = true
                    this@ExistingMemberRegisterActivity.finish()
                    true
                }else if (numberFragment!=null && numberFragment?.isVisible==true && numberFragment.numberVisblity) {
                    numberFragment.onNumber()
                    true
                } else {
                    false
                }

            }catch (e:Exception){
                false
            }

        }
    }




    override fun onSaveInstanceState(outState: Bundle) {

        // Cleared before super saves state so that no pop is attempted after the state is saved.
        mAllowCommit = false
        super.onSaveInstanceState(outState)
    }


    override fun onResumeFragments() {
        mAllowCommit = true
        super.onResumeFragments()
    }

    override fun allowFragmentCommit(): Boolean {
        return mAllowCommit
    }
    /**
     * Each listed type creates a fresh fragment, which receives the extras as its arguments when
     * they are non-null. That fragment then replaces the container with a back-stack entry named
     * after the type string.
     */
    override fun onFragmentChange(
        fragment: IFragmentCallback.FragmentType?,
        extras: Bundle?) {
        when (fragment) {

            IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE -> {
                mFragment = ExistingMemberMobileFragment()

            }
            IFragmentCallback.FragmentType.EXISTING_MEMBER_LOGIN -> {
                mFragment = ExistingMemberLoginFragment()

            }
            IFragmentCallback.FragmentType.EXISTING_MEMBER_POLICY -> {
                mFragment = ExisitingMemberPolicyFragment()

            }
            IFragmentCallback.FragmentType.EXISTING_MEMBER_POLICY_DETAIL -> {
                mFragment = ExistingMemberPolicyDetailFragment()
            }
            else -> {}
        }
        if (mFragment != null) {
            if (extras != null)
                mFragment!!.arguments = extras
            changeFragment(mFragment!!, fragment.toString(), false)
        }
    }
    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if (from == "popup") {
            popupBackStack()
        }
    }


    /**
     * Does nothing while commits are blocked. With entries on the stack it pops exactly one. With
     * an empty stack and a visible mobile fragment, it calls onNumber if the number view is
     * showing and otherwise falls back to the default back behaviour. In every other case it
     * finishes the activity.
     */
    private fun popupBackStack() {
        if (allowFragmentCommit()) {
           val numberFragment= supportFragmentManager.findFragmentByTag(IFragmentCallback.FragmentType.EXISTING_MEMBER_MOBILE.toString()) as ExistingMemberMobileFragment?

            if (manager!!.backStackEntryCount > 0)
                manager!!.popBackStack()
            else {
                if (numberFragment!=null && numberFragment.isVisible) {
                    if (numberFragment.numberVisblity) {
                        numberFragment.onNumber()
                    }else{
                        super.onBackPressed()
                    }
                } else{
                    finish()
                }
            }
        }
    }

    /**
     * isAdd=true adds the fragment without animation or a back-stack entry, which is how each
     * first screen is placed. isAdd=false slides the new fragment in and records it under the
     * token, so popping reverses the animation. Nothing is committed while the activity is
     * finishing, and transaction errors are only printed.
     */
    private fun changeFragment(
        mFragment: Fragment,
        fragmentToken: String,
        isAdd: Boolean
    ) {
        try {
            val transaction = manager!!.beginTransaction()
            if (isAdd) {
                transaction.add(

                    R.id.fl_container,
                    mFragment,
                    fragmentToken
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.enter_from_right,  // enter
                    R.anim.exit_to_left,  // exit
                    R.anim.enter_from_left,   // popEnter
                    R.anim.exit_to_right  // popExit
                )
                transaction.replace(
                    R.id.fl_container,
                    mFragment,
                    fragmentToken
                ).addToBackStack(fragmentToken)
            }
            if (!isFinishing)
                transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun popupBackStackStart() {
        if (allowFragmentCommit() && !isFinishing) {
            val backStackCount = manager!!.backStackEntryCount
            for (i in 0 until backStackCount) {
                manager!!.popBackStack()
            }
        }
    }

    /**
     * Shows the message against the fragment container, and a null message becomes an empty
     * string.
     */
    override fun onError(message: String?) {
        val flContainer = binding!!.flContainer
        Utility.showErrorMessage(this,flContainer,message ?: "")
    }

}
