/*
 * Holds one member's details, all as strings; age defaults to empty when omitted.
 */
package com.tordeto.model.docConsult

data class DCBHDetailMember(
    var policyNumber: String,
    var memberId: String,
    var name: String,
    var mobile: String,
    var dob: String,
    var gender: String,
    var email: String,
    var age: String = ""
)
