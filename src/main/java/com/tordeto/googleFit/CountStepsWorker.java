package com.tordeto.googleFit;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.tordeto.database.UserPref;
import com.tordeto.helper.Utility;
import com.tordeto.model.DailySteps;
import com.tordeto.model.RalteNexLastUpdatedResponse;
import com.tordeto.model.RalteNexModel;
import com.tordeto.mvp.presenter.HomeScreenPresenter;
import com.tordeto.mvp.presenter.LiveHealthyPresenter;
import com.tordeto.mvp.view.HomeFragmentView;
import com.tordeto.ui.MyApplication;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Foreground variant of the step worker: it uses getReassureUpdatedDate and
 * postStepsAndBroadcastResult, and has no check on policy expiry.
 */
public class CountStepsWorker extends Worker implements CountStepWorkerListener, HomeFragmentView {
    private static final String WORK_RESULT = "work_result";
    LiveHealthyPresenter liveHealthyPresenter;
    HomeScreenPresenter homeScreenPresenter;
    GoogleFitHelperListener googleFitHelperListener;

    public CountStepsWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @NotNull
    @Override
    public Result doWork() {

        homeScreenPresenter = new HomeScreenPresenter(getApplicationContext());
        homeScreenPresenter.setHomeScreenView(this);
        liveHealthyPresenter = new LiveHealthyPresenter(null, getApplicationContext());
        GoogleFitHelper googleFitHelper = new GoogleFitHelper(getApplicationContext(), mFitnessCallback, this);
        // doWork reports success as soon as getFitnessData returns; callbacks that arrive later do
        // not affect the result.
        googleFitHelper.getFitnessData();


        Data outputData = new Data.Builder()
                .putString(WORK_RESULT, "Jobs Finished")
                .build();
        return Result.success(outputData);
    }

    @Override
    public void getlastSyncData(RalteNexModel ralteNexModel, GoogleFitHelperListener googleFitHelperListener) {
        // Stored so the reply in setReassureUpdatedDate can be passed on; ralteNexModel must not
        // be null.
        this.googleFitHelperListener = googleFitHelperListener;
        homeScreenPresenter.getReassureUpdatedDate(ralteNexModel, ralteNexModel.getPolicyNumber(), ralteNexModel.getMobileNumber(), ralteNexModel.getMemberId());
    }

    long date = 0;

    @Override
    public void setReassureUpdatedDate(RalteNexModel ralteNexModel, RalteNexLastUpdatedResponse ralteNexLastUpdatedResponse) {
        // The listener is only notified when the response, its data and updatedAt are all
        // non-null.
        if (ralteNexLastUpdatedResponse != null && ralteNexLastUpdatedResponse.getData() != null && ralteNexLastUpdatedResponse.getData().getUpdatedAt() != null) {
            date = Utility.getTimeStamp(ralteNexLastUpdatedResponse.getData().getUpdatedAt());
            if(googleFitHelperListener != null){
                googleFitHelperListener.onSuccessGetlastSyncDate(ralteNexModel, date);
            }
        }
    }

    GoogleFitHelper.IFitnessCallback mFitnessCallback = new GoogleFitHelper.IFitnessCallback() {
        @Override
        public void onSuccessStepsDiff(ArrayList<DailySteps> stepsDiff, RalteNexModel ralteNexModel) {

            long startTime = 0;
            long endTime = 0;

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

            // Same range rule as the background worker: start is 00:01:00 on the first entry's
            // day, end is the last entry's createdAt; an empty list leaves both at 0.
            if (stepsDiff.size() == 1) {
                endTime = stepsDiff.get(0).getCreatedAt();
                calendar.setTimeInMillis(endTime);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 1);
                calendar.set(Calendar.SECOND, 0);
                startTime = calendar.getTimeInMillis();
            } else if (stepsDiff.size() > 1) {
                calendar.setTimeInMillis(stepsDiff.get(0).getCreatedAt());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 1);
                calendar.set(Calendar.SECOND, 0);
                startTime = calendar.getTimeInMillis();
                endTime = stepsDiff.get(stepsDiff.size() - 1).getCreatedAt();
            } // else No new data


            if (ralteNexModel != null) {
                Log.e("model", new Gson().toJson(ralteNexModel));

                try {
                    // Exceptions thrown while posting are only logged, so a failed post still
                    // leaves doWork reporting success.
                    liveHealthyPresenter.postStepsAndBroadcastResult(ralteNexModel.getMemberId(), ralteNexModel.getPolicyNumber(), startTime, endTime, stepsDiff);
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                }
            } else {
                // Without a model the member and policy are taken from stored user preferences.
                Log.e("Countstep", UserPref.getInstance(MyApplication.getAppContext()).getPolicyNumber());

                try {
                    liveHealthyPresenter.postStepsAndBroadcastResult(UserPref.getInstance(getApplicationContext()).getMemberId(), UserPref.getInstance(getApplicationContext()).getPolicyNumber(), startTime, endTime, stepsDiff);
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                }
            }
        }

        @Override
        public void onFailure(String message) {
        }
    };
}
