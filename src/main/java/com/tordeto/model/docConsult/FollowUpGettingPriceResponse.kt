/*
 * Parcelable response envelope that writes the nested price data first, then message, then
 * statusCode. createFromParcel reads the same fields in the same order, because Parcel values are
 * read back by position.
 */
package com.tordeto.model.docConsult

import android.os.Parcel
import android.os.Parcelable

data class FollowUpGettingPriceResponse(
    val data: DataFollowUpGettingPrice,
    val message: String,
    val statusCode: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
        dest.writeString(message)
        dest.writeInt(statusCode)
    }

    companion object CREATOR : Parcelable.Creator<FollowUpGettingPriceResponse> {
        /**
         * Since message is non-null, the !! holds for parcels written by writeToParcel. A null
         * string at this position throws.
         */
        override fun createFromParcel(parcel: Parcel): FollowUpGettingPriceResponse =
            FollowUpGettingPriceResponse(
                DataFollowUpGettingPrice.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<FollowUpGettingPriceResponse?> =
            arrayOfNulls(size)
    }
}
