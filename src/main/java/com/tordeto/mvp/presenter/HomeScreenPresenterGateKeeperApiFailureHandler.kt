/*
 * Coroutine block run when the gatekeeper call throws; it sends the view a null
 * borderLessResponse, then reports the exception.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterGateKeeperApiFailureHandler(
    private val presenter: HomeScreenPresenter,
    private val e: java.lang.Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.homeScreenView?.borderLessResponse(null)
        Utility.handleApiError(e, presenter.mContext)
    }
}
