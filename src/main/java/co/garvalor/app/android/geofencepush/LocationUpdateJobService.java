package co.garvalor.app.android.geofencepush;

import android.Manifest;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

public class LocationUpdateJobService  extends JobService {
    /**
     * Request code 1 and extra id 1 must match GeoFenceHelper's location-update intent so
     * removeUpdates cancels that same registration.
     */
    private PendingIntent getLocationUpdateIntent() {
        Intent intent = new Intent(this, BReceiver.class);
        intent.putExtra("id", 1);
        return PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        LemLog.debug("LemJobService.onStartJob");

        try {
            // Geofence flag from preferences
            boolean isGeoFenceEnabled = Boolean.parseBoolean(Utils.getInstance(this).getStringFromSharedPrefs("Garvalor.ENABLE_GEOFENCE"));
            // The feature runs if either the config flag or the stored preference enables it.
            if (!ConfigManager.getInstance(this).getIsGeoFenceEnabled() && !isGeoFenceEnabled) {
                LemLog.error("GeoFence feature has been disabled");
            }
            // Registering for timely location update
            else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Removing first ensures only one passive registration is active before
                // re-requesting updates every 5 minutes and 1000 m.
                locationManager.removeUpdates(getLocationUpdateIntent());
                //Start Location update Handling
                locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 300000L, 1000, getLocationUpdateIntent());
            } else {
                LemLog.error("Location permissions have not been enabled yet by the user");
            }
        } catch (Exception e) {
            LemLog.error("Error while registering for location updates from JobService: " + e);
        }
        // Return as false since all work is done synchronously
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

}
