package com.tordeto.onboarding;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.activity.SettingActivity;
import com.tordeto.ui.fragment.LoginFragment;
import com.tordeto.ui.fragment.SelectSimFragment;
import com.tordeto.ui.fragment.WelcomeFragment;

import org.robolectric.shadows.ShadowDialog;

/** The logged-in member state, reached the way the app reaches it (for the tests of every area). */
public final class SignIn {

    /** The seeded member (onboarding seed onb_users): Asha Verma, primary policy 30011223344. */
    public static final String MOBILE = "9876500011";
    public static final String MPIN = "582731";

    private SignIn() {
    }

    /**
     * Launches the app and logs the seeded member in through its screens against the stand-in:
     * welcome, mobile number with the OTP that the stand-in sent, then the MPIN on the login
     * screen (LoginPresenter, user/appLogin). Returns the member home that the login opened.
     * Start the stand-in first (Phone.backend()).
     */
    public static HomeActivity member() {
        RegistrationActivity screen = Steps.toMobileNumber();
        Steps.verifyMobile(screen, MOBILE);
        Steps.awaitScreen(screen, LoginFragment.class);
        Steps.type(screen, R.id.txt_pin_entry, MPIN);
        return Steps.next(screen, HomeActivity.class);
    }

    /** Logs the member out in the settings (More, Settings, Log out); returns the welcome screen that the logout opens. */
    public static RegistrationActivity logOut(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(3).select();
        Steps.await(home, () -> home.findViewById(R.id.rl_menu_setting) != null, "the More tab");
        Steps.tap(home, R.id.rl_menu_setting);
        SettingActivity settings = Steps.next(home, SettingActivity.class);
        Steps.tap(settings, R.id.btn_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        RegistrationActivity welcome = Steps.next(settings, RegistrationActivity.class);
        Steps.awaitScreen(welcome, WelcomeFragment.class);
        return welcome;
    }

    /**
     * A person assured on a policy registers from the welcome screen through the app's screens:
     * get started, the mobile number with the OTP that the stand-in sent, the date of birth (month
     * from 0), the MPIN and its confirmation. Returns the member home that registration opened.
     */
    public static HomeActivity register(RegistrationActivity welcome, String mobile, int year, int month, int day, String mpin) {
        Steps.tap(welcome, R.id.btn_existing_user);
        Steps.awaitScreen(welcome, SelectSimFragment.class);
        RegistrationTest.registerUpToMpin(welcome, mobile, year, month, day, mpin);
        return Steps.next(welcome, HomeActivity.class);
    }
}
