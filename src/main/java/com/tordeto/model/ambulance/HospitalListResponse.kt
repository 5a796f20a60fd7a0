/*
 * Wraps an ArrayList of Hospital entries, each holding string fields, a nested LocationDetails,
 * Coordinates and two mutable flags.
 */
package com.tordeto.model.ambulance

import java.util.ArrayList

data class HospitalListResponse(val hospitals : ArrayList<Hospital>) {

    /**
     * Both flags default to false and count in equals and hashCode, so toggling one changes
     * equality.
     */
    data class Hospital(

        val name: String,
        val rating: String,
        val benefit: String,
        val hospitalId: String,
        val contactNumber: String,

        val isPreferred: String,
        val locationDetails: LocationDetails,
        val coordinates: Coordinates,
        var isSelected : Boolean = false,
        var isExpanded : Boolean = false
    )

    data class LocationDetails(

        val address: String,
        val city: String,
        val state: String,
        val pincode: String,
        val cityId: String,

        )
}
