/*
 * Adds two optional methods: a policy detail paired with a nullable from value, and an update flag
 * with a nullable LoginResponse.
 */
package com.tordeto.mvp.view

import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.policy_detail.PolicyDetail

interface BaseHomeScreenView: BaseView {
    fun getPolicyDetailFromPolicyNumber(policyDetail: PolicyDetail?, from:String?){}
    fun updateList(needUpdate: Boolean, response: LoginResponse?){}
}
