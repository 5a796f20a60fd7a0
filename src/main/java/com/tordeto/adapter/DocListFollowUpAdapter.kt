/*
 * Lists a user's report records, showing each record's name and creation date with an icon chosen
 * by fileTypeId. Types 2 and 3 get fixed PDF and document icons, while any other type loads a
 * preview from the record URL with Glide, adding the stored user token. Tapping a row passes the
 * URL, record name and type to onCategoryClick. The list is empty until updateList supplies items
 * and redraws everything.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.RowYourDocFollowUpBinding
import com.tordeto.helper.onClick
import com.tordeto.model.docConsult.DCBHDetailUserReport

class DocListFollowUpAdapter(
     private var mContext: Context,
     private val onCategoryClick: (String, String, Int) -> Unit
): RecyclerView.Adapter<DocListFollowUpAdapter.DiagnosticsViewHolder>(){
    /**
     * Stays null until updateList is called, so getItemCount returns 0 and onBindViewHolder's !!
     * is never reached before then.
     */
    private var mItems:ArrayList<DCBHDetailUserReport>?=null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocListFollowUpAdapter.DiagnosticsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowYourDocFollowUpBinding.inflate(inflater, parent, false)
        return DiagnosticsViewHolder(binding)

    }

    override fun onBindViewHolder(holder: DiagnosticsViewHolder, position: Int) {
        holder.bind(mItems!![position], position)
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }



    inner class DiagnosticsViewHolder( private val binding: RowYourDocFollowUpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DCBHDetailUserReport, position: Int) {
            binding.apply {
                tvDocName.text = item.recordName
                tvDate.text = item.createdAt

                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.health_article_placeholder)
                    .error(R.drawable.health_article_placeholder)

                // A null fileTypeId also falls into the else branch and is loaded as an image.
                when(item.fileTypeId){
                    2 -> {
                        binding.imFile.setImageResource(R.drawable.ic_pdf)
                    }
                    3-> {
                        binding.imFile.setImageResource(R.drawable.doc)
                    }
                    else -> {
                        // The token is joined with "&", so a URL "…?id=5" becomes
                        // "…?id=5&token=…". The placeholder image covers loading and failure.
                        Glide.with(imFile.context).load(item.url+"&token="+UserPref.getInstance(mContext).token)
                            .apply(options)
                            .into(imFile)

                    }
                }



                itemView.onClick {
                    // Taps on rows whose fileTypeId is null do nothing.
                    item.fileTypeId?.let { onCategoryClick(item.url, item.recordName, it) }

                }
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listItems:ArrayList<DCBHDetailUserReport>){
        // The list reference is kept, not copied, so later changes by the caller show up at the
        // next redraw.
        this.mItems=listItems
        notifyDataSetChanged()
    }


}
