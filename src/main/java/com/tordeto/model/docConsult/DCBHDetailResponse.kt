/*
 * Wraps a status code and message; data is nullable, so callers must check it.
 */
package com.tordeto.model.docConsult

data class DCBHDetailResponse(
    val data: DCBHDetailBooking?,
    val message: String,
    val statusCode: Int
)
