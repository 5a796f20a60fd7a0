/*
 * Groups a user's identity, contact and type strings with a mutable selection flag that starts
 * false.
 */
package com.tordeto.model.userModel

data class UserList(
        val userId: String,
        val memberId: String,
        val name: String,
        val dob: String,
        val gender: String,
        val email: String,
        val mobile: String,
        val userType: String,
        var isSelected: Boolean = false
)
