package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.tordeto.Phone;
import com.tordeto.fcm.MyFirebaseMessagingService;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.activity.SplashActivityJAVA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * G2: the app's own FCM notifications (no push_from) reach the SDK's messaging service, which hands
 * them to the app's MyFirebaseMessagingService; its notification opens the splash with its URL and type.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkAppNotificationTest {

    private Application app;

    @Before
    public void start() {
        Phone.backend();
        app = SdkPhone.start();
    }

    @After
    public void stop() {
        SdkPhone.stop();
    }

    @Test
    public void appNotificationOpensTheSplashWithItsUrlAndType() throws Exception {
        SdkPhone.deliver(SdkPhone.data("gcm.n.e", "1", "gcm.n.title", "Claim update", "gcm.n.body", "Your claim is under review",
                "url", "https://www.example.com/claims/4411", "notification_type", "claim"));
        handOn();

        Notification notification = SdkPhone.shown(app, "Claim update");
        assertEquals("Your claim is under review", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        notification.contentIntent.send();
        Intent splash = SdkPhone.nextStarted(app);
        assertEquals(SplashActivityJAVA.class.getName(), splash.getComponent().getClassName());
        assertEquals("https://www.example.com/claims/4411", splash.getStringExtra("url"));
        assertEquals("claim", splash.getStringExtra("notification_type"));

        Activity next = Phone.next(Phone.open(splash));
        assertTrue(next instanceof RegistrationActivity);
        assertEquals("claim", next.getIntent().getStringExtra("notification_type"));
    }

    /** Two notifications with different links: tapping the later one opens its own URL and type, not the earlier one's. */
    @Test
    public void tappingTheLaterOfTwoAppNotificationsOpensItsOwnUrlAndType() throws Exception {
        SdkPhone.deliver(SdkPhone.data("gcm.n.e", "1", "gcm.n.title", "Claim update", "gcm.n.body", "Your claim is under review",
                "url", "https://www.example.com/claims/4411", "notification_type", "claim"));
        handOn();
        SdkPhone.shown(app, "Claim update");
        SdkPhone.deliver(SdkPhone.data("gcm.n.e", "1", "gcm.n.title", "Policy renewal", "gcm.n.body", "Your policy renews soon",
                "url", "https://www.example.com/policies/2087", "notification_type", "renewal"));
        handOn();

        SdkPhone.shown(app, "Policy renewal").contentIntent.send();
        Intent splash = SdkPhone.nextStarted(app);
        assertEquals("https://www.example.com/policies/2087", splash.getStringExtra("url"));
        assertEquals("renewal", splash.getStringExtra("notification_type"));
    }

    @Test
    public void appMessageWithoutNotificationShowsNothing() {
        SdkPhone.deliver(SdkPhone.data("url", "https://www.example.com/claims/4411", "notification_type", "claim"));
        MyFirebaseMessagingService service = handOn();

        Phone.waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(0, SdkPhone.notifications(app).size());
    }

    /** The service start that the SDK asked for runs, as the system runs it. */
    private MyFirebaseMessagingService handOn() {
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MyFirebaseMessagingService.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildService(MyFirebaseMessagingService.class, start).create().startCommand(0, 1).get();
    }
}
