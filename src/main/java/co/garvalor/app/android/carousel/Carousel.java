/*
 * Builds slides for a SliderLayout from a JSON payload. The payload is either passed straight to
 * createCarousel or fetched in the background when createCarouselAsync starts a FetchThread, whose
 * ResponseHandler fills the same layout. The duration, indicator position and transformer fields
 * are shared state. Both createCarousel and ResponseHandler overwrite them from the payload and
 * apply them to the layout only after every slide has been added. Slide clicks come back through
 * onSliderClick, which shows the image string stored in that slide's bundle.
 */
package co.garvalor.app.android.carousel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import co.garvalor.app.android.AppController;
import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.carousel.Indicators.PagerIndicator;
import co.garvalor.app.android.carousel.SliderTypes.BaseSliderView;
import co.garvalor.app.android.carousel.SliderTypes.TextSliderView;
import co.garvalor.app.android.inapp.Popup;

import org.json.JSONArray;
import org.json.JSONObject;

public class Carousel implements BaseSliderView.OnSliderClickListener{

	/**
	 * These are the defaults used when a payload omits the matching key. Once a payload sets one,
	 * the new value stays for later payloads on this instance, because nothing resets it.
	 */
	int sliderDuration = 4000;
	SliderLayout.PresetIndicators indicatorPosition = SliderLayout.PresetIndicators.Center_Bottom;
	SliderLayout.Transformer transformer = SliderLayout.Transformer.Stack;
    Context context;

	public Carousel(Context context) {
		this.context = context;
		initAppController();
	}

	private void initAppController()
	{
		// Only the call's effect matters; the returned instance is discarded.
		@SuppressWarnings("unused")
		AppController appController = AppController.getInstance(this.context);
	}

	/**
	 * Expects response to hold "cp", a JSON array or its text, with one object per slide. Every
	 * slide must carry all the keys read in the builder chain below. A missing key throws
	 * JSONException, which the outer catch only logs. The loop then stops with earlier slides
	 * already on the layout, and the indicator, duration and transformer are not applied.
	 */
	public void createCarousel(final SliderLayout layout, JSONObject response) {
		try {
			LemLog.debug("In createCarousel");
			LemLog.debug("response: " + response.toString() );

			if (response.has("cp")) {
                JSONArray carouselArray = new JSONArray(response.getString("cp"));

				if (response.has("slide_duration")) {
					sliderDuration = response.getInt("slide_duration");
				}
				if (response.has("indicator_position")) {
					String indicatorPosition = response.getString("indicator_position");
					try {
						// valueOf throws IllegalArgumentException for an unknown name, so a bad
						// value leaves the previous setting in place.
						this.indicatorPosition = SliderLayout.PresetIndicators.valueOf(indicatorPosition);
					} catch (Exception e) {
						LemLog.error("Invalid indicator position, falling back to default: "
								+ this.indicatorPosition.name() + " position");
					}
				}
				if (response.has("slide_transformer")) {
					String transformerType = response.getString("slide_transformer");
					try {
						this.transformer = SliderLayout.Transformer.valueOf(transformerType);
					} catch (Exception e) {
						LemLog.error("Invalid indicator position, falling back to default: "
								+ this.transformer.name() + " position");
					}
				}
				for (int i = 0; i < carouselArray.length(); i++) {
					TextSliderView sliderView = new TextSliderView(context);
					sliderView.setmExtras(layout.getmExtras());
					// Both click callbacks flag the layout and then close the most recent popup
					// activity, if Popup has one recorded.
					sliderView.buttonClickListener = new TextSliderView.ButtonClickListener() {
						@Override
						public void onButtonClick() {
							layout.setButtonClicked(true);
							Activity prevPopup = Popup.prevPopup;
							if (prevPopup != null) {
								prevPopup.finish();
							}
						}
					};

					sliderView.ctaClickListener = new TextSliderView.CtaClickListener() {
						@Override
						public void onCtaClick() {
							layout.setCtaClicked(true);
							Activity prevPopup = Popup.prevPopup;
							if (prevPopup != null) {
								prevPopup.finish();
							}
						}
					};

					JSONObject carouselObject = carouselArray.getJSONObject(i);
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
							// count ends at the smaller of the array length and two, so an array
							// of three buttons gives numberOfButtons(2).
							count++;
						}
						sliderView.numberOfButtons(count);
					}

					// add your extra information
					sliderView.bundle(new Bundle());
					// The image string stored under "extra" is what onSliderClick later shows.
					sliderView.getBundle()
							.putString("extra", carouselObject.getString("image"));

					layout.addSlider(sliderView);

				}//end for loop

				layout.setPresetIndicator(indicatorPosition);
				layout.setDuration(sliderDuration);
				layout.setPresetTransformer(transformer);

				// With zero or one slide there is nothing to cycle through, so the indicator is
				// hidden and auto-cycling is stopped.
				if (carouselArray.length() <= 1) {
					layout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
					layout.stopAutoCycle();
					layout.moveNextPosition(false);
				}

			}//end if response contains cp attribute

			else {
				LemLog.error("Invalid payload: " + response.toString());
			}
		} catch (Exception e) {
			LemLog.error("Exception in createCarousel: " + e.getMessage());
		}
	}

	/**
	 * Starts the fetch only when ConfigManager reports in-app enabled; otherwise nothing happens.
	 * Slides are added later by ResponseHandler, not before this method returns.
	 */
	public void createCarouselAsync(final SliderLayout layout, final WebView fallback) {

		try {
			ConfigManager configManager = ConfigManager.getInstance(context);

			// Request a Carousel response from the provided URL.
			if(configManager.getIsInAppEnabled()) {

				Thread asyncThread = new FetchThread(this, layout);
				asyncThread.start();				

			}

		}
		catch (Exception e)

		{

			LemLog.error("Exception in createCarousel: " + e.getMessage());

		}

	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
        // Concatenating with an empty string turns a missing extra into the text "null" instead of
        // failing.
        Toast.makeText(context, slider.getBundle().get("extra") + "", Toast.LENGTH_SHORT).show();
	}
}
