/*
 * Builds analytics "track" events and sends them in the background. Each public track method keeps
 * only non-empty attributes and passes a fixed event name to trackEvent. trackEvent updates
 * SessionTracker, wraps the attributes with the user id, type and event name in JSON, and hands
 * the JSON to EventSendTask. The task runs on GarvalorAsyncTask's executor, adds device context,
 * ids, timestamps and the write key, and posts the JSON through ConnectionManager. Missing
 * configuration or a missing advertising id stops the send with an error log rather than an
 * exception.
 */
package co.garvalor.app.android.analytics;

import android.content.Context;
import android.text.TextUtils;

import co.garvalor.app.android.AttributeBuilder;
import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.ConnectionManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONObject;

class EventTracker {
    private Context context;
    private static EventTracker instance;
    /**
     * Static and shared by all tasks; assigned again each time a background send starts.
     */
    private static Utils utils;

    private EventTracker(Context context) {
        if (context == null) {
            LemLog.error("Context passed is null");
        }

        this.context = context;
    }

    /**
     * The first caller's context is kept for the process; contexts passed later are ignored.
     */
    public synchronized static EventTracker getInstance(Context context) {
        if (instance == null)
            instance = new EventTracker(context);

        return instance;
    }

    public void trackAppInstalled(String version, String build) {
        AttributeBuilder.Builder attributeBuilder = new AttributeBuilder.Builder();
        // Null or empty values are left out rather than sent as blank attributes; every track
        // method here follows the same rule.
        if (!android.text.TextUtils.isEmpty(version))
            attributeBuilder.addAttribute("version", version);

        if (!android.text.TextUtils.isEmpty(build))
            attributeBuilder.addAttribute("build", build);

        trackEvent("Application Installed", attributeBuilder.build());
    }

    public void trackAppOpened(boolean fromBackground, String version, String build) {
        AttributeBuilder.Builder attributeBuilder = new AttributeBuilder.Builder();
        // Always present, as the string "true" or "false".
        attributeBuilder.addAttribute("from_background", String.valueOf(fromBackground));
        if (!android.text.TextUtils.isEmpty(version))
            attributeBuilder.addAttribute("version", version);

        if (!android.text.TextUtils.isEmpty(build))
            attributeBuilder.addAttribute("build", build);

        trackEvent("Application Opened", attributeBuilder.build());
    }

    public void trackAppUpdated(String previousVersion, String previousBuild, String version, String build) {
        AttributeBuilder.Builder attributeBuilder = new AttributeBuilder.Builder();
        if (!android.text.TextUtils.isEmpty(previousVersion))
            attributeBuilder.addAttribute("previous_version", previousVersion);

        if (!android.text.TextUtils.isEmpty(previousBuild))
            attributeBuilder.addAttribute("previous_build", previousBuild);

        if (!android.text.TextUtils.isEmpty(version))
            attributeBuilder.addAttribute("version", version);

        if (!android.text.TextUtils.isEmpty(build))
            attributeBuilder.addAttribute("build", build);

        trackEvent("Application Updated", attributeBuilder.build());
    }

    public void trackAppBackgrounded(AttributeBuilder attributeBuilder) {
        // The builder may be null; trackEvent then sends empty properties.
        trackEvent("Application Backgrounded", attributeBuilder);
    }

    public void trackAppCrashed(String appCrashReport) {
        AttributeBuilder.Builder attributeBuilder = new AttributeBuilder.Builder();
        if (!android.text.TextUtils.isEmpty(appCrashReport))
            attributeBuilder.addAttribute("crash_report", appCrashReport);
        trackEvent("Application Crashed", attributeBuilder.build());
    }

    public void trackSessionStarted() {
        // No attributes, so properties becomes an empty JSON object.
        trackEvent("Application Session Started", null);
    }

    public void trackSessionConcluded(String sessionLength, String sessionId, String sessionLastEventSent) {
        AttributeBuilder.Builder attributeBuilder = new AttributeBuilder.Builder();
        if (!android.text.TextUtils.isEmpty(sessionLength))
            attributeBuilder.addAttribute("length", sessionLength);

        if (!android.text.TextUtils.isEmpty(sessionId))
            attributeBuilder.addAttribute("sessionId", sessionId);

        if (!android.text.TextUtils.isEmpty(sessionLastEventSent))
            attributeBuilder.addAttribute("lastEventTimestamp", sessionLastEventSent);

        trackEvent("Application Session Concluded", attributeBuilder.build());
    }


