/*
 * Handles the intents fired by notification taps, action buttons and swipe-dismissals, one at a
 * time on the IntentService worker thread. onHandleIntent picks a handler from the intent action.
 * Each handler builds an analytics event from the intent extras with buildEventBody, cancels the
 * notification where needed and queues the event through sendAnalytics. The ack handler also
 * rewrites the extras from the "ack" JSON and reposts them through PushHandler as a new
 * notification. The tap handler opens LemActivity while the device is locked; otherwise it opens
 * the deeplink or the app's launch activity.
 */
package co.garvalor.app.android.push;

import android.app.IntentService;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LemIntentService extends IntentService {


    private GarvalorHelper garvalorHelper;
    /**
     * Assigned at the start of each onHandleIntent call; handleAckAction reads it, so the handlers
     * depend on that call having run first.
     */
    private PushHandler pushHandler;
    private Utils utils;

    public LemIntentService() {
        super("LemIntentService");
    }

    private String getLoggingUrl(Intent intent) {
        return Utils.getInstance(getApplicationContext()).getBaseLoggingUrl(intent.getExtras());
    }

    /**
     * Sends a "click" event, cancels the tapped notification, then reposts its payload as a plain
     * follow-up notification built from the "ack" JSON.
     */
    private void handleAckAction(Intent intent) {
        String userDefinedLoggingUrl = getLoggingUrl(intent);
        JSONObject body = buildEventBody(intent, "click");
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId = PushHelper.getNotificationId(intent.getExtras());
        notificationManager.cancel(notificationId);
        // Stores the incremented id under "nid" as an int before the extras are handed to
        // PushHandler.
        intent.putExtra("nid", notificationId + 1);
        try {
            // If "ack" is missing or is not valid JSON, the catch swallows the error and the
            // original extras are reposted unchanged, with buttons, image and deeplink still
            // present.
            JSONObject ackData = new JSONObject(intent.getStringExtra("ack"));
            intent.putExtra("message", ackData.optString("msg"));
            intent.putExtra("gcm_title", ackData.optString("title"));
            intent.putExtra("gcm_subtext", ackData.optString("subtext"));
            // Removing "lem_push_type" means handleNotificationReceived cannot treat the repost as
            // a silent push and skip displaying it.
            intent.removeExtra("lem_push_type");
            intent.removeExtra("button");
            intent.removeExtra("imageURL");
            intent.removeExtra("deeplink");
        } catch (Exception ignored) {
        }
        pushHandler.handleNotificationReceived(intent.getExtras());
        sendAnalytics(userDefinedLoggingUrl, getApplicationContext(), intent.getExtras(), body);
    }

    private void handleCloseAction(Intent notificationIntent) {
        String userDefinedLoggingUrl = getLoggingUrl(notificationIntent);
        JSONObject body = buildEventBody(notificationIntent, "click");
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(PushHelper.getNotificationId(notificationIntent.getExtras()));
        sendAnalytics(userDefinedLoggingUrl, getApplicationContext(), notificationIntent.getExtras(), body);
    }

    private void handleClickAction(Intent intent) {
        try {
            String userDefinedLoggingUrl = getLoggingUrl(intent);
            JSONObject body = buildEventBody(intent, "click");
            // While locked, the work is handed to LemActivity; this branch neither cancels the
            // notification nor sends analytics, and passes the logging URL along instead.
            if (isKeyguardActive()) {
                LemLog.debug("handleNotificationClicked.keyguard active");
                Intent activityIntent =
                        new Intent(getApplicationContext(), LemActivity.class);
                // Must come before putExtras, which copies the extras as they stand at that
                // moment.
                intent.putExtra("click_url", userDefinedLoggingUrl);
                activityIntent.putExtras(intent.getExtras());
                activityIntent.addFlags(
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getApplicationContext().startActivity(activityIntent);
                return;
            } else {
                LemLog.debug("handleNotificationClicked.keyguard not present");
                Intent openAppIntent;
                Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW);

                if (intent.hasExtra("deeplink") && !TextUtils.isEmpty(intent.getStringExtra("deeplink"))) {
                    LemLog.debug("deeplink: " + intent.getStringExtra("deeplink"));
                    deepLinkIntent.setData(Uri.parse(intent.getStringExtra("deeplink")));
                }
                // Falls back to the launch intent when no deeplink was given or no installed
                // activity resolves it.
                if (deepLinkIntent.getData() != null && deepLinkIntent.resolveActivity(getPackageManager()) != null) {
                    openAppIntent = deepLinkIntent;
                } else {
                    LemLog.error("Activity not present for intent " + deepLinkIntent);
                    // If getLaunchIntentForPackage returns null, the next line throws, the outer
                    // catch logs it, and nothing is opened, cancelled or sent.
                    openAppIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(intent.getStringExtra("packageName"));
                }
                openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LemLog.debug("LemIntentService.handleNotificationClicked. Deeplink is " + openAppIntent.getData());
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(PushHelper.getNotificationId(intent.getExtras()));
                getApplicationContext().startActivity(openAppIntent);
                sendAnalytics(userDefinedLoggingUrl, getApplicationContext(), intent.getExtras(), body);
            }
        } catch (Throwable e) {
            LemLog.error("handleNotificationClicked. Exception while sending click data " + e.getMessage());
        }
    }



    private void handleDeleteAction(Intent intent) {
        String userDefinedLoggingUrl = Utils.getInstance(getApplicationContext()).getBaseLoggingUrl(intent.getExtras());
        JSONObject body = buildEventBody(intent, "dismiss");
        sendAnalytics(userDefinedLoggingUrl, getApplicationContext(), intent.getExtras(), body);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            garvalorHelper = GarvalorHelper.getInstance(getApplicationContext());
            pushHandler = PushHandler.getInstance(getApplicationContext());
            utils = Utils.getInstance(getApplicationContext());
            final String action = intent.getAction();
            LemLog.debug("LemIntentService.onHandleIntent, with action " + action);

            // Plain taps need an exact match; button actions use contains, so any action carrying
            // that text takes the click path before the ack and close checks are tried.
            if (action.compareTo("lem_notification_clicked") == 0 || action.contains("lem_notification_btn_clicked")) {
                // Collapses the notification shade so the opened activity is visible.
                getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                handleClickAction(intent);
            } else if (action.contains("lem_notification_btn_ack")) {
                handleAckAction(intent);
            } else if (action.contains("lem_notification_btn_close")) {
                handleCloseAction(intent);
            } else if (action.compareTo("lem_notification_deleted") == 0) {
                handleDeleteAction(intent);
            } else if (action.contains("audio")) {
            }
        } catch (Throwable t) {
            LemLog.error("LemIntentService.onHandleIntent" + t);
        }
        LemLog.debug("LemIntentService. Finished onhandleIntent");
    }


    /**
     * The "meta" extra, when present, is parsed, given label and button_label, expanded by
     * getStandardParams and then URL-encoded. Invalid JSON is still URL-encoded as raw text. A
     * missing "meta" stays "", and a missing "rid" becomes "".
     */
    private JSONObject buildEventBody(Intent intent, String event) {
        JSONObject body = new JSONObject();
        String rid = intent.hasExtra("rid") ? intent.getStringExtra("rid") : "";
        String label = intent.hasExtra("label") ? intent.getStringExtra("label") : null;
        String buttonLabel = intent.hasExtra("button_label") ? intent.getStringExtra("button_label") : null;
        String meta = "";
        if (intent.hasExtra("meta")) {
            meta = intent.getStringExtra("meta");
            try {
                try {
                    JSONObject metaGeneric = new JSONObject(meta);
                    if (!TextUtils.isEmpty(label)) {
                        metaGeneric.put("label", label);
                    }
                    if (!TextUtils.isEmpty(buttonLabel)) {
                        metaGeneric.put("button_label", buttonLabel);
                    }
                    meta = Utils.getInstance(getApplicationContext()).getStandardParams(metaGeneric).toString();
                } catch (JSONException e) {
                    LemLog.error("meta data is not a valid json");
                }
                LemLog.debug("meta data: " + meta);
                meta = URLEncoder.encode(meta, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LemLog.error("getBaseUrlWithPrams. UnsupportedEncodingException " + e.getMessage());
            }
        }

        try {
            body.put("event_source", "appSdk");
            body.put("event_sdk", "android");
            body.put("adv_id", Utils.getInstance(getApplicationContext()).getAdvertisingId());
            body.put("rid", rid);
            body.put("meta", meta);
            body.put("event_type", event);
        } catch (JSONException e) {
            LemLog.error("getBaseBodyWithPrams. Exception while creating body " + e.getMessage());
        }
        return body;
    }

    /**
     * Any failure reading the lock state counts as unlocked, which sends the tap down the
     * direct-open path.
     */
    private boolean isKeyguardActive() {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            return keyguardManager.isKeyguardLocked();
        } catch (Exception e) {
            LemLog.error("Exception in handleNotificationClicked: " + e.getMessage());
            return false;
        }
    }

    /**
     * Nothing is sent here; the event is queued with Utils.enqueueCommonRetryWorker, which does
     * the delivery.
     */
    private void sendAnalytics(String url, Context context, Bundle bundle, JSONObject body) {

        LemLog.debug("Sending analytics " + bundle);
        Utils.getInstance(context).enqueueCommonRetryWorker(url, bundle, body);

    }
}
