/*
 * Shown while the device is offline. Its button opens the system Wi-Fi settings. On every resume
 * it pops itself off the back stack once ConnectivityReceiver reports a connection, so coming back
 * from settings closes it.
 */
package com.tordeto.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tordeto.databinding.FragmentNoNetConnectionBinding
import com.tordeto.receiver.ConnectivityReceiver

class NoNetworkConnectionFragment : BaseFragment() {
    var binding: FragmentNoNetConnectionBinding? = null
    override var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the container's layout params are not applied to the root.
        binding= FragmentNoNetConnectionBinding.inflate(inflater,null,false)
        findView(binding!!.root)
        return binding!!.root
    }

    override fun findView(view: View) {
        mContext=requireActivity()
        binding!!.btnRetry.setOnClickListener { v ->
            try {
                // A failure to start the settings screen is caught and only logged.
                mContext!!.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (ConnectivityReceiver.isConnected()) {
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

}
