/*
 * Holds a single token string from a wallet response, empty by default.
 */
package com.tordeto.model

data class WalletResponse (
    var token: String = ""
)
