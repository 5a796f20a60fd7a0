/*
 * Gson-mapped payment partner record; each property reads the same-named JSON key and stays null
 * when that key is absent.
 */
package com.tordeto.model

import com.google.gson.annotations.SerializedName

class PaymentPartnerResponse {
    @SerializedName("categoryName")
    var categoryName: String? = null

    @SerializedName("partnerName")
    var partnerName: String? = null

    @SerializedName("paymentEnabled")
    var paymentEnabled: Boolean? = null

    @SerializedName("paymentLink")
    var paymentLink: String? = null

    @SerializedName("paymentRef")
    var paymentRef: String? = null
}
