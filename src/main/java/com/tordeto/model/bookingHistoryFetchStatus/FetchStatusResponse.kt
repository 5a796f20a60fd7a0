package com.tordeto.model.bookingHistoryFetchStatus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.network.model.BaseNetworkResponse

/**
 * Reply to a status refresh: the status envelope and the booking's current status and action flags.
 */
class FetchStatusResponse : BaseNetworkResponse() {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("bookingDetails")
        @Expose
        var bookingDetails: BookingDetails? = null
    }
}
