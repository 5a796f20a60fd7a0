/*
 * Callback contract for policy verification results by OTP or date of birth; every callback
 * defaults to a no-op.
 */
package com.tordeto.mvp.view

import com.google.gson.JsonObject
import com.tordeto.network.model.NetworkResponse

interface VerifyPolicyView : BaseView {
    fun onOtpSentSuccess(statusCode:Int) {}
    fun onOtpVerifySuccess(responseList: String?,type:Int) {}
    fun onOtpVerifySuccess(result: NetworkResponse<JsonObject?>?) {

    }
    fun onDobVerifySuccess(otpVerifiedSuccess: Boolean, mNumber: String?, statusCode: Int) {
    }

}
