package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of sso/redirectionUrl: the OPD partner portal's address, encrypted with the member's key
 * (read through AES256Encrypt.decryptECB), and the page title.
 */
class BajajOPDResponse {

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int = 0

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @Expose
        @SerializedName("encryptedRedirectionUrl")
        var encryptedRedirectionUrl: String? = null

        @Expose
        @SerializedName("title")
        var title: String? = null
    }
}
