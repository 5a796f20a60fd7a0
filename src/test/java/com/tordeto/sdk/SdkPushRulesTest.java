package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.ui.activity.SplashActivityJAVA;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import co.garvalor.app.android.push.PushWorker;
import stubs.backend.BackendStub;
import stubs.backend.SdkRoutes;

/** The rules the SDK's pushes rest on: what it drops, what it shows once, and where a tap goes without a link handler. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkPushRulesTest {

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
    public void malformedPushesAreDropped() {
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Button without text", "message", "m",
                "button", "[{\"lp\":\"https://www.example.com/x\"}]", "nid", "51", "meta", SdkPhone.meta("m-51")));
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "message", "A message without a title",
                "nid", "52", "meta", SdkPhone.meta("m-52")));
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Buttons that are not JSON", "message", "m",
                "button", "Renew now", "nid", "53", "meta", SdkPhone.meta("m-53")));

        assertOnlyShown(SdkPhone.data("push_from", "garvalor", "gcm_title", "Renewal reminder", "message", "m",
                "nid", "59", "meta", SdkPhone.meta("m-59")), "Renewal reminder");
    }

    @Test
    public void tamperedEncryptedPushIsDropped() {
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "registerPublicKey".equals(SdkPhone.text(e, "event_type")));
        JsonObject sealed = SdkRoutes.encryptPush(backend, null, push("Altered on the way"));
        char[] data2 = sealed.get("data2").getAsString().toCharArray();
        data2[40] = data2[40] == 'A' ? 'B' : 'A';
        SdkPhone.deliver(SdkPhone.data("data1", sealed.get("data1").getAsString(), "data2", new String(data2)));

        JsonObject intact = SdkRoutes.encryptPush(backend, null, push("Sealed and intact"));
        assertOnlyShown(SdkPhone.data("data1", intact.get("data1").getAsString(), "data2", intact.get("data2").getAsString()), "Sealed and intact");
    }

    @Test
    public void aPushIsShownOnceAndNotAfterItsTimeToLive() {
        String meta = SdkPhone.meta("m-54");
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Sent twice", "message", "m", "nid", "54", "meta", meta));
        SdkPhone.shown(app, "Sent twice");
        SdkPhone.workDone(app, PushWorker.class);
        app.getSystemService(NotificationManager.class).cancelAll(); // the person clears the shade

        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Sent twice", "message", "m", "nid", "54", "meta", meta));
        String sentTwoHoursAgo = "{\"mid\":\"m-55\",\"ts\":" + (System.currentTimeMillis() - 7_200_000L) + ",\"ttl\":3600}";
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Too late", "message", "m", "nid", "55", "meta", sentTwoHoursAgo));
        String sentTwoHoursAgoWithoutId = "{\"ts\":" + (System.currentTimeMillis() - 7_200_000L) + ",\"ttl\":3600}";
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Too late, no id", "message", "m", "nid", "57", "meta", sentTwoHoursAgoWithoutId));

        assertOnlyShown(SdkPhone.data("push_from", "garvalor", "gcm_title", "Sent once", "message", "m",
                "nid", "58", "meta", SdkPhone.meta("m-58")), "Sent once");
    }

    @Test
    public void tapWithALinkNoAppOpensOpensTheApp() throws Exception {
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "gcm_title", "Offer", "message", "m",
                "deeplink", "https://www.example.com/offer", "nid", "56", "meta", SdkPhone.meta("m-56")));
        Notification notification = SdkPhone.shown(app, "Offer");

        notification.contentIntent.send();
        Phone.open(SdkPhone.nextStarted(app));
        Intent opened = SdkPhone.nextStarted(app);
        assertEquals(SplashActivityJAVA.class.getName(), opened.getComponent().getClassName());
    }

    /** A good push after the others: once it shows and every push has been handled, it is the only notification. */
    private void assertOnlyShown(Bundle good, String title) {
        SdkPhone.deliver(good);
        SdkPhone.shown(app, title);
        SdkPhone.workDone(app, PushWorker.class);
        List<String> titles = new ArrayList<>();
        for (Notification n : SdkPhone.notifications(app)) titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(List.of(title), titles);
    }

    private static JsonObject push(String title) {
        JsonObject push = new JsonObject();
        push.addProperty("gcm_title", title);
        push.addProperty("message", "m");
        return push;
    }
}
