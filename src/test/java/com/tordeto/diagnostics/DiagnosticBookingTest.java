package com.tordeto.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.diagnostics.DiagnosticCartFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** Job F1: a member books two tests at a lab from the dashboard tile, pays, and the booking is kept and listed. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticBookingTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
    }

    @Test
    public void twoTestsAtALabArePaidForBookedAndListed() {
        DiagnosticsActivity screen = (DiagnosticsActivity) Phone.open(Member.diagnostics());
        DiagnosticCartFragment cart = Checkup.toCart(screen);
        // CBC 400 + lipid profile 700 at the lab, as the stand-in priced them
        assertEquals(screen.getString(R.string.Rs) + " 1100", cart.getBinding().rlCosting.tvAmountPayableValue.getText().toString());

        Checkup.toOrderSummary(screen);
        Intent paymentPage = Checkup.placeOrder(screen);
        assertEquals(WebViewActivity.class.getName(), paymentPage.getComponent().getClassName());
        String ref = Checkup.paymentRef(paymentPage);
        backend.put("dia_payments." + ref + ".paid", true);
        Checkup.paymentPageSucceeds(screen, paymentPage);

        Ui.waitText(screen, "Your booking is confirmed");
        JsonObject booking = Checkup.bookingPaidBy(backend, ref);
        assertEquals("Booked", booking.get("status").getAsString());
        assertEquals("L01", booking.get("labId").getAsString());
        assertEquals(2, booking.getAsJsonArray("tests").size());
        assertEquals(1100, booking.get("amountPayableByUser").getAsInt());
        String orderId = booking.get("orderId").getAsString();

        Ui.tap(screen, R.id.tvOk);
        Phone.waitUntil(() -> Ui.find(screen, R.id.tvSubmit) != null);  // back home, the app asks for a rating
        Ui.back(screen);
        Ui.tap(screen, R.id.ll_bookingHistory);
        Ui.waitText(screen, "Booking ID: " + orderId);
        View row = Ui.row(screen, "Booking ID: " + orderId);
        assertEquals("Booked", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(Ui.shows(screen, "Asha Verma"));
    }

    /** The check-ups come without banner images: the check-up list still shows. */
    @Test
    public void checkupsShowWithoutBannerImages() {
        backend.state.getAsJsonObject("dia_checkups").remove("imageUrl");
        DiagnosticsActivity screen = (DiagnosticsActivity) Phone.open(Member.diagnostics());

        Ui.waitText(screen, "Book lab tests");
    }
}
