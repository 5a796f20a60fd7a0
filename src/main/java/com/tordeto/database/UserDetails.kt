/*
 * User profile record whose only mutable field is isSelected.
 */
package com.tordeto.database

data class UserDetails(
    val mobileNumber: String,
    val name: String,
    val gender: String,
    val dob: String,
    var isSelected: Boolean = false
) {

}
