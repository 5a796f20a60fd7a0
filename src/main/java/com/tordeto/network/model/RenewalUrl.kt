/*
 * Renewal link details, where each field defaults to an empty string in the constructor.
 */
package com.tordeto.network.model

data class RenewalUrl(
    val TinyURL: String? = "",
    val longURL: String? = "",
    val renewFlag: String? = "",
    val renewalMessage: String? = ""
)
