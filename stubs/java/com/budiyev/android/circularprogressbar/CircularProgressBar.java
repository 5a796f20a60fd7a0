// Stand-in for com.budiyev.android.circularprogressbar.CircularProgressBar (budiyev's
// circular-progress-bar, which no registry serves). The app uses only the type; this is the
// platform's circular ProgressBar.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressBar extends ProgressBar {

    public CircularProgressBar(Context context) {
        super(context);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
