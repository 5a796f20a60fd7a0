package com.tordeto.policy;

import com.tordeto.Phone;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.HomeActivity;

/**
 * The seed's member (onboarding.json: mobile 9876500011, primary policy 30011223344 with members
 * Asha, Rohan and Meera Verma, and policy 30055667788), logged in the way the app does it.
 */
public final class Member {

    public static final String POLICY = "30011223344";

    private Member() {
    }

    /** Logs in through the app's login screens (the onboarding tests' SignIn) and returns the dashboard once it holds the policy. */
    public static HomeActivity signIn() {
        HomeActivity home = SignIn.member();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        return home;
    }
}
