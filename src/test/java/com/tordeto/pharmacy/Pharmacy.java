package com.tordeto.pharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.policy.Home;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PharmacyActivity;
import com.tordeto.ui.fragment.HomeFragment;
import com.tordeto.ui.fragment.pharmacy.PharmacyFragment;
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryDetailFragment;
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The pharmacy screens as the app reaches them, and the partner's page the order is placed on. */
final class Pharmacy {

    private Pharmacy() {
    }

    /**
     * The dashboard's Medicines tile: its action (HomeFragment.moveToPharmacy) starts PharmacyActivity
     * with the policy's members; returns it once the landing screen shows.
     */
    static PharmacyActivity open(HomeActivity home) {
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("Home")).moveToPharmacy();
        PharmacyActivity screen = Home.next(home, PharmacyActivity.class);
        Phone.waitUntil(() -> screen.getMembers() != null && shown(screen) instanceof PharmacyFragment);
        return screen;
    }

    /** The landing screen's order history card. */
    static PharmacyHistoryFragment history(PharmacyActivity screen) {
        screen.binding.cardHistory.performClick();
        Phone.waitUntil(() -> shown(screen) instanceof PharmacyHistoryFragment);
        PharmacyHistoryFragment history = (PharmacyHistoryFragment) shown(screen);
        Phone.waitUntil(() -> rows(history) > 0);
        return history;
    }

    /** View detail of the history row with this booking id. */
    static PharmacyHistoryDetailFragment detail(PharmacyActivity screen, PharmacyHistoryFragment history, String bookingId) {
        RecyclerView list = history.getBinding().rclBookingHistory;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_bookingId)).getText().toString().equals("Order ID: " + bookingId)) {
                row.findViewById(R.id.btn_view_detail).performClick();
                Phone.waitUntil(() -> shown(screen) instanceof PharmacyHistoryDetailFragment
                        && ("Order ID: " + bookingId).contentEquals(((PharmacyHistoryDetailFragment) shown(screen)).getBinding().tvBookingId.getText()));
                return (PharmacyHistoryDetailFragment) shown(screen);
            }
        }
        throw new AssertionError("no row for " + bookingId + ": " + Phone.texts(screen));
    }

    static int rows(PharmacyHistoryFragment history) {
        RecyclerView list = history.getBinding().rclBookingHistory;
        return list.getAdapter() == null ? 0 : list.getChildCount();
    }

    static androidx.fragment.app.Fragment shown(PharmacyActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** A pause before the next tap: the app ignores a tap within a second of the last one (Utility.isClickedOnce). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** What the partner's page sends when the person orders there: POST {page}/order over the run's proxy. */
    static int placeOrder(String pageUrl, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(pageUrl.replaceFirst("^https:", "http:") + "/order").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Connection", "close");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }
}
