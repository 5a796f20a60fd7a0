/*
 * Single entry point that turns push payloads into displayed notifications. The JSON overload
 * flattens to a string map, the map overload copies into a Bundle, and the Bundle overload does
 * the work. Silent pushes are skipped; others get a channel from ensureChannel on Android O and
 * later and are built by NotificationBuilder. Only a SUCCESS result queues an impression event
 * through Utils.enqueueCommonRetryWorker.
 */
package co.garvalor.app.android.push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PushHandler {

    /**
     * Static and written only by the constructor, so it holds the context from the first
     * getInstance call; later contexts are ignored.
     */
    private static Context appContext;
    private static PushHandler instance;

    private PushHandler(Context context) {
        appContext = context;
    }

    /**
     * Synchronized on the singleton, so channel setup and building for concurrent pushes run one
     * at a time.
     */
    private synchronized NotificationResult dispatchNotification(Bundle message){
        String channelId = "";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below Android O, channelId stays "".
            channelId = ensureChannel(message);
        }
        return new NotificationBuilder(appContext, channelId).createNotification(message);
    }

    private void sendNotificationReceipt(Bundle bundle){
        LemLog.debug("PushHandler.sendNotificationReceipt.");
        String url = Utils.getInstance(appContext).getBaseLoggingUrl(bundle);
        JSONObject body = getImpressionBody(bundle);
        Utils.getInstance(appContext).enqueueCommonRetryWorker(url, bundle, body);
    }

    public static synchronized PushHandler getInstance(Context context) {
        if (instance == null) {
            instance = new PushHandler(context);
        }
        return instance;
    }
    
    /**
     *  creates Impression Body
     *
     * @param message push notification message
     * @return impression body
     */
    public JSONObject getImpressionBody(Bundle message){
        // If any step throws, the body is returned with whatever fields were already set. A
        // message without "meta" still gets an encoded, standardized empty object.
        JSONObject metaJson, body = new JSONObject();
        String rid;
        try {
            if (message.containsKey("meta")) {
                String meta = message.getString("meta");
                metaJson = new JSONObject(meta);
            } else metaJson = new JSONObject();
            if (message.containsKey("rid")) {
                rid = message.getString("rid");
            } else rid = "";
            String encodedMeta = URLEncoder.encode(Utils.getInstance(appContext).getStandardParams(metaJson).toString(),"UTF-8");
            body.put("event_source", "appSdk");
            body.put("event_type", "impression");
            body.put("event_sdk", "android");
            body.put("adv_id", Utils.getInstance(appContext).getAdvertisingId());
            body.put("rid", rid);
            body.put("meta", encodedMeta);

        } catch (Exception e) {
            LemLog.error("getImpressionBody.Exception " + e.getMessage());
        }
        return body;
    }

    protected NotificationResult handleNotificationReceived(Bundle message) {
        LemLog.debug("PushHandler.handleNotificationReceived.");
        try {
            // The match ignores case, so "SILENT" also counts; silent pushes report SUCCESS but
            // send no receipt.
            if (message.containsKey("lem_push_type") && message.getString("lem_push_type").compareToIgnoreCase("silent") == 0) {
                LemLog.debug("handleNotificationReceived. Examplesoft Silent push. No action required");
                return NotificationResult.SUCCESS;
            }
            NotificationResult result = dispatchNotification(message);
            if(result.equals(NotificationResult.SUCCESS)) {
                sendNotificationReceipt(message);
            }
            return result;
        } catch (Throwable e) {
            LemLog.error("Error in PushHandler.handleNotificationReceived " + e);
            e.printStackTrace();
            return NotificationResult.FAILURE;
        }
    }

    /**
     * A custom channel needs both id and name; otherwise the fixed default id is returned without
     * being created here.
     */
    private String ensureChannel(Bundle bundle)
    {
        String channelId = bundle.containsKey("nc_channel_id")?bundle.getString("nc_channel_id") : "";
        String channelName = bundle.containsKey("nc_channel_name")?bundle.getString("nc_channel_name") : "";
        if(TextUtils.isEmpty(channelId) || TextUtils.isEmpty(channelName)) {
            channelId = "lem_channel_id_0";
        }
        else
        {
            // Payloads arriving through the map or JSON overloads hold only strings, so getInt
            // finds no int under "cimp" and high importance applies.
            int importance = bundle.getInt("cimp", NotificationManager.IMPORTANCE_HIGH);
            String playSound = bundle.getString("sound", "");
            Utils.getInstance(appContext).createNotificationChannel(channelId,channelName,importance,playSound);
        }
        return channelId;
    }

    /**
     *
     * @param data map that needs to be passed to the notification handler
     */
    public NotificationResult handleNotificationReceived(Map<String, String> data) {
        try {
            // A null map fails without touching the Bundle path.
            if (data == null) return NotificationResult.FAILURE;
            Bundle bundle = new Bundle();
            for(String key : data.keySet()){
                bundle.putString(key,data.get(key));
            }
            return handleNotificationReceived(bundle);
        } catch (Throwable e) {
            LemLog.error("Error in PushHandler.handleNotificationReceived " + e);
            return NotificationResult.FAILURE;
        }
    }

    /**
     * Handles notification data given as a JSON object.
     * @param json json object of the notification data
     */
    public NotificationResult handleNotificationReceived(JSONObject json){
        Map<String, String> map = new HashMap<String, String>();

        Iterator<String> keysItr = json.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            // optString gives nested objects and arrays as their JSON text, so every value reaches
            // the Bundle as a string.
            String value = json.optString(key);
            LemLog.debug(key + ": " + value);
            map.put(key, value);
        }
        return handleNotificationReceived(map);
    }

}
