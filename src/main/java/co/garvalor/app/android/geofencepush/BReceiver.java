package co.garvalor.app.android.geofencepush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.LemLog;

/*
 * Listens to Geofence Events
 * Listens to Location Updates
 */
public class BReceiver extends BroadcastReceiver {
    /**
     * The "id" extra routes the broadcast: 1 comes from the location-update PendingIntent, 2 from
     * the geofence PendingIntent, and anything else, including a missing extra, bootstraps the
     * geofences.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        LemLog.debug("IntentExtras: " + intent.getAction() + "-" + intent.getDataString());
        Bundle bundle = intent.getExtras();
        if (LemConstants.DEBUG) {
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    LemLog.debug(String.format("%s %s (%s)", key,
                            value.toString(), value.getClass().getName()));
                }
            }

            LemLog.debug("Geofence intent received by BReceiver: " + intent.getIntExtra("id", 0));
        }

        // Handling location update
        if (intent.getIntExtra("id", 0) == 1) {
            LocationUpdateIntentService.enqueueWork(context, intent);
        }
        // Handling Geofence event
        else if (intent.getIntExtra("id", 0) == 2) {
            HyperLocalIntentService.enqueueWork(context, intent);
        } else { // Bootstrapping the geofences
            // Any intent without id 1 or 2 lands here, so a new sender that forgets the extra
            // triggers a full bootstrap.
            BootStrapIntentService.enqueueWork(context, intent);
        }

    }
}
