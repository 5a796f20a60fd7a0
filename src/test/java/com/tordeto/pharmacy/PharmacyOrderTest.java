package com.tordeto.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.policy.Home;
import com.tordeto.policy.Member;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PharmacyActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.commonFragments.AddressListCommonFragment;
import com.tordeto.ui.fragment.pharmacy.PharmacyFragment;
import com.tordeto.ui.fragment.pharmacy.PharmacyHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendStub;

/** F5: choose a member and an address, order on the partner's page, and find the order in the history. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyOrderTest {

    private BackendStub backend;
    private HomeActivity home;

    @Before
    public void signIn() {
        backend = Phone.backend();
        home = Member.signIn();
    }

    @Test
    public void memberAndAddressReachThePartnerAndThePlacedOrderShowsInHistory() throws Exception {
        PharmacyActivity screen = Pharmacy.open(home);
        chooseMemberAndPolicyAddress(screen, "Rohan Verma");
        WebViewActivity page = Home.next(screen, WebViewActivity.class);
        String url = page.getIntent().getStringExtra("html_url");
        String base = backend.state.getAsJsonObject("pha_partner").get("pageBase").getAsString();
        assertTrue(url, url.startsWith(base));
        JsonObject session = backend.state.getAsJsonObject("pha_sessions").getAsJsonObject(url.substring(base.length()));
        assertEquals("Rohan Verma", session.get("name").getAsString());
        assertEquals("MBR70012", session.get("memberId").getAsString());
        assertEquals("110001", session.get("pincode").getAsString());
        assertTrue(session.get("address").getAsString().startsWith("14 Lake View Road"));

        assertEquals(200, Pharmacy.placeOrder(url, "{\"medicines\":[{\"name\":\"Paracetamol 500mg Tablet\",\"quantity\":2}]}"));
        Phone.waitUntil(() -> Pharmacy.shown(screen) instanceof PharmacyFragment);
        PharmacyHistoryFragment history = Pharmacy.history(screen);
        Phone.waitUntil(() -> Pharmacy.rows(history) == 2);
        List<String> texts = Phone.texts(screen);
        String placed = backend.state.getAsJsonArray("pha_orders").get(3).getAsJsonObject().get("bookingId").getAsString();
        assertTrue(texts.toString(), texts.contains("Order ID: " + placed));
        assertTrue(texts.toString(), texts.contains("Rohan Verma"));
        assertTrue(texts.toString(), texts.contains("Order Placed"));
    }

    /** A pincode the partner does not deliver to stops before the partner, with the stand-in's message. */
    @Test
    public void addressThePartnerDoesNotServeShowsItsMessage() {
        backend.state.getAsJsonObject("pha_pincodes").remove("110001");
        PharmacyActivity screen = Pharmacy.open(home);
        chooseMemberAndPolicyAddress(screen, "Asha Verma");
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_subTitle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Medicine delivery is not available at this pincode yet.",
                ((TextView) dialog.findViewById(R.id.tv_subTitle)).getText().toString());
        assertEquals(0, backend.state.getAsJsonObject("pha_sessions").size());
    }

    /** The pharmacy screen recreated (a rotation) shows one landing screen, not two. */
    @Test
    public void recreatedScreenKeepsOneLandingScreen() {
        PharmacyActivity screen = org.robolectric.Robolectric.buildActivity(PharmacyActivity.class, Pharmacy.open(home).getIntent()).setup().recreate().get();
        Phone.waitUntil(() -> Pharmacy.shown(screen) instanceof PharmacyFragment);
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PharmacyFragment).count());
    }

    /** Order now, the member in the app's bottom sheet, then the policy address (selected first) and Continue. */
    private static void chooseMemberAndPolicyAddress(PharmacyActivity screen, String member) {
        ((PharmacyFragment) Pharmacy.shown(screen)).getBinding().tvOrderNow.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView people = sheet.findViewById(R.id.rv_user_list);
        Phone.waitUntil(() -> people.getChildCount() > 0);
        for (int i = 0; i < people.getChildCount(); i++) {
            View row = people.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_user_name)).getText().toString().startsWith(member)) row.performClick();
        }
        sheet.findViewById(R.id.btn_continue).performClick();
        assertEquals(member, screen.getSelectedMember().membername);

        Phone.waitUntil(() -> Pharmacy.shown(screen) instanceof AddressListCommonFragment);
        AddressListCommonFragment addresses = (AddressListCommonFragment) Pharmacy.shown(screen);
        Phone.waitUntil(() -> addresses.getBinding().rvUsers.getChildCount() > 0);
        assertTrue(Phone.texts(screen).toString(), Phone.texts(screen).contains("Policy Address"));
        Pharmacy.pause();
        addresses.getBinding().btnSave.performClick();
    }
}
