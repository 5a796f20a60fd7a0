/*
 * Builds a row view from the item_booking_bmi_index layout, set up from XML attributes with a left
 * icon, a title and a right icon that can be hidden. Each constructor that takes attributes calls
 * init. init reads the styled values into fields and then calls createView, which inflates the
 * layout and applies those values to its children.
 */
package com.tordeto.ui.customView.slide_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordeto.R;

public class HomeCareOptionNew extends LinearLayout {

    private int style;
    private float mSize;
    protected int mColor;


    protected Drawable lDrawable;
    protected Drawable lDrawable2;
    protected Drawable rDrawable;

    protected String message;
    private boolean hideRightIcon;
    private boolean hideBorder;

    public HomeCareOptionNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }

    public HomeCareOptionNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    /**
     * This constructor skips init, so no layout is inflated and tvMessage and serviceIcon stay null.
     */
    public HomeCareOptionNew(Context context) {
        super(context);

    }

    public HomeCareOptionNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads the IconDescriptionViewItem attributes by index. Any that are absent fall back to the
     * given default: black, 18 pixels, false, or null for drawables and text.
     */
    private void init(Context context, AttributeSet attrs) {
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.IconDescriptionViewItem, 0, 0);


        try {
            lDrawable = a.getDrawable(3);
            lDrawable2 = a.getDrawable(5);
            message = a.getString(4);
            hideRightIcon = a.getBoolean(1, false);
            hideBorder = a.getBoolean(0, false);
            mColor = a.getColor(7, Color.BLACK);
            mSize = a.getDimension(9, 18);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws, and it must not
            // be touched afterwards.
            a.recycle();
        }
        // This must run after the reads, because createView applies lDrawable, message and
        // hideRightIcon.
        createView();

    }

    private void createView() {
        // Passing this as the root attaches the layout's views as children, so the findViewById
        // calls below can find them.
        inflate(getContext(), R.layout.item_booking_bmi_index, this);

        serviceIcon = (ImageView) findViewById(R.id.iv_service);
        ImageView rightIcon = (ImageView) findViewById(R.id.right_icon);
        serviceIcon.setImageDrawable(lDrawable);
        if (hideRightIcon) {
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setVisibility(VISIBLE);
        }

        tvMessage = (TextView) findViewById(R.id.tv_title);
        tvMessage.setText(message);

    }

    /**
     * Assigned in createView, after which callers can change the title text or icon directly.
     */
    public TextView tvMessage;
    public ImageView serviceIcon;
    View viewBorder;

}
