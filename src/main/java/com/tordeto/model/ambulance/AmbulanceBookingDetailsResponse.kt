/*
 * Holds an ambulance booking record as nested immutable data classes in which every property has a
 * default, so an empty or partly filled instance can be built without arguments. The outer wrapper
 * carries one BookingDetails, which groups identifiers, status, member, pricing and service data
 * and nests the trip data in BookingDetails_2. Dates, amounts, distance and age are kept as
 * strings, and nothing here parses or checks them. Only BookingDetails_2 adds a method of its own:
 * a custom toString.
 */
package com.tordeto.model.ambulance

/**
 * With the default, AmbulanceBookingDetailsResponse() gives a booking whose strings are empty,
 * whose flags are false and whose nullable parts are null.
 */
data class AmbulanceBookingDetailsResponse(val bookingDetails: BookingDetails = BookingDetails()) {
    data class BookingDetails(
        val _id: String = "",
        val asId: String = "",
        val bookingDetails: BookingDetails_2 = BookingDetails_2(),
        val bookingDisplayDateTime: String = "",
        val bookingId: String = "",
        val bookingStatus: BookingStatus = BookingStatus(),
        val categoryId: String = "",
        val createdAt: String = "",
        val contactNumber: String = "",
        val isFetchStatusAvailable: Boolean = false,
        val memberDetails: MemberDetails = MemberDetails(),
        val partnerId: String = "",
        val pricingDetails: PricingDetails = PricingDetails(),
        val productId: String = "",
        val serviceDetails: ServiceDetails = ServiceDetails()
    ) {
        /**
         * The _2 suffix keeps this trip-level type apart from the enclosing BookingDetails, whose
         * bookingDetails property holds it.
         */
        data class BookingDetails_2(
            val ambulanceDetails: AmbulanceDetails = AmbulanceDetails(),
            val assignedAt: String = "",
            val dropoffPoint: DropoffPoint? = null,
            val invoiceUrl: String = "",
            val medicalConditions: List<String> = emptyList(),
            val pickUpPoint: PickUpPoint? = null,
            val scheduledAt: String = "",
            val totalDistance: String = "",
            val trackingLink: String = ""
        ) {
            /**
             * Replaces the generated toString and labels the output BookingDetails, not
             * BookingDetails_2. Because it is hand-written, a property added to the constructor
             * will not show up in this output unless it is also added here.
             */
            override fun toString(): String =
                "BookingDetails(ambulanceDetails=$ambulanceDetails, assignedAt=$assignedAt, " +
                    "dropoffPoint=$dropoffPoint, invoiceUrl=$invoiceUrl, medicalConditions=$medicalConditions, " +
                    "pickUpPoint=$pickUpPoint, scheduledAt=$scheduledAt, totalDistance=$totalDistance, " +
                    "trackingLink=$trackingLink)"

            data class AmbulanceDetails(
                val ambulanceNumber: String = "",
                val driverName: String = "",
                val driverNumber: String = ""
            )

            /**
             * The whole drop-off point may be null. When it is present, its coordinates default to
             * 0.0 and 0.0, so a missing position reads as that point, not as null.
             */
            data class DropoffPoint(
                val addressDetails: AddressDetails? = null,
                val coordinates: Coordinates = Coordinates(),
                val hospitalId: String = ""
            ) {
                /**
                 * Callers read the longitude through the longitute property as it is spelled here.
                 */
                data class Coordinates(
                    val latitude: Double = 0.0,
                    val longitute: Double = 0.0
                )

                data class AddressDetails(
                    val address: String = "",
                    val city: String = "",
                    val cityId: String = "",
                    val pincode: String = "",
                    val state: String = ""
                )
            }

            /**
             * Unlike in DropoffPoint, the coordinates here are nullable, so callers must handle a
             * pickup with no position. These Coordinates and AddressDetails types are separate
             * from DropoffPoint's despite having the same fields, so a value cannot be passed
             * between them without copying.
             */
            data class PickUpPoint(
                val addressDetails: AddressDetails? = null,
                val coordinates: Coordinates? = null,
                val hospitalId: String = ""
            ) {
                data class Coordinates(
                    val latitude: Double = 0.0,
                    val longitute: Double = 0.0
                )

                data class AddressDetails(
                    val address: String = "",
                    val city: String = "",
                    val cityId: String = "",
                    val pincode: String = "",
                    val state: String = ""
                )
            }
        }

        data class BookingStatus(
            val status: String = "",
            val updatedBy: String = ""
        )

        data class MemberDetails(
            val age: String = "",
            val dob: String = "",
            val email: String = "",
            val gender: String = "",
            val memberId: String = "",
            val mobile: String = "",
            val name: String = "",
            val policyNumber: String = ""
        )

        /**
         * totalAmount is text, so any arithmetic needs the caller to parse it first.
         */
        data class PricingDetails(
            val status: String = "",
            val totalAmount: String = "",
        )

        /**
         * Both properties use Services from AmbulanceServiceResponse. A null addons and an empty
         * addons list are different states.
         */
        data class ServiceDetails(
            val addons: List<AmbulanceServiceResponse.Services>? = null,
            val service: AmbulanceServiceResponse.Services? = null
        )
    }
}
