package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A cross-sell offer shown as a dashboard banner: image, title, the page it opens and the
 * analytics event name of a tap.
 */
class CrossSellUrlResponse {

    @Expose
    @SerializedName("bannerURL")
    var bannerURL: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    @Expose
    @SerializedName("eventName")
    var eventName: String? = null
}
