/*
 * Reports a failed edit user request through the view's create user callback with a null result,
 * then hands the exception to shared API error handling.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterEditUserFailureHandler(
    private val presenter: CommonPresenter,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The edit flow reuses createUserResponse, so that callback serves both creating and
        // editing users.
        presenter.view?.createUserResponse(null)
        Utility.handleApiError(e, presenter.mContext)
    }
}
