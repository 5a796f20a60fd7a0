/*
 * Receives Firebase data messages and routes them. onMessageReceived decrypts a payload sent as
 * data1/data2, then asks Utils whether it is a push the SDK handles. Such in-app messages go to
 * handleInAppMessage, other such pushes are queued with PushWorker as JSON, and anything else is
 * forwarded to the app's own service named in ConfigManager. In-app messages open Popup at once
 * when the app is in the foreground, replacing a visible one; otherwise they wait in the "bgInApp"
 * preference with an "inAppinBackground" flag that Popup reads.
 */
package co.garvalor.app.android.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.Utils;
import co.garvalor.app.android.encryption.EncryptionHandler;
import co.garvalor.app.android.inapp.Popup;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LemFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            LemLog.info("LemFirebaseMessagingService.onMessageReceived");
            Map<String, String> data = remoteMessage.getData();

            Utils utils = Utils.getInstance(getApplicationContext());
            // Decryption comes first so every later check sees the plain keys.
            data = decryptData(data);
            JSONObject jsonData = toJson(data);

            LemLog.debug(data.toString());

            if (utils.isPushFromGarvalor(data)) {
                if (utils.isInAppMessage(data)) {
                    handleInAppMessage(data);
                } else
                    PushWorker.enqueueRequest(getApplicationContext(), jsonData);
            } else {
                LemLog.debug("LemFirebaseMessagingService.Message received is not from garvalor.");
                passToClientService(remoteMessage);
            }
        } catch (Throwable e) {
            LemLog.error("LemFirebaseMessagingService.onMessageReceived" + e);
        }
    }

    @Override
    public void onNewToken(String token) {
        try {
            super.onNewToken(token);
            LemLog.info("LemFirebaseMessagingService. onNewToken. Token is " + token);
            GarvalorHelper.getInstance(getApplicationContext()).setGCMToken(token);
        } catch (Throwable e) {
            LemLog.error("LemFirebaseInstanceIdService.onNewToken" + e);
        }
    }

    /**
     * When data1 is present, the whole map is replaced by the decrypted JSON's top-level entries,
     * and the other original keys, data2 included, are dropped. A decryption result that is not
     * JSON throws up to onMessageReceived, which only logs it.
     */
    private Map decryptData(Map data) throws JSONException {
        if (data.containsKey("data1")) {
            String data1 = (String) data.get("data1");
            String data2 = (String) data.get("data2");
            data = parseJsonToMap(EncryptionHandler.getInstance(this).decrypt(data1, data2));
        }
        return data;
    }

    private Map parseJsonToMap(String json) throws JSONException {
        JSONObject jObject = new JSONObject(json);
        Iterator<?> keys = jObject.keys();
        Map<String, String> result = new HashMap<>();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            // Nested objects and arrays are kept as their JSON text, numbers and booleans as their
            // string form.
            result.put(key, jObject.get(key).toString());
        }
        return result;
    }

    /**
     * Does nothing when no service class is configured; a class name that fails to load, or a
     * refused start, is only logged. The whole RemoteMessage travels as the "remoteMessageParcel"
     * extra.
     */
    private void passToClientService(RemoteMessage message) {
        Context applicationContext = getApplicationContext();
        try {
            String serviceClass = ConfigManager.getInstance(applicationContext).getAppGCMService();
            if (!TextUtils.isEmpty(serviceClass)) {
                Intent mIntent = new Intent(applicationContext, Class.forName(serviceClass));
                mIntent.putExtra("remoteMessageParcel", message);
                applicationContext.startService(mIntent);
            }
        } catch (Throwable e) {
            LemLog.error("passNotificationReceivedtoClient." +
                    "Exception while starting client service for handling gcm message with error " + e);
        }
    }

    private JSONObject toJson(Map data) {
        JSONObject json = new JSONObject();
        Set<Map.Entry> set = data.entrySet();
        for (Map.Entry<String, String> entry : set) {
            String key = entry.getKey();
            String value = entry.getValue();
            try {
                // putOpt skips the entry when the key or value is null.
                json.putOpt(key, value);
            } catch (JSONException e) {
                LemLog.error("Error while converting Map to Json. data:" + data.toString() + "e:" + e.getMessage());
            }
        }
        return json;
    }

    private void handleInAppMessage(Map data) {
        try {
            JSONObject inAppMessage = new JSONObject(data);
            Context applicationContext = getApplicationContext();
            boolean isForeground = GarvalorHelper.getInstance(applicationContext).isAppInForeground();
            if (isForeground) {
                // prevPopup is finished and any pending saved message cleared, so only the newest
                // in-app message remains.
                if (Popup.prevPopup != null) {
                    LemLog.debug("Already an inApp visible, so destroying older inApp message");
                    Popup.prevPopup.finish();
                    Utils.getInstance(applicationContext).removeSharedPreferences("bgInApp");
                }
                Intent intent = new Intent(this, Popup.class);
                intent.putExtra("data", inAppMessage.toString());
                // NEW_TASK is required to start an activity from a service.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                LemLog.error("App is not running in Foreground, so queuing inApp message");
                // Only one queued message is kept: a later background message overwrites the
                // earlier one under the same key.
                inAppMessage.put("inAppinBackground", "true");
                Utils.getInstance(this).setStringInSharedPrefs("bgInApp", inAppMessage.toString());
            }
        } catch (Exception e) {
            LemLog.error("Exception in LemFirebaseMessagingService.handleInAppMessageReceived" + e);
        }
    }

}
