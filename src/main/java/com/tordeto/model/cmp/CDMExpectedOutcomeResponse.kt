/*
 * Immutable value holder of two integers and a description string.
 */
package com.tordeto.model.cmp

data class CDMExpectedOutcomeResponse(
    val drawable: Int,
    val percent: Int,
    val description: String,
)
