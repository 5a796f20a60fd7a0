package co.garvalor.app.android;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Reports an SDK failure (for example an image that could not be loaded for a push) to the logging
 * endpoint as an "error" event, through GarvalorHelper.logErrorTrackerEvent. Reporting never
 * throws: it runs inside the callers' catch blocks, and a report that cannot be built or queued is
 * only logged.
 */
public class ErrorUtils {

    private static final String EVENT_TYPE = "error";

    private ErrorUtils() {
    }

    public static void recordError(String errorCode) {
        recordError(errorCode, null, null);
    }

    public static void recordError(String errorCode, Throwable error) {
        recordError(errorCode, error, null);
    }

    public static void recordError(String errorCode, JSONObject messageData) {
        recordError(errorCode, null, messageData);
    }

    /**
     * @param errorCode   what failed, e.g. IMAGE_DOWNLOAD_FAILURE
     * @param error       the cause, if any
     * @param messageData metadata of the message being handled, if any; sent as "meta" so the report
     *                    carries its message id
     */
    public static void recordError(String errorCode, Throwable error, JSONObject messageData) {
        try {
            LemLog.error("recordError " + errorCode + (error != null ? " " + error : ""));
            Bundle report = new Bundle();
            report.putString("error_code", errorCode);
            if (error != null) {
                report.putString("error_message", String.valueOf(error));
            }
            if (messageData != null && messageData.length() > 0) {
                report.putString(LemConstants.META, messageData.toString());
            }
            // Every caller (image loading for a push or an in-app slide) runs after the helper was
            // created with the application context; before the SDK has started, sending fails and
            // is only logged below.
            GarvalorHelper.getInstance(null).logErrorTrackerEvent(report, EVENT_TYPE);
        } catch (Throwable t) {
            LemLog.error("ErrorUtils.recordError. Could not report " + errorCode + ": " + t);
        }
    }
}
