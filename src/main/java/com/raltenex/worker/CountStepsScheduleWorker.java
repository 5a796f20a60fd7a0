/*
 * Schedules the step sync. It replaces any periodic work named "COUNT_STEPS" with a run of
 * CountStepsBackgroundWorker every 24 hours while a network is connected, queues one immediate
 * unconstrained run of it, and then reports success.
 */
package com.raltenex.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public class CountStepsScheduleWorker extends Worker {
    public CountStepsScheduleWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The 5-minute flex lets each run start in the last five minutes of its 24-hour period.
        PeriodicWorkRequest periodicWorkRequest=new PeriodicWorkRequest.Builder(CountStepsBackgroundWorker.class,24, TimeUnit.HOURS,5,TimeUnit.MINUTES).addTag("COUNT_STEPS").setConstraints(constraints).build();
        // REPLACE cancels periodic work already enqueued under this name, so running this worker
        // again still leaves one schedule.
        WorkManager.getInstance().enqueueUniquePeriodicWork("COUNT_STEPS", ExistingPeriodicWorkPolicy.REPLACE,periodicWorkRequest);

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(CountStepsBackgroundWorker.class).build();
        // This request is neither unique nor constrained, so every call queues another run.
        WorkManager.getInstance().enqueue(oneTimeWorkRequest);

        Data output = new Data.Builder().putString("WORK_RESULT", "Jobs Finished").build();
        return Result.success(output);
    }
}
