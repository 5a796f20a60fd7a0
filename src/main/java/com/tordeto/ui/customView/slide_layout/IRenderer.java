/*
 * Declares callbacks that apply a slide to a child view: rendering each step at a percentage and
 * position, and handling done, cancel and reset.
 */
package com.tordeto.ui.customView.slide_layout;

import android.graphics.Point;
import android.view.View;

public interface IRenderer {

    int onSlideDone(ISlidingData data, View child);

    int onSlideCancelled(ISlidingData data, View child, float percentage);

    int onSlideReset(ISlidingData data, View child);

    void renderChanges(ISlidingData data, View child, float percentage, Point newPosition);

    void cancel();
}
