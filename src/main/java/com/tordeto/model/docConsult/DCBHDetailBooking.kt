/*
 * Wraps a single required DCBHDetails under the details field.
 */
package com.tordeto.model.docConsult

data class DCBHDetailBooking(
    val details: DCBHDetails
)
