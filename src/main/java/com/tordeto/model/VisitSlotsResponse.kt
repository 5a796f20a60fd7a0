/*
 * Holds visit slot data parsed by Gson from the "slots", "date", "time" and related JSON keys,
 * nested as a response, then dates, then the times within each date. All three classes are
 * Parcelable, so the whole tree can be written to an Android Parcel and rebuilt from it. Each list
 * is written as its size followed by its elements, and each creator reads the fields back in
 * exactly the order writeToParcel wrote them. Nullable Int and Boolean fields are written as a
 * presence flag and, only when present, their value.
 */
package com.tordeto.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VisitSlotsResponse(
    @SerializedName("slots")
    var slots: List<Slot> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first because a Parcel has no field names, so the reader needs the count
        // to know how many Slot records follow.
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VisitSlotsResponse> {
        override fun createFromParcel(parcel: Parcel): VisitSlotsResponse {
            return VisitSlotsResponse(
                mutableListOf<Slot>().apply {
                    // A count of 2 makes this consume two complete Slot records in sequence, each
                    // of which also reads its own nested Time list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Slot.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<VisitSlotsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitSlotsResponse> = Creator()
    }

    data class Slot(
        @SerializedName("date")
        var date: String = "",
        @SerializedName("enabled")
        var enabled: Boolean? = null,
        @SerializedName("time")
        var time: List<Time> = mutableListOf()
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            // Nullable flag: 0 for null, otherwise 1 followed by the value
            if (enabled == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For enabled = false this writes 1 then 0, while null writes only a single 0.
                parcel.writeInt(if (enabled!!) 1 else 0)
            }
            parcel.writeInt(time.size)
            time.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<Slot> {
            override fun createFromParcel(parcel: Parcel): Slot {
                // Arguments are evaluated left to right, so the reads follow the write order:
                // date, then the enabled flag and its optional value, then the Time count and
                // records.
                return Slot(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    mutableListOf<Time>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Time.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Slot> = Creator()
        }

        data class Time(
            @SerializedName("slotId")
            var slotId: Int? = null,
            @SerializedName("slot")
            var slot: String = "",
            @SerializedName("displaySlot")
            var displaySlot: String = "",
            @SerializedName("enabled")
            var enabled: Boolean? = null
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // slotId uses the same flag scheme: null writes 0, and 7 writes 1 then 7.
                if (slotId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(slotId!!)
                }
                parcel.writeString(slot)
                parcel.writeString(displaySlot)
                if (enabled == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (enabled!!) 1 else 0)
                }
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<Time> {
                override fun createFromParcel(parcel: Parcel): Time {
                    // The reads follow the write order, and readString()!! holds because slot and
                    // displaySlot are non-null Strings when written.
                    return Time(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Time?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Time> = Creator()
            }
        }
    }
}
