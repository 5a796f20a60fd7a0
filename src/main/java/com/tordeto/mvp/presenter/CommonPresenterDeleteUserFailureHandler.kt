/*
 * Reports a failed delete user request by passing a null result and the user id to the view, then
 * handing the exception to shared API error handling.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterDeleteUserFailureHandler(
    private val presenter: CommonPresenter,
    private val id: String,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id goes back with the null result so the view can tell which user the failure
        // belongs to.
        presenter.view?.deleteUserResponse(null, id)
        Utility.handleApiError(e, presenter.mContext)
    }
}
