package com.raltenex.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.raltenex.listener.CountStepWorkerListener;
import com.raltenex.listener.GoogleFitHelperListener;
import com.raltenex.listener.RalteNexResultListener;
import com.raltenex.model.DailySteps;
import com.raltenex.model.RalteNexModel;
import com.raltenex.utils.ConstantsRalteNex;
import com.raltenex.utils.UserPref;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reads the signed-in account's Google Fit steps, distance and calories. Built with an activity
 * (RalteNexManager) it reads today's totals; built with a CountStepWorkerListener (the step
 * workers) it reads, for every stored sync entry, the steps since that member's last sync, one
 * entry per day.
 */
public class GoogleFitHelper implements GoogleFitHelperListener {

    /**
     * Receives the step-upload results that RalteNexPresenter.postStepsData reports. Static, so
     * the workers' uploads reach the listener of the last RalteNexManager built.
     */
    public static RalteNexResultListener listener;

    /**
     * The Google Fit data the SDK reads, for GoogleSignIn's permission check and request.
     */
    public static final FitnessOptions fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .build();

    /**
     * The request code RalteNexManager.onActivityResult checks before reading again after a grant.
     */
    private static final int GOOGLE_AUTH_REQUEST_CODE = 4097;

    private final Context context;
    private final Activity activity;
    private final IFitnessCallback callback;
    private final boolean userInteraction;
    private final CountStepWorkerListener countStepWorkerListener;

    /**
     * Reads today's totals. Without Fit permission yet, the permission is asked for (the person
     * connecting, or reconnecting with userInteraction). The fourth argument is false at the SDK's
     * one call and the helper does not read it.
     */
    public GoogleFitHelper(Activity activity, IFitnessCallback callback, boolean userInteraction, boolean unused) {
        this.context = activity;
        this.activity = activity;
        this.callback = callback;
        this.userInteraction = userInteraction;
        this.countStepWorkerListener = null;
    }

    /**
     * Reads the steps to upload. The listener gets the steps token and last sync date of each
     * stored entry and answers through onSuccessGetlastSyncDate.
     */
    public GoogleFitHelper(Context context, IFitnessCallback callback, CountStepWorkerListener countStepWorkerListener) {
        this.context = context;
        this.activity = null;
        this.callback = callback;
        this.userInteraction = false;
        this.countStepWorkerListener = countStepWorkerListener;
    }

