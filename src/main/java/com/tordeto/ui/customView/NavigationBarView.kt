/*
 * Draws a fixed six-step progress bar: a grey line across the view, with a circle on it and a
 * "Step n" label above it for each step. mCurrentHead, set through setCurrentIndex and counted
 * from 1, picks the style of each step. Earlier steps get primary-colored circles and a tick
 * bitmap, the current step gets a primary circle, and later steps get grey circles and grey
 * labels. Primary-colored segments cover the line up to and including the current step. All
 * positions are computed in onDraw from the canvas size and dp values, so the drawing follows the
 * view's width and height.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.tordeto.R

class NavigationBarView : View {

    private lateinit var mCircleCurrent: Paint
    private lateinit var mCircleNext: Paint
    private lateinit var mCirclePassed: Paint
    private lateinit var mPaintLine: Paint
    private lateinit var mPaintText: Paint
    /**
     * stepCount is a fixed 6, so the guarded branch in onDraw always runs.
     */
    private val stepCount = 6
    private var mCurrentHead = 1
    /**
     * radius is in dp and is converted with getPixel each time it is used.
     */
    private val radius = 14

    constructor(context: Context): super(context){
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int): super(context,
        attributeSet, defStyleAttr){
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context,
        attributeSet, defStyleAttr, defStyleRes){
        initView()
    }

    private fun initView(){
        val mColorDefault: Int = ContextCompat.getColor(context, R.color.dot_grey)
        val colorPrimary: Int = ContextCompat.getColor(context, R.color.colorPrimary)
        mCirclePassed = Paint()
        mCirclePassed.setColor(colorPrimary)
        // Circles drawn with these paints are filled, because the style is left at Paint's
        // default.
        mCirclePassed.strokeWidth = 10.0f

        mCircleCurrent = Paint()
        mCircleCurrent.setColor(colorPrimary)
        mCircleCurrent.strokeWidth = 10.0f


        mCircleNext = Paint()
        mCircleNext.setColor(mColorDefault) //gray
        mCircleNext.textSize = 36.0f
        mCircleNext.strokeWidth = 10.0f



        mPaintLine = Paint()
        mPaintLine.setColor(mColorDefault)//gray
        mPaintLine.strokeWidth = 10.0f



        mPaintText = Paint()
        mPaintText.setColor(Color.BLACK)//black
        mPaintText.textSize = 36.0f
        mPaintText.strokeWidth = 10.0f

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width: Int = canvas.width
        val height: Int = canvas.height
        // A 40 dp inset at each end keeps the first and last circles and their labels inside the
        // view.
        val space: Int = getPixel(40)
        canvas.drawLine(
            space.toFloat(),
            (height / 2).toFloat(),
            (width - space).toFloat(),
            (canvas.height / 2).toFloat(),
            mPaintLine
        )
        val intervalWidth: Int = width - 2 * space
        // Guards the division by stepCount - 1 against a single step.
        if (stepCount != 1) {
            var startWidth: Int = space
            // Uses integer division. Example: a 1080 px wide view at density 3 has space 120, an
            // interval width of 840 and a step gap of 168, so the circle centres fall at 120, 288,
            // and so on up to 960.
            val intervalLength: Int = intervalWidth / (stepCount - 1)
            for (i in 0 until stepCount) {
                val text = "Step ${i + 1}"
                // Each label starts 0.3 × space to the left of the circle centre (36 px in the
                // example above) at a quarter of the height. Black is used up to the current step
                // and grey after it.
                canvas.drawText(
                    text,
                    (startWidth - 3 * space / 10).toFloat(),
                    (height / 4).toFloat(),
                    if (mCurrentHead != i + 1 && mCurrentHead <= i + 1) mCircleNext else mPaintText
                )
                if (i > 0) {
                    // The colored segment runs from the previous circle's edge to this circle's
                    // centre, and the circle drawn next covers its end. With mCurrentHead 3, the
                    // segments into steps 2 and 3 are colored.
                    if (mCurrentHead >= i + 1) {
                        canvas.drawLine(
                            (startWidth - intervalLength + getPixel(radius)).toFloat(),
                            (height / 2).toFloat(),
                            startWidth.toFloat(),
                            (height / 2).toFloat(),
                            mCirclePassed
                        )
                    }
                }
                canvas.drawCircle(
                    startWidth.toFloat(),
                    (height / 2).toFloat(),
                    getPixel(radius).toFloat(),
                    when {
                        mCurrentHead == i + 1 -> mCircleCurrent
                        mCurrentHead > i + 1 -> mCirclePassed
                        else -> mCircleNext
                    }
                )
                // For completed steps only, the tick's left edge lines up with the circle's left
                // edge and its top sits at 30% of the height.
                if (mCurrentHead > i + 1) { //draw tick
                    canvas.drawBitmap(
                        tick,
                        (startWidth - getPixel(radius)).toFloat(),
                        (height * 0.3).toInt().toFloat(),
                        null
                    )
                }
                startWidth += intervalLength
            }
        }
    }

    private val tick: Bitmap
        /**
         * The getter decodes the bitmap from resources each time it is read, which onDraw does
         * once for every completed step.
         */
        private get() = BitmapFactory.decodeResource(resources, R.drawable.ic_tick)

    /**
     * Example: 14 dp at density 3 becomes 42 px; any fraction is dropped.
     */
    private fun getPixel(value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(), resources.displayMetrics).toInt()
    }

    /**
     * Sets the current step and requests a redraw so the new step appears.
     */
    fun setCurrentIndex(mCurrentIndex: Int){
        mCurrentHead = mCurrentIndex
        invalidate()
    }
}
