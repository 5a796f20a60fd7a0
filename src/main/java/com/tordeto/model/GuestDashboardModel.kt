/*
 * Models a dashboard of up to five optional titled sections, each holding an optional list of
 * entries with image, text and link fields, plus an optional ConditionHandler.
 */
package com.tordeto.model

import com.tordeto.model.policy.ConditionHandler

import java.util.ArrayList

class GuestDashboardModel {

    var sectionOne: Section? = null
    var sectionTwo: Section? = null
    var sectionThree: Section? = null
    var sectionFour: Section? = null
    var sectionFive: Section? = null

    var conditionHandler: ConditionHandler? = null

    /**
     * Inner class, so each Section keeps a reference to its GuestDashboardModel and can only be
     * created through an instance of it.
     */
    inner class Section {

        var details: ArrayList<Details>? = null
        var title: String = ""
    }

    inner class Details {

        var image: String = ""
        var category_id: String = ""
        var text: String = ""
        var link: String = ""
        var tag: String = ""
        var redirection_title: String = ""
    }
}
