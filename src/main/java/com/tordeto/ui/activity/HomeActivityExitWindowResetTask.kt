/*
 * Timer task that clears HomeActivity's isFinishAllowed flag when it runs.
 */
package com.tordeto.ui.activity

import java.util.TimerTask

class HomeActivityExitWindowResetTask(private val homeActivity: HomeActivity) : TimerTask() {
    override fun run() {
        homeActivity.isFinishAllowed = false
    }
}
