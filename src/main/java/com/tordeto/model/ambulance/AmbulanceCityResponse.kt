/*
 * Wraps a non-null list of cities in one response object.
 */
package com.tordeto.model.ambulance

import java.util.ArrayList

data class AmbulanceCityResponse(
    val cities: ArrayList<CityResponse>
)
