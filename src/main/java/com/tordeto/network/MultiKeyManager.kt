/*
 * Combines several X509KeyManagers into one for client authentication and asks each of them in
 * list order. Alias listing merges the aliases from all managers, while alias choice, certificate
 * chain and private key lookups return the first non-null answer. Server alias methods always
 * return null, so this manager serves only the client side of TLS.
 */
package com.tordeto.network

import java.net.Socket
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

import javax.net.ssl.X509KeyManager

class MultiKeyManager(private val keyManagers: List<X509KeyManager>) : X509KeyManager {

    override fun getClientAliases(keyType: String, issuers: Array<Principal>?): Array<String>? {
        // A manager that returns null contributes nothing; if no manager has aliases, the result
        // is an empty array, not null.
        return keyManagers.flatMap { it.getClientAliases(keyType, issuers)?.toList() ?: emptyList() }.toTypedArray()
    }

    override fun chooseClientAlias(keyType: Array<out String>, issuers: Array<Principal>?, socket: java.net.Socket?): String? {
        return keyManagers.firstNotNullOfOrNull { it.chooseClientAlias(keyType, issuers, socket) }
    }

    override fun getServerAliases(keyType: String, issuers: Array<Principal>?): Array<String>? = null

    override fun chooseServerAlias(keyType: String, issuers: Array<Principal>?, socket: java.net.Socket?): String? = null

    override fun getCertificateChain(alias: String?): Array<X509Certificate>? {
        return keyManagers.firstNotNullOfOrNull { it.getCertificateChain(alias) }
    }

    override fun getPrivateKey(alias: String?): PrivateKey? {
        return keyManagers.firstNotNullOfOrNull { it.getPrivateKey(alias) }
    }
}
