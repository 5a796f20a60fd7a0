package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ReferralActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.TrackClaimFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** C9: after a claim is submitted on the claim page, the app asks for a rating, and the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** A good rating is kept, and the referral screen of the claim flow opens. */
    @Test
    public void goodRatingAfterClaimIsKeptAndAsksForReferral() {
        HomeActivity home = backFromClaimPage();
        Ui.tap(home, R.id.iv_Good);
        Phone.waitUntil(() -> backend.state.getAsJsonArray("dsh_reviews").size() == 1);
        JsonObject review = backend.state.getAsJsonArray("dsh_reviews").get(0).getAsJsonObject();
        assertEquals("CLAIM_JOURNEY_FLOW", review.get("screenFlow").getAsString());
        assertEquals("2", review.get("type").getAsString());
        Intent referral = HomeTest.next(home);
        assertEquals(ReferralActivity.class.getName(), referral.getComponent().getClassName());
        assertEquals("CLAIM_JOURNEY_FLOW", referral.getStringExtra("referralCategory"));
    }

    /** A poor rating takes a comment, is kept with it, and no referral is asked for. */
    @Test
    public void poorRatingIsKeptWithItsComment() {
        HomeActivity home = backFromClaimPage();
        Ui.tap(home, R.id.iv_bad);
        Ui.type(home, R.id.etBadReview, "The claim form was slow");
        Ui.tap(home, R.id.tvSubmit);
        Phone.waitUntil(() -> backend.state.getAsJsonArray("dsh_reviews").size() == 1);
        JsonObject review = backend.state.getAsJsonArray("dsh_reviews").get(0).getAsJsonObject();
        assertEquals("1", review.get("type").getAsString());
        assertEquals("The claim form was slow", review.get("comments").getAsString());
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity()) {
            assertNull("no referral screen", i.getComponent() == null ? null : ReferralActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null);
        }
    }

    /** Claims tab, submit a claim on the claim page, and come back to the app: the rating dialog shows. */
    private static HomeActivity backFromClaimPage() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        home.getBinding().tabLayout.getTabAt(2).select();
        Phone.waitUntil(() -> Ui.showing(home, TrackClaimFragment.class));
        Ui.tap(home, R.id.tv_submitClaim);
        Ui.tap(home, R.id.btn_ok);
        assertEquals(WebViewActivity.class.getName(), HomeTest.next(home).getComponent().getClassName());
        Ui.comeBack(home);
        Ui.await(home, () -> Ui.find(home, R.id.iv_Good) != null, "the rating dialog");
        return home;
    }
}
