/*
 * Suspendable callback that passes the exception from a failed document-list call, with the
 * presenter's context, to the shared API error handler.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class ProfilePresenterGetDocumentListFailureHandler(
    private val e: Exception,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Utility.handleApiError(e, presenter.mContext)
    }
}
