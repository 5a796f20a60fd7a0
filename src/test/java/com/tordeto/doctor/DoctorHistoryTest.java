package com.tordeto.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.diagnostics.Member;
import com.tordeto.diagnostics.Ui;
import com.tordeto.ui.activity.DocConsultActivity;
import com.tordeto.ui.fragment.doctorConsultation.DCBookingHistoryDetailFragment;
import com.tordeto.ui.fragment.doctorConsultation.DCBookingHistoryFragment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMimeTypeMap;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** Job F4: the member opens a past consultation in the history, sees what the doctor prescribed, and adds a record to it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHistoryTest {

    static final String CONSULTATION = "DCB100000";
    private BackendStub backend;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
    }

    @Test
    public void recordIsAddedToAPastConsultation() throws IOException {
        DocConsultActivity screen = openPastConsultation();
        Ui.waitText(screen, "Cetirizine 10 Mg");   // the medicines the doctor prescribed

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Ui.tap(screen, R.id.uploadDoc);
        Ui.tap(screen, R.id.ll_upload);         // pick a document
        File picked = new File(app.getFilesDir(), "Download/blood-report.pdf");
        picked.getParentFile().mkdirs();
        byte[] content = "%PDF-1.4\n% haemoglobin 13.5 g/dL\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(picked.toPath(), content);
        Intent[] picker = new Intent[1];
        Phone.waitUntil(() -> (picker[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker[0].getAction());
        shadowOf(screen).receiveResult(picker[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Phone.waitUntil(() -> "Document uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitText(screen, "blood-report.pdf");
        JsonObject record = backend.state.getAsJsonObject("doc_bookings").getAsJsonObject(CONSULTATION)
                .getAsJsonArray("userReports").get(0).getAsJsonObject();
        assertEquals("blood-report.pdf", record.get("recordName").getAsString());
        assertEquals(Base64.getEncoder().encodeToString(content), record.get("data").getAsString());
    }

    /** Opened from a notification about an ongoing consultation: its details show, and back lists it with its status. */
    @Test
    public void linkedConsultationIsListedOnReturnFromItsDetails() {
        backend.put("doc_bookings." + CONSULTATION + ".status", "Booked");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), DocConsultActivity.class)
                .putExtra("intent_msg", "deep_link").putExtra("deep_link_id", CONSULTATION);
        DocConsultActivity screen = (DocConsultActivity) Phone.open(link);
        Ui.waitFragment(screen, DCBookingHistoryDetailFragment.class);
        Phone.waitUntil(() -> Ui.find(screen, R.id.tv_status_booking) instanceof TextView status
                && "Booked".equals(status.getText().toString()));

        Ui.back(screen);
        Ui.waitFragment(screen, DCBookingHistoryFragment.class);
        Ui.waitText(screen, "Booking ID: " + CONSULTATION);
        assertEquals("Booked", ((TextView) Ui.row(screen, "Booking ID: " + CONSULTATION).findViewById(R.id.tv_status)).getText().toString());
    }

    /** Back on ONGOING before the PAST list came in: ONGOING keeps its consultation, and PAST shows its own. */
    @Test
    public void ongoingTabKeepsItsConsultationWhenThePastListComesInLate() {
        JsonObject ongoing = backend.state.getAsJsonObject("doc_bookings").getAsJsonObject(CONSULTATION).deepCopy();
        ongoing.addProperty("status", "Booked");
        backend.state.getAsJsonObject("doc_bookings").add("DCB100001", ongoing);
        DocConsultActivity screen = (DocConsultActivity) Phone.open(Member.doctor());
        Ui.tap(screen, R.id.cardHistory);
        Ui.waitText(screen, "Booking ID: DCB100001");
        synchronized (backend) {   // the stand-in answers the PAST list once she is back on ONGOING
            Ui.tapText(screen, "PAST");
            Ui.tapText(screen, "ONGOING");
        }
        Phone.waitUntil(() -> Ui.find(screen, R.id.pg) == null);
        assertTrue(Ui.shows(screen, "Booking ID: DCB100001"));
        assertFalse(Ui.shows(screen, "Booking ID: " + CONSULTATION));
        Ui.tapText(screen, "PAST");
        Ui.waitText(screen, "Booking ID: " + CONSULTATION);
    }

    /** From the tile to the history's PAST tab and the details of the seed's prescribed consultation. */
    static DocConsultActivity openPastConsultation() {
        // the phone's type table knows PDF documents
        ShadowMimeTypeMap mimeTypes = shadowOf(MimeTypeMap.getSingleton());
        mimeTypes.addExtensionMimeTypeMapping("pdf", "application/pdf");
        DocConsultActivity screen = (DocConsultActivity) Phone.open(Member.doctor());
        Ui.tap(screen, R.id.cardHistory);
        // a person waits for the UPCOMING list before switching tabs
        Phone.waitUntil(() -> Ui.find(screen, R.id.rcl_booking_history) instanceof RecyclerView list && list.getAdapter() != null);
        Ui.tapText(screen, "PAST");
        Ui.tapInRow(screen, "Booking ID: " + CONSULTATION, R.id.btn_view_detail);
        return screen;
    }
}
