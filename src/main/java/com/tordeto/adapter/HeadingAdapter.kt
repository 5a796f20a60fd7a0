/*
 * Shows a list of strings, one per row, by binding each string to the tvHead2 view of an inflated
 * ItemHeadingWithTickBinding row.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemHeadingWithTickBinding

import java.util.ArrayList

class HeadingAdapter(val arraylist :ArrayList<String>) : RecyclerView.Adapter<HeadingAdapter.ViewHolder>() {

    inner class ViewHolder(val binding:ItemHeadingWithTickBinding ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates against the parent with attachToRoot false, so the row takes its layout params
         * from the parent while RecyclerView adds it itself.
         */
        val view = ItemHeadingWithTickBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  arraylist.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            holder.binding.tvHead2.text= arraylist[position]

    }


}
