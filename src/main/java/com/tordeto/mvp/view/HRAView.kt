/*
 * Adds optional results for the question list and for a submission that comes with a nullable
 * message.
 */
package com.tordeto.mvp.view

import com.tordeto.model.HRAQuestionResponse
import com.tordeto.model.HRASubmitResponse

interface HRAView : BaseView {
    fun hraQuestionResponse(dataInList: List<HRAQuestionResponse>?) {}
    fun hraUpdateResponse(`object`: HRASubmitResponse?, message: String?) {}
}
