/*
 * Suspendable callback that passes the exception from a failed referral post, with the presenter's
 * context, to the shared API error handler.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class ProfilePresenterPostReferralApiFailureHandler(
    private val e: Exception,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Utility.handleApiError(e, presenter.mContext)
    }
}
