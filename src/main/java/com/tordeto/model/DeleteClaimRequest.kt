/*
 * A single mutable holder for a nullable claim draft ID, null until set.
 */
package com.tordeto.model

class DeleteClaimRequest {
    var claimDraftID: String? = null
}
