package co.garvalor.app.android.geofencepush;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton that fetches nearby fence locations from the server, swaps the registered
 * geofences and persists the registered ids.
 */
public class GeoFenceHelper implements LocationListener {
    private static GeoFenceHelper instance = null;
    private static GeofencingClient geofencingClient;
    /**
     * Order matters: the cheapest provider is tried first when looking for a last known location,
     * falling back to network, then GPS.
     */
    private static final String[] providers = new String[]{LocationManager.PASSIVE_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
    private Context context;
    private List<Geofence> geofences = new ArrayList<Geofence>();
    private PendingIntent geofencePendingIntent;
    private Set fenceIds = new HashSet();
    private Set locationMetadata = new HashSet();

    private GeoFenceHelper(Context context) {
        if (context == null) {
            LemLog.error("Context passed is null");
        }
        this.context = context;
    }

    private GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // Initial triggers make a fence fire immediately if the device is already inside it when
        // the request is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER
                | GeofencingRequest.INITIAL_TRIGGER_DWELL
                | GeofencingRequest.INITIAL_TRIGGER_EXIT);
        LemLog.debug("Size of geofence list at the last point: " + geofences.size());
        builder.addGeofences(geofences);
        return builder.build();
    }

    // Broadcast intent for periodic location updates
    private PendingIntent getLocationUpdateIntent() {
        Intent intent = new Intent(context, BReceiver.class);
        intent.putExtra("id", 1);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each call, so
        // location-update registrations replace rather than stack.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Cached so removal and re-adding always use the same PendingIntent; request code 0 keeps it
     * separate from the location-update intent. Mutable, as Play services fills in the event.
     */
    private PendingIntent getGeofencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }

        // Add Intent w/ id = 2
        Intent intent = new Intent(context, BReceiver.class);
        intent.putExtra("id", 2);
        return geofencePendingIntent = PendingIntent
                .getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    //*********************Methods to initialize GeoFence********************//
    /*
     1. createGeoFences()
         - Invoked by BootStrapIntentService
     2. refreshGeofences
         - Requests the backend for locations
         - Passes responses to handleGeofenceResponse()
     3. handleGeofenceResponse()
         - Interprets the server response and invokes un/register geofences
     4. unregisterGeofences
         - Removes App's existing set of geofences from Google service
         - Registers with the new geofences
     5. registerGeofences
         - Registers for the generated set of fences
     6. populateGeofences
         - Builds Geofence objects from the response into the internal list
     7. saveLocations
         - Saves a set of user's current and expected to be monitored locations
     */

    // Initialising the GeoFences to Begin Monitoring
    public void createGeoFences() {
        try {
            // Fetching Geofence flag from preferences
            boolean isGeoFenceEnabled = Boolean.parseBoolean(Utils.getInstance(context)
                    .getStringFromSharedPrefs("Garvalor.ENABLE_GEOFENCE"));
            LemLog.debug("Is Geo Fence Enabled: " + isGeoFenceEnabled);
            // Retrying to pick up geofence instructions from config 5 times.
            int attempts = 0;
            // Waits at most about five seconds, and only while config is uninitialised and the
            // preference flag is false; either one being true skips the wait.
            while (!ConfigManager.getInstance(context).isInitialized() && !isGeoFenceEnabled && attempts < 5) {
                LemLog.debug("Waiting for Config initialization");
                attempts = attempts + 1;
                Thread.sleep(1000);
            }

            if (ConfigManager.getInstance(context).getIsGeoFenceEnabled() || isGeoFenceEnabled) {
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // This cast throws when context is not an Activity, and the exception is
                    // swallowed by the catch below, ending initialisation.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                }

                Location myLocation = null;
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                LemLog.debug("Current Provider: " + locationManager.getProviders(true));
                int i = 0;
                // Stops at the first provider returning a non-null fix; if all three return null,
                // no fences are refreshed.
                while (myLocation == null && i < providers.length) {
                    LemLog.debug("Getting location using provider: " + providers[i]);
                    myLocation = locationManager.getLastKnownLocation(providers[i]);
                    i++;
                }

                //Start Location update Handling
                locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 300000L, 1000, getLocationUpdateIntent());

                // Generate and Register Geo-fences
                if (myLocation != null) {
                    refreshGeofences(myLocation);
                } else {
                    LemLog.debug("Unable to retrieve last location");
                }
            } else {
                LemLog.error("GeoFence feature has been disabled");
            }
        } catch (Exception e) {
            LemLog.error("Exception while initializing GeoFence Service - " + e);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        LemLog.debug("Location change: " + location.getLatitude() + " - " + location.getLongitude());
        LemLog.debug("Location provider: " + location.getProvider());
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((AppCompatActivity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Casts context to AppCompatActivity, so this throws unless the helper was created with
        // such an activity.
        Toast.makeText(((AppCompatActivity) context).getBaseContext(), "Provider enabled", Toast.LENGTH_SHORT).show();
        LemLog.debug("On provider enabled: " + provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Toast.makeText(((AppCompatActivity) context).getBaseContext(), "Status changed to " + status, Toast.LENGTH_SHORT).show();
        LemLog.debug("On status changed: " + provider + " - " + status);
    }

    // Making a call to update the geofences around the location
    public void refreshGeofences(Location location) {
        // A new Volley queue is created on every refresh.
        RequestQueue queue = Volley.newRequestQueue(context);
        String urlPath = buildRequestPath(location);
        // An empty path means the request could not be built; no request is sent.
        if (urlPath.isEmpty())
            return;
        String url = "https://geofence.example" + urlPath;
        LemLog.debug("*******************************" + url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LemLog.debug("************************************" + response);
                handleGeofenceResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LemLog.debug("***************getNearest********************* error: " + error);
            }
        });
        queue.add(request);
    }

    /**
     * The first non-null context becomes the one held for the process lifetime; later contexts are
     * ignored.
     */
    public static synchronized GeoFenceHelper getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                return null;
            }
            instance = new GeoFenceHelper(context);
        }
        return instance;
    }

    // Parsing and creating new Geo-Fence list
    private synchronized void handleGeofenceResponse(JSONObject response) {
        Set newFenceIds = new HashSet();
        Set newLocationMetadata = new HashSet();
        // Ids saved after the previous successful registration; null means nothing was registered
        // before, so there is nothing to remove.
        Set oldGeoFences = Utils.getInstance(context).getGeoLocationsFromSharedPrefs("locations");

        try {
            JSONArray array = response.getJSONArray("locations");

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                newFenceIds.add(obj.getString("id"));
                newLocationMetadata.add(obj.toString());
            }

            // State is replaced only after every entry parsed its "id"; a malformed entry throws
            // and leaves the previous sets untouched.
            fenceIds = newFenceIds;
            locationMetadata = newLocationMetadata;
            geofences = new ArrayList<Geofence>();
            if (oldGeoFences == null) {
                populateGeofences(response);
                registerGeofences();
            } else {
                populateGeofences(response);
                // Registration happens in the removal callbacks, so new fences are added only
                // after the old removal finishes or fails.
                unregisterGeofences(new ArrayList(oldGeoFences));
            }
        } catch (Exception e) {
            LemLog.debug("Failure while updating the geo fences - " + e);
        }

    }

    // Generating the list of new geofences
    private void populateGeofences(JSONObject response) {
        try {
            JSONArray array = response.getJSONArray("locations");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                LemLog.debug("Adding geofence for: " + obj.toString());

                // Each fence is a 100 m circle that never expires, dwell fires after 5000 ms
                // inside, and alerts may be delayed up to 60000 ms.
                geofences.add(new Geofence.Builder().setExpirationDuration(Geofence.NEVER_EXPIRE).
                        setRequestId(obj.getString("id")).setCircularRegion(obj.getDouble("lat"), obj.getDouble("lon"), 100)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .setLoiteringDelay(5000).setNotificationResponsiveness(60000).build());
            }
        } catch (Exception e) {
            LemLog.debug("**********************Exception in populate " + e);
        }
    }

    private void registerGeofences() {
        geofencingClient = LocationServices.getGeofencingClient(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        // An empty response registers nothing, and saveLocations then also skips storing since the
        // id set is empty.
        if (geofences.size() > 0)
            geofencingClient.addGeofences(buildGeofencingRequest(), getGeofencePendingIntent())
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            LemLog.debug("***************************** Grand Success");

                            // Add to local storage
                            saveLocations(fenceIds);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LemLog.debug("***************************** UtterFlop" + e);
                        }
                    });
        else {
            LemLog.debug("***************************** No geo fences to be created in vicinity");
            // Add to local storage
            saveLocations(fenceIds);
        }
    }

    private boolean unregisterGeofences(List geofences) {
        geofencingClient = LocationServices.getGeofencingClient(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return false;

        // With no old ids nothing is removed and, since registerGeofences only runs in the
        // callbacks, the new fences are not registered either.
        if (geofences.size() > 0)
            geofencingClient.removeGeofences(geofences)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            LemLog.debug("***************************** Successfully Removed Locations");
                            registerGeofences();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LemLog.debug("***************************** Failed to remove list " + e);
                            registerGeofences();
                        }
                    });
        else
            LemLog.debug("***************************** No geo fences to be removed");

        return true;
    }

    // Formatting the request path by adding write-key and adv-id
    private String buildRequestPath(Location location) {
        // Example result: /geo/advid/{adId}/writeKey/{key}/lat/12.9/long/77.6/type/1.
        StringBuilder requestPath = new StringBuilder("/geo/advid/");

        try {
            if (context == null || Utils.getInstance(context) == null || ConfigManager.getInstance(context) == null)
                return "";
            requestPath.append(Utils.getInstance(context).getAdvertisingId())
                    .append("/writeKey/")
                    .append(ConfigManager.getInstance(context).getWriteKey())
                    .append("/lat/")
                    .append(location.getLatitude())
                    .append("/long/")
                    .append(location.getLongitude())
                    .append("/type/1");

            return requestPath.toString();
        } catch (Exception ex) {
            LemLog.error("**********************Exception in getRequestBody " + ex.getMessage());
            return "";
        }
    }

    // Storing user's current geofences into sharedpref
    private void saveLocations(Set locations) {
        // An empty set is never written, so stored ids from an earlier registration stay in place.
        if (locations.size() > 0) {
            Utils.getInstance(context).setStringSetInSharedPrefs("locations", locations);
            Utils.getInstance(context).setStringSetInSharedPrefs("locationMetadata", locationMetadata);
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
