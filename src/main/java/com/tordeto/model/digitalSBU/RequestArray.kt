/*
 * Pairs an id string with a value string as one request entry.
 */
package com.tordeto.model.digitalSBU

data class RequestArray(
    val id:String,
    val value:String
)
