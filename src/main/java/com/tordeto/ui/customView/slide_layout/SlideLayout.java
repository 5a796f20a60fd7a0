package com.tordeto.ui.customView.slide_layout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout whose top child can be slid by touch. The ISlider decides whether a slide may start and
 * turns the touch into a percentage and a position; the IRenderer moves the child. A slide that
 * reaches 100% when the finger lifts is done, any other is cancelled.
 */
public class SlideLayout extends FrameLayout {

    private ISlider slider;
    private IRenderer renderer;
    private ISlideListener slideListener;
    private ISlideChangeListener slideChangeListener;

    private final Dimen parentDimen = new Dimen();
    private final Rect childStartRect = new Rect();
    private int startX, startY;
    private float percentage;
    private boolean sliding;

    private final ISlidingData data = new ISlidingData() {
        @Override
        public Dimen getParentDimen() {
            return parentDimen;
        }

        @Override
        public Rect getChildStartRect() {
            return childStartRect;
        }

        @Override
        public int getStartX() {
            return startX;
        }

        @Override
        public int getStartY() {
            return startY;
        }

        /**
         * Also open to the renderer, for progress it animates itself.
         */
        @Override
        public void publishOnSlideChanged(final float percentage) {
            if (slideChangeListener != null) {
                slideChangeListener.onSlideChanged(SlideLayout.this, percentage);
            }
        }
    };

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSlider(ISlider slider) {
        this.slider = slider;
    }

    public void setRenderer(IRenderer renderer) {
        this.renderer = renderer;
    }

    public void setSlideListener(ISlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void setSlideChangeListener(ISlideChangeListener slideChangeListener) {
        this.slideChangeListener = slideChangeListener;
    }

    /**
     * Puts the child back where the renderer says it starts.
     */
    public void reset() {
        View child = slideChild();
        if (renderer != null && child != null) {
            renderer.cancel();
            renderer.onSlideReset(data, child);
        }
    }

    private View slideChild() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        parentDimen.width = w;
        parentDimen.height = h;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && startSlide(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return sliding || startSlide(ev);
            case MotionEvent.ACTION_MOVE:
                if (!sliding) return false;
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                percentage = Math.max(0f, Math.min(1f, slider.getPercentage(data, x, y)));
                Point position = slider.getTransformedPosition(data, percentage, x - startX, x);
                renderer.renderChanges(data, slideChild(), percentage, position);
                data.publishOnSlideChanged(percentage);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!sliding) return false;
                sliding = false;
                finishSlide(percentage >= 1f && ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return sliding;
        }
    }

    private boolean startSlide(MotionEvent ev) {
        View child = slideChild();
        if (child == null || slider == null || renderer == null) return false;
        startX = (int) ev.getX();
        startY = (int) ev.getY();
        child.getHitRect(childStartRect);
        if (!childStartRect.contains(startX, startY) || !slider.allowStart(data)) return false;
        renderer.cancel();
        sliding = true;
        percentage = 0f;
        getParent().requestDisallowInterceptTouchEvent(true);
        if (slideChangeListener != null) slideChangeListener.onSlideStart(this);
        return true;
    }

    private void finishSlide(boolean complete) {
        if (complete) {
            renderer.onSlideDone(data, slideChild());
        } else {
            renderer.onSlideCancelled(data, slideChild(), percentage);
        }
        if (slideListener != null) slideListener.onSlideDone(this, !complete);
        if (slideChangeListener != null) slideChangeListener.onSlideFinished(this, complete);
    }
}
