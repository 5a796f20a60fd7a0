/*
 * Parcelable value that carries only an add-on id.
 */
package com.tordeto.model.cmp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CDMAddonsForGeneratePaymentLink(
    val addOnId: String
): Parcelable
