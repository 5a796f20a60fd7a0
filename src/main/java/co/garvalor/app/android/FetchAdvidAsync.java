package co.garvalor.app.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Fetches the device's advertising id from Google Play services off the calling thread and stores
 * it in the SDK's preferences as "advId", with the limit-ad-tracking flag as "isLAT" ("true" or
 * "false"), where Utils reads them.
 * <p>
 * Without Play services (or when it gives no id) an id for this installation is stored instead,
 * with "isLAT" set to "true", so that events, crash reports and geofence requests keyed by the
 * advertising id still carry one.
 */
class FetchAdvidAsync {

    private final Context context;
    private final SharedPreferences preferences;

    FetchAdvidAsync(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    void startAsync() {
        new Thread("FetchAdvidAsync") {
            @Override
            public void run() {
                fetch();
            }
        }.start();
    }

    private void fetch() {
        String advId = null;
        boolean limitAdTracking = true;
        try {
            // Blocking call: it binds to Play services, so it must not run on the main thread.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null) {
                advId = info.getId();
                limitAdTracking = info.isLimitAdTrackingEnabled();
            }
        } catch (Throwable t) {
            LemLog.error("FetchAdvidAsync. Advertising id not available: " + t);
        }
        if (TextUtils.isEmpty(advId)) {
            advId = UUID.randomUUID().toString();
            limitAdTracking = true;
        }
        LemLog.debug("FetchAdvidAsync. advertising id fetched, limit ad tracking " + limitAdTracking);
        preferences.edit()
                .putString("advId", advId)
                .putString("isLAT", String.valueOf(limitAdTracking))
                .commit();
    }
}
