/*
 * Lists the HRA feedback categories from section 2, each with a heading and a nested RecyclerView
 * of that category's feedback details. The category names Positive and Negative, matched ignoring
 * case, get friendlier headings, and any other name is shown unchanged. Each bind builds a fresh
 * HRAFeedbackSubcatoryAdapter for the details and also passes it the category name.
 */
package com.tordeto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemHraFeedbackBinding
import com.tordeto.model.HRASubmitResponse

class HRAFeedbackAdapter(var mContext: Context, var arrayList: ArrayList<HRASubmitResponse.Section2>) : RecyclerView.Adapter<HRAFeedbackAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: ItemHraFeedbackBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding=ItemHraFeedbackBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The second argument makes the match ignore case, so "POSITIVE" also becomes "What Went
        // Well".
        if (arrayList[position].categoryName.equals("Positive",true)){
            holder.binding.tvTitle.text="What Went Well"
        }else if (arrayList[position].categoryName.equals("Negative",true)){
            holder.binding.tvTitle.text="What Needs Attention"
        }else{
            holder.binding.tvTitle.text=arrayList[position].categoryName
        }

        // A new adapter is made on every bind and replaces whatever adapter the recycled holder's
        // inner list had.
        val adapter=HRAFeedbackSubcatoryAdapter(mContext,arrayList[position].feedbackDetails,arrayList[position].categoryName)
        holder.binding.rvFeedback.adapter=adapter
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
