package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tordeto.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import co.garvalor.app.android.push.CommonRetryWorker;
import co.garvalor.app.android.push.LemFirebaseMessagingService;
import stubs.backend.BackendStub;

/** G3: the device's public key is registered at start, and a new FCM token reaches the SDK's server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkTokenTest {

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
    public void publicKeyAndNewTokenReachTheServer() {
        JsonObject key = SdkPhone.received(backend, "sdk_trackerEvents", e -> "registerPublicKey".equals(SdkPhone.text(e, "event_type")));
        assertFalse(SdkPhone.text(key.getAsJsonObject("meta"), "publicKey").isEmpty());

        Robolectric.setupService(LemFirebaseMessagingService.class).onNewToken("fcm-token-7301");

        JsonObject subscribed = SdkPhone.received(backend, "sdk_trackerEvents", e -> "pushSubscribed".equals(SdkPhone.text(e, "event_type"))
                && "fcm-token-7301".equals(SdkPhone.text(e.getAsJsonObject("meta"), "token")));
        assertEquals("1", SdkPhone.text(subscribed.getAsJsonObject("meta"), "pushSubType"));
        synchronized (backend) {
            assertEquals("fcm-token-7301", backend.state.get("sdk_pushToken").getAsString());
        }
    }

    @Test
    public void theSameTokenAgainIsNotSentAgain() {
        LemFirebaseMessagingService service = Robolectric.setupService(LemFirebaseMessagingService.class);
        service.onNewToken("fcm-token-7302");
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "fcm-token-7302".equals(SdkPhone.text(e.getAsJsonObject("meta"), "token")));

        service.onNewToken("fcm-token-7302");
        SdkPhone.workDone(app, CommonRetryWorker.class);

        assertEquals(1, SdkPhone.array(backend, "sdk_trackerEvents").asList().stream()
                .filter(e -> "pushSubscribed".equals(SdkPhone.text(e.getAsJsonObject(), "event_type"))
                        && "fcm-token-7302".equals(SdkPhone.text(e.getAsJsonObject().getAsJsonObject("meta"), "token")))
                .count());
    }
}
