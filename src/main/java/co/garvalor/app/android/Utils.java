/*
 * Provides one shared helper that getInstance creates once, holding the context that most methods
 * read. It offers app, device and screen details, URL encoding, access to one private
 * SharedPreferences file, and checks on push payloads. The app metadata getters cache their values
 * in static fields on first use and return them URL-encoded. getContextObject and
 * getStandardParams gather those values, the stored advertising-ID entries and the display metrics
 * into JSON objects. getInstance must receive a usable context before any context-reading method
 * is called.
 */
package co.garvalor.app.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import co.garvalor.app.android.push.CommonRetryWorker;
import co.garvalor.app.android.push.PushHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Created by the first getInstance call and reused by every later one.
     */
    private static Utils utilsInstance;
    /**
     * Static and set only by the constructor, which runs once. Every instance method that needs
     * system services, resources or preferences reads this value.
     */
    private static Context context;
    /**
     * The value -1 means the version code has not been read yet. If the package lookup fails it
     * stays -1, and the next call tries again.
     */
    private static int appVersionCode = -1;
    /**
     * appVersion, appName and appNameSpace stay null until their getters first fill them in. After
     * that, the cached text is reused for the life of the process.
     */
    private static String appVersion;
    private static String appName;
    private static String appNameSpace;

    private Utils(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two threads racing on the first call still create a single instance.
     * The context argument is used only by the call that creates it and is ignored afterwards.
     */
    public static synchronized Utils getInstance(Context context) {
        if (utilsInstance == null) {
            utilsInstance = new Utils(context);
        }

        return (utilsInstance);
    }

    /**
     * Reads fresh metrics from the default display on each call. A density of 2.0, for example,
     * means two physical pixels per density-independent pixel.
     */
    private float getDensity() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.density;
    }

    /**
     * Height in physical pixels, taken from the same default-display metrics as getDensity.
     */
    private int getScreenHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    /**
     * Width in physical pixels, taken from the same default-display metrics as getDensity.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Static and context-free, so it can run before getInstance. Each entry is written out with
     * its value's toString.
     */
    protected static void printHashmap (Map<String, Object> map) {
        LemLog.debug("Printing hashMap");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            LemLog.debug("Key = " + entry.getKey() + ", Value = " + entry.getValue());
        }
    }

    public void addStringValueInSetFromSharedPrefs(String key, String value) {
        // A copy of the stored set is changed and then written back. This relies on
        // setStringSetInSharedPrefs storing whatever set it is given; a duplicate value leaves the
        // set unchanged.
        Set<String> existingSet = getStringSetFromSharedPrefs(key);
        if (existingSet == null) {
            existingSet = new HashSet<>();
        }
        existingSet = new HashSet<>(existingSet);
        existingSet.add(value);
        setStringSetInSharedPrefs(key, existingSet);
    }

    /**
     * Returns true only when Play services reports SUCCESS. Any other result, or anything thrown,
     * gives false.
     */
    public boolean checkPlayServices() {
        if (context == null) {
            LemLog.error("Utils.CheckPlayService. Context is null");
            return false;
        }

        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(context);
            if (result != ConnectionResult.SUCCESS) {
                // A resolvable error is only logged here, with no dialog shown, so it still leads
                // to false.
                if(googleAPI.isUserResolvableError(result)) {
                    LemLog.info("Garvalor", "Google play services error. Is user resolvable with resultcode " + result);
                }
                else {
                    LemLog.error("Garvalor", "This device is not supported.");
                }

                return false;
            }

            return true;
        }
        catch (Throwable t)
        {
            LemLog.error("Garvalor","Utils.CheckPlayService." + t);
            return false;
        }
    }

    /**
     * Delegates with an empty sound name.
     */
    public void createNotificationChannel(String channelID, String channelName, int importance) {
        createNotificationChannel(channelID, channelName, importance, "");
    }

    public void createNotificationChannel(String channelID, String channelName, int importance, String customSound) {
        try {
            NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel is built only when none exists for this id. A call with an existing id
            // changes nothing, so a new name, importance or sound for that id has no effect here.
            if (manager.getNotificationChannel(channelID) == null) {
                LemLog.info("Creating notification channel with id = " + channelID + " name = " + channelName);
                NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
                channel.enableVibration(true);
                channel.enableLights(true);
                if (context.getResources().getIdentifier(customSound, "raw", context.getPackageName()) != 0) {
                    Uri soundPath = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                            + "://" + context.getPackageName() + "/raw/" + customSound);
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
                    channel.setSound(soundPath, attributes);
                }
                manager.createNotificationChannel(channel);
            }
        } catch (Exception ex) {
            // Any exception from channel creation is logged and swallowed, so callers cannot tell
            // whether the channel exists.
            LemLog.error("Exception in createNotificationChannel: " + ex.getMessage());
        }
    }

    /**
     * Trims the text, then URL-decodes it as UTF-8. For example, " a+b%21 " becomes "a b!". A null
     * key, or malformed input such as "%zz" that makes the decoder throw, returns defaultValue.
     */
    public String decodeString(String key, String defaultValue) {
        String result;
        if (key == null) {
            result = defaultValue;
        } else {
            try {
                result = URLDecoder.decode(key.trim(), "UTF-8");
            } catch (Throwable t) {
                LemLog.error(t.toString());
                return defaultValue;
            }
        }

        return result;
    }

    /**
     * Trims the text, then URL-encodes it as UTF-8. For example, "My App" becomes "My+App". A null
     * key returns defaultValue, which is how the getters below turn missing values into "".
     */
    public String encodeString(String key, String defaultValue) {
        String result;
        if (key == null) {
            result = defaultValue;
        } else {
            try {
                result = URLEncoder.encode(key.trim(), "UTF-8");
            } catch (Throwable t) {
                LemLog.error(t.toString());
                return defaultValue;
            }
        }

        return result;
    }

    /**
     * Builds the job JSON {url, mid, body, backoff_delay} and hands it to CommonRetryWorker.
     * extras must not be null.
     */
    public void enqueueCommonRetryWorker(String url, Bundle extras, JSONObject jBody) {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("url", url);
            String messageId = "";
            // Default delay, used unless the META JSON carries backoff_delay. For example, a META
            // value holding backoff_delay 30 yields 30.
            int backoffDelay = 10;
            // A message id inside the META JSON string takes precedence. The top-level MESSAGE_ID
            // extra is read only when META is absent.
            if (extras.containsKey(LemConstants.META)) {
                JSONObject metaObj = new JSONObject(extras.getString(LemConstants.META));
                if (metaObj.has(LemConstants.MESSAGE_ID)) {
                    messageId = metaObj.getString(LemConstants.MESSAGE_ID);
                }
                if (metaObj.has("backoff_delay")) {
                    backoffDelay = metaObj.getInt("backoff_delay");
                }
            } else if (extras.containsKey(LemConstants.MESSAGE_ID)) {
                messageId = extras.getString(LemConstants.MESSAGE_ID);
            }

            jObj.put("mid", messageId);
            jObj.put("body", jBody);
            jObj.put("backoff_delay", backoffDelay);
            LemLog.debug("enqueueCommonRetryWorker " + jObj);
        } catch (JSONException e) {
            LemLog.error(String.valueOf(e));
        }

        // Runs even after a JSONException, so the job may hold only the fields put before the
        // failure.
        CommonRetryWorker.enqueueRequest(context, jObj);
    }

    /**
     * Starts the asynchronous fetch only when getAdvertisingId returns "", which happens when
     * advId is missing or stored empty. The fetch is handed the same preferences file.
     */
    protected void fetchAdvertisingID() {
        LemLog.debug("In fetchAdvertisingID...");

        if (getAdvertisingId().isEmpty())
        {
            FetchAdvidAsync mFetchAdvidAsync = new FetchAdvidAsync(context, getSharedPreferences());
            mFetchAdvidAsync.startAsync();
        }
    }

    /**
     * Returns the stored advId URL-encoded, or "" when none is stored.
     */
    public String getAdvertisingId() {
        String strAdvId = null;

        if (getSharedPreferences().getString("advId", null) != null)
        {
            strAdvId = getSharedPreferences().getString("advId", null);
        }

        return encodeString(strAdvId, "");
    }

    /**
     * A labelRes of 0 means the label is a literal nonLocalizedLabel. Otherwise the string
     * resource is resolved in the locale current at first call, and that text stays cached
     * afterwards.
     */
    protected String getAppName()  {
        if (appName == null) {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            final int stringId = context.getApplicationInfo().labelRes;
            appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
        }

        return encodeString(appName, "");
    }

    protected String getAppNameSpace()  {
        if (appNameSpace == null) {
            appNameSpace = context.getPackageName();
        }
        return encodeString(appNameSpace, "");
    }

    /**
     * If the lookup fails, appVersion stays null, encodeString turns it into "", and the next call
     * retries.
     */
    public String getAppVersion() {
        if (appVersion == null) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                LemLog.error("DeviceManager.getAppVersion " + ex);
            }
        }
        return encodeString(appVersion, "");
    }

    public int getAppVersionCode() {
        if (appVersionCode == -1) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                appVersionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ex) {
                LemLog.error("DeviceManager.getAppVersionCode " + ex);
            }
        }

        return appVersionCode;
    }

    /**
     * A loggingURL extra overrides the configured endpoint before the value is passed to
     * PushHelper.getValidLogginUrl. extras must not be null.
     */
    public String getBaseLoggingUrl(Bundle extras) {
        String baseLoggingUrl = ConfigManager.getInstance(context).getLoggingEndPointURL();
        if (extras.containsKey("loggingURL")) {
            baseLoggingUrl = extras.getString("loggingURL");
        }

        return PushHelper.getValidLogginUrl(baseLoggingUrl);
    }

    /**
     * The SDK's own build version, reported as library.version and sdk_build_version. It is
     * separate from the host app's version.
     */
    public String getBuildVersion()
    {
        return "1.1.49";
    }

    /**
     * Builds nested library, app, device, screen and userAgent objects. If anything throws, the
     * object is returned holding whatever was added before the failure.
     */
    public JSONObject getContextObject(HashMap<String, String> dataMap) {
        JSONObject object = new JSONObject();
        try {
            JSONObject library = new JSONObject();
            library.put("name", "garvalor-android");
            library.put("version", getBuildVersion());
            object.put("library", library);

            JSONObject app = new JSONObject();
            String appBuild = Integer.toString(getAppVersionCode());

            app.put("name", getAppName());
            app.put("version", getAppVersion());
            app.put("build", appBuild);
            object.put("app", app);

            JSONObject device = new JSONObject();
            // dataMap must not be null. A missing token gives null, and org.json's put with a null
            // value leaves the key out, as it does for adTrackingEnabled when isLAT returns null.
            String pushToken = dataMap.get("token");
            device.put("id", getDeviceId());
            device.put("advertisingId",  getAdvertisingId());
            device.put("adTrackingEnabled", isLAT());
            device.put("manufacturer", getManufacturer());
            device.put("model", getModel());
            device.put("type", "android");
            device.put("token", pushToken);
            object.put("device", device);

            JSONObject screen = new JSONObject();
            screen.put("width", getScreenWidth());
            screen.put("height", getScreenHeight());
            screen.put("density", getDensity());
            object.put("screen", screen);

            JSONObject userAgent = new JSONObject();
            userAgent.put("osType", "Android");
            userAgent.put("osVersion", getOSVersion());
            object.put("userAgent", userAgent);
        } catch (Throwable t) {
            LemLog.error(t.toString());
            return object;
        }

        return object;
    }

    /**
     * Reads the ANDROID_ID secure setting, which is not URL-encoded unlike the other identifiers.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Same lookup as getStringSetFromSharedPrefs. Returns null when the key is absent.
     */
    public Set<String> getGeoLocationsFromSharedPrefs(String key) {
        return getSharedPreferences().getStringSet(key, null);
    }

    /**
     * Parses the stored Gson JSON into a map of string sets. When nothing is stored under the key,
     * an empty map is saved under retryUrls and returned.
     */
    public HashMap<String, Set<String>> getHashMap (String key) {
        SharedPreferences preferences = getSharedPreferences();
        Gson gson = new Gson();
        String jsonString = preferences.getString(key, "");
        Type type = new TypeToken<HashMap<String, Set<String>>>() {}.getType();
        if (jsonString.isEmpty()) {
            HashMap<String, Set<String>> map = new HashMap<>();
            saveHashMap("retryUrls", map);
            return map;
        }

        return gson.fromJson(jsonString, type);
    }

    /**
     * Returns -1 when the key is absent, which cannot be told apart from a stored -1.
     */
    public int getIntFromSharedPrefs(String key)
    {
        return getSharedPreferences().getInt(key, -1);
    }

    /**
     * Formats the first-install time in the device's time zone as yyyyMMdd-HHmmss: eight date
     * digits, a hyphen, then six time digits. Returns "" if the package lookup fails.
     */
    private String getInstallDate() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long timeInstalled = packageInfo.firstInstallTime;

            String dateFormat = "yyyyMMdd-HHmmss";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            return sdf.format(new Date(timeInstalled));
        } catch (PackageManager.NameNotFoundException ex) {
            LemLog.error("DeviceManager.getInstallDate " + ex.getMessage());
        }
        return "";
    }

    /**
     * Same layout and failure result as getInstallDate, but for the last-update time.
     */
    private String getLastUpdatedDate() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            long timeInstalled = packageInfo.lastUpdateTime;

            Date date = new Date(timeInstalled);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
            return simpleDateFormat.format(date);
        } catch (PackageManager.NameNotFoundException ex) {
            LemLog.error("DeviceManager.getLastUpdatedDate " + ex.getMessage());
        }
        return "";
    }

    protected String getManufacturer() {
        return Build.MANUFACTURER;
    }

    protected String getModel() {
        return Build.MODEL;
    }

    protected String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Every preference read and write in this class goes to this one private file.
     */
    protected SharedPreferences getSharedPreferences() {
        return (context.getSharedPreferences("GARVALOR", Context.MODE_PRIVATE));
    }

    public String getStringFromSharedPrefs(String key) {
        return getSharedPreferences().getString(key, null);
    }

    public Set<String> getStringSetFromSharedPrefs(String key) {
        return getSharedPreferences().getStringSet(key, null);
    }

    /**
     * Adds fields into the caller's object and returns that same object. Each call draws a new
     * random msgId. If anything throws, the remaining fields are silently skipped.
     */
    public JSONObject getStandardParams(JSONObject jsonObject){
        try {
            jsonObject.put("msgId", UUID.randomUUID().toString());
            jsonObject.put("adv_id", getAdvertisingId());
            // cb receives the same URL-encoded advertising id as adv_id.
            jsonObject.put("cb", getAdvertisingId());
            jsonObject.put("is_lat", isLAT());
            jsonObject.put("app_name", getAppName());
            jsonObject.put("app_namespace", getAppNameSpace());
            jsonObject.put("i_dt", getInstallDate());
            jsonObject.put("u_dt", getLastUpdatedDate());
            jsonObject.put("sdk_build_version", getBuildVersion());
            jsonObject.put("sdk_build_name", "garvalor-android");
            jsonObject.put("app_ver", getAppVersion());
            jsonObject.put("app_build", getAppVersionCode());
            jsonObject.put("density", getDensity());
            jsonObject.put("timezone", java.util.TimeZone.getDefault().getID());

            // Joda's toString gives ISO-8601 with the zone offset. One value fills both
            // timestamps, so they are always equal here.
            DateTime dt = new DateTime();
            String timestamp = dt.toString();
            jsonObject.put("originalTimestamp", timestamp);
            jsonObject.put("sentAt", timestamp);
            jsonObject.put("lemnisksdk", 1);
            jsonObject.put("csm", 3);
            jsonObject.put("writeKey", ConfigManager.getInstance(context).getWriteKey());
        } catch (Throwable t) {
            // Do nothing
        }

        return jsonObject;
    }

    /**
     * Returns true only when lem_push_type equals "inapp" ignoring case. A null map gives false.
     */
    public boolean isInAppMessage(Map<String, String> data) {
        LemLog.debug("Utils.isInAppMessage");
        if (data == null) return false;

        if (data.containsKey("lem_push_type") && (data.get("lem_push_type").compareToIgnoreCase("inapp") == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored isLAT text only while an advId is also stored, and null otherwise.
     * Callers put this value into adTrackingEnabled and is_lat.
     */
    public String isLAT() {
        if (getSharedPreferences().getString("advId", null) != null)
        {
            return getSharedPreferences().getString("isLAT", null);
        }
        return null;
    }

    /**
     * A null bundle is logged and gives false. Otherwise the result is true only when push_from
     * equals "garvalor" ignoring case.
     */
    public boolean isPushFromGarvalor(Bundle intentExtras) {
        LemLog.debug("Utils.isPushFromGarvalor");
        if (intentExtras == null) {
            LemLog.error("isPushFromGarvalor:No Intent extra available");
        } else if (intentExtras.containsKey("push_from") && (intentExtras.getString("push_from").compareToIgnoreCase("garvalor") == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Map form of the same check. A null map gives false without logging.
     */
    public boolean isPushFromGarvalor(Map<String, String> data) {
        LemLog.debug("Utils.isPushFromGarvalor");
        if (data == null) return false;

        if (data.containsKey("push_from") && data.get("push_from").compareToIgnoreCase("garvalor") == 0) {
            return true;
        }
        return false;
    }

    /**
     * apply writes asynchronously, so the removal takes effect in memory at once and on disk
     * later.
     */
    public void removeSharedPreferences(String key)
    {
        SharedPreferences.Editor spEditor = getSharedPreferences().edit();
        spEditor.remove(key);
        spEditor.apply();
    }

    /**
     * Any object is serialized with Gson to a JSON string. getHashMap reads it back as a map of
     * string sets.
     */
    public void saveHashMap(String key ,Object map) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(map);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * commit writes synchronously and blocks until the file is saved, unlike the apply used by the
     * set, map and remove writers.
     */
    public void setIntInSharedPrefs(String key, int value)
    {
        SharedPreferences.Editor spEditor = getSharedPreferences().edit();
        spEditor.putInt(key, value);
        spEditor.commit();
    }

    public void setStringInSharedPrefs(String key, String value) {
        SharedPreferences.Editor spEditor = getSharedPreferences().edit();
        spEditor.putString(key, value);
        spEditor.commit();
    }

    public void setStringSetInSharedPrefs(String key, Set<String> value) {
        SharedPreferences.Editor spEditor = getSharedPreferences().edit();
        spEditor.putStringSet(key, value);
        spEditor.apply();
    }
}
