package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;
import com.tordeto.Phone;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.SplashActivityJAVA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /** G4: leaving the app after a see-through screen over it has closed still reaches the SDK's server as the app backgrounded. */
    @Test
    public void leavingAfterASeeThroughScreenClosedIsBackgrounded() {
        // The launcher screen opened as Phone.launch opens it, with its controller kept.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        ActivityController<SplashActivityJAVA> screen = Robolectric.buildActivity(SplashActivityJAVA.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "Application Opened".equals(SdkPhone.text(e, "event")));
        // A see-through screen (a permission dialog, say) opens over the app and closes: the app's
        // screen pauses and resumes, and is not stopped.
        screen.pause().resume();
        // The person goes to the phone's home screen.
        screen.pause().stop();
        SdkPhone.received(backend, "sdk_analyticsEvents", e -> "Application Backgrounded".equals(SdkPhone.text(e, "event")));
    }
}
