/*
 * Step sync job for WorkManager that waits on a phaser while GoogleFitHelper drives per-member
 * callbacks. getlastSyncData asks the home presenter for the member's last update, and
 * setReassureUpdatedDate passes the converted time to the helper's listener. mFitnessCallback
 * posts the step differences for the derived window and arrives on the phaser. A reported failure
 * sets syncFailed, and doWork turns that flag into a retry.
 */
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
import java.util.concurrent.Phaser;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Foreground variant of the step worker: it uses getReassureUpdatedDate and
 * postStepsAndBroadcastResult, and has no check on policy expiry.
 */
public class CountStepsWorker extends Worker implements CountStepWorkerListener, HomeFragmentView {
    private static final String WORK_RESULT = "work_result";
    /**
     * Created in doWork before the helper starts, because the callbacks call into them.
     */
    LiveHealthyPresenter liveHealthyPresenter;
    HomeScreenPresenter homeScreenPresenter;
    /**
     * Only one listener is kept: each getlastSyncData call replaces it, and the next reply answers
     * whichever was stored last.
     */
    GoogleFitHelperListener googleFitHelperListener;
    /**
     * doWork's party, and one for each member whose sync getlastSyncData starts; a member's party
     * arrives once its steps have been handed on to be posted.
     */
    final Phaser syncs = new Phaser(1);
    /**
     * volatile because the callbacks set it on a different thread from the one blocked in doWork.
     */
    volatile boolean syncFailed;

    public CountStepsWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @NotNull
    @Override
    public Result doWork() {

        // The presenters must exist before getFitnessData, since its callbacks use them.
        homeScreenPresenter = new HomeScreenPresenter(getApplicationContext());
        homeScreenPresenter.setHomeScreenView(this);
        liveHealthyPresenter = new LiveHealthyPresenter(null, getApplicationContext());
        GoogleFitHelper googleFitHelper = new GoogleFitHelper(getApplicationContext(), mFitnessCallback, this);
        googleFitHelper.getFitnessData();

        // The callbacks run later on the main thread: the result waits for every member's sync, at
        // most the ten minutes WorkManager gives a worker, and a failed or unfinished one is retried.
        try {
            // arrive returns the phase doWork's party arrived in, and the wait returns once every
            // registered party has arrived. If no member registered, the phase completes here and
            // the wait returns at once.
            syncs.awaitAdvanceInterruptibly(syncs.arrive(), 10, TimeUnit.MINUTES);
        } catch (InterruptedException | TimeoutException e) {
            return Result.retry();
        }
        // Read only after the wait, so one member's failure still lets the others finish before
        // the retry.
        if (syncFailed) {
            return Result.retry();
        }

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
        // Registered before the request so the member is counted before its reply can reach
        // arriveAndDeregister.
        syncs.register();
        homeScreenPresenter.getReassureUpdatedDate(ralteNexModel, ralteNexModel.getPolicyNumber(), ralteNexModel.getMobileNumber(), ralteNexModel.getMemberId());
    }

    /**
     * Timestamp from the most recent reply, as Utility.getTimeStamp returns it; 0 until a reply
     * carries an updated-at value.
     */
    long date = 0;

    @Override
    public void setReassureUpdatedDate(RalteNexModel ralteNexModel, RalteNexLastUpdatedResponse ralteNexLastUpdatedResponse) {
        // With no response, no data or no updated-at value, the listener is not answered and date
        // keeps its previous value.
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

            // Both stay 0 when stepsDiff is empty, and that empty window is still posted.
            long startTime = 0;
            long endTime = 0;

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

            // One entry created at 09:12:05.700 gives endTime at that instant and startTime at
            // 00:01:00.700 the same day in the default time zone, since MILLISECOND is never
            // reset.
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


            // The model's member ID and policy number are used; without a model the values stored
            // in UserPref take their place.
            if (ralteNexModel != null) {
                Log.e("model", new Gson().toJson(ralteNexModel));

                try {
                    // An exception thrown while posting is logged and marks the sync failed.
                    liveHealthyPresenter.postStepsAndBroadcastResult(ralteNexModel.getMemberId(), ralteNexModel.getPolicyNumber(), startTime, endTime, stepsDiff);
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                    syncFailed = true;
                }
            } else {
                Log.e("Countstep", UserPref.getInstance(MyApplication.getAppContext()).getPolicyNumber());

                try {
                    liveHealthyPresenter.postStepsAndBroadcastResult(UserPref.getInstance(getApplicationContext()).getMemberId(), UserPref.getInstance(getApplicationContext()).getPolicyNumber(), startTime, endTime, stepsDiff);
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                    syncFailed = true;
                }
            }
            // Reached on every path through this method, including after a caught exception, so
            // the member's party always leaves the phaser.
            syncs.arriveAndDeregister();
        }

        @Override
        public void onFailure(String message) {
            // Does not arrive on the phaser; doWork reads the flag once the phase advances.
            syncFailed = true;
        }
    };
}
