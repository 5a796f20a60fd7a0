/*
 * Coroutine block that, on a successful flexi details response, passes its data and the isActive
 * flag to the view; otherwise it lets Utility.isServerSendingError handle the status code and
 * message.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.model.FlextDetailResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterGetFlexiDetailsResponseHandler(
    private val response: NetworkResponse<FlextDetailResponse>?,
    private val presenter: HomeScreenPresenter,
    private val isActive: Boolean
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? =
        when {
            response != null &&
                    response.statusCode == Constants.SUCCESS -> {
                presenter.homeScreenView?.flexiDetailResponse(response.data, isActive)
            }
            else -> {
                Utility.isServerSendingError(response!!.statusCode, presenter.mContext, response.message)
                // An explicit Unit gives this branch the same type as invoke's Unit? result.
                Unit
            }
        }
}
