package com.tordeto.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.ApplicationStatusActivity;
import com.tordeto.ui.activity.CorporatePolicyActivity;
import com.tordeto.ui.activity.ExistingMemberRegisterActivity;
import com.tordeto.ui.activity.GuestHomeActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ProspectActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.ExisitingMemberPolicyFragment;
import com.tordeto.ui.fragment.ExistingMemberFragment;
import com.tordeto.ui.fragment.ExistingMemberLoginFragment;
import com.tordeto.ui.fragment.ExistingMemberMobileFragment;
import com.tordeto.ui.fragment.ExistingMemberPolicyDetailFragment;
import com.tordeto.ui.fragment.MpinFragment;
import com.tordeto.ui.fragment.corporateLogin.CorporateEmailVerifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The other ways in after the mobile OTP: existing member on another number, corporate e-mail, guest, applicant. */
@RunWith(RobolectricTestRunner.class)
public class AccountTypesTest {

    /** No policy and no application (onboarding seed). */
    static final String NO_POLICY = "9876500099";

    @Before
    public void backend() {
        Phone.backend();
    }

    /** B11: a member whose policy carries another number proves that number by OTP, picks the member and asks to move the policy to this number. */
    @Test
    public void existingMemberAsksToUpdateMobile() {
        ExistingMemberRegisterActivity screen = toExistingMemberPolicies();
        assertTrue(Phone.texts(screen).contains("30011223344"));
        row(screen.findViewById(R.id.rv_policy), 0).performClick();
        Dialog members = ShadowDialog.getLatestDialog();
        Steps.await(screen, () -> ((RecyclerView) members.findViewById(R.id.rv_user_list)).getChildCount() == 3, "the members");
        row(members.findViewById(R.id.rv_user_list), 1).performClick();
        members.findViewById(R.id.btn_continue).performClick();

        Steps.awaitScreen(screen, ExistingMemberPolicyDetailFragment.class);
        assertTrue(Phone.texts(screen).contains("Rohan Verma"));
        assertTrue(Phone.texts(screen).contains(NO_POLICY));
        Steps.tap(screen, R.id.btn_update);
        Steps.await(screen, () -> Steps.shows(screen, screen.getString(R.string.mobile_changed_successfully)), "the update message");
        assertEquals(1, Steps.state().getAsJsonArray("pol_mobileEndorsements").size());
    }

    /** B11: the system closes the app in the background and restores it on the policy list: the policies and their members are still there. */
    @Test
    public void existingMemberPoliciesOutliveARestore() {
        ExistingMemberRegisterActivity screen = toExistingMemberPolicies();

        // The system keeps the screen's state as a parcel, and brings the screen back from it in a new process.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(screen.getClassLoader());
        parcel.recycle();
        ExistingMemberRegisterActivity restored = Robolectric.buildActivity(ExistingMemberRegisterActivity.class, screen.getIntent()).setup(kept).get();

        Steps.awaitScreen(restored, ExisitingMemberPolicyFragment.class);
        Steps.await(restored, () -> Phone.texts(restored).contains("30011223344"), "the policy");
        row(restored.findViewById(R.id.rv_policy), 0).performClick();
        Dialog members = ShadowDialog.getLatestDialog();
        Steps.await(restored, () -> ((RecyclerView) members.findViewById(R.id.rv_user_list)).getChildCount() == 3, "the members");
    }

    /** An existing member on another number proves it by OTP and reaches the list of that number's policies. */
    private static ExistingMemberRegisterActivity toExistingMemberPolicies() {
        Steps.backgroundWork();
        ExistingMemberRegisterActivity screen = toExistingMember();
        Steps.tap(screen, R.id.tv_proceed_to_login);
        Steps.awaitScreen(screen, ExistingMemberLoginFragment.class);
        Steps.tap(screen, R.id.tv_policy_member);
        Steps.awaitScreen(screen, ExistingMemberMobileFragment.class);
        Steps.type(screen, R.id.et_phone, "9876500012");
        Steps.tap(screen, R.id.btn_continue);
        Steps.type(screen, R.id.otp, Steps.sms(screen, "9876500012"));
        Steps.tap(screen, R.id.btn_continue_otp);
        Steps.awaitScreen(screen, ExisitingMemberPolicyFragment.class);
        return screen;
    }

