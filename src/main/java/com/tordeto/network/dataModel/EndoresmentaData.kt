package com.tordeto.network.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of user/endorsement: the policy and member it applies to, the category and its changes.
 */
class EndoresmentaData {
    @SerializedName("policyNumber")
    @Expose
    var policyNumber: String? = null

    @SerializedName("memberId")
    @Expose
    var memberId: String? = null

    @SerializedName("endorsementCategory")
    @Expose
    var endorsementCategory: String? = null

    @SerializedName("endorsements")
    @Expose
    var endorsements: MutableList<Endorsment> = ArrayList()
}
