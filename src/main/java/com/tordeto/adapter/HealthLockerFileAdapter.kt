/*
 * Shows health-locker records as rows with a title, a subtitle made of the category name and
 * formatted creation date, and a thumbnail picked by fileTypeId. A tap on a row goes to the
 * item-click listener. The menu icon opens a popup: download goes straight to
 * healthLockerView.downloadFiles, and delete first asks for confirmation in a dialog and then
 * reports the position and record id to mClickListener. The click listeners are lateinit, so
 * setOnClickItemListener and setOnClickListener must be called before rows can be tapped or
 * deleted. Otherwise an UninitializedPropertyAccessException is thrown.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.RowHlFileBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.Utility
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.interfaces.IRecyclerViewLongPress
import com.tordeto.model.HealthLockerItem
import com.tordeto.mvp.view.kotlinView.HealthLockerView
import java.util.ArrayList

class HealthLockerFileAdapter(
    var items: ArrayList<HealthLockerItem>, val context: Context,
    val from: Int = 0,
    var healthLockerView : HealthLockerView,
) :
    RecyclerView.Adapter<HealthLockerFileAdapter.ViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this, so it only holds the views of the most
     * recently created row and not those of any particular bound row.
     */
    lateinit var binding: RowHlFileBinding
    private lateinit var mClickListener: IRecyclerViewClick
    private lateinit var mClickListenerDownload: IRecyclerViewClick
    private lateinit var mClickListenerItem: IRecyclerViewClick
    var mDialog: Dialog? = null
    private var mLongClick: IRecyclerViewLongPress? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowHlFileBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Stores the given list itself rather than a copy, then redraws every row, because
     * notifyDataSetChanged carries no change positions.
     */
    fun setList(list: ArrayList<HealthLockerItem>) {
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Fills the row's views first, then attaches fresh listeners, replacing any left on a recycled
     * view; each listener reports the position this row was bound at.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setListItem(items[position])
        // Fails with an uninitialized-property error if setOnClickItemListener was never called
        // before the first tap.
        holder.itemView.setOnClickListener {
            mClickListenerItem.onItemClick(position, null, null)
        }
        holder.imMenu.setOnClickListener {
            if (mClickListener != null) {
                showPopup(it,items[position].id,position)
            }
        }
        // Returning false when no long-press listener exists leaves the press unconsumed, so the
        // view treats it as not handled.
        holder.itemView.setOnLongClickListener {
            if (mLongClick == null) return@setOnLongClickListener false
            mLongClick?.onLongPress(position)
            return@setOnLongClickListener true
        }
    }

    /**
     * The delete entry appears only when the record's deletionAvailable is true, so records that
     * cannot be deleted show download alone.
     */
    fun showPopup(v: View, id:String,position : Int) {
        val popup = PopupMenu(v.context, v)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_folder, popup.menu)
        popup.menu.findItem(R.id.delete).isVisible = items[position].deletionAvailable
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> {
                    showDeleteDialog(v.context,id,position)
                }
                R.id.download -> {
                    healthLockerView.downloadFiles(position)
                }
            }
            // Returning true marks any menu selection as handled, including ids matched by neither
            // branch.
            true
        }
        popup.show()
    }

    /**
     * Holds the id of the last record whose delete dialog was opened; it is set even if the user
     * later cancels.
     */
    var itemToDelete = ""
    /**
     * Deletion is only requested through mClickListener after the user presses OK; dismissing by
     * cancel or the other button just closes the dialog and reports nothing.
     */
    private fun showDeleteDialog(
        mContext: Context,
        itemId: String,
        position: Int
    ) {
        itemToDelete = itemId
        mDialog = AsDialog.showMessageDialog(
            mContext,
            "Delete Record",
            "Are you sure you want to delete this record?", true,
            object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    // mDialog is assigned from showMessageDialog's return value before the dialog
                    // is shown, so it is set by the time a button can be pressed.
                    mDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        // The record id travels as the third argument, which is how the listener
                        // can tell a delete request apart from the plain row click's null.
                        mClickListener.onItemClick(position, null, itemId)
                    }
                }

                override fun onDialogCancel() {}
            })
        mDialog!!.show()
    }


    inner class ViewHolder(view: RowHlFileBinding) : RecyclerView.ViewHolder(view.root) {
        val tvFolderTitle = view.tvFolderTitle
        val tvFolderTitle2 = view.tvFolderTitle2
        val file = view.imFile
        val imMenu = view.imMenu

        @SuppressLint("SetTextI18n")
        fun setListItem(item: HealthLockerItem) {
            tvFolderTitle.text = item.recordName
            // The same placeholder covers both loading and a failed load, so a broken thumbnail
            // looks like one still loading.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.health_article_placeholder)
                .error(
                    R.drawable
                        .health_article_placeholder
                )
            // For a category "Reports", this gives "Reports | " followed by whatever
            // Utility.formatDate returns for createdAt.
            tvFolderTitle2.text =
                item.healthDocCatName + " | " + Utility.formatDate(item.createdAt)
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

    /**
     * This listener receives delete confirmations (position plus record id) from the dialog, not
     * plain row taps.
     */
    fun setOnClickListener(mItemClick: IRecyclerViewClick) {
        mClickListener = mItemClick!!
    }

    /**
     * This listener receives plain row taps, with null in place of an id.
     */
    fun setOnClickItemListener(mItemClick: IRecyclerViewClick) {
        mClickListenerItem = mItemClick!!
    }

    fun setOnClickDonloadListener(mItemClick: IRecyclerViewClick) {
        mClickListenerDownload = mItemClick!!
    }

}
