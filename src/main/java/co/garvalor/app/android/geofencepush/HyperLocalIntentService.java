package co.garvalor.app.android.geofencepush;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.core.app.JobIntentService;

import co.garvalor.app.android.AttributeBuilder;
import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.Utils;
import co.garvalor.app.android.push.PushHandler;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class HyperLocalIntentService extends JobIntentService {
    private static Context appContext;

    /**
     * Sends one "geointent" event per triggering fence with the transition code, coordinates and
     * advertising id; failures are only logged.
     */
    private void logGeofenceEvent(Geofence geofence, int transitionEvent, double lat, double longitude) {
        try {
            String advertisingId = Utils.getInstance(getApplicationContext()).getAdvertisingId();
            AttributeBuilder builder = new AttributeBuilder.Builder().addAttribute("transitionIntent", String.valueOf(transitionEvent))
                    .addAttribute("param", "e800")
                    .addAttribute("geofenceId", geofence.getRequestId())
                    .addAttribute("latitude", String.valueOf(lat))
                    .addAttribute("longitude", String.valueOf(longitude))
                    .addAttribute("cb", advertisingId).build();
            GarvalorHelper.getInstance(getApplicationContext()).logEvent("geointent", builder);
        } catch (Exception e) {
            LemLog.error("Error in parsing json msg for the geofence");
        }
    }

    public static void enqueueWork(Context context, Intent work) {
        appContext = context;
        // Job id 456 must differ from the other geofence services' ids so their work queues stay
        // separate.
        enqueueWork(context, HyperLocalIntentService.class, 456, work);
        LemLog.debug("Enqueued work for HyperLocalIntentService");
    }

    @Override
    public void onDestroy() {
        LemLog.debug("OnDestroy of HyperLocalIntentService");
    }

    @Override
    protected void onHandleWork(Intent intent) {
        LemLog.debug("OnHandleWork of HyperLocalIntentService");

        try {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            if (geofencingEvent.hasError()) {
                LemLog.error("Geofence event triggered from an error: " + GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
                return;
            }
            Location location = geofencingEvent.getTriggeringLocation();
            if (location == null) {
                LemLog.error("NOOP: Received GeoFencingIntent for a null location");
                return;
            }
            double lat = location.getLatitude();
            double longitude = location.getLongitude();

            LemLog.debug("*****************************Received GeoFencing Event " + geofencingEvent.getGeofenceTransition() + geofencingEvent.getTriggeringGeofences());
            // Events that trigger two or more fences at once are ignored entirely.
            if (geofencingEvent.getTriggeringGeofences().size() < 2)
                for (Geofence item : geofencingEvent.getTriggeringGeofences()) {
                    // Dedup check for enter and dwell
                    String geofenceId = item.getRequestId();
                    // Deduplication: the same fence id stored for the same transition suppresses a
                    // repeated enter or dwell event until an exit clears it.
                    String lastEnterGeofenceId = Utils.getInstance(appContext).getStringFromSharedPrefs("lastEnter");
                    String lastDwellGeofenceId = Utils.getInstance(appContext).getStringFromSharedPrefs("lastDwell");
                    if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        if (lastEnterGeofenceId != null && !lastEnterGeofenceId.isEmpty() && lastEnterGeofenceId.equals(geofenceId)) {
                            LemLog.info("ENTERED: User is at the same location as last seen GeoFence. Hence, not triggering an event. GeoFenceId:" + geofenceId);
                            // Returning here also skips any remaining fences in this event, though
                            // at most one is processed.
                            return;
                        }
                        Utils.getInstance(appContext).setStringInSharedPrefs("lastEnter", geofenceId);
                    } else if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_DWELL) {
                        if (lastDwellGeofenceId != null && !lastDwellGeofenceId.isEmpty() && lastDwellGeofenceId.equals(geofenceId)) {
                            LemLog.info("DWELL: User is at the same location as last seen GeoFence. Hence, not triggering an event. GeoFenceId:" + geofenceId);
                            return;
                        }
                        Utils.getInstance(appContext).setStringInSharedPrefs("lastDwell", geofenceId);
                    } else if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
                        // Exit is always logged; it clears both remembered ids only when leaving
                        // the fence last entered, allowing the next enter to fire again.
                        if (lastEnterGeofenceId != null && !lastEnterGeofenceId.isEmpty() && lastEnterGeofenceId.equals(geofenceId)) {
                            LemLog.info("EXITED: Found user exiting same location. Clearing previously" +
                                    "remembered geofenceId for Enter" + geofenceId);
                            Utils.getInstance(appContext).setStringInSharedPrefs("lastEnter", "");
                            Utils.getInstance(appContext).setStringInSharedPrefs("lastDwell", "");
                        }
                    }

                    // Logging the geofence event
                    logGeofenceEvent(item, geofencingEvent.getGeofenceTransition(), lat, longitude);

                    // Fire notification
                    if (LemConstants.TEST_LOCAL_NOTIFICATIONS) {
                        LemLog.debug("Received EVENT for: " + item.getRequestId() + " - " + geofencingEvent.getGeofenceTransition());
                        // Stored metadata is the raw JSON of each location from the last
                        // registered response, matched here by "id".
                        Set metaDatas = Utils.getInstance(appContext).getGeoLocationsFromSharedPrefs("locationMetadata");
                        for (Object data : metaDatas) {
                            LemLog.debug("Location Metadata: " + data);
                            JSONObject object = new JSONObject((String) data);
                            if (item.getRequestId().equals(object.getString("id"))) {
                                String notif = "Welcome!";
                                if (object.has("place"))
                                    notif = "Welcome to " + object.getString("place") + " - " +
                                            geofencingEvent.getGeofenceTransition();
                                this.sendNotif(notif, "Have a great stay!");
                            }
                        }
                    }
                }

        } catch (Exception e) {
            LemLog.error("Exception during geoIntent change: {}", e.toString());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LemLog.debug("OnStartCommand of HyperLocalIntentService");
        return super.onStartCommand(intent, flags, startId);
    }

    public void sendNotif(String title, String message) {
        LemLog.debug("Attempting to show a local notification");
        Map<String, String> data = new HashMap<>();
        data.put("gcm_title", title);
        data.put("message", message);
        data.put("deeplink", "bk://banking.example/product?id=1");
        data.put("push_from", "garvalor");
        // The current time is used as the notification id, so each notification gets a separate
        // id.
        data.put("nid",String.valueOf(System.currentTimeMillis()));
        PushHandler.getInstance(appContext).handleNotificationReceived(data);
    }
}
