/*
 * Top-level status response made of a FetchData payload, a message and an integer status code.
 */
package com.tordeto.model.docConsult

data class FetchStatusResponseDC(
    val data: FetchData,
    val message: String,
    val statusCode: Int
)
