/*
 * Carries a device check result: verdict labels plus device-valid and rooted flags.
 */
package com.tordeto.model

import java.util.ArrayList

data class PlayIntegrityResponse (
        val deviceRecognitionVerdict : ArrayList<String>,
        val isDeviceValid: Boolean,
        val isRooted: Boolean
)
