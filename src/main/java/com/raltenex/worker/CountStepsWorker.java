/*
 * Syncs step data for each stored entry in one WorkManager run and returns success or retry. The
 * presenter and GoogleFitHelper both call back into this worker. A requested token is written into
 * the matching UserPref entry, which leads to a last-update lookup whose time goes to the helper's
 * listener, and the steps the helper reports are then posted. Meanwhile doWork waits on the
 * Phaser, and any failure flagged by a callback makes the result a retry.
 */
package com.raltenex.worker;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.raltenex.helper.GoogleFitHelper;
import com.raltenex.listener.CountStepWorkerListener;
import com.raltenex.listener.GoogleFitHelperListener;
import com.raltenex.model.DailySteps;
import com.raltenex.model.RalteNexLastUpdatedResponse;
import com.raltenex.model.RalteNexModel;
import com.raltenex.model.StepsTokenResponse;
import com.raltenex.mvp.presenter.RalteNexPresenter;
import com.raltenex.mvp.view.RalteNexView;
import com.raltenex.utils.UserPref;
import com.raltenex.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Phaser;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CountStepsWorker extends Worker implements CountStepWorkerListener, RalteNexView {

    /**
     * Key under which the success message is put in the output Data.
     */
    private static final String WORK_RESULT = "work_result";
    /**
     * Holds the timestamp from the most recent last-update response; each entry replaces it.
     */
    long date = 0;
    RalteNexPresenter presenter;
    /**
     * Replaced on each getStepToken call, so onSuccessGetlastSyncDate always reaches the newest
     * listener.
     */
    GoogleFitHelperListener googleFitHelperListener;
    /**
     * doWork's party, and one for each stored entry whose sync getStepToken starts; an entry's
     * party arrives once its steps have gone to the upload or its sync has failed.
     */
    final Phaser syncs = new Phaser(1);
    /**
     * Callbacks write it off the worker thread and doWork reads it only after the wait; nothing
     * resets it within a run.
     */
    volatile boolean syncFailed;

    public CountStepsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        // getStepToken relies on this presenter, so it has to exist before the fitness read
        // starts.
        presenter = new RalteNexPresenter(this, getApplicationContext());
        new GoogleFitHelper(getApplicationContext(), mFitnessCallback, this).getFitnessData();

        // The callbacks run later on the main thread: the result waits for every entry's sync, at
        // most the ten minutes WorkManager gives a worker, and a failed or unfinished one is retried.
        try {
            // arrive() gives the phase to wait on, and the phase advances only when all registered
            // parties have arrived. With no entry registered yet, doWork's own arrival advances it
            // and the wait ends immediately.
            syncs.awaitAdvanceInterruptibly(syncs.arrive(), 10, TimeUnit.MINUTES);
        } catch (InterruptedException | TimeoutException e) {
            // A timeout or an interrupt can leave entries unsynced, so the run asks to be retried.
            return Result.retry();
        }
        if (syncFailed) {
            return Result.retry();
        }
        Data output = new Data.Builder().putString(WORK_RESULT, "Jobs Finished").build();
        return Result.success(output);
    }

    GoogleFitHelper.IFitnessCallback mFitnessCallback = new GoogleFitHelper.IFitnessCallback() {
        @Override
        public void onSuccessStepsDiff(ArrayList<DailySteps> stepsDiffArray, RalteNexModel ralteNexModel) {
            // Day boundaries are computed in the device's default time zone.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            long startTime = 0, endTime = 0;
            // For a single entry created at 09:12:45.500, startTime is 00:01:00.500 that day and
            // endTime is 09:12:45.500. The milliseconds field is left as it was. An empty list
            // posts 0 to 0.
            if (stepsDiffArray.size() == 1) {
                endTime = stepsDiffArray.get(0).getCreatedAt();
                cal.setTimeInMillis(endTime);
                cal.set(HOUR_OF_DAY, 0);
                cal.set(MINUTE, 1);
                cal.set(SECOND, 0);
                startTime = cal.getTimeInMillis();
            } else if (stepsDiffArray.size() > 1) {
                // With more than one entry, the range starts at 00:01 on the day of element 0 and
                // ends at the createdAt of the final element.
                cal.setTimeInMillis(stepsDiffArray.get(0).getCreatedAt());
                cal.set(HOUR_OF_DAY, 0);
                cal.set(MINUTE, 1);
                cal.set(SECOND, 0);
                startTime = cal.getTimeInMillis();
                endTime = stepsDiffArray.get(stepsDiffArray.size() - 1).getCreatedAt();
            }
            // Both branches make the same call, so a null model reaches the presenter too; an
            // exception from posting marks the sync failed.
            try {
                if (ralteNexModel != null) {
                    presenter.postStepsData(ralteNexModel, startTime, endTime, stepsDiffArray);
                } else {
                    presenter.postStepsData(ralteNexModel, startTime, endTime, stepsDiffArray);
                }
            } catch (Exception e) {
                syncFailed = true;
            }
            // Runs whether or not posting threw, so the entry's party always arrives here on this
            // path.
            syncs.arriveAndDeregister();
        }

        @Override
        public void onFailure(String errMsg) {
            // Just flags the failure for doWork to see once it stops waiting.
            syncFailed = true;
        }
    };

    @Override
    public void getStepToken(RalteNexModel ralteNexModel, GoogleFitHelperListener listener, String secretKey) {
        googleFitHelperListener = listener;
        // The party is added before the token request, so it is in place by the time any response
        // tries to end it.
        syncs.register();
        presenter.getStepsToken(ralteNexModel, secretKey);
    }

    @Override
    public void setLastUpdatedDateSteps(RalteNexModel ralteNexModel, RalteNexLastUpdatedResponse ralteNexLastUpdatedResponse) {
        // A response missing its data or updatedAt leaves date and the listener untouched.
        if (ralteNexLastUpdatedResponse != null && ralteNexLastUpdatedResponse.getData() != null && ralteNexLastUpdatedResponse.getData().getUpdatedAt() != null) {
            date = Utility.getTimeStamp(ralteNexLastUpdatedResponse.getData().getUpdatedAt());
            if (googleFitHelperListener != null) {
                googleFitHelperListener.onSuccessGetlastSyncDate(ralteNexModel, date);
            }
        }
    }

    @Override
    public void setStepsTokenResponse(int statusCode, StepsTokenResponse stepsTokenResponse, RalteNexModel ralteNexModel, Context context) {
        if (stepsTokenResponse != null) {
            updateToken(context, stepsTokenResponse, ralteNexModel);
        }
    }


    private void updateToken(Context context, StepsTokenResponse stepsTokenResponse, RalteNexModel ralteNexModel) {
        if (UserPref.getInstance(context).getRalteNexData() != null) {
            ArrayList<String> ralteNexModelString = UserPref.getInstance(context).getRalteNexData();
            for (int i = 0; i < UserPref.getInstance(context).getRalteNexData().size(); i++) {

                RalteNexModel storedModel = new Gson().fromJson(UserPref.getInstance(context).getRalteNexData().get(i), RalteNexModel.class);

                // Matching uses exact policy number and case-insensitive member id. Every matching
                // stored entry gets the token and starts its own last-update request.
                if (storedModel.getPolicyNumber().equals(ralteNexModel.getPolicyNumber()) &&
                        storedModel.getMemberId().equalsIgnoreCase(ralteNexModel.getMemberId())) {

                    storedModel.setStepsToken(stepsTokenResponse.getStepsToken());

                    ralteNexModelString.set(i, new Gson().toJson(storedModel));
                    // Persists the full list on each match rather than after the loop ends.
                    UserPref.getInstance(context).updateRalteNexData(ralteNexModelString);
                    presenter.getLastUpdatedSteps(storedModel);
                }
            }
        }
    }

    @Override
    public void setStepsTokenResponseFailure(int statusCode, String message) {
        syncFailed = true;
        // A token failure finishes this entry's party and marks the run for retry.
        syncs.arriveAndDeregister();
    }

    @Override
    public void onRalteNexResponseFailure(Integer statusCode, String message, String apiCallFailed) {
        // Any API failure from the presenter ends the entry's party and forces a retry in the same
        // way.
        syncFailed = true;
        syncs.arriveAndDeregister();
    }
}
