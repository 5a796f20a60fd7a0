/*
 * Dismisses the shared dialog, wipes both user stores, clears loginCompleted and sends the user to
 * registration with the back stack removed.
 */
package com.tordeto.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tordeto.database.UserPref
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.ui.activity.RegistrationActivity
import com.raltenex.utils.UserPref as StepsUserPref

class UtilityCompanionIsServerSendingErrorWithViewClearDataCallback(private val mContext: Context) : IDialogCallback{
    override fun onButtonClick(id: Int, extra: Any?) {
        // Requires Utility.mDialog to be set when the button fires, because the !! throws on null.
        Utility.mDialog!!.dismiss()
        val intent = Intent("clear")
        // sendBroadcast only queues the "clear" intent, so local receivers see it after the wipe
        // below.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        UserPref.getInstance(mContext).clearDataBase(mContext)
        StepsUserPref.getInstance(mContext).clearDataBase()
        UserPref.getInstance(mContext).loginCompleted = false
        val registrationActivity = Intent(mContext, RegistrationActivity::class.java)
        registrationActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(registrationActivity)
    }

    /**
     * No action on cancel; user data is left untouched.
     */
    override fun onDialogCancel() {

    }
}
