/*
 * Holds location fields, all defaulted except pincode, which callers must supply.
 */
package com.tordeto.model

data class MapData(
    val addressBeforeCity: String = "",
    var address: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    val pincode:String
)
