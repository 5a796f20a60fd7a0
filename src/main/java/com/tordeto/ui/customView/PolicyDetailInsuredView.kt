/*
 * A LinearLayout row for one insured person. When built from XML, it reads attributes from the
 * IconDescriptionViewItem styleable, inflates layout_view_detail_insured_view into itself, and
 * exposes the title, age, date of birth, relation, edit icon and border views as public fields.
 * Only the title text is filled here, from the message attribute; callers populate the rest.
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

class PolicyDetailInsuredView : LinearLayout {
    protected var lDrawable: Drawable? = null
    protected var message: String? = null
    protected var mColor = 0
    var tvTitle: TextView? = null
    var tvAge: TextView? = null
    var imgEdit: ImageView? = null
    var tvDOB: TextView? = null
    var tvRelation: TextView? = null
    private var hideBorder = false
    var viewBorder: View? = null
    private var mSize = 0f
    private var style = 0

    /**
     * With only a Context, init is never called, so nothing is inflated and every view field stays
     * null.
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
        // Values come from attrs alone; both default style arguments are 0, and a null attrs
        // yields the fallback values below.
        val attrsArray = context
            .obtainStyledAttributes(
                attrs, R.styleable.IconDescriptionViewItem, 0, 0
            )

        try {
            lDrawable = attrsArray.getDrawable(3)
            message = attrsArray.getString(4)
            hideBorder = attrsArray.getBoolean(0,false)
            mColor =
                attrsArray.getColor(7, Color.BLACK)
            mSize = attrsArray.getDimension(9, 18f)
        } finally {
            // Recycled in finally so the pooled TypedArray is released even if a read throws; it
            // must not be read afterwards.
            attrsArray.recycle()
        }
        createView()
    }

    private fun createView() {

        // Attaches the inflated children to this view, which is why the findViewById calls after
        // it can resolve them.
        inflate(context, R.layout.layout_view_detail_insured_view, this)
        tvAge = findViewById(R.id.tv_age)
        imgEdit  = findViewById(R.id.imgEdit)
        tvDOB  = findViewById(R.id.tv_dob)
        tvRelation  = findViewById(R.id.tv_relation)
        viewBorder  = findViewById(R.id.border)
        tvTitle = findViewById<View>(R.id.tv_title) as TextView?
        tvTitle?.setText(message)

    }
}