    public void getFitnessData() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            if (activity != null) {
                GoogleSignIn.requestPermissions(activity, GOOGLE_AUTH_REQUEST_CODE, account, fitnessOptions);
            } else {
                callback.onFailure("Google Fit permission not granted");
            }
            return;
        }
        if (countStepWorkerListener == null) {
            readToday();
        } else if (UserPref.getInstance(context).getRalteNexData() != null) {
            for (String ralteNexModelJson : UserPref.getInstance(context).getRalteNexData()) {
                RalteNexModel ralteNexModel = new Gson().fromJson(ralteNexModelJson, RalteNexModel.class);
                countStepWorkerListener.getStepToken(ralteNexModel, this, UserPref.getInstance(context).getSecretKey());
            }
        }
    }

    private void readToday() {
        long now = System.currentTimeMillis();
        read(startOfDay(now) - 1, now).addOnSuccessListener(response -> {
            Map<String, String> data = new HashMap<>();
            data.put(ConstantsRalteNex.GoogleFit.STEPS, String.valueOf((int) total(response, DataType.AGGREGATE_STEP_COUNT_DELTA, Field.FIELD_STEPS)));
            data.put(ConstantsRalteNex.GoogleFit.DISTANACE, String.valueOf(total(response, DataType.AGGREGATE_DISTANCE_DELTA, Field.FIELD_DISTANCE)));
            data.put(ConstantsRalteNex.GoogleFit.CALORIES, String.valueOf(total(response, DataType.AGGREGATE_CALORIES_EXPENDED, Field.FIELD_CALORIES)));
            callback.onSuccess(data);
        }).addOnFailureListener(e -> callback.onFailure(e.getMessage()));
    }

    /**
     * Reads the Fit history's step, distance and calorie totals over the time range, in one bucket
     * (the ranges read here are at most a day long).
     */
    private Task<DataReadResponse> read(long from, long to) {
        DataReadRequest request = new DataReadRequest.Builder()
                .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
                .aggregate(DataType.AGGREGATE_DISTANCE_DELTA)
                .aggregate(DataType.AGGREGATE_CALORIES_EXPENDED)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(from, to, TimeUnit.MILLISECONDS)
                .build();
        return Fitness.getHistoryClient(context, GoogleSignIn.getLastSignedInAccount(context)).readData(request);
    }

    /** Sums the field over the response's buckets; steps are whole numbers in Fit. */
    private static float total(DataReadResponse response, DataType dataType, Field field) {
        float total = 0;
        for (Bucket bucket : response.getBuckets()) {
            for (DataPoint point : bucket.getDataSet(dataType).getDataPoints()) {
                total += field == Field.FIELD_STEPS ? point.getValue(field).asInt() : point.getValue(field).asFloat();
            }
        }
        return total;
    }

    /**
     * Splits the time from the last sync to now at local midnights and reads each part. Each entry
     * is stamped with the end of its part (the day's last millisecond, or now for today), so the
     * upload's end time, which the server keeps as the new last sync, is now. An entry is sent for
     * every day, with no steps too, once every part has been read.
     */
    @Override
    public void onSuccessGetlastSyncDate(RalteNexModel ralteNexModel, long dateInMiliseconds) {
        long now = System.currentTimeMillis();
        // 0 is what Utility.getTimeStamp gives for a date it cannot read: nothing to count from.
        if (dateInMiliseconds <= 0 || dateInMiliseconds >= now) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        ArrayList<Task<DataReadResponse>> reads = new ArrayList<>();
        ArrayList<Long> ends = new ArrayList<>();
        long from = dateInMiliseconds;
        while (from < now) {
            // from + 1: a part that starts at a day's last millisecond counts the next day.
            Calendar nextDay = Calendar.getInstance();
            nextDay.setTimeInMillis(startOfDay(from + 1));
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            long to = Math.min(nextDay.getTimeInMillis() - 1, now);
            reads.add(read(from, to));
            ends.add(to);
            from = to;
        }
        Tasks.<DataReadResponse>whenAllSuccess(reads).addOnSuccessListener(responses -> {
            ArrayList<DailySteps> stepsDiffArray = new ArrayList<>();
            for (int i = 0; i < responses.size(); i++) {
                DataReadResponse response = responses.get(i);
                stepsDiffArray.add(new DailySteps(ends.get(i), (int) total(response, DataType.AGGREGATE_STEP_COUNT_DELTA, Field.FIELD_STEPS),
                        total(response, DataType.AGGREGATE_DISTANCE_DELTA, Field.FIELD_DISTANCE),
                        Math.round(total(response, DataType.AGGREGATE_CALORIES_EXPENDED, Field.FIELD_CALORIES)), format.format(ends.get(i))));
            }
            callback.onSuccessStepsDiff(stepsDiffArray, ralteNexModel);
        }).addOnFailureListener(e -> callback.onFailure(e.getMessage()));
    }

    private static long startOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Every caller overrides onFailure; RalteNexManager takes today's totals, the workers the
     * steps to upload.
     */
    public interface IFitnessCallback {
        /**
         * Today's totals as text, keyed by ConstantsRalteNex.GoogleFit STEPS, DISTANACE (metres)
         * and CALORIES.
         */
        default void onSuccess(Map<String, String> data) {}

        /**
         * The steps since the entry's last sync, one DailySteps per day in time order.
         */
        default void onSuccessStepsDiff(ArrayList<DailySteps> stepsDiffArray, RalteNexModel ralteNexModel) {}

        void onFailure(String message);
    }
}
