/*
 * Holds a status and its updater, both non-null and reassignable.
 */
package com.tordeto.model.docConsult

data class DCBHDetailConsultaionStatus(
    var status: String,
    var updatedBy: String
)
