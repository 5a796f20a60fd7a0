package com.tordeto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.PhysiotherapyActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F10: home physiotherapy booked with a document and a slot, and shown in the bookings. */
@RunWith(RobolectricTestRunner.class)
public class PhysiotherapyTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // An address the member saved earlier (the address screens are the family-and-address test's).
        backend.state.getAsJsonArray("svc_addresses").add(JsonParser.parseString("{\"owner\":\"Bearer " + Member.TOKEN
                + "\",\"addressId\":\"A9001\",\"addressType\":\"Home\",\"address\":\"21 Juhu Lane\",\"landmark\":\"\",\"loacality\":\"Juhu\","
                + "\"city\":\"Mumbai\",\"state\":\"Maharashtra\",\"pincode\":\"400053\",\"latitude\":\"19.1\",\"longitude\":\"72.83\","
                + "\"categoryId\":\"\",\"isServiceable\":\"Y\"}"));
    }

    /** The dashboard's physiotherapy tile: home physiotherapy (charges apply) for the member, at her saved address, back pain relief. */
    static Activity toSupportingDetails() {
        Activity screen = toPhysiotherapyList();
        Ui.tapInRow(screen, "Back pain relief", R.id.llTop);
        Ui.await(screen, "Doctor's prescription");
        // The slots come in an answer of their own, asked for beside the conditions; the slot
        // button does nothing until it is in.
        Phone.waitUntil(() -> ((PhysiotherapyActivity) screen).getVisitSlots() != null);
        return screen;
    }

    /** The list of home physiotherapies for the member at her saved address. */
    private static Activity toPhysiotherapyList() {
        Activity screen = Phone.open(Member.dashboardIntent(PhysiotherapyActivity.class));
        Ui.tap(screen, "Home Physiotherapy");
        Ui.tapInDialog("Yes");
        Ui.tapInDialog("Asha Verma (F)");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.tapInRow(screen, "21 Juhu Lane, Juhu, Mumbai, Maharashtra, 400053, India", R.id.conUser);
        Ui.tap(screen, R.id.btn_save);
        return screen;
    }

    @Test
    public void clearingTheSearchListsEveryPhysiotherapyAgain() {
        Activity screen = toPhysiotherapyList();
        Ui.await(screen, "Back pain relief");
        Ui.type(screen, R.id.et_lab_search, "knee");
        Ui.await(screen, "Knee rehabilitation");
        assertFalse(Ui.shows(screen, "Back pain relief"));

        Ui.type(screen, R.id.et_lab_search, "");
        Ui.await(screen, "Back pain relief");
        assertTrue(Ui.shows(screen, "Stroke rehabilitation"));
    }

    @Test
    public void physiotherapiesWithoutACategoryAreListed() {
        for (JsonElement therapy : backend.state.getAsJsonObject("svc_physio").getAsJsonArray("list")) {
            therapy.getAsJsonObject().addProperty("category", "");
        }
        Activity screen = toPhysiotherapyList();
        Ui.await(screen, "Back pain relief");
        assertTrue(Ui.shows(screen, "Knee rehabilitation"));

        Ui.type(screen, R.id.et_lab_search, "knee");
        Ui.await(screen, "Knee rehabilitation");
        assertFalse(Ui.shows(screen, "Back pain relief"));
    }

    @Test
    public void bookingWithADocumentAndASlotIsKeptAndListed() throws Exception {
        File prescription = new File(RuntimeEnvironment.getApplication().getFilesDir(), "prescription.doc");
        Files.write(prescription.toPath(), "Physiotherapy for lower back pain, 4 sessions.".getBytes(StandardCharsets.UTF_8));
        Activity screen = toSupportingDetails();

        Ui.tap(screen, "Back pain");
        Ui.tapInRow(screen, "Doctor's prescription", R.id.llUpload);
        Ui.tap(Ui.inDialog(R.id.ll_upload));
        Ui.pick(screen, prescription);
        Phone.waitUntil(() -> !backend.state.getAsJsonObject("svc_physioUploads").entrySet().isEmpty());

        Ui.tap(screen, R.id.btn_continue);
        Ui.tap(Ui.inDialog(R.id.tv_select_lab));
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.await(screen, "Order Summary");
        Ui.tap(screen, R.id.btn_continue);

        List<String> thanks = Ui.dialogWith("Booking ID PHY-1000");
        assertTrue(thanks.contains("Thank You"));
        JsonArray kept = backend.state.getAsJsonArray("svc_physioBookings");
        JsonObject booking = kept.get(kept.size() - 1).getAsJsonObject();
        assertEquals("PS02", booking.get("psId").getAsString());
        assertEquals("PT02", booking.getAsJsonObject("physiotherapyInfo").get("id").getAsString());
        assertEquals("850", booking.getAsJsonObject("pricingDetails").get("totalAmount").getAsString());
        assertEquals("Back pain", booking.getAsJsonArray("symptoms").get(0).getAsString());
        JsonObject doc = booking.getAsJsonArray("docsInfoArr").get(0).getAsJsonObject();
        assertEquals("prescription.doc", doc.get("name").getAsString());
        assertTrue(backend.state.getAsJsonObject("svc_physioUploads").has(doc.get("url").getAsString()));

        Ui.tapInDialog("OK");
        Ui.tap(screen, R.id.ll_bookingHistory);
        Ui.await(screen, "Booking ID : PHY-1000");
    }

    /** The summary after the supporting details (no document) and the first offered slot. */
    private static Activity toSummary() {
        Activity screen = toSupportingDetails();
        Ui.tap(screen, "Back pain");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tap(Ui.inDialog(R.id.tv_select_lab));
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.await(screen, "Order Summary");
        return screen;
    }

    @Test
    public void surpriseBenefitCouponTakesItsAmountOffThePrice() {
        // The member's plan carries the surprise benefit (her condition handler), and the shared
        // coupon list (doc_coupons) offers it on home physiotherapy as well as on consultations.
        backend.put("onb_conditionHandlers.default.surprise_benefit", "Y");
        backend.state.getAsJsonObject("doc_coupons").getAsJsonObject("SB01").getAsJsonArray("validFor").add("PS02");
        Member.signIn(backend);
        Activity screen = toSummary();
        assertTrue(Ui.shows(screen, "₹ 850"));

        Ui.loaded();
        Ui.tap(screen, R.id.cardUseCoupon);
        Ui.tapCompose(screen, "Apply");
        Ui.tapCompose(screen, "Confirm");
        Ui.await(screen, "-₹ 200");
        assertTrue(Ui.shows(screen, "₹ 650"));

        Ui.tap(screen, R.id.btn_continue);
        Ui.dialogWith("Booking ID PHY-1000");
        JsonArray kept = backend.state.getAsJsonArray("svc_physioBookings");
        JsonObject pricing = kept.get(kept.size() - 1).getAsJsonObject().getAsJsonObject("pricingDetails");
        assertEquals("650", pricing.get("totalAmount").getAsString());
        assertEquals("200", pricing.get("couponDiscount").getAsString());
    }

    @Test
    public void claimPhysiotherapyWithoutItsDischargeSummaryShowsTheAppsMessage() {
        Activity screen = Phone.open(Member.dashboardIntent(PhysiotherapyActivity.class));
        Ui.tap(screen, "Post-hospitalisation Physiotherapy");
        Ui.tapInDialog("Asha Verma (F)");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.tapInRow(screen, "21 Juhu Lane, Juhu, Mumbai, Maharashtra, 400053, India", R.id.conUser);
        Ui.tap(screen, R.id.btn_save);
        Ui.tapInRow(screen, "Claim Id: CL-7001", R.id.ll_package);
        Ui.tap(screen, R.id.btn_continue);
        Ui.await(screen, "Discharge summary");
        Ui.tap(screen, "Knee replacement");
        Ui.tap(screen, R.id.btn_continue);
        assertEquals("Please upload required documents.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("svc_physioBookings").size() == 1);
    }
}
