/*
 * Sends the stored crash log as an "Application Crashed" event from a WorkManager job.
 * enqueueCrashReport schedules a one-time request under a single unique name that needs a
 * connected network. doWork reads the log from CrashLogStore and tracks it through EventTracker.
 * It then clears the stored log so the crash is not reported again.
 */
package co.garvalor.app.android.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.garvalor.app.android.LemLog;

public class GarvalorAppCrashReportWorker extends Worker {

    private Context context;

    public GarvalorAppCrashReportWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    static synchronized void enqueueCrashReport(Context context) {
        // Scheduling errors are swallowed, so a call from inside the crash handler cannot raise a
        // second exception.
        try {
            Constraints.Builder constraintsBuilder = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED);

            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(GarvalorAppCrashReportWorker.class)
                    .setConstraints(constraintsBuilder.build());

            OneTimeWorkRequest request = requestBuilder
                    .build();

            // With REPLACE under one unique name, a newer enqueue, from a crash or from app
            // create, takes the place of any pending report job.
            WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                            "appCrashReportWorker",
                            ExistingWorkPolicy.REPLACE, //Replace any existing workers
                            request);
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            String strAppCrashReport = CrashLogStore.getInstance().getLog(context);
            LemLog.debug(strAppCrashReport);
            // The log is cleared right after being handed to EventTracker; that send is
            // asynchronous, so clearing happens whether or not delivery later succeeds.
            if (!android.text.TextUtils.isEmpty(strAppCrashReport)) {
                //send crash report
                EventTracker.getInstance(context).trackAppCrashed(strAppCrashReport);
                //reset crash report
                CrashLogStore.getInstance().updateLog(context, null);
            }
        } catch (Exception e) {
        }
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}
