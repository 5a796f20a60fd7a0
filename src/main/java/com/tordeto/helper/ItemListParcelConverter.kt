/*
 * Parceler converter that writes a nullable list as a count followed by each element wrapped with
 * Parcels.wrap. fromParcel reads that same layout back, so both methods must keep the same order.
 */
package com.tordeto.helper

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelConverter
import org.parceler.Parcels

class ItemListParcelConverter<T> : ParcelConverter<List<T>> {

    override fun toParcel(input: List<T>?, parcel: Parcel?) {
        if (input == null) {
            // A count of -1 marks null. An empty list writes 0 and reads back as an empty list,
            // not null.
            parcel!!.writeInt(-1);
        } else {
            parcel!!.writeInt(input.size);
            for (item in input) {
                parcel.writeParcelable(Parcels.wrap(item), 0);
            }
        }
    }

    override fun fromParcel(parcel: Parcel?): List<T>? {
        val size = parcel!!.readInt();

        // A negative size marks a null list
        if (size < 0) return null;

        var list: MutableList<T> = mutableListOf();
        for (i in 0 until size) {
            // Uses this converter's class loader to recreate each wrapper before unwrapping it.
            val wrapped = parcel.readParcelable<Parcelable?>(javaClass.classLoader);
            list.add(Parcels.unwrap<T>(wrapped))
        }

        return list;
    }


}
