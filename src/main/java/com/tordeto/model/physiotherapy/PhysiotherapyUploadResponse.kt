/*
 * Holds one uploaded file's name and URL, both defaulting to empty.
 */
package com.tordeto.model.physiotherapy

data class PhysiotherapyUploadResponse(
    val filename: String = "",
    val url: String = ""
)
