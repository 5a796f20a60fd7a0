/*
 * Coroutine block that routes the gatekeeper result to borderLessResponse: a present response with
 * the success status code is passed through, and anything else becomes null.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.BorderLessResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterGateKeeperApiResponseHandler(
    private val response: NetworkResponse<BorderLessResponse>?,
    private val presenter: HomeScreenPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Null when homeScreenView is null.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =

        when {
            response != null &&
            response.statusCode == Constants.SUCCESS ->  {presenter.homeScreenView?.borderLessResponse(response)}
            else -> presenter.homeScreenView?.borderLessResponse(null)

        }
}
