/*
 * A LinearLayout row that pairs a title with an editable value. XML attributes from the
 * IconDescriptionViewItem styleable supply the title message and an optional hint. Then
 * layout_view_detail_view is inflated into the view, and its title, value field, edit and info
 * icons and border are exposed as public fields. The message is kept after setup so showAstrik can
 * later rebuild the title as the message plus a required-field marker.
 */
package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tordeto.R

class PolicyDetailView : LinearLayout {
    protected var lDrawable: Drawable? = null
    protected var message: String? = null
    protected var hint:String? = null
    protected var mColor = 0
    var tvTitle: TextView? = null
    var imgEdit: ImageView? = null
    var imgInfo: ImageView? = null
    var editTextMx: EditText? = null
    private var hideBorder = false
    var viewBorder: View? = null
    private var mSize = 0f

    /**
     * Skips init, so no children exist and a later showAstrik call would throw on tvTitle!!.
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
            hint = attrsArray.getString(2)
            mColor =
                attrsArray.getColor(7, Color.BLACK)
            mSize = attrsArray.getDimension(9, 18f)
        } finally {
            // Returned in finally so the pooled TypedArray is released even when a read throws.
            attrsArray.recycle()
        }
        createView()
    }
    /**
     * Appends " *" to the title; a null message is treated as empty, so only the asterisk
     * is shown.
     */
    fun showAstrik() {
        val b = SpannableStringBuilder()
        b.append(message ?: "")
        b.append(" *")
        // The title is rebuilt from message on each call, so message "Name" gives "Name *" even
        // after repeated calls rather than stacking asterisks, and any text set on tvTitle
        // elsewhere is replaced.
        tvTitle!!.text = b
    }
    private fun createView() {

        inflate(context, R.layout.layout_view_detail_view, this)
        editTextMx = findViewById(R.id.tv_title_value)
        // An empty or missing hint attribute leaves whatever hint the inflated layout defines.
        if (!TextUtils.isEmpty(hint)){
            editTextMx?.setHint(hint)
        }
        viewBorder = findViewById(R.id.border)
        tvTitle = findViewById<View>(R.id.tv_title) as TextView?
        imgEdit = findViewById<View>(R.id.imgEdit) as ImageView?
        imgInfo = findViewById<View>(R.id.imgInfo) as ImageView?
        tvTitle?.setText(message)

    }
}
