/*
 * Holds one coupon's applied-state text and price, and flattens it into an Android Parcel as five
 * strings in a fixed order that CREATOR reads back in the same order.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable

data class CouponAppliedModel(
    val id: String,
    var title: String?,
    var description: String?,
    var button: String?,
    val price: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponAppliedModel> {
        override fun createFromParcel(parcel: Parcel): CouponAppliedModel {
            return CouponAppliedModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CouponAppliedModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The field order here must match createFromParcel, because Parcel values carry no names. id
     * and price never write null, so the !! on their reads holds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(button)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }
}
