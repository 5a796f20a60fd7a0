/*
 * Runs push display as background work. enqueueRequest serialises the payload into WorkManager
 * input and queues it with a network requirement and linear backoff. doWork reads the message id,
 * TTL and send time from the meta block. It hands the payload to PushHandler only if the push is
 * still within its TTL and its message id hasn't been recorded. Shown ids are stored in shared
 * preferences to block duplicates, a RETRY result is rerun up to max_retries times, and a
 * duplicate id instead re-queues its stored retry URLs.
 */
package co.garvalor.app.android.push;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class PushWorker extends Worker {
    private Context context;
    private int retryCount = 0;

    public PushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    /**
     * max_retries is copied only when the payload carries it; otherwise doWork defaults to 30.
     * Each request gets a fresh random unique name, so in practice APPEND finds no existing work
     * under that name and requests run independently.
     */
    public static void enqueueRequest(Context context, JSONObject payload) {
        Data.Builder builder = new Data.Builder().putString("data", payload.toString());
        LemLog.debug(payload.toString());

        if (payload.has("max_retries")) {
            builder.putInt("max_retries", payload.optInt("max_retries", 30));
        }

        Data inputData = builder.build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(PushWorker.class)
                        .setInputData(inputData)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .build();

        WorkManager.getInstance(context)
                .enqueueUniqueWork(UUID.randomUUID().toString(), ExistingWorkPolicy.APPEND, workRequest);

    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        int maxRetries = inputData.getInt("max_retries", 30);
        // The defaults are the current time and the default TTL, so a payload without those meta
        // fields counts as fresh.
        long ts = DateTime.now().getMillis();
        long ttl = LemConstants.DEFAULT_TTL;
        String messageId = "";
        long delayInSeconds = 0;
        JSONObject payload = null;
        try {
            payload = new JSONObject(inputData.getString("data"));
            // Missing or invalid meta sends control to the catch, which keeps the defaults, a zero
            // delay and an empty messageId.
            JSONObject metaData = new JSONObject(payload.getString(LemConstants.META));
            if (metaData.has(LemConstants.TTL)) ttl = metaData.getLong(LemConstants.TTL);
            if (metaData.has(LemConstants.TIMESTAMP)) ts = metaData.getLong(LemConstants.TIMESTAMP);
            messageId = metaData.optString(LemConstants.MESSAGE_ID, "");
            // Age in whole seconds, compared against ttl, so ttl is in seconds while ts is in
            // milliseconds. Example: sent 90 s ago with ttl 60 gives a delay of 90, 60 > 90 fails,
            // and the push is treated as expired.
            delayInSeconds = (DateTime.now().getMillis() / 1000) - (ts / 1000);
        } catch (JSONException e) {
            LemLog.debug("mid is not provided in the payload " + e);
        }
        try {
            Set<String> messageIds = Utils.getInstance(context).getStringSetFromSharedPrefs(LemConstants.MESSAGE_ID);
            if (ttl > delayInSeconds && (messageIds == null || !messageIds.contains(messageId))) {
                NotificationResult createNotificationResponse;
                createNotificationResponse = PushHandler.getInstance(context).handleNotificationReceived(payload);
                switch (createNotificationResponse) {
                    case SUCCESS:
                        // Only non-empty ids are recorded: the id joins the shown-ids set, and its
                        // "ttl,ts" pair is saved under the id as key.
                        if (!messageId.isEmpty()) {
                            Utils.getInstance(context).addStringValueInSetFromSharedPrefs(LemConstants.MESSAGE_ID, messageId);
                            Utils.getInstance(context).setStringInSharedPrefs(messageId, ttl + "," + ts);
                        }
                        return Result.success();
                    case RETRY:
                        // getRunAttemptCount starts at 0, so with max_retries 30 the run with
                        // count 29 fails instead of retrying, giving at most 30 runs.
                        if (this.getRunAttemptCount() >= (maxRetries - 1)) {
                            return Result.failure();
                        }
                        retryCount++;
                        LemLog.debug(this.getRunAttemptCount()+", "+retryCount);
                        return Result.retry();
                    case FAILURE:
                    default:
                        return Result.failure();
                }

            } else if (messageIds != null && messageIds.contains(messageId)) {
                LemLog.info("Notification with message id: " + messageId + " was already sent");
                HashMap<String, Set<String>> retryUrls = Utils.getInstance(context).getHashMap("retryUrls");
                if (retryUrls.containsKey(messageId)) {
                    for (String url : retryUrls.get(messageId)) {
                        JSONObject data = new JSONObject();
                        data.put("url", url);
                        data.put("mid", messageId);
                        data.put("max_retries", 1);
                        CommonRetryWorker.enqueueRequest(context, data);
                    }
                }
            } else {
                // Reached when the push is older than its TTL and its id isn't recorded.
                LemLog.info("TTL exceeded for Notification with message id: " + messageId);
            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return Result.failure();
    }

}
