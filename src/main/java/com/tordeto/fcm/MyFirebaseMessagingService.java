/*
 * Handles push messages and token updates. Messages reach onMessageReceived either through the
 * normal FCM flow or as intents carrying a parcelled RemoteMessage, which handleIntent unpacks.
 * handleRemoteMessage keeps only messages that have a notification part, downloads the optional
 * image, and stores notification_type in the type field before calling sendNotification.
 * sendNotification posts a notification that opens SplashActivityJAVA with the url and type
 * extras, then sends an FBR-IMAGE broadcast. onNewToken saves each new token in UserPref.
 */
package com.tordeto.fcm;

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

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.tordeto.R;
import com.tordeto.database.UserPref;
import com.tordeto.helper.Utility;
import com.tordeto.ui.activity.SplashActivityJAVA;

import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The message's "notification_type" data field, passed on as the notification_type extra.
     */
    String type;
    /**
     * Reassigned by every sendNotification call to the tap intent of the latest notification; the
     * local variable in the broadcast block shadows it.
     */
    Intent intent;

    /**
     * The SDK's LemFirebaseMessagingService receives the push messages and starts this service with
     * the messages that are not its own, in the "remoteMessageParcel" extra.
     */
    @Override
    protected Intent getStartCommandIntent(Intent originalIntent) {
        // Returning the intent unchanged keeps the parcel extra, so handleIntent can find it; any
        // other intent is left to the superclass.
        if (originalIntent != null && originalIntent.hasExtra("remoteMessageParcel")) {
            return originalIntent;
        }
        return super.getStartCommandIntent(originalIntent);
    }

    @Override
    public void handleIntent(Intent intent) {
        // When the extra is absent this returns null and the intent goes through the superclass
        // handling instead.
        RemoteMessage message = intent.getParcelableExtra("remoteMessageParcel");
        if (message != null) {
            onMessageReceived(message);
        } else {
            super.handleIntent(intent);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The notification is posted before the data and notification payloads are logged.
        super.onMessageReceived(remoteMessage);
        handleRemoteMessage(remoteMessage);
        Utility.log("brother","onMessageReceived: "+remoteMessage.getData());
        Utility.log("brother","onMessageReceived: "+new Gson().toJson(remoteMessage.getNotification()));

    }

    private void handleRemoteMessage(RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and are dropped here, so no notification is
        // shown for them.
        if (remoteMessage == null || remoteMessage.getNotification()== null)
            return;

        try {
            Utility.log("brother","handleRemoteMessageTry: "+remoteMessage.getData());
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            // Empty defaults keep the url extra non-null; a message without a url key passes an
            // empty string to the activity.
            String notificationImageUrl = "";
            String notificationUrl = "";
            if (remoteMessage.getNotification().getImageUrl() != null){
                notificationImageUrl = String.valueOf(remoteMessage.getNotification().getImageUrl());
            }

            if (remoteMessage.getData().get("url") != null){
                notificationUrl = remoteMessage.getData().get("url");
            }
            // May be null when the key is absent; it is kept in a field because sendNotification
            // reads it, so it must be set before that call.
            type = remoteMessage.getData().get("notification_type");

            if (!notificationImageUrl.isEmpty()) {
                // The image is fetched synchronously on this thread, and any failure in opening or
                // reading the URL is caught below, so no notification is posted at all. If the
                // bytes are not a decodable image, decodeStream returns null and the plain style
                // is used.
                URL url = new URL(notificationImageUrl);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                sendNotification(title, message, bigPicture, notificationUrl);
            } else {
                sendNotification(title, message, null, notificationUrl);
            }
        } catch (Exception e) {
            Utility.log("brother","handleRemoteMessageCatch: "+e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each refreshed token replaces the one stored earlier in the preferences.
        Utility.log("bcjdsfdf", token);
        UserPref userPref = UserPref.Companion.getInstance(getApplicationContext());
        userPref.setGcmToken(token);
    }


    private void sendNotification(String title, String messageBody, Bitmap bitmap, String notificationUrl) {

        // A byte, so after widening to int the id ranges from -128 to 127; it stays 0 when the
        // SHA1PRNG algorithm is unavailable.
        byte notificationId = 0;

        try {
            Utility.log("brother","sendNotificationTry: ");
            SecureRandom instance = SecureRandom.getInstance("SHA1PRNG");
            byte[] bytes = new byte[20];
            instance.setSeed(bytes);
            instance.nextBytes(bytes);
            byte[] seed = instance.generateSeed(20);
            // Only the first generated byte is used; the loop exits after one pass.
            for (byte b : seed) {
                notificationId = b;
                break;
            }

        } catch (NoSuchAlgorithmException e) {
            Utility.log("brother","sendNotificationCatch: "+e.getLocalizedMessage());
            e.printStackTrace();
        }

        try {

            Utility.log("brother","intent Try: "+notificationUrl);
            intent = new Intent(this, SplashActivityJAVA.class);
            intent.putExtra("url", notificationUrl);
            intent.putExtra("notification_type", type);

            // The request code follows the notification ID, and a repeated code carries the
            // latest extras. FLAG_IMMUTABLE is needed for apps
            // targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // The same id names the builder's channel and the channel created below, so the
            // notification lands in that channel.
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.maxbupa_icon)
                            .setContentTitle(title)
                            .setContentText(messageBody)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            // The expanded picture style is applied only when an image was decoded.
            if (bitmap != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bitmap);
                notificationBuilder.setStyle(bigPictureStyle);
            }

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second channel, so
                // repeating this for every message is harmless.
                NotificationChannel channel = new NotificationChannel(channelId,
                        "TordeTo",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }

            // This id matches the PendingIntent request code, so a later message that draws the
            // same byte replaces the earlier notification.
            notificationManager.notify(notificationId, notificationBuilder.build());


            try {
                // The broadcast carries only the FBR-IMAGE action with no extras, and any failure
                // to send it is ignored after the notification has been posted.
                Intent intent = new Intent("FBR-IMAGE");
                sendBroadcast(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
        }
    }

}
