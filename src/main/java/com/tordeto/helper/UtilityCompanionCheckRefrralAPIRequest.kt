/*
 * Asks the server whether feedback should be requested for a screen flow and shows the rating
 * dialog when it should. The class is a suspending lambda over a CoroutineScope. The network call
 * runs on the caller's dispatcher, and every UI step switches to Dispatchers.Main.
 */
package com.tordeto.helper

import android.app.Activity
import com.tordeto.constants.Constants
import com.tordeto.network.NetworkHit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UtilityCompanionCheckRefrralAPIRequest(
    private val mContext: Activity,
    private val screenFlow: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val responce = NetworkHit.getInstance(mContext).maxBupaService.checkRefrralAvailable(
                screenFlow
            )
            withContext(Dispatchers.Main) {
                if (responce != null) {
                    if (responce.statusCode == Constants.SUCCESS) {
                       // Only an explicit true shows the dialog; null data or a null flag counts
                       // as no.
                       if(responce.data?.isShowFeedback == true){
                           Utility.showRateDialogNew(mContext , screenFlow , responce.data?.isReferral)
                       }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from the network call, goes to handleApiError on the
            // main thread.
            withContext(Dispatchers.Main) {
                Utility.handleApiError(e, mContext)
            }
        }
    }
}
