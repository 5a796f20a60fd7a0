package com.tordeto.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.diagnostics.Member;
import com.tordeto.diagnostics.Ui;
import com.tordeto.ui.activity.DocConsultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** The rules a consultation booking rests on: coupons, payment, the symptoms asked for, the free physician call. */
@RunWith(RobolectricTestRunner.class)
public class DoctorBookingRulesTest {

    private BackendStub backend;
    private DocConsultActivity screen;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        backend.put("onb_conditionHandlers.default.surprise_benefit", "Y");
        Member.signIn(backend);
        screen = (DocConsultActivity) Phone.open(Member.doctor());
    }

    /** Specialities that the server sends without categories are listed, and one can be chosen. */
    @Test
    public void specialitiesWithoutCategoriesAreListed() {
        for (var speciality : backend.state.getAsJsonArray("doc_specialists")) {
            speciality.getAsJsonObject().addProperty("category", "");
        }
        Consultation.toSymptoms(screen);
    }

    /** A coupon the member has used up meanwhile is refused when paying, with the reason. */
    @Test
    public void usedUpCouponIsRefused() {
        Consultation.toSymptoms(screen);
        Consultation.toReview(screen);
        Consultation.applyCoupon(screen);
        backend.put("doc_couponUses." + Member.authorization() + ".SB01", 1);  // used on another consultation
        Ui.tap(screen, R.id.btn_confirm);
        Ui.tap(screen, R.id.btn_ok);

        Ui.waitText(screen, "The coupon SB01 cannot be applied to this consultation");
        assertEquals(0, backend.state.getAsJsonObject("doc_payments").size());
    }

    /** The payment page came back, but the billing stand-in has no payment: the consultation is refused. */
    @Test
    public void unpaidConsultationIsRefused() {
        Consultation.toSymptoms(screen);
        Consultation.toReview(screen);
        Intent paymentPage = Consultation.pay(screen);
        Consultation.paymentPageSucceeds(screen, paymentPage);

        Phone.waitUntil(() -> "Payment for this consultation has not been received".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Consultation.consultationPaidBy(backend, Consultation.paymentRef(paymentPage)));
    }

    /** Continue needs a symptom, ticked or written. */
    @Test
    public void symptomIsRequired() {
        Consultation.toSymptoms(screen);
        Ui.tap(screen, R.id.btn_continue);
        assertEquals("Please select your ailment symptoms", ShadowToast.getTextOfLatestToast());
        Ui.waitText(screen, "Chest pain");
    }

    /** A weight outside what the server allows for the speciality is pointed out. */
    @Test
    public void weightOutsideTheRangeIsRefused() {
        Consultation.toSymptoms(screen);
        Ui.tapText(screen, "Chest pain");
        ((TextView) Ui.find(screen, R.id.et_weight)).setText("300");
        Ui.tap(screen, R.id.btn_continue);
        Ui.waitText(screen, "Please enter the weight between 2-250 kg");
    }

    /** The general physician: no payment, the physician on duty takes the call. */
    @Test
    public void generalPhysicianIsBookedWithoutPayment() {
        Ui.tapText(screen, "Consult a General Physician");
        Ui.tap(screen, R.id.btn_continue);      // the member sheet
        Ui.tapText(screen, "Fever");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tap(screen, R.id.btn_ok);            // proceed: Yes

        Ui.waitText(screen, "Your consultation is booked");
        JsonObject booking = backend.state.getAsJsonObject("doc_bookings").getAsJsonObject("DCB100001");
        assertEquals("DC01", booking.get("dcId").getAsString());
        assertEquals("GP01", booking.getAsJsonObject("doctor").get("id").getAsString());
        assertEquals("0", booking.getAsJsonObject("pricing").get("amountPaidByUser").getAsString());
    }
}
