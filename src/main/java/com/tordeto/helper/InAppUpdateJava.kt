/*
 * Runs an immediate Play in-app update for a host Activity. Construction registers this object as
 * the install-state listener and then queries update info, starting the immediate flow only when
 * an update is available and the immediate type is allowed. The host must call onResume so an
 * interrupted developer-triggered flow is restarted, and onDestroy to unregister the listener.
 * When a download reports DOWNLOADED, onStateUpdate asks the manager to complete the update.
 */
package com.tordeto.helper

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateJava(private val parentActivity: Activity) : InstallStateUpdatedListener {

    /**
     * Request code passed to startUpdateFlowForResult; the flow's result returns to the Activity
     * under this code.
     */
    private val MY_REQUEST_CODE = 500
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(parentActivity)


    init {
        // Registered before checkUpdate so status changes from a flow started by that check reach
        // onStateUpdate.
        appUpdateManager.registerListener(this)
        checkUpdate()
    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The query is asynchronous and only a success listener is attached, so a failed query
        // does nothing.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            )
                try {
                    startImmediateUpdate(appUpdateInfo)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
        }
    }

    @Throws(IntentSender.SendIntentException::class)
    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            parentActivity,
            MY_REQUEST_CODE
        )
    }

    fun onResume() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only the in-progress state restarts the flow here; a plain available update is not
        // relaunched on resume.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // Resume an immediate update that was interrupted
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    startImmediateUpdate(appUpdateInfo)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onDestroy() {
        // Pairs with the registration in init and must be called to stop status callbacks to this
        // object.
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }

    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

}
