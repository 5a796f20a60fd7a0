/*
 * Coroutine block that passes a borderless response to the view only when it exists and carries
 * the success status code; otherwise the view receives null.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.BorderLessResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterBorderLessApiResponseHandler(
    private val response: NetworkResponse<BorderLessResponse>?,
    private val presenter: HomeScreenPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Evaluates to null when no view is attached.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =

        when {
            response != null &&
            response.statusCode == Constants.SUCCESS ->{
                presenter.homeScreenView?.borderLessResponse(response)
            }
            else -> presenter.homeScreenView?.borderLessResponse(null)

        }
}
