/*
 * A side-menu row. init reads an icon, an optional trailing drawable, a message, a text color and
 * a border flag from the IconDescriptionViewItem styleable, and createView inflates
 * layout_rl_side_menu_view and applies them. The leading icon and message views stay as public
 * fields so callers can change them later. The trailing image is only held locally while it is set
 * up.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordeto.R
import com.tordeto.helper.gone
import com.tordeto.helper.visible

class RelLayoutSideMenu : LinearLayout {

    protected var lDrawable: Drawable? = null
    protected var nextDrawable: Drawable? = null
    protected var message: String? = null
    protected var mColor = 0
    var tvMessage: TextView? = null
    private var hideBorder = false
    var viewBorder: View? = null
    private var mSize = 0f
    var ivIcon: ImageView? = null


    /**
     * No attrs means no init: the layout is never inflated and the view fields remain null.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val attrsArray = context
            .obtainStyledAttributes(
                attrs, R.styleable.IconDescriptionViewItem, 0, 0
            )

        try {
            lDrawable = attrsArray.getDrawable(3)
            nextDrawable = attrsArray.getDrawable(5)
            message = attrsArray.getString(4)
            hideBorder =
                attrsArray.getBoolean(0, false)
            mColor =
                attrsArray.getColor(7, Color.BLACK)
            mSize = attrsArray.getDimension(9, 18f)
        } finally {
            attrsArray.recycle()
        }
        createView()
    }

    private fun createView() {

        inflate(context, R.layout.layout_rl_side_menu_view, this)
        ivIcon = findViewById(R.id.im_icon)
        var ivNext = findViewById<ImageView>(R.id.iv_next)
        // The trailing image is replaced only when its attribute is present; otherwise the one
        // from the layout stays.
        if (nextDrawable != null) ivNext.setImageDrawable(nextDrawable)
        // Unlike the trailing image, the icon is set unconditionally, so a missing icon attribute
        // clears it.
        if (ivIcon != null) ivIcon!!.setImageDrawable(lDrawable)
        viewBorder = findViewById(R.id.border)
        // Border visibility is forced both ways, so the attribute, false by default, always wins
        // over the layout.
        if (hideBorder) {
            if (viewBorder != null) {
                viewBorder!!.gone()
            }
        } else {
            if (viewBorder != null) {
                viewBorder!!.visible()
            }
        }
        tvMessage = findViewById<View>(R.id.tv_message) as TextView?
        tvMessage?.text = message
        // mColor falls back to Color.BLACK when the attribute is absent, so the layout's own text
        // color is replaced whenever the message view exists.
        tvMessage?.setTextColor(mColor)

    }
}
