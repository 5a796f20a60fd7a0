/*
 * Reports a failed delete address request by passing a null result and the address id to the view,
 * then handing the exception to shared API error handling.
 */
package com.tordeto.mvp.presenter

import com.tordeto.helper.Utility
import kotlinx.coroutines.CoroutineScope

internal class CommonPresenterDeleteAddressFailureHandler(
    private val presenter: CommonPresenter,
    private val id: String,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id goes back with the null result so the view can tell which address the failure
        // belongs to.
        presenter.view?.deleteAddressResponse(null, id)
        Utility.handleApiError(e, presenter.mContext)
    }
}
