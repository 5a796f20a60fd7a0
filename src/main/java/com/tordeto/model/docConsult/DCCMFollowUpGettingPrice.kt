/*
 * Follow-up availability and price; partnerId may be null, and @Parcelize generates the Parcel
 * code.
 */
package com.tordeto.model.docConsult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DCCMFollowUpGettingPrice(
    val isAvailable: String,
    val priceDetails: PriceDetailsInnerFollowUpGettingPrice,
    val partnerId: String?
): Parcelable
