/*
 * Turns a push payload Bundle into an Android notification and reports SUCCESS, RETRY or FAILURE.
 * createNotification is the entry point. It first checks app and system permission, logging a
 * pushUnsubscribed event when blocked. Then it applies title, text, sound, icons, tap and dismiss
 * intents, adds up to three action buttons, and picks a path by push type. Carousel pushes
 * download product images, group them into rotating frame sets and show them in a custom
 * RemoteViews layout under a fixed id; audio types are not shown; all other types get a
 * big-picture or big-text style and are posted under the payload's notification id. The class is
 * itself the builder, so every step writes into the same builder state and the order of calls
 * matters.
 */
package co.garvalor.app.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.ImageUtil;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.R;
import co.garvalor.app.android.Utils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builder settings and actions build up across calls and are never cleared, so a second
 * createNotification on the same instance would keep the first payload's action buttons.
 */
class NotificationBuilder extends NotificationCompat.Builder {
    /**
     * Fixed id for every carousel notification, so a new carousel cancels and replaces the
     * previous one instead of stacking; normal pushes use the payload's own id.
     */
    private final int NOTIFICATION_ID = 4040;

    private Context context;
    private GarvalorHelper garvalorHelper;
    private Utils utils;
    private String channelId;
    /**
     * Set by buildCarouselFrames and read right after it by showCarouselNotification to decide
     * whether enough images downloaded; it has no meaning before that call.
     */
    private int downloadedImageCount = 0;

