/*
 * Pairs a drawable resource id with a title and description.
 */
package com.tordeto.model.cmp

import androidx.annotation.DrawableRes

data class CDMPlanOfActionResponse(
    @DrawableRes val drawable: Int,
    val title: String,
    val description: String,
)
