/*
 * Pairs an optional checkup list with optional image URLs; either may be null.
 */
package com.tordeto.model

import java.util.ArrayList

data class AvailableHealthCheckupModel(
    var healthCheckups: List<AvailableCheckupModel>?,
    var imageUrl: ArrayList<String>? = null
)
