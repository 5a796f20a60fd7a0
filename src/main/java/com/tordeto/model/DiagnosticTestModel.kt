/*
 * Maps a diagnostic test record from JSON through Gson, with each @SerializedName giving the JSON
 * key for its field and a nested PriceDetails holding two prices. Most values are nullable
 * strings, even flag-like ones such as isPopular, and stay null when their key is missing. The
 * class does no parsing or checking of them.
 */
package com.tordeto.model

import com.google.gson.annotations.SerializedName

class DiagnosticTestModel {
    @SerializedName("ahc")
    var ahc: String? = null

    @SerializedName("categoryId")
    var categoryId: String? = null

    @SerializedName("diagnostics")
    var diagnostics: String? = null

    @SerializedName("fasting")
    var fasting: String? = null
        /**
         * private set stops outside Kotlin code from assigning this field, while Gson still fills
         * it by reflection.
         */
        private set

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("homeVisit")
    var homeVisit: String? = null
        private set

    /**
     * The class has a no-argument constructor, so its initializers run and this stays false when
     * the key is absent.
     */
    @SerializedName("isOldFlow")
    var isOldFlow = false

    @SerializedName("partnerId")
    var partnerId: String? = null

    @SerializedName("partnerTestId")
    var partnerTestId: String? = null

    @SerializedName("priceDetails")
    var priceDetails: PriceDetails? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("startFrom")
    var startFrom: String? = null

    @SerializedName("testCategory")
    @JvmField
    var testCategory: String? = null

    @SerializedName("testId")
    var testId: String? = null

    @SerializedName("testName")
    var testName: String = ""

    @SerializedName(value = "testDescription")
    val testDescription: String = ""

    @SerializedName(value = "isPopular")
    @JvmField
    var isPopular: String? = null

    @SerializedName(value = "testSynonyms")
    var testSynonyms: String? = null
        private set

    @SerializedName(value = "detailDescription")
    val detailDescription: String = ""

    @SerializedName(value = "fastingMessage")
    private var fastingMessage: String? = null

    @SerializedName(value = "expectedTimeMessage")
    private var expectedTimeMessage: String? = null

    @SerializedName(value = "sumInsured")
    private var sumInsured: String? = null

    @SerializedName(value = "isInconvenient")
    private var isInconvenient: String? = null

    @SerializedName(value = "sampleRequired")
    private var sampleRequired: String? = null

    @SerializedName(value = "bookingPercentage")
    private var bookingPercentage: String? = null

    @SerializedName(value = "eligibilityAmount")
    private var eligibilityAmount: String? = null

    @SerializedName(value = "inconvenientMessage")
    private var inconvenientMessage: String? = null

    @SerializedName(value = "cityWiseHomeVisitAllowed")
    private var cityWiseHomeVisitAllowed: String? = null

    var isExpanded = false
    var isSelected = false


    class PriceDetails {
        @SerializedName("discountedPrice")
        var discountedPrice = 0.0

        @SerializedName("testPrice")
        var testPrice = 0.0
    }

}
