/*
 * Renders TestClass items as cards and forwards taps to the owning HealthAssessmentFragment. The
 * list is set through updateList and is read by getItemCount and onBindViewHolder. Both of these
 * dereference mItems with !!, so updateList has to run before the RecyclerView asks for items.
 * Binding shows or hides the two heading rows and the new-launch label from each item's fields.
 * Each row click passes the item's type, not its position, to fragment.selectedItem.
 */
package com.tordeto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tordeto.databinding.ItemHealthAssessmentBinding
import com.tordeto.helper.onClick
import com.tordeto.model.TestClass
import com.tordeto.ui.fragment.healthRiskAssessment.HealthAssessmentFragment

import java.util.ArrayList

class HealthAssessmentAdapter(private val fragment: HealthAssessmentFragment) : RecyclerView.Adapter<HealthAssessmentAdapter.HealthAssessmentViewHolder>() {
    var mItems: ArrayList<TestClass>? = null

    inner class HealthAssessmentViewHolder(var binding: ItemHealthAssessmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(testClass: TestClass) {
            binding.tvTitle.text = testClass.title
            // Type 0 marks a card as a new launch, and any other type hides the label.
            if(testClass.type==0){
                binding.tvNewLaunch.visibility=View.VISIBLE
            }else{
                binding.tvNewLaunch.visibility=View.GONE
            }
            // An empty heading collapses its whole row with GONE, so no blank space is left.
            if (testClass.heading1.isEmpty()) {

                binding.llHead1.visibility = View.GONE
            } else {
                binding.llHead1.visibility = View.VISIBLE
                binding.tvHead1.text = testClass.heading1
            }
            // Unlike heading1, heading2 also treats null as empty.
            if (testClass.heading2.isNullOrEmpty()) {
                binding.llHead2.visibility = View.GONE
            } else {
                binding.llHead2.visibility = View.VISIBLE
                binding.tvHead2.text = testClass.heading2
            }
            binding.imgLogo.setImageResource(testClass.drawable)


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthAssessmentViewHolder {
        val view =
            ItemHealthAssessmentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return HealthAssessmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: HealthAssessmentViewHolder, position: Int) {
        val item = mItems!![position]
        holder.bind(item)
        holder.itemView.onClick {
            fragment.selectedItem(item.type)
        }
    }

    override fun getItemCount(): Int {
        return mItems!!.size
    }

    fun updateList(list: ArrayList<TestClass>) {
        mItems = list
    }

}
