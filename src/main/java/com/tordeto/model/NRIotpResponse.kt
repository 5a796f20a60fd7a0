/*
 * Gson fills these fields from the JSON keys named in @SerializedName; each is nullable, so a
 * missing key leaves null.
 */
package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NRIotpResponse(
    @Expose @SerializedName("displayMessage") val displayMessage: String? = null,
    @Expose @SerializedName("isReferral") val isReferral: Boolean? = null,
    @Expose @SerializedName("isShowFeedback") val isShowFeedback: Boolean? = null,
    @Expose @SerializedName("message") val message: String? = null
)
