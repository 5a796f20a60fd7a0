/*
 * Groups a nullable doctor list, a hasMore flag that defaults to false, and a nullable message.
 */
package com.tordeto.model.docConsult

class DoctorResponseModel {
    var doctors: List<DoctorModel>? = null
    var hasMore = false
    var message: String? = null
}
