package com.tordeto.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.databinding.FragmentPharmacyHistoryDetailBinding;
import com.tordeto.policy.Member;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PharmacyActivity;
import com.tordeto.ui.fragment.pharmacy.PharmacyFragment;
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

    /** A status filter chosen on CURRENT that PAST does not have: Continue with nothing checked shows all past orders. */
    @Test
    public void continueWithNoFilterCheckedShowsAllOrders() {
        filter("Confirmed");
        history.getBinding().tabLayout.getTabAt(1).select();
        Phone.waitUntil(() -> Phone.texts(screen).contains("Order ID: PH1002"));
        Dialog sheet = filter(null);
        assertFalse(sheet.isShowing());
        List<String> past = Phone.texts(screen);
        assertTrue(past.toString(), past.contains("Order ID: PH1002"));
        assertTrue(past.toString(), past.contains("Order ID: PH1003"));
    }

    /** Cancelling an order opened from a filtered list changes that order's row, not the one at its place in the full list. */
    @Test
    public void cancellingFromAFilteredListUpdatesThatOrder() {
        JsonObject placed = order("PH1001").deepCopy();
        placed.addProperty("bookingId", "PH1004");
        placed.addProperty("status", "Order Placed");
        backend.state.getAsJsonArray("pha_orders").add(placed);
        screen.getOnBackPressedDispatcher().onBackPressed();
        Phone.waitUntil(() -> Pharmacy.shown(screen) instanceof PharmacyFragment);
        history = Pharmacy.history(screen);
        Phone.waitUntil(() -> Pharmacy.rows(history) == 2);

        filter("Confirmed");
        Phone.waitUntil(() -> Pharmacy.rows(history) == 1);
        FragmentPharmacyHistoryDetailBinding d = Pharmacy.detail(screen, history, "PH1001").getBinding();
        d.btnCancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Phone.waitUntil(() -> "Cancelled".contentEquals(d.tvStatusBooking.getText()));
        screen.getOnBackPressedDispatcher().onBackPressed();
        Phone.waitUntil(() -> Pharmacy.shown(screen) == history && Pharmacy.rows(history) == 1);
        assertEquals("Cancelled", rowStatus("PH1001"));

        filter("All");
        Phone.waitUntil(() -> Pharmacy.rows(history) == 2);
        assertEquals("Order Placed", rowStatus("PH1004"));
    }

    /** The activity's filter icon, the option with this text (none when null), then Continue; returns the sheet. */
    private Dialog filter(String option) {
        screen.binding.ivFilter.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RadioGroup options = sheet.findViewById(R.id.rb_filter);
        for (int i = 0; option != null && i < options.getChildCount(); i++) {
            RadioButton b = (RadioButton) options.getChildAt(i);
            if (b.getText().toString().equals(option)) b.performClick();
        }
        sheet.findViewById(R.id.btn_continue).performClick();
        Phone.waitUntil(() -> true);
        return sheet;
    }

    /** The status shown on the history row of this booking id. */
    private String rowStatus(String bookingId) {
        RecyclerView list = history.getBinding().rclBookingHistory;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_bookingId)).getText().toString().equals("Order ID: " + bookingId)) {
                return ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
            }
        }
        throw new AssertionError("no row for " + bookingId + ": " + Phone.texts(screen));
    }

    private JsonObject order(String bookingId) {
        for (JsonElement e : backend.state.getAsJsonArray("pha_orders")) {
            if (bookingId.equals(e.getAsJsonObject().get("bookingId").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(bookingId);
    }
}
