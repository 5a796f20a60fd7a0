package com.tordeto.model.bookingHistoryCancel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.network.model.BaseNetworkResponse

/**
 * Reply to a cancellation: the status envelope and the booking's status and action flags after it.
 */
class BookingHistoryCancelResponse : BaseNetworkResponse() {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("bookingDetails")
        @Expose
        var bookingDetails: BookingDetails? = null
    }
}
