/*
 * Receives refreshed Firebase messaging tokens, logs each one and hands it to
 * GarvalorHelper.setGCMToken; any failure, including in the superclass call, is only logged.
 */
package co.garvalor.app.android.push;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

@Deprecated
public class LemFirebaseInstanceIdService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        try {
            super.onNewToken(token);
            LemLog.info("LemFirebaseInstanceIdService.onNewToken");
            LemLog.info("LemFirebaseInstanceIdService. onNewToken. Token is " + token);
            GarvalorHelper.getInstance(getApplicationContext()).setGCMToken(token);
        } catch (Throwable e) {
            LemLog.error("LemFirebaseInstanceIdService.onNewToken" + e);
        }
    }
}
