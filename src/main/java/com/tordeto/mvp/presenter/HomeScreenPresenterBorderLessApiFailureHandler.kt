/*
 * Coroutine block run when the borderless call throws: it sends the view a null borderless
 * response, then reports the exception through Utility.handleApiError.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterBorderLessApiFailureHandler(
    private val presenter: HomeScreenPresenter,
    private val e: java.lang.Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.homeScreenView?.borderLessResponse(null)
        Utility.handleApiError(e, presenter.mContext)
    }
}
