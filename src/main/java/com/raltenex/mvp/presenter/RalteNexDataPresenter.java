/*
 * Fetches three kinds of step data from a remote service and hands each result or failure to a
 * RalteNexView. Each public fetch builds an RxJava call carrying the stored steps token and the
 * device id, runs it on the IO scheduler and delivers callbacks on the Android main thread. Its
 * subscription goes into one shared CompositeDisposable, so stop() cancels every request still
 * running. A 200 status in the response body sends the data to a view setter, and any other status
 * goes to a failure callback tagged with an Api constant. Transport errors are mapped to a server
 * message or a string resource.
 */
package com.raltenex.mvp.presenter;

import android.content.Context;

import com.tordeto.R;
import com.raltenex.model.GraphData;
import com.raltenex.model.HomePageReassureMemberDetail;
import com.raltenex.model.InfoGraphicResponse;
import com.raltenex.model.NetworkResponse;
import com.raltenex.mvp.view.RalteNexView;
import com.raltenex.network.NetworkHit;
import com.raltenex.utils.ConstantsRalteNex;
import com.raltenex.utils.UserPref;
import com.raltenex.utils.Utility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Extends the raw BasePresenter type, so attachView accepts the view without a generic check.
 */
public class RalteNexDataPresenter extends BasePresenter{

    /**
     * Holds every request subscription made by the fetch methods until stop() clears them.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set once in the constructor; every callback below reports to this view.
     */
    private final RalteNexView ralteNexView;
    /**
     * Used to reach the network singleton, user preferences, the device id and string resources
     * for error text.
     */
    private final Context mContext;

    public RalteNexDataPresenter(RalteNexView ralteNexView, Context mContext){
        this.ralteNexView = ralteNexView;
        this.mContext = mContext;
    }

    @Override
    public void start() {
        // Passes the constructor's view to the base class; the fetch methods report through the
        // field, not through that base reference.
        attachView(ralteNexView);
    }

    @Override
    public void stop() {
        // clear() disposes all pending requests, so their callbacks no longer reach the view, but
        // keeps the container usable for later fetches.
        mCompositeDisposable.clear();
    }


