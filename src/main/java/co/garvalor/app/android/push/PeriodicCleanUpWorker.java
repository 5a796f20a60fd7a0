/*
 * Every two days, prunes stored message ids whose ttl has run out, together with their entries in
 * the "retryUrls" map. enqueueRequest registers a unique periodic job under a fixed name with the
 * KEEP policy, so later calls leave an existing schedule untouched. doWork reads the id set stored
 * under MESSAGE_ID, looks up each id's stored entry, and keeps only the live ids. It then trims
 * "retryUrls" to those ids and writes the new set back.
 */
package co.garvalor.app.android.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class PeriodicCleanUpWorker extends Worker {

    private Context context;

    public PeriodicCleanUpWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    public static void enqueueRequest(Context context) {
        // No constraints are set, so cleanup runs without network.
        Constraints constraints = new Constraints.Builder().build();
        PeriodicWorkRequest periodicCleanUpRequest =
                new PeriodicWorkRequest.Builder(PeriodicCleanUpWorker.class, 2, TimeUnit.DAYS)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .setInitialDelay(2, TimeUnit.DAYS)
                        .build();

        WorkManager.getInstance(context).
                enqueueUniquePeriodicWork("UniquePeriodicCleanUpWorkName2",
                        ExistingPeriodicWorkPolicy.KEEP,
                        periodicCleanUpRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Utils utils = Utils.getInstance(context);
        Set<String> mids = utils.getStringSetFromSharedPrefs(LemConstants.MESSAGE_ID);
        Set<String> newList = new HashSet<>();
        if (mids != null) {
            for (String mid : mids) {
                String data = utils.getStringFromSharedPrefs(mid);
                // An id with no stored entry is not added to newList, so it is dropped from the
                // set and its retry URLs go in the second pass.
                if (data != null) {
                    // Each stored entry has the form "ttl,timestamp", as PushWorker writes it: the
                    // ttl in seconds, the timestamp in milliseconds. If the entry is malformed, the
                    // parse throws and the run fails.
                    String[] dataArr = data.split(",");
                    long ttl = Long.parseLong(dataArr[0]);
                    long timeStamp = Long.parseLong(dataArr[1]);
                    // Expiry compares the ttl with the entry's age, now minus the timestamp, both
                    // in seconds. For example, with ttl=3600 and timestamp=1700000000000, the
                    // entry expires once now reaches 1700003600000 ms.
                    if (ttl <= ((DateTime.now().getMillis() / 1000) - (timeStamp / 1000))) {
                        utils.removeSharedPreferences(mid);
                        HashMap<String, Set<String>> retryUrlMap = utils.getHashMap("retryUrls");
                        if (retryUrlMap.containsKey(mid)) {
                            retryUrlMap.remove(mid);
                            utils.saveHashMap("retryUrls", retryUrlMap);
                        }
                        LemLog.debug("mid : " + mid + " got removed from cache");
                    } else {
                        newList.add(mid);
                    }
                }
            }
            // The second pass removes every "retryUrls" key not in newList, including keys for ids
            // that were never in the stored set.
            HashMap<String, Set<String>> hashMap = utils.getHashMap("retryUrls");
            Iterator<String> keys = hashMap.keySet().iterator();
            while (keys.hasNext()) {
                if (!newList.contains(keys.next())) {
                    keys.remove();
                }
            }
            utils.saveHashMap("retryUrls", hashMap);
        }
        // When no id set was stored, this writes an empty set.
        utils.setStringSetInSharedPrefs(LemConstants.MESSAGE_ID, newList);
        return Result.success();
    }
}
