package co.garvalor.app.android.analytics;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.util.concurrent.TimeUnit;

/**
 * Process-wide singleton that turns activity and process lifecycle changes into install, update,
 * open, background and session events. Call startup once with the Application; calling it again is
 * ignored while registered.
 */
public class GarvalorAppAnalytics {

    private Context context;
    private static GarvalorAppAnalytics instance;
    /**
     * Fires once, 10 s after the app comes to the foreground. Backgrounding within that window
     * cancels it, so short visits never send a session-started event.
     */
    private final CountDownTimer sessionTimer = new CountDownTimer(10000L, 1000L) {
        @Override
        public void onFinish() {
            // Send session started once the timer has run for at least 10 seconds
            if (SessionTracker.nowEpochSeconds() - sessionTimerStartedAt >= 10) {
                EventTracker.getInstance(context).trackSessionStarted();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    };
    // Lifecycle callbacks
    private LifecycleTracker lifecycleCallbacks;
    private Lifecycle lifecycle;

    // Values
    private Application application;
    private volatile boolean registered;
    private volatile boolean shutDown;
    private int sessionTimerStartedAt;

    /**
     * Receives the app-level transitions from LifecycleTracker; every callback goes through the
     * shared context, so it must be set before any of these run.
     */
    private final LifecycleTracker.SessionListener sessionListener = new LifecycleTracker.SessionListener() {
        @Override
        public void onBackgrounded() {
            // Notify of app backgrounded
            EventTracker.getInstance(context).trackAppBackgrounded(null);
            // Record app seen
            SessionTracker.getInstance(context).recordAppSeen();
            // Reset session timer
            resetSessionTimer();
            // Schedule session worker
            scheduleSessionWorker();
        }

        // Order matters: the session is renewed before the pending session worker is cancelled, so
        // an expired session is replaced rather than concluded late.
        @Override
        public void onForegrounded(boolean isBackgrounded) {
            // Send app opened event
            notifyAppOpened(isBackgrounded);
            // Renew session if necessary
            SessionTracker.getInstance(context).renewSessionIfExpired();
            // Cancel any scheduled session workers
            cancelSessionWorker();
            // Start timer to send session start event
            startSessionTimer();
        }

        @Override
        public void onCreate() {
            String lastSeenBuild = Utils.getInstance(context).getStringFromSharedPrefs("appBuild");
            String lastSeenVersion = Utils.getInstance(context).getStringFromSharedPrefs("appVersion");
            int versionCode = Utils.getInstance(context).getAppVersionCode();
            // A version code of -1 or 0 is stored and reported as an empty build string.
            String currentBuild = versionCode != -1 && versionCode != 0 ? String.valueOf(versionCode) : "";
            String currentVersion = Utils.getInstance(context).getAppVersion();
            // Check previous build and version vs current build and version
            // No stored build: treat as a fresh install. Changed build: treat as an update.
            if (android.text.TextUtils.isEmpty(lastSeenBuild)) {
                EventTracker.getInstance(context).trackAppInstalled(currentVersion, currentBuild);
            } else if (!currentBuild.equalsIgnoreCase(lastSeenBuild)) {
                EventTracker.getInstance(context).trackAppUpdated(lastSeenVersion, lastSeenBuild, currentVersion, currentBuild);
            }
            // Update build and version
            Utils.getInstance(context).setStringInSharedPrefs("appBuild", currentBuild);
            Utils.getInstance(context).setStringInSharedPrefs("appVersion", currentVersion);
            // Start a session if none is active
            if (!SessionTracker.getInstance(context).hasActiveSession())
                SessionTracker.getInstance(context).startSession();

            // Sends any crash log left by a previous run once the network is available.
            GarvalorAppCrashReportWorker.enqueueCrashReport(context);

        }
    };

    /**
     * A null context leaves context, lifecycleCallbacks and lifecycle unset, so a later startup or
     * shutdown on this instance fails with a NullPointerException.
     */
    private GarvalorAppAnalytics(Context context) {
        if (context == null) {
            LemLog.error("context passed is null");
            return;
        }
        this.context = context;
        lifecycleCallbacks = new LifecycleTracker(sessionListener);
        lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    }


    /**
     * Activity callbacks need the Application, but the process observer does not, so a null
     * application still registers the observer and the crash handler.
     */
    private synchronized void registerCallbacks() {
        if (registered) {
            return;
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        // Adding the observer is expected on the main thread, since it goes through the
        // ProcessLifecycleOwner lifecycle.
        lifecycle.addObserver(lifecycleCallbacks);
        CrashHandler.install(context);
        registered = true;
        shutDown = false;
    }


    /**
     * Restarts the 10-second window from now, cancelling any timer already running.
     */
    private void startSessionTimer() {
        // Cancel any running session timer
        resetSessionTimer();
        // Set the start time for the timer
        sessionTimerStartedAt = SessionTracker.nowEpochSeconds();
        // Start the session timer
        sessionTimer.start();
    }

    private void resetSessionTimer() {
        // Reset the session count at start
        sessionTimerStartedAt = 0;
        // Cancel the session timer
        sessionTimer.cancel();
    }

    /**
     * The worker concludes the session if it has expired by the time it runs; returning to the
     * foreground cancels it first.
     */
    private void scheduleSessionWorker() {
        // Schedule the session worker 20 minutes after being backgrounded
        GarvalorAppSessionWorker.enqueueSessionWorker(context, 20, TimeUnit.MINUTES);
    }

    private void cancelSessionWorker() {
        // Cancel scheduled session worker, they're back
        GarvalorAppSessionWorker.cancelSessionWorker(context);
    }

    private void notifyAppOpened(boolean isBackgrounded) {
        int versionCode = Utils.getInstance(context).getAppVersionCode();
        String currentBuild = versionCode != -1 && versionCode != 0 ? String.valueOf(versionCode) : "";
        String currentVersion = Utils.getInstance(context).getAppVersion();
        EventTracker.getInstance(context).trackAppOpened(isBackgrounded, currentVersion, currentBuild);
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored.
     */
    public synchronized static GarvalorAppAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new GarvalorAppAnalytics(context);

        return instance;
    }


    public synchronized void startup(Application application) {
        if (registered) {
            return;
        }
        this.application = application;
        registerCallbacks();
    }

    /**
     * Can run before startup; it then removes observers that were never added. The crash handler
     * stays installed.
     */
    public synchronized void shutdown() {
        if (shutDown) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycle.removeObserver(lifecycleCallbacks);
        shutDown = true;
        registered = false;
    }

    public void trackAppCrashedEvent(String appCrashedReport) {
        EventTracker.getInstance(context).trackAppCrashed(appCrashedReport);
    }


}
