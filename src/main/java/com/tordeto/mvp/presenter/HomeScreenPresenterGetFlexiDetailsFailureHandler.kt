/*
 * Coroutine block run when the flexi details call throws; unlike the other failure handlers it
 * updates no view and only reports the exception.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenPresenterGetFlexiDetailsFailureHandler(
    private val e: java.lang.Exception,
    private val presenter: HomeScreenPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Utility.handleApiError(e, presenter.mContext)
    }
}
