package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.adapter.HomeBannerAdapter;
import com.tordeto.network.model.Banner;
import com.tordeto.ui.activity.BajajOPDWebviewActivity;
import com.tordeto.ui.activity.DocConsultActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.SeekMed;
import com.tordeto.ui.fragment.DroobiTermsFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** C11-C14: partner programmes, the OPD portal, the second opinion and online consultation from home. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** C11: the programme banner shows its terms; registering is kept and opens the programme in the browser. */
    @Test
    public void programmeBannerRegistersAndOpensProgramme() {
        HomeActivity home = Member.home();
        tapBanner(home, "DoorBiProgram");
        Phone.waitUntil(() -> Ui.showing(home, DroobiTermsFragment.class));
        Ui.await(home, "Diabetes Care");
        ((CheckBox) Ui.find(home, R.id.cb_acknowledge)).setChecked(true);
        Ui.tap(home, R.id.btnOk);
        Ui.await(home, "Registration successful");
        Ui.tap(home, R.id.tvOk);
        Intent browser = HomeTest.next(home);
        assertEquals("https://programmes.healthcover.example/diabetes-care?registration=REG1", browser.getDataString());
        JsonObject kept = backend.state.getAsJsonArray("dsh_doorBiRegistrations").get(0).getAsJsonObject();
        assertEquals("DIABETES_CARE", kept.get("programCode").getAsString());
        assertEquals(Member.MEMBER_ID, kept.get("memberId").getAsString());
    }

    /** C11: a member already registered goes from the banner straight to the programme. */
    @Test
    public void registeredMemberGoesStraightToProgramme() {
        JsonObject registration = new JsonObject();
        registration.addProperty("productId", "11");
        registration.addProperty("memberId", Member.MEMBER_ID);
        registration.addProperty("programCode", "DIABETES_CARE");
        registration.addProperty("registrationId", "REG7");
        JsonArray registrations = new JsonArray();
        registrations.add(registration);
        backend.put("dsh_doorBiRegistrations", registrations);
        HomeActivity home = Member.home();
        tapBanner(home, "DoorBiProgram");
        assertEquals("https://programmes.healthcover.example/diabetes-care?registration=REG7", HomeTest.next(home).getDataString());
    }

    /** C12: a plan with the OPD portal shows its banner; it opens the portal at the address the server sent encrypted. */
    @Test
    public void opdBannerOpensThePortal() {
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_redirection_product", "Y");
        HomeActivity home = Member.home();
        tapBanner(home, "Bajaj");
        Intent portal = HomeTest.next(home);
        assertEquals(BajajOPDWebviewActivity.class.getName(), portal.getComponent().getClassName());
        String token = backend.state.getAsJsonArray("dsh_opdSessions").get(0).getAsJsonObject().get("token").getAsString();
        assertEquals("https://opd.healthcover.example/portal?sso=" + token, portal.getStringExtra("html_url"));
        assertTrue(Phone.texts(Phone.open(portal)).contains("OPD benefits"));
    }

    /** C12: when the server refuses the portal for the plan, home shows its message. */
    @Test
    public void opdPortalRefusedShowsTheMessage() {
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_redirection_product", "Y");
        backend.put("dsh_opdPortal.productIds", new String[]{"12"});
        HomeActivity home = Member.home();
        tapBanner(home, "Bajaj");
        Ui.await(home, "The OPD portal is not part of your plan");
    }

    /** C13: the second-opinion tile of a plan with wellness services asks for the member, signs them in with the partner and opens its page. */
    @Test
    public void secondOpinionOpensThePartnerPage() {
        Intent page = openSecondOpinion();
        assertEquals(SeekMed.class.getName(), page.getComponent().getClassName());
        JsonObject session = backend.state.getAsJsonArray("dsh_secondOpinionSessions").get(0).getAsJsonObject();
        assertEquals("MBR70012", session.get("memberId").getAsString());
        assertEquals("Rohan", session.get("firstName").getAsString());
        assertEquals(backend.state.get("dsh_secondOpinionPage").getAsString() + "?token=" + session.get("token").getAsString(),
                page.getStringExtra("intent_msg3"));
    }

    /** C13: the partner page gets the member's session; a site that the page leads on to does not. */
    @Test
    public void secondOpinionSessionStaysWithThePartnerSite() {
        Intent page = openSecondOpinion();
        WebView view = Phone.open(page).findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        String token = backend.state.getAsJsonArray("dsh_secondOpinionSessions").get(0).getAsJsonObject().get("token").getAsString();

        client.onPageStarted(view, "https://www.example.org/help", null);
        assertNull(shadowOf(view).getLastEvaluatedJavascript());
        client.onPageStarted(view, page.getStringExtra("intent_msg3"), null);
        assertTrue(shadowOf(view).getLastEvaluatedJavascript().contains("setItem('token', \"" + token + "\")"));
    }

    /** C13: a partner page that loads once, with no redirect, hides the spinner a second after it finishes. */
    @Test
    public void secondOpinionPageLoadedOnceHidesTheSpinner() {
        Activity seekMed = Phone.open(openSecondOpinion());
        WebView view = seekMed.findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, seekMed.findViewById(R.id.pgbar).getVisibility());
    }

    /** A member on a plan with wellness services taps the second-opinion tile and picks Rohan: the partner page's intent. */
    private Intent openSecondOpinion() {
        wellnessPlan();
        HomeActivity home = Member.home();
        Ui.await(home, "2nd Medical\nOpinion");
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tapText(home, "2nd Medical\nOpinion");
        Ui.tapText(home, "Rohan Verma (M)");
        Ui.tap(home, R.id.btn_continue);
        return HomeTest.next(home);
    }

    /** C14: the online consultation tile of a plan with wellness services opens the consultation screen with the member's policy. */
    @Test
    public void onlineConsultationTileOpensConsultation() {
        wellnessPlan();
        HomeActivity home = Member.home();
        Ui.await(home, "Online\nConsultation");
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tapText(home, "Online\nConsultation");
        Intent consult = HomeTest.next(home);
        assertEquals(DocConsultActivity.class.getName(), consult.getComponent().getClassName());
        assertTrue(consult.getStringExtra("policy_detail").contains(Member.POLICY));
    }

    /** On a plan with a second opinion but without wellness services, the wellness tiles do nothing. */
    @Test
    public void wellnessTilesNeedAPlanWithWellness() {
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_wellness_available", "N");
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.second_medical_opinon", "Y");
        HomeActivity home = Member.home();
        Ui.await(home, "2nd Medical\nOpinion");
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tapText(home, "2nd Medical\nOpinion");
        assertTrue(!Ui.texts(home).contains("Rohan Verma (M)"));
        assertEquals(0, backend.state.getAsJsonArray("dsh_secondOpinionSessions").size());
    }

    /** The member's plan (the policy's condition handler) offers wellness services, the second opinion and online consultation. */
    private void wellnessPlan() {
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_wellness_available", "Y");
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.second_medical_opinon", "Y");
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.is_tele_consultation", "Y");
    }

    /** Swipes the home banners to the one of the feature type and taps it. */
    static void tapBanner(HomeActivity home, String featureType) {
        RecyclerView banners = home.findViewById(R.id.vp_home);
        int[] position = {-1};
        Ui.await(home, () -> (position[0] = position(banners, featureType)) >= 0, "a " + featureType + " banner");
        // The banners are rebuilt as the policy, cross-sell and programme answers arrive; wait for them to settle.
        long settled = System.currentTimeMillis() + 1000;
        Phone.waitUntil(() -> System.currentTimeMillis() > settled);
        position[0] = position(banners, featureType);
        banners.scrollToPosition(position[0]);
        Ui.await(home, () -> banners.findViewHolderForAdapterPosition(position[0]) != null,
                "banner " + position[0] + " laid out (" + banners.getWidth() + "x" + banners.getHeight() + ", " + banners.getChildCount() + " shown)");
        View item = banners.findViewHolderForAdapterPosition(position[0]).itemView;
        item.findViewById(R.id.ll_root).performClick();
        Phone.waitUntil(() -> true);
    }

    private static int position(RecyclerView banners, String featureType) {
        List<Banner> list = ((HomeBannerAdapter) banners.getAdapter()).getMList();
        for (int i = 0; i < list.size(); i++) {
            if (featureType.equals(list.get(i).getFeatureType())) return i;
        }
        return -1;
    }
}
