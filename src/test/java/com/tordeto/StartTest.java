package com.tordeto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tordeto.ui.activity.DowntimeActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.WelcomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** The start: the launcher's checks and routes, and the no-network overlay. */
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

    static boolean shows(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }
}
