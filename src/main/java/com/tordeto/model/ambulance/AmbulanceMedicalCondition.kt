/*
 * Bundles medical condition models with a redirection flag and a free-text other reason.
 */
package com.tordeto.model.ambulance

import java.util.ArrayList

data class AmbulanceMedicalCondition(
    val medicalConditions : ArrayList<MedicalConditionModel>,
    val isOCRedirectionAvailable : Boolean,
    val otherReason : String,
)
