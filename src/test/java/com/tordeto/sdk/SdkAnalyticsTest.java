package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.onboarding.SignIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.backend.BackendStub;

/**
 * G4: the app's first start and opening, and the screens' events (Garvalor.logEvent), reach the
 * SDK's server as track and screen events; once the member's mobile number is known, the app's own
 * copy of each event reaches user/storeAppEvent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkAnalyticsTest {

    private BackendStub backend;

    @Before
    public void start() {
        backend = Phone.backend();
        SdkPhone.start();
    }

    @After
    public void stop() {
        SdkPhone.stop();
    }

    @Test
    public void screenEventsReachTheSdkServerAndTheAppKeepsItsCopy() {
        SignIn.member();

        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "Application Installed".equals(SdkPhone.text(e, "event")));
        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "Application Opened".equals(SdkPhone.text(e, "event")));
        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "screen".equals(SdkPhone.text(e, "type"))
                && "welcome_loading".equals(SdkPhone.text(e, "name")));
        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "track".equals(SdkPhone.text(e, "type"))
                && "welcome_begin".equals(SdkPhone.text(e, "event")));
        JsonObject mpin = SdkPhone.received(backend, "sdk_analyticsEvents", e -> "track".equals(SdkPhone.text(e, "type"))
                && "login_by_mpin".equals(SdkPhone.text(e, "event")));
        assertEquals(SignIn.MOBILE, SdkPhone.text(mpin.getAsJsonObject("otherIds"), "phone"));

        JsonObject copy = SdkPhone.received(backend, "sdk_appEvents", e -> "login_by_mpin".equals(SdkPhone.text(e, "eventName")));
        assertEquals("android", SdkPhone.text(copy, "deviceType"));
        // Before the mobile number is known the events go to the SDK's server alone.
        assertNull(SdkPhone.find(backend, "sdk_appEvents", e -> "welcome_loading".equals(SdkPhone.text(e, "eventName"))));
    }
}
