package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemVisitTestBinding

/**
 * Shows the names of the tests a package covers, one chip per name.
 */
class TestCoveredAdapter(val mContext: Context, val list: ArrayList<String>) :
    RecyclerView.Adapter<TestCoveredAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVisitTestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.tvTestName.text = list[position]
    }

    class ViewHolder(val view: ItemVisitTestBinding) : RecyclerView.ViewHolder(view.root)
}
