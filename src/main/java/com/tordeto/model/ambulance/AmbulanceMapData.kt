/*
 * Holds an address with coordinates defaulting to blank and zero, plus a required pincode.
 */
package com.tordeto.model.ambulance

import androidx.annotation.Keep

@Keep
data class AmbulanceMapData(
        val address : String = "",
        val latitude : Double = 0.0,
        val longitude : Double = 0.0,
        val pincode : String
)
