package com.tordeto.model.bookingHistoryReschedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.network.model.BaseNetworkResponse

/**
 * Reply to a reschedule, with the status envelope in the same object.
 */
class RescheduleBookingHistoryResponse : BaseNetworkResponse() {
    @SerializedName("data")
    @Expose
    var data: Data? = null
}
