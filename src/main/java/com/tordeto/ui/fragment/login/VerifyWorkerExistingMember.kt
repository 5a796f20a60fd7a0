/*
 * Background task that checks a phone number with a blocking network call when
 * ExistingMemberMobileFragment's SMS-listener flag is on. It sets the API status flag and returns
 * a success result whether the server accepts the number or not, and it returns failure if the
 * flag is off, the body is missing or I/O fails.
 */
package com.tordeto.ui.fragment.login

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tordeto.constants.Constants
import com.tordeto.network.NetworkHit
import com.tordeto.ui.fragment.ExistingMemberMobileFragment
import java.io.IOException

class VerifyWorkerExistingMember(
    var mcContext : Context,
    workerParams: WorkerParameters
) : Worker(mcContext,workerParams ){
    override fun doWork(): Result {
        return if(!ExistingMemberMobileFragment.isSmsListenerIsOn){
            Result.failure()
        } else {
            // The number may be null if the work request did not supply it.
            val phoneNumber = inputData.getString(VerifyNumberViewModel.NUMBER)

            val call = NetworkHit.getInstance(mcContext).maxBupaServiceTemp.verifyNumber(
                phoneNumber
            )
            try {
                // Runs synchronously on the worker thread; an empty body ends the work as failure.
                val response = call!!.execute().body() ?: return Result.failure()

                return if(response.statusCode == Constants.SUCCESS){
                    Result.success(Data.Builder().putString(VerifyNumberViewModel.NUMBER , response.data.toString()).putInt(VerifyNumberViewModel.STATUS_CODE, response.statusCode).putBoolean(
                        VerifyNumberViewModel.API_STATUS, true).build())
                } else {
                    // A rejection still counts as success, but NUMBER holds the server message and
                    // API_STATUS is false, so readers must check that flag.
                    Result.success(Data.Builder().putString(VerifyNumberViewModel.NUMBER , response.message).putInt(VerifyNumberViewModel.STATUS_CODE, response.statusCode).putBoolean(
                        VerifyNumberViewModel.API_STATUS, false).build())
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Result.failure()
            }

        }
    }

}
