/*
 * Pairs a status that can be reassigned with a fixed updatedBy value.
 */
package com.tordeto.model.docConsult

data class DCBHConsultationStatus(
    var status: String,
    val updatedBy: String
)
