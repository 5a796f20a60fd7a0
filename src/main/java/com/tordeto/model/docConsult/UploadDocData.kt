/*
 * Wraps a nullable list of DCBHDetailUserReport items as the data of an upload response.
 */
package com.tordeto.model.docConsult

data class UploadDocData(
    val userReports : List<DCBHDetailUserReport>?
)
