/*
 * Carries a PDF download URL with its title; both are non-null strings.
 */
package com.tordeto.model

data class DownloadClaimResponse(
    val downloadPDFUrl : String,
    val title : String
)
