/*
 * Work task that reads SelectSimFragment's SMS-listener flag and returns Result.failure() in both
 * branches, with no output data or network call.
 */
package com.tordeto.ui.fragment.login

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordeto.ui.fragment.SelectSimFragment

class VerifyWorker(
    var mcContext : Context,
    workerParams: WorkerParameters
) : Worker(mcContext,workerParams ){
    override fun doWork(): Result {
        return if(!SelectSimFragment.isSmsListenerIsOn){
            Result.failure()
        } else {
            Result.failure()
        }
    }

}
