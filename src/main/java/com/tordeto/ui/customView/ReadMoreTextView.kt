package com.tordeto.ui.customView

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows at most setTrimLines lines of its text followed by the collapsed label
 * ("Read More"); tapping the label shows the whole text followed by the expanded label ("Read
 * Less"), which collapses it again. Text that fits in the lines is shown as it is. Setting new
 * text starts collapsed.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // setText runs from the super constructor before these are initialised; ready stays false
    // until init, so those calls go straight to the plain text view.
    private var ready = false
    private var applying = false
    private var fullText: CharSequence? = null
    private var collapsedText: CharSequence? = null
    private var expandedText: CharSequence? = null
    private var trimLines = 0
    private var expanded = false

    init {
        fullText = super.getText()
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        ready = true
    }

    fun setCollapsedText(text: CharSequence) {
        collapsedText = text
        showText()
    }

    fun setExpandedText(text: CharSequence) {
        expandedText = text
        showText()
    }

    fun setTrimLines(lines: Int) {
        trimLines = lines
        showText()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ready || applying) {
            super.setText(text, type)
            return
        }
        fullText = text
        expanded = false
        showText()
    }

    private fun showText() {
        if (!ready) return
        val text = fullText
        apply(text)
        if (text.isNullOrEmpty() || trimLines <= 0 || collapsedText.isNullOrEmpty()) return
        if (expanded) {
            val label = expandedText
            if (!label.isNullOrEmpty()) apply(SpannableStringBuilder(text).append(" ").append(toggle(label)))
            return
        }
        // The lines are known only once the full text is laid out.
        post { trim(text) }
    }

    private fun trim(text: CharSequence) {
        if (expanded || text !== fullText) return
        val l = layout ?: return
        if (l.lineCount <= trimLines) return
        val label = collapsedText ?: return
        val end = l.getLineEnd(trimLines - 1)
        val cut = (end - label.length - ELLIPSIS.length - 1).coerceIn(0, text.length)
        apply(
            SpannableStringBuilder(text.subSequence(0, cut).trimEnd())
                .append(ELLIPSIS).append(" ").append(toggle(label))
        )
    }

    private fun toggle(label: CharSequence): CharSequence {
        val span = SpannableString(label)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                showText()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun apply(text: CharSequence?) {
        applying = true
        super.setText(text, BufferType.SPANNABLE)
        applying = false
    }

    private companion object {
        const val ELLIPSIS = "..."
    }
}
