/*
 * Wraps a single mutable ActiveResponse under the name flexiResponse.
 */
package com.tordeto.model

data class FlextDetailResponse(
    var flexiResponse: ActiveResponse
)
