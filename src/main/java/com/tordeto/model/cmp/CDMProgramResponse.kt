/*
 * Models a response holding two lists of programs, a list of banner strings and two booleans as
 * data classes, so equality, hashing and copying come from the declared fields.
 */
package com.tordeto.model.cmp

import java.util.ArrayList

data class CDMProgramResponse(
    val programs: ArrayList<Program>,
    val activePrograms: ArrayList<Program>,
    val banners: ArrayList<String>,
    val isShowHistory: Boolean,
    val isShowNeedAssistance: Boolean
) {
    /**
     * Fields before programExpiryDate must always be given; the later ones default to an empty
     * string when omitted but may still be passed null explicitly, so readers must handle both.
     */
    data class Program(
        val partnerId: String,
        val categoryId: String,
        val programId: String,
        val programName: String,
        val description: ArrayList<String>,
        val flash_message: ArrayList<String>,
        val imageUrl: String,
        val memberName: String,
        val programExpiryDate: String? = "",
        val bookingId: String? = "",
        val tenureName: String? = "",
        val duration: String? = "",
        val starting_price: String? = "",
        val monthly_price: String? = "",
        val daily_price: String? = ""
    )
}
