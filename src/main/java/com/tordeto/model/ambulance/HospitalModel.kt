/*
 * Holds one hospital's id, name, address and contact number as immutable strings.
 */
package com.tordeto.model.ambulance

data class HospitalModel(
    val id: String,
    val name: String,
    val address: String,
    val contactNumber: String
)
