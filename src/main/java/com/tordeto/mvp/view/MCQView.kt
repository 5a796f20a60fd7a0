/*
 * Adds optional results: an answer list paired with nominee details, a wrapped ClaimResponse for
 * the mobile change request, and a base response for attaching a policy.
 */
package com.tordeto.mvp.view

import com.tordeto.model.ClaimResponse
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NomineeDetails

interface MCQView : BaseView {
    fun getAnswerList(mAnswerList: List<String>?, userDetails: NomineeDetails?) {}
    fun createSRmobileChangeResponse(response: NetworkResponse<ClaimResponse>?) {}
    fun attachPolicResponse(result: BaseNetworkResponse?) {}
}
