package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import co.garvalor.app.android.R;
import co.garvalor.app.android.push.LemActivity;
import stubs.backend.BackendStub;
import stubs.backend.SdkRoutes;

/** G1: the SDK's pushes (plain, encrypted, carousel) become notifications, and their taps open their links. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkPushTest {

    private BackendStub backend;
    private Application app;

    @Before
    public void start() {
        backend = Phone.backend();
        app = SdkPhone.start();
        SdkPhone.browser(app);
    }

    @After
    public void stop() {
        SdkPhone.stop();
    }

    @Test
    public void richPushShowsNotificationAndItsTapsOpenTheLinks() throws Exception {
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor",
                "gcm_title", "Your claim is settled", "message", "Tap to see the payment details",
                "imageURL", "https://sdk.garvalor.example/img/banner.png",
                "deeplink", "https://www.example.com/claims/4411",
                "button", "[{\"text\":\"Renew now\",\"lp\":\"https://www.example.com/renew\"}]",
                "nid", "41", "rid", "r-41", "meta", SdkPhone.meta("m-41")));

        Notification notification = SdkPhone.shown(app, "Your claim is settled");
        assertEquals("Tap to see the payment details", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals("Renew now", notification.actions[0].title.toString());
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "impression".equals(SdkPhone.text(e, "event_type"))
                && "m-41".equals(SdkPhone.text(e.getAsJsonObject("meta"), "mid")));

        assertEquals("https://www.example.com/claims/4411", tap(notification.contentIntent).getDataString());
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "click".equals(SdkPhone.text(e, "event_type")) && "r-41".equals(SdkPhone.text(e, "rid")));

        assertEquals("https://www.example.com/renew", tap(notification.actions[0].actionIntent).getDataString());
    }

    @Test
    public void encryptedPushShowsItsNotification() throws Exception {
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "registerPublicKey".equals(SdkPhone.text(e, "event_type")));
        JsonObject push = new JsonObject();
        push.addProperty("gcm_title", "Policy renewed");
        push.addProperty("message", "Your cover runs to next March");
        push.addProperty("nid", "42");
        JsonObject sealed = SdkRoutes.encryptPush(backend, null, push);

        SdkPhone.deliver(SdkPhone.data("data1", sealed.get("data1").getAsString(), "data2", sealed.get("data2").getAsString()));

        Notification notification = SdkPhone.shown(app, "Policy renewed");
        assertEquals("Your cover runs to next March", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void carouselPushShowsItsFramesAndAFrameOpensItsLink() throws Exception {
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "lem_push_type", "carousel", "frames", "1",
                "gcm_title", "Plans for your family", "message", "Swipe to compare",
                "cp", "[{\"image\":\"https://sdk.garvalor.example/img/slide1.png\",\"lp\":\"https://www.example.com/plan-a\",\"text\":\"Plan A\",\"label\":\"a\"},"
                        + "{\"image\":\"https://sdk.garvalor.example/img/slide2.png\",\"lp\":\"https://www.example.com/plan-b\",\"text\":\"Plan B\",\"label\":\"b\"}]",
                "meta", SdkPhone.meta("m-43")));

        Notification notification = SdkPhone.shown(app, "Plans for your family");
        View carousel = notification.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Plan A", ((TextView) carousel.findViewById(R.id.textView1)).getText().toString());
        carousel.findViewById(R.id.relativelayout1).performClick();
        assertEquals("https://www.example.com/plan-a", opened().getDataString());
    }

    /** A tap sends the notification's PendingIntent. */
    private Intent tap(PendingIntent action) throws PendingIntent.CanceledException {
        action.send();
        return opened();
    }

    /** After a tap the SDK's LemActivity opens, and then what it opens. */
    private Intent opened() {
        Intent lem = SdkPhone.nextStarted(app);
        assertEquals(LemActivity.class.getName(), lem.getComponent().getClassName());
        Phone.open(lem);
        Intent opened = SdkPhone.nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened;
    }
}
