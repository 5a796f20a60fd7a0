/*
 * Hourly, while the network is connected, asks the server for pending notification payloads and
 * hands the still-valid ones to PushWorker. enqueueRequest registers a unique periodic job under a
 * fixed name with KEEP, so repeat calls keep the existing schedule. doWork posts the advertising
 * id and push token, then handles the result by its status. A "5xx" status is retried a limited
 * number of times; a "2xx" body is parsed as a JSON array of payloads; any other status fails the
 * run.
 */
package co.garvalor.app.android.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.ConnectionManager;
import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PeriodicPushWorker extends Worker {

    private Context context;

    public PeriodicPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void enqueueRequest(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        PeriodicWorkRequest periodicNotificationRequest =
                new PeriodicWorkRequest.Builder(PeriodicPushWorker.class, 1, TimeUnit.HOURS)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .setInitialDelay(1, TimeUnit.HOURS)
                        .build();

        WorkManager.getInstance(context).
                enqueueUniquePeriodicWork("UniquePeriodicWorkName1",
                        ExistingPeriodicWorkPolicy.KEEP,
                        periodicNotificationRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        String url = ConfigManager.getInstance(context).getNotificationPayloadFetchURL();
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        JSONObject params = new JSONObject();
        try {
            params.put("adv_id", Utils.getInstance(context).getAdvertisingId());
            params.put("gcmToken", ConfigManager.getInstance(context).getGcmToken());
            String[] response = connectionManager.getDataFromServerPost(url, params);
            // The connection call returns the response body first and a status class such as "2xx"
            // or "5xx" second.
            String data = response[0];
            String status = response[1];
            if (status.equals("5xx")) {
                // getRunAttemptCount starts at 0, so retries are returned on attempts 0 through 3,
                // and the fifth consecutive "5xx" fails.
                if (getRunAttemptCount() < 4) return Result.retry();
                else return Result.failure();
            } else if (status.equals("2xx")) {
                JSONArray notifications = new JSONArray(data);
                // ttl and retry are declared outside the loop, so a payload whose meta lacks
                // either key inherits the previous payload's value; after a meta with retry=false,
                // later metas without "retry" are also skipped.
                long ttl = LemConstants.DEFAULT_TTL, ts;
                boolean retry = true;
                for (int i = 0; i < notifications.length(); i++) {
                    JSONObject payload = notifications.getJSONObject(i);
                    // A payload missing "data" or "meta", or holding invalid JSON there, throws
                    // and fails the whole run, though earlier payloads have already been enqueued.
                    JSONObject body = new JSONObject(payload.getString("data"));
                    JSONObject meta = new JSONObject(body.getString(LemConstants.META));
                    if (meta.has("retry")) retry = meta.getBoolean("retry");
                    if (meta.has(LemConstants.TTL)) ttl = meta.getLong(LemConstants.TTL);
                    // Payloads without a timestamp are never re-enqueued.
                    if (retry && meta.has(LemConstants.TIMESTAMP)) {
                        ts = meta.getLong(LemConstants.TIMESTAMP);
                        // Same age test as the cleanup worker: ttl in seconds against now minus
                        // ts, with ts in milliseconds; ttl=600 and an age of 599 s still enqueues.
                        if (ttl > (DateTime.now().getMillis() / 1000) - (ts / 1000)) {
                            body.put("max_retries", 1);
                            PushWorker.enqueueRequest(context, body);
                        } else {
                            LemLog.debug("TTL expired for the notification with mid:" + meta.getString(LemConstants.MESSAGE_ID));
                        }
                    }
                }
            } else {
                return Result.failure();
            }
            return Result.success();
        } catch (JSONException e) {
            LemLog.error("Exception while parsing Notification Payload " + e);
            return Result.failure();
        }
    }
}
