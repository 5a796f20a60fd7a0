/*
 * Gson-mapped claim record that also implements Serializable, so it can be handed around as one
 * Java-serialized object. Each field reads the JSON key of the same name and starts at a default
 * (0.0, false or empty string) that stays when that key is absent. Dates and most amounts are kept
 * as raw strings. Three free-text fields pass their stored value through Utils.getString on every
 * read.
 */
package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.constants.Utils
import java.io.Serializable

class ClaimListResponse : Serializable {
    /**
     * Held as a double, while claimedAmount and approvedAmount stay strings.
     */
    @SerializedName("deductedAmount")
    @Expose
    var deductedAmount = 0.0

    @SerializedName("isDownloadAvailable")
    @Expose
    var isDownloadAvailable: Boolean = false

    @SerializedName("claimId")
    @Expose
    var claimId: String=""

    @SerializedName("claimNumber")
    @Expose
    var claimNumber: String= ""

    @SerializedName("status")
    @Expose
    var status: String= ""

    @SerializedName("statusCompletionTAT")
    @Expose
    var statusCompletionTAT: String= ""

    @SerializedName("statusChangedDateTime")
    @Expose
    var statusChangedDateTime: String= ""

    @SerializedName("submissionDateTime")
    @Expose
    var submissionDateTime: String= ""

    @SerializedName("claimType")
    @Expose
    var claimType: String= ""

    @SerializedName("claimedAmount")
    @Expose
    var claimedAmount: String= ""

    @SerializedName("lastDocumentReceviedDateTime")
    @Expose
    var lastDocumentReceviedDateTime: String= ""

    @SerializedName("relationShipWithProposer")
    @Expose
    var relationShipWithProposer: String= ""

    @SerializedName("approvedAmount")
    @Expose
    var approvedAmount: String= ""

    /**
     * Gson writes the backing field directly, so it holds the raw JSON text; only the getter
     * applies Utils.getString.
     */
    @SerializedName("rejectedReason")
    @Expose
    var rejectedReason: String= ""
        get() =Utils.getString(field)

    @SerializedName("paidByNBHIDateTime")
    @Expose
    var paidByNBHIDateTime: String= ""

    @SerializedName("proposerEmailAddress")
    @Expose
    var proposerEmailAddress: String= ""

    @SerializedName("docReceiptDateNOC")
    @Expose
    var docReceiptDateNOC: String= ""

    @SerializedName("claimStatusCode")
    @Expose
    var claimStatusCode: String= ""

    /**
     * Same read-time conversion as rejectedReason.
     */
    @SerializedName("missingInfoNotes")
    @Expose
    var missingInfoNotes: String= ""
        get() = Utils.getString(field)

    /**
     * Same read-time conversion as rejectedReason.
     */
    @SerializedName("deductionDetails")
    @Expose
    var deductionDetails: String= ""
        get() = Utils.getString(field)

    @SerializedName("memberName")
    @Expose
    var memberName: String= ""
}