    /**
     * Any Throwable raised while building the event is logged and swallowed, so tracking never
     * throws into the caller.
     */
    private void trackEvent(String event, AttributeBuilder attributeBuilder) {
        try {
            if (TextUtils.isEmpty(event)) {
                LemLog.error("Event name is missing from track event");
                return;
            }
            // Every named event updates the last-event-sent time. For "Application Session
            // Concluded" only, the nested if below starts a session when none is active.
            // Otherwise, if the session has expired, it enqueues the session worker after 200 ms.
            SessionTracker.getInstance(context).recordEventSent();
            // For the session concluded event: start a session if none is active, otherwise schedule the session worker if it has expired
            if (event.equals("Application Session Concluded"))
                if (!SessionTracker.getInstance(context).hasActiveSession())
                    // No session currently happening, start one!
                    SessionTracker.getInstance(context).startSession();
                // If session has expired: end it.
                else if (SessionTracker.getInstance(context).isSessionExpired()) {
                    // The session has expired, enqueue the session worker with a short delay
                    GarvalorAppSessionWorker.enqueueSessionWorker(context, 200, TimeUnit.MILLISECONDS);
                }

            JSONObject properties = null;
            // A null builder falls back to an empty map, so properties is never null.
            HashMap<String, Object> attributeMap = attributeBuilder != null ? attributeBuilder.getAttributeMap() : new HashMap<String, Object>();
            properties = new JSONObject(attributeMap);
            JSONObject json = new JSONObject();
            // putOpt leaves out userId when it is null instead of throwing.
            json.putOpt("userId", ConfigManager.getInstance(context).getUserId());
            json.put("properties", properties);
            json.put("type", "track");
            json.put("event", event);

            sendEvent(json);
        } catch (java.lang.Throwable e) {
            LemLog.error("Exception in track event " + e);
        }
    }

    private void sendEvent(JSONObject json) {
        LemLog.debug("GarvalorAppEvents.sendEventDataToServer");
        EventSendTask task = new EventSendTask(context);
        // Returns at once; the JSON is completed and posted on a background thread.
        task.execute(json);
    }

    /**
     * Static, so the task holds only the context it was given and no reference to the tracker.
     */
    private static class EventSendTask extends GarvalorAsyncTask<JSONObject, Void, Boolean> {
        private Context context;

        public EventSendTask(Context context) {
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(JSONObject json) {
            // Runs on the executor thread; onError would be posted only if this threw, and
            // sendEventToServer catches every Throwable itself.
            return sendEventToServer(json);
        }

        @Override
        protected void onError(Exception error) {
            LemLog.error("Exception in sendEventDataToServer " + error);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            handleResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Boolean sendEventToServer(JSONObject json) {
            try {
                LemLog.debug("GarvalorAppEvents.MyGarvalorAsyncTask.doInBackground");
                utils = Utils.getInstance(context);

                if (utils == null) {
                    LemLog.error("Failed to initialize Utils. Not sending event to server");
                }

                // Both values are read from ConfigManager on each send, so configuration set after
                // startup applies to the next event.
                String endPointURL = ConfigManager.getInstance(context).getAnalyzeEndPointURL();
                String writeKey = ConfigManager.getInstance(context).getWriteKey();
                if (TextUtils.isEmpty(endPointURL) || TextUtils.isEmpty(writeKey)) {
                    LemLog.error("Acme sdk not properly initialized");
                    return false;
                }

                HashMap<String, String> deviceInfo = new HashMap<>();
                deviceInfo.put("token", ConfigManager.getInstance(context).getGcmToken());
                // Device context comes from Utils, with the push token passed in through
                // deviceInfo.
                JSONObject contextObject = utils.getContextObject(deviceInfo);

                // optString gives "" when advertisingId is missing, and the event is then dropped.
                String adId = contextObject.getJSONObject("device").optString("advertisingId");
                if (TextUtils.isEmpty(adId)) {
                    LemLog.error("Advertising Id not found. Not sending the event. json:" + contextObject.toString());
                    return false;
                }
                json.put("context", contextObject);

                // One timestamp string is reused for sentAt, originalTimestamp and timestamp, so
                // all three match.
                String timeStamp = new DateTime().toString();
                json.put("id", utils.getDeviceId());
                // A fresh random UUID per send gives each event a distinct messageId, even for
                // identical content.
                json.put("messageId", UUID.randomUUID().toString());
                json.put("sentAt", timeStamp);
                json.put("originalTimestamp", timeStamp);
                json.put("timestamp", timeStamp);
                json.put("writeKey", writeKey);

                // Any exception from posting is caught below and only logged.
                ConnectionManager.getInstance().sendDataToServerPost(endPointURL, json);
            } catch (Throwable e) {
                LemLog.error("Exception in sendEventDataToServer " + e);
            }

            return false;
        }

        /**
         * Forwards to the base onPostExecute, which does nothing in GarvalorAsyncTask.
         */
        protected void handleResult(Boolean result) {
            super.onPostExecute(result);
        }
    }
}
