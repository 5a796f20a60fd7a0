/*
 * Immutable value holding a document's name, URL, id and key; data-class equality compares all
 * four.
 */
package com.tordeto.model.physiotherapy

data class DocModel(
    val name: String,
    val url: String,
    val documentId: String,
    val key: String,
)
