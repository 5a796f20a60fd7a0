/*
 * Reports a failed coupon list request by giving the view a null result and then handing the
 * exception to the shared API error handling.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility

import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterCouponListFailureHandler(
    private val presenter: CommonPresenter,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If no view is attached, only the error handler below runs.
        presenter.view?.couponListResponse(null)
        Utility.handleApiError(e, presenter.mContext)
    }
}
