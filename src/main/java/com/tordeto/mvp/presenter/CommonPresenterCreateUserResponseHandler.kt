/*
 * Forwards a create-user network response, which may be null, to the attached view's
 * createUserResponse.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.network.model.NetworkResponse

import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterCreateUserResponseHandler(
    private val response: NetworkResponse<CreateUserResponse>?,
    private val presenter: CommonPresenter
) : suspend (CoroutineScope) -> Unit? {

    /**
     * The safe call on view makes the result null when no view is attached, otherwise Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return if (response != null && response.statusCode == Constants.SUCCESS)
            presenter.view?.createUserResponse(response)
        else
            presenter.view?.createUserResponse(response)
    }
}
