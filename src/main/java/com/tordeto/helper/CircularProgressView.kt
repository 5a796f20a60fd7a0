/*
 * Draws a ring gauge made of a grey circle and arcs swept clockwise from the top, coloured by
 * where a percentage falls against a bad and a good threshold. setPercentage stores the three
 * values and animates three sweep angles together. onDraw paints the main arc first, then a yellow
 * arc up to the good threshold, then a red arc up to the bad threshold over it. Only the main
 * animator triggers redraws; the other angles share its duration and interpolator and are read at
 * those frames.
 */
package com.tordeto.helper

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.tordeto.R
import kotlin.math.min

/**
 * context must be non-null, as the init block dereferences it with !!.
 */
class CircularProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var centerX = 0f
    private var centerY = 0f
    private var GOOD_SCORE = 0
    private var BAD_SCORE = 0
    private var radius = 0
    private val paint: Paint = Paint()
    private var STROKE_WIDTH = 16.0f
    private var mSweepAngle = 0f
    private var mSweepGoodAngle = 0f
    private var mSweepBadAngle = 0f
    private var circle: Paint? = null

    private var percentage = 0
    private var rectF = RectF()

    /**
     * -90 degrees is the top of the circle, since canvas angles start at 3 o'clock and grow
     * clockwise.
     */
    private val mStartAngle = -90f
    private val mMaxSweepAngle = 360f

    //maximum value of the progress
    private val mMaxProgress = 100
    private val COLOR_YELLOW = Color.parseColor("#D8B05F")
    private val COLOR_GREEN = Color.parseColor("#5AC49F")
    private val COLOR_RED = Color.parseColor("#E34753")
    private val COLOR_GREY = Color.parseColor("#e7e7e7")
    private val mAnimationDuration = 2000

    init {

        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.BUTT
        }
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.MyCustomView)
        // stroke width attribute of MyCustomView
        STROKE_WIDTH = typedArray.getDimension(1, 22f)
        // All three values are still 0 here, so every sweep starts at 0 and the first
        // setPercentage animates up from an empty ring.
        mSweepAngle = calcSweepAngleFromProgress(percentage);
        mSweepGoodAngle = calcSweepAngleFromProgress(GOOD_SCORE);
        mSweepBadAngle = calcSweepAngleFromProgress(BAD_SCORE);

        circle = Paint();
        circle?.isAntiAlias = true;
        // The grey ring is one pixel narrower than the arcs.
        circle?.strokeWidth = STROKE_WIDTH - 1;
        circle?.color = COLOR_GREY;
        circle?.style = Paint.Style.STROKE;
        circle?.strokeJoin = Paint.Join.ROUND;
        circle?.strokeCap = Paint.Cap.ROUND;

        typedArray!!.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = rectF
        centerX = (measuredWidth / 2).toFloat()
        centerY = (measuredHeight / 2).toFloat()
        // radius is the smaller half-dimension, so the ring fits a non-square view; the arc rect
        // is centred on the view, like the background circle.
        radius = min(centerX, centerY).toInt()
        // Example: a 200x200 view with stroke 22 gives radius 100 and a rect from 22 to 178, the
        // same 78 radius as the background circle, so the arcs lie on it.
        rect.set(
            centerX - radius + STROKE_WIDTH,
            centerY - radius + STROKE_WIDTH,
            centerX + radius - STROKE_WIDTH,
            centerY + radius - STROKE_WIDTH
        )
        // background circle
        canvas.drawCircle(centerX, centerY, radius - STROKE_WIDTH, circle!!);
        // Example with bad 40 and good 70: 30 is red, 55 yellow, 85 green.
        paint.color =
            if (percentage <= BAD_SCORE) COLOR_RED else if (BAD_SCORE + 1 <= percentage && percentage <= GOOD_SCORE) COLOR_YELLOW else COLOR_GREEN
        paint.strokeWidth = STROKE_WIDTH
        canvas.drawArc(rect, mStartAngle, mSweepAngle, false, paint)
        // For 85 with those thresholds the arcs end at 306, 252 and 144 degrees, so green shows
        // from 252 to 306, yellow from 144 to 252 and red below.
        if (percentage > GOOD_SCORE) {
            paint.color = COLOR_YELLOW
            paint.strokeWidth = STROKE_WIDTH
            canvas.drawArc(rect, mStartAngle, mSweepGoodAngle, false, paint);
        }
        if (percentage > BAD_SCORE) {
            paint.color = COLOR_RED
            paint.strokeWidth = STROKE_WIDTH
            canvas.drawArc(rect, mStartAngle, mSweepBadAngle, false, paint);
        }
    }

    //This method returns the sweep angle depending on the progress and max_progress value.
    private fun calcSweepAngleFromProgress(progress: Int): Float {
        // Each point is 3.6 degrees, so 100 fills the circle; values outside 0 to 100 are not
        // clamped.
        return mMaxSweepAngle / mMaxProgress * progress;
    }

    /**
     * Each call animates from the angles currently held, so a second call moves on from the first
     * call's values.
     */
    fun setPercentage(percentage: Int, goodScore: Int, badScore: Int) {
        this.percentage = percentage
        this.GOOD_SCORE = goodScore
        this.BAD_SCORE = badScore

        //Value Animator to show the continuous running circular progress.
        val animatorBad = ValueAnimator.ofFloat(mSweepBadAngle, calcSweepAngleFromProgress(badScore))
        animatorBad.interpolator = DecelerateInterpolator()
        animatorBad.duration = mAnimationDuration.toLong()
        animatorBad.addUpdateListener { valueAnimator ->
            mSweepBadAngle = (valueAnimator.animatedValue as Float)
        }
        animatorBad.start()
        val animatorGood = ValueAnimator.ofFloat(mSweepGoodAngle, calcSweepAngleFromProgress(GOOD_SCORE))
        animatorGood.interpolator = DecelerateInterpolator()
        animatorGood.duration = mAnimationDuration.toLong()
        animatorGood.addUpdateListener { valueAnimator ->
            mSweepGoodAngle = (valueAnimator.animatedValue as Float)
        }
        animatorGood.start()
        val animator = ValueAnimator.ofFloat(mSweepAngle, calcSweepAngleFromProgress(percentage))
        animator.interpolator = DecelerateInterpolator()
        animator.duration = mAnimationDuration.toLong()
        animator.addUpdateListener { valueAnimator ->
            mSweepAngle = (valueAnimator.animatedValue as Float)
            invalidate()
        }
        animator.start()
    }
}
