/*
 * Suspendable callback that checks the document-list network response once it arrives. A success
 * status forwards the new document array to the policy detail view, and any other status goes to
 * the server-error reporter.
 */
package com.tordeto.mvp.presenter

import com.tordeto.constants.Constants
import com.tordeto.helper.Utility
import com.tordeto.network.model.DocumentData
import com.tordeto.network.model.NetworkResponse
import kotlinx.coroutines.CoroutineScope

/** Hands the document list response to the policy detail view, or reports the server error. */
internal class ProfilePresenterGetDocumentListResponseHandler(
    private val response: NetworkResponse<DocumentData>?,
    private val presenter: ProfilePresenter
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (response?.statusCode == Constants.SUCCESS) {
            // Yields null when no policy detail view is attached, so the returned Unit? says
            // nothing about whether the call succeeded.
            return presenter.policyDetailView?.documentDataResponse(response.data?.newDocumentArr)
        }
        Utility.isServerSendingError(response!!.statusCode, presenter.mContext, response.message)
        return Unit
    }
}
