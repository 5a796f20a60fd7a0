/*
 * A settings row built from XML attributes. init reads the icon, message, border flag and toggle
 * flag from the IconDescriptionViewItem styleable and recycles the TypedArray, then createView
 * inflates layout_rl_setting_view and applies them. The toggle flag decides whether a SwitchCompat
 * replaces the next arrow, and the border flag decides whether the border shows. The switch,
 * arrow, message and border views are exposed as fields for callers to wire up.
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
import androidx.appcompat.widget.SwitchCompat
import com.tordeto.R
import com.tordeto.helper.gone
import com.tordeto.helper.visible

class RelLayoutSetting : LinearLayout {
    protected var lDrawable: Drawable? = null
    protected var message: String? = null
    protected var mColor = 0
    var tvMessage: TextView? = null
    /**
     * Nullable, but init assigns both flags before createView runs, which is what lets the !!
     * reads there succeed.
     */
    private var hideBorder: Boolean? = null
    private var toogle: Boolean? = null
    var viewBorder: View? = null
    var toggle: SwitchCompat? = null
    var ivNext: ImageView? = null

    private var mSize = 0f
    private var style = 0

    /**
     * Without attrs, init is skipped and nothing is inflated, so every view field stays null.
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
            message = attrsArray.getString(4)
            hideBorder = attrsArray.getBoolean(0,false)
            toogle = attrsArray.getBoolean(11,false)
            mColor =
                attrsArray.getColor(7, Color.BLACK)
            mSize = attrsArray.getDimension(9, 18f)
        } finally {
            attrsArray.recycle()
        }
        createView()
    }

    private fun createView() {

        inflate(context, R.layout.layout_rl_setting_view, this)
        // The icon is always set, so a missing icon attribute clears the image instead of keeping
        // the layout's own.
        findViewById<ImageView>(R.id.im_icon).setImageDrawable(lDrawable)
        toggle = findViewById(R.id.toogle)
        ivNext = findViewById(R.id.iv_next)
        tvMessage = findViewById<View>(R.id.tv_message) as TextView?
        viewBorder = findViewById(R.id.border)
        // Visibility is set explicitly both ways, so the attribute, false by default, always
        // overrides the layout's default for the border.
        if (hideBorder!!) {
            viewBorder?.gone()
        }else{
            viewBorder?.visible()
        }
        // When false nothing is changed, so the switch and arrow keep the visibility given in the
        // layout XML.
        if (toogle!!) {
            toggle?.visible()
            ivNext?.visibility = View.GONE
        }
        tvMessage?.setText(message)

    }
}
