package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.ActivePolicyFragment;
import com.tordeto.ui.fragment.HomeFragment;
import com.tordeto.ui.fragment.SideMenuFragment;
import com.tordeto.ui.fragment.TrackClaimFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** C1, C2, C4: the member dashboard, its tabs, switching the policy, and the renewal notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** C1: after login, home shows the primary policy, the member and the tiles of the plan. */
    @Test
    public void homeShowsThePolicyAndTiles() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.await(home, "Health\nCheck-up");
        assertTrue(Ui.texts(home).contains(Member.POLICY));
        assertTrue(Ui.texts(home).contains("Asha Verma"));
        assertTrue(Ui.texts(home).contains("Ambulance"));
        assertTrue(Ui.texts(home).contains("Online\nConsultation"));
    }

    /** A service that the policy's plan does not offer ("NA" in its condition handler) has no tile. */
    @Test
    public void serviceThePlanLacksHasNoTile() {
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_ambulance_available", "NA");
        HomeActivity home = Member.home();
        // The tiles are built again once the policy's details (and its condition handler) arrive.
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.await(home, "Health\nCheck-up");
        assertFalse(Ui.texts(home).contains("Ambulance"));
    }

    /** A health membership with two benefits opens its card with those two. */
    @Test
    public void membershipWithTwoBenefitsOpens() {
        backend.put("pol_policyDetails." + Member.POLICY + ".PRIORITY_CUSTOMERS", "Yes");
        backend.state.getAsJsonObject("dsh_healthMembership").getAsJsonObject("default").getAsJsonArray("benefits").remove(2);
        HomeActivity home = Member.home();
        Ui.await(home, () -> home.getBinding().ivOne.isShown(), "the membership icon");
        Ui.await(home, () -> home.getBinding().ivOne.performClick() && Ui.shows(home, "A dedicated relationship manager"), "the membership card");
    }

    /** The tabs show My Policy, Claims and More; back returns to Home. */
    @Test
    public void tabsSwitchAndBackReturnsHome() {
        HomeActivity home = Member.home();
        home.getBinding().tabLayout.getTabAt(1).select();
        Phone.waitUntil(() -> Ui.showing(home, ActivePolicyFragment.class));
        home.getBinding().tabLayout.getTabAt(2).select();
        Phone.waitUntil(() -> Ui.showing(home, TrackClaimFragment.class));
        home.getBinding().tabLayout.getTabAt(3).select();
        Phone.waitUntil(() -> Ui.showing(home, SideMenuFragment.class));
        home.getOnBackPressedDispatcher().onBackPressed();
        Phone.waitUntil(() -> Ui.showing(home, HomeFragment.class));
        assertEquals(0, home.getBinding().tabLayout.getSelectedTabPosition());
    }

    /** A new intent to the running home with "to" claims opens Claims, and the four tabs stay four. */
    @Test
    public void newIntentToClaimsOpensClaimsOnce() {
        HomeActivity home = Member.home();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(home, new Intent(home, HomeActivity.class).putExtra("to", "claims"));
        Phone.waitUntil(() -> Ui.showing(home, TrackClaimFragment.class));
        assertEquals(4, home.getBinding().tabLayout.getTabCount());
        assertEquals(2, home.getBinding().tabLayout.getSelectedTabPosition());
    }

    /** A care-programme link opens the member sheet once, not again each time home resumes. */
    @Test
    public void deepLinkOpensMemberSheetOnce() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
                .callActivityOnNewIntent(home, new Intent(home, HomeActivity.class).putExtra("intent_msg", "deep_link").putExtra("deep_link_id", "DIAB"));
        Ui.comeBack(home);
        Ui.await(home, "Select Member");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        Ui.comeBack(home);
        assertFalse(Ui.shows(home, "Select Member"));
    }

    /** C2: choosing the other policy shows it on home, and the server keeps it as the primary one. */
    @Test
    public void switchingPolicyChangesHomeAndIsKept() {
        HomeActivity home = Member.home();
        Ui.await(home, "Your policy " + Member.OTHER_POLICY + " expires in 12 days. Renew it to stay covered.");
        Ui.tap(home, R.id.tvSelectPolicy);
        Ui.tapInRow(home, "COI No: " + Member.OTHER_POLICY, R.id.llMain);
        Ui.await(home, () -> Member.OTHER_POLICY.contentEquals(home.getBinding().tvSelectPolicy.getText()), "the other policy in the header");
        Phone.waitUntil(() -> primary().equals(Member.OTHER_POLICY));
    }

    /** C3: My Policy's "add policy" opens registration to verify another policy, with the policies already linked. */
    @Test
    public void addPolicyOpensPolicyVerification() {
        HomeActivity home = Member.home();
        Ui.await(home, "Your policy " + Member.OTHER_POLICY + " expires in 12 days. Renew it to stay covered.");
        home.getBinding().tabLayout.getTabAt(1).select();
        Phone.waitUntil(() -> Ui.showing(home, ActivePolicyFragment.class));
        Ui.tap(home, R.id.img_add_policy);
        android.app.Activity registration = Phone.next(home);
        assertTrue(registration instanceof com.tordeto.ui.activity.RegistrationActivity);
        Phone.waitUntil(() -> Ui.showing(registration, com.tordeto.ui.fragment.VerifyPolicyFragment.class));
        assertTrue(Ui.texts(registration).contains("Add New Policy"));
        assertEquals(java.util.Arrays.asList(Member.POLICY, Member.OTHER_POLICY), registration.getIntent().getStringArrayListExtra("intent_msg3"));
    }

    /** A removal of the other policy that the server refuses takes the waiting dialog down. */
    @Test
    public void refusedDetachHidesTheWaitingDialog() {
        HomeActivity home = Member.home();
        Ui.await(home, "Your policy " + Member.OTHER_POLICY + " expires in 12 days. Renew it to stay covered.");
        Ui.tap(home, R.id.tvSelectPolicy);
        Ui.tapInRow(home, "COI No: " + Member.OTHER_POLICY, R.id.iv_delete);
        synchronized (backend) {
            for (JsonElement e : backend.state.getAsJsonArray("pol_policies")) {
                JsonObject card = e.getAsJsonObject();
                if (Member.OTHER_POLICY.equals(card.get("PolicyNumber").getAsString())) card.addProperty("isDetachmentAllowed", false);
            }
        }
        Ui.tapText(home, "Confirm");
        Ui.await(home, () -> Ui.find(home, R.id.pgbar) == null, "the waiting dialog gone");
    }

    /** C4: the notice of the policy about to expire opens the renewal page that the server gives. */
    @Test
    public void expiryNoticeOpensRenewal() {
        HomeActivity home = Member.home();
        Ui.await(home, "Your policy " + Member.OTHER_POLICY + " expires in 12 days. Renew it to stay covered.");
        Ui.tap(home, R.id.llRenewNow);
        Intent page = next(home);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.state.get("pol_renewalPage").getAsString() + Member.OTHER_POLICY, page.getStringExtra("html_url"));
    }

    private String primary() {
        synchronized (backend) {
            for (JsonElement e : backend.state.getAsJsonObject("onb_users").getAsJsonObject(Member.MOBILE).getAsJsonArray("policies")) {
                JsonObject link = e.getAsJsonObject();
                if ("true".equals(link.get("Priority").getAsString())) return link.get("PolicyNumber").getAsString();
            }
        }
        return "";
    }

    /** The next activity the screen started; on time-out says what else it started. */
    static Intent next(android.app.Activity from) {
        Intent[] started = new Intent[1];
        java.util.List<Intent> others = new java.util.ArrayList<>();
        Ui.await(from, () -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null || i.getData() != null) {
                    started[0] = i;
                    return true;
                }
                others.add(i);
            }
            return false;
        }, "an activity started (others: " + others + ")");
        return started[0];
    }
}
