/*
 * Handles taps, button actions and deletions on push notifications, each arriving as an Intent
 * whose action names the event. onCreate hands the intent to handleIntent, which dispatches on a
 * main-thread Handler and always finishes the activity afterwards, so it shows no UI of its own.
 * The handlers build an analytics body with buildBody from the intent's extras and queue it
 * through Utils for retried delivery. An unlocked click also cancels the notification and opens a
 * deeplink or the app, and acknowledgement buttons re-post a follow-up notification through
 * PushHandler.
 */
package co.garvalor.app.android.push;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LemActivity extends Activity {

    private PushHandler pushHandler;

    private String resolveLoggingUrl(Intent intent) {
        return Utils.getInstance(getApplicationContext()).getBaseLoggingUrl(intent.getExtras());
    }

    /**
     * logUrl and loggingBody are computed before the extras are rewritten, so the click is
     * reported with the original rid, meta and labels.
     */
    private void handleAck(Intent intent){
        String logUrl = resolveLoggingUrl(intent);
        JSONObject loggingBody = buildBody(intent, "click");
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        int rootNid = PushHelper.getNotificationId(intent.getExtras());
        manager.cancel(rootNid);
        // The follow-up notification takes the next id, e.g. 100 becomes 101, rather than the
        // cancelled one.
        rootNid += 1;
        intent.putExtra("nid", rootNid);
        try {
            JSONObject acknowledgement = new JSONObject(intent.getStringExtra("ack"));
            // The "ack" extra must be a JSON object whose msg, title and subtext replace the
            // displayed text; if it fails to parse, the original text is kept and the notification
            // is still re-posted.
            intent.putExtra("message", acknowledgement.optString("msg"));
            intent.putExtra("gcm_title", acknowledgement.optString("title"));
            intent.putExtra("gcm_subtext", acknowledgement.optString("subtext"));
            intent.removeExtra("lem_push_type");
            intent.removeExtra("button");
            intent.removeExtra("imageURL");
            intent.removeExtra("deeplink");
        } catch (Exception e) {
            LemLog.error("Exception in handleButtonAck: ", e.getMessage());
        }
        pushHandler.handleNotificationReceived(intent.getExtras());
        sendAnalytics(logUrl, getApplicationContext(), intent.getExtras(), loggingBody);
    }

    /**
     * Only cancels the notification and reports a click event; nothing is opened.
     */
    private void handleClose(Intent intent){
        String logUrl = resolveLoggingUrl(intent);
        JSONObject loggingBody = buildBody(intent, "click");
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        int notificationId = PushHelper.getNotificationId(intent.getExtras());
        manager.cancel(notificationId);
        sendAnalytics(logUrl, getApplicationContext(), intent.getExtras(), loggingBody);
    }

    private void handleIntent(final Intent intent) {
        try {
            // Posting with zero delay runs the dispatch after onCreate returns, on the main
            // thread's queue.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String action = null;
                    try {
                        action = intent.getAction();
                        LemLog.debug("LemActivity.handleIntent, with action " + action);
                        // Clicks need an exact action match while button actions are matched by
                        // substring, so an action containing lem_notification_btn_clicked goes to
                        // handleClick before the ack and close checks; a null action throws and
                        // falls through to finish.
                        if (action.compareTo("lem_notification_clicked") == 0 || action.contains("lem_notification_btn_clicked")) {
                            handleClick(intent);
                        } else if (action.contains("lem_notification_btn_ack")) {
                            handleAck(intent);
                        } else if (action.contains("lem_notification_btn_close")) {
                            handleClose(intent);
                        } else if (action.compareTo("lem_notification_deleted") == 0) {
                            handleDismiss(intent);
                        }
                    } catch (Throwable e) {
                        LemLog.debug("Exception in handler of LemActivity " + e);
                    } finally {
                        LemLog.debug("Calling finish from handleIntent");
                        // finish runs whatever the outcome, including an unknown action, so the
                        // activity never stays open.
                        finish();
                    }
                }
            }, 0);
        } catch (Exception e) {
            LemLog.error("Exception in openView: ",e.getMessage());
        }
    }

    private void handleClick(Intent intent) {
        try {
            String logUrl = resolveLoggingUrl(intent);
            JSONObject loggingBody = buildBody(intent, "click");
            // With the screen locked, the activity relaunches itself with the same action and
            // extras, click_url being added to the original intent before its extras are copied;
            // that instance repeats this check, and this branch neither cancels the notification
            // nor sends analytics.
            if(isKeyguardActive()) {
                LemLog.debug("handleNotificationClicked.keyguard active");
                Intent lemActivityIntent = new Intent(this.getApplicationContext(), LemActivity.class);
                lemActivityIntent.setAction(intent.getAction());
                intent.putExtra("click_url", logUrl);
                lemActivityIntent.putExtras(intent.getExtras());
                lemActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                getApplicationContext().startActivity(lemActivityIntent);
            }else{
                LemLog.debug("handleNotificationClicked.keyguard not present");
                Intent openAppIntent = new Intent(Intent.ACTION_VIEW);
                if (intent.hasExtra("deeplink") && !TextUtils.isEmpty(intent.getStringExtra("deeplink"))) {
                    LemLog.debug("deeplink: " + intent.getStringExtra("deeplink"));
                    openAppIntent.setData(Uri.parse(intent.getStringExtra("deeplink")));
                }
                // Without a usable deeplink, or with no activity able to handle it, the app's own
                // launch intent for the packageName extra is used.
                if (openAppIntent.getData() == null || openAppIntent.resolveActivity(getPackageManager()) == null){
                    LemLog.error("Activity not present for intent " + openAppIntent);
                    String packageName = intent.getStringExtra("packageName");
                    openAppIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(packageName);
                }
                // NEW_TASK is required because the launch goes through the application context.
                openAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LemLog.debug("LemIntentService.handleNotificationClicked. Deeplink is " + openAppIntent.getData());
                NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                int notificationId = PushHelper.getNotificationId(intent.getExtras());
                manager.cancel(notificationId);
                getApplicationContext().startActivity(openAppIntent);
                sendAnalytics(logUrl, getApplicationContext(), intent.getExtras(), loggingBody);
            }
        } catch (Throwable e) {
            LemLog.error("handleNotificationClicked. Exception while sending click data " + e.getMessage());
        }
    }

    /**
     * Reports a dismiss event and does nothing else.
     */
    private void handleDismiss(Intent intent) {
        String logUrl = Utils.getInstance(getApplicationContext()).getBaseLoggingUrl(intent.getExtras());
        JSONObject loggingBody = buildBody(intent, "dismiss");
        sendAnalytics(logUrl, getApplicationContext(), intent.getExtras(), loggingBody);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            LemLog.info("LemActivity.onCreate");
            // pushHandler is set before handleIntent so handleAck can use it.
            pushHandler = PushHandler.getInstance(getApplicationContext());
            super.onCreate(savedInstanceState);
            handleIntent(getIntent());
        } catch (Throwable e) {
            LemLog.error("LemActivity.onCreate" + e);
        }
    }

    /**
     * Missing rid becomes an empty string and missing meta an empty meta. When meta parses as
     * JSON, non-empty label and button_label are added and Utils.getStandardParams applies;
     * otherwise the raw text is kept. Either way meta is URL-encoded as UTF-8 and sent as an
     * encoded string, e.g. an invalid meta of a b is sent as a+b.
     */
    private JSONObject buildBody(Intent intent, String eventType) {
        JSONObject body = new JSONObject();

        String rid = intent.hasExtra("rid")?intent.getStringExtra("rid"):"";
        String label = intent.hasExtra("label")?intent.getStringExtra("label"):null;
        String buttonLabel = intent.hasExtra("button_label")?intent.getStringExtra("button_label"):null;
        String metaData = "";

        if (intent.hasExtra("meta")) {
            metaData = intent.getStringExtra("meta");
            try {
                try {
                    JSONObject metaJson = new JSONObject(metaData);
                    if (!TextUtils.isEmpty(label)) {
                        metaJson.put("label", label);
                    }
                    if (!TextUtils.isEmpty(buttonLabel)) {
                        metaJson.put("button_label", buttonLabel);
                    }
                    Utils utils = Utils.getInstance(getApplicationContext());
                    metaJson = utils.getStandardParams(metaJson);
                    metaData = metaJson.toString();
                } catch (JSONException e) {
                    LemLog.error("meta data is not a valid json");
                }
                LemLog.debug("meta data: " + metaData);
                metaData = URLEncoder.encode(metaData, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                LemLog.error("getBaseUrlWithPrams. UnsupportedEncodingException " + e.getMessage());
            }
        }

        try {
            body.put("event_source", "appSdk");
            body.put("event_sdk", "android");

            body.put("adv_id", Utils.getInstance(getApplicationContext()).getAdvertisingId());
            body.put("rid", rid);
            body.put("meta", metaData);
            body.put("event_type", eventType);
        } catch (JSONException e) {
            LemLog.error("getBaseBodyWithPrams. Exception while creating body " + e.getMessage());
        }

        return body;
    }

    /**
     * Returns false when the KeyguardManager lookup throws, which sends the click down the
     * unlocked path.
     */
    private boolean isKeyguardActive(){
        boolean isKeyguardActive = false;
        try {
            KeyguardManager keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
            isKeyguardActive = keyguardManager.isKeyguardLocked();
        }catch(Exception e){
            LemLog.error("Exception in handleNotificationClicked: " + e.getMessage());
        }
        return isKeyguardActive;
    }

    /**
     * Delivery, retries and the final URL are left to Utils.enqueueCommonRetryWorker; the Bundle
     * is passed alongside the JSON body.
     */
    private void sendAnalytics(String logUrl, Context context, Bundle messageData, JSONObject jsonBody){
        LemLog.debug("Sending analytics " + messageData);
        Utils.getInstance(context).enqueueCommonRetryWorker(logUrl, messageData, jsonBody);
    }
}
