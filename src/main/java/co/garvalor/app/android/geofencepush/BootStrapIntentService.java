package co.garvalor.app.android.geofencepush;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import co.garvalor.app.android.LemLog;

/* Service to perform query to the server to fetch Geofence Locations around the user
 * and registers them with Android API
 */
public class BootStrapIntentService extends JobIntentService {
    private static Context appContext;
    /**
     * Keeps the caller's context in a static field because onHandleWork prefers it to the
     * service's own context; the job id 124 must stay distinct from the other services' ids.
     */
    public static void enqueueWork(Context context, Intent work) {
        appContext = context;
        enqueueWork(context, BootStrapIntentService.class, 124, work);
        LemLog.debug("Enqueued work for BootStrapIntentService");
    }

    @Override
    public void onDestroy() {
        LemLog.debug("OnDestroy of BootStrapIntentService");
    }

    @Override
    public void onHandleWork(Intent intent) {
        LemLog.debug("OnHandleWork of BootStrapIntentService");
        // A null context, as in a freshly started process, falls back to the service's own
        // application context before reaching getInstance.
        if (appContext == null) {
            LemLog.debug("Context passed is null. Using the service's application context.");
            appContext = getApplicationContext();
        }
        GeoFenceHelper geoFenceHelper = GeoFenceHelper.getInstance(appContext);
        // Initializing GeoFence Helper
        if(geoFenceHelper != null) {
            geoFenceHelper.createGeoFences();
        } else {
            LemLog.error("Failed to get instance of GeoFenceHelper. Not updating locations");
        }
    }
}
