/*
 * Gson maps a claim JSON object into this class, and any field missing from the JSON keeps its
 * default value.
 */
package com.tordeto.model.claimDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * statusSequence stays null, not an empty list, when the key is missing.
 */
data class Datum(
    @SerializedName("status")
    @Expose
    var status : String = "",

    @SerializedName("docReceiptDateNoc")
    @Expose
    var docReceiptDateNoc : String = "",

    @SerializedName("claimId")
    @Expose
    var claimId : String = "",

    @SerializedName("statusSequence")
    @Expose
    var statusSequence: List<StatusSequence>?=null

    )
