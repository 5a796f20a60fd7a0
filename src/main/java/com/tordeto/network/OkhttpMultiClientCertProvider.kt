/*
 * Picks the first PKCS12 client certificate from raw resources that loads with its password and
 * whose first certificate is currently valid, and returns an X509KeyManager built from it. A
 * failure of any kind moves on to the next entry; null means no entry qualified.
 */
package com.tordeto.network

import android.content.Context

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.X509KeyManager

object OkhttpMultiClientCertProvider {

    /**
     * Load and return the first valid PFX certificate.
     */
    fun getValidKeyManager(
        context: Context,
        pfxCertsWithPasswords: List<Pair<Int, String>>
    ): X509KeyManager? {

        for ((resId, password) in pfxCertsWithPasswords) {
            // Opened before the try so that finally closes it whether loading succeeds, throws or
            // returns.
            val certInputStream: InputStream = context.resources.openRawResource(resId)

            try {
                val keyStore = KeyStore.getInstance("PKCS12")
                keyStore.load(certInputStream, password.toCharArray())

                // Check certificate validity
                val aliases = keyStore.aliases()
                // Only the first alias is checked; a store with no aliases falls through to the
                // next entry without error.
                if (aliases.hasMoreElements()) {
                    val cert = keyStore.getCertificate(aliases.nextElement()) as? X509Certificate
                    // If the entry is not an X509Certificate, the safe cast yields null and no
                    // validity check happens.
                    cert?.checkValidity() // Throws exception if expired

                    val keyManagerFactory = KeyManagerFactory.getInstance(
                        KeyManagerFactory.getDefaultAlgorithm()
                    )
                    keyManagerFactory.init(keyStore, password.toCharArray())
                    return keyManagerFactory.keyManagers.filterIsInstance<X509KeyManager>().first()
                }

            } catch (e: Exception) {
                // Try next file
            } finally {
                certInputStream.close()
            }
        }
        return null
    }
}
