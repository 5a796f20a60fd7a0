package com.tordeto.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.ClaimActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PdfViewerActivity;
import com.tordeto.ui.activity.ProfileActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.ActivePolicyFragment;
import com.tordeto.ui.fragment.HomeFragment;
import com.tordeto.ui.fragment.TrackClaimFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stubs.backend.BackendStub;

/** E1, E2: the member's claims, a claim's status timeline and letter, and submitting a claim; whose policies and claims an account sees. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ClaimsTest {

    private BackendStub backend;
    private HomeActivity home;

    @Before
    public void signIn() {
        backend = Phone.backend();
        home = Member.signIn();
    }

    @Test
    public void claimListAndTimelineShowTheStandInsClaim() {
        RecyclerView list = claims(home);
        List<String> texts = Phone.texts(home);
        assertTrue(texts.toString(), texts.contains("CLM880101"));
        assertTrue(texts.toString(), texts.contains("Status: Settled"));
        assertTrue(texts.toString(), texts.contains("CLM880214"));
        assertTrue(texts.toString(), texts.contains("Status: Under review"));

        row(list, 1).findViewById(R.id.btn_view_detail).performClick();
        ClaimActivity detail = Home.next(home, ClaimActivity.class);
        Phone.waitUntil(() -> Phone.texts(detail).contains("Under review") && Phone.texts(detail).contains("Meera Verma"));
        List<String> shown = Phone.texts(detail);
        assertTrue(shown.toString(), shown.contains("Claim registered"));
        assertTrue(shown.toString(), shown.contains("Documents received"));
        assertTrue(shown.toString(), shown.contains("CLM880214"));
        assertTrue(shown.toString(), shown.contains("Discharge summary signed by the doctor."));
    }

    /** The search box keeps the claims whose id or member name holds the text, and says so when none does. */
    @Test
    public void searchFiltersClaimsByIdOrMember() {
        RecyclerView list = claims(home);
        TrackClaimFragment fragment = (TrackClaimFragment) home.getSupportFragmentManager().findFragmentById(R.id.tabcontent);
        fragment.getBinding().etSearch.setText("meera");
        Phone.waitUntil(() -> list.getChildCount() == 1);
        assertTrue(Phone.texts(home).contains("CLM880214"));
        assertTrue(!Phone.texts(home).contains("CLM880101"));

        fragment.getBinding().etSearch.setText("CLM99");
        Phone.waitUntil(() -> fragment.getBinding().rlNoResult.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.sorry_no_claims_ID_found), fragment.getBinding().tvClaimError.getText().toString());
    }

    /** Only a settled claim offers its letter; the letter downloads and PdfViewerActivity is started on it. */
    @Test
    public void claimLetterOfASettledClaimDownloadsForThePdfViewer() throws Exception {
        RecyclerView list = claims(home);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn_claim_letter).getVisibility());
        View letter = row(list, 0).findViewById(R.id.btn_claim_letter);
        assertEquals(View.VISIBLE, letter.getVisibility());

        letter.performClick();
        Intent viewer = Home.started(home, PdfViewerActivity.class.getName());
        assertEquals("ClaimLetter_880101.pdf", viewer.getStringExtra("title"));
        String pdf = new String(Files.readAllBytes(Path.of(viewer.getStringExtra("file_path"))), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Claim CLM880101"));
    }

    /** E2: Submit claim, after the app's notice, opens the claim page that the stand-in names for the policy. */
    @Test
    public void submitClaimOpensTheClaimPage() {
        Home.tab(home, 2, TrackClaimFragment.class).getBinding().tvSubmitClaim.performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.btn_ok).performClick();
        Intent intent = Home.next(home, WebViewActivity.class).getIntent();
        assertEquals("Submit Claim", intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("html_url"), intent.getStringExtra("html_url")
                .startsWith(backend.state.get("pol_claimPage").getAsString()));
    }

    /**
     * A policy is the caller's when the caller's account links it: Vikram's policy 30099887766,
     * which his account links and Asha's does not, and its claim show on neither of her tabs.
     */
    @Test
    public void anotherAccountsPolicyAndClaimDoNotShow() {
        linkVikramsPolicyWithAClaim();
        RecyclerView policies = Home.tab(home, 1, ActivePolicyFragment.class).getBinding().rvPolicy;
        Phone.waitUntil(() -> policies.getAdapter() != null && policies.getChildCount() > 0);
        assertEquals(1, policies.getAdapter().getItemCount());
        assertFalse(Phone.texts(home).contains("Health Shield Individual"));

        claims(home);
        assertFalse(Phone.texts(home).contains("CLM990001"));
    }

    /**
     * Rohan, the second member of Asha's policy 30011223344, registers on this phone once she has
     * logged out: his account links the policy, so his My Policy and e-card show it, his Claims tab
     * its claims, and his home the services that Asha's has; Vikram's policy and claim do not show.
     */
    @Test
    public void secondMemberWhoRegistersOnThePolicySeesItAndItsClaims() {
        linkVikramsPolicyWithAClaim();
        Phone.waitUntil(() -> services(home).size() >= 7);
        Set<String> ashas = services(home);
        assertTrue(ashas.toString(), ashas.containsAll(List.of("Medicines", "Online\nConsultation", "Condition Control Programs",
                "Ambulance", "Physiotherapy\nat Home")));

        HomeActivity rohans = SignIn.register(SignIn.logOut(home), "9876500012", 1984, 1, 3, "615204");
        Phone.waitUntil(() -> rohans.getPolicyDetail() != null && services(rohans).equals(ashas));

        RecyclerView policies = Home.tab(rohans, 1, ActivePolicyFragment.class).getBinding().rvPolicy;
        Phone.waitUntil(() -> policies.getAdapter() != null && policies.getChildCount() > 0);
        assertEquals(1, policies.getAdapter().getItemCount());
        Home.showing(rohans, "Health Shield Family");
        assertFalse(Phone.texts(rohans).contains("Health Shield Individual"));

        claims(rohans);
        List<String> texts = Phone.texts(rohans);
        assertTrue(texts.toString(), texts.contains("CLM880101") && texts.contains("CLM880214"));
        assertFalse(texts.contains("CLM990001"));

        Home.tab(rohans, 0, HomeFragment.class).getBinding().llHealthcard.performClick();
        Home.showing(Home.next(rohans, ProfileActivity.class), Member.POLICY, "Health Shield Family", "Rohan Verma");
    }

    /** An account that links no policy sees no one's policies or claims, and the reason under the empty claims list. */
    @Test
    public void accountWithoutPoliciesSeesTheEmptyClaimsMessage() {
        backend.put("onb_users." + SignIn.MOBILE + ".policies", List.of());
        TrackClaimFragment fragment = Home.tab(home, 2, TrackClaimFragment.class);
        Phone.waitUntil(() -> fragment.getBinding().rlNoResult.getVisibility() == View.VISIBLE
                && "No claims found for your policies".contentEquals(fragment.getBinding().tvClaimError.getText()));
        assertFalse(Phone.texts(home).contains("CLM880101"));
    }

    /** Vikram registered (his account links his policy 30099887766), and a claim is made on that policy. */
    private void linkVikramsPolicyWithAClaim() {
        synchronized (backend) {
            JsonObject link = new JsonObject();
            link.addProperty("PolicyNumber", "30099887766");
            link.addProperty("MemberID", "MBR70041");
            link.addProperty("Priority", "true");
            JsonObject vikram = new JsonObject();
            vikram.addProperty("id", "USR1041");
            vikram.addProperty("mpin", "402816");
            vikram.add("policies", new JsonArray());
            vikram.getAsJsonArray("policies").add(link);
            backend.state.getAsJsonObject("onb_users").add("9876500041", vikram);
            JsonObject claim = backend.state.getAsJsonArray("pol_claims").get(0).getAsJsonObject().deepCopy();
            claim.addProperty("policyNumber", "30099887766");
            claim.addProperty("claimId", "CLM990001");
            backend.state.getAsJsonArray("pol_claims").add(claim);
        }
    }

    /** The home's services that are offered (tiles of the second row not dimmed). */
    private static Set<String> services(HomeActivity home) {
        Set<String> out = new TreeSet<>();
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("Home");
        if (fragment == null || fragment.getBinding() == null) return out;
        RecyclerView row = fragment.getBinding().rlHome2;
        for (int i = 0; i < row.getChildCount(); i++) {
            View tile = row.getChildAt(i);
            if (tile.getAlpha() == 1f) out.add(((TextView) tile.findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    private static RecyclerView claims(HomeActivity home) {
        RecyclerView list = Home.tab(home, 2, TrackClaimFragment.class).getBinding().rvClaims;
        Phone.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
