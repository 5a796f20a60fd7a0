package com.tordeto.model.ambulance

/**
 * A medical condition as sent with an ambulance booking.
 */
data class MedicalCondition(
    val id: String,
    val name: String
)
