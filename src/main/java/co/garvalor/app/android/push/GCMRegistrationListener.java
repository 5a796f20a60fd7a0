/*
 * Callback with one method, handed a registration token string.
 */
package co.garvalor.app.android.push;

public interface GCMRegistrationListener {
    void onGCMRegistration(String gcmtoken);
}
