/*
 * Holds one url with its createdAt string, both non-null.
 */
package com.tordeto.model.docConsult

data class FetchDocPresUrls(
    val createdAt: String,
    val url: String
)
