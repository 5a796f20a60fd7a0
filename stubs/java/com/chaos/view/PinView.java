// Stand-in for com.chaos.view.PinView (com.chaos.view:pinview, which no registry serves).
// The app uses only what an EditText has (text, setText, listeners, focus, enabled state),
// so this is an AppCompatEditText; the digit count comes from the layout's android:maxLength.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
