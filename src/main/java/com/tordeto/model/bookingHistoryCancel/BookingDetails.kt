/*
 * Gson-mapped model of a booking's status text and of which actions (report, reschedule, cancel,
 * status fetch) the JSON marks as available.
 */
package com.tordeto.model.bookingHistoryCancel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps false or an empty string.
 */
data class BookingDetails(

    @SerializedName("isReportAvailable")
    @Expose
    val isReportAvailable: Boolean = false,

    @SerializedName("status")
    @Expose
    val status: String = "",

    @SerializedName("isRescheduleAvailable")
    @Expose
    val isRescheduleAvailable: Boolean = false,
    @SerializedName("isCancelAvailable")
    @Expose
    val isCancelAvailable: Boolean = false,

    @SerializedName("isfetchStatusAvailable")
    @Expose
    val isfetchStatusAvailable: Boolean = false
)
