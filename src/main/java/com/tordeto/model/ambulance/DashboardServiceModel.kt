/*
 * Holds dashboard content: a list of services, each with its own confirmation text, plus footer
 * text, a disclaimer, and image and banner URL lists.
 */
package com.tordeto.model.ambulance

import java.util.ArrayList

data class DashboardServiceModel(


    val services: ArrayList<Services>,
    val footerMessage: String,
    val imageUrl: ArrayList<String>,
    val bannerUrl: ArrayList<String>,
    val disclaimer: String
) {
    /**
     * A service entry; flashMessage and bulletPoints are mutable ArrayLists, so their contents can
     * change after construction.
     */
    data class Services(
        val asId: String,
        val psId: String,
        val iconLink: String,
        val name: String,
        val partnerId: String,
        val category: String,
        val categoryId: String,
        val flashMessage: ArrayList<String>,
        val bulletPoints: ArrayList<String>,

        val isActive: Boolean,
        val confirmationMessage : ConfirmationMessage
            )

    /**
     * Title, message and note, all non-null strings.
     */
    data class ConfirmationMessage(val title: String,
                                   val message: String,
                                   val note: String)
}
