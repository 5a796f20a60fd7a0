package co.garvalor.app.android.carousel.SliderTypes;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.garvalor.app.android.ImageUtil;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * One slide of a SliderLayout: its image, texts, colours, alignment, deep link and up to two
 * buttons, set through chained calls. A subclass builds the slide's view in getView.
 */
public abstract class BaseSliderView {

    /** Appearance of the slide image. */
    public enum ScaleType {
        /** Stretched to fill the image view. */
        Fit
    }

    /** Receives a tap on a slide. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private static final int MAX_BUTTONS = 2;

    protected Context mContext;

    private Bundle mBundle;
    private Bundle mExtras;
    private String titleText;
    private int titleSize;
    private String titleTextColor;
    private String description;
    private int descriptionSize;
    private String descriptionColor;
    private String imageUrl;
    private String alignment;
    private String blockAlignment;
    private ScaleType scaleType = ScaleType.Fit;
    private String deepLink;
    private int numberOfButtons;
    private final Buttons[] buttons = new Buttons[MAX_BUTTONS];

    protected BaseSliderView(Context context) {
        mContext = context;
        for (int i = 0; i < MAX_BUTTONS; i++) {
            buttons[i] = new Buttons();
        }
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * @return the slide's view, or null if it could not be built
     */
    public abstract View getView();

    public BaseSliderView title(String title) {
        titleText = title;
        return this;
    }

    public BaseSliderView titleSize(int size) {
        titleSize = size;
        return this;
    }

    /** A colour as Color.parseColor reads it, e.g. "#FF0000". */
    public BaseSliderView titleColor(String color) {
        titleTextColor = color;
        return this;
    }

    public BaseSliderView description(String text) {
        description = text;
        return this;
    }

    public BaseSliderView descriptionSize(int size) {
        descriptionSize = size;
        return this;
    }

    public BaseSliderView descriptionColor(String color) {
        descriptionColor = color;
        return this;
    }

    /** URL of the slide image. */
    public BaseSliderView image(String url) {
        imageUrl = url;
        return this;
    }

    /** Alignment of the texts and buttons: "left", "center" or "right". */
    public BaseSliderView align(String align) {
        alignment = align;
        return this;
    }

    /**
     * Position of the content block on the slide: "top", "bottom", "left", "right", "center" or a
     * pair such as "top_left" or "bottom-right".
     */
    public BaseSliderView blockAlign(String align) {
        blockAlignment = align;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        scaleType = type;
        return this;
    }

    /** Link opened when the slide image is tapped. */
    public BaseSliderView deeplink(String link) {
        deepLink = link;
        return this;
    }

    public BaseSliderView button(String text, int index) {
        buttons[index].setmButton(text);
        return this;
    }

    public BaseSliderView buttonSize(int size, int index) {
        buttons[index].setmButtonSize(size);
        return this;
    }

    public BaseSliderView buttonColor(String color, int index) {
        buttons[index].setmButtonColor(color);
        return this;
    }

    public BaseSliderView buttonTextColor(String color, int index) {
        buttons[index].setmButtonTextColor(color);
        return this;
    }

    public BaseSliderView buttonDeepLink(String link, int index) {
        buttons[index].setmButtonDeepLink(link);
        return this;
    }

    public BaseSliderView numberOfButtons(int count) {
        numberOfButtons = count;
        return this;
    }

    /** Extra information of the slide. */
    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    /** Fields of the message the slide belongs to, logged with its click events. */
    public void setmExtras(Bundle extras) {
        mExtras = extras;
    }

    public Bundle getmExtras() {
        return mExtras;
    }

    public String getTitleText() {
        return titleText;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public String getDescription() {
        return description;
    }

    public int getDescriptionSize() {
        return descriptionSize;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public int getNumberOfButtons() {
        return numberOfButtons;
    }

    public String getButton(int index) {
        return buttons[index].getmButton();
    }

    public int getButtonSize(int index) {
        return buttons[index].getmButtonSize();
    }

    public String getButtonColor(int index) {
        return buttons[index].getmButtonColor();
    }

    public String getButtonTextColor(int index) {
        return buttons[index].getmButtonTextColor();
    }

    public String getButtonDeepLink(int index) {
        return buttons[index].getmButtonDeepLink();
    }

    /**
     * @return the Gravity for the texts and buttons; center unless "left" or "right" was given
     */
    public int getAlignment() {
        String align = alignment == null ? "" : alignment.trim().toLowerCase(Locale.ROOT);
        if ("left".equals(align)) {
            return Gravity.LEFT;
        }
        if ("right".equals(align)) {
            return Gravity.RIGHT;
        }
        return Gravity.CENTER;
    }

    /**
     * @return the RelativeLayout rules placing the content block; a side not named is centred
     */
    public int[] getBlockAlignment() {
        String align = blockAlignment == null ? "" : blockAlignment.toLowerCase(Locale.ROOT);
        List<String> parts = new ArrayList<>();
        for (String part : align.split("[-_ ]")) {
            parts.add(part.trim());
        }
        int vertical = parts.contains("top") ? RelativeLayout.ALIGN_PARENT_TOP
                : parts.contains("bottom") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_VERTICAL;
        int horizontal = parts.contains("left") ? RelativeLayout.ALIGN_PARENT_LEFT
                : parts.contains("right") ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.CENTER_HORIZONTAL;
        return new int[]{vertical, horizontal};
    }

    /**
     * @return dp density-independent pixels in pixels of this screen
     */
    public int getPixelsFromDp(int dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Loads the slide image into target off the main thread (through the SDK's image cache) and
     * hides the view's loading bar, if it has one, once the image is in.
     */
    protected void bindEventAndShow(final View v, final ImageView target) {
        if (scaleType == ScaleType.Fit) {
            target.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        final View loadingBar = v.findViewById(R.id.loading_bar);
        if (TextUtils.isEmpty(imageUrl)) {
            hide(loadingBar);
            return;
        }
        final String url = imageUrl;
        final JSONObject messageMeta = getMessageMeta();
        new Thread("BaseSliderView") {
            @Override
            public void run() {
                final Bitmap bitmap = ImageUtil.getInstance(mContext.getApplicationContext())
                        .getImageBitmap(url, 0, mContext, messageMeta);
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            target.setImageBitmap(bitmap);
                        } else {
                            LemLog.error("BaseSliderView. Could not load slide image " + url);
                        }
                        hide(loadingBar);
                    }
                });
            }
        }.start();
    }

    private JSONObject getMessageMeta() {
        try {
            if (mExtras != null && !TextUtils.isEmpty(mExtras.getString("meta"))) {
                return new JSONObject(mExtras.getString("meta"));
            }
        } catch (Exception e) {
            LemLog.error("BaseSliderView. Message meta is not JSON: " + e);
        }
        return new JSONObject();
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
