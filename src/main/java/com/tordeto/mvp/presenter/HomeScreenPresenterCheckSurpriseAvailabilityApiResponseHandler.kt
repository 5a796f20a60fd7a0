/*
 * Coroutine block that hands a successful surprise availability check to the view tagged
 * "checkSurpriseAvailability", through the same view method the animation activation handler calls
 * with its own tag.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterCheckSurpriseAvailabilityApiResponseHandler(
    private val response: NetworkResponse<SurpriseAvailableResponse>?,
    private val presenter: HomeScreenPresenter
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        when {
            // A null response or a status other than Constants.SUCCESS falls through to the null,
            // empty-tag call.
            response != null && response.statusCode == Constants.SUCCESS -> presenter.homeScreenView?.surpriseResponse(
                response,
                "checkSurpriseAvailability"
            )
            else -> presenter.homeScreenView?.surpriseResponse(null, "")

        }
}
