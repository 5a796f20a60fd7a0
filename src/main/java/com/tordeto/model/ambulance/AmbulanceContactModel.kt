/*
 * Holds a contact's name, type, info and number, plus an integer image value.
 */
package com.tordeto.model.ambulance

data class AmbulanceContactModel(
    val name: String,
    val type: String,
    val info: String,
    val contactNumber: String,
    val image: Int
)
