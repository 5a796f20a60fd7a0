package com.tordeto.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.tordeto.R
import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.IFragmentCallback.FragmentType
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.ChangeMPinFragment
import com.tordeto.ui.fragment.NewPinFragment

/**
 * A setting opened from SettingActivity by fragment_type. For "mpin": ChangeMPinFragment asks for
 * the current MPIN, then NewPinFragment takes the new one twice and sends the change; its
 * change_mpin_success result closes this screen.
 */
class SettingDetailActivity : BaseActivity(), IFragmentCallback {

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isNoNetworkFragmentVisible()) return
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_detail)
        MyApplication.getInstance().setConnectivityListener(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        if (savedInstanceState == null &&
            Constants.FragmentType.MPIN == intent.getStringExtra(Constants.FRAGMENT_TYPE)
        ) {
            val bundle = Bundle()
            bundle.putString(Const.SCREEN_TYPE, Const.CURRENT_MPIN)
            changeFragment(ChangeMPinFragment(), bundle, false)
        }
    }

    private fun changeFragment(fragment: Fragment, extras: Bundle?, addToBackStack: Boolean) {
        try {
            fragment.arguments = extras
            val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Utility.log("changeFragment: ", e.localizedMessage)
        }
    }

    override fun onFragmentChange(fragmentType: FragmentType?, extras: Bundle?) {
        if (fragmentType == FragmentType.MPIN &&
            Const.NEW_MPIN == extras?.getString(Const.SCREEN_TYPE)
        ) {
            changeFragment(NewPinFragment(), extras, true)
        }
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        if (Constants.CHANGE_MPIN_SUCCESS == from) {
            finish()
        }
    }
}
