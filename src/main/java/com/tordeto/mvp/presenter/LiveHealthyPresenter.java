/*
 * Connects the live-healthy steps screen to the step service: it fetches pages of step graph data
 * and infographic data for the view, and uploads step records either with result broadcasts or
 * silently. Each request reads the steps token and device id at call time, runs on the io
 * scheduler and delivers on the main thread. Each subscription joins one CompositeDisposable that
 * stop() clears. Graph and infographic results go to the view through totalSteps,
 * setInfoGraphicData or onApiFail, while upload results leave as LocalBroadcastManager intents.
 * Both upload methods first pass the list through getStepList, which merges entries that share a
 * timestamp and a same-day final pair.
 */
package com.tordeto.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.tordeto.R;
import com.tordeto.constants.Constants;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.raltenex.model.DailySteps;
import com.raltenex.model.DailyStepsPayload;
import com.tordeto.mvp.view.LiveHealthyView;
import com.raltenex.network.NetworkHit;
import com.raltenex.model.GraphData;
import com.raltenex.model.NetworkResponse;
import com.raltenex.model.PostStepResponse;
import com.raltenex.model.InfoGraphicResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.HttpException;

public class LiveHealthyPresenter extends BasePresenter {
    private final Context mContext;
    /**
     * Every graph and infographic callback reports to this view; the upload methods never touch
     * it.
     */
    private final LiveHealthyView contactusView;
    /**
     * Holds each request subscription; clear() in stop() disposes them, so pending callbacks stop
     * reaching the view or sending broadcasts, and the container stays usable for later calls.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public LiveHealthyPresenter(LiveHealthyView contactusView, Context mContext) {
        this.contactusView = contactusView;
        this.mContext = mContext;
    }

    @Override
    public void start() {
        attachView(contactusView);
    }

    /**
     * A null memberId is sent as "All"; viewTotalGraph is sent as the string "true" or "false".
     * A non-empty startDate asks for the page starting there, else the page ending at endDate
     * (yyyy-MM-dd; empty: today).
     */
    public void getSteps(String memberId, String policy_number, String timePeriod, boolean viewTotalGraph, String startDate, String endDate) {
        HashMap<String, String> stepsRequest = new HashMap<>();
        stepsRequest.put("MemberID", null == memberId ? "All" : memberId);
        stepsRequest.put("PolicyNumber", policy_number);
        stepsRequest.put("type", timePeriod);
        stepsRequest.put("allUser", viewTotalGraph + "");
        // startDate must not be null, since isEmpty() is called on it; with startDate empty and
        // endDate set, "date" carries endDate and "isNext" becomes "false".
        stepsRequest.put("date", startDate.isEmpty() ? endDate : startDate);
        // The negation binds before the string concatenation, so this yields the text "true" or
        // "false", never a negated string.
        stepsRequest.put("isNext", !startDate.isEmpty() + "");


        // subscribeOn moves the request to the io scheduler and observeOn brings every callback
        // back to the main thread, where the view can be updated.
        io.reactivex.disposables.Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService(mContext)
                .getLiveHealthySteps(com.raltenex.utils.UserPref.getInstance(mContext).getStepsToken(), com.raltenex.utils.Utility.getDeviceId(mContext), stepsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<GraphData>>() {
                    @Override
                    public void onNext(NetworkResponse<GraphData> networkResponse) {
                        if (networkResponse != null) {
                            // Only a status equal to Constants.SUCCESS counts as success; any
                            // other code, with the server's message, goes to onApiFail.
                            if (networkResponse.getStatusCode() == Constants.SUCCESS) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_graph_loading_success"));

                                contactusView.totalSteps(networkResponse.getData());
                            } else {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_graph_loading_failed"));

                                contactusView.onApiFail(networkResponse.getStatusCode(), networkResponse.getMessage());
                            }
                            // Runs after both the success and the failure branch, so the centre
                            // progress bar is hidden for any non-null response.
                            if (contactusView != null)
                                contactusView.hideCenterScreenProgressBar(true);
                        } else {
                            FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_graph_loading_failed"));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_graph_loading_failed"));

                        // An HTTP error reaches the view only when a body exists and parses to
                        // JSON with a "message" key; a body without "statusCode", such as
                        // {"message":"x"}, makes getInt throw and falls to the catch with code
                        // 666.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception.response() != null && exception.response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject.has("message")) {
                                        contactusView.onApiFail(jsonObject.getInt("statusCode"), jsonObject.getString("message"));
                                    }
                                } catch (Exception e1) {
                                    contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong));
                                }
                            }
                        } else if (e instanceof UnknownHostException) {
                            contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong_internet));
                        } else contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong));

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Registering the subscription lets stop() cancel this request.
        mCompositeDisposable.add(disposable);
    }


    /**
     * Uploads the merged steps and broadcasts the outcome, but only while policy_number and
     * memberId still match the stored user, compared ignoring case; a response for another user
     * sends nothing. Both arguments must be non-null, since equalsIgnoreCase is called on them.
     */
    public void postStepsAndBroadcastResult(String memberId, String policy_number, long start_time, long end_time, ArrayList<DailySteps> stepsDataList) {
        // Taken before the request, so the stored sync time marks when this upload started rather
        // than when the reply came.
        long currentTimeStemp = System.currentTimeMillis();
        // getStepList clears and refills the list it is given, so the caller's list also ends up
        // merged.
        stepsDataList = getStepList(stepsDataList);
        // The parameter was reassigned, so this effectively final copy is what the anonymous
        // observer can capture.
        ArrayList<DailySteps> finalStepsDataList = stepsDataList;

        // Built once up front so every failure path sends the same action, with "code" and
        // "message" extras filled in by that path.
        Intent failure_broadcast = new Intent("SYNC_REASSURE_DATA_FAILURE");
        DailyStepsPayload dailyStepsPayload = new DailyStepsPayload(start_time, end_time, finalStepsDataList);
        io.reactivex.disposables.Disposable disposable = NetworkHit.getInstance(mContext).
                getMaxBupaService(mContext).postStepsData(com.raltenex.utils.UserPref.getInstance(mContext).getStepsToken(), com.raltenex.utils.Utility.getDeviceId(mContext), dailyStepsPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<PostStepResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<PostStepResponse> networkResponse) {
                        if (networkResponse != null) {
                            // A success for a user who is no longer stored also fails the check in
                            // the else-if below, so it is dropped without any broadcast.
                            if (networkResponse.getStatusCode() == Constants.SUCCESS && policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_success"));

                                UserPref.getInstance(mContext).saveCurrentTimeStampForSteps(currentTimeStemp);
                                Intent broadcast = new Intent("SYNC_REASSURE_DATA");
                                // Receivers read the merged list under "stepsdata"; the cast lets
                                // the list be stored as a parcelable list extra.
                                broadcast.putParcelableArrayListExtra("stepsdata", (ArrayList<? extends Parcelable>) finalStepsDataList);
                                // The policy, member and last sync date come from the server's
                                // reply, not from the arguments; getData() is relied on to be
                                // non-null on success.
                                broadcast.putExtra("policyNumber", networkResponse.getData().getPolicyNumber());
                                broadcast.putExtra("memberId", networkResponse.getData().getMemberId());
                                broadcast.putExtra("lastSyncDate", networkResponse.getData().getLastSyncDate());

                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcast);
                            } else if (policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_failure"));
                                failure_broadcast.putExtra("code", networkResponse.getStatusCode());
                                failure_broadcast.putExtra("message", networkResponse.getMessage());
                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(failure_broadcast);
                            }
                        } else if (policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                            FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_failure"));
                            failure_broadcast.putExtra("code", 500);
                            failure_broadcast.putExtra("message", mContext.getResources().getString(R.string.something_went_wrong));
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(failure_broadcast);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", "error" + e);
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            // An HTTP error with no response or no error body sends nothing at
                            // all.
                            if (exception.response() != null && exception.response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    // Only a JSON body with a "message" key broadcasts the
                                    // server's code; a body that fails to parse, or lacks
                                    // "statusCode", lands in the catch and broadcasts 500.
                                    if (jsonObject.has("message")) {
                                        if (policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                            failure_broadcast.putExtra("code", jsonObject.getInt("statusCode"));
                                            failure_broadcast.putExtra("message", jsonObject.getString("message"));
                                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(failure_broadcast);

                                        }
                                    }
                                } catch (Exception e1) {
                                    if (policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                        failure_broadcast.putExtra("code", 500);
                                        failure_broadcast.putExtra("message", mContext.getResources().getString(R.string.something_went_wrong));
                                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(failure_broadcast);

                                    }
                                }
                            }
                        } else if (policy_number.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber()) && memberId.equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                            failure_broadcast.putExtra("code", 500);
                            failure_broadcast.putExtra("message", mContext.getResources().getString(R.string.something_went_wrong));
                            LocalBroadcastManager.getInstance(mContext).sendBroadcast(failure_broadcast);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Like postStepsAndBroadcastResult, but it broadcasts only on success, checks no stored user,
     * and ignores errors.
     */
    public void postStepsInBackground(String memberId, String policy_number, long start_time, long end_time, ArrayList<DailySteps> stepsDataList) {
        long currentTimeStemp = System.currentTimeMillis();
        stepsDataList = getStepList(stepsDataList);
        ArrayList<DailySteps> finalStepsDataList = stepsDataList;
        DailyStepsPayload dailyStepsPayload = new DailyStepsPayload(start_time, end_time, finalStepsDataList);
        io.reactivex.disposables.Disposable disposable = NetworkHit.getInstance(mContext).
                getMaxBupaService(mContext).postStepsData(com.raltenex.utils.UserPref.getInstance(mContext).getStepsToken(), com.raltenex.utils.Utility.getDeviceId(mContext), dailyStepsPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<PostStepResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<PostStepResponse> networkResponse) {
                        if (networkResponse != null) {
                            if (networkResponse.getStatusCode() == Constants.SUCCESS) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_success"));
                                // Success stores the sync time with no check against the stored
                                // policy or member.
                                UserPref.getInstance(mContext).saveCurrentTimeStampForSteps(currentTimeStemp);
                                Intent broadcast = new Intent("SYNC_REASSURE_DATA");
                                // This broadcast carries only the steps list, without the policy,
                                // member or last sync date extras that postStepsAndBroadcastResult
                                // adds.
                                broadcast.putParcelableArrayListExtra("stepsdata", (ArrayList<? extends Parcelable>) finalStepsDataList);
                                LocalBroadcastManager.getInstance(mContext).sendBroadcast(broadcast);
                            } else {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_failure"));
                            }
                        } else {
                            FAnalytics.logEvent(mContext, FAnalytics.getEventName("db_post_steps_api_failure"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void getReassureInfoGraphicData(String policyNumber, String memberId) {
        // Uses the service getter without a context, unlike the other calls; the step token names
        // the policy, so policyNumber is not sent.
        io.reactivex.disposables.Disposable disposable = NetworkHit.getInstance(mContext).
                getMaxBupaService().getInfoGraphicData(com.raltenex.utils.UserPref.getInstance(mContext).getStepsToken(), com.raltenex.utils.Utility.getDeviceId(mContext), memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<InfoGraphicResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<InfoGraphicResponse> networkResponse) {
                        if (networkResponse != null) {
                            if (networkResponse.getStatusCode() == Constants.SUCCESS) {
                                // The success path checks the view for null before logging and
                                // updating it.
                                if (contactusView != null) {
                                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_health_points_success"));
                                    contactusView.setInfoGraphicData(networkResponse.getData());
                                }
                            } else {
                                // A non-success status passes the server's code and message to the
                                // view before the failure is logged.
                                contactusView.onApiFail(networkResponse.getStatusCode(), networkResponse.getMessage());
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_health_points_failure"));

                            }
                        } else {
                            FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_health_points_failure"));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        FAnalytics.logEvent(mContext, FAnalytics.getEventName("step_details_health_points_failure"));

                        // Same error mapping as getSteps: an HTTP body with "message" gives the
                        // server's code, a parse failure or missing "statusCode" gives 666, and an
                        // unknown host gets the internet message.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            if (exception.response() != null && exception.response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject.has("message")) {
                                        contactusView.onApiFail(jsonObject.getInt("statusCode"), jsonObject.getString("message"));
                                    }
                                } catch (Exception e1) {
                                    contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong));
                                }
                            }
                        } else if (e instanceof UnknownHostException) {
                            contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong_internet));
                        } else contactusView.onApiFail(666, mContext.getResources().getString(R.string.something_went_wrong));


                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void stop() {
        // Disposes every pending request from this presenter; further calls can still be made
        // afterwards.
        mCompositeDisposable.clear();
    }


    // Merges entries sharing a createdAt timestamp, then merges the last two entries if they fall on the same day.
    public ArrayList<DailySteps> getStepList(ArrayList<DailySteps> stepsDataList) {
        // LinkedHashMap keeps first-seen order, so the output follows the order in which each
        // timestamp first appears in the input.
        LinkedHashMap<Long, DailySteps> stepsMap = new LinkedHashMap<>();
        for (DailySteps step : stepsDataList) {
            // For input t1:100 steps, t2:50, t1:30 the map ends as t1:130, t2:50, in that order.
            if (!stepsMap.containsKey(step.getCreatedAt())) {
                stepsMap.put(step.getCreatedAt(), step);
            } else {
                // Adds to whatever is already stored, which may itself be a merged entry, so three
                // or more entries with one timestamp all sum together.
                int mergedSteps = stepsMap.get(step.getCreatedAt()).getSteps() + step.getSteps();
                double mergedDistance = stepsMap.get(step.getCreatedAt()).getDistanceTravelled() + step.getDistanceTravelled();
                int mergedCalories = stepsMap.get(step.getCreatedAt()).getCaloriesBurned() + step.getCaloriesBurned();
                // format() takes the createdAt Long as epoch milliseconds and renders it in the
                // default time zone and locale; only merged entries get this string, while
                // first-seen entries stay the original objects.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                DailySteps dailySteps1 = new DailySteps(step.getCreatedAt(), mergedSteps, mergedDistance, mergedCalories, sdf1.format(step.getCreatedAt()));
                stepsMap.put(step.getCreatedAt(), dailySteps1);
            }
        }
        // Refills the argument list in place; an empty input gives an empty list and a size of -1
        // below.
        stepsDataList.clear();
        stepsDataList.addAll(stepsMap.values());
        // Log the merged list
        for (DailySteps step : stepsDataList) {

            Log.d("StepsData", "Key = " + step.getCreatedAt() + ", Value = " + step.getSteps());

        }
        // size is the index of the last entry, so the pair merge needs at least two entries.
        int size = stepsDataList.size() - 1;

        if (size > 0) {
            try {
                DailySteps dailySteps1 = stepsDataList.get(size);

                DailySteps dailySteps2 = stepsDataList.get(size - 1);

                // Only the final two entries are compared; earlier same-day entries with different
                // timestamps stay separate.
                boolean isSameDay = dailySteps1.sameDay(dailySteps2.getCreatedAt(), dailySteps1.getCreatedAt());


                if (isSameDay) {
                    // With last entries of 300 and 200 steps on the same day, the final entry
                    // becomes 500 steps and the list shrinks by one.
                    int sumOfSteps = dailySteps1.getSteps() + dailySteps2.getSteps();
                    double sumOfDistance = dailySteps1.getDistanceTravelled() + dailySteps2.getDistanceTravelled();
                    int calories = dailySteps1.getCaloriesBurned() + dailySteps2.getCaloriesBurned();
                    dailySteps1.setSteps(sumOfSteps);
                    dailySteps1.setCaloriesBurned(calories);
                    dailySteps1.setDistanceTravelled(sumOfDistance);
                    dailySteps1.getTime();
                    // The higher index is removed first; removing size - 1 first would shift the
                    // last entry down and the second removal would miss it.
                    stepsDataList.remove(size);
                    stepsDataList.remove(size - 1);
                    // The re-added entry is the later one, so the merged record keeps the later
                    // createdAt.
                    stepsDataList.add(dailySteps1);
                }

                // Log the list after merging the last two entries
                for (DailySteps step : stepsDataList) {

                    Log.d("StepsDataModified", "Key = " + step.getCreatedAt() + ", Value = " + step.getSteps());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return stepsDataList;
    }
}
