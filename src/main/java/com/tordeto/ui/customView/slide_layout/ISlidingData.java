/*
 * Gives slide code the parent size, the child's start rectangle and start point, and a way to
 * publish percentage changes.
 */
package com.tordeto.ui.customView.slide_layout;

import android.graphics.Rect;

public interface ISlidingData {

    Dimen getParentDimen();

    Rect getChildStartRect();

    int getStartX();

    int getStartY();

    void publishOnSlideChanged(final float percentage);
}
