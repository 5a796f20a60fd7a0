/*
 * Concludes expired sessions in the background. enqueueSessionWorker schedules one delayed,
 * network-constrained job under a unique name and replaces any pending one; cancelSessionWorker
 * removes it. When doWork runs and finds an active, expired session, it reads the session's
 * figures and ends the session. It then tracks "Application Session Concluded" with those figures.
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

import java.util.concurrent.TimeUnit;

public class GarvalorAppSessionWorker extends Worker {

    private Context context;

    public GarvalorAppSessionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;

    }

    /**
     * Enqueueing again restarts the delay. For example, the app schedules this 20 minutes after
     * going to the background, and EventTracker's concluded-event check replaces that with 200 ms.
     * Errors are swallowed.
     */
    static synchronized void enqueueSessionWorker(Context context, long duration, TimeUnit unit) {
        try {
            Constraints.Builder constraintsBuilder = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED);

            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(GarvalorAppSessionWorker.class)
                    .setInitialDelay(duration, unit)
                    .setConstraints(constraintsBuilder.build());

            OneTimeWorkRequest request = requestBuilder
                    .build();

            WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                            "appSessionWorker",
                            ExistingWorkPolicy.REPLACE, //Replace any existing workers
                            request);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels by the same unique name that enqueueSessionWorker uses.
     */
    static synchronized void cancelSessionWorker(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork("appSessionWorker");
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            boolean sessionExpired = SessionTracker.getInstance(context).isSessionExpired();
            // A sessionId of 0 or less counts as no session, so nothing is sent.
            int sessionId = SessionTracker.getInstance(context).sessionId;
            //send Application Session Concluded event
            if (sessionId > 0 && sessionExpired) {
                String sessionLastEventSent = String.valueOf(SessionTracker.getInstance(context).lastEventSent);
                // Length, id and last-event time are read before endSession, since that call
                // resets the session info. The concluded event then goes through trackEvent, which
                // for this event name starts a new session if none is active.
                int totalSessionLength = SessionTracker.getInstance(context).sessionEpochDelta;
                // End session and reset session info
                SessionTracker.getInstance(context).endSession();
                // Log Session Ended event
                EventTracker.getInstance(context).trackSessionConcluded(String.valueOf(totalSessionLength), String.valueOf(sessionId), sessionLastEventSent);
            }
        } catch (Exception e) {
        }
        // Indicate whether the work finished successfully with the Result
        return Result.success();
    }
}
