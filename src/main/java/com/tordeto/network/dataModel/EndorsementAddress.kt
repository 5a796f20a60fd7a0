/*
 * Immutable value holding five address strings, compared and copied field by field.
 */
package com.tordeto.network.dataModel

data class EndorsementAddress(
    val ADDRESS_1: String,
    val ADDRESS_2: String,
    val ADDRESS_CITY: String,
    val ADDRESS_STATE: String,
    val ADDRESS_PIN_CODE: String
)
