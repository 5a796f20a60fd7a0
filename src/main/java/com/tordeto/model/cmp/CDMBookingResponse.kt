/*
 * Flattens a list of bookings into an Android Parcel and rebuilds it. writeToParcel puts the list
 * size first, then each Booking's six strings in field order. The Parcel constructors read them
 * back in exactly that order, so both sides must change together. Each CREATOR companion lets the
 * platform recreate instances.
 */
package com.tordeto.model.cmp

import android.os.Parcel
import android.os.Parcelable

data class CDMBookingResponse(
    val bookings: ArrayList<Booking>
) : Parcelable {
    data class Booking(
        val name: String,
        val programName: String,
        val bookingId: String,
        val bookingDate: String,
        val expiryDate: String,
        val policyNumber: String
    ) : Parcelable {
        /**
         * The !! makes a null or misaligned entry throw instead of creating a Booking with a null
         * field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(programName)
            parcel.writeString(bookingId)
            parcel.writeString(bookingDate)
            parcel.writeString(expiryDate)
            parcel.writeString(policyNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the platform finds it when unparcelling a Booking.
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

    // Reads the count followed by each booking, as written by writeToParcel.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<Booking>(size).apply {
                repeat(size) { add(Booking.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size goes first so the constructor knows how many records follow: two bookings give one
        // int then twelve strings, and an empty list gives only the 0.
        parcel.writeInt(bookings.size)
        for (booking in bookings) {
            booking.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CDMBookingResponse> {
        override fun createFromParcel(parcel: Parcel): CDMBookingResponse {
            return CDMBookingResponse(parcel)
        }

        override fun newArray(size: Int): Array<CDMBookingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
