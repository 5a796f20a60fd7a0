/*
 * Suspending handler that opens the app-rating flow only when a review response is non-null,
 * reports Constants.SUCCESS and type is the string "2".
 */
package com.tordeto.helper

import android.app.Activity
import com.tordeto.constants.Constants
import com.tordeto.model.ReviewResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

class UtilityCompanionSubmitUserReviewNewResponseHandler(
    private val responce : NetworkResponse<ReviewResponse>?,
    private val type : String?,
    private val mContext : Activity
) : suspend (CoroutineScope) -> Unit {
    /**
     * No dispatcher switch happens here, so showRateApp runs on the caller's thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (responce != null) {
            if (responce.statusCode == Constants.SUCCESS) {
                if (type == "2") {
                    Utility.showRateApp(
                        mContext
                    )
                }
            }
        }
    }
}
