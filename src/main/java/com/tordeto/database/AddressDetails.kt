/*
 * Immutable contact address with coordinates and email, plus a mutable selection flag.
 */
package com.tordeto.database

/**
 * isSelected takes part in equals and hashCode, so toggling it changes equality.
 */
data class AddressDetails(
    val mobileNumber: String,
    val cityData: String,
    val addressType: String,
    val addressBeforeCity: String,
    val address: String,
    val locality: String,
    val landmark: String,
    val city: String,
    val state: String,
    val pincode: String,
    val lattitude: String,
    val longitude: String,
    val email: String,
    var isSelected: Boolean = false
) {

}
