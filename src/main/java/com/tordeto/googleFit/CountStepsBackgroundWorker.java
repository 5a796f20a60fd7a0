/*
 * Background WorkManager job that reads step data through GoogleFitHelper and hands each member's
 * new steps to LiveHealthyPresenter.postStepsInBackground while that member's policy has not
 * expired. The helper receives this worker as its CountStepWorkerListener and mFitnessCallback as
 * its callback. getlastSyncData asks the home presenter for the member's last update, and the
 * reply, in setReassureUpdatedDate, is passed on to the helper's listener. mFitnessCallback then
 * posts the step differences for the derived time window and arrives on the syncs phaser, which
 * doWork blocks on before choosing its result.
 */
package com.tordeto.googleFit;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.tordeto.R;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Phaser;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class CountStepsBackgroundWorker extends Worker implements CountStepWorkerListener, HomeFragmentView {
    private static final String WORK_RESULT = "work_result";
    /**
     * Created in doWork before the helper starts, because the callbacks below call into them.
     */
    LiveHealthyPresenter liveHealthyPresenter;
    HomeScreenPresenter homeScreenPresenter;
    /**
     * Only one listener is kept: each getlastSyncData call replaces it, and setReassureUpdatedDate
     * answers whichever was stored last.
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

    public CountStepsBackgroundWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @NotNull
    @Override
    public Result doWork() {
        homeScreenPresenter = new HomeScreenPresenter(getApplicationContext());
        // Registers this worker as the presenter's view so the last-updated reply can come back
        // through setReassureUpdatedDate.
        homeScreenPresenter.setHomeScreenView(this);
        liveHealthyPresenter = new LiveHealthyPresenter(null, getApplicationContext());
        GoogleFitHelper googleFitHelper = new GoogleFitHelper(getApplicationContext(), mFitnessCallback, this);
        googleFitHelper.getFitnessData();

        // The callbacks run later on the main thread: the result waits for every member's sync, at
        // most the ten minutes WorkManager gives a worker, and a failed or unfinished one is retried.
        try {
            // arrive returns the phase doWork's party arrived in, and the wait returns once every
            // registered party has arrived in it. With no member registered, this arrive alone
            // completes the phase and the wait returns at once.
            syncs.awaitAdvanceInterruptibly(syncs.arrive(), 10, TimeUnit.MINUTES);
        } catch (InterruptedException | TimeoutException e) {
            return Result.retry();
        }
        // Checked only after the wait, so a failure reported for one member still lets the others
        // finish first.
        if (syncFailed) {
            return Result.retry();
        }
        Data outputData = new Data.Builder()
                .putString(WORK_RESULT, "Jobs Finished")
                .build();
        return Result.success(outputData);
    }

    @Override
    public void getlastSyncData(RalteNexModel ralteNexModel, GoogleFitHelperListener countWorkerListenerResponse) {
        // The listener is kept so setReassureUpdatedDate can answer it once the presenter replies.
        // ralteNexModel must not be null here.
        googleFitHelperListener = countWorkerListenerResponse;
        // Registered before the request so this member's party is counted before the reply can
        // lead to the arriveAndDeregister in onSuccessStepsDiff.
        syncs.register();
        homeScreenPresenter.getReassureBackgroundUpdatedDate(ralteNexModel, ralteNexModel.getPolicyNumber(), ralteNexModel.getMobileNumber(),ralteNexModel.getMemberId());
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
            // Both stay 0 when stepsDiff is empty, and that empty window is still posted if the
            // policy is valid.
            long startTime = 0;
            long endTime = 0;

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

            // One entry created at 14:35:20.250 gives endTime at that instant and startTime at
            // 00:01:00.250 the same day in the default time zone; MILLISECOND is never reset, so
            // the entry's milliseconds carry over.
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

            // Parses in the default time zone to midnight at the start of the expiry day, so
            // posting stops once that day begins rather than at its end.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date strDate = null;
            // The model's own member ID and policy number are used; without a model the values
            // stored in UserPref take their place.
            if (ralteNexModel != null) {
                Log.e("model", new Gson().toJson(ralteNexModel));

                try {
                    strDate = simpleDateFormat.parse(ralteNexModel.getExpiryDate());
                    // Steps are only posted while the policy has not expired
                    if (System.currentTimeMillis() < strDate.getTime()) {
                        liveHealthyPresenter.postStepsInBackground(ralteNexModel.getMemberId(), ralteNexModel.getPolicyNumber(), startTime, endTime, stepsDiff);
                    }
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                }
            } else {
                Log.e("Countstep", UserPref.getInstance(MyApplication.getAppContext()).getPolicyNumber());

                try {
                    strDate = simpleDateFormat.parse(UserPref.getInstance(MyApplication.getAppContext()).getExpiryDate());
                    if (System.currentTimeMillis() < strDate.getTime()) {
                        liveHealthyPresenter.postStepsInBackground(UserPref.getInstance(getApplicationContext()).getMemberId(), UserPref.getInstance(getApplicationContext()).getPolicyNumber(), startTime, endTime, stepsDiff);
                    }
                } catch (Exception exception) {
                    Log.e("exception", exception.getMessage());
                }
            }
            // Reached on every path through this method, so the member's party leaves the phaser
            // even when nothing was posted.
            syncs.arriveAndDeregister();
        }

        @Override
        public void onFailure(String message) {
            // Does not arrive on the phaser; doWork reads the flag once the phase advances.
            syncFailed = true;
        }
    };

    /**
     * On Android 8.0 and later a notification needs an existing channel, so the channel is created
     * first; creating it again with the same ID keeps it.
     */
    private void showNotification(String title, String task, int notificationId) {

        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("task_channel", "task_name", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "task_channel")
                .setContentTitle(title)
                .setContentText(task)
                .setSmallIcon(R.mipmap.ic_launcher_round);

        notificationManager.notify(notificationId, mBuilder.build());
    }
}
