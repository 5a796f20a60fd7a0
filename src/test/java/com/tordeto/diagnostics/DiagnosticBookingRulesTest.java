package com.tordeto.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.google.gson.JsonObject;
import com.tordeto.ui.fragment.diagnostics.DiagVisitorCartFragment;
import com.tordeto.ui.fragment.diagnostics.DiagnosticCartFragment;
import com.tordeto.ui.fragment.diagnostics.DiagnosticLabNewFlowFragment;
import com.tordeto.ui.fragment.diagnostics.DiagVisitorOrderSummaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** The rules a check-up booking rests on: payment, slots, packages at a centre, the contact details. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticBookingRulesTest {

    private BackendStub backend;
    private DiagnosticsActivity screen;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
        screen = (DiagnosticsActivity) Phone.open(Member.diagnostics());
    }

    /** The payment page came back, but the billing stand-in has no payment: the booking is refused with its message. */
    @Test
    public void unpaidOrderIsRefused() {
        Checkup.toCart(screen);
        Checkup.toOrderSummary(screen);
        Intent paymentPage = Checkup.placeOrder(screen);
        Checkup.paymentPageSucceeds(screen, paymentPage);

        Phone.waitUntil(() -> "Payment not received for this booking.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Checkup.bookingPaidBy(backend, Checkup.paymentRef(paymentPage)));
        assertEquals(1, backend.state.getAsJsonObject("dia_bookings").size());
    }

    /** A lab with no slots left: Continue shows the reason and the order cannot go on. */
    @Test
    public void labWithoutSlotsCannotBeBooked() {
        backend.state.getAsJsonArray("dia_labs").get(0).getAsJsonObject().addProperty("slotDays", 0);
        Checkup.toCart(screen);
        String noSlots = "No slots are available at this lab right now. Please choose another lab.";
        Ui.waitText(screen, noSlots);
        Ui.tap(screen, R.id.btn_ok);
        Ui.tap(screen, R.id.tv_select_lab);     // Continue

        Ui.waitText(screen, noSlots);
        assertNull(Ui.find(screen, R.id.picker_date));
        assertFalse(Ui.shows(screen, "Place order"));
    }

    /** A check-up package booked for a visit to a centre: the centre's price of the package, then the package is booked there. */
    @Test
    public void packageAtACentreIsBooked() {
        toCentreVisitLabs();
        Ui.tapInRow(screen, "Metro Path Labs", R.id.tvSelect);
        DiagVisitorCartFragment cart = Ui.waitFragment(screen, DiagVisitorCartFragment.class);
        Phone.waitUntil(() -> cart.getBinding() != null);
        assertEquals(screen.getString(R.string.Rs) + " 1500", cart.getBinding().rlCosting.tvAmountPayableValue.getText().toString());

        Checkup.toOrderSummary(screen);
        Intent paymentPage = Checkup.placeOrder(screen);
        backend.put("dia_payments." + Checkup.paymentRef(paymentPage) + ".paid", true);
        Checkup.paymentPageSucceeds(screen, paymentPage);
        Ui.waitText(screen, "Your booking is confirmed");
        JsonObject booking = Checkup.bookingPaidBy(backend, Checkup.paymentRef(paymentPage));
        assertEquals("L02", booking.get("labId").getAsString());
        assertEquals("PK01", booking.getAsJsonArray("packages").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(0, booking.getAsJsonArray("tests").size());
    }

    /** A home visit below the minimum order (old flow): the visit charge is added and the tests' discount still shows in full. */
    @Test
    public void homeVisitChargeKeepsTheDiscount() {
        for (var t : backend.state.getAsJsonArray("dia_tests")) t.getAsJsonObject().addProperty("isOldFlow", true);
        Checkup.toTests(screen);
        Ui.tapInRow(screen, Checkup.CBC, R.id.tvAdd);
        Ui.tap(screen, R.id.tv_select_lab);     // Continue
        DiagnosticCartFragment cart = Ui.waitFragment(screen, DiagnosticCartFragment.class);

        // CBC 500 at 400, below the minimum of 500: the visit charge of 100 is added
        String rs = screen.getString(R.string.Rs) + " ";
        assertEquals(rs + "500", cart.getBinding().rlCosting.tvAmountPayableValue.getText().toString());
        assertEquals("- " + rs + "100", cart.getBinding().rlCosting.tvDiscValue.getText().toString());
    }

    /** Sorting the labs by price keeps to the centre-visit tab the member chose. */
    @Test
    public void sortedLabsKeepToTheCentreVisitTab() {
        DiagnosticLabNewFlowFragment labs = toCentreVisitLabs();
        Ui.waitText(screen, "Metro Path Labs");
        Ui.tap(screen, R.id.iv_sort);
        Ui.tap(screen, R.id.ll_low_to_high_sort);

        assertEquals(1, labs.getSelectLabAdapter().getItemCount());
        assertTrue(Ui.shows(screen, "Metro Path Labs"));
        assertFalse(Ui.shows(screen, Checkup.LAB));    // the home-visit lab
    }

    /** Tests of which none is marked popular: the list opens on All and shows them. */
    @Test
    public void testsShowWhenNoneIsPopular() {
        for (var t : backend.state.getAsJsonArray("dia_tests")) t.getAsJsonObject().addProperty("isPopular", "No");
        Checkup.toTests(screen);

        Ui.waitText(screen, Checkup.CBC);
    }

    /** A search that finds nothing, then the search box cleared: the tests show again. */
    @Test
    public void clearedSearchShowsTheTestsAgain() {
        Checkup.toTests(screen);
        Ui.waitText(screen, Checkup.CBC);
        TextView search = (TextView) Ui.find(screen, R.id.et_lab_search);
        search.setText("Ferritin");
        Phone.waitUntil(() -> !Ui.shows(screen, Checkup.CBC));
        search.setText("");

        Ui.waitText(screen, Checkup.CBC);
    }

    /** Contact details are checked before they replace the ones on the order. */
    @Test
    public void shortMobileNumberIsRejected() {
        Checkup.toCart(screen);
        DiagVisitorOrderSummaryFragment summary = Checkup.toOrderSummary(screen);
        Ui.tap(screen, R.id.ivEdit);
        ((TextView) Ui.find(screen, R.id.et_mobile)).setText("98765");
        Ui.tap(screen, R.id.btn_ok);

        assertEquals("Mobile number should be 10 digits.", ShadowToast.getTextOfLatestToast());
        assertEquals(Member.MOBILE, summary.getBinding().tvMobile.getText().toString());
    }

    /** The check-up package's labs, on the centre-visit tab. */
    private DiagnosticLabNewFlowFragment toCentreVisitLabs() {
        Ui.tapText(screen, "Health check-up packages");
        Ui.tap(screen, R.id.btn_ok);            // charges apply: Yes
        Ui.tap(screen, R.id.btn_continue);      // the member
        Ui.tap(screen, R.id.btn_save);          // the policy address
        Ui.tap(screen, R.id.btn_cancel);        // confirm the location on the map: No
        Ui.tapText(screen, "Full Body Check-up Basic");
        Ui.tap(screen, R.id.tv_select_lab);
        DiagnosticLabNewFlowFragment labs = Ui.waitFragment(screen, DiagnosticLabNewFlowFragment.class);
        Phone.waitUntil(() -> labs.getLabList() != null);   // the tabs need the labs first
        Ui.tap(screen, R.id.tvLab);             // centre visit
        return labs;
    }
}
