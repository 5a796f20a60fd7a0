package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that zooms with a pinch (up to MAX_ZOOM times the fitted image), pans while zoomed
 * and goes back to the layout's scale type on a double tap or when a new image is set.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Scale type from the layout while zoomed (the view then draws through zoomMatrix), else null.
    private var fitScaleType: ScaleType? = null
    private val zoomMatrix = Matrix()
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                if (fitScaleType == null) {
                    // Start from the matrix the fitted scale type draws with.
                    zoomMatrix.set(imageMatrix)
                    fitScaleType = scaleType
                    zoom = 1f
                    scaleType = ScaleType.MATRIX
                }
                val factor = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM) / zoom
                zoom *= factor
                zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                applyZoomMatrix()
                return true
            }
        })

    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                resetZoom()
                return true
            }

            override fun onScroll(
                e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
            ): Boolean {
                if (fitScaleType == null) return false
                zoomMatrix.postTranslate(-distanceX, -distanceY)
                applyZoomMatrix()
                return true
            }
        })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed, a drag pans the image instead of paging a parent pager.
        if (fitScaleType != null) parent?.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetZoom()
    }

    private fun resetZoom() {
        val fit = fitScaleType ?: return
        fitScaleType = null
        zoom = 1f
        scaleType = fit
    }

    /**
     * Keeps the image over the view: centred along an axis where it is smaller than the view,
     * else with no gap at either edge.
     */
    private fun applyZoomMatrix() {
        val d = drawable ?: return
        val bounds = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(bounds)
        zoomMatrix.postTranslate(
            shift(bounds.left, bounds.right, width.toFloat()),
            shift(bounds.top, bounds.bottom, height.toFloat())
        )
        imageMatrix = zoomMatrix
    }

    private fun shift(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    companion object {
        private const val MAX_ZOOM = 4f
    }
}
