/*
 * Single callback for a finished SlideLayout slide, saying whether it was cancelled.
 */
package com.tordeto.ui.customView.slide_layout;

public interface ISlideListener {
    void onSlideDone(final SlideLayout view, final boolean isCanceled);
}
