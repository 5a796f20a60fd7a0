/*
 * Holds one benefit's name and value, which Gson reads from "BenefitName" and "BenefitValue", and
 * is made Parcelable through code generated by @Parcelize.
 */
package com.tordeto.model.policy

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RiderDetails (
        @Expose
        @SerializedName("BenefitName")
        var benefitName: String = "",
        @Expose
        @SerializedName("BenefitValue")
        var benefitValue: String = "")
    : Parcelable
