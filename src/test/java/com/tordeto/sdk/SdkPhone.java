package com.tordeto.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordeto.Phone;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemConstants;
import co.garvalor.app.android.Utils;
import co.garvalor.app.android.push.LemFirebaseMessagingService;
import stubs.backend.BackendStub;

/**
 * The phone for the in-house SDK's tests: the app started as a new process (the SDK and WorkManager
 * keep their state in static singletons, which a JVM shared by many tests carries over from an
 * earlier application), Play services present, the network up; what the phone shows and what the
 * stand-in received.
 */
final class SdkPhone {

    /** The static fields of the SDK and WorkManager, and their values in a new process. */
    private static final Object[][] FRESH = {
            {"co.garvalor.app.android.GarvalorHelper", "instance", null},
            {"co.garvalor.app.android.GarvalorHelper", "utils", null},
            {"co.garvalor.app.android.GarvalorHelper", "context", null},
            {"co.garvalor.app.android.Utils", "utilsInstance", null},
            {"co.garvalor.app.android.Utils", "context", null},
            {"co.garvalor.app.android.Utils", "appVersionCode", -1},
            {"co.garvalor.app.android.Utils", "appVersion", null},
            {"co.garvalor.app.android.Utils", "appName", null},
            {"co.garvalor.app.android.Utils", "appNameSpace", null},
            {"co.garvalor.app.android.ConfigManager", "instance", null},
            {"co.garvalor.app.android.ConfigManager", "appContext", null},
            {"co.garvalor.app.android.ConfigManager", "configMap", HashMap.class},
            {"co.garvalor.app.android.ConfigManager", "initialized", false},
            {"co.garvalor.app.android.ConfigManager", "dataCaching", false},
            {"co.garvalor.app.android.ConfigManager", "jobScheduled", false},
            {"co.garvalor.app.android.ConfigManager", "notificationEnabled", true},
            {"co.garvalor.app.android.ConfigManager", "pushEnabled", false},
            {"co.garvalor.app.android.ConfigManager", "geoFenceEnabled", false},
            {"co.garvalor.app.android.ConfigManager", "inAppEnabled", false},
            {"co.garvalor.app.android.ConfigManager", "bpEnabled", false},
            {"co.garvalor.app.android.ConfigManager", "analyticsEnabled", true},
            {"co.garvalor.app.android.LemConstants", "DEBUG", false},
            {"co.garvalor.app.android.LemConstants", "TEST_LOCAL_NOTIFICATIONS", false},
            {"co.garvalor.app.android.inapp.Popup", "prevPopup", null},
            {"co.garvalor.app.android.bp.BPHelper", "instance", null},
            {"co.garvalor.app.android.geofencepush.BootStrapIntentService", "appContext", null},
            {"co.garvalor.app.android.geofencepush.GeoFenceHelper", "instance", null},
            {"co.garvalor.app.android.geofencepush.GeoFenceHelper", "geofencingClient", null},
            {"co.garvalor.app.android.geofencepush.LocationUpdateIntentService", "appContext", null},
            {"co.garvalor.app.android.geofencepush.HyperLocalIntentService", "appContext", null},
            {"co.garvalor.app.android.encryption.EncryptionHandler", "instance", null},
            {"co.garvalor.app.android.push.PushHandler", "appContext", null},
            {"co.garvalor.app.android.push.PushHandler", "instance", null},
            {"co.garvalor.app.android.AnalyzeCaching", "instance", null},
            {"co.garvalor.app.android.ImageUtil", "instance", null},
            {"co.garvalor.app.android.ImageUtil", "appContext", null},
            {"co.garvalor.app.android.ImageUtil", "memoryCache", null},
            {"co.garvalor.app.android.ImageUtil", "diskCache", null},
            {"co.garvalor.app.android.analytics.EventTracker", "instance", null},
            {"co.garvalor.app.android.analytics.EventTracker", "utils", null},
            {"co.garvalor.app.android.analytics.SessionTracker", "instance", null},
            {"co.garvalor.app.android.analytics.GarvalorAppAnalytics", "instance", null},
            {"co.garvalor.app.android.AppController", "instance", null},
            {"co.garvalor.app.android.AppController", "context", null},
            {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", null},
            {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance", null},
    };

    /** The platform's own crash handler, which ends the process on a phone: here it only keeps what reached it. */
    static final List<Throwable> PLATFORM_CRASHES = new ArrayList<>();
    private static Thread.UncaughtExceptionHandler before;

    private SdkPhone() {
    }

    /**
     * Starts the app as a new process would (the test class loads the application lazily): the
     * work of an earlier test's app settled, the SDK's statics as in a new process, the manifest's Application created by Robolectric, the
     * network connected and validated, and the SDK's configuration loaded.
     */
    static Application start() {
        settle(WorkManagerImpl.getInstance());
        try {
            for (Object[] f : FRESH) {
                set(Class.forName((String) f[0]), null, (String) f[1], f[2] == HashMap.class ? new HashMap<>() : f[2]);
            }
            Class<?> store = Class.forName("co.garvalor.app.android.analytics.CrashLogStore");
            set(store, get(store, null, "instance"), "cachedLog", null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PLATFORM_CRASHES.clear();
        before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> PLATFORM_CRASHES.add(e));
        ShadowGoogleApiAvailability.present = true;
        ShadowLocationServices.CLIENT.clear();
        ShadowLocationServices.present = true;
        Application app = RuntimeEnvironment.getApplication();
        ownProcess(app);
        online(app);
        Phone.waitUntil(() -> ConfigManager.getInstance(app).isInitialized()
                && !Utils.getInstance(app).getAdvertisingId().isEmpty());
        return app;
    }

    /**
     * After the test, as when the process ends: the app's background work finishes and nothing
     * enqueued runs later (in the next test's process); the platform's crash handler back, and the
     * shadows answer as the libraries do without Play services, for the tests that follow.
     */
    static void stop() {
        settle(WorkManager.getInstance(RuntimeEnvironment.getApplication()));
        Thread.setDefaultUncaughtExceptionHandler(before);
        LemConstants.TEST_LOCAL_NOTIFICATIONS = false;
        ShadowGoogleApiAvailability.present = false;
        ShadowLocationServices.present = false;
        ShadowLocationServices.CLIENT.clear();
    }

    /** Waits until no work of this WorkManager (if any) and no AsyncTask is running, then cancels the work still to come. */
    private static void settle(WorkManager workManager) {
        ThreadPoolExecutor asyncTasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        Phone.waitUntil(() -> {
            try {
                return asyncTasks.getActiveCount() == 0 && (workManager == null
                        || workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        if (workManager != null) workManager.cancelAllWork();
    }

    /**
     * On a phone the application's process name is its package's; Robolectric leaves it unset, so
     * WorkManager took the app for a secondary process and ran nothing. Set it, and let WorkManager
     * schedule again the work the app enqueued while starting.
     */
    private static void ownProcess(Application app) {
        app.getApplicationInfo().processName = Application.getProcessName();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        try {
            for (Scheduler scheduler : workManager.getSchedulers()) {
                if (scheduler instanceof GreedyScheduler) set(GreedyScheduler.class, scheduler, "mInDefaultProcess", null);
            }
            Thread reschedule = new Thread(workManager::rescheduleEligibleWork);
            reschedule.start();
            reschedule.join();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The phone's network is connected and validated (WorkManager's network constraint asks for both). */
    static void online(Application app) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** The notifications on the phone's shade. */
    static List<Notification> notifications(Application app) {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** Waits until the stand-in holds an element of the array at key that matches, and returns it. */
    static JsonObject received(BackendStub backend, String key, Predicate<JsonObject> match) {
        JsonObject[] found = new JsonObject[1];
        Phone.waitUntil(() -> (found[0] = find(backend, key, match)) != null);
        return found[0];
    }

    static JsonObject find(BackendStub backend, String key, Predicate<JsonObject> match) {
        synchronized (backend) {
            for (JsonElement e : new ArrayList<>(backend.state.getAsJsonArray(key).asList())) {
                if (e.isJsonObject() && match.test(e.getAsJsonObject())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static JsonArray array(BackendStub backend, String key) {
        synchronized (backend) {
            return backend.state.getAsJsonArray(key).deepCopy();
        }
    }

    /** FCM hands a data message to the messaging service that the manifest declares. */
    static void deliver(Bundle data) {
        Robolectric.setupService(LemFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** FCM data: key, value, key, value... */
    static Bundle data(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        return data;
    }

    /** The meta of a push: message id, sent now, an hour to live. */
    static String meta(String messageId) {
        return "{\"mid\":\"" + messageId + "\",\"ts\":" + System.currentTimeMillis() + ",\"ttl\":3600}";
    }

    /** The notification on the shade with this title, once it is there. */
    static Notification shown(Application app, String title) {
        Notification[] found = new Notification[1];
        Phone.waitUntil(() -> (found[0] = find(app, title)) != null);
        return found[0];
    }

    static Notification find(Application app, String title) {
        for (Notification n : notifications(app)) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) return n;
        }
        return null;
    }

    /** Waits until WorkManager has run every job of this worker that the app enqueued. */
    static void workDone(Application app, Class<?> worker) {
        Phone.waitUntil(() -> {
            try {
                for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(worker.getName()).get()) {
                    if (!info.getState().isFinished()) return false;
                }
                return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The next activity started on the phone, once one is. */
    static Intent nextStarted(Application app) {
        Intent[] started = new Intent[1];
        Phone.waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A browser on the phone, which opens web links. */
    static void browser(Application app) {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, filter);
    }

    private static Object get(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, Object owner, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
