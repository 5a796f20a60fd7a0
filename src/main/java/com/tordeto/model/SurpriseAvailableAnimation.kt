/*
 * Holds one animation's id, image, description, title and success flag.
 */
package com.tordeto.model

data class SurpriseAvailableAnimation(
    val id: String = "",
    val image: String = "",
    val description: String = "",
    var title: String = "",
    var success: Boolean = false
)
