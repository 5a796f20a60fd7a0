/*
 * Shows the task cards from section 4 of an HRA submit response, each with a title, a description
 * and an image loaded through Glide. A card gets an underlined link text only when both
 * redirectionLink and buttonTitle are non-empty. Tapping that link opens WebViewActivity with the
 * link under "html_url" and an empty "title". The first card hides its separator view.
 */
package com.tordeto.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.databinding.ItemHraEventBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.HRASubmitResponse
import com.tordeto.ui.activity.WebViewActivity

class HRAEventAdapter(var mContext: Context, var arrayList: ArrayList<HRASubmitResponse.Section4>) :
    RecyclerView.Adapter<HRAEventAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemHraEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHraEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvHeading.text = arrayList[position].taskTitle
        holder.binding.tvSubHeading.text = arrayList[position].task
        Glide.with(mContext).load(arrayList[position].taskImage).into(holder.binding.imageView)

        // Only position 0 sets the separator to GONE, and no branch makes it visible again.
        if (position == 0) {
            holder.binding.view.visibility = View.GONE
        }

        // If either string is empty the link text is hidden, so a title without a link, or a link
        // without a title, shows nothing.
        if (arrayList[position].redirectionLink.isNotEmpty() && arrayList[position].buttonTitle.isNotEmpty()) {
            holder.binding.tvJoin.visible()
            val content = SpannableString(arrayList[position].buttonTitle)
            // The underline spans the whole title, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            holder.binding.tvJoin.text = content
            holder.binding.tvJoin.onClick {
                val intent = Intent(mContext, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("title", "")
                // The link is read from the list when the tap happens, using the position captured
                // at bind time.
                bundle.putString("html_url", arrayList[position].redirectionLink)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            }
        } else {
            holder.binding.tvJoin.gone()
        }
    }

    override fun getItemCount(): Int = arrayList.size
}
