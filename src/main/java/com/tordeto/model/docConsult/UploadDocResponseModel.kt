/*
 * Pairs non-null UploadDocData with a message and an integer status code.
 */
package com.tordeto.model.docConsult

data class UploadDocResponseModel(
    val data : UploadDocData,
    val message : String,
    val statusCode : Int
)
