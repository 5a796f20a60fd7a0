/*
 * Logout path for a dialog button: it closes the shared dialog, sets the logout flag, empties the
 * token and relaunches registration as the only screen. No database is cleared.
 */
package com.tordeto.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.database.UserPref
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity

class UtilityCompanionIsServerSendingErrorWithViewLogoutCallback(private val mContext: Context) : IDialogCallback{
    override fun onButtonClick(id: Int, extra: Any?) {
        // The !! throws if the dialog reference is null.
        Utility.mDialog!!.dismiss()
        UserPref.getInstance(mContext).logout = true
        UserPref.getInstance(mContext).token = ""
        val intent = Intent("clear")
        // Queued for local receivers; they run once the main looper is free.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        val registrationActivity = Intent(mContext, RegistrationActivity::class.java)
        registrationActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(registrationActivity)
    }

    /**
     * Cancelling keeps the user logged in.
     */
    override fun onDialogCancel() {

    }
}
