/*
 * Forwards an edit user result to the view through its create user callback. The class is a
 * suspend function of a coroutine scope, so an instance can be passed to a coroutine builder.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterEditUserResponseHandler(
    private val response: NetworkResponse<CreateUserResponse>?,
    private val presenter: CommonPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A success status and any other outcome take the same call, so the view must check the
        // status code itself.
        if (response != null && response.statusCode == Constants.SUCCESS) {
            presenter.view?.createUserResponse(response)
            return
        }
        // A null response reaches this line and is passed to the view as null.
        presenter.view?.createUserResponse(response)
    }
}
