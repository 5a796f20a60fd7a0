/*
 * Immutable holder pairing a response message with an integer status code.
 */
package com.tordeto.model

data class BackgroundAPIResponse(
    val message: String,
    val statusCode: Int)
