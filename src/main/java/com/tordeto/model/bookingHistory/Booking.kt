/*
 * Booking is a Parcelable data class that carries one booking (id, ApiDataId, amounts, a list of
 * Testdetail and an active flag) through an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, since a Parcel is read back by
 * position. CREATOR is the entry point the framework uses to rebuild a Booking. Nested items are
 * written by their own writeToParcel and read back through their creators.
 */
package com.tordeto.model.bookingHistory

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Booking(
    val _id: String = "",
    var apiDataId: ApiDataId? = null,
    var TotalAmount: Int = 0,
    var TotalDiscount: Int = 0,
    var testdetails: ArrayList<Testdetail>? = null,
    var OrderAmount: Int = 0,
    var active: Boolean = false
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<ApiDataId>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size comes straight after the flag 1; for two tests the stream holds 1, 2, then
            // two Testdetail records.
            val size = parcel.readInt()
            ArrayList<Testdetail>(size).apply {
                repeat(size) { add(Testdetail.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        // The local copy of the var property lets Kotlin smart-cast it to non-null inside the else
        // branch.
        val apiDataId = apiDataId
        if (apiDataId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apiDataId.writeToParcel(parcel, flags)
        }
        parcel.writeInt(TotalAmount)
        parcel.writeInt(TotalDiscount)
        val testdetails = testdetails
        if (testdetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(testdetails.size)
            for (testdetail in testdetails) {
                testdetail.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(OrderAmount)
        // The Boolean is stored as an int, and the constructor turns any non-zero value back into
        // true.
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
