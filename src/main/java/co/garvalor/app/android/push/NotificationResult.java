/*
 * Outcomes of showing a push; PushWorker retries only on RETRY.
 */
package co.garvalor.app.android.push;

public enum NotificationResult {
    SUCCESS,
    RETRY,
    FAILURE
}
