/*
 * Availability flag, held as a String, with a partnerId; both fields are reassignable.
 */
package com.tordeto.model.docConsult

data class DCCMModel(
    var isAvailable: String,
    var partnerId: String,
)
