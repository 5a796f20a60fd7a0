package com.tordeto.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Analytics events of the app.
 */
public class FAnalytics {

    private static final int MAX_EVENT_NAME_LENGTH = 40;

    private FAnalytics() {
    }

    /**
     * The name as Firebase accepts it: letters, digits and underscores only (anything else becomes
     * an underscore), starting with a letter, at most 40 characters.
     */
    public static String getEventName(String name) {
        String eventName = name == null ? "" : name.trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (eventName.isEmpty() || !Character.isLetter(eventName.charAt(0))) {
            eventName = "event_" + eventName;
        }
        return eventName.length() > MAX_EVENT_NAME_LENGTH ? eventName.substring(0, MAX_EVENT_NAME_LENGTH) : eventName;
    }

    /**
     * Analytics never stops a screen: an event that cannot be logged (no Firebase app) is dropped
     * with a log line.
     */
    public static void logEvent(Context context, String eventName) {
        if (context == null || eventName == null) {
            return;
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, null);
        } catch (IllegalStateException e) {
            Log.w("FAnalytics", "Event not logged: " + eventName, e);
        }
    }
}
