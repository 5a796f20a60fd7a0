/*
 * Callback contract for the profile screen, covering OTP and mobile endorsement, e-cards,
 * receipts, cashbag members, existing policies, wallet token, city lookup, member details and
 * detach results. Every callback has an empty default body, so implementers override only what
 * they use.
 */
package com.tordeto.mvp.view

import com.google.gson.JsonObject
import com.tordeto.model.AllMemberPolicyResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.exisitingMemberPolicies.ExistingMemberPolicy
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.cashbag.CashbagData

interface ProfileView : BaseView {
    fun onOtpSentSuccess(statusCode: Int) {}
    fun onOtpVerifySuccess(result: NetworkResponse<JsonObject?>?) {}
    fun setEndorseMobileResponse(statusCode: Int) {}
    fun setEcardlist(data: ECardData?) {}
    /**
     * Two overloads share this name, and the second adds a type; overriding one leaves the other a
     * no-op.
     */
    fun downloadReceipt(base64: DownloadDocumentModel?) {}
    fun downloadReceipt(base64: DownloadDocumentModel?, type: String?){}
    fun setCashbagMemberlist(data: CashbagData?, memberId: String?) {}
    fun existingMemberPoliciesResponse(existingMemberPolicyList: List<ExistingMemberPolicy>?) {}
    fun mailReceipt(ispolicykit: Boolean) {}
    fun policyBenefitResponse(responseString: DownloadDocumentModel?) {}
    /**
     * Same signature as the SelectSimView variant, so a screen that is both views has one method.
     */
    fun policyDetailFromNumberResponse(
        mNumber: String?,
        policyDetails: Array<PolicyDetails?>?,
        statusCode: Int
    ) {}

    fun checkPolicyResponse(checkPolicy: List<PolicyDetails>?, mNumber: String?, policyNumber: String?){}
    fun onGettingWalletToken(jwtWallet: String){}
    fun onGettingCityAndState(response: NetworkResponse<CityResponse?>?){}
    fun updateRefreshTime(){

    }

    fun onAllMembersDetailsResponse(result: List<AllMemberPolicyResponse.Datum>?){

    }

    /**
     * The policy number and member id are passed back with the message, so the receiver knows
     * which member was detached.
     */
    fun onDetachSuccess(message: String?, policyNo: String?, memberId: String?) {

    }
    fun hideCenterScreenProgressBar(hideProgressbar: Boolean) {

    }
    fun requestCallResponse(message: String?) {

    }
}
