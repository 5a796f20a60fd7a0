package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.onboarding.SignIn;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ReferralActivity;
import com.tordeto.ui.activity.SettingActivity;
import com.tordeto.ui.activity.SettingDetailActivity;
import com.tordeto.ui.fragment.NewPinFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendStub;

/** C7, C8: settings from the More tab, changing the MPIN, and referring a friend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** C7: settings open the change-MPIN screen; the current MPIN, then a new one twice, change it on the server. */
    @Test
    public void changeMpinFromSettings() {
        Activity detail = changeMpinScreen();
        Ui.type(detail, R.id.txt_pin_entry, "582731");
        Phone.waitUntil(() -> Ui.showing(detail, NewPinFragment.class));
        Ui.type(detail, R.id.txt_pin_entry, "739146");
        Ui.type(detail, R.id.txt_pin_rentry, "739146");
        Ui.tap(detail, R.id.btn_Coninue);
        Phone.waitUntil(() -> "739146".equals(user().get("mpin").getAsString()));
        Ui.await(detail, detail.getString(R.string.mPin_changed_successfully));
        Ui.tap(detail, R.id.tvOk);
        assertTrue(detail.isFinishing());
    }

    /** A wrong current MPIN is refused with the app's message and the screen stays on it. */
    @Test
    public void wrongCurrentMpinIsRefused() {
        Activity detail = changeMpinScreen();
        Ui.type(detail, R.id.txt_pin_entry, "975310");
        Ui.await(detail, detail.getString(R.string.alrt_eror_mpin));
        assertEquals("582731", user().get("mpin").getAsString());
    }

    /** C8: a friend referred from settings is kept by the server and thanked for. */
    @Test
    public void referAFriend() {
        Activity referral = referralScreen();
        Ui.type(referral, R.id.pdNomineeName, "Kiran Rao");
        Ui.type(referral, R.id.pdMobile, "9123456780");
        Ui.tap(referral, R.id.ivRelationNominee);
        AlertDialog relations = ShadowAlertDialog.getLatestAlertDialog();
        relations.getListView().performItemClick(null, 1, 1);
        relations.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.waitUntil(() -> true);
        Ui.tap(referral, R.id.btn_save);
        Ui.await(referral, "Thank you for referring Kiran Rao. Our team will get in touch with them.");
        JsonObject kept = backend.state.getAsJsonArray("dsh_referrals").get(0).getAsJsonObject();
        assertEquals("9123456780", kept.get("referralContactNumber").getAsString());
        assertEquals("Family", kept.get("referralRelationship").getAsString());
        assertEquals("SETTINGS_FLOW", kept.get("referralCategory").getAsString());
    }

    /** An invalid referral mobile number shows the app's message and nothing is sent. */
    @Test
    public void invalidReferralMobileIsRefused() {
        Activity referral = referralScreen();
        Ui.type(referral, R.id.pdNomineeName, "Kiran Rao");
        Ui.type(referral, R.id.pdMobile, "512345");
        Ui.tap(referral, R.id.btn_save);
        Ui.await(referral, "Please enter valid Mobile No.");
        assertEquals(0, backend.state.getAsJsonArray("dsh_referrals").size());
    }

    /** Logging out in the settings closes the member's home too, not only the settings. */
    @Test
    public void logoutClosesHome() {
        HomeActivity home = Member.home();
        SignIn.logOut(home);
        assertTrue(home.isFinishing());
    }

    static Activity settings() {
        HomeActivity home = Member.home();
        home.getBinding().tabLayout.getTabAt(3).select();
        Ui.tap(home, R.id.rl_menu_setting);
        Activity settings = Phone.next(home);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    private static Activity changeMpinScreen() {
        Activity settings = settings();
        Ui.tap(settings, R.id.rl_setm_pin);
        Activity detail = Phone.next(settings);
        assertTrue(detail instanceof SettingDetailActivity);
        return detail;
    }

    private static Activity referralScreen() {
        Activity settings = settings();
        Ui.tap(settings, R.id.rl_referral);
        Activity referral = Phone.next(settings);
        assertTrue(referral instanceof ReferralActivity);
        return referral;
    }

    private JsonObject user() {
        synchronized (backend) {
            return backend.state.getAsJsonObject("onb_users").getAsJsonObject(Member.MOBILE).deepCopy();
        }
    }
}
