package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tordeto.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.backend.BackendStub;

/** G5: an app crash is reported to the SDK's server, and the crash still goes on to the platform's handler. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkCrashTest {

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
    public void crashReportReachesTheServer() throws Exception {
        IllegalStateException crash = new IllegalStateException("claim form could not be read");
        Thread thread = new Thread(() -> {
            throw crash;
        }, "claims-loader");
        thread.start();
        thread.join();

        JsonObject report = SdkPhone.received(backend, "sdk_crashReports", e -> SdkPhone.text(e, "report").contains("claim form could not be read"));
        assertTrue(SdkPhone.text(report, "report").contains("IllegalStateException"));
        assertEquals(1, SdkPhone.PLATFORM_CRASHES.size());
        assertEquals(crash, SdkPhone.PLATFORM_CRASHES.get(0));
    }
}
