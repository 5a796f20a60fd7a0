/*
 * Coroutine block run when the surprise availability check throws: the view gets a null response
 * with an empty tag, then the exception is reported.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterCheckSurpriseAvailabilityApiFailureHandler(
    private val presenter: HomeScreenPresenter,
    private val e: java.lang.Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.homeScreenView?.surpriseResponse(null, "")
        Utility.handleApiError(e, presenter.mContext)
    }
}
