/*
 * Parcelable bundle of four DCCMFollowUpGettingPrice values, flattened one after another into a
 * single Parcel. Writing hands each value to its own writeToParcel. Reading rebuilds each value
 * through the creator that parcelableCreator looks up for that type, so both sides must agree on
 * the order.
 */
package com.tordeto.model.docConsult

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PriceDetailFollowUpGettingPrice(val DCCM01: DCCMFollowUpGettingPrice,
                                           val DCCM02: DCCMFollowUpGettingPrice,
                                           val DCCM03: DCCMFollowUpGettingPrice,
                                           val DCCM04: DCCMFollowUpGettingPrice): Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceDetailFollowUpGettingPrice> {
        /**
         * Reads the four values back in the order writeToParcel wrote them; the Parcel holds no
         * field markers, so reordering either side would put data into the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): PriceDetailFollowUpGettingPrice {
            return PriceDetailFollowUpGettingPrice(
                parcelableCreator<DCCMFollowUpGettingPrice>().createFromParcel(parcel),
                parcelableCreator<DCCMFollowUpGettingPrice>().createFromParcel(parcel),
                parcelableCreator<DCCMFollowUpGettingPrice>().createFromParcel(parcel),
                parcelableCreator<DCCMFollowUpGettingPrice>().createFromParcel(parcel),

            )
        }

        override fun newArray(size: Int): Array<PriceDetailFollowUpGettingPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        DCCM01.writeToParcel(dest,flags)
        DCCM02.writeToParcel(dest,flags)
        DCCM03.writeToParcel(dest,flags)
        DCCM04.writeToParcel(dest,flags)
    }
}
