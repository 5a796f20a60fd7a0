/*
 * Gson target for the response envelope around one BookingModelDC payload.
 */
package com.tordeto.model.docConsult

data class BookingResponseModelDC(
    val data: BookingModelDC,
    val message: String,
    val statusCode: Int
)
