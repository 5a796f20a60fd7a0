package com.tordeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

/** Drives the app under Robolectric as a phone would: launcher from the manifest, started activities, the backend stand-in. */
public final class Phone {

    private Phone() {
    }

    /** The backend stand-in on the port that the run's proxy settings name (one per test JVM), with its seed data. */
    public static BackendStub backend() {
        BackendStub stub = BackendStub.start(Integer.getInteger("https.proxyPort"));
        stub.reset();
        freshProcess();
        return stub;
    }

    /**
     * Makes the test start as a new process would. Statics outlive a test in Robolectric:
     * FileProvider keeps the first test's file folders, and the app's double-tap guard the last
     * tap's clock time, the app's helper the first activity it was asked from, and registration the
     * route of a link it resumes after login, while each test has its own folders, clock, activities
     * and links.
     */
    private static void freshProcess() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field last = com.tordeto.helper.Utility.class.getDeclaredField("mLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field helper = com.tordeto.helper.Utility.class.getDeclaredField("mInstance");
            helper.setAccessible(true);
            helper.set(null, null);
            com.tordeto.ui.activity.RegistrationActivity.Companion.setFrom("");
            com.tordeto.ui.activity.RegistrationActivity.Companion.setDeepLinkUri("");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Creates, starts and resumes the activity that the intent names. A phone creates the manifest's
     * content providers as the process starts; Robolectric only when one is asked for, so Picasso's
     * (which keeps the context that Picasso.get() needs) is created here.
     */
    public static Activity open(Intent intent) {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper and background work run until the activity starts another, then opens that one.
     * A permission request that an earlier screen made late is passed over: it shows a system dialog, not a screen.
     */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            do started[0] = shadowOf(from).getNextStartedActivity();
            while (started[0] != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
            return started[0] != null;
        });
        return open(started[0]);
    }

    /** Runs the main looper, time going on, until the condition holds (30 s at most, for a loaded machine). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that a person sees on the activity's window. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
