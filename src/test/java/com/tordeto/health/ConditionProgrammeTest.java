package com.tordeto.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.services.Member;
import com.tordeto.services.Ui;
import com.tordeto.ui.activity.CDMActivity;
import com.tordeto.ui.activity.WebViewActivity;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F8: a condition-management programme chosen with a tenure and an add-on, priced, paid and enrolled, then shown in the bookings. */
@RunWith(RobolectricTestRunner.class)
public class ConditionProgrammeTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
    }

    /** The dashboard's programme tile; the diabetes programme for 12 months with a glucometer; its summary. */
    private static Activity toSummary() {
        Activity screen = Phone.open(Member.programmesIntent(CDMActivity.class));
        Ui.tap(screen, "Diabetes Care Program");
        Ui.tap(screen, "12 Months");
        Ui.tap(screen, R.id.btn_continue);
        Ui.tapInDialogRow("Glucometer", R.id.tv_add);
        Ui.tap(Ui.inDialog(R.id.btn_continue));
        Ui.await(screen, "Plan Summary");
        return screen;
    }

    /**
     * Continue opens the billing stand-in's payment page; the page reports a completed payment
     * through the app's page bridge ("Android".transactionSuccess), and its result goes back to
     * the summary. Returns the payment's reference in the stand-in.
     */
    private static String payOnThePage(Activity screen, BackendStub backend, boolean markPaid) throws Exception {
        Ui.tap(screen, R.id.btn_continue);
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        Phone.waitUntil(() -> (opened[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        Intent page = opened[0].intent;
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String ref = Uri.parse(page.getStringExtra("html_url")).getQueryParameter("paymentLinkRef");
        if (markPaid) backend.put("hlt_cdmPayments." + ref + ".paid", true);

        Activity web = Phone.open(page);
        WebView view = web.findViewById(R.id.webview);
        Object bridge = shadowOf(view).getJavascriptInterface("Android");
        Method success = bridge.getClass().getDeclaredMethod("transactionSuccess", String.class, String.class);
        success.setAccessible(true);
        success.invoke(bridge, "success", "TXN-" + ref);
        shadowOf(screen).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Phone.waitUntil(() -> true);
        return ref;
    }

    @Test
    public void paidEnrolmentShowsInTheBookings() throws Exception {
        Activity screen = toSummary();
        // The 12-month plan's 8400 and the glucometer's 1200.
        assertTrue(Phone.texts(screen).toString(), Ui.shows(screen, "₹ 9600"));

        String ref = payOnThePage(screen, backend, true);
        List<String> thanks = Ui.dialogWith("You are enrolled in the Diabetes Care Program for 12 Months.");
        assertTrue(thanks.contains("Thank You"));
        JsonObject payment = backend.state.getAsJsonObject("hlt_cdmPayments").getAsJsonObject(ref);
        assertEquals(9600, payment.get("amount").getAsInt());
        assertEquals(1, payment.get("appStatusId").getAsInt());
        JsonArray bookings = backend.state.getAsJsonArray("hlt_cdmBookings");
        String bookingId = bookings.get(bookings.size() - 1).getAsJsonObject().get("bookingId").getAsString();

        Ui.tapInDialog("Begin Now");
        Ui.tap(screen, R.id.ll_bookingHistory);
        Ui.awaitPart(screen, bookingId);
        assertTrue(Ui.shows(screen, "Diabetes Care Program"));
    }

    /** A coupon offered for the programme comes off the amount the payment asks, as the summary shows it. */
    @Test
    public void couponComesOffTheAmountToPay() throws Exception {
        backend.put("onb_conditionHandlers.default.surprise_benefit", "Y");
        backend.state.getAsJsonObject("doc_coupons").getAsJsonObject("SB01").getAsJsonArray("validFor").add("CDMPRG01");
        Member.signIn(backend);
        Activity screen = toSummary();
        Ui.loaded();
        Ui.tap(screen, R.id.cardUseCoupon);
        Ui.tapCompose(screen, "Apply");
        Ui.tapCompose(screen, "Confirm");
        Ui.await(screen, "-₹ 200");
        assertTrue(Ui.shows(screen, "₹ 9400"));

        String ref = payOnThePage(screen, backend, true);
        Ui.dialogWith("You are enrolled in the Diabetes Care Program for 12 Months.");
        assertEquals(9400, backend.state.getAsJsonObject("hlt_cdmPayments").getAsJsonObject(ref).get("amount").getAsInt());
    }

    /** Back from the diabetes summary with a glucometer to the heart programme, which has no add-ons: its summary has none. */
    @Test
    public void addOnOfAnEarlierProgrammeIsDropped() {
        Activity screen = toSummary();
        Ui.tap(screen, R.id.ib_back);               // the summary, back to the plans
        Ui.tap(screen, R.id.ib_back);
        Ui.tapInDialog("Exit");                     // back to the programmes
        Ui.tap(screen, "Heart Health Program");
        Ui.tap(screen, "6 Months");
        Ui.tap(screen, R.id.btn_continue);
        Ui.await(screen, "Plan Summary");
        Ui.loaded();
        String shown = Phone.texts(screen).toString();
        assertFalse(shown, Ui.showsPart(screen, "Glucometer"));
        assertTrue(shown, Ui.shows(screen, "₹ 4500"));
    }

    @Test
    public void unpaidEnrolmentIsRefused() throws Exception {
        Activity screen = toSummary();
        payOnThePage(screen, backend, false);
        Phone.waitUntil(() -> "Payment not received for this enrolment.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.state.getAsJsonArray("hlt_cdmBookings").isEmpty());
    }
}
