package com.tordeto.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the online-consultation booking: the member, the member's name and whether the
 * consultation is a paid one.
 */
class BookConsultationRequest {

    @Expose
    @SerializedName("isPaid")
    var isPaid: Boolean = false

    @Expose
    @SerializedName("memberID")
    var memberID: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null
}
