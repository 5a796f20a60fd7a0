package com.tordeto.mvp.view

import com.raltenex.model.GraphData
import com.raltenex.model.InfoGraphicResponse

/**
 * The view LiveHealthyPresenter reports to: the step graph, the infographic, and failures.
 */
interface LiveHealthyView : BaseView {
    fun totalSteps(graphData: GraphData?)
    fun setInfoGraphicData(infoGraphicResponse: InfoGraphicResponse?)
    fun onApiFail(statusCode: Int, message: String?)
    fun hideCenterScreenProgressBar(hideProgressbar: Boolean)
}
