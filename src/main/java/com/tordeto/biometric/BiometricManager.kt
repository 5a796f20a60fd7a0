package com.tordeto.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

/**
 * A fingerprint prompt (androidx.biometric's BiometricPrompt) with the texts set on its builder;
 * every outcome goes to the BiometricCallback given to authenticate.
 */
class BiometricManager private constructor(builder: BiometricBuilder) {

    private val context: Context = builder.context
    private val title: String? = builder.title
    private val subtitle: String? = builder.subtitle
    private val description: String? = builder.description
    private val negativeButtonText: String? = builder.negativeButtonText
    private var prompt: BiometricPrompt? = null

    /**
     * Checks that the device can authenticate, then shows the prompt. The context must belong to
     * a FragmentActivity.
     */
    fun authenticate(callback: BiometricCallback) {
        if (!BiometricUtils.isSdkVersionSupported()) {
            callback.onSdkVersionNotSupported()
            return
        }
        if (!BiometricUtils.isPermissionGranted(context)) {
            callback.onBiometricAuthenticationPermissionNotGranted()
            return
        }
        when (BiometricUtils.canAuthenticate(context)) {
            androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS -> {}
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                callback.onBiometricAuthenticationNotAvailable()
                return
            }
            else -> {
                callback.onBiometricAuthenticationNotSupported()
                return
            }
        }
        val activity = BiometricUtils.findActivity(context)
        if (activity == null) {
            callback.onBiometricAuthenticationInternalError("Fingerprint prompt needs an activity")
            return
        }
        try {
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title ?: "")
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText ?: "")
                .build()
            var shown: BiometricPrompt? = null
            shown = BiometricPrompt(activity, ContextCompat.getMainExecutor(context),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // The echo of cancelAuthentication() is not reported again.
                        if (prompt !== shown) return
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                            || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        ) {
                            callback.onAuthenticationCancelled()
                        } else {
                            callback.onAuthenticationError(errorCode, errString)
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        callback.onAuthenticationSuccessful()
                    }

                    override fun onAuthenticationFailed() {
                        callback.onAuthenticationFailed()
                    }
                })
            prompt = shown
            shown.authenticate(info)
        } catch (e: Exception) {
            callback.onBiometricAuthenticationInternalError(e.message)
        }
    }

    fun cancelAuthentication() {
        val shown = prompt
        prompt = null
        shown?.cancelAuthentication()
    }

    class BiometricBuilder(internal val context: Context) {
        internal var title: String? = null
        internal var subtitle: String? = null
        internal var description: String? = null
        internal var negativeButtonText: String? = null

        fun setTitle(title: String): BiometricBuilder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String): BiometricBuilder {
            this.subtitle = subtitle
            return this
        }

        fun setDescription(description: String): BiometricBuilder {
            this.description = description
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): BiometricBuilder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun build(): BiometricManager {
            return BiometricManager(this)
        }
    }
}
