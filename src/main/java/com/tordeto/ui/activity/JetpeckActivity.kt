/*
 * Swaps fragments in fl_home through a single private changeFragment. On first creation it adds
 * the compose user list fragment without a back-stack entry. After recreation it only re-reads the
 * fragment already in fl_home, so mFragment stays in step with what is shown. Replacements slide
 * in from the right, except GuestContactFragment, and go on the back stack under their token.
 */
package com.tordeto.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tordeto.R
import com.tordeto.ui.fragment.guest.GuestContactFragment
import com.tordeto.ui.fragment.jetpeckComp.UserInfoListComposeFragment

/**
 * Starts on UserInfoListComposeFragment in fl_home and keeps the most recent fragment passed to
 * changeFragment in mFragment.
 */
class JetpeckActivity : BaseActivity() {

    private var manager: FragmentManager? = null
    var mFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jetpeck)
        manager = supportFragmentManager
        if (savedInstanceState == null) changeFragment(UserInfoListComposeFragment(), "coupon", true)
        else mFragment = manager!!.findFragmentById(R.id.fl_home)
    }

    private fun changeFragment(
        mFragment: Fragment?,
        fragmentToken: String?,
        isAdd: Boolean
    ) {
        try {
            manager!!.beginTransaction().run {
                this@JetpeckActivity.mFragment = mFragment
                if (isAdd)
                    add(R.id.fl_home, mFragment!!)
                else {
                    if (mFragment !is GuestContactFragment) setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right
                    )
                    replace(R.id.fl_home, mFragment!!, fragmentToken).addToBackStack(fragmentToken)
                }
                // commitAllowingStateLoss lets the transaction run even after the activity state
                // is saved, at the cost of that change being lost if the activity is then
                // recreated.
                commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
