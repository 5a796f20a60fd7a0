/*
 * Coroutine block run when the animation activation call throws: it resets the view's surprise
 * state, then reports the exception.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterAnimationActivationApiFailureHandler(
    private val presenter: HomeScreenPresenter,
    private val e: java.lang.Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view call is skipped if no view is attached, but the error is still reported.
        presenter.homeScreenView?.surpriseResponse(null, "")
        Utility.handleApiError(e, presenter.mContext)
    }
}
