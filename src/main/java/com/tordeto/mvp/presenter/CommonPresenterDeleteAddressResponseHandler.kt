/*
 * Forwards the result of a delete address request, together with the address id, to the view. The
 * class is a suspend function of a coroutine scope, so an instance can be passed to a coroutine
 * builder.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterDeleteAddressResponseHandler(
    private val response: NetworkResponse<CreateUserResponse>?,
    private val presenter: CommonPresenter,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A success status and every other outcome, including a null response, reach the view
        // through the same call, so the view must check the status code itself.
        if (response != null && response.statusCode == Constants.SUCCESS) {
            presenter.view?.deleteAddressResponse(response, id)
            return
        }
        // A null response reaches this line and is passed on unchanged.
        presenter.view?.deleteAddressResponse(response, id)
    }
}
