/*
 * Holds a payment link, its reference, and whether payment is enabled.
 */
package com.tordeto.model.docConsult

data class PaymentDoctorResponseModel(
    var paymentLink: String?,
    var paymentLinkRef: String?,
    var paymentEnabled: Boolean
)
