package com.tordeto.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.databinding.FragmentPharmacyHistoryDetailBinding;
import com.tordeto.policy.Member;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PharmacyActivity;
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendStub;

/** F5: the order history (current and past), an order's status, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyHistoryTest {

    private BackendStub backend;
    private HomeActivity home;
    private PharmacyActivity screen;
    private PharmacyHistoryFragment history;

    @Before
    public void openHistory() {
        backend = Phone.backend();
        home = Member.signIn();
        screen = Pharmacy.open(home);
        history = Pharmacy.history(screen);
    }

    @Test
    public void currentAndPastTabsListTheStandInsOrders() {
        List<String> current = Phone.texts(screen);
        assertTrue(current.toString(), current.contains("Order ID: PH1001"));
        assertTrue(current.toString(), current.contains("Confirmed"));
        assertTrue(current.toString(), !current.contains("Order ID: PH1002"));

        history.getBinding().tabLayout.getTabAt(1).select();
        Phone.waitUntil(() -> Phone.texts(screen).contains("Order ID: PH1002"));
        List<String> past = Phone.texts(screen);
        assertTrue(past.toString(), past.contains("Order ID: PH1003"));
        assertTrue(past.toString(), past.contains("Delivered"));
        assertTrue(past.toString(), past.contains("Cancelled"));
        assertTrue(past.toString(), !past.contains("Order ID: PH1001"));
    }

    @Test
    public void cancellingAConfirmedOrderShowsItCancelled() {
        FragmentPharmacyHistoryDetailBinding d = Pharmacy.detail(screen, history, "PH1001").getBinding();
        assertEquals(View.VISIBLE, d.btnCancel.getVisibility());
        d.btnCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Phone.waitUntil(() -> "Cancelled".contentEquals(d.tvStatusBooking.getText()));
        assertEquals("Your order has been cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, d.btnCancel.getVisibility());
        assertEquals("Cancelled", order("PH1001").get("status").getAsString());
    }

    /** The partner shipped the order after the screen showed it: the server refuses the cancel and the app says so. */
    @Test
    public void cancelIsRefusedOnceTheOrderHasShipped() {
        FragmentPharmacyHistoryDetailBinding d = Pharmacy.detail(screen, history, "PH1001").getBinding();
        order("PH1001").addProperty("status", "Shipped");
        d.btnCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Phone.waitUntil(() -> "This order can no longer be cancelled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Shipped", order("PH1001").get("status").getAsString());
        assertEquals("Confirmed", d.tvStatusBooking.getText().toString());
    }

    /** Refresh asks the partner for the status it has now. */
    @Test
    public void refreshShowsThePartnersStatusAndItsActions() {
        FragmentPharmacyHistoryDetailBinding d = Pharmacy.detail(screen, history, "PH1001").getBinding();
        order("PH1001").addProperty("status", "Shipped");
        screen.binding.ivRefresh.performClick();
        Phone.waitUntil(() -> "Shipped".contentEquals(d.tvStatusBooking.getText()));
        assertEquals(View.GONE, d.btnCancel.getVisibility());
        assertEquals(View.VISIBLE, d.btnTrack.getVisibility());
    }

    @Test
    public void deliveredOrderOffersNoCancel() {
        history.getBinding().tabLayout.getTabAt(1).select();
        Phone.waitUntil(() -> Phone.texts(screen).contains("Order ID: PH1002"));
        FragmentPharmacyHistoryDetailBinding d = Pharmacy.detail(screen, history, "PH1002").getBinding();
        assertEquals("Delivered", d.tvStatusBooking.getText().toString());
        assertEquals(View.GONE, d.btnCancel.getVisibility());
    }

    private JsonObject order(String bookingId) {
        for (JsonElement e : backend.state.getAsJsonArray("pha_orders")) {
            if (bookingId.equals(e.getAsJsonObject().get("bookingId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(bookingId);
    }
}
