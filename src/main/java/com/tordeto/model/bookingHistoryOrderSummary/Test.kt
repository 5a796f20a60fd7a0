package com.tordeto.model.bookingHistoryOrderSummary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A test or package of a booking, with its price; the partner ids are what a slot lookup for a
 * reschedule sends again.
 */
data class Test(
    @SerializedName("id") @Expose val id: String? = "",
    @SerializedName("name") @Expose val name: String? = "",
    @SerializedName("price") @Expose val price: Double? = null,
    @SerializedName("discountedPrice") @Expose val discountedPrice: Double? = null,
    @SerializedName("partnerTestId") @Expose val partnerTestId: String? = "",
    @SerializedName("partnerPackageId") @Expose val partnerPackageId: String? = ""
)
