/*
 * A NestedScrollView that leaves mostly horizontal drags to its children, claims two-finger
 * touches and can report when scrolling has come to rest. Callers set a listener and then call
 * startScrollerTask, which polls scrollY until two samples match and then notifies once.
 * xDistance, yDistance, lastX and lastY carry drag state from ACTION_DOWN through the ACTION_MOVE
 * events that follow it.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {
    private var slop = 0
    private var xDistance = 0f
    private var yDistance = 0f
    private var initialPosition = 0
    private val checkIntervalMs = 100
    private var onScrollStoppedListener : OnScrollStoppedListener? = null
    // scrollerTask samples scrollY every checkIntervalMs ms. If two samples match, for example 620 then
    // 620, the listener fires once. Otherwise, for example 500 then 620, it stores the new value
    // and posts itself again.
    private var scrollerTask: Runnable? = Runnable {
        val newPosition: Int = scrollY
        if (initialPosition - newPosition == 0) { //has stopped
            if (onScrollStoppedListener != null) {
                onScrollStoppedListener!!.onScrollStopped()
            }
        } else {
            initialPosition = scrollY
            postDelayed(scrollerTask, checkIntervalMs.toLong())
        }
    }

    interface OnScrollStoppedListener {
        fun onScrollStopped()
    }

    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val configuration = ViewConfiguration.get(context)
        slop = configuration.scaledEdgeSlop
    }

    fun setOnScrollStoppedListener(listener: OnScrollStoppedListener?) {
        onScrollStoppedListener = listener
    }

    fun startScrollerTask() {
        // Seeds the baseline so the first check, 100 ms later, compares against the position at
        // the time of this call.
        initialPosition = scrollY
        postDelayed(scrollerTask, checkIntervalMs.toLong())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Both accumulated distances start again from zero at the beginning of each
                // gesture.
                yDistance = 0.0f
                xDistance = yDistance
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = ev.x
                val curY = ev.y
                // Movement adds up per axis as absolute values. For example, moves of (+30, +5)
                // then (-20, +5) give x 50 and y 10, so the gesture counts as horizontal and the
                // view declines to intercept, leaving the events to the child.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY
                if (xDistance > yDistance) return false
            }
        }

        // Vertical or undecided drags, and all other actions, go through the normal
        // NestedScrollView interception.
        var result = super.onInterceptTouchEvent(ev)

        // Check if this was a two finger touch
        if (ev.pointerCount == 2) result = true

        return result
    }

    /**
     * Reports the click as handled without calling super, so a click listener set on this view is
     * not invoked through this method.
     */
    override fun performClick(): Boolean {
        return true
    }
}
