/*
 * Keeps a bounded queue of analytics messages in shared preferences under the key "cacheMessages",
 * stored as a JSON array of message strings, and flushes it to the configured endpoint.
 * cacheMessage appends entries up to a limit. sendCachedMessages adds shared fields and a fresh
 * messageId to each entry, posts it, and writes back only the entries that failed. Both methods
 * read, modify and rewrite the same preference value while holding the instance lock, so they
 * never interleave. The single instance is built by the first getInstance call, and Context
 * arguments from later calls are ignored.
 */
package co.garvalor.app.android;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyzeCaching {

    private Utils utils;
    private static AnalyzeCaching instance;
    /**
     * Upper bound on stored entries; once the array holds 20, new messages are not stored until a
     * flush shrinks it.
     */
    private final int maxCachedMessages = 20;
    private Context context;

    private AnalyzeCaching(Context context) {
        this.context = context;
        utils = Utils.getInstance(context);
    }

    public synchronized static AnalyzeCaching getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyzeCaching(context);
        }
        return instance;
    }

    /**
     * The message is stored as its string form, not as a nested object, so sendCachedMessages
     * reads each element with getString and parses it again.
     */
    protected void cacheMessage(JSONObject message) {

        String json = message.toString();
        LemLog.debug("AnalyzeCaching. cacheMessage " + json);

        synchronized (this) {
            JSONArray messages;
            try {
                // A missing key means nothing is cached yet, so an empty array is started; an
                // unparseable stored value throws, and the new message is only logged.
                String currentMessagesString = utils.getStringFromSharedPrefs("cacheMessages");
                if (currentMessagesString == null) {
                    messages = new JSONArray();
                } else {
                    messages = new JSONArray(currentMessagesString);
                }

                // With 20 entries already stored this check fails and the message is dropped
                // without a log line.
                if (messages.length() < maxCachedMessages) {
                    messages.put(json);
                    utils.setStringInSharedPrefs("cacheMessages", messages.toString());
                }
            } catch (Exception e) {
                LemLog.error("Exception while caching messages " + e);
            }

        }
    }

    protected void sendCachedMessages() {
        LemLog.debug("AnalyzeCaching.sendCachedMessages");
        String endpointURL = ConfigManager.getInstance(context).getAnalyzeEndPointURL();
        String garvalorKey = ConfigManager.getInstance(context).getWriteKey();

        // Without an endpoint or write key nothing is sent, and the cache is left as it is for a
        // later flush.
        if (TextUtils.isEmpty(endpointURL) || TextUtils.isEmpty(garvalorKey)) {
            LemLog.error("Garvalor sdk not properly initialized");
            return;
        }

        // These fields are built once per flush and shared by every message in one batch; each
        // message gets its own messageId.
        JSONObject commonParams = new JSONObject();
        HashMap contextMap = new HashMap<String, String>();
        contextMap.put("token", ConfigManager.getInstance(context).getGcmToken());

        try {
            commonParams.put("context", utils.getContextObject(contextMap));
            // The time is taken once, so every message in this flush gets the same sentAt value.
            String timeStamp = new DateTime().toString();

            commonParams.put("sentAt", timeStamp);
            commonParams.put("originalTimestamp", timeStamp);
            commonParams.put("timestamp", timeStamp);

            commonParams.put("writeKey", garvalorKey);
        } catch (JSONException e) {
            LemLog.error("Json exception while putting params for analyze " + e.getMessage());
        }

        synchronized (this) {

            String currentMessagesString = utils.getStringFromSharedPrefs("cacheMessages");

            if (currentMessagesString == null) {
                return;
            }

            try {
                JSONArray messages = new JSONArray(currentMessagesString);
                JSONArray newMessages = new JSONArray();

                for (int i = 0; i < messages.length(); i++) {

                    String messageObj = messages.getString(i);
                    JSONObject message = new JSONObject(messageObj);

                    // Common fields overwrite any keys of the same name already in a message,
                    // except an event time the message already carries.
                    try {
                        Iterator<String> commonIt = commonParams.keys();
                        while (commonIt.hasNext()) {
                            String key = commonIt.next();
                            if ((key.equals("originalTimestamp") || key.equals("timestamp")) && message.has(key)) {
                                continue;
                            }
                            message.put(key, commonParams.get(key));
                        }
                        message.put("messageId", UUID.randomUUID().toString());
                    } catch (JSONException e) {
                        LemLog.error("Json exception while parsing message for analyze " + e.getMessage());
                    }

                    // Each send runs while the lock is held, so a concurrent cacheMessage waits
                    // until the whole flush ends and its message cannot be lost when the array is
                    // rewritten below.
                    boolean sent = ConnectionManager.getInstance().sendDataToServerPost(endpointURL, message);
                    if (!sent) {
                        // The original string is kept rather than the enriched object, so a retry
                        // gets new timestamps and a new messageId.
                        newMessages.put(messageObj);
                    }
                }

                // With 5 entries cached and 2 failed sends, an array of those 2 strings replaces
                // the stored value; if none failed, the key is removed and the next cacheMessage
                // starts an empty array.
                if (newMessages.length() != 0) {
                    utils.setStringInSharedPrefs("cacheMessages", newMessages.toString());
                } else {
                    utils.removeSharedPreferences("cacheMessages");
                }
            } catch (Exception e) {
                LemLog.error("Exception while sending cached messages " + e);
            }

        }

    }
}
