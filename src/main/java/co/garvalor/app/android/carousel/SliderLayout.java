package co.garvalor.app.android.carousel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.garvalor.app.android.R;
import co.garvalor.app.android.carousel.Indicators.PagerIndicator;
import co.garvalor.app.android.carousel.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of slides with a page indicator laid over it. Slides cycle automatically every
 * duration milliseconds until stopAutoCycle. The layout also records whether one of its slides'
 * buttons or images was tapped, and carries the fields of the message it shows.
 */
public class SliderLayout extends RelativeLayout {

    /** Where the indicator sits over the slides. */
    public enum PresetIndicators {
        Center_Bottom(ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL),
        Right_Bottom(ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT),
        Left_Bottom(ALIGN_PARENT_BOTTOM, ALIGN_PARENT_LEFT),
        Center_Top(ALIGN_PARENT_TOP, CENTER_HORIZONTAL),
        Right_Top(ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT),
        Left_Top(ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT);

        private final int verticalRule;
        private final int horizontalRule;

        PresetIndicators(int verticalRule, int horizontalRule) {
            this.verticalRule = verticalRule;
            this.horizontalRule = horizontalRule;
        }
    }

    /** Animation between two slides. */
    public enum Transformer {
        Default, Accordion, Background2Foreground, CubeIn, DepthPage, Fade, FlipHorizontal, FlipPage,
        Foreground2Background, RotateDown, RotateUp, Stack, Tablet, ZoomIn, ZoomOut, ZoomOutSlide
    }

    private final ViewPager pager;
    private final PagerIndicator indicator;
    private final SliderAdapter adapter = new SliderAdapter();
    private final Handler cycleHandler = new Handler(Looper.getMainLooper());
    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            moveNextPosition(true);
            cycleHandler.postDelayed(this, duration);
        }
    };
    private boolean autoCycle = true;
    private long duration = 4000;

    private Bundle mExtras;
    private boolean buttonClicked;
    private boolean ctaClicked;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pager = new ViewPager(context);
        pager.setId(R.id.vetbossel_slider_viewpager);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new PagerIndicator(context);
        indicator.setViewPager(pager);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPresetIndicator(PresetIndicators.Center_Bottom);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        adapter.sliders.add(slider);
        adapter.notifyDataSetChanged();
        restartAutoCycle();
    }

    public void setPresetIndicator(PresetIndicators preset) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        for (int rule : new int[]{ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT,
                CENTER_HORIZONTAL}) {
            params.removeRule(rule);
        }
        params.addRule(preset.verticalRule);
        params.addRule(preset.horizontalRule);
        indicator.setLayoutParams(params);
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicator.setIndicatorVisibility(visibility);
    }

    /** Time each slide shows, in milliseconds, while cycling. */
    public void setDuration(long duration) {
        this.duration = duration;
        restartAutoCycle();
    }

    public void setPresetTransformer(final Transformer transformer) {
        if (transformer == Transformer.Default) {
            pager.setPageTransformer(false, null);
            return;
        }
        pager.setPageTransformer(transformer == Transformer.Stack || transformer == Transformer.DepthPage,
                new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        transform(transformer, page, position);
                    }
                });
    }

    public void stopAutoCycle() {
        autoCycle = false;
        cycleHandler.removeCallbacks(cycleTask);
    }

    /** Shows the next slide, or the first after the last. */
    public void moveNextPosition(boolean smooth) {
        int count = adapter.getCount();
        if (count == 0) {
            return;
        }
        pager.setCurrentItem((pager.getCurrentItem() + 1) % count, smooth);
    }

    public Bundle getmExtras() {
        return mExtras;
    }

    public void setmExtras(Bundle extras) {
        mExtras = extras;
    }

    public boolean isButtonClicked() {
        return buttonClicked;
    }

    public void setButtonClicked(boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    public boolean isCtaClicked() {
        return ctaClicked;
    }

    public void setCtaClicked(boolean ctaClicked) {
        this.ctaClicked = ctaClicked;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        cycleHandler.removeCallbacks(cycleTask);
        super.onDetachedFromWindow();
    }

    private void restartAutoCycle() {
        cycleHandler.removeCallbacks(cycleTask);
        if (autoCycle && isAttachedToWindow()) {
            cycleHandler.postDelayed(cycleTask, duration);
        }
    }

    /**
     * Places page for its offset from the current slide: position 0 is in view, -1 one slide to
     * the left, 1 one slide to the right.
     */
    private static void transform(Transformer transformer, View page, float position) {
        float width = page.getWidth();
        float height = page.getHeight();
        float offset = Math.abs(position);
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotation(0f);
        page.setRotationX(0f);
        page.setRotationY(0f);
        page.setPivotX(width / 2);
        page.setPivotY(height / 2);
        switch (transformer) {
            case Accordion:
                page.setPivotX(position < 0 ? 0 : width);
                page.setScaleX(position < 0 ? 1f + position : 1f - position);
                break;
            case Background2Foreground:
                page.setScaleX(position < 0 ? 1f + position : 1f);
                page.setScaleY(position < 0 ? 1f + position : 1f);
                page.setAlpha(position < -1 || position > 1 ? 0f : 1f - offset / 2);
                break;
            case CubeIn:
                page.setPivotX(position > 0 ? 0 : width);
                page.setPivotY(0);
                page.setRotationY(-90f * position);
                break;
            case DepthPage:
                if (position > 0 && position <= 1) {
                    page.setAlpha(1f - position);
                    page.setTranslationX(-width * position);
                    page.setScaleX(0.75f + 0.25f * (1f - position));
                    page.setScaleY(0.75f + 0.25f * (1f - position));
                }
                break;
            case Fade:
                page.setTranslationX(-width * position);
                page.setAlpha(Math.max(0f, 1f - offset));
                break;
            case FlipHorizontal:
                page.setTranslationX(-width * position);
                page.setRotationY(180f * position);
                page.setAlpha(offset < 0.5f ? 1f : 0f);
                break;
            case FlipPage:
                page.setTranslationX(-width * position);
                page.setRotationX(180f * position);
                page.setAlpha(offset < 0.5f ? 1f : 0f);
                break;
            case Foreground2Background:
                page.setScaleX(position > 0 ? 1f - position : 1f);
                page.setScaleY(position > 0 ? 1f - position : 1f);
                break;
            case RotateDown:
                page.setPivotY(height);
                page.setRotation(20f * position);
                break;
            case RotateUp:
                page.setPivotY(0);
                page.setRotation(-20f * position);
                break;
            case Stack:
                page.setTranslationX(position < 0 ? 0f : -width * position);
                break;
            case Tablet:
                page.setPivotX(position < 0 ? width : 0);
                page.setRotationY(-30f * position);
                break;
            case ZoomIn:
                float zoom = position < 0 ? position + 1f : Math.abs(1f - position);
                page.setScaleX(zoom);
                page.setScaleY(zoom);
                page.setAlpha(position < -1 || position > 1 ? 0f : 1f - (zoom - 1f));
                break;
            case ZoomOut:
            case ZoomOutSlide:
                float scale = Math.max(0.85f, 1f - offset);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(transformer == Transformer.ZoomOut ? Math.max(0f, 1f - offset)
                        : 0.5f + (scale - 0.85f) / 0.15f * 0.5f);
                break;
            default:
                break;
        }
    }

    private static class SliderAdapter extends PagerAdapter {
        private final List<BaseSliderView> sliders = new ArrayList<>();

        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = sliders.get(position).getView();
            if (view == null) {
                // The slide could not be built (its getView logged why); an empty page keeps the
                // positions of the others.
                view = new View(container.getContext());
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
