package com.tordeto.model.bookingHistoryOrderSummary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.network.model.BaseNetworkResponse

/**
 * Reply with one booking's full details, with the status envelope in the same object.
 */
class BookingHistoryOrderSummaryResponse : BaseNetworkResponse() {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("bookingDetails")
        @Expose
        var bookingDetails: BookingDetails? = null
    }
}
