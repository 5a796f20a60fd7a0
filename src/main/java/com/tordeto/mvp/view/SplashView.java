/*
 * Splash-screen callbacks for API success with a version and message, for API errors by request
 * code, and an optional no-op refresh of notification counts.
 */
package com.tordeto.mvp.view;

import com.tordeto.network.model.Version;

public interface SplashView extends BaseView {
    void onApiSuccess(boolean isSuccess, int requestCode, Version version, String msg);
    void onApiError(int requestCode, String error);
    default void updateNotificationCounts() {

    }
}
