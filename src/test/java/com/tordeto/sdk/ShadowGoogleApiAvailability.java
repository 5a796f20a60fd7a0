package com.tordeto.sdk;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no Play services (robolectric.properties names this shadow). While an SDK test runs (SdkPhone), the phone reports them
 * present, as a real phone does; otherwise the library answers as it does without the shadow.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

    static volatile boolean present;

    @RealObject
    private GoogleApiAvailability real;

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        if (present) return ConnectionResult.SUCCESS;
        return Shadow.directlyOn(real, GoogleApiAvailability.class, "isGooglePlayServicesAvailable",
                ClassParameter.from(Context.class, context));
    }
}
