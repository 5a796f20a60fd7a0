/*
 * Static helpers that read notification bundles: the notification id, the push type and a logging
 * URL with a fixed fallback.
 */
package co.garvalor.app.android.push;

import android.os.Bundle;
import android.text.TextUtils;

import co.garvalor.app.android.LemLog;

public class PushHelper {
    /**
     * Utility to check if string is HTTP/HTTPS URL
     *
     * @param url string to be processed
     * @return boolean If is http URL
     */
    private static boolean isHttpUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        return (url.startsWith("http://") || url.startsWith("https://"));
    }

    protected static int getNotificationId(Bundle message) {
        // Missing, empty or non-numeric "nid" values yield 1.
        int nid = 1;
        String nidString = message.getString("nid");
        if (!TextUtils.isEmpty(nidString)) {
            try {
                // Strings of 10 or more characters are cut to their first 8 digits so they fit an
                // int; "12345678901" gives 12345678. Nine-digit strings parse whole.
                nid = Integer.parseInt(nidString.length() >= 10 ? nidString.substring(0, 8) : nidString);
            } catch (NumberFormatException ex) {
                LemLog.error("PushHandler getPendingIntent. NumberFormatException " + ex.getMessage());
            }
        }
        return nid;
    }

    public static String getPushType(Bundle message) {
        String lemPushType = "";
        if (message.containsKey("lem_push_type")) {
            lemPushType = message.getString("lem_push_type");
        }
        return lemPushType;
    }

    public static String getValidLogginUrl(String url){
        // Null, empty or non-http(s) values are replaced by the fixed default logging endpoint.
        return !isHttpUrl(url) ? "https://logging.example/analyze/ael" : url;

    }
}
