/*
 * Fetches a steps token, reads the last step-update date and uploads daily step records for a
 * policy member. Each request is an RxJava chain that runs on the io scheduler and delivers on the
 * Android main thread, and every subscription goes into one CompositeDisposable that stop()
 * clears. Token and last-updated results go to the RalteNexView, while upload results go to the
 * static GoogleFitHelper.listener. Most failure callbacks fire only when the request's policy
 * number and member id match the ones stored in UserPref, compared ignoring case, so replies for
 * another stored member stay silent. Before upload, getStepList folds records that share a
 * timestamp.
 */
package com.raltenex.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.tordeto.R;
import com.raltenex.helper.GoogleFitHelper;
import com.raltenex.model.DailySteps;
import com.raltenex.model.DailyStepsPayload;
import com.raltenex.model.NetworkResponse;
import com.raltenex.model.PostStepResponse;
import com.raltenex.model.RalteNexLastUpdatedResponse;
import com.raltenex.model.RalteNexModel;
import com.raltenex.model.StepsTokenResponse;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import retrofit2.HttpException;

public class RalteNexPresenter extends BasePresenter {
    /**
     * Receives token and last-updated results; the success branches in onNext check it for null
     * before calling it.
     */
    private final RalteNexView ralteNexView;
    private final Context mContext;
    /**
     * Collects the subscription of every request started here so stop() can cancel them together;
     * clear() leaves the container usable, so requests can start again after stop().
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public RalteNexPresenter(RalteNexView ralteNexView, Context context) {
        this.ralteNexView = ralteNexView;
        mContext = context;
    }

    @Override
    public void start() {
        attachView(ralteNexView);
    }

    /**
     * Requests a steps token for one policy member; secretKey is passed to the service as given.
     */
    public void getStepsToken(RalteNexModel ralteNexModel, String secretKey) {
        String policyNumber;
        String memberId;
        // With a null model the identity falls back to the policy number and member id stored in
        // UserPref.
        if (ralteNexModel != null) {
            policyNumber = ralteNexModel.getPolicyNumber();
            memberId = ralteNexModel.getMemberId();
        } else {
            policyNumber = UserPref.getInstance(mContext).getPolicyNumber();
            memberId = UserPref.getInstance(mContext).getMemberId();
        }
        // Effectively-final copy for the observer; on reply it is compared with the stored policy,
        // so a token for a policy that is no longer the stored one is not saved.
        String finalPolicyNumber = policyNumber;
        Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService()
                .getStepsToken(policyNumber, memberId, secretKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<StepsTokenResponse>>() {
                    @Override
                    public void onNext(final NetworkResponse<StepsTokenResponse> stepsTokenResponseNetworkResponse) {
                        if (stepsTokenResponseNetworkResponse != null) {
                            // Success is decided by the statusCode inside the response body, so an
                            // HTTP reply that parses but carries, say, 401 in its body goes to the
                            // failure callback.
                            if (stepsTokenResponseNetworkResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                if (ralteNexView != null) {
                                    // Compared ignoring case, so "AB12" and "ab12" count as the
                                    // same policy and the token is stored.
                                    if (finalPolicyNumber.equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())) {
                                        UserPref.getInstance(mContext).setStepsToken(stepsTokenResponseNetworkResponse.getData().getStepsToken());
                                    }
                                    // The view gets the model exactly as passed in, which is null
                                    // when the UserPref fallback was used.
                                    ralteNexView.setStepsTokenResponse(stepsTokenResponseNetworkResponse.getStatusCode(), stepsTokenResponseNetworkResponse.getData(),
                                            ralteNexModel, mContext);
                                }
                            } else {
                                if (ralteNexView != null) {
                                    ralteNexView.setStepsTokenResponseFailure(stepsTokenResponseNetworkResponse.getStatusCode(), stepsTokenResponseNetworkResponse.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HTTP error body is parsed as JSON holding statusCode and message; a
                        // body without "message" produces no callback at all.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = null;
                                    // The error body stream can be read only once, so it is read
                                    // here a single time into the JSON object.
                                    jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject != null) {
                                        if (jsonObject.has("message")) {
                                            // getInt throws if statusCode is absent; that
                                            // exception, like any parse failure, lands in the
                                            // catch and becomes a generic 500 failure.
                                            ralteNexView.setStepsTokenResponseFailure(jsonObject.getInt("statusCode"), jsonObject.getString("message"));

                                        }

                                    }
                                } catch (Exception exp) {
                                    // 500 here is a fixed code paired with a generic text, not a
                                    // status returned by the server.
                                    ralteNexView.setStepsTokenResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong));

                                }
                            }
                        } else if (e instanceof UnknownHostException) {
                            // UnknownHostException, which the platform raises when a host name
                            // cannot be resolved, gets the connectivity text but still code 500.
                            ralteNexView.setStepsTokenResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong_internet));

                        } else {
                            ralteNexView.setStepsTokenResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong));
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Registered so stop() can cancel this call if it is still running.
        mCompositeDisposable.add(disposable);


    }


    /**
     * Reads the last upload date for the model's steps token and this device's id; the stored list
     * is scanned synchronously before the request is sent.
     */
    public void getLastUpdatedSteps(final RalteNexModel ralteNexModel) {
        checkIfPolicyExistInRalteNexDataReplaceStepToken();
        Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService()
                .getLastUpdatedSteps(ralteNexModel.getStepsToken(), Utility.getDeviceId(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RalteNexLastUpdatedResponse>() {
                    @Override
                    public void onNext(final RalteNexLastUpdatedResponse ralteNexLastUpdatedResponse) {
                        // A response without data is routed to the failure path, as is a non-200
                        // body status.
                        if (ralteNexLastUpdatedResponse != null && ralteNexLastUpdatedResponse.getData() != null) {
                            if (ralteNexLastUpdatedResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                if (ralteNexView != null) {
                                    ralteNexView.setLastUpdatedDateSteps(ralteNexModel, ralteNexLastUpdatedResponse);
                                }
                            } else {
                                // Failures are shown only for the member currently stored in
                                // UserPref; results for other stored members are dropped.
                                if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                        && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                    ralteNexView.onRalteNexResponseFailure(ralteNexLastUpdatedResponse.getStatusCode(), ralteNexLastUpdatedResponse.getMessage(), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                                }
                            }
                        } else {
                            if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                    && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                ralteNexView.onRalteNexResponseFailure(ralteNexLastUpdatedResponse.getStatusCode(), ralteNexLastUpdatedResponse.getMessage(), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject != null) {

                                        // As in getStepsToken, an error body lacking "message"
                                        // stays silent, and here so does any other member's error.
                                        if (jsonObject.has("message") && ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                                && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                            ralteNexView.onRalteNexResponseFailure(jsonObject.getInt("statusCode"), jsonObject.getString("message"), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                                        }

                                    }
                                } catch (Exception exp) {
                                    if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                            && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                        ralteNexView.onRalteNexResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                                    }

                                }
                            }
                        } else if (e instanceof UnknownHostException) {
                            // Unlike getStepsToken, a host-resolution failure here gets the
                            // generic text rather than the connectivity one.
                            if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                    && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                ralteNexView.onRalteNexResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                            }

                        } else {
                            if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                    && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                ralteNexView.onRalteNexResponseFailure(500, mContext.getResources().getString(R.string.something_went_wrong), ConstantsRalteNex.Api.LAST_UPDATED_DATE);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);

    }

    /**
     * Scans the stored list of serialized RalteNexModel entries. It stops at the first one whose
     * policy number matches exactly and whose member id matches ignoring case, writes it back, and
     * persists the whole list. If no entry matches, nothing is stored.
     */
    private void checkIfPolicyExistInRalteNexDataReplaceStepToken() {
        // The stored data is a list of JSON strings, each one a serialized RalteNexModel; it is
        // read again from UserPref for the size and for each element.
        if (UserPref.getInstance(mContext).getRalteNexData() != null) {

            ArrayList<String> listModel = UserPref.getInstance(mContext).getRalteNexData();
            for (int i = 0; i < UserPref.getInstance(mContext).getRalteNexData().size(); i++) {

                String ralteNexModelJson = UserPref.getInstance(mContext).getRalteNexData().get(i);
                RalteNexModel ralteNexModel = new Gson().fromJson(ralteNexModelJson, RalteNexModel.class);
                // Policy numbers are compared with case (equals) while member ids ignore case, so
                // "AB12" and "ab12" do not match here although they match in the callbacks.
                if (ralteNexModel.getPolicyNumber().equals(UserPref.getInstance(mContext).getPolicyNumber())
                        && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                    ralteNexModel.setStepsToken(ralteNexModel.getStepsToken());
                    listModel.set(i, new Gson().toJson(ralteNexModel));
                    // The whole list is saved, and the break means only the first matching entry
                    // is touched even if later entries repeat the same policy and member.
                    UserPref.getInstance(mContext).updateRalteNexData(listModel);
                    break;
                }

            }
        }

    }

    /**
     * Issues the same last-updated request as getLastUpdatedSteps but without scanning the stored
     * list; only a 200 reply with data reaches the view, and every failure or error is dropped.
     */
    public void getReassureBackgroundUpdatedDate(final RalteNexModel ralteNexModel) {
        Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService()
                .getLastUpdatedSteps(ralteNexModel.getStepsToken(), Utility.getDeviceId(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RalteNexLastUpdatedResponse>() {
                    @Override
                    public void onNext(final RalteNexLastUpdatedResponse ralteNexLastUpdatedResponse) {
                        if (ralteNexLastUpdatedResponse != null && ralteNexLastUpdatedResponse.getData() != null
                                && ralteNexLastUpdatedResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                            if (ralteNexView != null) {
                                ralteNexView.setLastUpdatedDateSteps(ralteNexModel, ralteNexLastUpdatedResponse);
                            }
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

    /**
     * Uploads step records with the model's token and this device's id; getStepList rewrites the
     * caller's list in place before the payload is built.
     */
    public void postStepsData(final RalteNexModel ralteNexModel, long startTime, long endTime, ArrayList<DailySteps> arrayListSteps) {
        DailyStepsPayload stepsPayload = new DailyStepsPayload(startTime, endTime, getStepList(arrayListSteps));
        Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService().postStepsData(ralteNexModel.getStepsToken(), Utility.getDeviceId(mContext), stepsPayload).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<PostStepResponse>>() {
                    @Override
                    public void onNext(NetworkResponse<PostStepResponse> postStepResponseNetworkResponse) {
                        if (postStepResponseNetworkResponse != null) {
                            if (postStepResponseNetworkResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                                // On success the policy number, member id and last sync date come
                                // from the server reply, not from the model, and nothing happens
                                // if no listener is registered.
                                if (GoogleFitHelper.listener != null && postStepResponseNetworkResponse.getData() != null) {
                                    GoogleFitHelper.listener.postStepsSuccess(postStepResponseNetworkResponse.getData().getPolicyNumber(),
                                            postStepResponseNetworkResponse.getData().getMemberId(), postStepResponseNetworkResponse.getData().getLastSyncDate());
                                }

                            } else {
                                // Failures reach the listener only for the member stored in
                                // UserPref and only when a listener is set.
                                if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                        && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                    if (GoogleFitHelper.listener != null) {
                                        GoogleFitHelper.listener.postStepsFailure(postStepResponseNetworkResponse.getStatusCode(), postStepResponseNetworkResponse.getMessage());

                                    }

                                }
                            }
                        } else {
                            if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                    && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                if (GoogleFitHelper.listener != null) {
                                    GoogleFitHelper.listener.postStepsFailure(500, mContext.getResources().getString(R.string.something_went_wrong));

                                }

                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HttpException gets its body parsed; every other error,
                        // host-resolution failures included, becomes a generic 500 failure.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
                                try {
                                    JSONObject jsonObject = null;
                                    jsonObject = new JSONObject(Objects.requireNonNull(((HttpException) e).response()).errorBody().string());
                                    if (jsonObject != null) {

                                        // Without a "message" field, or for a member other than
                                        // the stored one, the error is not reported.
                                        if (jsonObject.has("message") && ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                                && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                            if (GoogleFitHelper.listener != null) {
                                                GoogleFitHelper.listener.postStepsFailure(jsonObject.getInt("statusCode"), jsonObject.getString("message"));

                                            }

                                        }

                                    }
                                } catch (Exception exp) {
                                    // Parse failures, including a missing statusCode, fall back to
                                    // code 500 with the generic text.
                                    if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                            && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                        if (GoogleFitHelper.listener != null) {
                                            GoogleFitHelper.listener.postStepsFailure(500, mContext.getResources().getString(R.string.something_went_wrong));

                                        }

                                    }

                                }
                            }
                        } else {
                            if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(mContext).getPolicyNumber())
                                    && ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(mContext).getMemberId())) {
                                if (GoogleFitHelper.listener != null) {
                                    GoogleFitHelper.listener.postStepsFailure(500, mContext.getResources().getString(R.string.something_went_wrong));

                                }

                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Fire-and-forget upload using explicit credentials. The reply is read as a PostStepResponse
     * and errors are swallowed, so the caller never learns the outcome. policyNumber, memberId and
     * startTime are not used in the request.
     */
    public void postStepsInBackground(final String token, String policyNumber, String memberId, long popupStartTime, long popupEndTime, ArrayList<DailySteps> arrayListSteps) {
        final long startTime = System.currentTimeMillis();
        DailyStepsPayload stepsPayload = new DailyStepsPayload(popupStartTime, popupEndTime, getStepList(arrayListSteps));
        Disposable disposable = NetworkHit.getInstance(mContext)
                .getMaxBupaService()
                .postStepsData(token, Utility.getDeviceId(mContext), stepsPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NetworkResponse<PostStepResponse>>() {
                    @Override
                    public void onNext(final NetworkResponse<PostStepResponse> postStepResponseNetworkResponse) {

                        if (postStepResponseNetworkResponse != null) {
                            postStepResponseNetworkResponse.getStatusCode();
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

    @Override
    public void stop() {
        // clear() disposes every pending request, so no callback reaches the view or listener
        // afterwards, and new requests can still be added.
        mCompositeDisposable.clear();

    }

    /**
     * Folds records that share a createdAt into one, keeping first-seen order through the
     * LinkedHashMap, then merges the final two records if sameDay says they match; the list passed
     * in is emptied, refilled and returned as the same object.
     */
    public ArrayList<DailySteps> getStepList(ArrayList<DailySteps> arrayListStepSteps) {
        LinkedHashMap<Long, DailySteps> preSteps = new LinkedHashMap<>();
        for (DailySteps stepsData : arrayListStepSteps) {
            // createdAt is the map key, so only records with exactly equal timestamps merge;
            // 10:00:00.000 and 10:00:00.001 stay separate.
            if (!preSteps.containsKey(stepsData.getCreatedAt())) {
                // A key seen for the first time keeps the original object, so the first record's
                // own fields are left as they are.
                preSteps.put(stepsData.getCreatedAt(), stepsData);
            } else {
                // if present, merge with the existing entry for the same timestamp
                int steps = preSteps.get(stepsData.getCreatedAt()).getSteps() + stepsData.getSteps();
                double distance = preSteps.get(stepsData.getCreatedAt()).getDistanceTravelled() + stepsData.getDistanceTravelled();
                int caloriesBurned = preSteps.get(stepsData.getCreatedAt()).getCaloriesBurned() + stepsData.getCaloriesBurned();

                // The 'Z' is a quoted literal, so the text ends in Z while the fields are in the
                // default time zone, not UTC.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());

                // format(Object) treats the long createdAt as epoch milliseconds; the merged
                // record is a new object whose time text is rebuilt from that value.
                DailySteps newStep = new DailySteps(stepsData.getCreatedAt(), steps, distance, caloriesBurned, format.format(stepsData.getCreatedAt()));
                // Replacing the value for an existing key keeps its original position in the
                // LinkedHashMap, so order is unchanged.
                preSteps.put(stepsData.getCreatedAt(), newStep);

            }
        }
        // Emptied and refilled in place, so the caller's list now holds the merged records too.
        arrayListStepSteps.clear();
        arrayListStepSteps.addAll(preSteps.values());
        for (DailySteps dailyStepsTest : arrayListStepSteps) {

        }
        // merge the last two entries when they fall on the same day
        if (arrayListStepSteps.size() - 1 > 0) {
            try {

                DailySteps dailySteps = arrayListStepSteps.get(arrayListStepSteps.size() - 1);
                DailySteps previousDailySteps = arrayListStepSteps.get(arrayListStepSteps.size() - 2);
                // Only the final pair is checked; for records at 09:00, 10:00 and 11:00 of one
                // day, the result keeps 09:00 and a single merged record for 10:00 and 11:00.
                if (dailySteps.sameDay(previousDailySteps.getCreatedAt(), dailySteps.getCreatedAt()) == true) {
                    int steps = dailySteps.getSteps() + previousDailySteps.getSteps();
                    double distance = dailySteps.getDistanceTravelled() + previousDailySteps.getDistanceTravelled();
                    int caloriesBurned = dailySteps.getCaloriesBurned() + previousDailySteps.getCaloriesBurned();

                    // The totals go into the last record, which keeps its own createdAt, so the
                    // merged record is dated by the later one.
                    dailySteps.setSteps(steps);
                    dailySteps.setCaloriesBurned(caloriesBurned);
                    dailySteps.setDistanceTravelled(distance);
                    dailySteps.getTime();

                    // Both trailing records are removed and the updated last one re-added, so the
                    // list shrinks by one.
                    arrayListStepSteps.remove(arrayListStepSteps.size() - 1);
                    arrayListStepSteps.remove(arrayListStepSteps.size() - 1);
                    arrayListStepSteps.add(dailySteps);
                }

                for (DailySteps item : arrayListStepSteps) {

                }

            } catch (Exception ex) {
                // Any exception is only printed; the list is returned in whatever state it
                // reached.
                ex.printStackTrace();
            }

        }
        return arrayListStepSteps;
    }
}
