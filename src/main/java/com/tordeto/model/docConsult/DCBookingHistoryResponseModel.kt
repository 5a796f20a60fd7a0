package com.tordeto.model.docConsult

//DC Booking History
data class DCBookingHistoryResponseModel(
    val bookings: MutableList<DCBHListModel>
)
