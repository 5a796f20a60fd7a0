package com.tordeto.network.dataModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One change inside an endorsement request. The values are text (a name, an e-mail, a relation
 * id) or an [EndorsementAddress] for the address sub-category.
 */
class Endorsment {
    @SerializedName("endorsementSubCategory")
    @Expose
    var endorsementSubCategory: String? = null

    @SerializedName("oldValue")
    @Expose
    var oldValue: Any? = null

    @SerializedName("newValue")
    @Expose
    var newValue: Any? = null
}
