/*
 * One-shot job that sets up the daily step sync. It schedules CountStepsBackgroundWorker as unique
 * periodic work and also enqueues one immediate run. It then reports success without waiting for
 * either.
 */
package com.tordeto.googleFit;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tordeto.R;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

public class CountStepsScheduleWorker extends Worker {
    private static final String WORK_RESULT = "work_result";

    public CountStepsScheduleWorker(@NonNull @NotNull Context context, @NonNull @NotNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @NotNull
    @Override
    public Result doWork() {
        // Only the periodic request gets this constraint; the one-time run below can start without
        // a network.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest countStepsWork =
                new PeriodicWorkRequest.Builder(CountStepsBackgroundWorker.class, 24, TimeUnit.HOURS, 5, TimeUnit.MINUTES)
                        .addTag("COUNT_STEPS")
                        .setConstraints(constraints) //add the constraints here
                        .build();


        WorkManager.getInstance()
                .enqueueUniquePeriodicWork(
                        "COUNT_STEPS",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        countStepsWork);


        OneTimeWorkRequest countStepsOneTimeWork =
                new OneTimeWorkRequest.Builder(CountStepsBackgroundWorker.class)
                        .build();

        // A plain enqueue rather than unique work: each run of this worker adds another one-time
        // sync, even while an earlier one is pending.
        WorkManager.getInstance().enqueue(countStepsOneTimeWork);

        Data outputData = new Data.Builder()
                .putString(WORK_RESULT, "Jobs Finished")
                .build();
        return Result.success(outputData);
    }

    private void showNotification(String title, String task) {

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

        // Fixed ID 1, so a later call replaces the earlier notification.
        notificationManager.notify(1, mBuilder.build());
    }
}
