package com.tordeto.biometric

/**
 * Outcome of a fingerprint check started with BiometricManager.authenticate: the device cannot do
 * it (SDK, hardware, nothing enrolled, permission), the prompt failed, or the user was recognised,
 * rejected or cancelled.
 */
interface BiometricCallback {

    fun onSdkVersionNotSupported()

    fun onBiometricAuthenticationNotSupported()

    fun onBiometricAuthenticationNotAvailable()

    fun onBiometricAuthenticationPermissionNotGranted()

    fun onBiometricAuthenticationInternalError(error: String?)

    fun onAuthenticationFailed()

    fun onAuthenticationCancelled()

    fun onAuthenticationSuccessful()

    fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)

    fun onAuthenticationError(errorCode: Int, errString: CharSequence?)
}
