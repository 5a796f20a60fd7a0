package com.tordeto.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tordeto.BuildConfig;
import com.tordeto.Phone;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ProfileActivity;
import com.tordeto.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1: the e-card of the member's policy, its members, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class ECardTest {

    private HomeActivity home;

    @Before
    public void signIn() {
        Phone.backend();
        home = Member.signIn();
    }

    /** The dashboard's health-card tile opens ProfileActivity (no extras). */
    @Test
    public void eCardShowsMembersAndSharesAContentUri() {
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("Home")).getBinding().llHealthcard.performClick();
        ProfileActivity screen = Home.next(home, ProfileActivity.class);
        Home.showing(screen, "30011223344", "Health Shield Family", "Asha Verma", "Rohan Verma", "Meera Verma", "MBR70013");
        Phone.waitUntil(() -> screen.getBinding().toolbar.ivShare.getVisibility() == View.VISIBLE);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.getBinding().toolbar.ivShare.performClick();
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> (started[0] = shadowOf((Activity) screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent share = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri card = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", card.getScheme());
        assertEquals(BuildConfig.APPLICATION_ID + ".provider", card.getAuthority());
    }
}
