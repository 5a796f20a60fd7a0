/*
 * Parcelable set of four price strings that are written and read as consecutive strings in a fixed
 * order.
 */
package com.tordeto.model.docConsult

import android.os.Parcel
import android.os.Parcelable

data class PriceDetailsInnerFollowUpGettingPrice (
    val partnerPrice: String,
    val price: String,
    val disPrice: String,
    val disPercent: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceDetailsInnerFollowUpGettingPrice> {
        override fun createFromParcel(parcel: Parcel): PriceDetailsInnerFollowUpGettingPrice {
            // Reads the strings in writeToParcel's order; the non-null assertion throws if a null
            // string was stored, because every property is non-nullable.
            return PriceDetailsInnerFollowUpGettingPrice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

            )
        }

        override fun newArray(size: Int): Array<PriceDetailsInnerFollowUpGettingPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel: partnerPrice, price, disPrice, then disPercent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerPrice)
        dest.writeString(price)
        dest.writeString(disPrice)
        dest.writeString(disPercent)
    }
}
