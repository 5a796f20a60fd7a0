/*
 * Base view contract whose single callback, error reporting, defaults to doing nothing.
 */
package com.raltenex.mvp.view;

public interface BaseView {
    public default void onError(String message) {}
}
