/*
 * Gson body of a paged folder listing: on top of BaseNetworkResponse it adds the total page count,
 * this page's items and the recent items, each left null when its key is missing from the JSON.
 */
package com.tordeto.model.kotlin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordeto.model.HealthLockerItem
import com.tordeto.network.model.BaseNetworkResponse

class HTFolderModel:BaseNetworkResponse() {

    @SerializedName("totalPages")
    @Expose
    var totalPages: Int?=null

    @SerializedName("pageResult")
    @Expose
    var pageResult: List<HealthLockerItem>?=null

    @SerializedName("recentdata")
    @Expose
    var recentData: List<HealthLockerItem>?=null
}
