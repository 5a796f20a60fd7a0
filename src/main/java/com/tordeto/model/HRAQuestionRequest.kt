/*
 * Carries a question's ids, categories and answers, all nullable, in a Serializable form.
 */
package com.tordeto.model

import java.util.ArrayList

class HRAQuestionRequest : java.io.Serializable{


        var question:String? = null

        var questionId:String? = null

        var answerCategory:String? = null

        var questionCategory:String? = null

        var category:String? = null

        var answerResponse: ArrayList<AnswerResponse>? = null

        /**
         * Nested rather than inner, so an answer serializes without any enclosing request.
         */
        class AnswerResponse : java.io.Serializable{

            var responseId: String? = null

            var value: String? = null

        }

}
