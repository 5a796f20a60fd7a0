/*
 * One medicine entry with name and instructions; _id and id are separate strings.
 */
package com.tordeto.model.docConsult

data class DCBHDetailMedicinesList(
    var _id: String,
    var name: String,
    var id: String,
    var instructions: String
)
