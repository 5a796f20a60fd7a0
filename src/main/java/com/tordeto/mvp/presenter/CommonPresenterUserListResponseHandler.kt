/*
 * Forwards the result of a user list request to the view. The class is a suspend function of a
 * coroutine scope, so an instance can be passed to a coroutine builder.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterUserListResponseHandler(
    private val response: NetworkResponse<UserListResponse>?,
    private val presenter: CommonPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success and any other status reach the view through the same callback.
        if (response != null && response.statusCode == Constants.SUCCESS) {
            presenter.view?.userListResponse(response)
            return
        }
        // A null response is also passed on here, so the view has to handle null as well as
        // non-success status codes.
        presenter.view?.userListResponse(response)
    }
}
