/*
 * Coroutine block that hands the view the result of the animation activation call, tagged
 * "animationActivation", only when the response exists and its status code is Constants.SUCCESS; a
 * missing response or any other status reaches the view as null with an empty tag.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterAnimationActivationApiResponseHandler(
    private val response: NetworkResponse<SurpriseAvailableResponse>?,
    private val presenter: HomeScreenPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Evaluates to null when homeScreenView is null, hence the Unit? type.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        when {
            response != null && response.statusCode == Constants.SUCCESS -> presenter.homeScreenView?.surpriseResponse(
                response,
                "animationActivation"
            )
            else -> presenter.homeScreenView?.surpriseResponse(null, "")

        }
}
