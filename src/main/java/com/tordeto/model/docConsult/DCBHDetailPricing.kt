/*
 * Carries pricing amounts and a payment reference, all kept as strings.
 */
package com.tordeto.model.docConsult

data class DCBHDetailPricing(
    var disPrice: String,
    var amountPaidByNiva: String,
    var price: String,
    var paymentRef: String
)
