package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply carrying a document: a file name and its Base64 content (policy kit, tax receipt, claim
 * letter), or for the benefit details a page link and its title. On failure data may hold only a
 * message.
 */
class DownloadDocumentModel {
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
        @SerializedName("fileName")
        @Expose
        var fileName: String? = null

        @SerializedName("encoding")
        @Expose
        var encoding: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

        @SerializedName("benefitDetailsLink")
        @Expose
        var benefitDetailsLink: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null
    }
}
