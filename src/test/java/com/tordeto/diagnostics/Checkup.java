package com.tordeto.diagnostics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.fragment.diagnostics.DiagVisitorOrderSummaryFragment;
import com.tordeto.ui.fragment.diagnostics.DiagnosticCartFragment;

import java.time.LocalDate;

import stubs.backend.BackendStub;

/**
 * The health check-up screens as a member goes through them: the dashboard tile opens
 * DiagnosticsActivity, "Book lab tests", the member, the policy address, the tests, the lab, the
 * cart, the slot and the order summary.
 */
final class Checkup {

    static final String CBC = "Complete Blood Count (CBC)";
    static final String LIPID = "Lipid Profile";
    static final String LAB = "City Diagnostics Centre";

    private Checkup() {
    }

    /** From the dashboard tile to the list of tests. */
    static void toTests(DiagnosticsActivity screen) {
        Ui.tapText(screen, "Book lab tests");
        Ui.tap(screen, R.id.btn_ok);            // charges apply: Yes
        Ui.tap(screen, R.id.btn_continue);      // the member sheet: the first member, Asha Verma
        Ui.tap(screen, R.id.btn_save);          // the policy address
        Ui.tap(screen, R.id.btn_cancel);        // confirm the location on the map: No
    }

    /** From the dashboard tile to the cart of CBC and lipid profile at the lab. */
    static DiagnosticCartFragment toCart(DiagnosticsActivity screen) {
        toTests(screen);
        Ui.tapInRow(screen, CBC, R.id.tvAdd);
        Ui.tapInRow(screen, LIPID, R.id.tvAdd);
        Ui.tap(screen, R.id.tv_select_lab);     // Continue
        Ui.tapInRow(screen, LAB, R.id.tvSelect);
        return Ui.waitFragment(screen, DiagnosticCartFragment.class);
    }

    /** From the cart through the slot sheet (its first date and the slot it offers) to the order summary. */
    static DiagVisitorOrderSummaryFragment toOrderSummary(DiagnosticsActivity screen) {
        Ui.tap(screen, R.id.tv_select_lab);     // Continue, once the slots are in
        Ui.tap(screen, R.id.btn_continue);      // the slot sheet
        return Ui.waitFragment(screen, DiagVisitorOrderSummaryFragment.class);
    }

    /** Places the order; returns the payment page the app opened. */
    static Intent placeOrder(DiagnosticsActivity screen) {
        Ui.tap(screen, R.id.tv_place_prder);
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The payment reference in the payment page's address. */
    static String paymentRef(Intent paymentPage) {
        return paymentPage.getStringExtra("html_url").replaceAll(".*paymentRef=", "");
    }

    /** The payment page reports success to the app, as its script does (WebViewActivity.transactionSuccess). */
    static void paymentPageSucceeds(Activity screen, Intent paymentPage) {
        Intent result = new Intent().putExtra("paymentReferenceNo", paymentRef(paymentPage)).putExtra("statusId", 1);
        shadowOf(screen).receiveResult(paymentPage, Activity.RESULT_OK, result);
    }

    /**
     * Keeps with the stand-in a paid booking of the member (CBC and lipid profile at the lab,
     * tomorrow's first slot), as F1 leaves one; returns its order id.
     */
    static String bookedTomorrow(BackendStub backend) {
        String orderId = "DIA0950";
        JsonObject b = JsonParser.parseString("{"
                + "\"orderId\": \"" + orderId + "\", \"owner\": \"" + Member.authorization() + "\", \"partnerId\": \"P01\","
                + "\"productId\": \"101\", \"categoryId\": \"1001\", \"type\": \"1\", \"status\": \"Booked\","
                + "\"memberName\": \"Asha Verma\", \"memberId\": \"MBR70011\", \"gender\": \"Female\", \"age\": 39,"
                + "\"email\": \"asha.verma@mail.example\", \"appointmentTime\": \"" + LocalDate.now().plusDays(1) + "\","
                + "\"slot\": \"07:00 AM - 08:00 AM\", \"slotId\": \"1\", \"address\": \"14 Lake View Road, Sector 9\","
                + "\"city\": \"New Delhi\", \"cityId\": \"DEL01\", \"state\": \"Delhi\", \"pincode\": \"110001\","
                + "\"labId\": \"L01\", \"labName\": \"" + LAB + "\", \"labAddress\": \"12 Janpath, Connaught Place, New Delhi\","
                + "\"latitude\": \"28.6315\", \"longitude\": \"77.2167\", \"rating\": \"4.5\", \"labImageUrl\": \"\","
                + "\"tests\": [{\"id\": \"T01\", \"name\": \"" + CBC + "\", \"price\": 500, \"discountedPrice\": 400,"
                + " \"partnerTestId\": \"CBC-001\", \"partnerPackageId\": \"\"},"
                + " {\"id\": \"T02\", \"name\": \"" + LIPID + "\", \"price\": 900, \"discountedPrice\": 700,"
                + " \"partnerTestId\": \"LIP-002\", \"partnerPackageId\": \"\"}],"
                + "\"packages\": [], \"totalAmount\": 1400, \"totalDiscount\": 300, \"amountPayableByUser\": 1100,"
                + "\"amountCovered\": 0, \"paymentRef\": \"DIAPAY0950\", \"createdAt\": \"" + LocalDate.now() + "\"}").getAsJsonObject();
        backend.state.getAsJsonObject("dia_bookings").add(orderId, b);
        return orderId;
    }

    /** The booking the stand-in kept for the payment, or null. */
    static JsonObject bookingPaidBy(BackendStub backend, String paymentRef) {
        for (var e : backend.state.getAsJsonObject("dia_bookings").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (b.has("paymentRef") && paymentRef.equals(b.get("paymentRef").getAsString())) return b;
        }
        return null;
    }
}
