/*
 * Shows attached health-locker files in a RecyclerView. Only the item at position 0 displays its
 * preview and close button, and every other position hides both. Binding a row wires the close
 * button to a confirmation dialog. Confirming passes the row position to the listener registered
 * through setOnClickListener. The adapter never changes items itself, so removing the entry and
 * notifying the adapter is left to that listener.
 */
package com.tordeto.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tordeto.R
import com.tordeto.databinding.LayoutImageFrameBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IRecyclerViewClick
import com.tordeto.model.kotlin.HealthLockerFile

class AddImageAdapter(
    val items: ArrayList<HealthLockerFile>,
    val context: Context
) : RecyclerView.Adapter<AddImageAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds the binding of the most recently
     * inflated row, not of any particular position.
     */
    lateinit var binding: LayoutImageFrameBinding
    /**
     * Stays null until setOnClickListener is called; with no listener a confirmed delete does
     * nothing, because the call below is null-safe.
     */
    private var mClickListener: IRecyclerViewClick? = null
    /**
     * Kept so the dialog callback can dismiss it; each tap on a close button replaces it with a
     * new dialog.
     */
    var mDialog: Dialog? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = LayoutImageFrameBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding, viewType)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val healthLocker: HealthLockerFile = items[position]
        holder.setListItem(healthLocker, position == items.size, position)

        // Re-attached on every bind, so the handler captures the position of this bind.
        onClick(holder.imClose) {
            showDeleteDialog(holder.imClose.context, position)
        }
    }


    fun setOnClickListener(mItemClick: IRecyclerViewClick) {
        mClickListener = mItemClick
    }

    class ViewHolder(view: LayoutImageFrameBinding, viewType: Int) :
        RecyclerView.ViewHolder(view.root) {
        val imImage = view.imHlImage
        val imClose = view.imClose

        /**
         * The preview source follows fileType: IMAGE loads filePath, PDF loads pdf_thumbnail_path,
         * and any other type shows a generic file icon.
         */
        fun setListItem(healthLocker: HealthLockerFile, isLast: Boolean, position: Int) {
            if (position == 0) {
                imClose.visibility = View.VISIBLE
                imImage.visibility = View.VISIBLE
                if (healthLocker.fileType == HealthLockerFile.IMAGE) {
                    Glide.with(imImage.context).load(healthLocker.filePath).into(imImage)
                }
                else if (healthLocker.fileType == HealthLockerFile.PDF) {
                    Glide.with(imImage.context).load(healthLocker.pdf_thumbnail_path).into(imImage)
                } else
                    Glide.with(imImage.context).load(R.drawable.ic_insert_drive_file_blue_36dp)
                        .into(imImage)
            }else{
                // Views hidden here are made visible again when a recycled holder is rebound at
                // position 0.
                imClose.gone()
                imImage.gone()
            }



        }
    }

    /**
     * Set to the tapped position before the dialog opens; the confirm callback reports its own
     * captured position instead.
     */
    var itemToDelete = -1
    private fun showDeleteDialog(mContext: Context, position: Int) {
        itemToDelete = position

        mDialog = AsDialog.showMessageDialog(
            mContext, mContext.getString(R.string.app_name1),
            "Are you sure you want to delete the attachment?", true, object : IDialogCallback {
                // Dismisses first. Only BUTTON_OK reports the position, with null for the other
                // two arguments; any other button just closes the dialog.
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        mClickListener?.onItemClick(position, null, null)
                    }
                }

                override fun onDialogCancel() {}
            }
        )
        mDialog!!.show()
    }


}
