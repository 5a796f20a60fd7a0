/*
 * Mutable holder for a file name, base64 text and key, all nullable and null until set.
 */
package com.tordeto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseFile {
    @get:JvmName("geFileName")
    var FileName: String? = null
    var base64: String? = null

    /**
     * Only key carries Expose, so Gson set to exclude unexposed fields maps just this one.
     */
    @Expose
    @SerializedName("key")
    @get:JvmName("getkey")
    @set:JvmName("setkey")
    var key: String? = null
}
