package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply whose data holds a page address, e.g. the claim submission page of
 * user/EncryptPolicyAndDob.
 */
class ClaimResponse {
    @SerializedName("statusCode")
    @Expose
    var statusCode: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("url")
        @Expose
        var url: String? = null
    }
}
