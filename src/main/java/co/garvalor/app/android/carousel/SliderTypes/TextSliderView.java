/*
 * Builds a slide that shows a title, a description and up to two call-to-action buttons over an
 * image, all styled from values the base slider view supplies. getView inflates the layout, places
 * the content block, and applies text, size, colour and gravity. It then wires click handlers:
 * each button and the image open a deep link in a new task, log a tracker event with the slide's
 * extras, and notify an optional listener. Any exception while building is logged and getView
 * returns null, so callers must handle a missing view.
 */
package co.garvalor.app.android.carousel.SliderTypes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;
import co.garvalor.app.android.R;

/**
 * This is slider view in  the type of title and description
 */
public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    //Layout Views
    public TextView title_textView, description_textView;
    /**
     * Optional; runs after a button's link is started and its event logged, and button clicks
     * still work if it is left null.
     */
    public ButtonClickListener buttonClickListener;
    /**
     * Optional; runs after an image click opens the slide's deep link and logs its event.
     */
    public CtaClickListener ctaClickListener;

    @Override
    public View getView() {
        try {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.render_type_text, null);
            ImageView target = v.findViewById(R.id.vetbossel_slider_image);

            //Placing content block at selected position
            RelativeLayout relLayout = v.findViewById(R.id.content_block);
            // Each rule from getBlockAlignment is added to the block's existing params object in
            // place, and no setLayoutParams call follows.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relLayout.getLayoutParams();
            int[] layoutRules = getBlockAlignment();
            for (int rule : layoutRules) {
                params.addRule(rule);
            }

            //Configuring title
            title_textView = v.findViewById(R.id.title);
            title_textView.setText(getTitleText());
            title_textView.setTextSize(getTitleSize());
            // Color.parseColor throws on a colour string it cannot parse, which lands in the outer
            // catch and yields a null view.
            title_textView.setTextColor(Color.parseColor(getTitleTextColor()));
            title_textView.setGravity(getAlignment());

            //Configuring description
            description_textView = v.findViewById(R.id.description);
            description_textView.setText(getDescription());
            description_textView.setTextSize(getDescriptionSize());
            description_textView.setTextColor(Color.parseColor(getDescriptionColor()));
            description_textView.setGravity(getAlignment());

            //Configuring buttons
            int numberOfButtons = getNumberOfButtons();
            if (numberOfButtons > 0) {
                // Only two button slots exist; a count above two indexes past this array, and the
                // outer handler catches that and returns null.
                int[] ctaIds = {R.id.cta1, R.id.cta2};
                // The value 5 goes through getPixelsFromDp and is used as the side margin for the
                // buttons.
                int margin = getPixelsFromDp(5);
                LinearLayout layout = v.findViewById(R.id.cta_layout);
                for (int i = 0; i < numberOfButtons; i++) {
                    Button cta = v.findViewById(ctaIds[i]);
                    LinearLayout.LayoutParams ctaParams = (LinearLayout.LayoutParams) cta.getLayoutParams();
                    cta.setText(getButton(i));
                    cta.setTextSize(getButtonSize(i));
                    cta.setTextColor(Color.parseColor(getButtonTextColor(i)));
                    cta.setBackgroundColor(Color.parseColor(getButtonColor(i)));

                    //Gravity
                    layout.setGravity(getAlignment());
                    // With left gravity every button gets a left margin; with center gravity only
                    // the second button (i == 1) gets one, spacing it from the first; with right
                    // gravity each gets a right margin; other gravities get none.
                    if (Gravity.LEFT == getAlignment() || (Gravity.LEFT != getAlignment() && Gravity.CENTER == getAlignment() && 1 == i)) {
                        ctaParams.leftMargin = margin;
                    } else if (Gravity.RIGHT == getAlignment()) {
                        ctaParams.rightMargin = margin;
                    }

                    //Dynamic width for buttons (if total button = 2)
                    if (numberOfButtons > 1) {
                        // With two buttons each gets weight 0.5, so they split the row equally; a
                        // single button keeps its layout's weight.
                        ctaParams.weight = 1.0f / numberOfButtons;
                    }
                    cta.setLayoutParams(ctaParams);

                    //Button onClick
                    final String buttonDeepLink = getButtonDeepLink(i);
                    final String buttonLabel = cta.getText().toString();
                    cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(buttonDeepLink));
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context
                                // that is not an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);

                                // Logging happens only after startActivity returns, so if no
                                // activity can open the link, the exception skips both the event
                                // and the listener.
                                Bundle bundle = getmExtras();
                                bundle.putString("button_label", buttonLabel);
                                GarvalorHelper.getInstance(mContext).logTrackerEvent(bundle, "btnclick");
                                if (buttonClickListener != null) {
                                    buttonClickListener.onButtonClick();
                                }
                            } catch (Exception e) {
                                LemLog.error("Exception in TextSliderView.getView.setOnClickListener.onClick: Button " + e);
                            }
                        }
                    });
                    // Buttons are shown only here, so a slot past numberOfButtons keeps whatever
                    // visibility the layout gives it.
                    cta.setVisibility(View.VISIBLE);
                }
            }

            //Image click
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String deepLink = getDeepLink();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(deepLink));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);

                        GarvalorHelper.getInstance(mContext).logTrackerEvent(getmExtras(), "click");
                        if (ctaClickListener != null) {
                            ctaClickListener.onCtaClick();
                        }
                    } catch (Exception ex) {
                        LemLog.error("Exception in TextSliderView.getView.setOnClickListener.onClick: " + ex);
                    }
                }
            });
            // Runs only after every handler is attached, handing the view and image target to the
            // base class.
            bindEventAndShow(v, target);
            return v;
        } catch (Exception e) {
            // Any failure while building the slide ends here, and the caller receives null instead
            // of a view.
            LemLog.error("Exception in TextSliderView.getView.setOnClickListener: " + e.getMessage());
            return null;
        }
    }

    public interface ButtonClickListener {
        void onButtonClick();
    }

    public interface CtaClickListener {
        void onCtaClick();
    }

}
