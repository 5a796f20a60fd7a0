package com.tordeto.model.bookingHistoryReschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The rescheduled booking: its new date, slot, status and action flags.
 */
class Data {
    @SerializedName("bookingDetails")
    @Expose
    var bookingDetails: BookingDetails? = null
}
