package com.maxbupapoc.helper.customCalendarDialog

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * NumberPicker for the day, month and year wheels of the custom calendar dialog. Values are
 * picked by scrolling the wheel; its text field takes no keyboard focus.
 */
class MaterialNumberPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }
}
