/*
 * Describes a question, its limits and its selectable answer options; each string field defaults
 * to empty.
 */
package com.tordeto.model

import java.util.ArrayList

class HRAQuestionResponse : java.io.Serializable
{

    var question: String = ""

    var placeHolder: String = ""

    var questionId: String = ""

    var questionCategory: String = ""

    var answerCategory: String = ""

    var category: String = ""

    var estimatedTime: String = ""

    var questionImage: String = ""

    var userType: String = ""

    var min: String = ""

    var max: String = ""

    var answerMaxLength: String = ""

    var answerResponse: ArrayList<AnswerResponse>? = null

    // Inner class, so each answer holds a reference to its enclosing response, and serializing an
    // answer also serializes that whole response.
    inner class AnswerResponse: java.io.Serializable
    {

        var responseId: String = ""

        var value: String = ""

        var isSelected: Boolean  = false
    }
}
