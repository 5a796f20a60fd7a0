/*
 * Eagerly created singleton that gives callers one shared four-thread pool for background work and
 * a Handler bound to the main looper for posting results back to the UI thread.
 */
package co.garvalor.app.android.analytics;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TaskExecutor to handle concurrent tasks
 *
 */

class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();
    private ExecutorService executor;
    protected Handler mainHandler;

    public ExecutorService getExecutor() {
        return executor;
    }

    private TaskExecutor() {
        // At most four tasks run at once; further submissions wait in the pool's queue until a
        // thread frees up.
        executor = Executors.newFixedThreadPool(4);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
