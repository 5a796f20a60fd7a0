package co.garvalor.app.android;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.garvalor.app.android.analytics.GarvalorAppAnalytics;
import co.garvalor.app.android.encryption.EncryptionHandler;
import co.garvalor.app.android.geofencepush.LocationUpdateJobService;
import co.garvalor.app.android.inapp.Popup;
import co.garvalor.app.android.push.GCMRegistrationListener;
import co.garvalor.app.android.push.PeriodicCleanUpWorker;
import co.garvalor.app.android.push.PeriodicPushWorker;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GarvalorHelper class handles the setting up garvalor sdk.
 * <p>
 * This class also exposes additional methods for developers.
 */
public class GarvalorHelper implements LifecycleObserver {

    private static GarvalorHelper instance;
    private static Utils utils;
    private static Context context;

    private GarvalorHelper(Context context) {
        if (context == null){
            LemLog.error("Context passed is null");
        }
        GarvalorHelper.context = context;
    }

    /**
     * Method provides same instance of GarvalorHelper class.
     * @return instance of GarvalorHelper
     */
    public static synchronized GarvalorHelper getInstance(Context mContext) {
        if (instance == null) {
            instance = new GarvalorHelper(mContext);
        }
        return instance;
    }

    private void startSdk(Application appContext, JSONObject sdkConfig) {
        LemLog.info("GarvalorHelper.init");
        // The lifecycle observer is registered only when init runs on the thread named "main".
        // Calls from other threads skip foreground popups and the destroy cleanup.
        if (Thread.currentThread().getName().equals("main")) {

            // Register lifeCycle listener
            ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);
        }

        // Config loads on a background thread, so ConfigManager values read later in this method,
        // such as the analytics flag in startOrShutdownAnalytics, may still be defaults from
        // before this config is applied.
        loadConfigInBackground(false, sdkConfig);

        PeriodicPushWorker.enqueueRequest(context);
        PeriodicCleanUpWorker.enqueueRequest(context);

        // Request for Advertising Id
        utils = Utils.getInstance(context);
        utils.fetchAdvertisingID();

        EncryptionHandler encryptionHandler = EncryptionHandler.getInstance(context);

        try {
            LemLog.debug(encryptionHandler.getPublicKey());
        } catch (Exception e) {
            LemLog.error("Exception: " + e.toString());
        }

