// Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart, which no
// registry serves): turns an axis value into its tick label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
