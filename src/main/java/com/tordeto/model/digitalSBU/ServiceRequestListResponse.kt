/*
 * Wraps a list of ServiceRequestListResult entries together with a message string.
 */
package com.tordeto.model.digitalSBU

data class ServiceRequestListResponse(
    val result: List<ServiceRequestListResult>,
    val message: String
)
