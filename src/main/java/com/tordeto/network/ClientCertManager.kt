/*
 * Stores and reads a PFX password in EncryptedSharedPreferences, which encrypts preference keys
 * with AES256-SIV and values with AES256-GCM under a master key. Each store or read rebuilds both
 * the master key and the preferences instance instead of caching them.
 */
package com.tordeto.network

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object ClientCertManager {
    private const val PREFS_NAME = "secure_cert_prefs"
    private const val MASTER_KEY_ALIAS = "app_master_key"
    private const val PFX_PASSWORD_KEY = "pfx_password"

    // Generate or fetch the master key for encryption
    fun getMasterKey(mContext: Context): MasterKey {
        return MasterKey.Builder(mContext!!)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    // Get EncryptedSharedPreferences (secure storage)
    private fun encryptedPrefs(mContext: Context): SharedPreferences {
        return EncryptedSharedPreferences.create(
            mContext!!,
            PREFS_NAME,
            getMasterKey(mContext),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Overwrites any password stored earlier under the same key.
     */
    fun storePfxPassword(context: Context,password: String) {
        val prefs = encryptedPrefs(context)
        prefs.edit().putString(PFX_PASSWORD_KEY, password).apply()
    }

    fun getPfxPassword(context: Context): String {
        val prefs = encryptedPrefs(context)
        // When nothing has been stored, the supplied default is returned, so the result is never
        // null.
        return prefs.getString(PFX_PASSWORD_KEY, "")!!
    }
}
