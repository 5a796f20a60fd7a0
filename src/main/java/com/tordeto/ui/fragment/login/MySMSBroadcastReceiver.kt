/*
 * Receives SMS Retriever broadcasts and passes their outcome to one registered listener. A success
 * status hands over the consent intent, a timeout status sends a timeout signal, and any other
 * status is ignored.
 */
package com.tordeto.ui.fragment.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {


    /**
     * Stays null until initOTPListener is called; broadcasts that arrive before then are dropped
     * without any callback.
     */
    private var otpReceiver: OTPReceiveListener? = null

    /**
     * A later call replaces the earlier listener, since only one is kept.
     */
    fun initOTPListener(receiver: OTPReceiveListener) {
        this.otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            // Assumes the broadcast carries extras and a status; if either is missing, the cast or
            // unwrap throws inside onReceive.
            val extras = intent.extras!!
            val smsRetrieverStatus = extras[SmsRetriever.EXTRA_STATUS] as Status

            when (smsRetrieverStatus.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // On success the extras carry the consent intent, which the listener can
                    // launch to ask the user to share the message.
                    val messageIntent = extras[SmsRetriever.EXTRA_CONSENT_INTENT] as Intent
                    if (otpReceiver != null) {
                        otpReceiver?.apply {
                            onOTPIntent(messageIntent)
                        }
                    }

                }

                CommonStatusCodes.TIMEOUT -> {
                    otpReceiver?.apply {
                        onOTPTimeOut()
                    }
                }

                else -> {
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPIntent(intent: Intent)
        fun onOTPTimeOut()
        fun onOTPReceived(otp: String, isRead: Boolean)
    }
}
