package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the profile edit and endorsement requests: a status and the message to show.
 */
class ProfileUpdateResponse {
    @SerializedName("statusCode")
    @Expose
    var statusCode: Int = 0

    @SerializedName("message")
    @Expose
    var message: String? = null
}
