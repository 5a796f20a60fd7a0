package com.tordeto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.interfaces.MapDataProvider;
import com.tordeto.model.MapData;
import com.tordeto.ui.activity.AmbulanceServiceActivity;
import com.tordeto.ui.fragment.commonFragments.MapsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F14: family members and addresses added and edited inside a service journey (the ambulance booking hosts them). */
@RunWith(RobolectricTestRunner.class)
public class FamilyAndAddressTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The scheduled ambulance: a choice of member, or (for another person) the family list. */
    private static Activity openAmbulance() {
        Activity screen = Phone.open(Member.dashboardIntent(AmbulanceServiceActivity.class));
        Ui.tap(screen, "Scheduled Ambulance");
        Ui.tapInDialog("Proceed");
        return screen;
    }

    /** To the pickup's address list: the member herself, a condition, then "select from map" for the pickup. */
    private static Activity openAddressList() {
        Activity screen = openAmbulance();
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.tap(screen, "Post-surgery transfer");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tap(screen, R.id.llFromSelectFromMap);
        Ui.await(screen, "Address Details");
        return screen;
    }

    /**
     * The point picked on the map. Google Maps draws nothing under Robolectric, so the map's
     * Continue never appears; this hands the host what MapsFragment's Continue hands it
     * (MapDataProvider.getMapData with the map screen's own arguments).
     */
    private static void pickOnMap(Activity screen, MapData point) {
        try {
            Phone.waitUntil(() -> Ui.fragment(screen, MapsFragment.class) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no map; shown: " + Phone.texts(screen) + " fragments "
                    + ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments());
        }
        MapsFragment map = Ui.fragment(screen, MapsFragment.class);
        boolean edit = map.getArguments() != null && map.getArguments().getBoolean("IS_EDIT_ADDRESS", false);
        String address = map.getArguments() == null ? null : map.getArguments().getString("ADDRESS_OBJECT");
        ((MapDataProvider) screen).getMapData(point, edit, String.valueOf(address));
        Ui.await(screen, "Edit Address");
    }

    /** Chooses the spinner entry that shows the text (as its list shows it). */
    private static void choose(Activity screen, int spinner, String item) {
        Spinner s = screen.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (shows(s.getAdapter().getView(i, null, s), item)) {
                s.setSelection(i);
                Phone.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no " + item + " to choose");
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private JsonObject lastAddress() {
        JsonArray all = backend.state.getAsJsonArray("svc_addresses");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void familyMemberAddedInTheJourneyIsListedAndKept() {
        Activity screen = openAmbulance();
        Ui.tapInDialog("Select Other Member");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.await(screen, "Kiran Rao (Male)");

        Ui.tap(screen, R.id.imgAddUser);
        Ui.type(screen, R.id.edName, "Ravi Menon");
        Ui.tap(screen, R.id.ll_birthday);
        ViewGroup picker = (ViewGroup) Ui.inDialog(R.id.datePickerContainer);
        ((DatePicker) picker.getChildAt(0)).updateDate(1992, 4, 17);
        Ui.tap(Ui.inDialog(R.id.btn_done));
        choose(screen, R.id.spinnerGender, "Male");
        Ui.type(screen, R.id.et_email, "ravi.menon@mail.example");
        Ui.type(screen, R.id.et_mobile_number, "9811122233");
        Ui.tap(screen, R.id.btn_save);

        Ui.await(screen, "Ravi Menon (Male)");
        assertTrue(Ui.shows(screen, "Kiran Rao (Male)"));
        JsonArray users = backend.state.getAsJsonArray("svc_users");
        JsonObject kept = users.get(users.size() - 1).getAsJsonObject();
        assertEquals("Ravi Menon", kept.get("name").getAsString());
        assertEquals("1992-05-17", kept.get("dob").getAsString());
        assertEquals("9811122233", kept.get("mobile").getAsString());
        assertEquals("Bearer " + Member.TOKEN, kept.get("owner").getAsString());
    }

    @Test
    public void addressAddedFromTheMapIsListedThenEdited() {
        Activity screen = openAddressList();
        Ui.tap(screen, R.id.imgAddUser);
        pickOnMap(screen, new MapData("14 MG Road", "14 MG Road, Sector 14, Gurugram, Haryana 122001, India", 28.4595, 77.0266, "122001"));
        assertTrue(Ui.shows(screen, "Gurugram"));
        assertTrue(Ui.shows(screen, "Haryana"));
        choose(screen, R.id.spinnerType, "Home");
        Ui.tap(screen, R.id.btn_save);
        Ui.await(screen, "14 Mg Road, Gurugram, Haryana, 122001, India");
        JsonObject added = lastAddress();
        assertEquals("Home", added.get("addressType").getAsString());
        assertEquals("122001", added.get("pincode").getAsString());

        Ui.tapInRow(screen, "14 Mg Road, Gurugram, Haryana, 122001, India", R.id.conUser);
        Ui.tapInRow(screen, "14 Mg Road, Gurugram, Haryana, 122001, India", R.id.txtEdit);
        pickOnMap(screen, new MapData("14 MG Road", "14 MG Road, Sector 14, Gurugram, Haryana 122001, India", 28.4595, 77.0266, "122001"));
        Ui.type(screen, R.id.et_landmark, "Near Metro Gate 2");
        Ui.tap(screen, R.id.btn_save);
        Ui.await(screen, "14 Mg Road, Near Metro Gate 2, Gurugram, Haryana, 122001, India");
        assertEquals(added.get("addressId").getAsString(), lastAddress().get("addressId").getAsString());
        assertEquals("Near Metro Gate 2", lastAddress().get("landmark").getAsString());
    }

    /** A saved address with no map point (typed in without the map) opens on the map to edit. */
    @Test
    public void addressWithoutMapPointOpensOnTheMapToEdit() {
        backend.state.getAsJsonArray("svc_addresses").add(JsonParser.parseString("{\"owner\":\"Bearer " + Member.TOKEN
                + "\",\"addressId\":\"A9002\",\"addressType\":\"Home\",\"address\":\"12 Park Street\",\"landmark\":\"\",\"loacality\":\"Park Circus\","
                + "\"city\":\"Kolkata\",\"state\":\"West Bengal\",\"pincode\":\"700016\",\"latitude\":\"\",\"longitude\":\"\","
                + "\"categoryId\":\"\",\"isServiceable\":\"Y\"}"));
        Activity screen = openAddressList();
        Ui.tapInRow(screen, "12 Park Street, Park Circus, Kolkata, West Bengal, 700016, India", R.id.conUser);
        Ui.tapInRow(screen, "12 Park Street, Park Circus, Kolkata, West Bengal, 700016, India", R.id.txtEdit);
        Phone.waitUntil(() -> Ui.fragment(screen, MapsFragment.class) != null);
        assertTrue(Ui.shows(screen, "Select Location"));
        assertEquals("Home", ((android.widget.TextView) screen.findViewById(R.id.etAddressType)).getText().toString());
    }

    @Test
    public void stateIsChosenFromTheStateListWhenThePincodeGivesNone() {
        Activity screen = openAddressList();
        Ui.tap(screen, R.id.imgAddUser);
        pickOnMap(screen, new MapData("7 FC Road", "7 FC Road, Shivajinagar, Pune 411001, India", 18.5204, 73.8567, "411001"));
        Phone.waitUntil(() -> screen.findViewById(R.id.spnState).isShown() && ((Spinner) screen.findViewById(R.id.spnState)).getCount() > 1);
        choose(screen, R.id.spnState, "Maharashtra");
        choose(screen, R.id.spinnerType, "Office");
        Ui.tap(screen, R.id.btn_save);
        Ui.await(screen, "7 Fc Road, Pune, Maharashtra, 411001, India");
        assertEquals("Maharashtra", lastAddress().get("state").getAsString());
    }

    @Test
    public void savingWithThePincodeEmptyShowsTheAppsMessage() {
        Activity screen = openAddressList();
        Ui.tap(screen, R.id.imgAddUser);
        pickOnMap(screen, new MapData("14 MG Road", "14 MG Road, Sector 14, Gurugram, Haryana 122001, India", 28.4595, 77.0266, "122001"));
        choose(screen, R.id.spinnerType, "Home");
        Ui.type(screen, R.id.et_pincode, "");
        Ui.tap(screen, R.id.btn_save);
        assertEquals(screen.getString(R.string.please_enter) + " pincode.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("svc_addresses").isEmpty());
    }
}
