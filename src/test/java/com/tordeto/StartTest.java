package com.tordeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tordeto.database.UserPref;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.DowntimeActivity;
import com.tordeto.ui.activity.IntegrityActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.WelcomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubs.backend.BackendStub;

/** The start: the launcher's checks and routes, the device integrity verdict, and the no-network overlay. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    @Test
    public void newUserReachesWelcome() {
        Activity screen = Phone.next(Phone.launch());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + Phone.texts(screen));
        assertTrue(screen instanceof RegistrationActivity);
        Phone.waitUntil(() -> shows(screen, WelcomeFragment.class));
    }

    @Test
    public void downtimeAnswerReachesDowntimeScreen() {
        backend.setDowntime(true);
        assertTrue(Phone.next(Phone.launch()) instanceof DowntimeActivity);
    }

    @Test
    public void lostConnectionShowsNoNetworkOverlay() {
        RegistrationActivity screen = (RegistrationActivity) Phone.next(Phone.launch());
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Phone.waitUntil(screen::isNoNetworkFragmentVisible);
    }

    /** A notification tapped by a member who must enter the MPIN leads to the MPIN login, not to its screen. */
    @Test
    public void notificationWaitsForMpinLogin() {
        Context app = RuntimeEnvironment.getApplication();
        UserPref.getInstance(app).setLoginCompleted(true);
        UserPref.getInstance(app).setAskForMPin(true);
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("notification_type", "POLICY_EXPIRE_IN");
        assertTrue(Phone.next(Phone.open(tap)) instanceof RegistrationActivity);
    }

    /** The device's integrity verdict, asked for on the member's home: a sound device stores its messaging token, a rooted one goes to the integrity screen. */
    @Test
    public void integrityVerdictKeepsSoundDeviceAndStopsRootedOne() {
        Context app = RuntimeEnvironment.getApplication();
        // Firebase as in a new process: a JVM keeps Firebase's app and FCM's token store of its first test, with that test's context.
        FirebaseApp.clearInstancesForTest();
        ReflectionHelpers.callStaticMethod(FirebaseMessaging.class, "clearStoreForTest");
        SignIn.member();
        assertEquals("", UserPref.getInstance(app).getGcmToken());
        // The phone's FCM registration, as firebase-messaging keeps it.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
                "{\"token\":\"fcm-5520\",\"appVersion\":\"" + BuildConfig.VERSION_CODE + "\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
        ShadowIntegrityManagerFactory.present = true;
        try {
            Phone.next(Phone.launch());
            Phone.waitUntil(() -> "fcm-5520".equals(UserPref.getInstance(app).getGcmToken()));

            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0e9a7b3d2468");
            backend.put("rootedDevices", List.of("5f1c0e9a7b3d2468"));
            assertTrue(Phone.next(Phone.next(Phone.launch())) instanceof IntegrityActivity);
        } finally {
            ShadowIntegrityManagerFactory.present = false;
        }
    }

    static boolean shows(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
