/*
 * Pairs a message with a mutable ArrayList of nested Claim records.
 */
package com.tordeto.model.physiotherapy

data class PhysiotherapyClaimResponse(
    val message: String,
    val claimList: ArrayList<Claim>
) {
    /**
     * Dates stay plain strings, so no format is checked.
     */
    data class Claim(
        val claimId: String,
        val claimReportedDate: String,
        val hospitalName: String,
        val dischargeDate: String
    )
}
