/*
 * A horizontal LinearLayout that inflates an icon-and-text layout into itself and fills it from
 * IconDescriptionViewItem attributes. init reads the attributes into fields and recycles the
 * array, and only then calls createView, which applies the drawable, text and text color to the
 * inflated children. tvMessage is public, so callers can change the text after inflation.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import com.tordeto.R

class IconTextViewHorizontal : LinearLayout {

    // Styleable properties
    protected var lDrawable: Drawable? = null
    protected var message: String? = null
    var tvMessage : TextView? = null
    protected var mColor = 0
    private var mSize = 0f
    protected var rDrawable: Drawable? = null

    constructor(context: Context?) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Values are read by position in the IconDescriptionViewItem array. An unset color falls
        // back to black and an unset size to 18.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconDescriptionViewItem, 0, 0)

        try {
            lDrawable = typedArray.getDrawable(3)
            message = typedArray.getString(4)
            mColor = typedArray.getColor(7, Color.BLACK)
            mSize = typedArray.getDimension(9, 18f)

        } finally {
            // The finally block recycles the TypedArray even if one of the reads throws.
            typedArray.recycle()
        }

        // create the view
        createView()
    }

    private fun createView() {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search its new children.
        val view = inflate(context, R.layout.layout_icon_text_view, this)

        val ivLeftImage = view.findViewById<ImageView>(R.id.im_icon)
        // A null drawable leaves the icon empty.
        ivLeftImage.setImageDrawable(lDrawable)

        tvMessage = view.findViewById(R.id.tv_message)
        if (tvMessage != null)
            tvMessage!!.text = message

        if(tvMessage != null)
            tvMessage!!.setTextColor(mColor)

    }
}
