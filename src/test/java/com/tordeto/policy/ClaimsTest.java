package com.tordeto.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.ClaimActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PdfViewerActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.ActivePolicyFragment;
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

import stubs.backend.BackendStub;

/** E1, E2: the member's claims, a claim's status timeline and letter, and submitting a claim. */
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

    /** A policy that another account linked (a card of its own, linkedBy) and its claim show on neither of this member's tabs. */
    @Test
    public void anotherAccountsPolicyAndClaimDoNotShow() {
        synchronized (backend) {
            JsonObject card = backend.state.getAsJsonArray("pol_policies").get(0).getAsJsonObject().deepCopy();
            card.addProperty("linkedBy", "9876500041");
            card.addProperty("PolicyNumber", "30099887766");
            backend.state.getAsJsonArray("pol_policies").add(card);
            JsonObject claim = backend.state.getAsJsonArray("pol_claims").get(0).getAsJsonObject().deepCopy();
            claim.addProperty("policyNumber", "30099887766");
            claim.addProperty("claimId", "CLM990001");
            backend.state.getAsJsonArray("pol_claims").add(claim);
        }
        RecyclerView policies = Home.tab(home, 1, ActivePolicyFragment.class).getBinding().rvPolicy;
        Phone.waitUntil(() -> policies.getAdapter() != null && policies.getChildCount() > 0);
        assertEquals(1, policies.getAdapter().getItemCount());
        assertFalse(Phone.texts(home).contains("30099887766"));

        claims(home);
        assertFalse(Phone.texts(home).contains("CLM990001"));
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
