/*
 * Persists one boolean referral flag in a private preferences file. Callers get the shared
 * instance through getInstance, then read with getRefferal or write with setRefferal, and each
 * write commits at once. Reads compare the raw stored string with the default before decrypting,
 * so an absent entry returns the default without calling the cipher.
 */
package com.tordeto.database

import android.content.Context
import android.content.SharedPreferences

import com.tordeto.helper.AESCrypt

// Both keys and values are stored AES-encrypted.
class UserPrefReferral private constructor(mCtx: Context) {
    private val preferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    /**
     * Passed to AESCrypt for every encrypt and decrypt, so entries written under a different key
     * no longer decrypt to their old values.
     */
    private val key = "YOUR_ENCRYPTION_KEY"

    interface PrefValue {
        companion object {
            const val refferralApiHit = "refferralApiHit"
        }
    }

    companion object {
        /**
         * Created on the first getInstance call and kept afterwards, so later calls ignore the
         * Context they pass.
         */
        private var mInstance: UserPrefReferral? = null

        @JvmStatic
        fun getInstance(Ctx: Context): UserPrefReferral {
            if (mInstance == null) {
                mInstance = UserPrefReferral(Ctx)
            }
            return mInstance!!
        }
    }

    init {
        preferences = mCtx.getSharedPreferences("UserReferral", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }

    fun getRefferal(): Boolean {
        // Defaults to true, so the flag reads true until setRefferal(false) has been stored.
        return getValueBool(PrefValue.refferralApiHit, true)
    }

    fun setRefferal(refferal: Boolean) {
        setValue(PrefValue.refferralApiHit, refferal)
    }

    private fun getValueBool(key: String, mDefault: Boolean): Boolean {
        // The entry is found only if encrypting the same plain key yields the same string as it
        // did on write.
        val valueBool = preferences.getString(getEncrypted(key), mDefault.toString())
        // Example: with nothing stored, getString returns "true", which equals the default, so
        // true is returned; after setRefferal(false) the stored ciphertext differs from "true" and
        // decrypts to "false".
        if (valueBool != mDefault.toString())
            return parseBoolean(getDecryptedValue(valueBool))
        else
            return mDefault
    }

    private fun setValue(key: String, value: String) {
        editor.putString(this.getEncrypted(key), this.getEncrypted(value))
        // commit writes synchronously, so the value is stored before setValue returns.
        editor.commit()
    }

    private fun setValue(key: String, value: Int) {
        editor.putString(this.getEncrypted(key), this.getEncrypted(value))
        editor.commit()
    }

    private fun setValue(key: String, value: Boolean) {
        editor.putString(this.getEncrypted(key), this.getEncrypted(value))
        editor.commit()
    }

    private fun parseBoolean(value: String): Boolean {
        try {
            // toBoolean is true only for "true", ignoring case, so any other text gives false.
            return value.toBoolean()
        } catch (e: Exception) {
            return false
        }
    }

    private fun getEncrypted(value: Int): String {
        return this.getEncrypted(value.toString())
    }

    private fun getEncrypted(value: Boolean): String {
        return this.getEncrypted(value.toString())
    }

    private fun getEncrypted(valueToEncrypt: String): String {
        try {
            return AESCrypt.encrypt(key, valueToEncrypt)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    private fun getDecryptedValue(encrypted: String?): String {
        try {
            return AESCrypt.decrypt(key, encrypted!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // This empty result reaches parseBoolean, which turns it into false.
            return ""
        }

    }
}
