/*
 * Suspendable callback for the referral post response. A success status passes the status code and
 * payload to the policy detail view. Any other status first gives the view the failure message,
 * then reports the error through the shared utility.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.model.NRIotpResponse
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/** Hands the referral response to the policy detail view, or reports the failure. */
internal class ProfilePresenterPostReferralApiResponseHandler(
    private val response: NetworkResponse<NRIotpResponse>?,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (response?.statusCode == Constants.SUCCESS) {
            return presenter.policyDetailView?.referralPostApiResponse(response.statusCode, response.data)
        }
        presenter.policyDetailView?.referralFailureApiResponse(response?.message)
        Utility.isServerSendingError(response!!.statusCode, presenter.mContext, response.message)
        return Unit
    }
}
