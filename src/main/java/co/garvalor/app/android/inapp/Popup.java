/*
 * Shows an in-app message in a window sized and placed from its JSON for the current orientation;
 * the JSON arrives as a string in the "data" extra. onCreate parses it, initView builds the
 * carousel and records this instance in prevPopup, and applyWindowLayout sizes the window. The
 * "bgInApp" preference links creation and destruction: on destroy the message is saved there
 * unless it was dismissed or its slider reports a button or CTA click.
 */
package co.garvalor.app.android.inapp;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.R;
import co.garvalor.app.android.Utils;
import co.garvalor.app.android.carousel.Carousel;
import co.garvalor.app.android.carousel.SliderLayout;

import java.util.Iterator;

import org.json.JSONObject;

public class Popup extends Activity {

    JSONObject messageData;
    Bundle extras;
    /**
     * Last Popup whose view was built; LemFirebaseMessagingService finishes it before launching a
     * newer in-app message.
     */
    public static Activity prevPopup;
    boolean isActive = true;
    SliderLayout slider;
    /**
     * Set by the close handler and the back key; onDestroy uses it to clear the saved message and
     * log a dismiss event.
     */
    boolean dismissed = false;

    /**
     * Empty or missing values mean full size (1.0); a non-numeric value throws
     * NumberFormatException, which the callers' catch blocks only log.
     */
    private double parseScale(String value) {
        if (TextUtils.isEmpty(value)) {
            return 1.0;
        }
        return Double.valueOf(value);
    }

    private void initView() {
        setContentView(R.layout.pop_up);
        buildExtras();
        slider = findViewById(R.id.slider);
        slider.setmExtras(extras);
        Carousel carousel = new Carousel(this.getApplicationContext());
        carousel.createCarousel(slider, messageData);
        applyWindowLayout();
        Popup.prevPopup = this;
    }

    private void applyWindowLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        double scaleHeight;
        double scaleWidth;
        int gravity;
        // Each orientation reads its own three keys; missing size keys give 1.0 and a missing
        // position key gives center.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            scaleHeight = parseScale(messageData.optString("hp"));
            scaleWidth = parseScale(messageData.optString("wp"));
            gravity = parseGravity(messageData.optString("op"));
        } else {
            scaleHeight = parseScale(messageData.optString("hl"));
            scaleWidth = parseScale(messageData.optString("wl"));
            gravity = parseGravity(messageData.optString("ol"));
        }
        // Small screens raise the height fraction through three floors that can stack, e.g. height
        // 1100, width 720 and a requested 0.2: 0.2 becomes 0.4, then 0.5, then 0.7, so the window
        // is 770 pixels tall.
        if (height < 1800 && scaleHeight < 0.4) {
            scaleHeight = 0.4;
        }
        if (height < 1400 && scaleHeight < 0.5) {
            scaleHeight = 0.5;
        }
        if (height <= 1200 && width < 1800 && scaleHeight < 0.7) {
            scaleHeight = 0.7;
        }
        getWindow().setLayout((int) ((width) * scaleWidth), (int) (height * scaleHeight));
        getWindow().setGravity(gravity);
    }

    private void buildExtras() {
        extras = new Bundle();
        Iterator<String> keys = messageData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            extras.putString(key, messageData.optString(key));
        }
    }

    public void closeActivity(View view) {
        dismissed = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        dismissed = true;
        super.onBackPressed();
    }

    /**
     * Rebuilds the whole view for the new orientation, since applyWindowLayout picks different
     * keys in portrait and landscape; failures are only logged.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        try {
            super.onConfigurationChanged(config);
            initView();
            applyWindowLayout();
        } catch (Throwable e) {
            LemLog.error("Exception in Popup.onConfigurationChanged: " + e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (getIntent().getSerializableExtra("data") != null)
                messageData = new JSONObject((String) getIntent().getSerializableExtra("data"));
            LemLog.info("data:" + messageData);
            super.onCreate(savedInstanceState);
            initView();
            // An impression is logged only when no saved message is pending or this message
            // carries the background flag.
            if (TextUtils.isEmpty(Utils.getInstance(this).getStringFromSharedPrefs("bgInApp")) || messageData.has("inAppinBackground"))
                GarvalorHelper.getInstance(getApplicationContext()).logTrackerEvent(extras, "impression");
            Utils.getInstance(this).removeSharedPreferences("bgInApp");
            messageData.remove("inAppinBackground");
        } catch (Throwable e) {
            LemLog.error("Exception in Popup.onCreate: " + e);
        }
    }

    @Override
    protected void onDestroy() {
        // Messages closed or acted on are dropped from "bgInApp"; others are stored there as JSON,
        // without the flag removed in onCreate.
        if (dismissed || isInteracted()) {
            Utils.getInstance(this).removeSharedPreferences("bgInApp");
        } else if (messageData != null)
            Utils.getInstance(this).setStringInSharedPrefs("bgInApp", messageData.toString());
        if (dismissed) GarvalorHelper.getInstance(getApplicationContext()).logTrackerEvent(extras, "dismiss");
        super.onDestroy();
    }

    private boolean isInteracted() {
        return slider != null && (slider.isButtonClicked() || slider.isCtaClicked());
    }

    /**
     * Maps "top", "bottom", "left" and "right"; empty or any other value centers the window.
     */
    private int parseGravity(String pos) {
        if (TextUtils.isEmpty(pos))
            return Gravity.CENTER;
        switch (pos) {
            case "top":
                return Gravity.TOP;
            case "bottom":
                return Gravity.BOTTOM;
            case "left":
                return Gravity.LEFT;
            case "right":
                return Gravity.RIGHT;
            default:
                return Gravity.CENTER;
        }
    }
}
