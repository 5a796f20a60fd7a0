/*
 * Immutable pair of non-null strings, updatedBy and status.
 */
package com.tordeto.model.docConsult

data class FetchConsultationStatus(
    val updatedBy: String,
    val status: String
)
