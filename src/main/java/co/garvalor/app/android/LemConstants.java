package co.garvalor.app.android;

/**
 * Keys of the push payload and the SDK's shared settings.
 */
public class LemConstants {

    /** Set from Garvalor.DEBUG_MODE when the config loads; turns on debug logging. */
    public static boolean DEBUG = false;

    /** Set from Garvalor.ENABLE_GEO_TEST_LOCAL_NOTIFICATIONS; posts a local notification per geofence event. */
    public static boolean TEST_LOCAL_NOTIFICATIONS = false;

    /** Payload field holding the JSON text of the message metadata. */
    public static final String META = "meta";

    /** Message id inside the metadata; also the shared-prefs key of the set of shown message ids. */
    public static final String MESSAGE_ID = "mid";

    /** Time to live of a message, in seconds, inside the metadata. */
    public static final String TTL = "ttl";

    /** Send time of a message, in epoch milliseconds, inside the metadata. */
    public static final String TIMESTAMP = "ts";

    /** Time to live, in seconds, of a message whose metadata gives none: one day. */
    public static final long DEFAULT_TTL = 24 * 60 * 60;

    /** JobScheduler id of the periodic LocationUpdateJobService job. */
    public static final int LEM_JOB_ID = 7401;

    private LemConstants() {
    }
}
