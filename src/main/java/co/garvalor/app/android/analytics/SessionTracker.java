package co.garvalor.app.android.analytics;

import android.content.Context;
import android.text.TextUtils;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

/**
 * SessionTracker keeps track of a session
 *
 */

class SessionTracker {
    // 20 minutes
    private final static long SESSION_TIMEOUT_IN_MILLIS = 20 * 60 * 1000L;

    /**
     * Zero means no active session; startSession sets it to the current epoch second, so any
     * positive value marks a live session.
     */
    public int currentSessionId = 0;

    public long lastAppSeen;
    public long lastEventSent;

    /**
     * Session id as read back from preferences, which can differ from currentSessionId until the
     * next load.
     */
    public int sessionId;
    /**
     * Seconds between the stored session start and the last recorded activity, e.g. id 1700000000
     * and epoch 1700000300 give 300; left unchanged when no epoch is stored.
     */
    public int sessionEpochDelta;

    private static SessionTracker instance;

    private final Context context;

    /**
     * Allows a single instance of session tracker object for the application
     * @param applicationContext : context of the Session Tracker
     */
    private SessionTracker(Context applicationContext) {
        // A null context is only logged, so later preference calls receive null.
        if(null == applicationContext) {
            LemLog.error("Context passed is null");
        }

        this.context = applicationContext;
        String strLastSessionAppSeen = Utils.getInstance(applicationContext).getStringFromSharedPrefs("lastSessionAppSeen");
        // Missing timestamps become 0, which isSessionExpired treats as never recorded; a
        // non-numeric stored value throws NumberFormatException here.
        this.lastAppSeen = Long.parseLong(TextUtils.isEmpty(strLastSessionAppSeen) ?  "0" : strLastSessionAppSeen );

        String strLastEventSent = Utils.getInstance(applicationContext).getStringFromSharedPrefs("lastEventSent");
        this.lastEventSent = Long.parseLong(!TextUtils.isEmpty(strLastEventSent)? strLastEventSent : "0" );

        loadSessionFromPrefs();

    }

    /**
     * Method for getting the SessionTracker instance
     * @param context : context of the Session Tracker
     * @return the instance of the SessionTracker
     */
    public static synchronized SessionTracker getInstance(Context context) {
        // Only the first caller's context is kept; later contexts are ignored.
        if (instance == null) {
            instance = new SessionTracker(context);
        }
        return instance;
    }

    /**
     * Method for getting current epoch time in seconds
     * @return current epoch time in seconds
     */
    public static int nowEpochSeconds() {
        // Seconds fit in an int until 2038; the cast truncates beyond that.
        return (int)(System.currentTimeMillis()/1000);
    }

    /**
     * Method to update the last session epoch
     */
    private void updateSessionEpoch() {
        // The epoch is stored only while a session is active, so activity before startSession
        // leaves the delta unchanged.
        if(hasActiveSession()) {
            Utils.getInstance(context).setIntInSharedPrefs("lastSessionEpoch", nowEpochSeconds());
            loadSessionFromPrefs();
        }
    }

    /**
     * Method to check if session is expired or not
     * @return true if session has expired or false otherwise
     */
    public boolean isSessionExpired() {
        // With no recorded activity at all, the session is treated as not expired.
        if(lastAppSeen <= 0 && lastEventSent <= 0) {
            return false;
        }

        long now = System.currentTimeMillis();

        // Either timestamp older than 20 minutes expires the session, even if the other is recent.
        if(lastAppSeen > 0 && ((now - lastAppSeen) > SESSION_TIMEOUT_IN_MILLIS)) {
            return true;
        }

        if(lastEventSent > 0 && ((now - lastEventSent) > SESSION_TIMEOUT_IN_MILLIS)) {
            return true;
        }

        return false;
    }

    /**
     * Method to start a new session
     */
    public void startSession() {
        this.currentSessionId = nowEpochSeconds();
        // Loading runs before the new id is saved, so sessionId and sessionEpochDelta still hold
        // the previous session's values here.
        loadSessionFromPrefs();
        Utils.getInstance(context).setIntInSharedPrefs("lastSessionId", this.currentSessionId);
    }

    /**
     * Method to end the current active session
     */
    public void endSession() {
        this.currentSessionId = 0;

        Utils.getInstance(context).setIntInSharedPrefs("lastSessionId", 0);
    }

    /**
     * Flag to check if session is active or not
     * @return true if session is active or false otherwise
     */
    public boolean hasActiveSession() {
        return (this.currentSessionId > 0);
    }

    /**
     * Method to update the timestamp for the most recent interaction
     */
    public void recordAppSeen() {
        lastAppSeen = System.currentTimeMillis();
        Utils.getInstance(context).setStringInSharedPrefs("lastSessionAppSeen", String.valueOf(lastAppSeen));

        updateSessionEpoch();
    }

    /**
     * Method to check if the session is expired or not. If true, end current active session and start a new one
     */
    public void renewSessionIfExpired() {
        // End must precede start so the stored id is reset before the new one is written.
        if(isSessionExpired()) {
            this.endSession();
            this.startSession();
        }
    }

    /**
     * Method to record the most recent event sent to the server
     */
    public void recordEventSent() {
        lastEventSent = System.currentTimeMillis();
        Utils.getInstance(context).setStringInSharedPrefs("lastEventSent", String.valueOf(lastEventSent));

        updateSessionEpoch();
    }

    /**
     * Method to load the session data from shared preferences
     */
    private void loadSessionFromPrefs() {
        sessionId = Utils.getInstance(context).getIntFromSharedPrefs("lastSessionId");

        if(sessionId > 0) {
            int sessionEpoch = Utils.getInstance(context).getIntFromSharedPrefs("lastSessionEpoch");

            if(sessionEpoch > 0) {
                // Both values are epoch seconds, so the difference is the session's age at its
                // last activity.
                sessionEpochDelta = sessionEpoch - sessionId;
            }
        }
    }
}
