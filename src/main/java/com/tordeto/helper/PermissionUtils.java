package com.tordeto.helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

/**
 * Tells a permission the user refused with "don't ask again" from one not asked yet: Android gives
 * no rationale for either, so the app records when it has shown the rationale for a permission.
 */
public class PermissionUtils {

    private static final String PREFS = "PermissionUtils";

    private PermissionUtils() {
    }

    /**
     * True when the rationale was shown before (setShouldShowStatus) and Android no longer offers
     * it, that is when the user chose "don't ask again".
     */
    public static boolean neverAskAgainSelected(Activity activity, String permission) {
        boolean previousShouldShowStatus = getRationaleDisplayStatus(activity, permission);
        boolean currentShouldShowStatus = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        return previousShouldShowStatus && !currentShouldShowStatus;
    }

    /**
     * Records that the rationale for permission has been shown.
     */
    public static void setShouldShowStatus(Context context, String permission) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(permission, true).apply();
    }

    private static boolean getRationaleDisplayStatus(Context context, String permission) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return preferences.getBoolean(permission, false);
    }
}
