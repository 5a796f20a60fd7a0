/*
 * Builds a row view from the item_booking3 layout, set up from XML attributes with a left icon, a
 * title, a border and a right icon. The border and the right icon can each be hidden. Each
 * constructor that takes attributes runs init, which reads the styled values, recycles the
 * TypedArray and then calls createView to inflate the layout and apply them.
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

public class HomeCareOptions extends LinearLayout {

    private float mSize;
    protected int mColor;


    protected Drawable lDrawable;
    protected Drawable lDrawable2;

    protected String message;
    private boolean hideRightIcon;
    private boolean hideBorder;

    public HomeCareOptions(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);

    }

    public HomeCareOptions(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    /**
     * Skips init, so nothing is inflated and tvMessage and viewBorder stay null.
     */
    public HomeCareOptions(Context context) {
        super(context);

    }

    /**
     * Attributes are read by index with defaults. For example, a missing boolean gives false,
     * which leaves the border and the right icon visible.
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
            a.recycle();
        }
        // This must follow the reads, since createView uses the fields just filled.
        createView();

    }

    private void createView() {
        // Inflating into this view makes the layout's children reachable through findViewById.
        inflate(getContext(), R.layout.item_booking3, this);

        ImageView serviceIcon = (ImageView) findViewById(R.id.iv_service);
        ImageView rightIcon = (ImageView) findViewById(R.id.right_icon);
        serviceIcon.setImageDrawable(lDrawable);
        View border = findViewById(R.id.border);
        // Keeps the border so this package can later toggle it without looking it up again.
        viewBorder = border;

        if (hideBorder) {
            border.setVisibility(GONE);
        } else {
            border.setVisibility(VISIBLE);
        }
        if (hideRightIcon) {
            rightIcon.setVisibility(GONE);
        } else {
            rightIcon.setVisibility(VISIBLE);
        }

        tvMessage = (TextView) findViewById(R.id.tv_title);
        tvMessage.setText(message);

    }

    public TextView tvMessage;
    View viewBorder;

    public HomeCareOptions(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }
}
