package com.tordeto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.AmbulanceServiceActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

/** F9: an ambulance booked from the dashboard (service, member, condition, pickup, hospital, vehicle, slot) and its history. */
@RunWith(RobolectricTestRunner.class)
public class AmbulanceTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // An address the member saved earlier (the address screens are the family-and-address test's).
        backend.state.getAsJsonArray("svc_addresses").add(JsonParser.parseString("{\"owner\":\"Bearer " + Member.TOKEN
                + "\",\"addressId\":\"A9001\",\"addressType\":\"Home\",\"address\":\"21 Juhu Lane\",\"landmark\":\"\",\"loacality\":\"Juhu\","
                + "\"city\":\"Mumbai\",\"state\":\"Maharashtra\",\"pincode\":\"400053\",\"latitude\":\"19.1\",\"longitude\":\"72.83\","
                + "\"categoryId\":\"\",\"isServiceable\":\"Y\"}"));
    }

    /** The dashboard's ambulance tile, the scheduled ambulance for the member herself, then a medical condition. */
    private Activity toLocation() {
        Activity screen = Phone.open(Member.dashboardIntent(AmbulanceServiceActivity.class));
        Ui.tap(screen, "Scheduled Ambulance");
        Ui.tapInDialog("Proceed");
        Ui.tapInDialog("Asha Verma (F)");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.tap(screen, "Post-surgery transfer");
        Ui.tap(screen, R.id.btn_continue);
        Phone.waitUntil(() -> screen.findViewById(R.id.llToSelectHospital) != null && screen.findViewById(R.id.llToSelectHospital).isShown());
        return screen;
    }

    private static void chooseHospital(Activity screen, String pincode) {
        Ui.tap(screen, R.id.llToSelectHospital);
        Ui.type(screen, R.id.etPincode, pincode);
        Ui.tap(screen, R.id.ivYes);
    }

    @Test
    public void scheduledAmbulanceIsBookedAndShowsInTheHistory() {
        Activity screen = toLocation();

        Ui.tap(screen, R.id.llFromSelectFromMap);
        Ui.tapInRow(screen, "21 Juhu Lane, Juhu, Mumbai, Maharashtra, 400053, India", R.id.conUser);
        Ui.tap(screen, R.id.btn_save);
        Ui.await(screen, "21 Juhu Lane, Juhu, Mumbai, Maharashtra, 400053, India");

        chooseHospital(screen, "400053");
        Ui.tap(screen, "City Care Hospital");
        Ui.tap(screen, R.id.btn_continue);
        Ui.await(screen, "City Care Hospital");
        Ui.tap(screen, R.id.btn_continue);

        Ui.tap(screen, "Basic Life Support");
        Ui.tapInRow(screen, "Oxygen cylinder", R.id.tvAdd);
        Ui.tap(screen, R.id.btn_continue);
        Ui.tap(Ui.inDialog(R.id.btn_continue));

        Ui.await(screen, "Booking Overview");
        assertTrue(Phone.texts(screen).toString(), Ui.shows(screen, "₹ 1800"));
        Ui.tap(screen, R.id.btn_continue);
        List<String> thanks = Ui.dialogWith("Booking ID AMB-1000");
        assertTrue(thanks.toString(), thanks.contains("Thank You"));
        Ui.tapInDialog("OK");

        Ui.tap(screen, R.id.cardHistory);
        Ui.await(screen, "Booking ID: AMB-1000");
        assertTrue(Ui.shows(screen, "Basic Life Support"));

        JsonArray kept = backend.state.getAsJsonArray("svc_ambulanceBookings");
        JsonObject booking = kept.get(kept.size() - 1).getAsJsonObject();
        JsonObject trip = booking.getAsJsonObject("bookingDetails");
        assertEquals("Post-surgery transfer", trip.getAsJsonArray("medicalConditions").get(0).getAsString());
        assertEquals("H1001", trip.getAsJsonObject("dropoffPoint").get("hospitalId").getAsString());
        assertEquals("400053", trip.getAsJsonObject("pickUpPoint").getAsJsonObject("addressDetails").get("pincode").getAsString());
        assertEquals("1800", booking.getAsJsonObject("pricingDetails").get("totalAmount").getAsString());
        assertEquals("Asha Verma", booking.getAsJsonObject("memberDetails").get("name").getAsString());
    }

    /** Back on CURRENT before the PAST list came in: CURRENT keeps its bookings, and PAST shows its own. */
    @Test
    public void currentTabKeepsItsBookingsWhenThePastListComesInLate() {
        JsonObject booked = backend.state.getAsJsonArray("svc_ambulanceBookings").get(0).getAsJsonObject().deepCopy();
        booked.addProperty("bookingId", "AMB-0950");
        booked.addProperty("filter", "0");
        backend.state.getAsJsonArray("svc_ambulanceBookings").add(booked);
        Activity screen = Phone.open(Member.dashboardIntent(AmbulanceServiceActivity.class));
        Ui.tap(screen, R.id.cardHistory);
        Ui.await(screen, "Booking ID: AMB-0950");
        synchronized (backend) {   // the stand-in answers the PAST list once she is back on CURRENT
            Ui.tap(screen, "PAST");
            Ui.tap(screen, "CURRENT");
        }
        Phone.waitUntil(() -> !screen.findViewById(R.id.loading_spinner).isShown());
        assertTrue(Ui.shows(screen, "Booking ID: AMB-0950"));
        assertFalse(Ui.shows(screen, "Booking ID: AMB-0900"));
        Ui.tap(screen, "PAST");
        Ui.await(screen, "Booking ID: AMB-0900");
    }

    @Test
    public void continuingWithoutPickupAndDestinationShowsTheAppsMessage() {
        Activity screen = toLocation();
        Ui.tap(screen, R.id.btn_continue);
        Ui.await(screen, "Pickup and Destination Address is required to Continue.");
    }

    @Test
    public void hospitalPincodeOutsideThePartnersAreaShowsTheServersMessage() {
        Activity screen = toLocation();
        chooseHospital(screen, "781001");
        List<String> texts = Ui.dialogWith("not available at pincode 781001");
        assertTrue(texts.toString(), texts.contains("This service is not available at pincode 781001 yet."));
    }

    @Test
    public void emergencyAmbulanceIsSentToTheRegisteredAddress() {
        Activity screen = Phone.open(Member.dashboardIntent(AmbulanceServiceActivity.class));
        Ui.tap(screen, "Emergency Ambulance");
        Ui.tapInDialog("Proceed");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.tapInDialog("Yes");
        List<String> thanks = Ui.dialogWith("Booking ID AMB-1000");
        assertTrue(thanks.toString(), thanks.contains("Thank You"));
        JsonArray kept = backend.state.getAsJsonArray("svc_ambulanceBookings");
        JsonObject booking = kept.get(kept.size() - 1).getAsJsonObject();
        assertEquals("AS01", booking.get("asId").getAsString());
        assertEquals("Registered address", booking.getAsJsonObject("bookingDetails").getAsJsonObject("pickUpPoint")
                .getAsJsonObject("addressDetails").get("address").getAsString());
    }
}
