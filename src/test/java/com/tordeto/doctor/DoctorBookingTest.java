package com.tordeto.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.diagnostics.Member;
import com.tordeto.diagnostics.Ui;
import com.tordeto.ui.activity.DocConsultActivity;
import com.tordeto.ui.fragment.commonFragments.MapsFragment;
import com.tordeto.ui.fragment.doctorConsultation.DCReviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

/** Job F3: a member books a specialist, pays less with the surprise-benefit coupon, and the consultation is kept and listed. */
@RunWith(RobolectricTestRunner.class)
public class DoctorBookingTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        backend.put("onb_conditionHandlers.default.surprise_benefit", "Y");  // the member's plan has the surprise benefit
        Member.signIn(backend);
    }

    @Test
    public void specialistWithCouponIsPaidBookedAndListed() {
        DocConsultActivity screen = (DocConsultActivity) Phone.open(Member.doctor());
        Consultation.toSymptoms(screen);
        DCReviewFragment review = Consultation.toReview(screen);
        assertEquals("\u20b9 750", review.getBinding().tvAmountPayableValue.getText().toString());
        Consultation.applyCoupon(screen);
        // the coupon takes off its price (200) from the doctor's fee
        Phone.waitUntil(() -> "\u20b9 550".equals(review.getBinding().tvAmountPayableValue.getText().toString()));

        Intent paymentPage = Consultation.pay(screen);
        String ref = Consultation.paymentRef(paymentPage);
        assertEquals(550, backend.state.getAsJsonObject("doc_payments").getAsJsonObject(ref).get("amount").getAsInt());
        backend.put("doc_payments." + ref + ".paid", true);
        Consultation.paymentPageSucceeds(screen, paymentPage);

        Ui.waitText(screen, "Your consultation is booked");
        String id = Consultation.consultationPaidBy(backend, ref);
        JsonObject booking = backend.state.getAsJsonObject("doc_bookings").getAsJsonObject(id);
        assertEquals("D201", booking.getAsJsonObject("doctor").get("id").getAsString());
        assertEquals("550", booking.getAsJsonObject("pricing").get("amountPaidByUser").getAsString());
        assertEquals("SB01", booking.getAsJsonObject("pricing").getAsJsonArray("coupons").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("Chest pain", booking.getAsJsonObject("userInputs").getAsJsonArray("symptoms").get(0).getAsString());

        Ui.tap(screen, R.id.tvOk);
        Phone.waitUntil(() -> Ui.find(screen, R.id.tvSubmit) != null);  // the result screen asks for a rating
        Ui.back(screen);
        Ui.back(screen);
        Ui.tap(screen, R.id.cardHistory);
        Ui.waitText(screen, Consultation.DOCTOR);
        assertEquals("Booked", ((TextView) Ui.row(screen, Consultation.DOCTOR).findViewById(R.id.tv_status)).getText().toString());
        Ui.tapInRow(screen, Consultation.DOCTOR, R.id.btn_view_detail);
        Ui.waitText(screen, "Booking ID: " + id);
        assertEquals("Booked", ((TextView) Ui.find(screen, R.id.tv_status_booking)).getText().toString());
        assertEquals("Asha Verma", ((TextView) Ui.find(screen, R.id.tv_user_name)).getText().toString());
    }

    /** Ordering the prescribed medicines, the member edits a saved address that has no map point, and it opens on the map. */
    @Test
    public void addressWithoutMapPointOpensOnTheMapToEdit() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // typed in on a check-up's order summary (the address form without the map), so kept without coordinates
        backend.state.getAsJsonArray("svc_addresses").add(JsonParser.parseString("{\"owner\":\"" + Member.authorization()
                + "\",\"addressId\":\"A9002\",\"addressType\":\"Home\",\"address\":\"12 Park Street\",\"landmark\":\"\",\"loacality\":\"Park Circus\","
                + "\"city\":\"Kolkata\",\"state\":\"West Bengal\",\"pincode\":\"700016\",\"latitude\":\"\",\"longitude\":\"\","
                + "\"categoryId\":\"\",\"isServiceable\":\"Y\"}"));
        String address = "12 Park Street, Park Circus, Kolkata, West Bengal, 700016, India";
        DocConsultActivity screen = DoctorHistoryTest.openPastConsultation();
        Ui.tap(screen, R.id.btn_ordermedicine);
        Ui.waitText(screen, "Address Details");
        Ui.tapInRow(screen, address, R.id.conUser);
        Ui.tapInRow(screen, address, R.id.txtEdit);
        Ui.waitFragment(screen, MapsFragment.class);
        assertEquals("Select Location", ((TextView) Ui.find(screen, R.id.tv_title)).getText().toString());
        assertEquals("Home", ((TextView) Ui.find(screen, R.id.etAddressType)).getText().toString());
    }
}
