package com.tordeto.model.claimDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of claim/getClaimDetail: the claim with its status timeline.
 */
class ClaimDetailResponse {
    @SerializedName("statusCode")
    @Expose
    var statusCode: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Datum? = null
}
