/*
 * Lists the files attached to one document section. Each row shows a filename, and a cancel icon
 * appears only when the host is PhysiotherapySurgeryDetailFragment. Cancelling drops entries with
 * that filename from the host activity's selectedDocsArray, then removes the file from list. list
 * is the same object the caller passed in, so the caller's data shrinks too. Use only the
 * three-argument constructor: the empty primary one leaves list and fragment uninitialised, and
 * binding or counting would then throw.
 */
package com.tordeto.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemPhysiotherapySubDocumentBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.ui.fragment.physiotherapy.PhysiotherapySurgeryDetailFragment

class PhysiotherapyDocumentItemAdapter(
) : RecyclerView.Adapter<PhysiotherapyDocumentItemAdapter.ViewHolder>() {

     lateinit var list: ArrayList<PhysiotherapyUploadResponse>
     lateinit var fragment: Fragment
     var id = 0

     constructor(
        fragment: Fragment,
        list: ArrayList<PhysiotherapyUploadResponse>,
        id: Int
    ) : this() {
        this.list = list
        this.fragment = fragment
        this.id = id
    }
    inner class ViewHolder(val binding : ItemPhysiotherapySubDocumentBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhysiotherapySubDocumentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name = list[position].filename
        holder.binding.tvFileName.text = name

        if (fragment is PhysiotherapySurgeryDetailFragment) {
            holder.binding.ivCancel.visible()
            holder.binding.ivCancel.onClick {
                // The position is read at click time because earlier removals shift the rows.
                // NO_POSITION means the row is no longer laid out, so the tap is ignored.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@onClick
                (fragment as PhysiotherapySurgeryDetailFragment).activityInstance?.selectedDocsArray?.removeIf {
                    it.name == list[pos].filename
                }
                // This must come after the removeIf above, which reads list[pos] to find the
                // filename.
                list.removeAt(pos)
                notifyItemRemoved(pos)
            }
        }else{
            // The else branch hides the icon on recycled rows under any other host.
            holder.binding.ivCancel.gone()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
