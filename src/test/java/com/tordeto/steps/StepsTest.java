package com.tordeto.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.work.ListenableWorker;

import com.google.gson.JsonObject;
import com.raltenex.worker.CountStepsBackgroundWorker;
import com.raltenex.worker.CountStepsScheduleWorker;
import com.raltenex.worker.CountStepsWorker;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.dashboard.Member;
import com.tordeto.dashboard.Ui;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.LiveHealthyDetailActivity;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F13, H1, H2: connecting Google Fit from home, uploading steps, the steps card, the detail graph and the background sync. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
        // The member's plan rewards steps.
        backend.put("pol_policyDetails." + Member.POLICY + ".conditionHandler.step_sync", "Y");
        Fit.installed();
    }

    /** F13/H1: connecting uploads the steps of three days; the server keeps them per day and the card shows their total and points. */
    @Test
    public void connectUploadsThreeDaysAndHomeShowsThem() {
        Fit.walked(2, 4000);
        Fit.walked(1, 5000);
        Fit.walked(0, 6000);
        HomeActivity home = connected();
        Ui.await(home, () -> "15,000".contentEquals(text(home, R.id.tv_total_steps)), "the steps card's total");
        assertEquals("15", text(home, R.id.tv_total_points_reassure));
        assertEquals(4000, daySteps(2));
        assertEquals(5000, daySteps(1));
        assertEquals(6000, daySteps(0));
    }

    /** H2: the activity view's daily graph shows the uploaded days, and its points. */
    @Test
    public void detailGraphShowsTheUploadedSteps() {
        Fit.walked(2, 4000);
        Fit.walked(1, 5000);
        Fit.walked(0, 6000);
        HomeActivity home = connected();
        Ui.await(home, () -> "15,000".contentEquals(text(home, R.id.tv_total_steps)), "the steps card's total");
        Ui.tap(home, R.id.ll_view_activity);
        Activity detail = Phone.next(home);
        assertTrue(detail instanceof LiveHealthyDetailActivity);
        Ui.await(detail, () -> "15,000".contentEquals(text(detail, R.id.tv_steps)), "the graph's total");
        assertEquals("15", text(detail, R.id.tv_health_point));
        assertTrue(text(detail, R.id.tv_report).toString().endsWith(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM", java.util.Locale.ENGLISH))));
    }

    /** H1: the scheduled background sync uploads the steps walked since the last upload. */
    @Test
    public void backgroundSyncUploadsTodaysNewSteps() {
        Fit.walked(1, 5000);
        HomeActivity home = connected();
        Ui.await(home, () -> "5,000".contentEquals(text(home, R.id.tv_total_steps)), "the steps card's total");
        int uploads = backend.state.getAsJsonArray("step_uploads").size();
        Fit.walkedJustNow(2500);
        // The schedule the app set at connecting comes due; the sync it schedules runs in the background.
        Fit.runEnqueued(CountStepsScheduleWorker.class);
        Fit.runEnqueued(CountStepsBackgroundWorker.class);
        Phone.waitUntil(() -> daySteps(0) == 2500);
        assertTrue(backend.state.getAsJsonArray("step_uploads").size() > uploads);
        assertEquals(5000, daySteps(1));
    }

    /** H1: step counts that run while the phone is offline end as to be retried, not as done. */
    @Test
    public void stepCountsRunOfflineAreRetried() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tap(home, R.id.tv_connect_reconnect);
        Fit.signInFrom(home);
        // The phone loses its connection before the step count that connecting started runs.
        backend.stop();
        assertEquals(ListenableWorker.Result.retry(), Fit.runEnqueued(CountStepsWorker.class));
        Fit.runEnqueued(CountStepsScheduleWorker.class);
        assertEquals(ListenableWorker.Result.retry(), Fit.runEnqueued(CountStepsBackgroundWorker.class));
    }

    /** An upload the server refuses reaches postStepsFailure: home shows the server's message and stops loading. */
    @Test
    public void uploadFailureShowsTheMessage() {
        JsonObject failure = new JsonObject();
        failure.addProperty("statusCode", 503);
        failure.addProperty("message", "Step sync is paused for maintenance");
        backend.put("step_postFailure", failure);
        Fit.walked(1, 5000);
        HomeActivity home = connected();
        Ui.await(home, () -> "Step sync is paused for maintenance".equals(ShadowToast.getTextOfLatestToast()), "the failure message");
        assertTrue(!home.findViewById(R.id.loadingSpinner).isShown());
        assertEquals(0, backend.state.getAsJsonArray("step_uploads").size());
    }

    /** An expired policy (404 from the step server) dims the steps card and says the policy expired. */
    @Test
    public void uploadOfExpiredPolicyDimsTheCard() {
        JsonObject failure = new JsonObject();
        failure.addProperty("statusCode", 404);
        failure.addProperty("message", "Policy not found");
        backend.put("step_postFailure", failure);
        HomeActivity home = connected();
        Ui.await(home, () -> home.findViewById(R.id.ll_steps_view).getAlpha() < 0.5f, "the dimmed steps card");
        assertTrue(home.findViewById(R.id.tvExpirePolicy).isShown());
    }

    /** Logs in, taps "connect" on the steps card, signs in to Google for Fit, and the step count the app then starts runs. */
    private static HomeActivity connected() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tap(home, R.id.tv_connect_reconnect);
        Fit.signInFrom(home);
        Fit.runEnqueued(CountStepsWorker.class);
        return home;
    }

    private int daySteps(int daysAgo) {
        synchronized (backend) {
            JsonObject days = backend.state.getAsJsonObject("step_days").getAsJsonObject(Member.POLICY + "/" + Member.MEMBER_ID);
            JsonObject day = days == null ? null : days.getAsJsonObject(LocalDate.now().minusDays(daysAgo).toString());
            return day == null ? 0 : day.get("steps").getAsInt();
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText();
    }
}
