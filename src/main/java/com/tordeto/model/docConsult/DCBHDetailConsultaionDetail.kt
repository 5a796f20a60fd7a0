/*
 * Groups consultation results: medicines and tests are non-null, and the other three may be null.
 */
package com.tordeto.model.docConsult

data class DCBHDetailConsultaionDetail(
    var doctorComments: DCBHDetailDoctorComments?,
    var docPresUrls: DCBHDetailDocPressUrls?,
    var medicines: DCBHDetailMedicines,
    var tests: DCBHTest,
    var userReports: ArrayList<DCBHDetailUserReport>?
)
