// Stand-in for com.warkiz.widget.IndicatorSeekBar (warkiz's indicatorseekbar, which no registry
// serves). The app uses only the type, none of its listener or SeekParams types; this is the
// platform's SeekBar.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
