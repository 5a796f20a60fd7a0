/*
 * An extra with actual and discounted prices, unselected by default.
 */
package com.tordeto.model.ambulance

data class AmbulanceAdditionalRequirementModel(
    val title: String,
    val actualPrice: Double,
    val discountedPrice: Double,
    var isSelected: Boolean = false
)
