/*
 * Logs the user out on a dialog button press by setting the logout flag, emptying the token and
 * opening registration in a fresh task. Stored databases are kept.
 */
package com.tordeto.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.database.UserPref
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity

class UtilityCompanionIsServerSendingErrorJsonElementLogoutCallback(private val mContext: Context) : IDialogCallback {
    override fun onButtonClick(id: Int, extra: Any?) {
        // The logout flag and the empty token are set first, so they are already saved when
        // "clear" receivers run.
        UserPref.getInstance(mContext).logout = true
        UserPref.getInstance(mContext).token = ""
        val intent = Intent("clear")
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        val registrationActivity = Intent(mContext, RegistrationActivity::class.java)
        // Clearing the task stops back navigation into logged-in screens.
        registrationActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(registrationActivity)
    }

    /**
     * Cancel leaves the session as it is.
     */
    override fun onDialogCancel() {

    }
}
