package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.JobIntentService;

import com.google.android.gms.location.Geofence;
import com.google.gson.JsonObject;
import com.tordeto.Phone;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.geofencepush.BootStrapIntentService;
import co.garvalor.app.android.geofencepush.HyperLocalIntentService;
import stubs.backend.BackendStub;

/**
 * G7: after the phone starts, the SDK fetches the fences near the member from its server and
 * registers them; entering one logs the event and posts the SDK's local notification.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkGeofenceTest {

    private BackendStub backend;
    private Application app;

    @Before
    public void start() {
        backend = Phone.backend();
        app = SdkPhone.start();
    }

    @After
    public void stop() {
        SdkPhone.stop();
    }

    @Test
    public void enteringAFenceNearTheMemberPostsItsNotification() throws Exception {
        // The SDK's switch for geofence local notifications (manifest meta-data
        // Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS), which the app's manifest leaves off.
        LemConstants.TEST_LOCAL_NOTIFICATIONS = true;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9718);
        here.setLongitude(77.5949);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        runJob(BootStrapIntentService.class, 124);
        Phone.waitUntil(() -> ShadowLocationServices.CLIENT.fences.size() == 3);

        ShadowLocationServices.CLIENT.fire(app, "gf-city-hospital", Geofence.GEOFENCE_TRANSITION_ENTER, here);
        runJob(HyperLocalIntentService.class, 456);

        Notification notification = SdkPhone.shown(app, "Welcome to City Hospital - " + Geofence.GEOFENCE_TRANSITION_ENTER);
        assertEquals("Have a great stay!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        JsonObject event = SdkPhone.received(backend, "sdk_analyticsEvents", e -> "geointent".equals(SdkPhone.text(e, "type")));
        assertEquals("gf-city-hospital", SdkPhone.text(event, "geofenceId"));
    }

    /** The system runs the job that a broadcast receiver enqueued, with the broadcast it received, off the main thread. */
    private void runJob(Class<? extends JobIntentService> service, int jobId) throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        Phone.waitUntil(() -> jobs.getPendingJob(jobId) != null);
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent work = broadcasts.get(broadcasts.size() - 1);
        JobIntentService job = Robolectric.buildService(service).create().get();
        Method onHandleWork = service.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                onHandleWork.invoke(job, work);
            } catch (ReflectiveOperationException e) {
                failure[0] = e;
            }
        });
        worker.start();
        Phone.waitUntil(() -> !worker.isAlive());
        if (failure[0] != null) throw new AssertionError(failure[0]);
    }
}
