/*
 * Hosts the referral flow on a single fragment screen. onCreate inflates the layout, registers for
 * connectivity callbacks and runs init. init reads the referral category from the launch intent
 * and puts a ReferralFragment into the container unless one was already restored. System Back
 * presses go through handleBackNavigation, which pops the fragment back stack while it has entries
 * and otherwise finishes the activity.
 */
package com.tordeto.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.tordeto.databinding.ActivityReferralBinding
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ReferralFragment

class ReferralActivity : BaseActivity() {

    var binding: ActivityReferralBinding? = null
    var mContext: Context? = null
    var referralCategory: String = ""
    var mFragment: Fragment? = null
    private var manager: FragmentManager? = null
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = ActivityReferralBinding.inflate(layoutInflater)
            setContentView(binding?.root)
            mContext = this@ReferralActivity
            MyApplication.getInstance().setConnectivityListener(this)
            init()
        }
    }

    private fun init() {
        manager = supportFragmentManager
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null, so referralCategory is never null.
        referralCategory = "${intent.getStringExtra("referralCategory")}"
        // After recreation the FragmentManager restores the fragment already in the container, and
        // reusing it here keeps a second ReferralFragment from being stacked on top.
        val existing = manager?.findFragmentById(binding!!.flContainer.id)
        if (existing == null) {
            changeFragment(ReferralFragment(), IFragmentCallback.FragmentType.REFERRAL.toString(), true)
        } else {
            mFragment = existing
        }
    }

    @SuppressLint("CommitTransaction")
    private fun changeFragment(mFragment: Fragment?, fragmentToken: String, isAdd: Boolean) {
        try {
            val ft: FragmentTransaction = manager!!.beginTransaction()
            this.mFragment = mFragment

            // Adds skip the back stack, so the first fragment is never popped and Back on it
            // finishes the activity. Replaces are pushed under fragmentToken so Back returns to
            // the previous fragment.
            if (isAdd) {
                ft.add(binding!!.flContainer.id, this.mFragment!!)
            } else {
                ft.replace(
                    binding!!.flContainer.id,
                    this.mFragment!!,
                    fragmentToken
                ).addToBackStack(fragmentToken)
            }
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleBackNavigation() {
        // While isNoNetworkFragmentVisible reports true, the press is consumed and nothing else
        // happens.
        if (isNoNetworkFragmentVisible()) {
            return
        }

        try {
            if (manager!!.backStackEntryCount > 0) {
                manager!!.popBackStack()
            } else {
                finish()
            }
        } catch (e: Exception) {
            Utility.log(
                "onBackPressed: ",
                e.localizedMessage
            )
        }
    }
}
