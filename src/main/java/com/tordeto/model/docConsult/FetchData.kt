/*
 * Single-field wrapper that nests FetchDetails inside the response data.
 */
package com.tordeto.model.docConsult

data class FetchData(
    val details: FetchDetails
)
