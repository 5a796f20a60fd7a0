/*
 * Forwards the result of a delete user request, together with the user id, to the view. The class
 * is a suspend function of a coroutine scope, so an instance can be passed to a coroutine builder.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterDeleteUserResponseHandler(
    private val response: NetworkResponse<CreateUserResponse>?,
    private val presenter: CommonPresenter,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success and failure both take the same call, so the view has to check the status code.
        if (response != null && response.statusCode == Constants.SUCCESS) {
            presenter.view?.deleteUserResponse(response, id)
            return
        }
        // This line also handles a null response and passes it on unchanged.
        presenter.view?.deleteUserResponse(response, id)
    }
}