    /**
     * Requests the home page member detail; success goes to setRalteNexData, failures go to
     * onRalteNexResponseFailure tagged HOME_PAGE_DATA.
     */
    public void getHomePageData() {

        Disposable homePageDisposable = NetworkHit.getInstance(mContext).getMaxBupaService()
                .getHomePageData(UserPref.getInstance(mContext).getStepsToken(),
                        Utility.getDeviceId(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<HomePageReassureMemberDetail>>() {
                    @Override
                    public void onNext(NetworkResponse<HomePageReassureMemberDetail> networkResponse) {
                        // A null response is ignored, so the view gets neither data nor a failure
                        // callback.
                        if (networkResponse != null) {
                            // The status checked here comes from the response body, separate from
                            // the HTTP status that drives onError.
                            if (networkResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                if (ralteNexView != null) {
                                    ralteNexView.setRalteNexData(networkResponse.getData());
                                }
                            }else{
                                if (ralteNexView != null){
                                    ralteNexView.onRalteNexResponseFailure(networkResponse.getStatusCode(), networkResponse.getMessage()
                                            ,ConstantsRalteNex.Api.HOME_PAGE_DATA);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Fallback code reported when no server status can be read from the error.
                        int code = 500;
                        if (e instanceof HttpException) {
                            // If the HTTP error has no response or no error body, nothing is
                            // reported to the view.
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {

                                try {

                                    // Reads the error body as text and parses it as JSON; invalid
                                    // JSON, or a missing or non-numeric "statusCode", throws into
                                    // the catch below.
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    // A valid JSON body without a "message" key produces no
                                    // callback at all.
                                    if (jsonObject.has("message")) {

                                        ralteNexView.onRalteNexResponseFailure(jsonObject.getInt("statusCode"),
                                                jsonObject.getString("message"),ConstantsRalteNex.Api.HOME_PAGE_DATA);

                                    }
                                } catch (Exception e1) {
                                    // Parse failures fall back to code 500 and the generic error
                                    // string.
                                    ralteNexView.onRalteNexResponseFailure(code,mContext.getResources().
                                            getString(R.string.something_went_wrong),ConstantsRalteNex.Api.HOME_PAGE_DATA);
                                }


                            }

                        } else {

                            // An UnknownHostException, raised when the host name cannot be
                            // resolved, gets the internet-specific message; every other non-HTTP
                            // error gets the generic one, both with code 500.
                            if (e instanceof UnknownHostException )
                                ralteNexView.onRalteNexResponseFailure(code,mContext.getResources().
                                        getString(R.string.something_went_wrong_internet),ConstantsRalteNex.Api.HOME_PAGE_DATA);
                            else
                                ralteNexView.onRalteNexResponseFailure(code,mContext.getResources().
                                        getString(R.string.something_went_wrong),ConstantsRalteNex.Api.HOME_PAGE_DATA);

                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Registering the subscription is what lets stop() cancel this request.
        mCompositeDisposable.add(homePageDisposable);
    }

    /**
     * Requests step graph data; date and memberTag must be non-null because isEmpty() is called on
     * them, and empty values leave their keys out of the query.
     */
    public void getStepsCountByDays(String type, boolean all, String date, boolean isNext, String
            memberTag) {

        // For example getStepsCountByDays("d", true, "", false, "m1") sends type=d, allUser=true,
        // MemberID=m1 and isNext=false, with no date key.
        Map<String, String> map = new HashMap<>();

        map.put("type",type);
        // String concatenation turns the boolean into "true" or "false".
        map.put("allUser", all+"");
        if (!date.isEmpty()) {
            map.put("date", date);
        }
        if (!memberTag.isEmpty()) {
            map.put("MemberID", memberTag);
        }
        map.put("isNext",isNext+"");

        // Same threading and token handling as the home page request, with the map sent as extra
        // parameters.
        Disposable totalStepsDisp = NetworkHit.getInstance(mContext).getMaxBupaService()
                .getLiveHealthySteps(UserPref.getInstance(mContext).getStepsToken(),
                        Utility.getDeviceId(mContext),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<GraphData>>() {
                    @Override
                    public void onNext(NetworkResponse<GraphData> networkResponse) {
                        if (networkResponse != null) {
                            if (networkResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                if (ralteNexView != null) {

                                    ralteNexView.totalSteps(networkResponse.getData());

                                }
                            }else{
                                // Non-200 body statuses go to onApiFail tagged STEPS_COUNT, not to
                                // onRalteNexResponseFailure.
                                ralteNexView.onApiFail(networkResponse.getStatusCode(),
                                        networkResponse.getMessage(),ConstantsRalteNex.Api.STEPS_COUNT);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // This request and the infographic request report 666 as the fallback
                        // code, unlike the home page request's 500.
                        int code = 666;
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {

                                try {

                                    // Same parsing as the home page handler: bad JSON or a bad
                                    // "statusCode" goes to the catch, and a body without "message"
                                    // is silently dropped.
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject.has("message")) {

                                        ralteNexView.onApiFail(jsonObject.getInt("statusCode"),
                                                jsonObject.getString("message"),ConstantsRalteNex.Api.STEPS_COUNT);

                                    }
                                } catch (Exception e1) {
                                    ralteNexView.onApiFail(code,mContext.getResources().
                                            getString(R.string.something_went_wrong),ConstantsRalteNex.Api.STEPS_COUNT);
                                }


                            }

                        } else {

                            // Name-resolution failures get the internet message; other errors get
                            // the generic one, both with code 666.
                            if (e instanceof UnknownHostException)
                                ralteNexView.onApiFail(code,mContext.getResources().
                                        getString(R.string.something_went_wrong_internet),ConstantsRalteNex.Api.STEPS_COUNT);
                            else
                                ralteNexView.onApiFail(code,mContext.getResources().
                                        getString(R.string.something_went_wrong),ConstantsRalteNex.Api.STEPS_COUNT);

                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Added to the shared container so stop() disposes it together with the other requests.
        mCompositeDisposable.add(totalStepsDisp);
    }

    /**
     * Requests infographic data for the given member tag; success goes to setInfoGraphicData and
     * failures go to onApiFail tagged INFOGRAPHIC_DATA.
     */
    public void getInfoGraphicData(String memberTag) {

        Disposable infoGraphicDispoasble = NetworkHit.getInstance(mContext).getMaxBupaService()
                .getInfoGraphicData(UserPref.getInstance(mContext).getStepsToken(),
                        Utility.getDeviceId(mContext),memberTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<InfoGraphicResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<InfoGraphicResponse> networkResponse) {
                        if (networkResponse != null) {
                            if (networkResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                if (ralteNexView != null) {

                                    ralteNexView.setInfoGraphicData(networkResponse.getData());

                                }
                            }else{
                                // Reports the body's own status code and message when it is not
                                // 200.
                                ralteNexView.onApiFail(networkResponse.getStatusCode(),
                                        networkResponse.getMessage(),ConstantsRalteNex.Api.INFOGRAPHIC_DATA);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Fallback code used when the error carries no readable server status.
                        int code = 666;
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {

                                try {

                                    // The error body is parsed as in the other handlers; a JSON
                                    // object lacking "message" yields no callback.
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject.has("message")) {

                                        ralteNexView.onApiFail(jsonObject.getInt("statusCode"),
                                                jsonObject.getString("message"),ConstantsRalteNex.Api.INFOGRAPHIC_DATA);

                                    }
                                } catch (Exception e1) {
                                    ralteNexView.onApiFail(code,mContext.getResources().
                                            getString(R.string.something_went_wrong),ConstantsRalteNex.Api.INFOGRAPHIC_DATA);
                                }


                            }

                        } else {

                            // Host lookup failures get the internet-specific string; anything else
                            // gets the generic string.
                            if (e instanceof UnknownHostException)
                                ralteNexView.onApiFail(code,mContext.getResources().
                                        getString(R.string.something_went_wrong_internet),ConstantsRalteNex.Api.INFOGRAPHIC_DATA);
                            else
                                ralteNexView.onApiFail(code,mContext.getResources().
                                        getString(R.string.something_went_wrong),ConstantsRalteNex.Api.INFOGRAPHIC_DATA);

                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Tracked in the shared container so a later stop() cancels this request too.
        mCompositeDisposable.add(infoGraphicDispoasble);
    }
}
