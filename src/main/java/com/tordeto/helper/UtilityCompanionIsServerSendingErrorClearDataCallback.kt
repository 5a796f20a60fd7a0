/*
 * Dialog button handler that wipes both local user stores, marks login as not completed and
 * restarts the app at registration.
 */
package com.tordeto.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.database.UserPref
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity
import com.raltenex.utils.UserPref as StepsUserPref

class UtilityCompanionIsServerSendingErrorClearDataCallback(private val mContext: Context) : IDialogCallback{
    override fun onButtonClick(id: Int, extra: Any?) {
        // The !! throws if Utility.mDialog is null, so this must run while that dialog is still
        // set.
        Utility.mDialog!!.dismiss()
        val intent = Intent("clear")
        // LocalBroadcastManager delivers asynchronously, so receivers of "clear" run after the
        // clearing below.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        UserPref.getInstance(mContext).clearDataBase(mContext)
        StepsUserPref.getInstance(mContext).clearDataBase()
        UserPref.getInstance(mContext).loginCompleted = false
        val registrationActivity = Intent(mContext, RegistrationActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, and NEW_TASK also lets a
        // non-Activity mContext start it.
        registrationActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(registrationActivity)
    }

    /**
     * Cancelling the dialog does nothing.
     */
    override fun onDialogCancel() {

    }
}
