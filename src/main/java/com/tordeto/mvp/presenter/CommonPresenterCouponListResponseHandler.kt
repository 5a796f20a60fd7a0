/*
 * Forwards a coupon-list network response, which may be null, to the attached view's
 * couponListResponse.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.CouponListResponse
import com.tordeto.network.model.NetworkResponse

import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterCouponListResponseHandler(
    private val response: NetworkResponse<CouponListResponse>?,
    private val presenter: CommonPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Yields null through the safe call when no view is attached, otherwise Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return if (response != null && response.statusCode == Constants.SUCCESS)
            presenter.view?.couponListResponse(response)
        else
            presenter.view?.couponListResponse(response)
    }
}
