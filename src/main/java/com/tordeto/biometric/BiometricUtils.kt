package com.tordeto.biometric

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Checks made before a fingerprint prompt, on androidx.biometric's BiometricManager.
 */
object BiometricUtils {

    /**
     * True when the device has fingerprint hardware with at least one fingerprint enrolled and the
     * app holds the biometric permission.
     */
    @JvmStatic
    fun isFingerprintAvailable(context: Context): Boolean {
        return isSdkVersionSupported() && isPermissionGranted(context) &&
                canAuthenticate(context) == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
    }

    internal fun isSdkVersionSupported(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    internal fun isPermissionGranted(context: Context): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Manifest.permission.USE_BIOMETRIC
        } else {
            Manifest.permission.USE_FINGERPRINT
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    internal fun canAuthenticate(context: Context): Int {
        return androidx.biometric.BiometricManager.from(context)
            .canAuthenticate(androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK)
    }

    /**
     * The activity behind a context (a fragment's context is its activity), or null.
     */
    internal fun findActivity(context: Context): FragmentActivity? {
        var c: Context? = context
        while (c != null) {
            if (c is FragmentActivity) return c
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return null
    }
}
