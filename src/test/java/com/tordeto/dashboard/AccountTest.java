package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.ApplicationStatusActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.MyProfileActivity;
import com.tordeto.ui.activity.NotificationActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** C5, C6: the notification inbox and the member's profile, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** C5: the bell lists the member's upcoming check-up and application from the stand-in; an application opens its status. */
    @Test
    public void notificationsListBookingsAndApplications() {
        upcomingBooking();
        JsonObject application = new JsonObject();
        application.addProperty("applicationNumber", "APP2025000777");
        application.addProperty("currentStatus", "Under review");
        application.addProperty("remarks", "Our team is reviewing your application.");
        application.addProperty("link", "");
        application.add("history", new JsonArray());
        JsonArray applications = new JsonArray();
        applications.add(application);
        backend.put("onb_applications." + Member.MOBILE, applications);

        HomeActivity home = Member.home();
        Ui.tap(home, R.id.rlNot);
        Activity inbox = Phone.next(home);
        assertTrue(inbox instanceof NotificationActivity);
        Ui.await(inbox, "Asha Verma");
        Ui.await(inbox, "APP2025000777");
        Ui.tapInRow(inbox, "APP2025000777", R.id.im_arrow);
        assertTrue(Phone.next(inbox) instanceof ApplicationStatusActivity);
    }

    /** Without bookings or applications the inbox says there is nothing. */
    @Test
    public void emptyInboxShowsNoNotifications() {
        HomeActivity home = Member.home();
        Ui.tap(home, R.id.rlNot);
        NotificationActivity inbox = (NotificationActivity) Phone.next(home);
        Ui.await(inbox, () -> inbox.findViewById(R.id.ll_noNotification).isShown(), "the no-notification view");
    }

    /** C6: the avatar opens the profile with the member's name, number, e-mail and date of birth. */
    @Test
    public void profileShowsTheMember() {
        HomeActivity home = Member.home();
        Ui.await(home, "Health\nCheck-up");
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tap(home, R.id.ivProfile);
        Activity profile = Phone.next(home);
        assertTrue(profile instanceof MyProfileActivity);
        assertEquals("Asha Verma", text(profile, R.id.tv_name));
        assertEquals(Member.MOBILE, text(profile, R.id.tv_phone));
        assertEquals("asha.verma@mail.example", text(profile, R.id.tv_email));
        assertTrue(text(profile, R.id.tv_dob).contains("1986"));
    }

    /** A copy of the seed's check-up, a week ahead, for the member. */
    private void upcomingBooking() {
        synchronized (backend) {
            JsonObject booking = backend.state.getAsJsonObject("dia_bookings").getAsJsonObject("DIA0901").deepCopy();
            booking.addProperty("orderId", "DIA0999");
            booking.addProperty("memberName", "Asha Verma");
            booking.addProperty("appointmentTime", LocalDate.now().plusDays(7).toString());
            backend.state.getAsJsonObject("dia_bookings").add("DIA0999", booking);
        }
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
