/*
 * Gson-mapped model of a booking's action flags plus its status and slot details; the flags can be
 * read anywhere but set only inside this class, while Gson fills every property by writing fields
 * directly.
 */
package com.tordeto.model.bookingHistoryReschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no constructor parameters: an instance starts empty and takes its values only from
 * parsed JSON.
 */
class BookingDetails {
    @SerializedName("isCancelAvailable")
    @Expose
    var isCancelAvailable = false
        private set

    @SerializedName("isReportAvailable")
    @Expose
    var isReportAvailable = false
        private set

    @SerializedName("isRescheduleAvailable")
    @Expose
    var isRescheduleAvailable = false
        private set

    @SerializedName("isfetchStatusAvailable")
    @Expose
    var isfetchStatusAvailable = false
        private set

    @SerializedName("status")
    @Expose
    val status = ""

    /**
     * slotId, slot and appointmentTime are read-only and stay empty strings when the JSON omits
     * them.
     */
    @SerializedName("slotId")
    @Expose
    val slotId = ""

    @SerializedName("slot")
    @Expose
    val slot = ""

    @SerializedName("appointmentTime")
    @Expose
    val appointmentTime = ""

}
