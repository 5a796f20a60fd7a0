package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of user/getPolicyDetailsForAllMembers: one entry per member insured under the policy.
 */
class AllMemberPolicyResponse {
    @SerializedName("statusCode")
    @Expose
    var statusCode: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    class Datum {
        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("memberID")
        @Expose
        var memberID: String? = null

        @SerializedName("relation")
        @Expose
        var relation: String? = null

        @SerializedName("dob")
        @Expose
        var dob: String = ""

        @SerializedName("gender")
        @Expose
        var gender: String? = null

        @SerializedName("commencementDate")
        @Expose
        var commencementDate: String = ""

        @SerializedName("lob")
        @Expose
        var lob: String? = null

        @SerializedName("CORPORATE_POLICY_NO")
        @Expose
        var CORPORATE_POLICY_NO: String? = null
    }
}
