/*
 * Shows health-locker folders as rows that contain only a thumbnail, chosen from fileTypeId by the
 * same rules as the file rows. A tap on a row reports its position to the lateinit mClickListener,
 * so setOnClickListener must be called first. Long presses are reported only after setOnLongClick
 * supplies a listener; until then they go unhandled.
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
import com.tordeto.databinding.RowHlFolderBinding
import com.tordeto.helper.visible
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.interfaces.IRecyclerViewLongPress
import com.tordeto.model.HealthLockerItem
import java.util.ArrayList

class HealthLockerFolderAdapter(
    var items: ArrayList<HealthLockerItem>, val context: Context,
    val from: Int = 0,
) :
    RecyclerView.Adapter<HealthLockerFolderAdapter.ViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the latest inflated row.
     */
    lateinit var binding: RowHlFolderBinding
    private lateinit var mClickListener: IRecyclerViewClick
    private var mLongClick: IRecyclerViewLongPress? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHlFolderBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps a reference to the caller's list rather than a copy; later changes to it show up only
     * after another notify call.
     */
    fun setList(list: ArrayList<HealthLockerItem>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListItem(items[position])
        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound; no id or view is passed
            // along.
            mClickListener.onItemClick(position, null, null)
        }
        // With no long-press listener set, returning false leaves the press unconsumed.
        holder.itemView.setOnLongClickListener {
            if (mLongClick == null) return@setOnLongClickListener false
            mLongClick?.onLongPress(position)
            return@setOnLongClickListener true
        }
    }

    inner class ViewHolder(view: RowHlFolderBinding) : RecyclerView.ViewHolder(view.root) {
        val file = view.imFile

        @SuppressLint("SetTextI18n")
        fun setListItem(item: HealthLockerItem) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.health_article_placeholder)
                .error(
                    R.drawable
                        .health_article_placeholder
                )

            // The server thumbnail is loaded for type "2" and for every other value, null
            // included, with "&token=" and the stored user token appended; type "3" shows the
            // local doc drawable instead.
            if (item.fileTypeId != null && item.fileTypeId == "2") {
                Glide.with(file.context)
                    .load(item.thumbImageUrl + "&token=${UserPref.getInstance(context).token}")
                    .apply(options)
                    .into(file)
                file.visible()
            } else if (item.fileTypeId != null && item.fileTypeId == "3") {
                file.visible()
                Glide.with(file.context)
                    .load(R.drawable.doc)
                    .apply(options)
                    .into(file)
            } else {
                file.visible()
                Glide.with(file.context)
                    .load(item.thumbImageUrl + "&token=${UserPref.getInstance(context).token}")
                    .apply(options)
                    .into(file)
            }
        }
    }

    fun setOnClickListener(mItemClick: IRecyclerViewClick) {
        mClickListener = mItemClick!!
    }

    /**
     * Optional; until this is called, long presses on folder rows are not handled.
     */
    fun setOnLongClick(iLongPress: IRecyclerViewLongPress) {
        mLongClick = iLongPress
    }

}
