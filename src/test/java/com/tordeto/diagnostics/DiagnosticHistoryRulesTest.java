package com.tordeto.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.PdfViewerActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** What the booking history offers on a booking: reschedule, the latest status, the report and the invoice. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticHistoryRulesTest {

    private BackendStub backend;
    private DiagnosticsActivity screen;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
    }

    private void openBooking(String orderId, boolean past) {
        screen = (DiagnosticsActivity) Phone.open(Member.diagnostics());
        Ui.tap(screen, R.id.ll_bookingHistory);
        if (past) {
            // a person waits for the UPCOMING list before switching tabs
            Phone.waitUntil(() -> Ui.find(screen, R.id.rcl_booking_history) instanceof RecyclerView list && list.getAdapter() != null);
            Ui.tapText(screen, "PAST");
        }
        Ui.tapInRow(screen, "Booking ID: " + orderId, R.id.btn_view_detail);
        Ui.waitText(screen, Checkup.LAB);
    }

    /** Another date from the slots offered moves the booking there. */
    @Test
    public void rescheduleMovesTheBooking() {
        String orderId = Checkup.bookedTomorrow(backend);
        openBooking(orderId, false);
        Ui.tap(screen, R.id.tv_reschedule);
        Ui.tap(screen, R.id.btn_ok);                // Reschedule: Yes
        Ui.tapRow(screen, R.id.picker_date, 1);     // the day after tomorrow
        Ui.tap(screen, R.id.btn_continue);

        Phone.waitUntil(() -> "Your booking has been rescheduled.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject booking = backend.state.getAsJsonObject("dia_bookings").getAsJsonObject(orderId);
        assertEquals(LocalDate.now().plusDays(2).toString(), booking.get("appointmentTime").getAsString());
        assertEquals(booking.get("slot").getAsString(), ((TextView) Ui.find(screen, R.id.tv_time)).getText().toString());
    }

    /** Refresh asks for the status: what the lab reported since shows. */
    @Test
    public void refreshShowsTheLatestStatus() {
        String orderId = Checkup.bookedTomorrow(backend);
        openBooking(orderId, false);
        backend.put("dia_bookings." + orderId + ".status", "Sample collected");
        Ui.tap(screen, R.id.btn_refresh);

        Phone.waitUntil(() -> "Booking status: Sample collected".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Sample Collected", ((TextView) Ui.find(screen, R.id.tv_status_booking)).getText().toString());
    }

    /** A booking whose report is in: the report and the paid invoice open as PDF documents. */
    @Test
    public void reportAndInvoiceOpenAsDocuments() throws IOException {
        openBooking("DIA0901", true);
        Ui.tap(screen, R.id.btn_download_report);
        assertTrue(document().contains("(Lab report) Tj"));
        Ui.tap(screen, R.id.llInvoice);
        String invoice = document();
        assertTrue(invoice.contains("(Invoice) Tj"));
        assertTrue(invoice.contains("(Paid: Rs 1100) Tj"));
    }

    /** The document the app opened in its PDF viewer. */
    private String document() throws IOException {
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(PdfViewerActivity.class.getName(), started[0].getComponent().getClassName());
        String pdf = new String(Files.readAllBytes(Path.of(started[0].getStringExtra("file_path"))), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        return pdf;
    }
}
