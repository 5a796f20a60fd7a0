/*
 * Lists the document sections of a surgery-detail form, each with a name, a mandatory marker, an
 * upload button and a nested flex-wrapped list of attached files. Tapping upload asks the fragment
 * to upload into that section until its documentList reaches uploadCount; after that, a toast
 * refuses. When an upload returns, updateItem appends the response to each section with the
 * matching id and rebinds the whole list. That rebuild creates a new
 * PhysiotherapyDocumentItemAdapter for each section from its documentList.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tordeto.databinding.ItemPhysiotherapyDocumentBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySurgeryDetailFragment

class PhysiotherapyDocumentAdapter(
    val fragment: PhysiotherapySurgeryDetailFragment,
    val list: ArrayList<PhysiotherapyMedicalConditionResponse.UploadConfig>
) :
    RecyclerView.Adapter<PhysiotherapyDocumentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPhysiotherapyDocumentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhysiotherapyDocumentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = list[position].name
        if (list[position].isMandatory) {
            holder.binding.tvAsterisk.visible()
        }

        holder.binding.tvName.text = name

        // The count is read when the user taps, not when the row is bound. For example, 2 files
        // with uploadCount 3 allow one more upload, while 3 files show the toast.
        holder.binding.llUpload.onClick {
            if ((list[position].documentList?.size ?: 0) < list[position].uploadCount) {
                fragment.uploadDocument(list[position])
            } else
                Utility.showToast(
                    fragment.requireContext(),
                    "",
                    "You cannot upload more than ${list[position].uploadCount} documents in this section."
                )

        }

        // A null or empty documentList clears the nested adapter and returns early, so a recycled
        // row shows no files from another section.
        val itemAdapter =
            if (list[position].documentList?.isNotEmpty() == true) {
                // The nested adapter gets the section's own documentList object, so files removed
                // there also lower the count that the upload limit checks.
                PhysiotherapyDocumentItemAdapter(
                    fragment,
                    list[position].documentList!!,
                    list[position].id
                )
            } else {
                holder.binding.rvDocuments.adapter = null
                return
            }
        // Each bind builds a fresh FlexboxLayoutManager that places files left to right, packed at
        // the start edge, and wraps them onto new lines.
        val layoutManager = FlexboxLayoutManager(fragment.requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        holder.binding.rvDocuments.layoutManager = layoutManager
        holder.binding.rvDocuments.adapter = itemAdapter

    }


    /**
     * data must be non-null whenever some section matches id, because it is unwrapped with !! and
     * would throw. If no section matches, nothing is added but the list is still rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(id: Int, data: PhysiotherapyUploadResponse?) {
        list.let { list ->
            for (item in list) {
                if (item.id == id) {
                    if (item.documentList == null) {
                        // The list is created on first use, so the first upload into a section has
                        // somewhere to go.
                        item.documentList = ArrayList()
                    }
                    item.documentList?.add(data!!)
                }
            }
        }


        // Rebinding every row rebuilds the nested adapters, which is how the new file appears
        // under its section.
        notifyDataSetChanged()
    }
}
