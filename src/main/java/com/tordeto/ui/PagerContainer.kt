package com.tordeto.ui

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * Frame around a ViewPager child that is narrower than the frame: the neighbouring pages show
 * beside it (children are not clipped), and a swipe that starts beside the pager still pages it.
 */
class PagerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var pager: ViewPager? = null
    private val initialTouch = Point()
    private var scrolling = false

    init {
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        pager = (0 until childCount).map { getChildAt(it) }.filterIsInstance<ViewPager>().firstOrNull()
        pager?.addOnPageChangeListener(this)
    }

    /**
     * Touches outside the pager land here; they are moved to the pager's centre so the pager
     * takes them as its own.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val viewPager = pager ?: return super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) initialTouch.set(ev.x.toInt(), ev.y.toInt())
        ev.offsetLocation(
            (viewPager.width / 2 - initialTouch.x).toFloat(),
            (viewPager.height / 2 - initialTouch.y).toFloat()
        )
        return viewPager.dispatchTouchEvent(ev)
    }

    // The pages drawn outside the pager's bounds are this view's pixels, so it redraws as they move.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (scrolling) invalidate()
    }

    override fun onPageSelected(position: Int) {
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrolling = state != ViewPager.SCROLL_STATE_IDLE
    }
}
