/*
 * Holds one physiotherapy booking's history as nested immutable data classes, with booking details
 * grouping member, next-session, physiotherapist and per-session records. Every property has a
 * default, so any level can be built with no arguments.
 */
package com.tordeto.model.physiotherapy

data class PhysiotherapyHistoryDetailModel(
    val bookingDetails: BookingDetails = BookingDetails()
) {
    /**
     * Only contactNumber and bookingId are nullable, yet they default to an empty string, so
     * readers must handle both null and empty.
     */
    data class BookingDetails(
        val allowedCount: Int = 0,
        val memberDetails: MemberDetails = MemberDetails(),
        val nextSessionDetails: NextSessionDetails = NextSessionDetails(),
        val physiotherapistDetails: PhysiotherapistDetails = PhysiotherapistDetails(),
        val sessionDetails: List<SessionDetail> = emptyList(),
        val status: String = "",
        val takenCount: Int = 0,
        val contactNumber: String? = "",
        val bookingId: String? = ""
    ) {
        data class MemberDetails(
            val age: String = "",
            val gender: String = "",
            val name: String = ""
        )

        data class NextSessionDetails(
            val appointmentDate: String = "",
            val remarks: String = ""
        )

        data class PhysiotherapistDetails(
            val age: String = "",
            val name: String = ""
        )

        /**
         * Each element of sessionDetails, which defaults to an empty list rather than null.
         */
        data class SessionDetail(
            val appointmentDate: String = "",
            val remarks: String = "",
            val appointmentId: String = "",
            val status: String = ""
        )
    }
}
