package com.tordeto.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One attempt limit from the application data: type "DOB" or "mPin" and the attempts allowed.
 */
class Attempts {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("attempts")
    var attempts: Int = 0
}
