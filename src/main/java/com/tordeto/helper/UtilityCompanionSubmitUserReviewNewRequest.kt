/*
 * Runs as a suspend lambda that posts mMap as a JSON review submission through NetworkHit's
 * service. Unless isReferral is true, it then runs
 * UtilityCompanionSubmitUserReviewNewResponseHandler on the main dispatcher with the response,
 * type and activity. Any exception is swallowed.
 */
package com.tordeto.helper

import android.app.Activity
import com.tordeto.model.ReviewResponse
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.NetworkResponse
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UtilityCompanionSubmitUserReviewNewRequest(private val mContext: Activity,
                           private val isReferral: Boolean?,
                           private val mMap: HashMap<String, Any?>,
                           private val type: String?) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
            try {
            val response: NetworkResponse<ReviewResponse>? =
            mContext?.let {
            NetworkHit.getInstance(it).maxBupaService.submitUserReviewNew(
            "application/json",
            mMap
            )
            }
            // True skips the handler entirely, and a null isReferral throws at !!, which the
            // silent catch absorbs.
            if (isReferral!!) {
            // silent
            } else {
            withContext(Dispatchers.Main, UtilityCompanionSubmitUserReviewNewResponseHandler(response, type, mContext))
            }
            } catch (e: Exception) {
            // silent
            }
            }


}
