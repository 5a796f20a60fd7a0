package com.tordeto.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.diagnostics.Ui;
import com.tordeto.ui.activity.DocConsultActivity;
import com.tordeto.ui.fragment.doctorConsultation.DCReviewFragment;

import stubs.backend.BackendStub;

/**
 * The teleconsultation screens as a member goes through them: the dashboard tile opens
 * DocConsultActivity, "Consult a Specialist", the member, the speciality, the symptoms, the doctor
 * and the review.
 */
final class Consultation {

    static final String SPECIALITY = "Cardiologist";
    static final String DOCTOR = "Dr. Kavita Rao";

    private Consultation() {
    }

    /** From the tile to the symptoms of a cardiology consultation for the first member, Asha Verma. */
    static void toSymptoms(DocConsultActivity screen) {
        Ui.tapText(screen, "Consult a Specialist");
        Ui.tap(screen, R.id.btn_ok);            // charges apply: Yes
        Ui.tap(screen, R.id.btn_continue);      // the member sheet
        Ui.tapText(screen, SPECIALITY);
        Ui.waitText(screen, "Chest pain");
    }

    /** From the symptoms (chest pain) through the doctors to the review of Dr. Kavita Rao's consultation. */
    static DCReviewFragment toReview(DocConsultActivity screen) {
        Ui.tapText(screen, "Chest pain");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tapInRow(screen, DOCTOR, R.id.tv_conslt);  // Consult now
        return Ui.waitFragment(screen, DCReviewFragment.class);
    }

    /** Applies the surprise-benefit coupon on the coupon screen and comes back to the review. */
    static void applyCoupon(DocConsultActivity screen) {
        Ui.tap(screen, R.id.cardUseCoupon);
        ComposeUi.tapText(screen, "Apply");
        ComposeUi.tapText(screen, "Confirm");
    }

    /** Confirms the review; returns the payment page the app opened. */
    static Intent pay(DocConsultActivity screen) {
        Ui.tap(screen, R.id.btn_confirm);
        Ui.tap(screen, R.id.btn_ok);            // proceed: Yes
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    static String paymentRef(Intent paymentPage) {
        return paymentPage.getStringExtra("html_url").replaceAll(".*paymentLinkRef=", "");
    }

    /** The payment page reports success to the app, as its script does (WebViewActivity.transactionSuccess). */
    static void paymentPageSucceeds(Activity screen, Intent paymentPage) {
        Intent result = new Intent().putExtra("paymentReferenceNo", paymentRef(paymentPage)).putExtra("statusId", 1);
        shadowOf(screen).receiveResult(paymentPage, Activity.RESULT_OK, result);
    }

    /** The id of the consultation the stand-in kept for the payment, or null. */
    static String consultationPaidBy(BackendStub backend, String paymentRef) {
        for (var e : backend.state.getAsJsonObject("doc_bookings").entrySet()) {
            JsonObject b = e.getValue().getAsJsonObject();
            if (paymentRef.equals(b.getAsJsonObject("pricing").get("paymentRef").getAsString())) return e.getKey();
        }
        return null;
    }
}
