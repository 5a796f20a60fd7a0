package com.tordeto.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply whose payload arrives as one object of type T under "data" (null when the reply has
 * none). Declared out T, so a NetworkResponse<X> also serves where NetworkResponse<X?> is
 * expected. Kotlin callers read data or call getData(); Java callers call getData().
 */
open class NetworkResponse<out T> : BaseNetworkResponse() {

    @Expose
    @SerializedName("data")
    @get:JvmName("data")
    @Suppress("UNCHECKED_CAST")
    val data: T = null as T

    fun getData(): T = data
}
