/*
 * Gson fills the heading and content text from the JSON keys "Heading" and "Content", and
 * @Parcelize generates the Parcelable code so it can be passed between components.
 */
package com.tordeto.model.policy

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerData (
        @Expose
        @SerializedName("Heading")
        var heading: String = "",
        @Expose
        @SerializedName("Content")
        var content: String = "")
    : Parcelable
