/*
 * Failure callback for a create-user call: clears the view with a null result, then hands the
 * exception to the shared API error handler.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility

import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterCreateUserFailureHandler(
    private val presenter: CommonPresenter,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.view?.createUserResponse(null)
        Utility.handleApiError(e, presenter.mContext)
    }
}
