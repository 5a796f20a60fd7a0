/*
 * Each constructor delegates to AppCompatTextView and then calls applyFont, which does nothing, so
 * the view keeps whatever the superclass and XML attributes set.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewRanchoMx : AppCompatTextView {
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
