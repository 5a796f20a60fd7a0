/*
 * Forwards an address-list network response, which may be null, to the attached view's
 * addressListResponse.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.network.model.NetworkResponse

import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterAddressListResponseHandler(
    private val response: NetworkResponse<AddressListResponse>?,
    private val presenter: CommonPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * The safe call on view makes the result null when no view is attached, otherwise Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return if (response != null && response.statusCode == Constants.SUCCESS)
            presenter.view?.addressListResponse(response)
        else
            presenter.view?.addressListResponse(response)
    }
}
