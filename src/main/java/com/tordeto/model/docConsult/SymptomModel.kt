/*
 * Holds nullable symptom and history lists plus height and weight bounds as strings.
 */
package com.tordeto.model.docConsult

data class SymptomModel(
    var symptoms : List<String>?,
    var medicalHistories : List<String>?,
    var minHeight : String?,
    var minWeight : String?,
    var maxHeight : String?,
    var maxWeight : String?
)
