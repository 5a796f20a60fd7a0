/*
 * Callback contract for SIM, application number and policy lookup, OTP initialisation and
 * verification, plan and guest configuration results. All callbacks have empty defaults, so
 * implementers override only those they handle.
 */
package com.tordeto.mvp.view

import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.PlanData
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.SimVarification

interface SelectSimView : BaseView {

    fun applicationNumberResponse(message: String?, applicationNoModelList: NetworkResponse<ApplicationModel?>?, statusCode: Int) {

    }

    fun applicationNumberResponseFailure(message: String?, statusCode: Int) {
    }

    /**
     * Same signature as ProfileView's method, so a screen implementing both interfaces overrides a
     * single method.
     */
    fun policyDetailFromNumberResponse(mNumber: String?, policyDetails: Array<PolicyDetails?>?, statusCode:Int) {}

    fun initializeOtpResponse(message: String?, statusCode: Int) {}

    fun otpVerifyResponse(isError: String?, jsonObject: NetworkResponse<SimVarification?>?, statusCode: Int) {

    }

    fun verifyNumberServerResponse(success: Boolean, error: String?, number: SimVarification?) {}

    /**
     * Takes a MutableList, whereas ProductBrochureView's onGettingPlans takes a read-only List.
     */
    fun onGettingPlans(list: MutableList<PlanData>?) {}

    fun onGettingPlanUrl(data: String?) {}

    fun setGuestConfiguration(data: GuestDashboardModel?){}

    fun initializeOtpNRiResponse(message: String?,jsonObject: NetworkResponse<NRIotpResponse?>?,statusCode: Int) {

    }

    fun hideProgress(){

    }

}
