package com.tordeto.onboarding;

import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.LoginFragment;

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
}
