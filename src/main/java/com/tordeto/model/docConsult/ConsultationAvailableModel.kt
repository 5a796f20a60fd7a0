/*
 * Mutable consultation-option holder whose fields start at empty, false or null defaults.
 */
package com.tordeto.model.docConsult

class ConsultationAvailableModel {
    var dcId = ""
    var iconLink = ""
    var category: String? = null
    var name =""
    var isActive = false
    var partnerId: String? = null
    /**
     * Stays null, not empty, until assigned.
     */
    var bulletPoints : List<String>? = null
    var flashMessage : List<String>? = null
}
