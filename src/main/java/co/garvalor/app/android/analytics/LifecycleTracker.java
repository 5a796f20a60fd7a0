/*
 * Turns activity callbacks and process lifecycle events into app-level create, foreground and
 * background notifications for a SessionListener. Activity callbacks are forwarded into the
 * DefaultLifecycleObserver methods, so both sources drive the same counters. onCreate notifies the
 * listener once. onStart and onStop move a started count, signalling foreground when it reaches 1
 * and background when it returns to 0.
 */
package co.garvalor.app.android.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class LifecycleTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    private AtomicBoolean created;
    /**
     * Starts at 1, so a start seen before onCreate reaches 2 and notifies nothing; onCreate resets
     * it to 0.
     */
    private AtomicInteger startedCount;
    /**
     * True from onCreate until the first foreground; nothing sets it back to true later.
     */
    private AtomicBoolean wasBackgrounded;

    /**
     * Owner passed when forwarding activity callbacks; its Lifecycle is always in the DESTROYED state.
     */
    private static LifecycleOwner processOwner = new LifecycleOwner() {
        // Stub lifecycle whose add and remove calls do nothing.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addObserver(@NonNull LifecycleObserver observer) {

            }

            @Override
            public void removeObserver(@NonNull LifecycleObserver observer) {

            }

            @NonNull
            @Override
            public State getCurrentState() {
                return State.DESTROYED;
            }
        };

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    };

    private SessionListener listener;

    public LifecycleTracker(SessionListener listener) {
        this.listener = listener;
        this.created = new AtomicBoolean(false);
        this.startedCount = new AtomicInteger(1);
        this.wasBackgrounded = new AtomicBoolean(false);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        onCreate(processOwner);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        onDestroy(processOwner);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        onPause(processOwner);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        onResume(processOwner);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        onStop(processOwner);
    }

    /**
     * Runs only on the first call; later calls are ignored.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // getAndSet makes this a one-time step even when several activities, or both callback
        // sources, report a create.
        if (!this.created.getAndSet(true)) {
            this.startedCount.set(0);
            this.wasBackgrounded.set(true);
            listener.onCreate();
        }
    }

    /**
     * Notifies the listener when the started count reaches one.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (this.startedCount.incrementAndGet() == 1) {
            if (wasBackgrounded.get()) {
                // The listener gets false on the first foreground after create and true on later
                // ones. Example: create sets the count to 0; the first start makes it 1 and passes
                // false; a stop brings it to 0 and calls onBackgrounded; the next start makes it 1
                // and passes true.
                listener.onForegrounded(!wasBackgrounded.getAndSet(false));
            } else {
                listener.onForegrounded(!wasBackgrounded.get());
            }
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Background is reported only when the count drops to 0; with two activities started, the
        // first stop leaves 1 and notifies nothing.
        if (this.startedCount.decrementAndGet() == 0) {
            // App in background
            listener.onBackgrounded();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Paired with onActivityStopped, so an activity resumed again without a stop (after a
        // translucent activity on top closes) adds nothing to the count.
        onStart(processOwner);
    }

    interface SessionListener {
        void onBackgrounded();

        void onForegrounded(boolean wasBackgrounded);

        void onCreate();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Nothing to do with pause at the app-level
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Nothing to do with resume at the app-level
    }
}
