/*
 * Renders the answer options of a health risk assessment question as checkbox rows. The list
 * starts out null and is filled by updateList, which has to run before the RecyclerView asks for
 * the count, because getItemCount dereferences it with !!. A tap doesn't change isSelected in this
 * adapter. It calls HRAQuestionFragment.updateAnswer with the opposite of the current value and
 * then rebinds that row, so the checkbox shows whatever the item holds afterwards.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordeto.databinding.ItemHraCheckBinding
import com.tordeto.helper.onClick
import com.tordeto.model.HRAQuestionResponse.AnswerResponse
import com.tordeto.ui.fragment.healthRiskAssessment.HRAQuestionFragment

class HRACheckBoxAdapter(var fragment: HRAQuestionFragment) :
    RecyclerView.Adapter<HRACheckBoxAdapter.ViewHolder>() {

    var list: ArrayList<AnswerResponse>? = null
    var isNoneOfTheAboveSelected=false

    inner class ViewHolder(var binding: ItemHraCheckBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHraCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list?.get(position)?.value
        // isSelected must be non-null here, otherwise !! throws while binding.
        holder.binding.checkBox.isChecked = list?.get(position)?.isSelected!!

        holder.itemView.onClick {
            fragment.updateAnswer(list?.get(position)!!, !list?.get(position)!!.isSelected!!)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * Replaces the list reference itself rather than copying it, then redraws every row.
     */
    fun updateList(answerResponse: ArrayList<AnswerResponse>?, isNoneOfTheAboveSelected: Boolean) {
        list = answerResponse
        this.isNoneOfTheAboveSelected=isNoneOfTheAboveSelected
        notifyDataSetChanged()
    }
}
