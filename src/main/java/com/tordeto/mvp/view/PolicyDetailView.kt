/*
 * Callback contract for the policy detail screen, delivering policy details plus document,
 * nominee, record upload, referral and endorsement results.
 */
package com.tordeto.mvp.view

import com.tordeto.model.NRIotpResponse
import com.tordeto.network.model.DocumentValue
import com.tordeto.network.model.NomineeData
import com.tordeto.network.model.policy_detail.PolicyDetail

interface PolicyDetailView : BaseView {
   /**
    * Declared without a body, so every implementation must supply it, unlike the optional
    * callbacks below.
    */
   fun setPolicyDetails(result: PolicyDetail?)
    fun documentDataResponse(result: List<DocumentValue>?) {}
    fun nominiDataResponse(result: NomineeData?) {}

    fun onRecordUploadResult(statusCode: Int, message: String) {

    }

    fun referralFailureApiResponse(message: String?) {

    }

    fun referralPostApiResponse(statusCode: Int, nrIotpResponse: NRIotpResponse?) {

    }

    /**
     * Receives only a possibly null error code string, not a response body.
     */
    fun updatePolicyDetailsResponse(errorCode: String?){

    }

    fun updateEndorsmentResponse(code: Int, message: String?) {}
}
