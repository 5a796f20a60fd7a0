package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a submitted review or rating.
 */
class ReviewResponse {

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int = 0

    @Expose
    @SerializedName("message")
    var message: String? = null
}
