/*
 * Mutable doctor profile made of plain strings; profileImage may be null, and rating defaults to
 * null so callers can omit it.
 */
package com.tordeto.model.docConsult

data class DCBHDetailDoctor(
    var id: String,
    var name: String,
    var experience: String,
    var gender: String,
    var languages: String,
    var profileImage: String?,
    var specializationName: String,
    var qualifications: String,
    var hospitalName: String,
    var rating : String? = null
)
