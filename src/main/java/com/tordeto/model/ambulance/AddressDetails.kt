package com.tordeto.model.ambulance

/**
 * One end (pickup or destination) of an ambulance trip as the booking screens fill it: the text
 * address, its city lookup, the hospital when one was picked from the list, and the map point.
 */
data class AddressDetails(
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var pincode: String? = null,
    var cityId: String? = null,
    var hospitalId: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
