package com.tordeto.helper.datepicker.spinnerdatepicker

import android.view.ViewGroup

/**
 * A date picker drawn as spinners into a container of a dialog's layout. Months are zero-based,
 * as in Calendar.
 */
class DatePicker(root: ViewGroup, numberPickerStyle: Int) {

    fun interface OnDateChangedListener {
        fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val picker = android.widget.DatePicker(root.context, null, 0, android.R.style.Widget_DatePicker)

    init {
        picker.calendarViewShown = false
        root.addView(picker)
    }

    val year: Int get() = picker.year
    val month: Int get() = picker.month
    val dayOfMonth: Int get() = picker.dayOfMonth

    var maxDate: Long
        get() = picker.maxDate
        set(value) {
            picker.maxDate = value
        }

    fun setMinDate(minDate: Long) {
        picker.minDate = minDate
    }

    fun init(year: Int, monthOfYear: Int, dayOfMonth: Int, isDayShown: Boolean, listener: OnDateChangedListener) {
        picker.init(year, monthOfYear, dayOfMonth) { _, y, m, d -> listener.onDateChanged(this, y, m, d) }
    }
}
