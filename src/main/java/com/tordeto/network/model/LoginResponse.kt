/*
 * Login result holding a token, mobile number, policies and condition handler. Every read of the
 * token or mobile passes the stored value through Utils.getString.
 */
package com.tordeto.network.model

import com.tordeto.constants.Utils
import com.tordeto.model.policy.ConditionHandler

class LoginResponse {
    var conditionHandler: ConditionHandler? = null

    var token: String? = null
        get() = Utils.getString(field)

    var policy: List<PolicyDetailUpdateUser> = ArrayList()

    var mobile: String? = null
        get() = Utils.getString(field)
}
