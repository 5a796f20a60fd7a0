/*
 * Holds one claim's identifier and reported date, both as strings.
 */
package com.tordeto.model.digitalSBU

data class ClaimList(
    val claimId:String,
    val claimReportedDate:String
)
