/*
 * Handles the dialog button by clearing both user stores, resetting loginCompleted and launching
 * registration as a fresh task.
 */
package com.tordeto.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.database.UserPref
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity
import com.raltenex.utils.UserPref as StepsUserPref

class UtilityCompanionIsServerSendingErrorJsonElementClearDataCallback(private val mContext: Context) : IDialogCallback{
    override fun onButtonClick(id: Int, extra: Any?) {
        // Needs Utility.mDialog to be non-null, or the !! throws before any data is cleared.
        Utility.mDialog!!.dismiss()
        val intent = Intent("clear")
        // Listeners for the "clear" action get it later on the main looper, after the stores below
        // are wiped.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        UserPref.getInstance(mContext).clearDataBase(mContext)
        StepsUserPref.getInstance(mContext).clearDataBase()
        UserPref.getInstance(mContext).loginCompleted = false
        val registrationActivity = Intent(mContext, RegistrationActivity::class.java)
        // The two flags empty the current task so back cannot return to screens of the cleared
        // session.
        registrationActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(registrationActivity)
    }

    override fun onDialogCancel() {

    }
}
