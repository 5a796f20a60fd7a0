package com.tordeto.model.niva1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The health-membership card of user/getNiva1Details; the reply's data is a DataPayload: the
 * card's title and image and its benefits, each a title and an image.
 */
class NivaOneResponseModel {

    class DataPayload {
        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("image")
        var image: String? = null

        @Expose
        @SerializedName("benefits")
        var benefits: List<Benefit>? = null
    }

    class Benefit {
        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("image")
        var image: String? = null
    }
}
