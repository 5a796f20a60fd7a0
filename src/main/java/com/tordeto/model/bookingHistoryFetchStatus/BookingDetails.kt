/*
 * Gson-mapped model of a booking's action flags plus its status and report URL; all properties are
 * mutable, so callers can change them after parsing.
 */
package com.tordeto.model.bookingHistoryFetchStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The flags default to false, but reportUrl and status default to null, so readers must handle
 * them being absent.
 */
data class BookingDetails(
    @SerializedName("isRescheduleAvailable")
    @Expose
    var isRescheduleAvailable: Boolean = false,
    @SerializedName("isCancelAvailable")
    @Expose
    var isCancelAvailable: Boolean = false,
    @SerializedName("isfetchStatusAvailable")
    @Expose
    var isfetchStatusAvailable: Boolean = false,
    @SerializedName("isReportAvailable")
    @Expose
    var isReportAvailable: Boolean = false,
    @SerializedName("reportUrl")
    @Expose
    var reportUrl: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null
)
