/*
 * Describes one report file by url, name and creation time; fileTypeId is nullable.
 */
package com.tordeto.model.docConsult

data class DCBHDetailUserReport(
    var url: String,
    var createdAt: String,
    var recordName: String,
    var fileTypeId: Int?
)
