package com.tordeto.model.prosepectLoginModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One application: its number, current status and a remark whose <bracketed> part links to link.
 */
class ApplicationNoDetailModel {

    @Expose
    @SerializedName("applicationNumber")
    var applicationNumber: String = ""

    @Expose
    @SerializedName("currentStatus")
    var currentStatus: String = ""

    @Expose
    @SerializedName("remarks")
    var remarks: String = ""

    @Expose
    @SerializedName("link")
    var link: String = ""
}
