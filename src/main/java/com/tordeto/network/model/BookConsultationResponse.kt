package com.tordeto.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the online-consultation booking: data.sso is the partner page the user is signed in to.
 */
class BookConsultationResponse {

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: Data = Data()

    class Data {
        @Expose
        @SerializedName("sso")
        var sso: String? = null
    }
}
