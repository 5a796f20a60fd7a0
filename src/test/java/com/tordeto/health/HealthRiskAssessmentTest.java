package com.tordeto.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.services.Member;
import com.tordeto.services.Ui;
import com.tordeto.ui.activity.HRAActivity;
import com.tordeto.ui.activity.HealthAssessmentActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

/** F7: the health risk assessment: terms, the questionnaire, the score the server gives for the answers, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class HealthRiskAssessmentTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The dashboard's health-score tile: terms accepted, the member herself chosen, the questionnaire open. */
    private static HRAActivity openQuestionnaire() {
        Activity assessment = Phone.open(Member.dashboardIntent(HealthAssessmentActivity.class));
        Ui.tap(assessment, "Health Score");
        Ui.tap(Ui.inDialog(R.id.btn_ok));
        Ui.tapInDialog("Asha Verma (F)");
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        HRAActivity form = (HRAActivity) Phone.next(assessment);
        Ui.await(form, "Do you smoke or use tobacco?");
        return form;
    }

    /** The answer box on the page of the question. */
    private static TextView answerBox(Activity form, String question) {
        View v = Ui.text(form.getWindow().getDecorView(), question);
        while (v.findViewById(R.id.etAnswer) == null) v = (View) v.getParent();
        return v.findViewById(R.id.etAnswer);
    }

    /** Next, then the page of the question numbered page shows. */
    private static void next(Activity form, int page) {
        Ui.tap(form, R.id.tvNext);
        Ui.await(form, "0" + page + "/4 to complete");
    }

    @Test
    public void answersGiveTheServersScoreAndTheReportIsShared() {
        HRAActivity form = openQuestionnaire();
        Ui.tap(form, "Never");
        next(form, 2);
        Ui.tap(form, "3 to 4 days");
        next(form, 3);
        answerBox(form, "How many hours do you sleep on a usual night?").setText("8");
        next(form, 4);
        Ui.tap(form, "None of the above");
        Ui.tap(form, R.id.btnSubmit);
        Ui.tapInDialog("Proceed");

        // (100 + 70 + 100 + 100) / 4, rounded: the stand-in's score for these answers.
        Ui.await(form, "93");
        assertTrue(Ui.shows(form, "You are in good health. Keep up your healthy habits."));
        JsonArray results = backend.state.getAsJsonArray("hlt_hraResults");
        JsonObject kept = results.get(results.size() - 1).getAsJsonObject();
        assertEquals(Member.MEMBER_ID, kept.get("memberId").getAsString());
        assertEquals(93, kept.get("overall").getAsInt());

        form.findViewById(R.id.iv_share).performClick();
        Phone.waitUntil(() -> true);
        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri report = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", report.getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".provider", report.getAuthority());
    }

    @Test
    public void sleepHoursOutsideTheQuestionsRangeShowTheAppsMessage() {
        HRAActivity form = openQuestionnaire();
        Ui.tap(form, "Never");
        next(form, 2);
        Ui.tap(form, "None");
        next(form, 3);
        answerBox(form, "How many hours do you sleep on a usual night?").setText("20");
        Ui.tap(form, R.id.tvNext);
        List<String> alert = Ui.dialogWith("Please enter the value between 3-14");
        assertFalse(alert.isEmpty());
        assertTrue(Ui.shows(form, "03/4 to complete"));
    }

    @Test
    public void submittingWithAQuestionLeftEmptyShowsTheAppsMessage() {
        HRAActivity form = openQuestionnaire();
        next(form, 2);
        Ui.tap(form, "3 to 4 days");
        next(form, 3);
        answerBox(form, "How many hours do you sleep on a usual night?").setText("8");
        next(form, 4);
        Ui.tap(form, "None of the above");
        Ui.tap(form, R.id.btnSubmit);
        Ui.tapInDialog("Proceed");
        // The server refuses the unanswered first question; the app shows its own message for it.
        Ui.dialogWith(form.getString(R.string.something_went_wrong_try_again_later));
        assertTrue(backend.state.getAsJsonArray("hlt_hraResults").isEmpty());
    }

    @Test
    public void noneOfTheAboveWithAnotherConditionShowsTheAppsMessage() {
        HRAActivity form = openQuestionnaire();
        Ui.tap(form, "Never");
        next(form, 2);
        Ui.tap(form, "None");
        next(form, 3);
        answerBox(form, "How many hours do you sleep on a usual night?").setText("7");
        next(form, 4);
        Ui.tap(form, "None of the above");
        Ui.tap(form, "Diabetes");
        Ui.dialogWith("Please uncheck 'None of the above' to select other options.");
    }
}
