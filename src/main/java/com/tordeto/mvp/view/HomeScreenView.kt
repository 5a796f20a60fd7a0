/*
 * Adds one required method, hideShowToolbar, and three optional results.
 */
package com.tordeto.mvp.view

import com.tordeto.model.ProposerApiResponse
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.policy_detail.PolicyDetail

interface HomeScreenView : BaseView {
    fun hideShowToolbar(showToolbar: Boolean)
    /**
     * Takes only the detail, with no from value, so it does not match BaseHomeScreenView's
     * two-argument version.
     */
    fun getPolicyDetailFromPolicyNumber(policyDetail: PolicyDetail?) {}
    fun updateList(needUpdate: Boolean, response: LoginResponse?) {}
    fun userProposerResponse(data: ProposerApiResponse?) {}
}
