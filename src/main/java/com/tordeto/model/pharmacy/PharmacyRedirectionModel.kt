package com.tordeto.model.pharmacy

/**
 * data of pharmacy/redirectionLink: the partner page to open for the chosen member and address.
 */
data class PharmacyRedirectionModel(val url: String? = null)
