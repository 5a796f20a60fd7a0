package com.tordeto.dashboard;

import com.tordeto.Phone;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.HomeActivity;

/**
 * The seed's member (onboarding.json: mobile 9876500011, policies 30011223344, the primary one,
 * and 30055667788), logged in the way the app does it.
 */
public final class Member {

    public static final String MOBILE = "9876500011";
    public static final String POLICY = "30011223344";
    public static final String OTHER_POLICY = "30055667788";
    public static final String MEMBER_ID = "MBR70011";

    private Member() {
    }

    /** Logs in (the onboarding tests' SignIn, through the login screens) and returns the home screen once its home tab is up. */
    public static HomeActivity home() {
        HomeActivity home = SignIn.member();
        Phone.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("Home") != null);
        return home;
    }

}
