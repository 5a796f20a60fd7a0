/*
 * Holds a list of physiotherapy entries built from text fields and nullable price strings; every
 * field has a default except category, which callers must supply.
 */
package com.tordeto.model.physiotherapy

data class PhysiotherapyListResponse(val physiotherapyList: List<Physiotherapy> = emptyList()) {
    /**
     * isExpanded is a constructor var, so toggling it changes equals and hashCode results.
     */
    data class Physiotherapy(
        val description: String = "",
        val mrp: String? = "",
        val discountedPrice: String? = "",
        val b2bPrice: String? = "",
        val imageUrl: String = "",
        val physiotherapyId: String = "",
        val physiotherapyName: String = "",
        val category: String,
        val searchableNames: String? = "",
        val bulletPoints: String? = "",
        var isExpanded:Boolean = false
    )
}
