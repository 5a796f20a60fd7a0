/*
 * Groups a list of medicine entries under a single shared createdAt string.
 */
package com.tordeto.model.docConsult

data class DCBHDetailMedicines(
    var medicinesList: List<DCBHDetailMedicinesList>,
    var createdAt: String
)
