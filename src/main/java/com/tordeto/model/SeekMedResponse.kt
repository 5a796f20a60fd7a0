package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-in to the second-opinion partner's web app: tokens, the login page and the partner's system
 * name.
 */
class SeekMedResponse {

    @Expose
    @SerializedName("token")
    var token: String? = null

    @Expose
    @SerializedName("refreshToken")
    var refreshToken: String? = null

    @Expose
    @SerializedName("loginUrl")
    var loginUrl: String? = null

    @Expose
    @SerializedName("externalSystem")
    var externalSystem: String? = null
}
