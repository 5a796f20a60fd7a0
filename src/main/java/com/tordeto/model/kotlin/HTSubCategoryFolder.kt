/*
 * Gson-mapped subcategory folder with an id, a name and last-update text, each nullable and left
 * null when the JSON lacks its key.
 */
package com.tordeto.model.kotlin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HTSubCategoryFolder {

    @SerializedName("_id")
    @Expose
    var _id: String?= null

    @SerializedName("name")
    @Expose
    var name: String?= null

    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String?= null

}
