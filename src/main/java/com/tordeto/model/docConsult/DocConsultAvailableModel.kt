/*
 * Holds a mutable, nullable list of available consultations.
 */
package com.tordeto.model.docConsult

data class DocConsultAvailableModel(
    var consultation: List<ConsultationAvailableModel>?
)
