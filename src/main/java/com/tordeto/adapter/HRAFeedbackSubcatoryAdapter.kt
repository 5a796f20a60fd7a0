/*
 * Shows a list of feedback entries, each as a message text and an icon loaded by Glide. One
 * category string, given at construction, picks the same background for every row. The list may be
 * null at construction, but it must be non-null once the RecyclerView asks for the item count.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.ItemHraFeedbackSubcategoryBinding
import com.tordeto.model.HRASubmitResponse
import java.util.ArrayList

class HRAFeedbackSubcatoryAdapter(
    var mContext: Context,
    var arrayList: ArrayList<HRASubmitResponse.Section2.FeedbackDetails>?,
    var category: String
) : RecyclerView.Adapter<HRAFeedbackSubcatoryAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemHraFeedbackSubcategoryBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ItemHraFeedbackSubcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list the safe calls give null, so the text is cleared instead of failing.
        holder.binding.tvMessage.text = arrayList?.get(position)?.feedback
        Glide.with(mContext).load(arrayList?.get(position)?.image).into(holder.binding.ivType)

        // The category match ignores case, so "negative" and "NEGATIVE" both pick the negative
        // background. Any value other than Positive or Negative, such as "Neutral", falls back to
        // the positive background.
        when {
            category.equals("Positive", true) -> {
                holder.binding.clMain.background = ContextCompat.getDrawable(mContext, R.drawable.layout_positive_feedback)
            }
            category.equals("Negative", true) -> {
                holder.binding.clMain.background = ContextCompat.getDrawable(mContext, R.drawable.layout_negative_feebback)
            }
            else -> {
                holder.binding.clMain.background = ContextCompat.getDrawable(mContext, R.drawable.layout_positive_feedback)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list throws here, so callers must pass a list before the adapter is attached.
        return arrayList!!.size
    }
}
