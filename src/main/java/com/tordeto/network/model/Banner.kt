/*
 * Mutable holder for a banner's image, link, title, tag and feature type.
 */
package com.tordeto.network.model

class Banner {
    var imageURL: String? = null
    var firebaseTag: String? = null
    var redirectionURL: String? = null
    var title: String? = null
    var featureType: String? = null
}
