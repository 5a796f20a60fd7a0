package com.tordeto.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.helper.Utility;
import com.tordeto.mvp.presenter.SplashPresenter;
import com.tordeto.mvp.view.SplashView;
import com.tordeto.network.model.Version;

/**
 * Launcher. Refuses rooted devices and devices in developer mode, checks the app version
 * (downtime, forced update), then opens a deep link or the screen of a tapped notification, or
 * else the user's home: guest home, applicant home, member home, or registration/login.
 */
public class SplashActivityJAVA extends AppCompatActivity implements SplashView {

    private SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashPresenter = new SplashPresenter(this, this);

        if (Utility.Companion.isRooted()) {
            // The dialog's OK button leaves to the home screen and finishes this activity.
            AsDialog.showPinSuccessDialog(this, AsDialog.DIALOG_TYPE.DEVICE_IS_ROOTED, null).show();
            return;
        }
        if (Utility.Companion.getInstance(this).isDeveloperOptionEnabled()) {
            startActivity(new Intent(this, IntegrityActivity.class).putExtra("from", "Developer Option"));
            finish();
            return;
        }
        splashPresenter.checkAppVersion();
    }

    @Override
    protected void onDestroy() {
        splashPresenter.stop();
        super.onDestroy();
    }

    @Override
    public void onApiSuccess(boolean isSuccess, int requestCode, Version version, String msg) {
        if (isSuccess && version != null) {
            Version.DowntimeResponse downtime = version.getDowntimeResponse();
            if (downtime != null && Boolean.TRUE.equals(downtime.getDowntimeActive())) {
                startActivity(new Intent(this, DowntimeActivity.class)
                        .putExtra("message", downtime.getDowntimeMessage())
                        .putExtra("isDowntimeActive", true)
                        .putExtra("from", "downtime"));
                finish();
                return;
            }
            if (version.isForceUpdate()) {
                startActivity(new Intent(this, UpgradeActivity.class)
                        .putExtra("message", msg)
                        .putExtra("isUpdate", true)
                        .putExtra("isOptional", version.isOptional())
                        .putExtra("from", "forceUpdate"));
                finish();
                return;
            }
        }
        openNextScreen();
    }

    /**
     * Without an answer the app goes on; every later screen checks the version again.
     */
    @Override
    public void onApiError(int requestCode, String error) {
        openNextScreen();
    }

    private void openNextScreen() {
        Uri link = getIntent().getData();
        if (link != null && !link.getPathSegments().isEmpty()) {
            // Opens the linked screen (or registration first) and finishes this activity.
            Utility.Companion.getInstance(this).openActivityViaLink(this, link);
            return;
        }

        UserPref userPref = UserPref.getInstance(this);
        String notificationType = getIntent().getStringExtra("notification_type");
        if (notificationType != null && userPref.isLoginComplete() && !userPref.isGuestUser()
                && !userPref.isLogout() && !userPref.isAskForMPin()) {
            Intent target = Utility.Companion.getIntent(this, notificationType, false);
            if (target.getComponent() != null
                    && !SplashActivityJAVA.class.getName().equals(target.getComponent().getClassName())) {
                startActivity(target.putExtra("notification_type", notificationType));
                finish();
                return;
            }
        }

        Intent home;
        if (userPref.isGuestUser()) {
            home = new Intent(this, GuestHomeActivity.class);
        } else if (userPref.isGuestProspectUser()) {
            home = new Intent(this, ProspectActivity.class);
        } else if (userPref.isLoginComplete() && !userPref.isLogout() && !userPref.isAskForMPin()) {
            home = new Intent(this, HomeActivity.class);
        } else {
            // Registration shows the welcome screen, or the MPIN login for a registered user.
            home = new Intent(this, RegistrationActivity.class);
        }
        if (!TextUtils.isEmpty(notificationType)) {
            home.putExtra("notification_type", notificationType);
        }
        startActivity(home);
        finish();
    }
}
