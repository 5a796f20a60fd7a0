package com.tordeto.onboarding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.fragment.SelectSimFragment;
import com.tordeto.ui.fragment.WelcomeFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

/** What a person does on the onboarding screens: taps, typing, the OTP as the SMS brings it, and what the screens show. */
final class Steps {

    private Steps() {
    }

    /** From the launcher to the mobile-number screen: welcome, then "get started". */
    static RegistrationActivity toMobileNumber() {
        RegistrationActivity screen = (RegistrationActivity) Phone.next(Phone.launch());
        awaitScreen(screen, WelcomeFragment.class);
        tap(screen, R.id.btn_existing_user);
        awaitScreen(screen, SelectSimFragment.class);
        return screen;
    }

    /** Enters the number, asks for the OTP, and enters the OTP that the SMS brought. */
    static void verifyMobile(Activity screen, String mobile) {
        type(screen, R.id.et_phone, mobile);
        tap(screen, R.id.btn_continue);
        type(screen, R.id.otp, sms(screen, mobile));
        tap(screen, R.id.btn_continue_otp);
    }

    /** The OTP the stand-in issued for the number (what the SMS to that number says), once it was issued. */
    static String sms(Activity screen, String mobile) {
        BackendStub backend = BackendStub.get();
        await(screen, () -> otps(backend).has(mobile), "the OTP for " + mobile);
        return otps(backend).getAsJsonObject(mobile).get("otp").getAsString();
    }

    private static JsonObject otps(BackendStub backend) {
        return state().getAsJsonObject("onb_otps");
    }

    /** A copy of what the stand-in keeps. */
    static JsonObject state() {
        BackendStub backend = BackendStub.get();
        synchronized (backend) {
            return backend.state.deepCopy();
        }
    }

    /**
     * Background work runs as on a phone: WorkManager starts afresh for this application (a JVM
     * shared by many tests keeps the instance of an earlier one), the application runs in its own
     * process (Robolectric leaves the process name unset, and WorkManager then runs nothing), and
     * the network is connected and validated (the network constraint asks for both).
     */
    static void backgroundWork() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        app.getApplicationInfo().processName = Application.getProcessName();
        WorkManager.getInstance(app);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Waits as Phone.waitUntil does; on time-out says what the screen showed. */
    static void await(Activity screen, BooleanSupplier condition, String what) {
        try {
            Phone.waitUntil(condition);
        } catch (AssertionError e) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError("timed out waiting for " + what + "; toast: " + ShadowToast.getTextOfLatestToast()
                    + "; texts: " + Phone.texts(screen) + "; fragments: " + ((FragmentActivity) screen).getSupportFragmentManager().getFragments()
                    + "; dialog: " + (dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "none"));
        }
    }

    /** Opens the activity of this type that the screen started (skipping others it started, such as permission requests). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        await(from, () -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        }, type.getSimpleName());
        return type.cast(Phone.open(started[0]));
    }

    static void awaitScreen(Activity screen, Class<? extends Fragment> type) {
        await(screen, () -> showing(screen, type), type.getSimpleName());
    }

    /** Runs the main looper for a moment of real time, so that answers in flight reach the screen. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        Phone.waitUntil(() -> System.currentTimeMillis() > end);
    }

    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view == null) throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
        view.performClick();
        Phone.waitUntil(() -> true);
    }

    static void type(Activity screen, int id, String text) {
        Phone.waitUntil(() -> screen.findViewById(id) != null && screen.findViewById(id).isShown());
        ((TextView) screen.findViewById(id)).setText(text);
        Phone.waitUntil(() -> true);
    }

    static boolean showing(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    /** Whether the text shows: the latest toast, a text on the window (snackbars too), or on the latest dialog. */
    static boolean shows(Activity activity, String text) {
        if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        if (Phone.texts(activity).contains(text)) return true;
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
