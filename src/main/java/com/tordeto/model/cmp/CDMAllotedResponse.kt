/*
 * Immutable value holder of four non-null strings: id, name, iconLink, description.
 */
package com.tordeto.model.cmp

data class CDMAllotedResponse(
    val id: String,
    val name: String,
    val iconLink: String,
    val description: String
)
