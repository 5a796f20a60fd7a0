/*
 * Records uncaught exceptions. The handler captures the throwable's stack trace and prepends it to
 * any crash log already stored by CrashLogStore. It saves the result and enqueues
 * GarvalorAppCrashReportWorker to report it once a network is available. It then passes the
 * throwable to whichever default handler was installed before it, so that handler still runs.
 * install only takes effect for crashes after it runs, and it wraps the previous handler only
 * once.
 */
package co.garvalor.app.android.analytics;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;
    /**
     * The default handler present when this instance was built; every crash is passed on to it
     * after the log is saved.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void install(Context context) {
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();

        // If a CrashHandler is already the default, nothing changes, so repeated install calls
        // never chain a handler to itself.
        if (!(currentHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // When crash detected, copy all the crashes into a file so it can be read later.
        String stackTrace = CrashHandler.stackTraceToString(throwable);
        // The newest trace goes first and an earlier unsent log is appended after " \n ", so
        // several crashes build up into one stored entry.
        if (!android.text.TextUtils.isEmpty(stackTrace)) {
            String currentLog = CrashLogStore.getInstance().getLog(context);
            if (!android.text.TextUtils.isEmpty(currentLog)) {
                stackTrace += " \n " + currentLog;
            }
            CrashLogStore.getInstance().updateLog(context, stackTrace);
            //Schedule report crash Workers
            GarvalorAppCrashReportWorker.enqueueCrashReport(context);
        }

        defaultHandler.uncaughtException(thread, throwable);
    }

    /**
     * Returns "" for null, or the exception's localized message if printing the trace fails.
     */
    private static String stackTraceToString(Throwable e) {
        String retValue = "";
        if (e != null) {
            try {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                retValue = sw.toString();
                pw.close();
            } catch (Exception ex) {
                retValue = ex.getLocalizedMessage();
            }
        }
        return retValue;
    }
}
