/*
 * Result callbacks for the fitness connection, step-data fetches, totals and step posting. Success
 * and failure methods come in pairs, and each failure carries an error code and message.
 */
package com.raltenex.listener;

import com.raltenex.model.GraphData;
import com.raltenex.model.InfoGraphicResponse;
import com.raltenex.model.StepsData;

public interface RalteNexResultListener {

    void onGoogleFitConnected(boolean success, StepsData stepsData);

    void onGettingStepsDataSuccess(InfoGraphicResponse stepsData);

    void onGettingStepsDataFailure(int errorCode, String error);

    void totalStepsDetails(GraphData totalSteps);

    void postStepsSuccess(String message, String mailID, String contactNumber);

    void postStepsFailure(int errorCode, String error);

    void setInfoGraphicData(InfoGraphicResponse infoGraphicData);
    /**
     * The default body does nothing, so implementers need not override it.
     */
    default void onApiFail(int code, String message){

    }
}