    protected NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
        this.channelId = channelId;
        this.garvalorHelper = GarvalorHelper.getInstance(context);
        this.utils = Utils.getInstance(context);
    }

    /**
     * Adds at most three action buttons from the JSON array in the "button" extra. Returns true,
     * meaning abort the notification, at the first button that has no text, or has no lp link and
     * is not a close-type button carrying an ack object; buttons already added stay on the
     * builder. A missing or empty extra adds nothing and returns false, and malformed JSON throws
     * JSONException to the caller.
     */
    private boolean addButtons(Bundle bundle) throws JSONException {
        if (bundle.containsKey("button")) {
            String actionButton = bundle.getString("button");
            if (actionButton != null && !actionButton.isEmpty()) {
                JSONArray buttonsArray = new JSONArray(actionButton);
                for (int i = 0; i < buttonsArray.length(); i++) {
                    // Entries past index 2 are ignored, so a five-button array yields three
                    // actions.
                    if(i >= 3){
                        break;
                    }
                    JSONObject button = buttonsArray.getJSONObject(i);
                    String text = button.optString("text", "");
                    String linkUrl = button.optString("lp", "");
                    JSONObject ack = button.optJSONObject("ack");
                    String buttonType = button.optString("lp_type", "");

                    // A button is valid only when text is set and either lp is set or an ack
                    // exists with lp_type "close". Example: text "Ok", empty lp, ack {} and
                    // lp_type "close" passes; the same button with lp_type "open" fails.
                    if (TextUtils.isEmpty(text) || (TextUtils.isEmpty(linkUrl) && (ack == null || !"close".equals(buttonType)))) {
                        LemLog.error("Button text: " + text + " or (lp: " + linkUrl + "and ack: " + null + ") is empty");
                        return true;
                    }
                    // All buttons share the notification's request code, but the action name
                    // carries the index i. PendingIntent matching compares the Intent action, so
                    // each button still gets its own PendingIntent instead of overwriting the
                    // previous one.
                    int requestId = PushHelper.getNotificationId(bundle);
                    int res = R.id.app_icon_image;
                    // The close type is checked before ack, so a close button with an ack still
                    // opens LemActivity; non-close buttons with an ack go to LemIntentService
                    // instead.
                    if ("close".equals(buttonType)) {
                        addAction(res, text, createLinkIntent("lem_notification_btn_close" + i, bundle, linkUrl, requestId, text, null));
                    } else if(ack == null) {
                        addAction(res, text, createLinkIntent("lem_notification_btn_clicked" + i, bundle, linkUrl, requestId, text, null));
                    }else{
                        addAction(res, text, createAckIntent("lem_notification_btn_ack" + i, bundle, ack, requestId, text));
                    }
                }
            }
        }
        return false;
    }

    /**
     * Posts the builder's current state under the payload's notification id, and forces
     * auto-cancel whether or not there is a deeplink. Any Throwable is logged and swallowed, so
     * createNotification still reports SUCCESS when posting fails.
     */
    private void showNormalNotification(Bundle bundle) {
        try {
            setAutoCancel(true);
            setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
            Notification notification = build();
            int nid = PushHelper.getNotificationId(bundle);
            NotificationManagerCompat
                    .from(context)
                    .notify(nid, notification);

        } catch (Throwable e) {
            LemLog.error("Exception in NotificationBuilder.createNormalNotification: " + e.getMessage());
        }
    }


    private String getImageUrl(Bundle bundle) {
        return bundle.getString("imageURL");
    }

    private String getMessage(Bundle bundle) {
        return bundle.getString("message");
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent priority becomes PRIORITY_HIGH; an
     * explicit 0, which is PRIORITY_DEFAULT, is mapped to HIGH as well. Only used below Android O.
     */
    private int getPriority(Bundle bundle) {
        int priority = bundle.getInt("priority");
        return priority == 0 ? NotificationCompat.PRIORITY_HIGH : priority;
    }

    private String getSubText(Bundle bundle) {
        return bundle.getString("gcm_subtext");
    }

    private String getTitle(Bundle bundle) {
        return bundle.getString("gcm_title");
    }

    /**
     * Parses the "frames" string extra. A missing, empty or non-numeric value gives 0, which the
     * carousel path rejects and buildCarouselViews treats as the one-product layout.
     */
    private int getFrameCount(Bundle bundle) {

        try {
            String frames = bundle.getString("frames");
            if(frames != null && !frames.isEmpty()){
                return Integer.parseInt(frames);
            }
        } catch (Exception e) {
            LemLog.error("Invalid number of frames in the payload: " + e.getMessage());
        }
        return 0;
    }

    private boolean hasDeeplink(Bundle bundle) {
        String deeplink = bundle.getString("deeplink");
        return deeplink != null && !deeplink.isEmpty();
    }

    /**
     * True when the key exists even if its value is null or empty; applyStyle then tries a
     * download with that URL.
     */
    private boolean hasImage(Bundle bundle) {
        return bundle.containsKey("imageURL");
    }

    /**
     * Gate run before anything is built. It blocks when the app's own notification flag or the
     * system-wide setting is off, or, on Android O+, when the target channel's importance is NONE;
     * these blocked cases also queue a pushUnsubscribed log. A payload missing its title or
     * message is rejected without that log.
     */
    private boolean shouldShowNotification(Bundle bundle) {

        // Initialises ConfigManager before its flag is read here and its icons are read in later
        // steps.
        ConfigManager.getInstance(context).init(false);

        boolean notificationEnabled = ConfigManager.getInstance(context).getIsNotificationEnabled();
        boolean areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();

        if (!notificationEnabled || !areNotificationsEnabled) {
            LemLog.error("Notification service disabled. Will not show notification");
            logUnsubscribedAndRetry(bundle);
            return false;
        }

        int sdkInt = Build.VERSION.SDK_INT;

        // The channel check is skipped when no channel id was supplied and on versions before O,
        // which have no channels.
        if (sdkInt >= Build.VERSION_CODES.O && !TextUtils.isEmpty(channelId)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                LemLog.error("Notification channel service disabled. Will not show notification");
                logUnsubscribedAndRetry(bundle);
                return false;
            }
        }
        if (TextUtils.isEmpty(getTitle(bundle)) || TextUtils.isEmpty(getMessage(bundle))) {
            LemLog.error("Notification received without title or message. Will not show notification");

            return false;
        }

        return true;
    }

    /**
     * Sends the pushUnsubscribed body from buildLoggingBody to the base logging URL through the
     * retry worker queued by Utils, rather than as a direct request.
     */
    private void logUnsubscribedAndRetry(Bundle bundle){
        String url = utils.getBaseLoggingUrl(bundle);
        JSONObject body = buildLoggingBody(bundle);
        utils.enqueueCommonRetryWorker(url, bundle, body);
    }

    /**
     * Sets the content shared by every push type: title, text, optional subtext, sound, icons, tap
     * and dismiss intents, and either the channel or the priority. It runs before addButtons and
     * the type-specific paths, which only add to these settings.
     */
    private void applyCommonSettings(Bundle bundle) {

        if (!TextUtils.isEmpty(getSubText(bundle)))
            setSubText(getSubText(bundle));

        setContentTitle(getTitle(bundle));
        setContentText(getMessage(bundle));

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if(bundle.containsKey("sound")) {
            String sound = bundle.getString("sound");
            int soundId = context.getResources()
                    .getIdentifier(sound, "raw", context.getPackageName());
            if (soundId != 0) {
                soundUri = Uri.parse("android.resource://" +
                        context.getPackageName() + "/raw/" + sound);
                LemLog.debug("have the resource "+soundUri);
            }
        }
        setSound(soundUri);


        applyIcons();

        // Tapping opens LemActivity only when a deeplink is present; without one the notification
        // has no content intent. The dismiss intent is attached in every case.
        if (hasDeeplink(bundle)) {
            setAutoCancel(true);
            setContentIntent(createActivityIntent("lem_notification_clicked", bundle));
        }
        setDeleteIntent(createActivityIntent("lem_notification_deleted", bundle));

        // On O+ the channel controls importance, so priority is set only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setChannelId(channelId);

        } else {
            setPriority(getPriority(bundle));
        }
    }

    /**
     * Cancels any earlier carousel, then shows the new one under the fixed id. The "cp" extra must
     * be a JSON array of products, each with "image" and "lp". buildCarouselFrames downloads their
     * images, and the push is dropped (false) unless at least frames images arrived. Each frame
     * set becomes one child of the view flipper. A RuntimeException while posting is only logged,
     * so true is still returned.
     */
    private boolean showCarouselNotification(Bundle bundle) throws JSONException {
        LemLog.debug("showCarouselNotification. called");

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel(NOTIFICATION_ID);
        int numberOfFrames = getFrameCount(bundle);
        if (numberOfFrames <= 0) {
            LemLog.error("Invalid number of frames: " + numberOfFrames);
            return false;
        }

        JSONArray productList = new JSONArray(bundle.getString("cp"));

        productList = buildCarouselFrames(productList, numberOfFrames);

        // Example: frames 3, but only 2 of 4 product images downloaded, gives 2 < 3, so nothing is
        // shown and createNotification returns FAILURE.
        if (downloadedImageCount < numberOfFrames) {
            LemLog.debug("number of downloaded images is less than number of frames. Will not show push notification");
            return false;
        }

        this.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
        this.setOnlyAlertOnce(true);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.push_notif_carousel);

        for (int i = 0; i < productList.length(); ++i) {
            // The click intents built for this frame set copy the bundle, so they carry this index
            // as "position".
            bundle.putInt("position", i);
            remoteViews.addView(R.id.viewFlipper, buildCarouselViews(context, bundle, productList.getJSONArray(i), i));
        }

        // DecoratedCustomViewStyle keeps the system header and controls around the custom expanded
        // layout.
        setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        setCustomBigContentView(remoteViews);


        try {
            Notification notification = build();
            notificationManagerCompat.notify(NOTIFICATION_ID, notification);
        } catch (RuntimeException ex) {
            LemLog.error("showCarouselNotification RuntimeException " + ex);
        }

        LemLog.debug("showCarouselNotification. finished showing  notification with frames " + numberOfFrames);
        return true;
    }

    /**
     * Entry point. Returns FAILURE when the gate check fails, a button is invalid, the carousel
     * can't be shown, the type is an audio type, or any exception occurs. RETRY comes only from
     * applyStyle, when a required image failed to download.
     */
    protected NotificationResult createNotification(Bundle bundle) {
        LemLog.debug("NotificationBuilder.createNotification.");
        try {

            if(!shouldShowNotification(bundle)) return NotificationResult.FAILURE;

            applyCommonSettings(bundle);

            // Lower-casing makes the type match here case-insensitive, so "Carousel" and
            // "carousel" both take the carousel path.
            String pushType = PushHelper.getPushType(bundle).toLowerCase();

            if (addButtons(bundle)) return NotificationResult.FAILURE;

            if ("df".equals(pushType) || "carousel".equals(pushType)) {
                // Writes the fixed carousel id into the bundle under "nid" before the carousel
                // views and their click intents are built from it; this happens after
                // applyCommonSettings and addButtons have already run.
                bundle.putString("nid", String.valueOf(NOTIFICATION_ID));
                LemLog.debug("createNotification. show carousel push");
                return showCarouselNotification(bundle) ? NotificationResult.SUCCESS : NotificationResult.FAILURE;

            } else if ("audio".equals(pushType) ||
                    "lem_notification_audio_pause".equals(pushType) ||
                    "lem_notification_audio_play".equals(pushType) ||
                    "lem_notification_audio_completed".equals(pushType)) {
                // audio pushes are not shown; they end up as FAILURE below
            } else {
                LemLog.debug("createNotification. show normal push");
                NotificationResult result = NotificationResult.SUCCESS;
                // A RETRY from applyStyle is returned before posting, so nothing is shown for this
                // attempt.
                result = applyStyle(context, bundle);
                if (!result.equals(NotificationResult.SUCCESS)) {
                    return result;
                }
                showNormalNotification(bundle);
                return result;
            }

        } catch (Exception e) {
            LemLog.error("Exception in NotificationBuilder.createNotification: " + e.toString());
        }
        return NotificationResult.FAILURE;
    }

    /**
     * Builds the pushUnsubscribed event body. The "meta" JSON gets the label, the standard params,
     * and the stored tokenized_cid and token added, and is then URL-encoded as a string. If any of
     * those steps throws, the raw meta string is sent unchanged; without a meta key, meta is
     * empty. rid defaults to empty when absent.
     */
    private JSONObject buildLoggingBody(Bundle data) {

        JSONObject body = new JSONObject();
        String rid = "";
        String label = null;
        String metaData = "";

        if (data.containsKey("rid")) {
            rid = data.getString("rid");
        }

        if (data.containsKey("label")) {
            label = data.getString("label");
        }

        if (data.containsKey("meta")) {
            metaData = data.getString("meta", "{}");
            try {
                JSONObject metaDataJson = new JSONObject(metaData);
                if (label != null && !label.isEmpty()) {
                    metaDataJson.put("label", label);
                }

                metaDataJson = utils.getStandardParams(metaDataJson);

                String userId = Utils.getInstance(context).getStringFromSharedPrefs("tokenized_cid");
                metaDataJson.put("tokenized_cid", userId);
                String token = Utils.getInstance(context).getStringFromSharedPrefs("gcmToken");
                metaDataJson.put("token", token);

                metaData = metaDataJson.toString();
                LemLog.debug("meta data: " + metaData);

                // Encoding comes last, so the body carries meta as a percent-encoded JSON string
                // rather than as a nested object.
                metaData = URLEncoder.encode(metaData, "UTF-8");

            } catch (Exception e) {
                LemLog.error("NotificationBuilder.getNDLoggingUrl: meta data is not valid: " + e.getMessage());
            }
        }

        try {
            body.put("event_source", "appSdk");
            body.put("event_sdk", "android");
            body.put("adv_id", utils.getAdvertisingId());
            body.put("rid", rid);
            body.put("meta", metaData);
            body.put("event_type", "pushUnsubscribed");
        } catch (JSONException e) {
            LemLog.error("getNDLoggingBody. Exception while creating body " + e.getMessage());
        }

        return body;
    }

    /**
     * The small icon and the default large icon come from ConfigManager; applyStyle later replaces
     * the large icon with the downloaded image when there is one.
     */
    private void applyIcons() {
        setSmallIcon(ConfigManager.getInstance(context).getNotificationIconSmall());
        setLargeIcon(BitmapFactory.decodeResource(context.getResources(), ConfigManager.getInstance(context).getNotificationIcon()));
    }

    /**
     * Chooses the expanded style for normal pushes. With an imageURL key it downloads the image
     * using the meta JSON. A failed download returns RETRY unless img_opt is true, in which case
     * it falls back to big text. A downloaded image is scaled, used as the large icon and shown as
     * a big picture with the message as summary. Without an image key, the message is shown as big
     * text.
     */
    private NotificationResult applyStyle(Context context, Bundle bundle) {
        LemLog.debug("PushHandler.setNotificationStyle");

        if (hasImage(bundle)) {
            String message = getMessage(bundle);
            if (TextUtils.isEmpty(message)) message = "";
            String url = getImageUrl(bundle);
            JSONObject metaDataJson = new JSONObject();
            boolean optionalImage = false;
            try {
                if (bundle.containsKey("meta")) {
                    String metaData = bundle.getString("meta");
                    metaDataJson = new JSONObject(metaData);
                }
                // img_opt goes through Boolean.parseBoolean, so only "true" in any letter case
                // makes the image optional. If meta parsing throws first, img_opt is never read
                // and the image stays required.
                if (bundle.containsKey("img_opt")) {
                    optionalImage = Boolean.parseBoolean(bundle.getString("img_opt"));
                }
            } catch (Exception e) {
                metaDataJson = new JSONObject();
            }
            Bitmap bitmap = ImageUtil.getInstance(context).getImageBitmap(url, 1, context, metaDataJson);
            if (bitmap == null && !optionalImage) {
                LemLog.debug("Inside bitmap == null");
                return NotificationResult.RETRY;
            } else if (bitmap != null){
                LemLog.debug("Inside bitmap != null");
                bitmap = ImageUtil.getInstance(context).scaleBitmapToDeviceSpecs(bitmap, context);
                setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(bitmap).setSummaryText(message);
                setStyle(style);
            } else {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(message + " ");
                setStyle(style);
            }
        }else{
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(getMessage(bundle) + " ");
            setStyle(style);
        }
        return NotificationResult.SUCCESS;
    }

    /**
     * Downloads every product image and keeps only products whose image arrived, setting
     * downloadedImageCount. It then makes one frame set per kept product, holding numberOfFrames
     * consecutive products with wrap-around. Example: kept A, B, C with numberOfFrames 2 give
     * [A,B], [B,C], [C,A]. Each entry maps img, dl (from lp), text and label. A product without
     * "image" or "lp" throws JSONException.
     */
    private JSONArray buildCarouselFrames(JSONArray productList, int numberOfFrames) throws JSONException {
        LemLog.debug("generateCarouselFrameList");

        JSONArray frameSets = new JSONArray();
        // Reset so a previous call's count never carries into the check in
        // showCarouselNotification.
        downloadedImageCount = 0;

        JSONArray image_url = new JSONArray();
        JSONArray lp = new JSONArray();
        JSONArray text = new JSONArray();
        JSONArray label = new JSONArray();

        for (int i = 0; i < productList.length(); ++i) {
            JSONObject product = productList.getJSONObject(i);
            String productImageUrl = product.getString("image");
            String productLandingPath = product.getString("lp");
            String productText = product.optString("text", "");
            String productLabel = product.optString("label", "");

            // download images
            Bitmap bitmap = ImageUtil.getInstance(context).getImageBitmap(productImageUrl, numberOfFrames, context, new JSONObject());

            // The four arrays are appended together, and only for successful downloads, so one
            // index refers to the same product in all of them.
            if (bitmap != null) {
                downloadedImageCount++;
                image_url.put(productImageUrl);
                lp.put(productLandingPath);
                text.put(productText);
                label.put(productLabel);
            }
        }

        for (int i = 0; i < image_url.length(); i++) {
            JSONArray frameSet = new JSONArray();

            // (i + j) % size walks forward from product i and wraps; with size 3, i 2 and j 1, it
            // picks index 0.
            for (int j = 0; j < numberOfFrames; ++j) {
                JSONObject attribute = new JSONObject();
                attribute.put("img", image_url.getString((i + j) % image_url.length()));
                attribute.put("dl", lp.getString((i + j) % image_url.length()));
                if (text.length() >= ((i + j) % image_url.length())) {
                    attribute.put("text", text.get((i + j) % image_url.length()));
                }
                if (label.length() >= ((i + j) % image_url.length())) {
                    attribute.put("label", label.get((i + j) % image_url.length()));
                }
                frameSet.put(attribute);
            }
            frameSets.put(frameSet);
        }
        return frameSets;
    }

    /**
     * Builds one flipper page from a frame set. The layout follows the "frames" count (2, 3,
     * otherwise the one-product layout). It then sets the header text and the optional app icon
     * and binds one slot per frame. imagelist must hold at least that many entries, which
     * buildCarouselFrames provides by making each set exactly frames long.
     */
    private RemoteViews buildCarouselViews(Context context, Bundle extras, JSONArray imagelist, int position) throws JSONException {
        RemoteViews carouselRemoteView;
        int numberOfCarousel = getFrameCount(extras);
        switch (numberOfCarousel) {
            case 2:
                carouselRemoteView = new RemoteViews(context.getPackageName(), R.layout.carousel2products);
                break;
            case 3:
                carouselRemoteView = new RemoteViews(context.getPackageName(), R.layout.carousel3products);
                break;
            default:
                carouselRemoteView = new RemoteViews(context.getPackageName(), R.layout.carousel1products);
                break;
        }

        carouselRemoteView.setTextViewText(R.id.notification_title, getTitle(extras));
        carouselRemoteView.setTextViewText(R.id.notification_message, getMessage(extras));
        // icon_needed defaults to "true"; any other string hides the icon by clearing its view.
        if("true".equals(extras.getString("icon_needed", "true"))) {
            carouselRemoteView.setImageViewResource(R.id.app_icon_image, ConfigManager.getInstance(context).getNotificationIcon());
        } else {
            carouselRemoteView.removeAllViews(R.id.app_icon_image);
        }

        bindCarouselItem(carouselRemoteView, imagelist.getJSONObject(0), R.id.imageView1, R.id.textView1, R.id.relativelayout1, extras, numberOfCarousel, 1, position);
        if (numberOfCarousel >= 2) {
            bindCarouselItem(carouselRemoteView, imagelist.getJSONObject(1), R.id.imageView2, R.id.textView2, R.id.relativelayout2, extras, numberOfCarousel, 2, position);
            if (numberOfCarousel == 3) {
                bindCarouselItem(carouselRemoteView, imagelist.getJSONObject(2), R.id.imageView3, R.id.textView3, R.id.relativelayout3, extras, numberOfCarousel, 3, position);

            }
        }

        return carouselRemoteView;
    }

    /**
     * Fills one slot. It fetches the image again, and a failed fetch leaves the slot's image
     * unset. It attaches a click intent for the item's dl link and label, and sets or clears the
     * caption. buttonWeight is the slot number 1 to 3 and serves as the request code, to which
     * createLinkIntent adds position; for example, slot 2 on frame set 1 gets request code 3.
     */
    private void bindCarouselItem(RemoteViews carouselRemoteView, JSONObject object, int imageViewId, int textViewId, int relLayoutId, Bundle bundle, int numberOfFrames, int buttonWeight, int position) throws JSONException {
        Bitmap bitmap = ImageUtil.getInstance(context).getImageBitmap(object.getString("img"), numberOfFrames, context, new JSONObject());

        if (bitmap != null) {
            carouselRemoteView.setImageViewBitmap(imageViewId, bitmap);
        }

        carouselRemoteView.setOnClickPendingIntent(relLayoutId, createLinkIntent("lem_notification_clicked", bundle, object.getString("dl"), buttonWeight, object.getString("label"), position));
        if (object.has("text")) {
            carouselRemoteView.setTextViewText(textViewId, object.getString("text"));
        } else {
            carouselRemoteView.removeAllViews(textViewId);
        }
    }

    /**
     * Makes a LemActivity PendingIntent from a copy of the bundle, leaving the caller's bundle
     * untouched. It adds packageName, and lp as deeplink unless the action is exactly
     * "lem_notification_btn_close". The label goes under "label" when the raw push type is
     * "carousel" and under "button_label" otherwise. A non-null position marks the intent as a
     * carousel click and is added to requestId. FLAG_UPDATE_CURRENT replaces the extras of a
     * matching existing PendingIntent.
     */
    private PendingIntent createLinkIntent(String action, Bundle bundle, String lp, int requestId, String label, Integer position) {
        Bundle modifiedBundle = new Bundle(bundle);
        String pushType = PushHelper.getPushType(bundle);
        modifiedBundle.putString("packageName", context.getPackageName());
        if (!"lem_notification_btn_close".equals(action))
            modifiedBundle.putString("deeplink", lp);
        if ("carousel".equals(pushType))
            modifiedBundle.putString("label", label);
        else
            modifiedBundle.putString("button_label", label);
        Intent intent = new Intent(context, LemActivity.class);

        if (position != null) {
            modifiedBundle.putString("lem_push_type", "carousel");
            requestId += position;
        }

        intent.setAction(action).putExtras(modifiedBundle);
        return PendingIntent.getActivity(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds a service PendingIntent for ack buttons from a copy of the bundle: it removes
     * deeplink and stores the ack JSON as a string, along with button_label and packageName.
     */
    private PendingIntent createAckIntent(String action, Bundle bundle, JSONObject ack, int requestId, String label) {
        Bundle modifiedBundle = new Bundle(bundle);
        modifiedBundle.putString("packageName", context.getPackageName());

        try {
            modifiedBundle.remove("deeplink");
        }catch(Exception ignored){

        }
        modifiedBundle.putString("ack", ack.toString());
        modifiedBundle.putString("button_label", label);
        Intent intent = new Intent(context, LemIntentService.class);
        intent.setAction(action).putExtras(modifiedBundle);
        return PendingIntent.getService(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Unlike the link and ack helpers, this writes packageName into the caller's bundle itself, so
     * later steps see it. FLAG_CANCEL_CURRENT discards any matching PendingIntent so the new
     * extras take effect; tap and dismiss use different actions, so they do not cancel each other.
     */
    private PendingIntent createActivityIntent(String action, Bundle bundle) {
        int requestId = PushHelper.getNotificationId(bundle);
        bundle.putString("packageName", context.getPackageName());
        Intent intent = new Intent(context, LemActivity.class);
        intent.setAction(action).putExtras(bundle);
        return PendingIntent.getActivity(context, requestId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
