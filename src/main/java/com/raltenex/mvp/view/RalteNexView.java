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
     * The request code is passed back so a single view can tell apart several token requests it
     * started.
     */
    default void setStepsTokenResponse(int requestCode, StepsTokenResponse response, RalteNexModel ralteNexModel, Context context) {}
    default void setLastUpdatedDateSteps(RalteNexModel user, RalteNexLastUpdatedResponse response) {}
    default void setInfoGraphicData(InfoGraphicResponse response) {}
    default void setRalteNexData(HomePageReassureMemberDetail ralteNexData) {}
    default void setStepsTokenResponseFailure(int requestCode, String message) {}
    /**
     * The request code is boxed here, unlike the other callbacks, so null may be passed.
     */
    default void onRalteNexResponseFailure(Integer requestCode, String message, String responseCode) {}
    default public void onApiFail(int responseCode, String apiName, String responseCode2) {}

}
