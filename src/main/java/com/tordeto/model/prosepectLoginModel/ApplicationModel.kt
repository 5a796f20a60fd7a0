package com.tordeto.model.prosepectLoginModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.model.policy.ConditionHandler

/**
 * The applications (proposals) filed under the verified mobile number, with the feature flags and
 * rules value that apply while the user is an applicant.
 */
class ApplicationModel {

    @Expose
    @SerializedName("details")
    var details: List<ApplicationNoDetailModel>? = null

    @Expose
    @SerializedName("conditionHandler")
    var conditionHandler: ConditionHandler? = null

    @Expose
    @SerializedName("rulesEncryptedValue")
    var rulesEncryptedValue: String? = null
}