    /** B12: a corporate member verifies the work e-mail with the OTP sent to it, sets an MPIN and reaches home on the corporate policy. */
    @Test
    public void corporateMemberLogsInWithWorkEmail() {
        ExistingMemberRegisterActivity existing = toExistingMember();
        Steps.tap(existing, R.id.tv_proceed_to_login);
        Steps.awaitScreen(existing, ExistingMemberLoginFragment.class);
        Steps.tap(existing, R.id.tv_corporate_login);
        CorporatePolicyActivity screen = Steps.next(existing, CorporatePolicyActivity.class);

        Steps.type(screen, R.id.et_email, "priya.nair@acmecorp.example");
        Steps.tap(screen, R.id.btn_continue);
        Steps.awaitScreen(screen, CorporateEmailVerifyFragment.class);
        Steps.type(screen, R.id.otp, Steps.state().getAsJsonObject("pol_emailOtpsSent").get("priya.nair@acmecorp.example").getAsString());
        Steps.tap(screen, R.id.btn_continue_otp);
        Steps.await(screen, () -> Steps.shows(screen, "Your corporate e-mail ID is verified. Set an MPIN to continue."), "the e-mail verified");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        Steps.awaitScreen(screen, MpinFragment.class);
        Steps.type(screen, R.id.txt_pin_entry, "402816");
        Steps.tap(screen, R.id.btn_continue);
        Steps.await(screen, () -> "Confirm mPIN".contentEquals(((TextView) screen.findViewById(R.id.tv_title)).getText()), "the MPIN confirmation");
        Steps.type(screen, R.id.txt_pin_entry, "402816");
        Steps.tap(screen, R.id.btn_continue);

        HomeActivity home = Steps.next(screen, HomeActivity.class);
        assertTrue(Phone.texts(home).contains("MBR80011"));
        JsonArray linked = Steps.state().getAsJsonObject("onb_users").getAsJsonObject(NO_POLICY).getAsJsonArray("policies");
        assertEquals("40012345678", linked.get(0).getAsJsonObject().get("PolicyNumber").getAsString());
    }

    /** B13: a visitor without a policy explores as a guest and sees the guest home from the server's configuration. */
    @Test
    public void guestSeesGuestHome() {
        ExistingMemberRegisterActivity screen = toExistingMember();
        Steps.tap(screen, R.id.btn_GuestUser);
        GuestHomeActivity home = Steps.next(screen, GuestHomeActivity.class);
        Steps.await(home, () -> Phone.texts(home).contains("Cover your family"), "the guest home");
        assertTrue(Phone.texts(home).contains("What our customers say"));
        Steps.await(home, () -> Steps.state().getAsJsonArray("onb_events").size() == 1, "the guest event");
        assertEquals("GEID01", Steps.state().getAsJsonArray("onb_events").get(0).getAsJsonObject().get("eventId").getAsString());
    }

    /** B14: an applicant sees the application on the applicant home and its status history. */
    @Test
    public void applicantSeesApplicationStatus() {
        RegistrationActivity start = Steps.toMobileNumber();
        Steps.verifyMobile(start, "9876500031");
        ProspectActivity home = Steps.next(start, ProspectActivity.class);
        Steps.await(home, () -> Phone.texts(home).contains("APP2025000123"), "the application");
        assertTrue(Phone.texts(home).contains("Under review"));

        Steps.tap(home, R.id.im_arrow);
        ApplicationStatusActivity status = Steps.next(home, ApplicationStatusActivity.class);
        Steps.await(status, () -> Phone.texts(status).contains("Document pending"), "the status history");
    }

    /** Through the mobile OTP with a number that has no policy and no application, to the existing-member screen once its lead is made. */
    private static ExistingMemberRegisterActivity toExistingMember() {
        RegistrationActivity start = Steps.toMobileNumber();
        Steps.verifyMobile(start, NO_POLICY);
        ExistingMemberRegisterActivity screen = Steps.next(start, ExistingMemberRegisterActivity.class);
        Steps.awaitScreen(screen, ExistingMemberFragment.class);
        Steps.await(screen, () -> Steps.state().getAsJsonArray("onb_leads").size() == 1, "the lead");
        Steps.settle();
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        Phone.waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }
}
