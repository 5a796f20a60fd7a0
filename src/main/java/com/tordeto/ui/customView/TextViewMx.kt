/*
 * A text view whose every constructor calls applyFont after the superclass has applied any XML
 * attributes; applyFont's body is empty, so the view behaves as a plain AppCompatTextView.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewMx : AppCompatTextView {
    constructor(context: Context) : super(context) {
        applyFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyFont()
    }

    fun applyFont() {
    }
}
