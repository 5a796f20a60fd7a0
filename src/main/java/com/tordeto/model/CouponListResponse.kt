/*
 * Wraps an availability flag and an optional coupon list so they can pass through an Android
 * Parcel. writeToParcel stores the flag as 0 or 1, then writes the list as a presence marker, a
 * count, and each CouponModel inline. createFromParcel reads that same sequence back.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable

data class CouponListResponse(
    var isCouponAvailable: Boolean,

    var coupons: ArrayList<CouponModel>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponListResponse> {
        override fun createFromParcel(parcel: Parcel): CouponListResponse {
            return CouponListResponse(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<CouponModel>().apply {
                    repeat(parcel.readInt()) {
                        add(CouponModel.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<CouponListResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCouponAvailable) 1 else 0)
        // presence flag, then size, then each coupon written inline
        coupons?.let {
            parcel.writeInt(1)
            parcel.writeInt(coupons!!.size)
            coupons!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
