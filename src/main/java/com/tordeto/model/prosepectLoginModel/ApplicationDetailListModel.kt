/*
 * Gson maps one application's sales status, remarks, discrepancy details, tat, link and status
 * flag from camelCase JSON keys, and entryDateTime and isDiscrepancy stay as unparsed strings.
 */
package com.tordeto.model.prosepectLoginModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps "" or
 * false for keys missing from the JSON; unlike the policy models, this class is not Parcelable.
 */
data class ApplicationDetailListModel(
        @Expose
        @SerializedName("salesStatus")
        val salesStatus: String = "",
        @Expose
        @SerializedName("customerRemarks")
        val customerRemarks: String = "",
        @Expose
        @SerializedName("entryDateTime")
        val entryDateTime: String = "",
        @Expose
        @SerializedName("isDiscrepancy")
        val isDiscrepancy: String = "",
        @Expose
        @SerializedName("discrepancy")
        val discrepancy: String = "",
        @Expose
        @SerializedName("tat")
        val tat: String = "",
        @Expose
        @SerializedName("link")
        val link: String = "",
        @Expose
        @SerializedName("status")
        val status: Boolean = false
)
