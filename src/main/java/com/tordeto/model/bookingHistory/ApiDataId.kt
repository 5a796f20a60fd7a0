/*
 * Holds one booking-history entry as mutable properties: mostly strings, two whole-number amounts
 * and a float rating, each defaulting to empty or zero so an instance can be built with no
 * arguments.
 */
package com.tordeto.model.bookingHistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so only these fields
 * survive being passed in a Bundle.
 */
@Parcelize
data class ApiDataId(
    var appointment_id: String = "",
    var platform: String = "",
    var type: String = "",
    var status: String = "",
    var amount_payable_by_maxbupa: Int = 0,
    var amount_payable_by_you: Int = 0,
    var appointment_time: String = "",
    var createdAt: String = "",
    var group_order_id: String = "",
    var locality: String = "",
    var mobile_number: String = "",
    var name: String = "",
    var practice_name: String = "",
    var rating: Float = 0.0f,
    var slot: String = "",
    var uhid: String = "",
    var updatedAt: String = ""
) : Parcelable
