/*
 * Turns the JSON body of a diagnostic packages-and-tests response into mutable Kotlin objects,
 * matching JSON keys through Gson's @SerializedName. The top level holds the package list and the
 * test list, a test limit with its detail object, home-visit charges, a benefits banner and a
 * fasting message. Each Package carries its own price details and two UI flags that can be changed
 * after parsing.
 */
package com.tordeto.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has an initial value, so the class has a no-argument constructor. Keys missing
 * from the JSON therefore keep these defaults.
 */
class TestsPackagesResponse {
    @SerializedName("packages")
    var packages: List<Package> = ArrayList()

    @SerializedName("tests")
    var tests: List<DiagnosticTestModel> = ArrayList()

    @SerializedName("maxTestsCount")
    var maxTestsCount: Int = 0

    @SerializedName("maxTestsDetails")
    var maxTestsDetails: MaxTestDetails? = null

    /**
     * The JSON key differs from the property name. Renaming info is safe, but changing the key
     * string breaks parsing.
     */
    @SerializedName("homeVisitChargesInfo")
    var info: HomeVisitChargesInfo? = null

    @SerializedName("benefits")
    var benefits: Benefits? = null

    @SerializedName("fastingMessage")
    var fastingMessage: String = ""

    /**
     * The type is nullable even though the default is false, so an explicit null in the JSON
     * reaches callers as null.
     */
    @SerializedName("isNeedAssistance")
    var isNeedAssistance: Boolean? = false


    class Benefits{
        @SerializedName("title")
        var title: String? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("isShowBenefit")
        var isShowBenefit = false
    }

    inner class MaxTestDetails {
        @SerializedName("maxCount")
        var maxCount: Int? = null

        @SerializedName("message")
        var message: String? = null
    }

    inner class Package {
        @SerializedName("packageId")
        var packageId: String = ""

        @SerializedName("partnerId")
        var partnerId: String = ""

        @SerializedName("packageName")
        var packageName: String = ""

        @SerializedName("packageCategory")
        var packageCategory: String? = null

        @SerializedName("partnerPackageId")
        var partnerPackageId: String = ""

        @SerializedName("categoryId")
        var categoryId: String = ""

        /**
         * This value is kept as text, like several flag-like fields below, so callers compare
         * strings rather than booleans.
         */
        @SerializedName("sampleRequired")
        var sampleRequired: String = ""

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("packageDescription")
        var packageDescription: String = ""

        @SerializedName("detailDescription")
        var detailDescription: String = ""

        @SerializedName("ahc")
        var ahc: String = ""

        @SerializedName("diagnostics")
        var diagnostics: String = ""

        var isSelected = false

        var  isExpanded = false

        @SerializedName("priceDetails")
        var priceDetails: PriceDetails? = null

        @SerializedName("testCovered")
        var testCovered: ArrayList<String>? = null

        @SerializedName("productId")
        var productId: String = ""

        @SerializedName("bookingPercentage")
        var bookingPercentage: String = ""

        @SerializedName("gender")
        var gender: String = ""

        @SerializedName("isRecommended")
        var isRecommended: String = ""

        @SerializedName("startFrom")
        var startFrom: String? = null

        @SerializedName("homeVisit")
        var homeVisit: String? = null

        @SerializedName("isInconvenient")
        var isInconvenient: String = ""

        @SerializedName("isOldFlow")
        var isOldFlow: Boolean = false

        @SerializedName("bookingCount")
        var bookingCount: String? = null

        /**
         * This is the per-package counterpart of the top-level fastingMessage, and the two are
         * read independently.
         */
        @SerializedName("fastingMessage")
        var fastingMessage: String = ""

        @SerializedName("inconvenientMessage")
        var inconvenientMessage: String = ""

        @SerializedName("fasting")
        var fasting: String = ""

        @SerializedName("expectedTimeMessage")
        var expectedTimeMessage: String? = null

        inner class PriceDetails {

            @SerializedName("packagePrice")
            var packagePrice: Double = 0.0

            @SerializedName("discountedPrice")
            var discountedPrice: Double = 0.0
        }
    }

    /**
     * Unlike Package and MaxTestDetails, this is a nested class rather than an inner one, so it
     * can be created without an outer response instance.
     */
    class HomeVisitChargesInfo {

        @SerializedName("charges")
        var charges: Double = 0.0

        @SerializedName("minimumOrderAmount")
        var minimumOrderAmount: Double = 0.0

        @SerializedName("message")
        var message: String? = null
    }
}
