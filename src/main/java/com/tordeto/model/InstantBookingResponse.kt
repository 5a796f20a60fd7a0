/*
 * Holds an instant booking reply; sso_link and title default to null.
 */
package com.tordeto.model

data class InstantBookingResponse(
    val status: String,
    val bookingId: String,
    val messageDes: String,
    val sso_link: String? = null,
    val title: String? = null
)
