package co.garvalor.app.android.geofencepush;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.JobIntentService;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

/*
   Receiving location updates and passing to GeoFenceHelper to generate new Geofences
 */
public class LocationUpdateIntentService extends JobIntentService {
    private static Context appContext;

    /**
     * Returns null when the feature is off, permission is missing or an error occurs; the feature
     * is on if either config or the stored preference enables it.
     */
    private Location fetchLastKnownLocation() {
        try {
            // Geofence flag from preferences
            boolean isGeoFenceEnabled = Boolean.parseBoolean(Utils.getInstance(this).getStringFromSharedPrefs("Garvalor.ENABLE_GEOFENCE"));
            if (!ConfigManager.getInstance(this).getIsGeoFenceEnabled() && !isGeoFenceEnabled) {
                LemLog.error("GeoFence feature has been disabled");
            }
            // Reading the last known location when permitted
            else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } else {
                LemLog.error("Location permissions have not been enabled yet by the user");
            }
        } catch (Exception e) {
            LemLog.error("Error while registering for location updates from JobService: " + e);
        }
        return null;
    }

    public static void enqueueWork(Context context, Intent work) {
        appContext = context;
        // Job id 123 must stay distinct from ids 124 and 456 used by the sibling services.
        enqueueWork(context, LocationUpdateIntentService.class, 123, work);
        LemLog.debug("Enqueued work for LocationUpdateIntentService");
    }

    @Override
    public void onDestroy() {
        LemLog.debug("OnDestroy of LocationUpdateIntentService");
    }

    @Override
    public void onHandleWork(Intent intent) {
        LemLog.debug("OnHandleWork of LocationUpdateIntentService");
        // Extracting Location from the intent which was fed to the service.
        // If the intent has null location trigger/retrieving it directly from the provider
        Location myLocation = (Location) intent.getExtras().get("location");
        if(myLocation == null) {
            LemLog.error("Failed to retrieve Location from triggering Intent");
            myLocation = fetchLastKnownLocation();
        }

        if(myLocation == null) {
            LemLog.error("Failed to retrieve last known location");
            return;
        }

        LemLog.debug("Location Update Provider: " + myLocation.getProvider());
        // A null context, as in a freshly started process, falls back to the service's own
        // application context before reaching getInstance.
        if (appContext == null) {
            LemLog.debug("Context passed is null. Using the service's application context.");
            appContext = getApplicationContext();
        }
        GeoFenceHelper geoFenceHelper = GeoFenceHelper.getInstance(appContext);
        // Initializing GeoFence Helper
        if(geoFenceHelper != null) {
            geoFenceHelper.refreshGeofences(myLocation);
        } else {
            LemLog.error("Failed to get instance of GeoFenceHelper. Not updating locations");
        }
    }
}
