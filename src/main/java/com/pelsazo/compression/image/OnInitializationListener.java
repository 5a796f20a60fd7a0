package com.pelsazo.compression.image;

/**
 * Callbacks for init. errorCode 5 is sent when a refresh is needed but cannot be made.
 */
public interface OnInitializationListener {

    void onInitializationStart();

    void onInitializationSuccess();

    void onInitializationFail(int errorCode, String errorMessage);
}
