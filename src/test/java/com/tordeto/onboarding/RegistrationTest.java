package com.tordeto.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.database.UserPref;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.ForgetOtpFragment;
import com.tordeto.ui.fragment.LoginFragment;
import com.tordeto.ui.fragment.MpinFragment;
import com.tordeto.ui.fragment.NewPinFragment;
import com.tordeto.ui.fragment.SelectSimFragment;
import com.tordeto.ui.fragment.TermNConditionsFragment;
import com.tordeto.ui.fragment.TouchIdFragment;
import com.tordeto.ui.fragment.VerifyPolicyFragment;
import com.tordeto.ui.fragment.WelcomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import stubs.backend.BackendStub;

/** Registration and login from the app's start: welcome, mobile OTP, date of birth, MPIN, fingerprint, home; forgot MPIN, switch user, logout. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** On policy 30099887766 (onboarding seed), no MPIN yet. */
    static final String NEW_USER = "9876500041";

    @Before
    public void backend() {
        Phone.backend();
    }

    /** B1-B4: a new user on a policy's number verifies the number and the date of birth, sets an MPIN and reaches home. */
    @Test
    public void newUserRegistersAndReachesHome() {
        RegistrationActivity screen = registerUpToMpin();
        HomeActivity home = Steps.next(screen, HomeActivity.class);
        assertTrue(Phone.texts(home).contains("30099887766"));
        JsonObject user = Steps.state().getAsJsonObject("onb_users").getAsJsonObject(NEW_USER);
        assertEquals("402816", user.get("mpin").getAsString());
        assertEquals("30099887766", user.getAsJsonArray("policies").get(0).getAsJsonObject().get("PolicyNumber").getAsString());
    }

    /** B5: with a fingerprint enrolled, the new user is offered fingerprint login, sets it up and reaches home. */
    @Test
    public void newUserTurnsOnFingerprint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        RegistrationActivity screen = registerUpToMpin();
        Steps.awaitScreen(screen, TouchIdFragment.class);

        Steps.tap(screen, R.id.btn_setup);
        Steps.await(screen, () -> ShadowBiometricPrompt.getCurrentPrompt() != null, "the fingerprint prompt");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Steps.await(screen, () -> Steps.shows(screen, screen.getString(R.string.txt_finger_print_success)), "the fingerprint success");
        Steps.next(screen, HomeActivity.class);
    }

    /** B6: the seeded member logs in with the mobile OTP and the MPIN and reaches home. */
    @Test
    public void returningUserLogsInWithMpin() {
        HomeActivity home = SignIn.member();
        assertTrue(Phone.texts(home).contains("30011223344"));
        assertEquals(1, Steps.state().getAsJsonObject("onb_sessions").size());
    }

    /** B7: a member who forgot the MPIN verifies the number by OTP again, sets a new MPIN and logs in with it. */
    @Test
    public void forgottenMpinIsResetWithOtp() {
        RegistrationActivity screen = toLogin();
        Steps.tap(screen, R.id.tv_forgot_pin);
        Steps.awaitScreen(screen, ForgetOtpFragment.class);
        Steps.type(screen, R.id.otp, Steps.sms(screen, SignIn.MOBILE));
        Steps.tap(screen, R.id.btn_continue_otp);
        Steps.awaitScreen(screen, NewPinFragment.class);

        Steps.type(screen, R.id.txt_pin_entry, "739164");
        Steps.type(screen, R.id.txt_pin_rentry, "739164");
        Steps.tap(screen, R.id.btn_Coninue);
        Steps.await(screen, () -> Steps.shows(screen, screen.getString(R.string.mPin_changed_successfully)), "the reset message");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        Steps.awaitScreen(screen, LoginFragment.class);
        assertEquals("739164", Steps.state().getAsJsonObject("onb_users").getAsJsonObject(SignIn.MOBILE).get("mpin").getAsString());

        Steps.type(screen, R.id.txt_pin_entry, "739164");
        Steps.next(screen, HomeActivity.class);
    }

    /** B8: the terms and conditions open from the mobile-number screen, on the page the application data names. */
    @Test
    public void termsAndConditionsOpen() {
        RegistrationActivity screen = Steps.toMobileNumber();
        // The page's address comes with the application data that the screen asks for on resume.
        Phone.waitUntil(() -> !UserPref.getInstance(screen).getTermAndCondition().isEmpty());
        Steps.tap(screen, R.id.tv_tc);
        Steps.awaitScreen(screen, TermNConditionsFragment.class);
        assertTrue(Phone.texts(screen).contains(screen.getString(R.string.txt_tc)));
        WebView page = screen.findViewById(R.id.webview);
        assertEquals("https://www.healthcover.example/terms", shadowOf(page).getLastLoadedUrl());
    }

    /** B10: on the login screen another user takes over: the session ends and registration starts again at the welcome screen. */
    @Test
    public void switchUserRestartsRegistration() {
        RegistrationActivity screen = toLogin();
        Steps.tap(screen, R.id.iv_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        RegistrationActivity again = Steps.next(screen, RegistrationActivity.class);
        Steps.awaitScreen(again, WelcomeFragment.class);
        assertEquals("", Steps.state().get("onb_verifiedMobile").getAsString());
    }

    /** B15: a member logs out in the settings: the server ends the session and the app returns to the welcome screen. */
    @Test
    public void logoutEndsTheSession() {
        SignIn.logOut(SignIn.member());
        assertEquals(0, Steps.state().getAsJsonObject("onb_sessions").size());
    }

    /**
     * B16: a link opened outside the app before registration opens its route after login; opened
     * again, the member's session takes it there at once; once the session has ended, to registration.
     */
    @Test
    public void linkFromOutsideOpensItsRouteThroughLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.acmehealth.example/app/myPolicy")).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setComponent(new ComponentName(target.packageName, target.name));

        RegistrationActivity screen = (RegistrationActivity) Phone.next(Phone.open(link));
        Steps.awaitScreen(screen, WelcomeFragment.class);
        Steps.tap(screen, R.id.btn_existing_user);
        Steps.awaitScreen(screen, SelectSimFragment.class);
        Steps.verifyMobile(screen, SignIn.MOBILE);
        Steps.awaitScreen(screen, LoginFragment.class);
        Steps.type(screen, R.id.txt_pin_entry, SignIn.MPIN);
        HomeActivity home = Steps.next(screen, HomeActivity.class);
        assertEquals(1, ((TabLayout) home.findViewById(R.id.tabLayout)).getSelectedTabPosition());

        HomeActivity again = Steps.next(Phone.open(link), HomeActivity.class);
        assertEquals(1, ((TabLayout) again.findViewById(R.id.tabLayout)).getSelectedTabPosition());

        BackendStub.get().put("onb_sessions", Map.of());
        Steps.awaitScreen(Steps.next(Phone.open(link), RegistrationActivity.class), WelcomeFragment.class);
    }

    /** The seeded member, registered on this phone and logged out, at the MPIN login screen. */
    static RegistrationActivity toLogin() {
        RegistrationActivity screen = Steps.toMobileNumber();
        Steps.verifyMobile(screen, SignIn.MOBILE);
        Steps.awaitScreen(screen, LoginFragment.class);
        return screen;
    }

    /** A new user through the mobile OTP, the date of birth and the MPIN (402816). */
    static RegistrationActivity registerUpToMpin() {
        return registerUpToMpin(Steps.toMobileNumber(), NEW_USER, 1979, 2, 25, "402816");
    }

    /** From the mobile number screen: the number's OTP, the date of birth (month from 0), the MPIN and its confirmation. */
    static RegistrationActivity registerUpToMpin(RegistrationActivity screen, String mobile, int year, int month, int day, String mpin) {
        Steps.verifyMobile(screen, mobile);
        Steps.awaitScreen(screen, VerifyPolicyFragment.class);
        pickDate(screen, year, month, day);
        Steps.tap(screen, R.id.btn_continue);
        Steps.awaitScreen(screen, MpinFragment.class);
        Steps.type(screen, R.id.txt_pin_entry, mpin);
        Steps.tap(screen, R.id.btn_continue);
        Steps.await(screen, () -> screen.getString(R.string.txt_confirm_pin).contentEquals(((TextView) screen.findViewById(R.id.tv_title)).getText()), "the MPIN confirmation");
        Steps.type(screen, R.id.txt_pin_entry, mpin);
        Steps.tap(screen, R.id.btn_continue);
        return screen;
    }

    /** Picks the date of birth in the screen's date picker dialog (month from 0). */
    static void pickDate(RegistrationActivity screen, int year, int month, int day) {
        Steps.tap(screen, R.id.ll_birthday);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        dialog.findViewById(R.id.btn_done).performClick();
        Phone.waitUntil(() -> true);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
