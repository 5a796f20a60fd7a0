package co.garvalor.app.android;

import android.util.Log;

/**
 * Logging for the SDK under one tag. Debug lines are written only while LemConstants.DEBUG is set
 * (Garvalor.DEBUG_MODE in the config); info, warnings and errors are always written.
 */
public class LemLog {

    private static final String TAG = "Garvalor";

    private LemLog() {
    }

    public static void debug(String message) {
        if (LemConstants.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String label, String message) {
        Log.i(TAG, join(label, message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String label, String message) {
        Log.w(TAG, join(label, message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String label, String message) {
        Log.e(TAG, join(label, message));
    }

    /**
     * The first argument is a label or a message with a "{}" placeholder, which takes the second.
     */
    private static String join(String label, String message) {
        String first = String.valueOf(label);
        if (first.contains("{}")) {
            return first.replace("{}", String.valueOf(message));
        }
        return first + " " + message;
    }
}
