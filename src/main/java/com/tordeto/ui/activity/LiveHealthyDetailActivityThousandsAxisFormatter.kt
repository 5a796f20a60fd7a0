package com.tordeto.ui.activity

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.tordeto.helper.Utility

/**
 * Chart axis formatter that renders every tick label through Utility.getValueToKWithDecimal.
 */
class LiveHealthyDetailActivityThousandsAxisFormatter internal constructor() : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return Utility.getValueToKWithDecimal(value)
    }
}
