/*
 * Parcelable summary of an add-on; unlike CDMAddons, mrp is required here.
 */
package com.tordeto.model.cmp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CDMAddonsSelected(
    val name: String,
    val price: String,
    val mrp: String,
    val addOnId: String
): Parcelable
