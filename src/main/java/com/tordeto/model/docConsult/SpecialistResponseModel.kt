/*
 * Wraps a nullable list of SpecialModel entries, one per specialization.
 */
package com.tordeto.model.docConsult

data class SpecialistResponseModel(
    var specialists:List<SpecialModel>?
)
