/*
 * Callback whose doWork runs one action with no arguments and no result.
 */
package com.tordeto.lib.multiphotopicker.photopicker.myinterface;

public interface IHandler {
    void doWork();
}
