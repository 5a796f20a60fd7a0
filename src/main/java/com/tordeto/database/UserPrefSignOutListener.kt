/*
 * Provides a RalteNexResultListener whose seven overridden callbacks all have empty bodies, so
 * steps, graph, sync and Google Fit results delivered to it are discarded. The internal
 * constructor limits creation to code in the same module.
 */
package com.tordeto.database

import com.raltenex.listener.RalteNexResultListener
import com.raltenex.model.GraphData
import com.raltenex.model.InfoGraphicResponse
import com.raltenex.model.StepsData

class UserPrefSignOutListener internal constructor() : RalteNexResultListener {
    override fun onGoogleFitConnected(isConnected: Boolean, stepsData: StepsData?) {}
    override fun onGettingStepsDataSuccess(infoGraphicResponse: InfoGraphicResponse) {}
    override fun onGettingStepsDataFailure(statusCode: Int, message: String) {}
    override fun totalStepsDetails(steps: GraphData) {}
    override fun setInfoGraphicData(infoGraphicResponse: InfoGraphicResponse) {}
    override fun postStepsSuccess(policyNumber: String, memberId: String, lastSyncDate: String) {}
    override fun postStepsFailure(statusCode: Int, message: String) {}
}
