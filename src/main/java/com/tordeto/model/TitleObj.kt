/*
 * Pairs a title string with the text colour string used to show it.
 */
package com.tordeto.model

data class TitleObj (
    var title: String,
    var textColor: String
)
