/*
 * Wraps an optional follow-up price detail in a Parcelable by writing an int presence flag and
 * then handing off to PriceDetailFollowUpGettingPrice's own parcel format. createFromParcel must
 * read that flag before anything else so the reads line up with what writeToParcel wrote.
 */
package com.tordeto.model.docConsult

import android.os.Parcel
import android.os.Parcelable

data class DataFollowUpGettingPrice(
    val priceDetails: PriceDetailFollowUpGettingPrice?
) : Parcelable {

    override fun describeContents(): Int = 0

    // A leading int flag marks whether priceDetails follows (1) or is null (0)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (priceDetails == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        priceDetails.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<DataFollowUpGettingPrice> {
        /**
         * Reads the same bytes writeToParcel wrote and no more, so an enclosing parcel, such as
         * FollowUpGettingPriceResponse, can keep reading after it.
         */
        override fun createFromParcel(parcel: Parcel): DataFollowUpGettingPrice =
            DataFollowUpGettingPrice(
                if (parcel.readInt() == 0) null
                else PriceDetailFollowUpGettingPrice.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<DataFollowUpGettingPrice?> =
            arrayOfNulls(size)
    }
}
