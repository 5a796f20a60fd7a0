/*
 * Immutable entry naming a document by id and name, with an active flag.
 */
package com.tordeto.network.model

data class DocumentValue(
    val id: String,
    val name: String,
    val isActive: Boolean
)
