/*
 * Holds the outcome of an HRA submission as a mutable data class: an id, an optional error object,
 * a health locker category, two section-1 score strings and five optional lists, each typed by its
 * own nested class. Each property defaults to an empty string or null, so an instance can be built
 * with no arguments and filled in afterwards.
 */
package com.tordeto.model

import java.util.ArrayList

import org.json.JSONObject

/**
 * Equality, hashCode and copy cover all eleven constructor properties, so changing a var after
 * storing an instance in a hash-based collection changes its hash.
 */
data class HRASubmitResponse(
        var hraId: String = "",
        var error: JSONObject? = null,
        var health_locker_cat_id: String = "",
        var health_locker_cat_name: String = "",
        var section1GoodScore: String = "",
        var section1BadScore: String = "",
        var section1: ArrayList<Section1>? = null,
        var section2: ArrayList<Section2>? = null,
        var section3: ArrayList<Section3>? = null,
        var section4: ArrayList<Section4>? = null,
        var section5: ArrayList<Section5>? = null
) {

    data class Section1(
            var categoryID: String = "",
            var categoryName: String = "",
            var categoryImage: String = "",
            var score: String = "",
            var outputId: String = "",
            var outputDescription: String = "",
            var scoreMessage: String = "",
            var infoMessage: String = ""
    )

    /**
     * A null feedbackDetails and an empty list are distinct states, and equals tells them apart.
     */
    data class Section2(
            var categoryID: String = "",
            var categoryName: String = "",
            var feedbackDetails: ArrayList<FeedbackDetails>? = null
    ) {
        data class FeedbackDetails(
                var feedback: String = "",
                var image: String = ""
        )
    }

    data class Section3(
            var categoryID: String = "",
            var categoryName: String = "",
            var descrpition: String = "",
            var detailDescription: String = "",
            var imageURL: String = ""
    )

    data class Section4(
            var task: String = "",
            var taskID: String = "",
            var taskImage: String = "",
            var taskTitle: String = "",
            var impactedPart: String = "",
            var redirectionLink: String = "",
            var buttonTitle: String = ""
    )

    /**
     * Scores, ids and types are all held as strings, with no numeric or range checks.
     */
    data class Section5(
            var categoryId: String = "",
            var categoryImage: String = "",
            var buttonTitle: String = "",
            var featureType: String = "",
            var category: String = "",
            var title: String = "",
            var description: String = "",
            var redirectionLink: String = "",
            var redirectionPageTitle: String = "",
            var userType: String = ""
    )
}
