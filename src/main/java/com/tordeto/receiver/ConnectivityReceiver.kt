package com.tordeto.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.tordeto.ui.MyApplication

/**
 * Registered by each BaseActivity for CONNECTIVITY_ACTION while it is resumed; tells the listener
 * set through MyApplication.setConnectivityListener whether the device is online.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(isConnected(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        @JvmField
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        @JvmStatic
        fun isConnected(): Boolean = isConnected(MyApplication.getAppContext())

        /**
         * Same as isConnected(), for callers that read it as a property.
         */
        val isConnected: Boolean
            @JvmName("isConnectedNow") get() = isConnected()

        private fun isConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetwork = manager?.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }
    }
}
