/*
 * Wraps one animation with two flags, both false unless set.
 */
package com.tordeto.model

data class SurpriseAvailableResponse(
    val animation: SurpriseAvailableAnimation,
    var isDataAvailabe: Boolean = false,
    var success: Boolean = false,
)
