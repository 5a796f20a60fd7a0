/*
 * Mutable value holder pairing a comment's text with its createdAt string.
 */
package com.tordeto.model.docConsult

data class DCBHDetailDoctorComments(
    var comment: String,
    var createdAt: String
)
