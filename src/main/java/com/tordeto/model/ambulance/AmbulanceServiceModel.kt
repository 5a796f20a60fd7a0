/*
 * Plain data holders for a list of services, each with its own confirmation texts, plus footer,
 * image URLs and disclaimer shared by the whole list.
 */
package com.tordeto.model.ambulance

import java.util.ArrayList

data class AmbulanceServiceModel(
    val services: ArrayList<Services>,
    val footerMessage: String,
    val imageUrl: ArrayList<String>,
    val disclaimer: String,
    ) {
    data class Services(
        val asId: String,
        val iconLink: String,
        val name: String,
        val partnerId: String,
        val category: String,
        val flashMessage: ArrayList<String>,
        val bulletPoints: ArrayList<String>,
        val isActive: Boolean,
        val confirmationMessage: ConfirmationMessage
    )


    /**
     * Held by each Services entry, so every service carries its own title, message and note.
     */
    data class ConfirmationMessage(
        val title: String,
        val message: String,
        val note: String
        )


}
