/*
 * Holds seven text fields and a view-details flag as one read-only value with content-based
 * equality.
 */
package com.tordeto.model.digitalSBU

data class ServiceRequestListResult (
    val subject: String,
    val caseId: String,
    val closureDate: String,
    val createdOn: String,
    val status: String,
    val tat: String,
    val remarks: String,
    val isViewDetails: Boolean,
)
