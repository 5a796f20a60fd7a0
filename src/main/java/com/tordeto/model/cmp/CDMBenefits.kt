/*
 * Immutable pair of duration and feature strings, compared by value.
 */
package com.tordeto.model.cmp

data class CDMBenefits(
    val duration: String,
    val feature: String
)
