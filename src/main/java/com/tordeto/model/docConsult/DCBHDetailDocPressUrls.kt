/*
 * Mutable value holder pairing an optional url with a required createdAt string.
 */
package com.tordeto.model.docConsult

data class DCBHDetailDocPressUrls(
    var url: String?,
    var createdAt: String
)
