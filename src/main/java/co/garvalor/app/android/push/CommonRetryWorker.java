/*
 * Delivers a JSON body by POST to a URL in the background through WorkManager, retrying on
 * failure. enqueueRequest packs url, mid and body into the work's input Data and queues it to run
 * only with a network connection. doWork sends it and retries up to max_retries attempts. It keeps
 * a "retryUrls" map in Utils from mid to the URLs whose delivery ran out of attempts, and removes
 * a URL once a send to it succeeds.
 */
package co.garvalor.app.android.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.garvalor.app.android.ConnectionManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonRetryWorker extends Worker {

    private Context context;

    public CommonRetryWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void enqueueRequest(Context context, JSONObject requestData) {

        Data data = null;
        Data.Builder dataBuilder = null;
        try {
            // Writes an empty mid into the caller's object when absent, so getString below cannot
            // fail on it.
            if (!requestData.has("mid")) {
                requestData.put("mid", "");
            }
            dataBuilder = new Data.Builder().putString("url", requestData.getString("url"))
                    .putString("mid", requestData.getString("mid"))
                    .putString("body", requestData.getJSONObject("body").toString());
        } catch (JSONException e) {
            LemLog.error(String.valueOf(e));
        }
        // max_retries is only copied when present; a present but non-numeric value becomes 5.
        if (requestData.has("max_retries")) {
            dataBuilder.putInt("max_retries", requestData.optInt("max_retries", 5));
        }
        data = dataBuilder.build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        // WorkManager's linear policy waits backoff_delay times the attempt number between
        // retries, e.g. 10, 20, 30 seconds with the default.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(
                CommonRetryWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, requestData.optInt("backoff_delay", 10), TimeUnit.SECONDS)
                .build();

        // The name is a fresh random UUID, so APPEND never finds an existing chain and every
        // request runs independently.
        WorkManager.getInstance(context).enqueueUniqueWork(
                UUID.randomUUID().toString(),
                ExistingWorkPolicy.APPEND,
                oneTimeWorkRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        int maxRetries = inputData.getInt("max_retries", 5);
        String url = inputData.getString("url");
        String mid = inputData.getString("mid");

        LemLog.debug("CommonRetryWorker : " + url + ", mid:" + mid);

        boolean status = false;
        try {
            JSONObject body = new JSONObject(inputData.getString("body"));
            status = ConnectionManager.getInstance().sendDataToServerPost(url, body);
        } catch (Throwable e) {
            LemLog.error("CommonRetryWorker. Exception while sending data " + e.getMessage());
        }

        Utils utils = Utils.getInstance(this.context);
        if (status) {
            //remove from failed data map
            HashMap<String, Set<String>> failedData = utils.getHashMap("retryUrls");
            // Success always rewrites the map, even when this mid and url were never recorded.
            if (failedData.containsKey(mid) && failedData.get(mid).contains(url)) {
                failedData.get(mid).remove(url);
            }
            utils.saveHashMap("retryUrls", failedData);
            return Result.success();
        } else {
            // getRunAttemptCount starts at 0, so with maxRetries 5 counts 0 to 3 retry and the
            // fifth run, count 4, gives up; five sends in all.
            if (this.getRunAttemptCount() < maxRetries - 1) {
                return Result.retry();
            }
            //add to data not sent so if required it can be sent later
            if (mid != null && !mid.isEmpty()) {
                HashMap<String, Set<String>> failedData = utils.getHashMap("retryUrls");
                if (!failedData.containsKey(mid)) {
                    failedData.put(mid, new HashSet<>());
                }
                failedData.get(mid).add(url);
                utils.saveHashMap("retryUrls", failedData);
            }
            return Result.failure();
        }
    }
}
