/*
 * Sends an edit request when isEditAddress is set, or a create request otherwise, and reports to
 * the view on the main thread through createUserResponse. A SUCCESS status passes the response on,
 * while a non-success status, a null response or a thrown exception passes null.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.network.NetworkHit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommonPresenterCreateAddressRequest(
    private val isEditAddress: Boolean,
    private val presenter: CommonPresenter,
    private val id: String,
    private val map: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The map is copied into a HashMap with nullable values for the service; id is used
            // only on the edit path.
            val addressResponse = if (isEditAddress) {
                NetworkHit.getInstance(presenter.mContext).maxBupaService.editAddress(id, HashMap<String, Any?>(map))
            } else {
                NetworkHit.getInstance(presenter.mContext).maxBupaService.createAddress(HashMap<String, Any?>(map))
            }
            withContext(Dispatchers.Main) {
                if (addressResponse != null && addressResponse.statusCode == Constants.SUCCESS) {
                    presenter.view?.createUserResponse(addressResponse)
                } else {
                    presenter.view?.createUserResponse(null)
                }
            }
        } catch (e: Exception) {
            // Exceptions also switch to Main, so the view is cleared before the error handler
            // runs.
            withContext(Dispatchers.Main) {
                presenter.view?.createUserResponse(null)
                Utility.handleApiError(e, presenter.mContext)
            }
        }
    }
}
