/*
 * Holds the parsed form of a lab-listing response, read and written by Gson through the
 * SerializedName keys. The top-level object wraps a list of Labs. Each lab carries its location,
 * its pricing split into package, test, add-on and home-visit amounts, and its tests and packages
 * as lists of Test. Every Labs, PriceDetails, AddonInfo and AddonItems parameter has a default, so
 * Kotlin also generates a no-argument constructor for them, and keys missing from the JSON keep
 * those defaults. Test has no defaults.
 */
package com.tordeto.model

import com.google.gson.annotations.SerializedName

/**
 * The labs list starts as an empty ArrayList, so a response without a labs key still yields an
 * empty, non-null list.
 */
data class VisitorLabResponse(
    @SerializedName("labs")
    var labs: MutableList<Labs> = arrayListOf()
) {
    /**
     * Money fields default to 0.0 and most text fields to an empty string, though pincode,
     * addonInfo, priceDetails, tests and packages default to null. The tests and packages lists
     * share the Test type. isExpand is the only field here with no explicit key, so Gson maps it
     * by its field name.
     */
    data class Labs(
        @SerializedName("id")
        var id: String ="",
        @SerializedName("imageUrl")
        var imageUrl: String? ="",
        @SerializedName("name")
        var name: String ="",
        @SerializedName("certification")
        var certification: String? ="",
        @SerializedName("address")
        var address: String ="",
        @SerializedName("pincode")
        var pincode: Int? =null,
        @SerializedName("latitude")
        var latitude: String? ="",
        @SerializedName("longitude")
        var longitude: String? ="",
        @SerializedName("distance")
        var distance: String? ="",
        @SerializedName("totalPayableAmount")
        var totalPayableAmount: Double  = 0.0,
        @SerializedName("totalMrpForStrikeThrough")
        var totalMrpForStrikeThrough: Double  = 0.0,
        @SerializedName("homeVisitChargesInfo")
        var homeVisitChargesInfo: String  ?= "",
        @SerializedName("totalDiscountAmount")
        var totalDiscountAmount: Double  = 0.0,
        @SerializedName("mrp")
        var mrp: Double  = 0.0,
        @SerializedName("addonInfo")
        var addonInfo: AddonInfo? = null,
        @SerializedName("addonMrp")
        var addonMrp: Double  = 0.0,
        @SerializedName("addonDiscount")
        var addonDiscount: Double  = 0.0,
        @SerializedName("packageMrp")
        var packageMrp: Double  = 0.0,
        @SerializedName("packageDiscount")
        var packageDiscount: Double  = 0.0,
        @SerializedName("homeVisitCharges")
        var homeVisitCharges: Double  = 0.0,
        @SerializedName("isHomeVisitAvailable")
        var isHomeVisitAvailable: Boolean  = false,
        @SerializedName("isPremium")
        var isPremium: Boolean  = false,
        @SerializedName("priceDetails")
        var priceDetails: PriceDetails? = null,
        @SerializedName("tests")
        var tests: ArrayList<Test>? = null,
        @SerializedName("packages")
        var packages: ArrayList<Test>? = null,
        var isExpand : Boolean = false,
        @SerializedName("partnerId")
        var partnerId: String? ="",
        @SerializedName("categoryId")
        var categoryId: String? ="",
        @SerializedName("earliestSlot")
        var earliestSlot: String? ="",
        @SerializedName("rating")
        var rating: String? ="",
        @SerializedName("reportTAT")
        var reportTAT: String? ="",
        @SerializedName("disPercent")
        var disPercent: String? ="",
    ) {

        // Groups the package, test and discounted totals sent under the priceDetails key; it is
        // null when that key is absent.
        data class PriceDetails(
            @SerializedName("packagePrice")
            var packagePrice: Double  = 0.0,
            @SerializedName("testPrice")
            var testPrice: Double  = 0.0,
            @SerializedName("discountedPrice")
            var discountedPrice: Double  = 0.0
        )

        // The add-on items are parsed as Test entries, not as AddonItems.
        data class AddonInfo(
            @SerializedName("addonMrp")
            var addonMrp: Double  = 0.0,
            @SerializedName("addonMrpForStrikeThrough")
            var addonMrpForStrikeThrough: Double  = 0.0,
            @SerializedName("discountPercent")
            var discountPercent: Double  = 0.0,
            @SerializedName("items")
            var items: ArrayList<Test>? = null
        )

        // Its JSON keys use snake_case, unlike the camelCase keys of the other classes here.
        data class AddonItems(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("discounted_price")
            var discounted_price : Double = 0.0,
            @SerializedName("discounted_percent")
            var discounted_percent : Double = 0.0,
            @SerializedName("discount")
            var discount : Double = 0.0
        )
    }
    /**
     * No field has a SerializedName, so Gson matches JSON keys to these property names exactly.
     */
    data class Test(
        val id: String,
        val type: String,
        val name: String,
        val price: Double,
        val mrp: Double,
        val discount: Double,
        val discountedPrice: Double,
        val gst: Double,
        val testIds:String,
        val partnerTestIds:String,
        val packageId:String,
        val partnerPackageId:String
    )
}
