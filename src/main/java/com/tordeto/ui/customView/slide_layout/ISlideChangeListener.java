/*
 * Notified when a SlideLayout slide starts, changes percentage, and finishes complete or not.
 */
package com.tordeto.ui.customView.slide_layout;

public interface ISlideChangeListener {

    void onSlideStart(final SlideLayout view);

    void onSlideChanged(final SlideLayout view, final float percentage);

    void onSlideFinished(final SlideLayout view, final boolean isComplete);
}
