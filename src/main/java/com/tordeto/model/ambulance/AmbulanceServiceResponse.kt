/*
 * Models an ambulance service response that can be passed between Android components as a
 * Parcelable: optional payment info, service and addon lists, and visit slots. writeToParcel
 * writes a presence flag and the PaymentInfo, then each list as a count followed by its entries.
 * CREATOR reads them back in that same order. Services and PaymentInfo each parcel their own
 * fields in declaration order, while slots go through VisitSlotsResponse.Slot. Any change to field
 * order on one side must be mirrored on the other.
 */
package com.tordeto.model.ambulance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tordeto.model.VisitSlotsResponse
import java.util.ArrayList

@Keep
data class AmbulanceServiceResponse(
    val paymentInfo: PaymentInfo? = null,
    val services: ArrayList<Services>,
    val addons: ArrayList<Services>,
    val slots: ArrayList<VisitSlotsResponse.Slot>
) : Parcelable {
    /**
     * One selectable service or addon; mutable fields like isSelected, price and quantity are
     * parceled too, so their current values survive the round trip.
     */
    @Keep
    data class Services(
        val name: String = "",
        var price: String = "",
        val id: String = "",
        var isSelected: Boolean = false,
        var key: String = "",
        var isService: Boolean = false,
        var quantity: Int = 0,
        var type: String = "",
        var icon: String = ""
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Services> {
                // Reads fields in the order writeToParcel writes them: name, price, id,
                // isSelected, key, isService, quantity, type, icon. A boolean comes back true for
                // any nonzero int.
                override fun createFromParcel(parcel: Parcel): Services {
                    return Services(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Services?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(price)
            dest.writeString(id)
            // Booleans are stored as 1 or 0 so createFromParcel can read them back as ints.
            dest.writeInt(if(isSelected) 1 else 0)
            dest.writeString(key)
            dest.writeInt(if(isService) 1 else 0)
            dest.writeInt(quantity)
            dest.writeString(type)
            dest.writeString(icon)
        }
    }

    @Keep
    data class PaymentInfo(
        val iconMessage: String = "",
        val advancePercent: Double = 0.0,
    ) : Parcelable {
        companion object{
            @JvmField
            public val CREATOR = object : Parcelable.Creator<PaymentInfo> {
                // Reads the string and then the double, matching writeToParcel; swapping them
                // would misread the parcel.
                override fun createFromParcel(parcel: Parcel): PaymentInfo {
                    return PaymentInfo(
                        parcel.readString()!!,
                        parcel.readDouble()
                    )
                }

                override fun newArray(size: Int): Array<PaymentInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(iconMessage)
            dest.writeDouble(advancePercent)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmbulanceServiceResponse> {

            // A leading 0 means paymentInfo was null and nothing more is read for it; otherwise a
            // PaymentInfo record follows. Each list then starts with its count, so a count of 2
            // reads two records back to back.
            override fun createFromParcel(parcel: Parcel): AmbulanceServiceResponse {
                return AmbulanceServiceResponse(
                    if(parcel.readInt() == 0) null else PaymentInfo.CREATOR.createFromParcel(parcel),
                    ArrayList<Services>().let {
                        it.apply {
                            // The range 0..<n is empty when n is 0, giving an empty list.
                            val n = parcel.readInt()
                            for(i in 0..< n)
                                it.add(Services.CREATOR.createFromParcel(parcel))}},
                    ArrayList<Services>().let {
                        it.apply {
                            val n = parcel.readInt()
                            for(i in 0..< n)
                                it.add(Services.CREATOR.createFromParcel(parcel))}},
                    ArrayList<VisitSlotsResponse.Slot>().let {
                        it.apply {
                            val n = parcel.readInt()
                            for(i in 0..< n)
                                it.add(VisitSlotsResponse.Slot.CREATOR.createFromParcel(parcel))}},
                )
            }

            override fun newArray(size: Int): Array<AmbulanceServiceResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The 0 or 1 flag tells the reader whether PaymentInfo fields follow, since a null cannot be
     * written as a record.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(paymentInfo == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            paymentInfo?.writeToParcel(dest, flags)
        }
        // The size goes first so the reader knows how many records to consume; three services
        // write 3, then three Services records.
        dest.writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(addons.size)
        addons.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(slots.size)
        // Each slot record is read back with VisitSlotsResponse.Slot.CREATOR in createFromParcel,
        // so the two formats must stay in step.
        slots.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
