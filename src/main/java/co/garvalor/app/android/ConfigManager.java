/*
 * Loads SDK settings from a JSON object passed to init, and from the app's manifest meta-data for
 * any key the JSON lacks. It keeps them in static fields and a static map that every caller
 * shares. Getters for endpoints, keys and icons call init(false) lazily, so a first read loads
 * manifest values alone unless init was called earlier with JSON. A load fails when the context,
 * package info, Play services, write key or server URL is missing, and the initialized flag is
 * then false. When push is enabled, the load also requests an FCM token asynchronously, resolves
 * notification icons, creates notification channels and may schedule a background job. Identity
 * values and RSA keys skip the map and go straight to shared preferences through Utils.
 */
package co.garvalor.app.android;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import co.garvalor.app.android.push.GCMRegistrationListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {

    /**
     * Holds loaded string values and icon ids under short internal names. It is static, so all
     * callers see the same values. loadConfig only adds or overwrites entries, so after a reload
     * an optional key that is now absent keeps its earlier value.
     */
    private static Map configMap = new HashMap();
    /**
     * Set only from loadConfig's result inside init, so a load that throws leaves the previous
     * value in place.
     */
    private static boolean initialized = false;
    private static boolean dataCaching = false;
    /**
     * Static, so the background job is scheduled at most once per process, even across reloads.
     */
    private static boolean jobScheduled = false;

    /**
     * Starts true and is only ever set to false: when push is disabled, or when push setup throws.
     * No path here sets it back to true.
     */
    private static boolean notificationEnabled = true;
    private static boolean pushEnabled = false;
    private static boolean geoFenceEnabled = false;
    private static boolean inAppEnabled = false;
    private static boolean bpEnabled = false;
    private static boolean analyticsEnabled = true;

    /**
     * Per instance, unlike the static config; setGCMToken forwards tokens to it when one is set.
     */
    private GCMRegistrationListener gcmRegistrationListener;

    private static ConfigManager instance;
    private static Context appContext;

    /**
     * Stores the context in a static field, so every method uses the context passed on the first
     * getInstance call.
     */
    private ConfigManager(Context context) {
        appContext = context;
    }

    boolean isDataCaching() {
        return dataCaching;
    }

    void setGCMRegistrationListener(GCMRegistrationListener gcmRegistrationListener) {
        this.gcmRegistrationListener = gcmRegistrationListener;
    }

    /**
     * Creates the single instance lazily under the class lock; the context argument matters only
     * on the first call and is ignored afterwards.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }

        return instance;
    }

    /**
     * Each endpoint getter appends a fixed path to the server base URL; for a base value B, this
     * one returns B followed by /analyze/analyze.php.
     */
    public String getAnalyzeEndPointURL() {
        if (!initialized)
            init(false);

        return configMap.get("analyzeURL") + "/analyze/analyze.php";
    }

    public String getLoggingEndPointURL() {
        if (!initialized)
            init(false);

        return configMap.get("analyzeURL") + "/analyze/ael";
    }

    public String getErrorLoggingEndPointURL() {
        if (!initialized)
            init(false);

        return configMap.get("analyzeURL") + "/analyze/aefl";
    }

    public String getNotificationPayloadFetchURL() {
        if (!initialized)
            init(false);

        return configMap.get("analyzeURL") + "/analyze/notifications";
    }

    public String getDeeplinkPrefix() {
        if (!initialized)
            init(false);

        // The map entry is added only for a non-empty prefix, so this returns null when none was
        // configured; the consent, BP and app GCM service getters behave the same way.
        return (String) configMap.get("appDlPrefix");
    }

    public String getConsentEndpoint() {
        if (!initialized) {
            init(false);
        }

        return (String) configMap.get("Garvalor.Consent_URL");
    }

    public String getBpEndpoint() {
        if (!initialized) {
            init(false);
            }

        return (String) configMap.get("bpURL");
    }

    public String getWriteKey() {
        if (!initialized)
            init(false);

        return (String) configMap.get("write_key");
    }

    public String getAppGCMService() {
        if (!initialized)
            init(false);

        return (String) configMap.get("appGcmService");
    }

    /**
     * The token reaches the map only from the FCM completion callback in loadConfig, so this
     * returns an empty string until that asynchronous fetch succeeds. Tokens passed to setGCMToken
     * go to shared preferences instead.
     */
    public String getGcmToken() {
        if (!initialized)
            init(false);

        if (!TextUtils.isEmpty( (String) configMap.get("gcmToken")))
            return (String) configMap.get("gcmToken");

        return "";
    }

    public int getNotificationIcon() {
        if (!initialized)
            init(false);

        // Unboxes the resource id stored during loadConfig; both icon entries are written only on
        // the push-enabled path.
        return (int) configMap.get("notification_icon");
    }

    public int getNotificationIconSmall() {
        if(!initialized)
            init(false);

        return (int) configMap.get("notification_icon_small");
    }

    /**
     * Persists the token together with the current app version code, then passes the token to the
     * registered listener, if any. The next loadConfig reads this stored token when deciding
     * whether to schedule the job.
     */
    public void setGCMToken(String token) {
        Utils.getInstance(appContext).setStringInSharedPrefs("gcmToken", token);
        Utils.getInstance(appContext).setIntInSharedPrefs("appversion", Utils.getInstance(appContext).getAppVersionCode());
        if (gcmRegistrationListener != null) {
            LemLog.debug("sending gcm token to GCMRegistrationListener");
            gcmRegistrationListener.onGCMRegistration(token);
        }
    }

    public void setRSAKeys(String publicKey, String privateKey) {
        Utils.getInstance(appContext).setStringInSharedPrefs("lemRSAPublicKey", publicKey);
        Utils.getInstance(appContext).setStringInSharedPrefs("lemRSAPrivateKey", privateKey);
    }

    public void setGarvalorId(String lemId) {
        Utils.getInstance(appContext).setStringInSharedPrefs("lemid", lemId);
    }

    public void setUserId(String userId) {
        Utils.getInstance(appContext).setStringInSharedPrefs("userId", userId);
    }

    public void setPushSubType(String subType) {
        Utils.getInstance(appContext).setStringInSharedPrefs("pushSubType", subType);
    }

    /**
     * Identity and key getters read shared preferences directly and do not trigger init.
     */
    public String getGarvalorId() {
        return Utils.getInstance(appContext).getStringFromSharedPrefs("lemid");
    }

    public void removeGarvalorId() {
        Utils.getInstance(appContext).removeSharedPreferences("lemid");
    }

    public String getRSAPrivateKey() {
        return Utils.getInstance(appContext).getStringFromSharedPrefs("lemRSAPrivateKey");
    }

    public String getRSAPublicKey() {
        return Utils.getInstance(appContext).getStringFromSharedPrefs("lemRSAPublicKey");
    }

    public String getUserId() {
        return Utils.getInstance(appContext).getStringFromSharedPrefs("userId");
    }

    public void removeUserId() {
        Utils.getInstance(appContext).removeSharedPreferences("userId");
    }

    public String getPushSubType() {
        return Utils.getInstance(appContext).getStringFromSharedPrefs("pushSubType");
    }

    public boolean getIsNotificationEnabled() {
        return notificationEnabled;
    }

    public boolean getIsGeoFenceEnabled() {
        return geoFenceEnabled;
    }

    public boolean getIsInAppEnabled() {
        return inAppEnabled;
    }

    public boolean getIsBpEnabled(){return bpEnabled;}

    public boolean getIsPushEnabledEnabled() {
        return pushEnabled;
    }

    /**
     * Static, so it can be checked without an instance; it reflects the last load, or true before
     * any load.
     */
    public static boolean getIsAnalyticsEnabled(){return analyticsEnabled;}

    /**
     * Loads from manifest meta-data alone, since the empty JSON object has no keys to take
     * precedence.
     */
    public synchronized boolean init(boolean reload) {
        return init(reload, new JSONObject());
    }


    /**
     * Synchronized so concurrent callers cannot load at the same time. Without reload, a
     * successful earlier load returns at once; with reload, loadConfig runs again and its result
     * replaces the flag. Any Throwable is logged and swallowed, so the flag keeps its prior value.
     */
    public synchronized boolean init(boolean reload, JSONObject config) {
        LemLog.debug("ConfigurationManger.init reloadConfig =" + reload);
        try {
            if (initialized && !reload)
                return initialized;

            initialized = loadConfig(config);
        } catch (Throwable e) {
            LemLog.error("Exception in ConfigManager.init with error " + e);
        }
        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Each setting is read from the JSON first and from meta-data only when the JSON lacks the
     * key. A key present in the JSON with an unusable value does not fall back to the manifest. An
     * early return of false leaves the settings read before that point already applied.
     */
    private boolean loadConfig(JSONObject lemConfigJson){
        Bundle metaData;
        if (appContext == null) {
            LemLog.error("ConfigManager.loadConfig. Context is null");
            return false;
        }

        try {
            PackageManager pm = appContext.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            metaData = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LemLog.error("ConfigManager.NameNotFoundException. " + e.getMessage());
            return false;
        }

        String configValue;
        // Play services must be available before any setting is read; otherwise the load fails
        // here.
        if (!Utils.getInstance(appContext).checkPlayServices()) {
            LemLog.error("ConfigManager.loadConfig. GooglePlayService Error");
            return false;
        }

        //Set the debug mode
        boolean debugMode = false;
        if (lemConfigJson.has("Garvalor.DEBUG_MODE")) {
            debugMode = lemConfigJson.optBoolean("Garvalor.DEBUG_MODE");
        } else if (metaData.containsKey("Garvalor.DEBUG_MODE")) {
            debugMode = metaData.getBoolean("Garvalor.DEBUG_MODE");
        }
        LemLog.debug("loadConfig : setting the debug mode to " + debugMode);
        // Sets the process-wide debug flag, which also decides whether the map is printed at the
        // end of this method.
        LemConstants.DEBUG = debugMode;

        //Setting the write key
        if (lemConfigJson.has("Garvalor.WRITE_KEY")) {
            configValue = lemConfigJson.optString("Garvalor.WRITE_KEY");
        } else if (metaData.containsKey("Garvalor.WRITE_KEY")) {
            // String.valueOf accepts any meta-data type, so a numeric write key is kept as its
            // decimal text.
            configValue = String.valueOf(metaData.get("Garvalor.WRITE_KEY"));
        } else {
            configValue = "";
        }
        // The write key is mandatory: an empty or missing key ends the load with false.
        if (!TextUtils.isEmpty(configValue)) {
            configMap.put("write_key", configValue);
        } else {
            LemLog.error("ConfigManager.loadConfig. Write Key not found");
            return false;
        }

        // Optional, so the advertising id is stored only when it is non-empty.
        String advertisingID = Utils.getInstance(appContext).getAdvertisingId();
        if (!TextUtils.isEmpty(advertisingID)) {
            configMap.put("adv_id", advertisingID);
        }

        //Setting the end point base URL where the data will be posted
        if (lemConfigJson.has("Garvalor.SERVER_URL")) {
            configValue = lemConfigJson.optString("Garvalor.SERVER_URL");
        } else if (metaData.containsKey("Garvalor.SERVER_URL")) {
            // Bundle.getString yields null for a non-string value; isEmpty treats that as missing,
            // so the load fails.
            configValue = metaData.getString("Garvalor.SERVER_URL");
        } else {
            configValue = "";
        }
        if (!TextUtils.isEmpty(configValue)) {
            configMap.put("analyzeURL", configValue);
        } else {
            LemLog.error("ConfigManager.loadConfig. endPointURL not found");
            return false;
        }

        //Setting the URL for the consent events
        if (lemConfigJson.has("Garvalor.Consent_URL")) {
            configValue = lemConfigJson.optString("Garvalor.Consent_URL");
        } else if (metaData.containsKey("Garvalor.Consent_URL")) {
            configValue = metaData.getString("Garvalor.Consent_URL");
        } else {
            configValue = "";
        }
        if (!TextUtils.isEmpty(configValue)) {
            configMap.put("Garvalor.Consent_URL", configValue);
            LemLog.debug("ConfigManager.loadConfig. consentURL found: " + configValue);
        }

        //Setting Event Caching flag
        if (lemConfigJson.has("Garvalor.DATA_CACHING")) {
            // Passing the current value as the fallback keeps it when the JSON value is not a
            // boolean. The geofence, in-app and BP reads below use the one-argument form and fall
            // back to false instead.
            dataCaching = lemConfigJson.optBoolean("Garvalor.DATA_CACHING", dataCaching);
        } else if (metaData.containsKey("Garvalor.DATA_CACHING")) {
            dataCaching = metaData.getBoolean("Garvalor.DATA_CACHING");
        }

        //Setting up the Push notification
        if (lemConfigJson.has("Garvalor.ENABLE_PUSH")) {
            pushEnabled = lemConfigJson.optBoolean("Garvalor.ENABLE_PUSH", pushEnabled);
        } else if (metaData.containsKey("Garvalor.ENABLE_PUSH")) {
            pushEnabled = metaData.getBoolean("Garvalor.ENABLE_PUSH");
        }
        LemLog.debug("ConfigManager.loadConfig. pushEnabled:" + pushEnabled);

        //Setting up the Analytics flag
        if (lemConfigJson.has("Garvalor.ENABLE_ANALYTICS")) {
            analyticsEnabled = lemConfigJson.optBoolean("Garvalor.ENABLE_ANALYTICS", analyticsEnabled);
        } else if (metaData.containsKey("Garvalor.ENABLE_ANALYTICS")) {
            analyticsEnabled = metaData.getBoolean(("Garvalor.ENABLE_ANALYTICS"));
        }

        //Setting up the Geofence flag and storing it in shared prefs
        if (lemConfigJson.has("Garvalor.ENABLE_GEOFENCE")) {
            geoFenceEnabled = lemConfigJson.optBoolean("Garvalor.ENABLE_GEOFENCE");
            // The geofence flag is also saved in shared preferences as the text true or false.
            // When neither source has the key, the stored value is left unchanged.
            Utils.getInstance(appContext).setStringInSharedPrefs("Garvalor.ENABLE_GEOFENCE", String.valueOf(geoFenceEnabled));
        } else if (metaData.containsKey("Garvalor.ENABLE_GEOFENCE")) {
            geoFenceEnabled = metaData.getBoolean("Garvalor.ENABLE_GEOFENCE");
            Utils.getInstance(appContext).setStringInSharedPrefs("Garvalor.ENABLE_GEOFENCE", String.valueOf(geoFenceEnabled));
        }

        //Setting up the In-App flag
        if (lemConfigJson.has("Garvalor.ENABLE_INAPP")) {
            inAppEnabled = lemConfigJson.optBoolean("Garvalor.ENABLE_INAPP");
        } else if (metaData.containsKey("Garvalor.ENABLE_INAPP")) {
            inAppEnabled = metaData.getBoolean("Garvalor.ENABLE_INAPP");
        }

        //Setting up the BP flag
        if (lemConfigJson.has("Garvalor.ENABLE_BP")) {
            bpEnabled = lemConfigJson.optBoolean("Garvalor.ENABLE_BP");
        } else if (metaData.containsKey("Garvalor.ENABLE_BP")) {
            bpEnabled = metaData.getBoolean("Garvalor.ENABLE_BP");
        }

        //Set BP endpoint from the ad server URL
        if (lemConfigJson.has("Garvalor.ADSERVER_URL")) {
            configValue = lemConfigJson.optString("Garvalor.ADSERVER_URL");
        } else if (metaData.containsKey("Garvalor.ADSERVER_URL")) {
            configValue = metaData.getString("Garvalor.ADSERVER_URL");
        } else {
            configValue = "";
        }

        // The ad server URL, when given, becomes the endpoint returned by getBpEndpoint.
        if(!TextUtils.isEmpty((configValue)))
            configMap.put("bpURL", configValue);

        //Setting the deeplink prefix
        if (lemConfigJson.has("App.DeepLinkPrefix")) {
            configValue = lemConfigJson.optString("App.DeepLinkPrefix");
        } else if (metaData.containsKey("App.DeepLinkPrefix")) {
            configValue = metaData.getString("App.DeepLinkPrefix");
        } else {
            configValue = "";
        }
        if(!TextUtils.isEmpty((configValue)))
            configMap.put("appDlPrefix", configValue);

        //Enable or disable geo test local notifications
        if (lemConfigJson.has("Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS")) {
            // Keeps the current constant when the JSON value is not a boolean.
            LemConstants.TEST_LOCAL_NOTIFICATIONS = lemConfigJson.optBoolean("Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS", LemConstants.TEST_LOCAL_NOTIFICATIONS);
        } else if (metaData.containsKey("Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS")) {
            LemConstants.TEST_LOCAL_NOTIFICATIONS = metaData.getBoolean("Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS");
        }

        // Push setup (token fetch, icons, channels and job) runs only when push is enabled;
        // otherwise notifications are marked disabled.
        if (this.getIsPushEnabledEnabled()) {
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);

            try {

                // The token request completes asynchronously, so the code below runs before the
                // callback fires and cannot see the new token.
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                // A failed fetch is only logged, and gcmToken keeps any earlier
                                // value.
                                if (!task.isSuccessful()) {
                                    LemLog.error("Fetching FCM registration token failed" + task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();
                                if(!TextUtils.isEmpty(token)) {
                                    LemLog.info("gcmToken: " + token);
                                    configMap.put("gcmToken", token);
                                }
                            }
                        });
                // configValue is always empty here, so this always reads the stored token from
                // shared prefs. The job below is only scheduled when a token from an earlier run
                // (stored via setGCMToken) exists.
                configValue = "";
                if (TextUtils.isEmpty(configValue))
                    configValue = Utils.getInstance(appContext).getStringFromSharedPrefs("gcmToken");


                int icon = 0;
                if (lemConfigJson.has("Garvalor.NOTIFICATION_ICON")) {
                    icon = lemConfigJson.optInt("Garvalor.NOTIFICATION_ICON");
                } else if (metaData.containsKey("Garvalor.NOTIFICATION_ICON")) {
                    icon = metaData.getInt("Garvalor.NOTIFICATION_ICON");
                }

                // An icon id that is missing, unknown or zero fails the check and is replaced by
                // the app icon. On API 26 and above, an adaptive icon makes the check throw
                // instead, which ends push setup in the catch below.
                if (!isValidNotificationIcon(appContext, icon)) {
                    icon = getAppIcon(appContext);
                }
                configMap.put("notification_icon", icon);

                icon = 0;
                if (lemConfigJson.has("Garvalor.NOTIFICATION_ICON_SMALL")) {
                    icon = lemConfigJson.optInt("Garvalor.NOTIFICATION_ICON_SMALL");
                } else if (metaData.containsKey("Garvalor.NOTIFICATION_ICON_SMALL")) {
                    icon = metaData.getInt("Garvalor.NOTIFICATION_ICON_SMALL");
                }

                if (!isValidNotificationIcon(appContext, icon))
                    icon = getAppIcon(appContext);
                configMap.put("notification_icon_small", icon);

                // Channels are created only on this push path, after both icons have been
                // resolved.
                createNotificationChannels();

                if (!TextUtils.isEmpty(configValue) && getIsGeoFenceEnabled()) {
                    // The job is scheduled only when a stored token exists, geofencing is enabled,
                    // neither source has DISABLE_SCHEDULER (its value is ignored) and no job has
                    // been scheduled yet in this process.
                    if ((!metaData.containsKey("Garvalor.DISABLE_SCHEDULER")) && !lemConfigJson.has("Garvalor.DISABLE_SCHEDULER") && !jobScheduled) {
                        GarvalorHelper.getInstance(appContext).scheduleJob(appContext);

                        jobScheduled = true;
                    }
                }
            } catch (Exception e) {
                // A failure here disables notifications, but the load still continues and can
                // return true.
                LemLog.error("Disabling notification service. " + e.getMessage());
                notificationEnabled = false;
            }
        } else {
            notificationEnabled = false;
        }

        // Reset because configValue still holds the stored token from the push branch. Without this
        // reset, that token could be saved as appGcmService when neither source has the key.
        configValue = "";
        if (lemConfigJson.has("Garvalor.APP_GCM_SERVICE")) {
            configValue = lemConfigJson.optString("Garvalor.APP_GCM_SERVICE");
        } else if (metaData.containsKey("Garvalor.APP_GCM_SERVICE")) {
            configValue = metaData.getString("Garvalor.APP_GCM_SERVICE");
        }
        if (!TextUtils.isEmpty(configValue)) {
            configMap.put("appGcmService", configValue);
        }

        // Prints the map through Utils only when debug mode was set earlier in this load.
        if (LemConstants.DEBUG) {
            Utils.printHashmap(configMap);
        }
        LemLog.info("configuration loading finished");
        // Reaching this line means the write key and server URL were both found; all other keys
        // are optional.
        return true;
    }


    // This works for only API 26 and above
    private void createNotificationChannels() {
        // Notification channels exist only from API 26, so older versions skip this. Two channels
        // are created: a low-importance default channel and a high-importance one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LemLog.info("createNotificationChannels");
            Utils.getInstance(appContext).createNotificationChannel("fcm_default_channel", "Default", NotificationManager.IMPORTANCE_LOW);
            Utils.getInstance(appContext).createNotificationChannel("lem_channel_id_0", "Recommendation", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    /**
     * Returns false only when a resource lookup throws NotFoundException. On API 26 and above, an
     * adaptive icon raises a plain Exception, which propagates to the caller instead of returning
     * false.
     */
    private boolean isValidNotificationIcon(Context context, int icon) throws Exception {

        boolean validIcon = true;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Drawable iconDrawable = appContext.getDrawable(icon);

                if (iconDrawable instanceof AdaptiveIconDrawable) {
                    LemLog.warn("Resource is an AdaptiveIcon. This is not supported in android 8 notifications");
                    throw new Exception("Resource is an AdaptiveIcon. This is not supported in android 8 notifications.");
                }
            }

            Resources resources = context.getResources();
            // getResourceName throws NotFoundException for an unknown id, so this call serves as
            // the existence check on every API level; the returned name plays no further role.
            String name = resources.getResourceName(icon);
        } catch (Resources.NotFoundException e) {
            validIcon = false;
            LemLog.error("Invalid resource Id " + e);
        }

        return validIcon;
    }

    private int getAppIcon(Context context) {
        int icon = 0;
        try {
            // The bundled push_icon drawable is used only on API 26 itself. Every other version
            // gets the application's own icon from its package info, and a failed lookup returns
            // 0.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                icon = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).icon;
            } else {
                icon = R.drawable.push_icon;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LemLog.error("ConfigurationProvider:getAppIcon: nameNotFoundException" + e);
        }
        return icon;
    }
}
