/*
 * Result callbacks carrying a status flag and request code, both defaulting to no-ops.
 */
package com.raltenex.network;

public interface InitializeSdkCallbacks {
    default void success(boolean apiStatus, int requestCode) {}
    default void failure(boolean apiErrorStatus, int requestCode) {}
}
