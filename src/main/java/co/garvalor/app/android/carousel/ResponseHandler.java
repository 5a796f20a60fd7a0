/*
 * Turns the fetched JSON into slides on the layout held by FetchThread. Volley calls onResponse,
 * which casts the result to JSONObject and passes it to handleResponse. Only a payload with
 * is_native true and a native_data object holding a data array produces slides. The slide-building
 * steps match Carousel.createCarousel, and the optional duration, indicator and transformer values
 * are written into the shared Carousel fields before they are applied to the layout.
 */
package co.garvalor.app.android.carousel;

import android.os.Bundle;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.carousel.Indicators.PagerIndicator;
import co.garvalor.app.android.carousel.SliderTypes.BaseSliderView;
import co.garvalor.app.android.carousel.SliderTypes.TextSliderView;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ResponseHandler implements Response.Listener {

    final FetchThread fetchThread;

    ResponseHandler(FetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    /**
     * A false or absent is_native makes this method do nothing. A missing native_data also returns
     * silently, while a native_data without data logs the whole response as invalid.
     */
    public void handleResponse(JSONObject jsonResponse) {

        try {

            LemLog.debug("response: " + jsonResponse.toString() );

            if (jsonResponse.has("is_native") && jsonResponse.getBoolean("is_native"))

            {

                if (!jsonResponse.has("native_data")) {
                    return;
                }

                JSONObject nativePayload = jsonResponse.getJSONObject("native_data");

                if (nativePayload.has("data")) {
                    // getJSONArray needs a real JSON array here, whereas createCarousel parses
                    // "cp" as a string.
                    JSONArray jsonArray = nativePayload.getJSONArray("data");

                    if (nativePayload.has("slide_duration")) {
                        // The value is written to the Carousel, so it persists for later payloads
                        // too. For example, slide_duration 6000 replaces the default 4000 and
                        // stays until another payload sets it.
                        fetchThread.carousel.sliderDuration = nativePayload.getInt("slide_duration");
                    }
                    if (nativePayload.has("indicator_position")) {
                        String indicatorPosition = nativePayload.getString("indicator_position");
                        try {
                            // An unknown name makes valueOf throw, so the previous setting is kept
                            // and only the log line records it.
                            fetchThread.carousel.indicatorPosition = SliderLayout.PresetIndicators.valueOf(indicatorPosition);
                        } catch (Exception e) {
                            LemLog.error("Invalid indicator position, falling back to default: "
                            + fetchThread.carousel.indicatorPosition.name() + " position");
                        }
                    }
                    if (nativePayload.has("slide_transformer")) {
                        String transformerType = nativePayload.getString("slide_transformer");
                        try {
                            fetchThread.carousel.transformer = SliderLayout.Transformer.valueOf(transformerType);
                        } catch (Exception e) {
                            LemLog.error("Invalid indicator position, falling back to default: "
                            + fetchThread.carousel.transformer.name() + " position");
                        }
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Unlike createCarousel, these slides get no button or CTA listeners and
                        // no extras from the layout.
                        TextSliderView sliderView = new TextSliderView(fetchThread.carousel.context);

                        // Every slide needs all the keys in this chain. A missing key throws
                        // JSONException, which ends processing with earlier slides kept and the
                        // layout settings below left unapplied.
                        JSONObject carouselObject = jsonArray.getJSONObject(i);
                        sliderView
                                .title(carouselObject.getString("title"))
                                .titleSize(carouselObject.getInt("title_font_size"))
                                .titleColor(carouselObject.getString("title_color"))
                                .description(carouselObject.getString("message"))
                                .descriptionSize(carouselObject.getInt("message_font_size"))
                                .descriptionColor(carouselObject.getString("message_color"))
                                .image(carouselObject.getString("image"))
                                .align(carouselObject.getString("content_alignment"))
                                .blockAlign(carouselObject.getString("block_alignment"))
                                .setScaleType(BaseSliderView.ScaleType.Fit);

                        if (carouselObject.has("deeplink")) {
                            sliderView.deeplink(carouselObject.getString("deeplink"));
                        }

                        if (carouselObject.has("button")) {
                            JSONArray buttonArray = carouselObject.getJSONArray("button");
                            int count = 0;
                            // at most two buttons per slide
                            for (int buttonCount = 0; buttonCount < buttonArray.length() && buttonCount < 2; buttonCount++) {

                                JSONObject buttonObject = buttonArray.getJSONObject(buttonCount);

                                sliderView.button(buttonObject.getString("button"),buttonCount)
                                        .buttonSize(buttonObject.getInt("button_font_size"), buttonCount)
                                        .buttonColor(buttonObject.getString("button_color"), buttonCount)
                                        .buttonTextColor(buttonObject.getString("button_text_color"), buttonCount)
                                        .buttonDeepLink(buttonObject.getString("button_deeplink"), buttonCount);
                                // count stops at two, so a button array with three entries yields
                                // numberOfButtons(2).
                                count++;
                            }
                            sliderView.numberOfButtons(count);
                        }

                        // add your extra information
                        sliderView.bundle(new Bundle());
                        // The image string stored under "extra" is what Carousel.onSliderClick
                        // shows when the slide is tapped.
                        sliderView.getBundle()
                                .putString("extra", carouselObject.getString("image"));

                        fetchThread.layout.addSlider(sliderView);
                    }//end for loop

                    // These settings are applied after the loop, so a failure inside the loop
                    // leaves the layout's previous settings.
                    fetchThread.layout.setPresetIndicator(fetchThread.carousel.indicatorPosition);
                    fetchThread.layout.setDuration(fetchThread.carousel.sliderDuration);
                    fetchThread.layout.setPresetTransformer(fetchThread.carousel.transformer);

                    // With zero or one slide the indicator is hidden and auto-cycling is stopped,
                    // since there is nothing to move between.
                    if (jsonArray.length() <= 1) {
                        fetchThread.layout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
                        fetchThread.layout.stopAutoCycle();
                        fetchThread.layout.moveNextPosition(false);
                    }

                }//end if
                else {
                    LemLog.error("Invalid payload: " + jsonResponse.toString());
                }
            }//end is_native if
        }//try end
        catch (JSONException e) {
            // Only JSONException is caught here; the enum lookups above handle their own failures.
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response) {
        // The cast relies on the request being a JsonObjectRequest, whose responses are JSONObject
        // instances.
        handleResponse((JSONObject) response);
    }
}
