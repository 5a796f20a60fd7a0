package com.tordeto.model.pharmacy

/**
 * Answer of pharmacy/fetchStatus and pharmacy/cancelOrder (and their guest twins): the order's
 * status after the call and which actions stay available.
 */
data class FetchCancelPharmacyModel(
    val statusCode: Int? = null,
    val message: String? = null,
    val data: Data? = null
) {
    data class Data(val orderDetails: OrderDetails? = null) {
        data class OrderDetails(
            val status: String = "",
            val isfetchStatusAvailable: Boolean? = null,
            val isCancelAvailable: Boolean? = null,
            val isTrackRedirectionAvailable: Boolean? = null,
            val timelineDetails: TimelineDetails? = null
        )

        data class TimelineDetails(
            val field: String? = null,
            val date: String = ""
        )
    }
}
