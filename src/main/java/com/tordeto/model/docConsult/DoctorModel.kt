/*
 * Mutable holder for one doctor's profile, filled in field by field. Most text fields default to
 * an empty string, while rating, profileImage, workLocation, availability and priceDetails start
 * as null.
 */
package com.tordeto.model.docConsult

class DoctorModel {
    var id = ""
    var name: String? = ""
    var specializationName: String? = ""
    var experience: String? = ""
    var rating: String? = null
    var profileImage: String? = null
    var qualifications: String? = ""
    var workLocation: String? = null
    var availability: String? = null
    var languages: String? = ""
    var gender: String? = ""
    var workingHours: String? = ""
    var biography: String? = ""
    var hospitalName: String? = ""
    var priceDetails: PriceDetail? = null

    /**
     * Because this is an inner class, each PriceDetail can only be created through an existing
     * DoctorModel instance.
     */
    inner class PriceDetail {
        var price = ""
        var disPrice = ""
        var disPercent = ""
        var partnerPrice = ""
    }
}
