/*
 * Testdetail is a Parcelable record for one test's prices, id, name and record URL, so that
 * Booking can parcel a list of them. Its constructor reads four ints, a string, an int and a
 * string, mirroring writeToParcel.
 */
package com.tordeto.model.bookingHistory

import android.os.Parcel
import android.os.Parcelable

data class Testdetail(
    var mrp: Int = 0,
    var discount: Int = 0,
    var test_id: Int = 0,
    var offered_price: Int = 0,
    var test_name: String = "",
    var test_price: Int = 0,
    var recordUrl: String = ""
) : Parcelable {
    /**
     * The readString()!! calls throw if a null string comes back. writeToParcel writes only the
     * non-null String fields, so a Parcel it produced always supplies both strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * This write order must match the constructor's read order, so any field change needs both
     * updated together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mrp)
        parcel.writeInt(discount)
        parcel.writeInt(test_id)
        parcel.writeInt(offered_price)
        parcel.writeString(test_name)
        parcel.writeInt(test_price)
        parcel.writeString(recordUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Testdetail> {
        override fun createFromParcel(parcel: Parcel): Testdetail {
            return Testdetail(parcel)
        }

        override fun newArray(size: Int): Array<Testdetail?> {
            return arrayOfNulls(size)
        }
    }
}
