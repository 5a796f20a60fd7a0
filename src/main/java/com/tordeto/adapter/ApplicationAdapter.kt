/*
 * Lists application numbers with their current status and, when the remark is non-empty, the
 * remark itself, whose bracketed part becomes a tappable link. bind sets both remark views to gone
 * before deciding, so recycled rows drop an earlier remark. Tapping the link logs an analytics
 * event and opens WebViewActivity with the link as html_url. Tapping the arrow reports the row
 * position through IRecyclerViewClick.
 */
package com.tordeto.adapter

import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.RowApplicationNoBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.prosepectLoginModel.ApplicationNoDetailModel
import com.tordeto.ui.activity.WebViewActivity

class ApplicationAdapter(
    var applicationList: List<ApplicationNoDetailModel>,
    var context: Context,
    var onItemclick: IRecyclerViewClick
) : RecyclerView.Adapter<ApplicationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowApplicationNoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(applicationList[position], position)
    }

    // Text between "<" and ">" in the remark becomes a clickable link opening the given URL
    private fun setRemark(remark: String, link: String?, tvRemark: TextView) {
        // Needs a ">" after the first "<". A remark like "a > b < c" has none, so it is shown as
        // plain text with its brackets kept.
        if (remark.contains("<") && remark.indexOf(">", remark.indexOf("<")) >= 0) {
            var linkText = ""
            // Uses the first "<" and the first ">" after it only; later pairs lose their brackets but gain no
            // link.
            val linkStart: Int = remark.indexOf("<")
            val linkEnd: Int = remark.indexOf(">", linkStart)
            // Example: for "Visit <portal> now", linkStart is 6 and linkEnd is 13, so linkText is
            // "portal" and finalText is "Visit portal now".
            linkText = remark.subSequence(linkStart, linkEnd + 1).toString()
                .replace("<", "")
                .replace(">", "")
            val finalText = remark.replace("<", "").replace(">", "")

            val spannableString = SpannableString(finalText)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // A missing or empty link leaves the text underlined, but the tap does
                    // nothing.
                    if (link.isNullOrEmpty()) {
                        return
                    }

                    FAnalytics.logEvent(
                        context,
                        FAnalytics.getEventName("guest_db_prospect_link_click")
                    )
                    val intent = Intent(context, WebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("html_url", link)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            // The span covers the first occurrence of linkText in finalText; in the example that
            // is characters 6 to 12, with 12 exclusive.
            spannableString.setSpan(
                clickableSpan,
                finalText.indexOf(linkText), finalText.indexOf(linkText) + linkText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvRemark.text = spannableString
            // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent
            // highlight removes the pressed background.
            tvRemark.movementMethod = LinkMovementMethod.getInstance()
            tvRemark.highlightColor = Color.TRANSPARENT
        } else {
            tvRemark.text = remark
        }
    }

    override fun getItemCount(): Int {
        return applicationList.size
    }

    inner class ViewHolder(var binding: RowApplicationNoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ApplicationNoDetailModel, position: Int) {
            // Both remark views are hidden first so a recycled row shows no remark from another
            // application.
            gone(binding.tvRemark)
            gone(binding.tvRemarkText)
            binding.tvStatus.text = model.currentStatus
            binding.tvAppNo.text = model.applicationNumber
            if (model.remarks.length > 0) {
                visible(binding.tvRemark)
                visible(binding.tvRemarkText)
                setRemark(model.remarks, model.link, binding.tvRemark)
            }

            // The click reports the position that was given at bind time.
            binding.imArrow.onClick {
                onItemclick.onItemClick(position)
            }

        }
    }
}
