package com.tordeto.policy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.HomeActivity;

import java.util.List;

/** What a person does on the member's screens: the dashboard's tabs, and what a screen shows or opens. */
public final class Home {

    private Home() {
    }

    /** Selects a bottom tab (0 Home, 1 My Policy, 2 Claims, 3 More) and returns the fragment it shows. */
    static <T extends Fragment> T tab(HomeActivity home, int index, Class<T> type) {
        home.getBinding().tabLayout.getTabAt(index).select();
        Phone.waitUntil(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.tabcontent)));
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.tabcontent));
    }

    /** Waits until the activity shows all these texts; on time-out, fails with what it shows. */
    public static void showing(Activity screen, String... texts) {
        try {
            Phone.waitUntil(() -> Phone.texts(screen).containsAll(List.of(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + List.of(texts) + " among " + Phone.texts(screen), e);
        }
    }

    /** Opens the activity of this type that the screen started, passing over others it started before. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return type.cast(Phone.open(started(from, type.getName())));
    }

    /** The intent of the next activity the screen started that names this class, passing over others. */
    public static Intent started(Activity from, String className) {
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }
}
