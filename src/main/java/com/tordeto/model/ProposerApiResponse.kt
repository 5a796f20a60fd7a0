/*
 * Pairs expiry details with the proposer's policies.
 */
package com.tordeto.model

import com.tordeto.network.model.PolicyForSwitchNew

data class ProposerApiResponse(
    val expiryData: ExpiryData,
    val policy: Array<PolicyForSwitchNew>
) {
    data class ExpiryData(
        val memberName: String? = null,
        val isSetToExpire: Boolean,
        val expiryStatus: Int,
        val expiryText: String,
        val policyNumber: String?
    )
}
