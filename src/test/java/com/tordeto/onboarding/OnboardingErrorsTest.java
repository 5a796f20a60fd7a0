package com.tordeto.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.ErrorPolicyFragment;
import com.tordeto.ui.fragment.SelectSimFragment;
import com.tordeto.ui.fragment.VerifyPolicyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

/** The checks onboarding rests on: the OTP, the date of birth and the MPIN are checked by the server, and a missing number by the app. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingErrorsTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** An OTP other than the one the server sent is refused, the app shows the server's message and the number stays unverified. */
    @Test
    public void wrongOtpIsRefused() {
        RegistrationActivity screen = Steps.toMobileNumber();
        Steps.type(screen, R.id.et_phone, RegistrationTest.NEW_USER);
        Steps.tap(screen, R.id.btn_continue);
        String sent = Steps.sms(screen, RegistrationTest.NEW_USER);
        Steps.type(screen, R.id.otp, sent.equals("123456") ? "654321" : "123456");
        Steps.tap(screen, R.id.btn_continue_otp);

        Steps.await(screen, () -> Steps.shows(screen, "The OTP you entered is incorrect"), "the wrong-OTP message");
        assertTrue(Steps.showing(screen, SelectSimFragment.class));
        assertFalse(Steps.state().getAsJsonObject("onb_users").has(RegistrationTest.NEW_USER));
        assertEquals("", Steps.state().get("onb_verifiedMobile").getAsString());
    }

    /** Continue without a mobile number shows the app's own message and asks the server for nothing. */
    @Test
    public void emptyMobileNumberShowsMessage() {
        RegistrationActivity screen = Steps.toMobileNumber();
        Steps.tap(screen, R.id.btn_continue);
        assertTrue(Steps.shows(screen, "Please enter your 10 digit mobile number."));
        assertEquals(0, Steps.state().getAsJsonObject("onb_otps").size());
    }

    /** A wrong date of birth is counted by the server, and the screen shows the attempts left. */
    @Test
    public void wrongDateOfBirthCountsAnAttempt() {
        RegistrationActivity screen = toDateOfBirth();
        RegistrationTest.pickDate(screen, 1980, 0, 1);
        Steps.tap(screen, R.id.btn_continue);

        String left = "The date of birth does not match. 2 attempts left.";
        Steps.await(screen, () -> Phone.texts(screen).contains(left), "the attempts left");
        assertTrue(Phone.texts(screen).contains(screen.getString(R.string.txt_birthday_not_matched)));
        assertEquals(1, Steps.state().getAsJsonObject("onb_dobFailures").get(RegistrationTest.NEW_USER).getAsInt());
    }

    /** B9: at the last wrong date of birth the blocked notice shows, and its support button calls customer support. */
    @Test
    public void blockedNoticeCallsSupport() {
        backend.put("onb_dobFailures." + RegistrationTest.NEW_USER, 2);
        RegistrationActivity screen = toDateOfBirth();
        RegistrationTest.pickDate(screen, 1980, 0, 1);
        Steps.tap(screen, R.id.btn_continue);

        Steps.awaitScreen(screen, ErrorPolicyFragment.class);
        assertTrue(Phone.texts(screen).contains(screen.getString(R.string.txt_contact_customer_support)));
        Steps.tap(screen, R.id.btn_renew_policy);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:18000000000", call.getDataString());
    }

    /** Each wrong MPIN shows the server's count of attempts left; at the limit the account is locked and the notice shows. */
    @Test
    public void wrongMpinLocksTheAccount() {
        RegistrationActivity screen = RegistrationTest.toLogin();
        for (int left = 4; left > 0; left--) {
            Steps.type(screen, R.id.txt_pin_entry, "917364");
            String message = "Incorrect MPIN. " + left + (left == 1 ? " attempt" : " attempts") + " left.";
            Steps.await(screen, () -> Steps.shows(screen, message), message);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_action).performClick();
        }
        Steps.type(screen, R.id.txt_pin_entry, "917364");
        Steps.awaitScreen(screen, ErrorPolicyFragment.class);
        assertTrue(Phone.texts(screen).contains(screen.getString(R.string.multiple_wrong_mpin_multiple)));
        assertEquals(5, Steps.state().getAsJsonObject("onb_mpinFailures").get(SignIn.MOBILE).getAsInt());
    }

    private static RegistrationActivity toDateOfBirth() {
        RegistrationActivity screen = Steps.toMobileNumber();
        Steps.verifyMobile(screen, RegistrationTest.NEW_USER);
        Steps.awaitScreen(screen, VerifyPolicyFragment.class);
        return screen;
    }
}
