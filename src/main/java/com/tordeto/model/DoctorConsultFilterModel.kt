/*
 * Pairs a filter name with its options and an optional selected option.
 */
package com.tordeto.model

data class DoctorConsultFilterModel(
    val name: String,
    val doctorConsultFilterValueModel: List<DoctorConsultFilterValueModel>,
    var selectedValue: DoctorConsultFilterValueModel? = null
)
