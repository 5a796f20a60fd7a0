package com.tordeto.model.cmp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tenure (plan) of a condition-management programme. Prices are strings of rupees, the
 * discounted price being what the member pays; isRecommended is "Y" for the highlighted plan.
 * viewDetails holds the programme details shown while this tenure is selected.
 */
@Parcelize
data class CDMTenureResponse(
    val tenureId: String? = null,
    val planId: String? = null,
    val tenureName: String? = null,
    val price: String? = null,
    val discountedPrice: String? = null,
    val discountPercent: String? = null,
    val isRecommended: String? = null,
    val viewDetails: CDMProgramDetailResponse? = null
) : Parcelable
