package com.tordeto.model.prosepectLoginModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The status history of one application, one entry per stage.
 */
class ApplicationDetailModel {

    @Expose
    @SerializedName("details")
    var details: List<ApplicationDetailListModel>? = null
}
