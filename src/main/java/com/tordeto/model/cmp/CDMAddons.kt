/*
 * Holds one add-on offer, made Parcelable through Parcelize so it can pass between Android
 * components.
 */
package com.tordeto.model.cmp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isSelected and starts_with are var, so holders can change them after creation.
 */
@Parcelize
data class CDMAddons(
    val name: String,
    val price: String,
    val discounted_price: String,
    val mrp: String? = null,
    val add_on_id: String,
    val product_desc: String,
    var isSelected: Boolean = false,
    var starts_with: String? = null
) : Parcelable
