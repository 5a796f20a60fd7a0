/*
 * Describes one health checkup offering; every property has a default, so it can be built without
 * arguments.
 */
package com.tordeto.model

import java.util.ArrayList

data class AvailableCheckupModel(
    var id: String = "",
    var type: Int = 0,
    var serviceType: Int = 0,
    var category: String = "",
    var name: String = "",
    var iconLink: String = "",
    var flashMessage: ArrayList<String>? = null,
    var bulletPoints: ArrayList<String>? = null,
    var isActive: Boolean = false
)