        startOrShutdownAnalytics(appContext);
    }

    private void startOrShutdownAnalytics(Application appContext) {
        if(ConfigManager.getIsAnalyticsEnabled()) {
            GarvalorAppAnalytics.getInstance(context).startup(appContext);
            return;
        }

        GarvalorAppAnalytics.getInstance(context).shutdown();
    }

    /**
     * Method to schedule the periodic LocationUpdateJobService job.
     * @param context context of Application.
     */
    protected void scheduleJob(Context context) {
        LemLog.debug("GarvalorHelper.scheduleJob");

        ComponentName serviceComponent = new ComponentName(context,
                LocationUpdateJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(LemConstants.LEM_JOB_ID, serviceComponent);
        // 600000 ms is 10 minutes. JobScheduler will not run periodic jobs more often than every
        // 15 minutes, so the actual interval is at least that.
        builder.setPeriodic(600000L);
        builder.setRequiresDeviceIdle(false);
        builder.setRequiresCharging(false);
        // A persisted job survives a reboot only if the app holds the RECEIVE_BOOT_COMPLETED
        // permission; otherwise schedule throws.
        builder.setPersisted(true);

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scheduling again with the same job id replaces the existing job instead of adding a
        // second one.
        jobScheduler.schedule(builder.build());
    }

    /**
     * Method to register event in Garvalor server.
     * <p>
     * This method is asynchronous, and does not return a value.
     * If caught exceptions are logged.
     *
     * @param eventName    name of event that is to be logged.
     * @param eventDetails hash-map of key value details that are to be logged.
     */
    public void logEvent(String eventName, HashMap<String, Object> eventDetails) {
        try {
            // Puts "type" into the caller's own map, so the map passed in is changed. A null map
            // throws here and is only logged.
            eventDetails.put("type", eventName);
            logEvent(eventDetails);
        } catch (Throwable t) {
            LemLog.error("Exception in logEvent " + t);
        }
    }

    /**
     * Method to register event in Garvalor server.
     * <p>
     * This method is asynchronous, and does not return a value.
     * If caught exceptions are logged.
     *
     * @param eventName         name of event that is to be logged.
     * @param attributeBuilder hash-map of key value details that are to be logged.
     */
    public void logEvent(String eventName, AttributeBuilder attributeBuilder) {
        try {
            // getAttributeMap's map gets "type" added in place; a null builder gets a fresh empty
            // map.
            HashMap<String, Object> attributeMap = (attributeBuilder != null) ? attributeBuilder.getAttributeMap() : new HashMap<>();
            attributeMap.put("type", eventName);
            logEvent(attributeMap);
        } catch (Throwable t) {
            LemLog.error("Exception in logEvent " + t);
        }
    }

    /**
     * Method stores user's Unique Id in local device.
     * If a different user id was stored before, the previous user is reset first.
     *
     * @param loggedInUserId id of user that is logged in to application
     */
    public void setUniqueUserId(String loggedInUserId) {
        // check if loggedin userId is empty or null
        if (TextUtils.isEmpty(loggedInUserId)) {
            LemLog.error("loggedInUserId is empty or null");
            return;
        }

        String userId = getUniqueUserId();

        if (!TextUtils.isEmpty(userId)) {
            // check if same userId has been previously set
            if (!TextUtils.isEmpty(userId) && !userId.equalsIgnoreCase(loggedInUserId)) {
                // UserId has been changed
                resetUser();
                LemLog.info("UserId changed from " + userId + " to " + loggedInUserId);
            } else {
                // UserId not changed
                // Skip. Nothing to be done
                return;
            }
        }
        // Reached either when no id was stored or after a reset. In both cases a fresh random
        // Garvalor id is generated next, so every new user gets a new one.
        ConfigManager.getInstance(context).setUserId(loggedInUserId);

        //reinitializing uniqueId
        ConfigManager.getInstance(context).setGarvalorId(UUID.randomUUID().toString());
    }

    /**
     * Method that sends the pushNotifications subscription status and the public key.
     *
     * @see #resetUser()
     */
    public void registerForPushNotifications() {
        String pushSubType = ConfigManager.getInstance(context).getPushSubType();
        sendSubscriptionEvent(pushSubType);

        sendPublicKey();
    }

    /**
     * Method that logs a reset event and clears stored unique id for an app user.
     *
     * @see #registerForPushNotifications()
     */
    public void resetUser() {

        String userId = getUniqueUserId();
        Bundle resetUser = new Bundle();
        JSONObject meta = new JSONObject();
        try {
            // A JSONException leaves meta partly filled, and the bundle then has no "meta" entry;
            // the reset event is still logged.
            meta.put("tokenized_cid", userId);
            meta.put("token", Utils.getInstance(context).getStringFromSharedPrefs("gcmToken"));
            resetUser.putString("meta", meta.toString());
        } catch (JSONException ignored) {
        }

        // Must run before the ids are removed below, because buildEncodedMeta reads the current
        // user id, Garvalor id and token into the event.
        logTrackerEvent(resetUser, "resetUser");

        ConfigManager.getInstance(context).removeUserId();
        ConfigManager.getInstance(context).removeGarvalorId();
        // "3" is the value sendSubscriptionEvent reports once before switching the stored type to
        // "2".
        ConfigManager.getInstance(context).setPushSubType("3");

    }

    /**
     * Method to retrieve user's unique id.
     *
     * @return String containing unique id of user.
     */
    public String getUniqueUserId() {
        return ConfigManager.getInstance(context).getUserId();
    }

    /**
     * Method to retrieve user's consent for push.
     *
     * @return 1 if notifications are enabled, else 0
     */
    public int getOSConsent() {
        // Any failure while reading the setting reports 0.
        return areNotificationsEnabled() ? 1 : 0;
    }
    private boolean areNotificationsEnabled() {
        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            return notificationManagerCompat.areNotificationsEnabled();
        } catch (Exception ex){
            LemLog.error("Exception while getting os_consent" + ex);
        }
        return false;
    }

    /**
     * Method used to ask for the permission to post notifications.
     *
     * @param context context of Activity for which call is made.
     */
    public void registerForPushNotifications(Activity context) {
        registerForPushNotifications(context, "Enable notifications", "Allow notifications from this app to stay updated");
    }

    /**
     * Method used to ask for the permission to post notifications.
     *
     * @param context          context of Activity for which call is made.
     * @param customHeader     custom header message for notification permission request
     * @param customHeaderMessage   custom notification permission request
     */
    public void registerForPushNotifications(Activity context, String customHeader, String customHeaderMessage) {
        // POST_NOTIFICATIONS exists only from API 33. Below that nothing is requested, since
        // notifications need no runtime grant there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if the POST_NOTIFICATION permission has already been granted
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                // Permission has already been granted
                LemLog.debug("Already have notifications permission");

            } else {
                //Ask for permission
                requestNotificationPermission(context, customHeader, customHeaderMessage);
            }
        }
    }

    /**
     * Method that sets GCMRegistrationListener to handle token refresh
     *
     * @param listener instance of GCMRegistrationListener that needs to be set
     */
    public void setGCMRegistrationListener(GCMRegistrationListener listener) {
        ConfigManager.getInstance(context).setGCMRegistrationListener(listener);
    }

    /**
     * Method used to give advertising id
     *
     */
    public String getAdvertisingId() {
        return Utils.getInstance(context).getAdvertisingId();
    }

    /**
     * Method to set GCMtoken.
     * This function is used when token refresh occurs
     * from app, it calls setGCMToken.
     * It also updates configuration of the app.
     * <p>
     * If caught otherwise logged.
     */
    public void setGCMToken(String newToken) {
        LemLog.debug("GarvalorHelper.setGCMToken");
        try {
            ConfigManager configManager = ConfigManager.getInstance(context);
            String prevToken = Utils.getInstance(context).getStringFromSharedPrefs("gcmToken");
            LemLog.debug("prevToken:" + prevToken);
            configManager.setGCMToken(newToken);
            // A subscription event is sent only for a non-empty token that differs from the
            // previous one, ignoring case. The new token is saved before this check, so prevToken
            // must be read first, as it is on the line above.
            if (!TextUtils.isEmpty(newToken) && !newToken.equalsIgnoreCase(prevToken)) {
                sendSubscriptionEvent("");
            }
            String userId = configManager.getUserId();
            loadConfigAsync(true);
            // Re-sends identify with the stored user id and empty property maps, so the server
            // links the new token to the current user. A null userId is still sent as a null
            // value.
            identify(userId, (new AttributeBuilder.Builder()).build(), (new AttributeBuilder.Builder()).build());
        } catch (Throwable t) {
            LemLog.error("Error in GarvalorHelper.setGCMToken. " + t.getMessage());
        }
    }

    /**
     * Control GarvalorHelper with out a config file
     *
     * @param application
     * @param writeKey WRITE_KEY
     */
    public void init(Application application, String writeKey) {
        JSONObject config = new JSONObject();
        try {
            if (!TextUtils.isEmpty(writeKey)) {
                config.put("Garvalor.WRITE_KEY", writeKey);
            }
        } catch (JSONException e) {
            LemLog.error("Exception in init:" + e.getMessage());
        }
        startSdk(application, config);
    }

    /**
     * Control GarvalorHelper with out a config file
     *
     * @param writeKey WRITE_KEY
     */
    public void init(String writeKey) {
        // A null Application still reaches GarvalorAppAnalytics.startup when analytics is enabled.
        init((Application) null, writeKey);
    }

    /**
     * Control GarvalorHelper with out a config file
     *
     * @param writeKey          WRITE_KEY
     * @param serverUrl         Server URL
     * @param enablePush        To enable push set true or false
     * @param debugMode         To run in debug mode set true
     */
    public void init(String writeKey, String serverUrl, String consentUrl, Boolean enablePush, Boolean debugMode) {
        // enableAnalytics is always true through this overload.
        init(null, writeKey, serverUrl, consentUrl, enablePush, debugMode, true);
    }

    /**
     * Control GarvalorHelper with out a config file
     *
     * @param context
     * @param writeKey          WRITE_KEY
     * @param serverUrl         Server URL
     * @param enablePush        To enable push set true or false
     * @param debugMode         To run in debug mode set true
     * @param enableAnalytics   To enable analytics set true or false.
     */
    public void init(Application context, String writeKey, String serverUrl, String consentUrl, Boolean enablePush, Boolean debugMode, Boolean enableAnalytics) {
        JSONObject config = new JSONObject();
        try {
            if (!TextUtils.isEmpty(writeKey)) {
                config.put("Garvalor.WRITE_KEY", writeKey);
            }
            if (!TextUtils.isEmpty(serverUrl)) {
                config.put("Garvalor.SERVER_URL", serverUrl);
            }
            if (!TextUtils.isEmpty(consentUrl)) {
                config.put("Garvalor.Consent_URL", consentUrl);
            }
            if (enablePush != null) {
                config.put("Garvalor.ENABLE_PUSH", enablePush);
            }
            if (debugMode != null) {
                config.put("Garvalor.DEBUG_MODE", debugMode);
            }
            if (enableAnalytics != null) {
                config.put("Garvalor.ENABLE_ANALYTICS", enableAnalytics);
            }

        } catch (JSONException e) {
            LemLog.error("Exception in init: "+e.getMessage());
        }
        startSdk(context, config);
    }

    /**
     * Identifies an existing users.
     *
     * <p>
     * The identify call includes the necessary information about a user like custom properties to user profile.
     * Whenever user changes some information we should trigger identify event from code for keeping the profile up-to date.
     *
     * @param identifyId        uniqueId of user
     * @param properties        properties that should be send to user profile
     * @param otherIds          other ids that identifies the user
     */

    public void identify(String identifyId, AttributeBuilder properties, AttributeBuilder otherIds) {
        ConfigManager configManager = ConfigManager.getInstance(context);
        try {
            JSONObject identifyObject = new JSONObject();
            HashMap<String, Object> identifyProperties = (properties != null) ? properties.getAttributeMap() : new HashMap<String, Object>();
            JSONObject identifyPropertiesObject = new JSONObject(identifyProperties);

            HashMap<String, Object> identifyOtherIds = (otherIds != null) ? otherIds.getAttributeMap() : new HashMap<String, Object>();
            JSONObject identifyOtherIdsObject = new JSONObject(identifyOtherIds);

            if (!TextUtils.isEmpty(identifyId)) {
                configManager.setUserId(identifyId);
            }

            identifyObject.put("customerProperties", identifyPropertiesObject);
            identifyObject.put("otherIds", identifyOtherIdsObject);
            identifyObject.put("type", "identify");
            // putOpt silently skips a null value, so a null id leaves the key out of the payload;
            // an empty string is kept. setUserId above is skipped for empty ids, so the stored id
            // stays unchanged.
            identifyObject.putOpt("userId", identifyId); //putOpt to add the userId even if it is null
            sendEventData(identifyObject);
        } catch (Throwable e) {
            LemLog.error("Exception in identify event " + e);
        }
    }

    /**
     *  Start the service without an explicit config.
     */
    public void init() {
        init((Application) null);
    }

    /**
     *  Start the service without an explicit config.
     *
     * @param application Obtain the parent class of all the application class.
     */
    public void init(Application application) {
        JSONObject config = new JSONObject();
        startSdk(application, config);
    }

    /**
     * Track user interaction that are important and needs to be tracked from mobile apps.
     *
     * <p>
     * The track call includes all the user interaction with app like box click, screen interactions etc.
     * All the interaction events that are important for us is tracked.
     *
     * @param event        name of the event to be tracked
     * @param properties   event properties
     * @param otherIds     other ids that identifies the user
     */
    public void track(String event, AttributeBuilder properties, AttributeBuilder otherIds) {
        ConfigManager configManager = ConfigManager.getInstance(context);
        String userId = configManager.getUserId();
        try {
            if (TextUtils.isEmpty(event)) {
                LemLog.error("Event name is missing from track event");
                return;
            }

            JSONObject trackObject = new JSONObject();
            HashMap<String, Object> trackProperties = (properties != null) ? properties.getAttributeMap() : new HashMap<String, Object>();
            JSONObject customerPropertiesObject = new JSONObject(trackProperties);

            HashMap<String, Object> trackOtherIds = (otherIds != null) ? otherIds.getAttributeMap() : new HashMap<String, Object>();
            JSONObject trackOtherIdObject = new JSONObject(trackOtherIds);

            // With putOpt a null userId leaves the key out. The id is read before the try block,
            // so a failure in getInstance or getUserId is not caught by this method.
            trackObject.putOpt("userId", userId); //putOpt to add the userId even if it is null
            trackObject.put("properties", customerPropertiesObject);
            trackObject.put("otherIds", trackOtherIdObject);
            trackObject.put("type", "track");
            trackObject.put("event", event);
            sendEventData(trackObject);
        } catch (Throwable e) {
            LemLog.error("Exception in track event " + e);
        }

    }

    /**
     * Track device screen view.
     *
     * <p>
     * The screen call includes the screen name with properties and the userId.
     *
     * @param screenName   name of the screen visited
     * @param properties   event properties
     * @param otherIds     other ids that identifies the user
     */
    public void screen(String screenName, AttributeBuilder properties, AttributeBuilder otherIds) {
        ConfigManager configManager = ConfigManager.getInstance(context);
        String userId = configManager.getUserId();
        try {
            JSONObject screenObject = new JSONObject();
            HashMap<String, Object> screenProperties = (properties != null) ? properties.getAttributeMap() : new HashMap<String, Object>();
            JSONObject screenPropertiesObject = new JSONObject(screenProperties);

            HashMap<String, Object> screenOtherIds = (otherIds != null) ? otherIds.getAttributeMap() : new HashMap<String, Object>();
            JSONObject screenOtherIdObject = new JSONObject(screenOtherIds);

            screenObject.putOpt("userId", userId); //putOpt to add the userId even if it is null
            screenObject.put("properties", screenPropertiesObject);
            screenObject.put("otherIds", screenOtherIdObject);
            screenObject.put("type", "screen");
            screenObject.put("name", screenName);
            sendEventData(screenObject);
        } catch (Throwable e) {
            LemLog.error("Exception in screen event " + e);
        }
    }

    /**
     * Track crash report.
     *
     * <p>
     * Call this inside your app to send crash reports.
     *
     * @param trace   a stack trace from your uncaught exception handler
     */
    public void trackAppCrashedEvent(String trace) {
        GarvalorAppAnalytics.getInstance(context).trackAppCrashedEvent(trace);
    }

    /**
     * Runs the task on the thread pool executor so tasks execute in parallel.
     *
     */
    public static void parallelExecute(AsyncTask as) {
        try {
            as.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Throwable t) {
            LemLog.error("Exception in parallelExecute " + t);
        }
    }

    /**
     * Sends the given event details to the server.
     */
    protected void logEvent(final HashMap<String, Object> eventDetails) throws Exception {


        // context is static and set only by the first getInstance call. A null context passed then
        // stays null for every later call.
        if (context == null) {
            // This should never happen
            LemLog.error("logEvent. context is null");
            return;
        }
        // HashMap order is not kept, and values are converted by JSONObject's map constructor.
        JSONObject eventData = new JSONObject(eventDetails);
        sendEventData(eventData);
    }

    /**
     * Adds the standard params, user id, garvalor id and token to the metadata
     * and URL-encodes the result.
     *
     * @param meta string Metadata
     * @return Return encoded metadata
     */
    private String buildEncodedMeta(JSONObject meta) {
        try {
            JSONObject standardParams = Utils.getInstance(context).getStandardParams(meta);
            standardParams.put("tokenized_cid", getUniqueUserId());
            standardParams.put("lemid", ConfigManager.getInstance(context).getGarvalorId());
            standardParams.put("token", Utils.getInstance(context).getStringFromSharedPrefs("gcmToken"));

            String metaData = standardParams.toString();
            LemLog.debug("meta data: " + metaData);
            return URLEncoder.encode(metaData, "UTF-8");
        } catch (Throwable t) {
            // Rethrows the original throwable without wrapping it, so callers of buildEncodedMeta
            // see the same exception type that was raised inside, even a checked one such as
            // UnsupportedEncodingException.
            throw sneakyThrow(t);
        }
    }

    /**
     * Assemble Error Logging body Based on Standard Params
     *
     * @param eventTypeData stores event type data
     * @param bundle        Bundle
     */

    private JSONObject buildErrorLoggingBody(Bundle bundle, String eventTypeData) {
        JSONObject object = new JSONObject();
        JSONObject postData = new JSONObject();
        try {
            // bundle.getString returns null for non-String values, and put with a null value
            // removes the key, so such entries are dropped.
            for (String key : bundle.keySet()) {
                postData.put(key, bundle.getString(key));
            }

            String encodedMeta = buildEncodedMeta(postData);

            object.put("event_source", "appSdk");
            object.put("event_sdk", "android");
            object.put("adv_id", Utils.getInstance(context).getAdvertisingId());
            object.put("meta", encodedMeta);
            object.put("event_type", eventTypeData);
        } catch (Exception e) {
            LemLog.error("getErrorLoggingBody. Exception " + e.getMessage());
        }
        return object;
    }

    public void logErrorTrackerEvent(Bundle bundle, String eventType) {
        // utils is set only in startSdk or sendEventData. Calling this before either throws a
        // NullPointerException.
        String url = utils.getBaseLoggingUrl(bundle);
        JSONObject body = buildErrorLoggingBody(bundle, eventType);
        LemLog.debug("logErrorTrackerEvent" + url + " body : " + body);
        Utils.getInstance(context).enqueueCommonRetryWorker(url, bundle, body);
    }

    /**
     * Assemble Logging body Based on Standard Params
     *
     * @param bundle Bundle
     */
    private JSONObject buildNdLoggingBody(Bundle bundle, String eventTypeData) {
        String rid, label, buttonLabel;
        JSONObject object = new JSONObject();

        // rid and buttonLabel default to empty strings; an empty label is left out of meta.
        rid = bundle.containsKey("rid") ? bundle.getString("rid") : "";
        label = bundle.containsKey("label") ? bundle.getString("label") : null;
        buttonLabel = bundle.containsKey("button_label") ? bundle.getString("button_label") : "";
        JSONObject postData;

        try {
            if (bundle.containsKey("meta")) {
                String metaString = bundle.getString("meta");
                // A meta that is not valid JSON throws here. The catch below logs it and returns
                // an object missing every field, and the event is still enqueued.
                postData = new JSONObject(metaString);
            } else {
                postData = new JSONObject();
            }

            if (label != null && !label.isEmpty()) {
                postData.put("label", label);
            }

            if (!TextUtils.isEmpty(buttonLabel)) {
                postData.put("button_label", buttonLabel);
            }

            String encodedMeta = buildEncodedMeta(postData);

            object.put("event_source", "appSdk");
            object.put("event_sdk", "android");
            object.put("adv_id", Utils.getInstance(context).getAdvertisingId());
            object.put("rid", rid);
            object.put("meta", encodedMeta);
            // push_type is always "inapp", whatever event type is logged.
            object.put("push_type", "inapp");
            object.put("event_type", eventTypeData);
        } catch (Exception e) {
            LemLog.error("getNDLoggingUrl. Exception " + e.getMessage());
        }
        return object;
    }

    public void logTrackerEvent(Bundle bundle, String eventType) {
        JSONObject postData = buildNdLoggingBody(bundle, eventType);
        String url = utils.getBaseLoggingUrl(bundle);
        LemLog.debug("logTrackerEvent" + url + " , body: " + postData);
        Utils.getInstance(context).enqueueCommonRetryWorker(url, bundle, postData);
    }

    /**
     * Passes no config, unlike loadConfigInBackground. The log text is shared with it.
     */
    private void loadConfigAsync(final boolean async) {
        LemLog.debug("GarvalorHelper.loadConfigInBackground");
        parallelExecute(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    ConfigManager.getInstance(context).init(async);
                } catch (Throwable t) {
                    LemLog.error("Exception in loadConfigInBackground " + t);
                }
                return null;
            }
        });
    }

    private void loadConfigInBackground(final boolean async, final JSONObject config) {
        LemLog.debug("GarvalorHelper.loadConfigInBackground");
        parallelExecute(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                try {
                    ConfigManager.getInstance(context).init(async, config);
                } catch (Throwable t) {
                    LemLog.error("Exception in loadConfigInBackground " + t);
                }
                return null;
            }
        });
    }

    private void sendEventData(JSONObject eventData) {
        LemLog.debug("GarvalorHelper.sendEventDataToServer");
        utils = Utils.getInstance(context);
        // Utils is not re-checked afterwards; a null would fail inside the task and only be logged
        // there.
        if (utils == null) {
            LemLog.error("Failed to initialize Utils. Not sending event to server");
        }
        parallelExecute(new AsyncTask() {
            @Override
            protected String doInBackground(Object[] params) {
                try {

                    ConfigManager configManager = ConfigManager.getInstance(context);
                    String endPointUrl = configManager.getAnalyzeEndPointURL();
                    String writeKey = configManager.getWriteKey();

                    // An empty endpoint or write key drops the event without caching it, so events
                    // sent before config finishes loading are lost.
                    if (TextUtils.isEmpty(endPointUrl) || TextUtils.isEmpty(writeKey)) {
                        LemLog.error("Garvalor sdk not properly initialized");
                        return null;
                    }

                    HashMap<String, String> contextData = new HashMap<String, String>();
                    LemLog.debug("Will send config to server");
                    contextData.put("token", ConfigManager.getInstance(context).getGcmToken());

                    JSONObject contextObject = utils.getContextObject(contextData);
                    // These fields are added to the caller's object. Events built here are not
                    // reused elsewhere in this class.
                    eventData.put("context", contextObject);
                    // One timestamp is shared by sentAt, originalTimestamp and timestamp, so a
                    // cached event keeps its first send time.
                    String datetime = new DateTime().toString();
                    eventData.put("id", utils.getDeviceId());
                    eventData.put("messageId", UUID.randomUUID().toString());
                    eventData.put("sentAt", datetime);
                    eventData.put("originalTimestamp", datetime);
                    eventData.put("timestamp", datetime);
                    eventData.put("writeKey", writeKey);

                    boolean sent = ConnectionManager.getInstance().sendDataToServerPost(endPointUrl, eventData);

                    // If sent, flush cached events; otherwise cache this one
                    if (ConfigManager.getInstance(context).isDataCaching()) {
                        LemLog.debug("Data caching enabled. Will check for cached data");
                        AnalyzeCaching analyzeCaching = AnalyzeCaching.getInstance(context);
                        // A successful send also triggers a flush of older cached events; a failed
                        // one caches only this event.
                        if (sent) {
                            analyzeCaching.sendCachedMessages();
                        } else {
                            analyzeCaching.cacheMessage(eventData);
                        }
                    }
                } catch (Throwable t) {
                    LemLog.error("Exception in sendEventDataToServer " + t);
                }
                return null;
            }
        });
    }

    /**
     * Utility function for checking if the APP is in foreground or not.
     *
     * @return true/false
     */
    public boolean isAppInForeground() {
        // Check to see if the current activity is in the process, if so we are in the foreground.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfo = activityManager.getRunningAppProcesses();
        Boolean inForeground = false;
        // getRunningAppProcesses may return null, which is treated as background.
        if (processInfo == null)
            return inForeground;

        String pName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo pInfo : processInfo) {
            if (pInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only a process named exactly as the package counts, so a component running in a
                // separate ":suffix" process does not.
                if (pInfo.processName.equals(pName)) {
                    inForeground = true;
                    break;
                }
            }
        }
        return inForeground;
    }

    private void sendPublicKey(){
        try {
            JSONObject meta = new JSONObject();
            meta.put("publicKey",Utils.getInstance(context).getStringFromSharedPrefs("lemRSAPublicKey"));

            Bundle rsaEvent = new Bundle();
            rsaEvent.putString("meta",meta.toString());
            logTrackerEvent(rsaEvent,"registerPublicKey");

        } catch (JSONException error) {
            LemLog.error("Error while sending RSA public Key to backend: " + error );
        }
    }

    private void sendSubscriptionEvent(String pushSubType) {
        LemLog.debug("Sending Subscription Event");
        Bundle subscribedStatus = new Bundle();
        JSONObject meta = new JSONObject();
        String userId = getUniqueUserId();
        try {
            meta.put("tokenized_cid", userId);
            meta.put("token", Utils.getInstance(context).getStringFromSharedPrefs("gcmToken"));

            // An empty type means a new or changed token, reported and stored as "1". A stored
            // "3", set by resetUser, is reported once as "3". Any other value is reported as "2",
            // and in both non-empty cases "2" is stored, so the next call reports "2".
            if (TextUtils.isEmpty(pushSubType)) {
                meta.put("pushSubType", "1");
                ConfigManager.getInstance(context).setPushSubType("1");
            } else {
                if ("3".equals(pushSubType)) {
                    meta.put("pushSubType", pushSubType);
                } else {
                    meta.put("pushSubType", "2");
                }
                ConfigManager.getInstance(context).setPushSubType("2");
            }
            subscribedStatus.putString("meta", meta.toString());
        } catch (JSONException error) {
            LemLog.debug("Error in " + error.getMessage());
        }
        LemLog.debug("sendSubscriptionEvent meta: " + meta.toString());

        logTrackerEvent(subscribedStatus, "pushSubscribed");
    }

    /**
     * Sets the token cookie for the given URL so that dynamic content in an iframe of a webview is handled.
     *
     * @param urlOfIframe Enter the URL of iframe for which you want to set cookie for.
     * @param webView Instance of webview available
     */
    public void passDatatoWebView(String urlOfIframe, WebView webView) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String tokenValue = ConfigManager.getInstance(context).getGcmToken();
        if (!TextUtils.isEmpty(tokenValue)) {
            // With no token, no cookie is written and any existing one stays. The webView argument
            // is not used.
            cookieManager.setCookie(urlOfIframe, "_vzt" + "=" + tokenValue);
        }
    }

    /**
     * Sets the advertising id cookie for the given URL to personalize the HTML card in the webview.
     *
     * @param urlOfIframe string where we want cookie to be set
     * @param webView Instance of webview available
     */
    public void setDeviceIdToWebview(WebView webView, String urlOfIframe) {
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript and DOM storage stay enabled on the passed WebView after this call.
        webView.getSettings().setJavaScriptEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are enabled for this WebView so the iframe receives the cookie.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setCookie(urlOfIframe, "_vz=viz_a_" + Utils.getInstance(context).getAdvertisingId());
    }

    /**
     * Cancels all notifications when the app process is destroyed
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.cancelAll();
        } catch (Throwable t) {
            LemLog.error("Exception in Popup.onConfigurationChanged: " + t);
        }
    }

    /**
     * Shows a pending in-app popup when the app comes to foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        try {
            final String data = Utils.getInstance(GarvalorHelper.context).getStringFromSharedPrefs("bgInApp");

            if (!TextUtils.isEmpty(data)) {
                new Thread() {
                    @Override
                    public void run() {
                        // Any popup that is still open is closed first, so only one shows at a
                        // time.
                        if (Popup.prevPopup != null) {
                            Popup.prevPopup.finish();
                        }
                        Intent inApp = new Intent(context, Popup.class);
                        inApp.putExtra("data", data);
                        // NEW_TASK is required when starting an activity from a non-activity
                        // context.
                        inApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The pending data is written back rather than cleared, so it stays set
                        // for later foreground events unless Popup clears it.
                        Utils.getInstance(GarvalorHelper.context).setStringInSharedPrefs("bgInApp", data);
                        context.startActivity(inApp);
                    }
                }.start();
            }
        } catch (Throwable t) {
            LemLog.error("Exception in Popup.onConfigurationChanged: " + t);
        }
    }

    /**
     * Asks the user for the notification permission, showing a rationale dialog first when needed.
     */
    private void requestNotificationPermission(Activity context, String customHeader, String customHeaderMessage) {
        // ask permission
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.POST_NOTIFICATIONS)) {
            LemLog.debug("Showing dialog box to ask whether to show permission rationale or not.");

            AlertDialog.Builder permissionDialog = new AlertDialog.Builder(context)
                    .setTitle(customHeader)
                    .setMessage(customHeaderMessage)
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // continue with native dialog
                            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
                        }
                    })
                    .setNegativeButton("Don't allow", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            LemLog.debug("Notifications permission denied!");
                            dialog.dismiss();
                        }
                    });
            permissionDialog.create().show();

        } else {
            // You can directly ask for the permission.
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
        }
    }

    /**
     * Api to get consent set with Garvalor
     *
     * <p>
     * This is the consent object that is been passed to Garvalor using the setCustomConsent API.
     * The callback receives null if no consent data is found.
     * </p>
     */
    public void getCustomConsent(final ConsentCallback callback) {
        final String userId = getUniqueUserId();
        // The user id is captured on the calling thread, so a later user change does not affect
        // this fetch.
        parallelExecute(new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    String fetched = fetchConsent(userId);
                    JSONObject consent = null;
                    // An empty or failed response gives null to the callback, as does a response
                    // without a "data" object. Invalid JSON or a null callback is only logged, and
                    // the callback is then not called.
                    if(!TextUtils.isEmpty(fetched)) {
                        JSONObject consentResponse = new JSONObject(fetched);
                        consent = consentResponse.optJSONObject("data");
                    }
                    callback.getConsent(consent);
                } catch (Throwable t) {
                    LemLog.error("Exception in getNotificationConsent " + t);
                }
                return null;
            }
        });
    }

    /**
     * Method to set consent data that needs to be persisted in Garvalor.
     *
     * <p>
     * The consent is stored locally and sent to Garvalor along with the os consent, user id and token.
     * It can be retrieved with the getCustomConsent API.
     * </p>
     *  @param consent - This consent object needs to be sent.
     */
    public void setCustomConsent(JSONObject consent) {

        Bundle customConsentBundle = new Bundle();
        String userId = getUniqueUserId();

        try {
            // buildConsentObject may return null if the saved consent cannot be parsed, and then
            // getString throws a NullPointerException that is not caught here. A null consent
            // argument also throws here.
            consent.put("os_consent", buildConsentObject().getString("os_consent"));
            consent.put("tokenized_cid", userId);
            consent.put("token", Utils.getInstance(context).getStringFromSharedPrefs("gcmToken"));
        } catch (JSONException e) {
            LemLog.error("Exception while putting os_consent" + e);
        }

        // Consent is stored per user under "consent" followed by the user id. With no user set,
        // the key is "consent" plus whatever getUniqueUserId returns, possibly "consentnull", so
        // consent saved before login is not found after login.
        Utils.getInstance(context).setStringInSharedPrefs("consent" + userId, consent.toString());
        customConsentBundle.putString("meta", consent.toString());
        logTrackerEvent(customConsentBundle, "consent");
    }

    /**
     * Builds the consent object from the saved consent and the current notification setting.
     *
     * @return consent object of user
     */
    private JSONObject buildConsentObject() {
        String userId = getUniqueUserId();
        String prevConsent = Utils.getInstance(context).getStringFromSharedPrefs("consent" + userId);
        JSONObject consentObj = null;

        try {
            if (TextUtils.isEmpty(prevConsent)) {
                consentObj = new JSONObject();
            } else {
                consentObj = new JSONObject(prevConsent);
            }

            boolean newConsent = areNotificationsEnabled();
            consentObj.put("tokenized_cid", userId);
            // Must run before os_consent is overwritten on the next line, because it compares the
            // stored value against the current setting. Swapping the two lines would make the
            // comparison always equal.
            checkOsConsentChange(consentObj);
            consentObj.put("os_consent", newConsent);
        } catch (JSONException e) {
            LemLog.error("Consent Object saved is not a JSON: " + e);
        }
        return consentObj;
    }

    /**
     * Method to return the consent object from Garvalor
     *
     * @param userId Unique identifier of a user in your system.
     * @return  String consent object
     */
    private String fetchConsent(String userId) {

        String url = ConfigManager.getInstance(context).getConsentEndpoint();

        // A null user id yields a path ending in "/consent/null".
        return ConnectionManager.getInstance().getDataFromServer(url + "/consent/" + userId);
    }

    private void checkOsConsentChange(JSONObject consent) {
        try {
            String oldOsConsent = consent.optString("os_consent");
            boolean newOsConsent = areNotificationsEnabled();
            // The stored value is compared as text, so "true" and "false" match String.valueOf of
            // the boolean. A missing key gives an empty string, which never matches, so the first
            // check for a user always counts as a change.
            if(!String.valueOf(newOsConsent).equals(oldOsConsent)) {
                Bundle subscribedStatus = new Bundle();
                consent.put("token", Utils.getInstance(context).getStringFromSharedPrefs("gcmToken"));
                subscribedStatus.putString("meta", consent.toString());
                // Only a change to disabled sends an event. A change to enabled is detected but
                // sends nothing.
                if(!newOsConsent) {
                    logTrackerEvent(subscribedStatus, "pushUnsubscribed");
                }
            }
        } catch(Throwable t) {
            // Any failure here, including a JSONException from put, escapes unwrapped to
            // buildConsentObject. Only JSONException is caught there, so other throwables reach
            // setCustomConsent's caller.
            throw sneakyThrow(t);
        }
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped. Callers write "throw sneakyThrow(t)" only so the compiler sees the
        // method end; the return value is never produced.
        throw (T) thrown;
    }

    /**
     * Receives the consent data fetched from the server.
     *
     */
    public interface ConsentCallback{
        void getConsent(JSONObject data);
    }
}
