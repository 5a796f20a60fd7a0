/*
 * Test entry whose _id, name and id are mutable but createdAt is not.
 */
package com.tordeto.model.docConsult

data class DCBHTestList(
    var _id: String,
    var name: String,
    var id: String,
    val createdAt: String
)
