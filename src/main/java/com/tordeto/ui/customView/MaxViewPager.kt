/*
 * A ViewPager that acts as its own page transformer. It pads itself so neighbouring pages show at
 * the sides, and it scales or fades each page by its offset from the centre. The init block turns
 * off clipping so those side pages draw inside the padding, sets a 40 dp default margin and
 * applies padding from it; setPageMargin replaces the margin and recomputes the padding.
 * transformPage does nothing until setAnimationEnabled(true) has been called and the margin is
 * positive.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager

class MaxViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ViewPager(context, attrs), ViewPager.PageTransformer {

    private var MAX_SCALE: Float = 0.toFloat()
    private var fadeEnabled: Boolean = false
    private var fadeFactor: Float = 0.5f
    private var animationEnabled: Boolean = false
    private var mPageMargin: Int = 0

    /**
     * Converts dp to whole pixels, dropping any fraction; for example, 40 dp at density 2.0 gives
     * 80.
     */
    fun dp2px(resource: Resources, dp: Int): Int {
        val metrics = resource.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
    }

    fun setAnimationEnabled(enable: Boolean) {
        animationEnabled = enable
    }

    fun setFadeEnabled(fadeEnabled: Boolean) {
        this.fadeEnabled = fadeEnabled
    }

    fun setFadeFactor(fadeFactor: Float) {
        this.fadeFactor = fadeFactor
    }

    /**
     * Stores the margin for padding and transforms instead of passing it to ViewPager, so this
     * call sets no gap between pages.
     */
    override fun setPageMargin(marginPixels: Int) {
        this.mPageMargin = marginPixels
        setPadding()
    }

    private fun setPadding() {
        // With an 80 px margin this gives 56 px on the left and right and 64 px on the top and
        // bottom.
        setPadding((mPageMargin * 0.7).toInt(), (mPageMargin * 0.8).toInt(), (mPageMargin * 0.7).toInt(), (mPageMargin * 0.8).toInt())
    }

    override fun transformPage(page: View, position: Float) {
        if (mPageMargin <= 0 || !animationEnabled) return
        val padding = (mPageMargin * 0.15).toInt()
        page.setPadding(padding, 0, padding, 0)

        // MAX_SCALE is set from the first position seen strictly between 0 and 1 and then kept.
        // Positions are measured from it, and it also sets the peak extra scale: 0.2 gives a
        // centred page a scale of 1.2.
        if (MAX_SCALE == 0f && position > 0 && position < 1) {
            // set the current scale
            MAX_SCALE = position
        }

        val positionOffsetPx = position - MAX_SCALE
        val positionOffset = Math.abs(positionOffsetPx)
        // Pages a full page or more away are only faded to fadeFactor; their scale stays at
        // whatever it was last set to.
        if (positionOffsetPx <= -1f || positionOffsetPx >= 1f) {
            if (fadeEnabled) {
                page.alpha = fadeFactor
            }
        } else if (positionOffsetPx == 0f) {
            page.scaleX = 1 + MAX_SCALE
            page.scaleY = 1 + MAX_SCALE
            page.alpha = 1f
        } else { // (-1, 0) or (0, 1)
            // Example: with MAX_SCALE 0.2 and an offset of 0.5, the scale is 1.1. With fading on
            // and a factor of 0.5, alpha is max(0.5, 0.5) = 0.5.
            page.scaleX = 1 + MAX_SCALE * (1 - positionOffset)
            page.scaleY = 1 + MAX_SCALE * (1 - positionOffset)
            if (fadeEnabled) {
                page.alpha = Math.max(fadeFactor, 1 - positionOffset)
            }
        }
    }

    companion object {

        const val TAG = "MaxViewPager"
    }

    init {

        // disable clip
        setClipChildren(false)
        setClipToPadding(false)

        // disable OverScroll Mode
        overScrollMode = OVER_SCROLL_NEVER

        setPageTransformer(true, this)
        // Keeps three pages on each side attached, so the pages showing at the edges are laid out.
        setOffscreenPageLimit(3)
        val resources = context.resources
        mPageMargin = dp2px(resources, 40)
        setPadding()
    }
}
