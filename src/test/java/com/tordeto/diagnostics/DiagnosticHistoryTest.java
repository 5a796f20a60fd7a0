package com.tordeto.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** Job F2: the member finds a booking in My bookings, sees its status and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticHistoryTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
    }

    @Test
    public void bookingIsListedWithItsStatusAndCancelled() {
        String orderId = Checkup.bookedTomorrow(backend);
        DiagnosticsActivity screen = openHistory(orderId);
        assertEquals("Booked", status(screen, orderId));

        Ui.tapInRow(screen, "Booking ID: " + orderId, R.id.btn_view_detail);
        Ui.waitText(screen, Checkup.LAB);
        TextView detailStatus = (TextView) Ui.find(screen, R.id.tv_status_booking);
        assertEquals("Booked", detailStatus.getText().toString());
        Ui.tap(screen, R.id.tv_cancel);
        Ui.tap(screen, R.id.btn_ok);               // Booking Cancellation: Yes

        Phone.waitUntil(() -> "Cancelled".equals(detailStatus.getText().toString()));
        assertEquals("Cancelled", backend.state.getAsJsonObject("dia_bookings").getAsJsonObject(orderId).get("status").getAsString());
        Ui.back(screen);
        Phone.waitUntil(() -> Ui.row(screen, "Booking ID: " + orderId) != null && "Cancelled".equals(status(screen, orderId)));
    }

    /** The booking's details list each test with the price paid for it. */
    @Test
    public void bookingDetailsShowEachTestsPrice() {
        String orderId = Checkup.bookedTomorrow(backend);
        DiagnosticsActivity screen = openHistory(orderId);
        Ui.tapInRow(screen, "Booking ID: " + orderId, R.id.btn_view_detail);
        Ui.waitText(screen, Checkup.LIPID);
        assertEquals("Rs 400", ((TextView) Ui.row(screen, Checkup.CBC).findViewById(R.id.tv_subtitle)).getText().toString());
        assertEquals("Rs 700", ((TextView) Ui.row(screen, Checkup.LIPID).findViewById(R.id.tv_subtitle)).getText().toString());
    }

    /** A filter picked on UPCOMING that PAST lacks: Continue with nothing checked there shows all, and the sheet then has "All". */
    @Test
    public void pastTabFilterWithNothingCheckedShowsAll() {
        String orderId = Checkup.bookedTomorrow(backend);
        DiagnosticsActivity screen = openHistory(orderId);
        Ui.tap(screen, R.id.iv_filter);
        Ui.tapText(screen, "Booked");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tapText(screen, "PAST");
        Ui.waitText(screen, "Booking ID: DIA0901");

        Ui.tap(screen, R.id.iv_filter);              // PAST offers All and Report Uploaded, none checked
        Ui.tap(screen, R.id.btn_continue);
        Ui.waitText(screen, "Booking ID: DIA0901");
        Ui.tap(screen, R.id.iv_filter);
        assertTrue(((RadioButton) Ui.findText(screen, "All")).isChecked());
    }

    /** Back on UPCOMING before the PAST list came in: UPCOMING keeps its booking, and PAST shows its own. */
    @Test
    public void upcomingTabKeepsItsBookingWhenThePastListComesInLate() {
        String orderId = Checkup.bookedTomorrow(backend);
        DiagnosticsActivity screen = openHistory(orderId);
        synchronized (backend) {   // the stand-in answers the PAST list once she is back on UPCOMING
            Ui.tapText(screen, "PAST");
            Ui.tapText(screen, "UPCOMING");
        }
        Phone.waitUntil(() -> Ui.find(screen, R.id.pg) == null);
        assertTrue(Ui.shows(screen, "Booking ID: " + orderId));
        assertFalse(Ui.shows(screen, "Booking ID: DIA0901"));
        Ui.tapText(screen, "PAST");
        Ui.waitText(screen, "Booking ID: DIA0901");
    }

    /** My bookings, once the booking's row shows on UPCOMING. */
    private static DiagnosticsActivity openHistory(String orderId) {
        DiagnosticsActivity screen = (DiagnosticsActivity) Phone.open(Member.diagnostics());
        Ui.tap(screen, R.id.ll_bookingHistory);
        Ui.waitText(screen, "Booking ID: " + orderId);
        return screen;
    }

    static String status(DiagnosticsActivity screen, String orderId) {
        return ((TextView) Ui.row(screen, "Booking ID: " + orderId).findViewById(R.id.tv_status)).getText().toString();
    }
}
