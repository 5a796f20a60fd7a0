/*
 * Combines an availability flag, a document URL record and a consultation status, all of them
 * non-null.
 */
package com.tordeto.model.docConsult

data class FetchDetails(
    val isFetchStatusAvailable: Boolean,
    val docPresUrls: FetchDocPresUrls,
    val consultationStatus: FetchConsultationStatus
)
