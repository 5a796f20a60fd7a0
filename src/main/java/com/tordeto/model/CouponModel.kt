/*
 * Describes a coupon with its display strings, content lines and a nested CouponAppliedModel.
 * writeToParcel and createFromParcel walk the fields in one shared order. The nested model is
 * handed to its own parcel methods, so its strings sit inline in the same stream.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable

data class CouponModel(
    val id: String,
    val title: String,
    val description: String?,
    val date: String,
    val content: List<String>,
    val image: String,
    val button: String,
    val price: String,
    var appliedText: CouponAppliedModel,
    var isApplied: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponModel> {
        override fun createFromParcel(parcel: Parcel): CouponModel {
            return CouponModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                CouponAppliedModel.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(date)
        parcel.writeStringList(content)
        parcel.writeString(image)
        parcel.writeString(button)
        parcel.writeString(price)
        appliedText.writeToParcel(parcel, flags)
        parcel.writeInt(if (isApplied) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
