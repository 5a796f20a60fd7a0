/*
 * Wraps a single BookingDetails record of strings plus an is_expired flag.
 */
package com.tordeto.model.cmp

data class CDMBookingDetailResponse(
    val bookingDetails: BookingDetails
) {
    /**
     * Four fields are nullable and default to null, so callers may leave them out; the rest must
     * always be given.
     */
    data class BookingDetails(
        val name: String,
        val booking_id: String,
        val bookingDate: String? = null,
        val program_name: String? = null,
        val tenure_name: String? = null,
        val expiry_date: String? = null,
        val gender: String,
        val age: String,
        val is_expired: Boolean,
        val sso_link: String,
        val title: String
    )
}
