/*
 * Decides whether a slide may start, turns a touch point into a percentage, and maps that
 * percentage to a position.
 */
package com.tordeto.ui.customView.slide_layout;

import android.graphics.Point;

public interface ISlider {

    boolean allowStart(ISlidingData data);

    float getPercentage(ISlidingData data, int x, int y);

    Point getTransformedPosition(ISlidingData data, float percentage, int relativeChange, int relativeX);
}
