/*
 * Groups seven mutable string fields, age included, with no defaults.
 */
package com.tordeto.model

data class MemberData(
    var name: String,
    var dob: String,
    var gender: String,
    var age: String,
    var email: String,
    var mobile: String,
    var memberId: String
)
