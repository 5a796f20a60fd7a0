/*
 * Declares the Retrofit endpoints of the partner steps service, each returning an RxJava
 * Observable of a Gson-parsed body. The token call is form-encoded with policy number, member id
 * and secret key, while the other calls send token and device_id headers. Most responses are
 * wrapped in NetworkResponse; the last-updated call returns its model directly.
 */
package com.raltenex.network;

import com.raltenex.model.DailyStepsPayload;
import com.raltenex.model.GraphData;
import com.raltenex.model.HomePageReassureMemberDetail;
import com.raltenex.model.InfoGraphicResponse;
import com.raltenex.model.NetworkResponse;
import com.raltenex.model.PostStepResponse;
import com.raltenex.model.RalteNexLastUpdatedResponse;
import com.raltenex.model.StepsTokenResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IApis {

    @FormUrlEncoded
    @POST("partnerSteps/getStepsToken")
    Observable<NetworkResponse<StepsTokenResponse>> getStepsToken(@Field("policyNumber") String policyNumber,
                                                                  @Field("memberId") String memberId,
                                                                  @Field("secretKey") String secretKey);

    @GET("partnerSteps/lastUpdatedDateSteps")
    Observable<RalteNexLastUpdatedResponse> getLastUpdatedSteps(@Header("token") String token, @Header("device_id") String device_id);

    /**
     * The member id goes in the query string as MemberID, in addition to the two headers.
     */
    @GET("partnerSteps/getInfographicData")
    Observable<NetworkResponse<InfoGraphicResponse>> getInfoGraphicData(@Header("token") String token, @Header("device_id") String device_id, @Query("MemberID") String member_id);

    @GET("partnerSteps/getHomePageData")
    Observable<NetworkResponse<HomePageReassureMemberDetail>> getHomePageData(@Header("token") String token, @Header("device_id") String device_id);

    /**
     * The Gson converter serializes the payload to JSON as the request body.
     */
    @POST("partnerSteps/postStepsSyncData")
    Observable<NetworkResponse<PostStepResponse>> postStepsData(@Header("token") String token, @Header("device_id") String device_id, @Body DailyStepsPayload dailyStepsPayload);

    /**
     * The QueryMap adds each map entry as a query parameter, so the caller chooses the graph's
     * filters; an empty map sends none.
     */
    @GET("partnerSteps/stepsCountForGraphNew")
    Observable<NetworkResponse<GraphData>> getLiveHealthySteps(@Header("token") String token,
                                                               @Header("device_id") String deviceId,
                                                               @QueryMap Map<String, String> params);

}
