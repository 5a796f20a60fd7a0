package com.tordeto.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no Play services. While an SDK test runs (SdkPhone), geofencing goes to a
 * stand-in client that keeps the fences and the PendingIntent they were added with, and fires a
 * transition the way Play services sends it; otherwise the library's own client is returned.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    static final StandInGeofencingClient CLIENT = new StandInGeofencingClient();
    static volatile boolean present;

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        if (present) return CLIENT;
        return Shadow.directlyOn(LocationServices.class, "getGeofencingClient", ClassParameter.from(Context.class, context));
    }

    /** The registered fences by request id, and the PendingIntent of the last registration. */
    static final class StandInGeofencingClient implements GeofencingClient {

        final Map<String, Geofence> fences = new LinkedHashMap<>();
        PendingIntent pendingIntent;

        synchronized void clear() {
            fences.clear();
            pendingIntent = null;
        }

        @Override
        public synchronized Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
            for (Geofence fence : request.getGeofences()) fences.put(fence.getRequestId(), fence);
            pendingIntent = intent;
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<Void> removeGeofences(PendingIntent intent) {
            fences.clear();
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<Void> removeGeofences(List<String> ids) {
            for (String id : ids) fences.remove(id);
            return Tasks.forResult(null);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }

        /** Play services' transition broadcast: the registered PendingIntent filled in with the event. */
        synchronized void fire(Context context, String fenceId, int transition, Location location) throws PendingIntent.CanceledException {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fences.get(fenceId)).writeToParcel(parcel, 0);
            ArrayList<byte[]> triggering = new ArrayList<>();
            triggering.add(parcel.marshall());
            parcel.recycle();
            Intent event = new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", transition)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", triggering)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location);
            pendingIntent.send(context, 0, event);
        }
    }
}
