package com.raltenex.mvp.view;

import android.content.Context;

import com.raltenex.model.GraphData;
import com.raltenex.model.HomePageReassureMemberDetail;
import com.raltenex.model.InfoGraphicResponse;
import com.raltenex.model.RalteNexLastUpdatedResponse;
import com.raltenex.model.RalteNexModel;
import com.raltenex.model.StepsTokenResponse;

/**
 * Every callback has an empty default, so an implementer can ignore any result it does not render.
 */
public interface RalteNexView extends BaseView {
    default void totalSteps(GraphData graphData) {}
    /**
     * The status code of the token response is passed back with the token.
     */
    default void setStepsTokenResponse(int statusCode, StepsTokenResponse response, RalteNexModel ralteNexModel, Context context) {}
    default void setLastUpdatedDateSteps(RalteNexModel user, RalteNexLastUpdatedResponse response) {}
    default void setInfoGraphicData(InfoGraphicResponse response) {}
    default void setRalteNexData(HomePageReassureMemberDetail ralteNexData) {}
    default void setStepsTokenResponseFailure(int statusCode, String message) {}
    /**
     * The status code is boxed here, unlike the other callbacks, so null may be passed.
     */
    default void onRalteNexResponseFailure(Integer statusCode, String message, String apiCallFailed) {}
    default public void onApiFail(int statusCode, String message, String apiCallFailed) {}

}
