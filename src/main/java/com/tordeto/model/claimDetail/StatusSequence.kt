/*
 * Holds one read-only entry of a claim's status timeline, as Gson parses it from JSON.
 */
package com.tordeto.model.claimDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other keys, the JSON key for type is the capitalised "Type"; isCompleted is false
 * when absent.
 */
data class  StatusSequence(
    @SerializedName("claimStatusDateTime")
    @Expose
    val claimStatusDateTime : String = "",

    @SerializedName("claimStatus")
    @Expose
    val claimStatus : String = "",

    @SerializedName("lastDocReceivedDate")
    @Expose
    val lastDocReceivedDate : String = "",

    @SerializedName("Type")
    @Expose
    val type : String = "",

    @SerializedName("isCompleted")
    @Expose
    val isCompleted : Boolean = false

)
