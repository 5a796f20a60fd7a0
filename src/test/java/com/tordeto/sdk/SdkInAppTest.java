package com.tordeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.tordeto.Phone;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import co.garvalor.app.android.R;
import co.garvalor.app.android.inapp.Popup;
import stubs.backend.BackendStub;

/**
 * G6: an in-app message pushed while the app is open shows its slides in the SDK's popup, and a
 * slide's button opens its link; a slide without its style fields ends the slides there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SdkInAppTest {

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
    public void inAppMessageShowsItsSlidesAndAButtonOpensItsLink() {
        Phone.next(Phone.launch());
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "lem_push_type", "inapp", "rid", "r-61",
                "meta", SdkPhone.meta("m-61"), "slide_duration", "3000", "indicator_position", "Center_Bottom",
                "hp", "0.6", "wp", "0.9", "op", "center",
                "cp", "[" + slide("Health check-up", "Book a free check-up this month", "slide1.png", "Book now", "https://www.example.com/checkup")
                        + "," + slide("Teleconsultation", "Talk to a doctor from home", "slide2.png", "Call a doctor", "https://www.example.com/doctor") + "]"));

        Intent shown = SdkPhone.nextStarted(app);
        assertEquals(Popup.class.getName(), shown.getComponent().getClassName());
        Activity popup = Phone.open(shown);
        List<String> texts = Phone.texts(popup);
        assertTrue(texts.toString(), texts.containsAll(List.of("Health check-up", "Book a free check-up this month", "Book now",
                "Teleconsultation", "Talk to a doctor from home", "Call a doctor")));
        ImageView image = popup.findViewById(R.id.vetbossel_slider_image);
        Phone.waitUntil(() -> image.getDrawable() != null);
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "impression".equals(SdkPhone.text(e, "event_type")) && "r-61".equals(SdkPhone.text(e, "rid")));

        popup.findViewById(R.id.cta1).performClick();

        assertEquals("https://www.example.com/checkup", SdkPhone.nextStarted(app).getDataString());
        assertTrue(popup.isFinishing());
        SdkPhone.received(backend, "sdk_trackerEvents", e -> "btnclick".equals(SdkPhone.text(e, "event_type"))
                && "Book now".equals(SdkPhone.text(e.getAsJsonObject("meta"), "button_label")));
    }

    @Test
    public void aSlideMissingItsStyleEndsTheSlides() {
        Phone.next(Phone.launch());
        String unstyled = slide("Second opinion", "Ask a specialist", "slide2.png", "Ask now", "https://www.example.com/opinion")
                .replace("\"title_color\":\"#1A237E\",", "");
        SdkPhone.deliver(SdkPhone.data("push_from", "garvalor", "lem_push_type", "inapp", "rid", "r-62", "meta", SdkPhone.meta("m-62"),
                "cp", "[" + slide("Health check-up", "Book a free check-up this month", "slide1.png", "Book now", "https://www.example.com/checkup")
                        + "," + unstyled + "]"));

        Activity popup = Phone.open(SdkPhone.nextStarted(app));
        List<String> texts = Phone.texts(popup);
        assertTrue(texts.toString(), texts.contains("Health check-up"));
        assertFalse(texts.toString(), texts.contains("Second opinion"));
    }

    private static String slide(String title, String message, String image, String button, String link) {
        return "{\"title\":\"" + title + "\",\"title_font_size\":20,\"title_color\":\"#1A237E\","
                + "\"message\":\"" + message + "\",\"message_font_size\":14,\"message_color\":\"#212121\","
                + "\"image\":\"https://sdk.garvalor.example/img/" + image + "\",\"content_alignment\":\"center\",\"block_alignment\":\"bottom\","
                + "\"button\":[{\"button\":\"" + button + "\",\"button_font_size\":14,\"button_color\":\"#1E88E5\","
                + "\"button_text_color\":\"#FFFFFF\",\"button_deeplink\":\"" + link + "\"}]}";
    }
}
