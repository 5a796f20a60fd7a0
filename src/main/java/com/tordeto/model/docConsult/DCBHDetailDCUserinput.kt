/*
 * Holds user-entered input with every field non-null; height and weight are kept as strings, not
 * numbers.
 */
package com.tordeto.model.docConsult

data class DCBHDetailDCUserinput(
    var otherSymptoms: String,
    var height: String,
    var weight: String,
    var presUrl: String,
    var symptoms: List<String>,
    var medicalHistories: List<String>
)
