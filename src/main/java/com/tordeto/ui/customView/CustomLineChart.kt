package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase

/**
 * Line chart of a series of values, plotted left to right, with a left axis whose tick labels
 * come from axisLeft's value formatter.
 */
class CustomLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val axisLeft = AxisBase()
    private var values: List<Float> = emptyList()

    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.parseColor("#0072BC")
    }
    private val gridPaint = Paint().apply {
        strokeWidth = 1f
        color = Color.parseColor("#E0E0E0")
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10 * density
        color = Color.GRAY
    }
    private val path = Path()

    /**
     * The axis runs from 0 (or the lowest value, if negative) to the highest value.
     */
    fun setValues(values: List<Float>) {
        this.values = values.toList()
        axisLeft.axisMinimum = minOf(0f, values.minOrNull() ?: 0f)
        axisLeft.axisMaximum = maxOf(axisLeft.axisMinimum + 1f, values.maxOrNull() ?: 0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val min = axisLeft.axisMinimum
        val range = axisLeft.axisMaximum - min
        val labels = (0..LABEL_STEPS).map { min + range * it / LABEL_STEPS }
            .map { it to axisLeft.valueFormatter.getAxisLabel(it, axisLeft) }
        val left = paddingLeft + (labels.maxOfOrNull { labelPaint.measureText(it.second) } ?: 0f) +
                4 * density
        val top = paddingTop + labelPaint.textSize
        val bottom = height - paddingBottom - labelPaint.textSize
        val right = (width - paddingRight).toFloat()
        if (right <= left || bottom <= top) return
        fun y(value: Float) = bottom - (value - min) / range * (bottom - top)

        for ((value, label) in labels) {
            canvas.drawLine(left, y(value), right, y(value), gridPaint)
            canvas.drawText(label, paddingLeft.toFloat(), y(value) + labelPaint.textSize / 3, labelPaint)
        }
        if (values.isEmpty()) return
        val stepX = if (values.size > 1) (right - left) / (values.size - 1) else 0f
        path.reset()
        values.forEachIndexed { i, value ->
            val x = left + i * stepX
            if (i == 0) path.moveTo(x, y(value)) else path.lineTo(x, y(value))
            canvas.drawCircle(x, y(value), 3 * density, linePaint)
        }
        canvas.drawPath(path, linePaint)
    }

    companion object {
        private const val LABEL_STEPS = 4
    }
}
