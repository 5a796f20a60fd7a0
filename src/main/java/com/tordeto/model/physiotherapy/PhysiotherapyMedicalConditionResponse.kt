/*
 * Describes medical-condition options: a symptom list, visibility flags and upload slots, each
 * slot carrying its own mutable list of uploaded documents.
 */
package com.tordeto.model.physiotherapy

data class PhysiotherapyMedicalConditionResponse(
    val isDischargeDateVisible: Boolean = false,
    val symptomsArr: List<String> = emptyList(),
    val otherReason: Boolean = false,
    val uploadConfigs: List<UploadConfig> = emptyList()
) {
    /**
     * isSelected is a var so a choice can be flipped in place.
     */
    data class MedicalReason(
        val name: String = "",
        var isSelected: Boolean = false
    )

    /**
     * id has no default and must be given; documentList may be null and otherwise starts as a
     * separate empty ArrayList for each instance.
     */
    data class UploadConfig(
        val id: Int,
        val isMandatory: Boolean = false,
        val isVisible: Boolean = false,
        val name: String = "",
        val key: String = "",
        val uploadCount: Int = 0,
        var documentList:ArrayList<PhysiotherapyUploadResponse>? = ArrayList()
    )
}
